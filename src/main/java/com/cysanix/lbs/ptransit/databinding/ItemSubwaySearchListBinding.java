/*
 * Holds final references to the views of a subway search list item, which has a station container
 * and a route container, each with a type icon, text and favorite and delete checkboxes. A
 * subclass locates the views and passes them, in a fixed order, to the single constructor. That
 * constructor hands bindingComponent, root and localFieldCount to ViewDataBinding and keeps the
 * rest as fields.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSubwaySearchListBinding extends ViewDataBinding {

    public final CheckBox deleteCheck;
    public final CheckBox deleteRouteCheck;
    public final CheckBox favorite;
    public final RelativeLayout info;
    public final CheckBox routeFavorite;
    public final RelativeLayout routeInfo;
    public final TextView routeStationNames;
    public final TextView stationName;
    public final RelativeLayout subwayRoute;
    public final ImageView subwayRouteType;
    public final RelativeLayout subwayStation;
    public final ImageView subwayType;
    public final TextView symbol;

    /**
     * Subclasses must pass the views in exactly this order. Only thirteen of the nineteen are kept
     * as fields, so delete, divideDelete, icon, line, mainLayout and routeIcon can't be reached
     * through this class.
     */
    public ItemSubwaySearchListBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout delete
        , CheckBox deleteCheck
        , CheckBox deleteRouteCheck
        , View divideDelete
        , CheckBox favorite
        , LinearLayout icon
        , RelativeLayout info
        , View line
        , RelativeLayout mainLayout
        , CheckBox routeFavorite
        , LinearLayout routeIcon
        , RelativeLayout routeInfo
        , TextView routeStationNames
        , TextView stationName
        , RelativeLayout subwayRoute
        , ImageView subwayRouteType
        , RelativeLayout subwayStation
        , ImageView subwayType
        , TextView symbol
    ) {
        // localFieldCount is the number of observable fields the subclass tracks, and the shown
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.deleteCheck = deleteCheck;
        this.deleteRouteCheck = deleteRouteCheck;
        this.favorite = favorite;
        this.info = info;
        this.routeFavorite = routeFavorite;
        this.routeInfo = routeInfo;
        this.routeStationNames = routeStationNames;
        this.stationName = stationName;
        this.subwayRoute = subwayRoute;
        this.subwayRouteType = subwayRouteType;
        this.subwayStation = subwayStation;
        this.subwayType = subwayType;
        this.symbol = symbol;
    }
}
