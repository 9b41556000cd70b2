/*
 * Declares an empty type; TMapPOIItem keeps a list of these as new-address entries.
 */
package com.skt.TmapTnavi.poi_item;

public class NewAddress {
}
