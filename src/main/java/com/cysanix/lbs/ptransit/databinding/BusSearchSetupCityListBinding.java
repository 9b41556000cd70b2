/*
 * Stores the three views of a city choice row (the root layout, the city name text and the check
 * image) as final fields. BusSearchSetupCityListBindingImpl sets them once, passing them in this
 * parameter order.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Row of the city choice list.
 */
public abstract class BusSearchSetupCityListBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView cityName;
    public final android.widget.ImageView checkButton;

    public BusSearchSetupCityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView cityName
        , android.widget.ImageView checkButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cityName = cityName;
        this.checkButton = checkButton;
    }
}
