/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.skt.TmapTnavi;

public class TMapGeocodingInfo
{
}
