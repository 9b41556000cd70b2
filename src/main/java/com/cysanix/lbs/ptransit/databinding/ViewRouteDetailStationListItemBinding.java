/*
 * Declares the base binding for a station row in a route detail list, keeping four of the six
 * views its constructor receives as public final fields.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewRouteDetailStationListItemBinding extends ViewDataBinding {

    public ViewRouteDetailStationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutExpendInfo
        , RelativeLayout layoutPassHere
        , TextView textRouteExpend
        , TextView textRouteExpendStation
        , TextView timeStampVia
        , View viewLineExpend
        ) {
        // layoutExpendInfo and layoutPassHere are accepted to match the subclass's call but are
        // not stored, so no field exposes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.textRouteExpend = textRouteExpend;
        this.textRouteExpendStation = textRouteExpendStation;
        this.timeStampVia = timeStampVia;
        this.viewLineExpend = viewLineExpend;
    }

    public final TextView textRouteExpend;
    public final TextView textRouteExpendStation;
    public final TextView timeStampVia;
    public final View viewLineExpend;
}
