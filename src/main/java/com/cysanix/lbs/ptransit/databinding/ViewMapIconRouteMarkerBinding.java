/*
 * Holds the root LinearLayout of a map route marker layout that binds no variables.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

public abstract class ViewMapIconRouteMarkerBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout markerLayout;

    /**
     * Of the five views passed in, only markerLayout is kept in a field.
     */
    public ViewMapIconRouteMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout busStationImage, android.widget.ImageView busStationImageSrc, android.widget.TextView stationImage, android.widget.LinearLayout markerLayout, android.widget.TextView stationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markerLayout = markerLayout;
    }
}
