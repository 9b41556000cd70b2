/*
 * Holds final references to a row's LinearLayout and its two TextViews, busNumber and
 * busNumberTypeImage, which a subclass constructor supplies after inflating the layout. No
 * variables are declared, so the type only exposes these views.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ViewNearBusLineBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.TextView busNumber;
    @NonNull
    public final android.widget.TextView busNumberTypeImage;
    public ViewNearBusLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layout
        , android.widget.TextView busNumber
        , android.widget.TextView busNumberTypeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.busNumber = busNumber;
        this.busNumberTypeImage = busNumberTypeImage;
    }
}
