/*
 * Holds the three views of a route marker on the map and exposes each one under two names.
 * lineLabel and stationImage refer to the same TextView, markerLayout and container to the same
 * LinearLayout, and stationNameText and stationName to the same TextView. All six fields are set
 * once in the constructor.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MapIconRouteMarkerBinding extends ViewDataBinding {

    public final TextView stationImage;
    public final LinearLayout container;
    public final TextView stationName;
    public final TextView lineLabel;
    public final LinearLayout markerLayout;
    public final TextView stationNameText;

    public MapIconRouteMarkerBinding(Object bindingComponent, View root, int localFieldCount
        , TextView stationImage
        , LinearLayout container
        , TextView stationName
    ) {
        super(bindingComponent, root, localFieldCount);
        // The alias fields get the same arguments as their partners, so a change made through one
        // name is seen through the other, and changing one assignment would split the pair.
        this.stationNameText = stationName;
        this.markerLayout = container;
        this.lineLabel = stationImage;
        this.stationImage = stationImage;
        this.container = container;
        this.stationName = stationName;
    }
}
