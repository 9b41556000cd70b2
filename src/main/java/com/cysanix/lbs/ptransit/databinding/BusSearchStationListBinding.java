/*
 * Keeps the root and three text views of one bus-stop result row (the stop name, its detail line
 * and a history date) as final fields. BusSearchStationListBindingImpl fills them once, in this
 * parameter order.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Row of the bus-stop search results.
 */
public abstract class BusSearchStationListBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout stationItemLayout;
    public final android.widget.TextView stationNameText;
    public final android.widget.TextView stationDetailText;
    public final android.widget.TextView historyDateText;

    /**
     * The three TextView parameters share a type, so a caller that swaps two of them still
     * compiles but shows each text in the wrong place.
     */
    public BusSearchStationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout stationItemLayout
        , android.widget.TextView stationNameText
        , android.widget.TextView stationDetailText
        , android.widget.TextView historyDateText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationItemLayout = stationItemLayout;
        this.stationNameText = stationNameText;
        this.stationDetailText = stationDetailText;
        this.historyDateText = historyDateText;
    }
}
