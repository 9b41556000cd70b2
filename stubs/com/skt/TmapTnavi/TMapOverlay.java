// Stands in for the map SDK's overlay base class (not in the tree); TMapMarkerItem2 extends it
// and uses none of its members.
package com.skt.TmapTnavi;

public abstract class TMapOverlay {
}
