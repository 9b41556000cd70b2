/*
 * Holds final references to every view of one recent-search row: a stop block (layoutBusStation
 * and its texts), a line block (layoutBus and its texts), the root layout and two favourite
 * widgets. The class only stores what its subclass hands in. BusSearchListBindingImpl looks the
 * views up once in its constructor and passes them here in this exact parameter order, so the
 * fields are set before any caller reads them.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Row of the recent-search list: a bus stop or a bus line, with a favourite check box.
 */
public abstract class BusSearchListBinding extends ViewDataBinding {
    /**
     * The subclass passes the view found at binding slot 0 here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRecentSearchList;
    public final android.widget.ImageView favoriteListIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBusStation;
    public final android.widget.TextView busStationName;
    public final android.widget.TextView busStationRt;
    public final android.widget.TextView pipe;
    public final android.widget.TextView toStation;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBus;
    public final android.widget.TextView busNumber;
    /**
     * Typed as a TextView despite its name, so code reaching it gets TextView methods, not
     * ImageView ones.
     */
    public final android.widget.TextView busNumberTypeImage;
    public final android.widget.TextView busStart;
    public final android.widget.TextView busEnd;
    public final android.widget.TextView busRegion;
    /**
     * A CheckBox, so it keeps a checked state of its own, unlike favoriteListIcon.
     */
    public final android.widget.CheckBox recentSearchFavoriteIcon;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0. Parameters are
     * positional and many share the TextView type, so a reorder here that is not matched in the
     * subclass call still compiles but wires text into the wrong views.
     */
    public BusSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutRecentSearchList
        , android.widget.ImageView favoriteListIcon
        , androidx.constraintlayout.widget.ConstraintLayout layoutBusStation
        , android.widget.TextView busStationName
        , android.widget.TextView busStationRt
        , android.widget.TextView pipe
        , android.widget.TextView toStation
        , androidx.constraintlayout.widget.ConstraintLayout layoutBus
        , android.widget.TextView busNumber
        , android.widget.TextView busNumberTypeImage
        , android.widget.TextView busStart
        , android.widget.TextView busEnd
        , android.widget.TextView busRegion
        , android.widget.CheckBox recentSearchFavoriteIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRecentSearchList = layoutRecentSearchList;
        this.favoriteListIcon = favoriteListIcon;
        this.layoutBusStation = layoutBusStation;
        this.busStationName = busStationName;
        this.busStationRt = busStationRt;
        this.pipe = pipe;
        this.toStation = toStation;
        this.layoutBus = layoutBus;
        this.busNumber = busNumber;
        this.busNumberTypeImage = busNumberTypeImage;
        this.busStart = busStart;
        this.busEnd = busEnd;
        this.busRegion = busRegion;
        this.recentSearchFavoriteIcon = recentSearchFavoriteIcon;
    }
}
