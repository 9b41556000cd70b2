/*
 * Keeps typed references to the views of one delete-list row, set once in the constructor and
 * final afterwards. Every row holds a check box and two view groups: layoutBusStation with the
 * stop's texts and layoutBus with the bus line's texts. The generated subclass passes all twelve
 * in from the array data binding builds.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Row of the recent-search delete list: a bus stop or a bus line, with a check box.
 */
public abstract class BusSearchDeleteListBinding extends ViewDataBinding {
    /**
     * rootLayout is the root; every other field is a view inside it that the subclass locates by
     * id.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.CheckBox deleteCheckIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBusStation;
    public final android.widget.TextView busStationName;
    public final android.widget.TextView busStationRt;
    public final android.widget.TextView toStation;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBus;
    public final android.widget.TextView busNumber;
    public final android.widget.TextView busNumberTypeImage;
    public final android.widget.TextView busStart;
    public final android.widget.TextView busEnd;
    public final android.widget.TextView busRegion;

    /**
     * Parameter order must match the order in which the subclass casts its bindings slots 0 to 11;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public BusSearchDeleteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.CheckBox deleteCheckIcon
        , androidx.constraintlayout.widget.ConstraintLayout layoutBusStation
        , android.widget.TextView busStationName
        , android.widget.TextView busStationRt
        , android.widget.TextView toStation
        , androidx.constraintlayout.widget.ConstraintLayout layoutBus
        , android.widget.TextView busNumber
        , android.widget.TextView busNumberTypeImage
        , android.widget.TextView busStart
        , android.widget.TextView busEnd
        , android.widget.TextView busRegion
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.deleteCheckIcon = deleteCheckIcon;
        this.layoutBusStation = layoutBusStation;
        this.busStationName = busStationName;
        this.busStationRt = busStationRt;
        this.toStation = toStation;
        this.layoutBus = layoutBus;
        this.busNumber = busNumber;
        this.busNumberTypeImage = busNumberTypeImage;
        this.busStart = busStart;
        this.busEnd = busEnd;
        this.busRegion = busRegion;
    }
}
