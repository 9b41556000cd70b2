/*
 * Holds a map icon layout's container LinearLayout and its gate TextView, passing the remaining
 * constructor arguments on to ViewDataBinding.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MapIconRouteExitBinding extends ViewDataBinding {

    public final TextView gate;
    public final LinearLayout container;

    public MapIconRouteExitBinding(Object bindingComponent, View root, int localFieldCount
        , TextView gate
        , LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gate = gate;
        this.container = container;
    }
}
