/*
 * Keeps typed references to the views of one bus-line search row, each set once by the constructor
 * and final afterwards; the generated subclass passes them in from the view array data binding
 * builds from the inflated layout.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Row of the bus-line search results.
 */
public abstract class BusSearchBusListBinding extends ViewDataBinding {
    /**
     * rootLayout is the row's root view; every other field is a view inside it that the subclass
     * finds by id.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBusNumber;
    public final android.widget.TextView busNumber;
    public final android.widget.TextView busNumberTypeImage;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBusInfo;
    public final android.widget.TextView historyDate;
    public final android.widget.TextView busRegion;

    /**
     * Arguments must come in the same order the subclass casts them from its bindings array;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public BusSearchBusListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutBusNumber
        , android.widget.TextView busNumber
        , android.widget.TextView busNumberTypeImage
        , androidx.constraintlayout.widget.ConstraintLayout layoutBusInfo
        , android.widget.TextView historyDate
        , android.widget.TextView busRegion
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutBusNumber = layoutBusNumber;
        this.busNumber = busNumber;
        this.busNumberTypeImage = busNumberTypeImage;
        this.layoutBusInfo = layoutBusInfo;
        this.historyDate = historyDate;
        this.busRegion = busRegion;
    }
}
