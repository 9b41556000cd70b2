// Stands in for the map SDK's business-category record (not in the tree). TMapData makes one per
// <bizCategory> element of the category answer and stores none of its values.
package com.skt.TmapTnavi;

public class BizCategory {
}
