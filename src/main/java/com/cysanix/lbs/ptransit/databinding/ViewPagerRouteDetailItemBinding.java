/*
 * Holds final references to the views of one route-detail page, so other code can read and update
 * them directly; the layout binds no variables. A subclass inflates the layout and passes 30 views
 * in a fixed order, and this constructor copies those that have fields. Most are TextViews and
 * RelativeLayouts. firstTime and secondTime are SubwayCrowdTypeView instances, progress is a
 * ProgressBar, and lineSeparate is a plain View.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Views of one route-detail page: station, timing, crowd and refresh.
 */
public abstract class ViewPagerRouteDetailItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView firstInfo;
    /**
     * Typed as SubwayCrowdTypeView rather than TextView, unlike the paired firstInfo.
     */
    @NonNull
    public final com.skt.tts.mobility.ui.custom.SubwayCrowdTypeView firstTime;
    @NonNull
    public final android.widget.ImageView iconButton;
    @NonNull
    public final android.widget.RelativeLayout interAirLayout;
    @NonNull
    public final android.widget.RelativeLayout interBusLayout;
    @NonNull
    public final android.widget.RelativeLayout interTrainLayout;
    @NonNull
    public final android.widget.ImageView pagerIcon;
    @NonNull
    public final android.widget.RelativeLayout exitLayout;
    @NonNull
    public final android.widget.RelativeLayout infoLayout;
    /**
     * The page root. The subclass passes slot 0 here and clears this view's tag.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout roundLayout;
    @NonNull
    public final android.widget.RelativeLayout takeLayout;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.ImageView refresh;
    @NonNull
    public final android.widget.TextView secondInfo;
    @NonNull
    public final com.skt.tts.mobility.ui.custom.SubwayCrowdTypeView secondTime;
    @NonNull
    public final android.widget.TextView busType;
    @NonNull
    public final android.widget.TextView pagerTitle;
    @NonNull
    public final android.widget.TextView routeGetOff;
    @NonNull
    public final android.widget.ImageView stationDetail;
    @NonNull
    public final android.widget.TextView stationId;
    @NonNull
    public final android.widget.TextView routeName;
    @NonNull
    public final android.widget.TextView subwayType;
    @NonNull
    public final android.widget.TextView takeInfo;
    @NonNull
    public final android.widget.TextView takeTime;
    @NonNull
    public final android.widget.TextView timeStamp;
    /**
     * A plain View, so only the generic View API applies to it.
     */
    @NonNull
    public final android.view.View lineSeparate;
    public ViewPagerRouteDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstInfo
        , com.skt.tts.mobility.ui.custom.SubwayCrowdTypeView firstTime
        , android.widget.TextView getOffDoor
        , android.widget.ImageView iconButton
        , android.widget.RelativeLayout interAirLayout
        , android.widget.RelativeLayout interBusLayout
        , android.widget.RelativeLayout interTrainLayout
        , android.widget.ImageView pagerIcon
        , android.widget.RelativeLayout exitLayout
        , android.widget.RelativeLayout infoLayout
        , android.widget.RelativeLayout rootLayout
        , android.widget.RelativeLayout refreshLayout
        , android.widget.LinearLayout roundLayout
        , android.widget.RelativeLayout takeLayout
        , android.widget.RelativeLayout layoutTitle
        , android.widget.ProgressBar progress
        , android.widget.ImageView refresh
        , android.widget.TextView secondInfo
        , com.skt.tts.mobility.ui.custom.SubwayCrowdTypeView secondTime
        , android.widget.TextView busType
        , android.widget.TextView pagerTitle
        , android.widget.TextView routeGetOff
        , android.widget.ImageView stationDetail
        , android.widget.TextView stationId
        , android.widget.TextView stationName
        , android.widget.TextView subwayType
        , android.widget.TextView takeInfo
        , android.widget.TextView takeTime
        , android.widget.TextView timeStamp
        , android.view.View lineSeparate
    ) {
        // The base call must come first. The subclass passes zero here, so the base observes no
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInfo = firstInfo;
        this.firstTime = firstTime;
        this.iconButton = iconButton;
        this.interAirLayout = interAirLayout;
        this.interBusLayout = interBusLayout;
        this.interTrainLayout = interTrainLayout;
        this.pagerIcon = pagerIcon;
        this.exitLayout = exitLayout;
        this.infoLayout = infoLayout;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.roundLayout = roundLayout;
        this.takeLayout = takeLayout;
        this.progress = progress;
        this.refresh = refresh;
        this.secondInfo = secondInfo;
        this.secondTime = secondTime;
        this.busType = busType;
        this.pagerTitle = pagerTitle;
        this.routeGetOff = routeGetOff;
        this.stationDetail = stationDetail;
        this.stationId = stationId;
        // The routeName field receives the argument named stationName.
        this.routeName = stationName;
        this.subwayType = subwayType;
        this.takeInfo = takeInfo;
        this.takeTime = takeTime;
        this.timeStamp = timeStamp;
        this.lineSeparate = lineSeparate;
    }
}
