/*
 * Holds the views of one arrival row at a stop. These are a line block (layoutBusInfo, busInfo,
 * the number texts and the destination), a first-arrival and a second-arrival block each with a
 * remaining-time and a remaining-stations text, two favourite widgets and an image button.
 * BusStationDetailListBindingImpl resolves all sixteen views once and hands them to the
 * constructor in this order. After that the final fields never change.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Row of a bus stop's arrivals: one bus line with its next two buses.
 */
public abstract class BusStationDetailListBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A container separate from rootLayout; the subclass reads it from slot 1.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSecond;
    /**
     * A LinearLayout, not a CheckBox, so it has no checked state of its own; favoriteButton2 is
     * the checkable one.
     */
    public final android.widget.LinearLayout favoriteButton;
    public final android.widget.CheckBox favoriteButton2;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBusInfo;
    public final androidx.constraintlayout.widget.ConstraintLayout busInfo;
    public final android.widget.TextView busNumberImage;
    public final android.widget.TextView busNumber;
    public final android.widget.TextView busToStation;
    public final androidx.constraintlayout.widget.ConstraintLayout busStopFirstInfo;
    public final android.widget.TextView busStopRemainTimeFirst;
    public final android.widget.TextView busStopRemainStationFirst;
    public final androidx.constraintlayout.widget.ConstraintLayout busStopSecondInfo;
    public final android.widget.TextView busStopRemainTimeSecond;
    public final android.widget.TextView busStopRemainStationSecond;
    public final android.widget.ImageView busGetOnButton;

    /**
     * Most parameters are TextViews or ConstraintLayouts in long same-type runs, so a call that
     * swaps two of them still compiles. The order must match the slot order the subclass casts.
     */
    public BusStationDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutSecond
        , android.widget.LinearLayout favoriteButton
        , android.widget.CheckBox favoriteButton2
        , androidx.constraintlayout.widget.ConstraintLayout layoutBusInfo
        , androidx.constraintlayout.widget.ConstraintLayout busInfo
        , android.widget.TextView busNumberImage
        , android.widget.TextView busNumber
        , android.widget.TextView busToStation
        , androidx.constraintlayout.widget.ConstraintLayout busStopFirstInfo
        , android.widget.TextView busStopRemainTimeFirst
        , android.widget.TextView busStopRemainStationFirst
        , androidx.constraintlayout.widget.ConstraintLayout busStopSecondInfo
        , android.widget.TextView busStopRemainTimeSecond
        , android.widget.TextView busStopRemainStationSecond
        , android.widget.ImageView busGetOnButton
        ) {
        // _localFieldCount is forwarded as given, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutSecond = layoutSecond;
        this.favoriteButton = favoriteButton;
        this.favoriteButton2 = favoriteButton2;
        this.layoutBusInfo = layoutBusInfo;
        this.busInfo = busInfo;
        this.busNumberImage = busNumberImage;
        this.busNumber = busNumber;
        this.busToStation = busToStation;
        this.busStopFirstInfo = busStopFirstInfo;
        this.busStopRemainTimeFirst = busStopRemainTimeFirst;
        this.busStopRemainStationFirst = busStopRemainStationFirst;
        this.busStopSecondInfo = busStopSecondInfo;
        this.busStopRemainTimeSecond = busStopRemainTimeSecond;
        this.busStopRemainStationSecond = busStopRemainStationSecond;
        this.busGetOnButton = busGetOnButton;
    }
}
