/*
 * Declares the view and included-binding fields for the subway route screen, with the presenter
 * slot and setPresenter left to the generated subclass. The constructor receives the views in
 * layout order and stores many of them under different names, so match fields to layout views by
 * the assignments. Two of the arguments are included layouts with their own bindings. These are
 * registered as children so this binding can drive them.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.custom.CustomTabLayout;
import com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter;
import com.skt.tts.mobility.ui.subway.view.SubwayMapView;

public abstract class ActivitySubwayRouteBinding extends ViewDataBinding {
    @NonNull
    public final TextView arrivalTimeText;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView departureTimeText;
    @NonNull
    public final ConstraintLayout panelHeader;
    @NonNull
    public final RelativeLayout refreshButton;
    @NonNull
    public final ImageButton reverseButton;
    @NonNull
    public final ImageButton panelRefreshButton;
    @NonNull
    public final RelativeLayout layoutContent;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final com.cysanix.lbs.ptransit.databinding.SubviewSubwayRouteTitleBinding headerLayout;
    @NonNull
    public final ListView routeListView;
    @NonNull
    public final SlidingUpPanelLayout slidingPanel;
    @NonNull
    public final SubwayMapView subwayMapView;
    @NonNull
    public final CustomTabLayout routeTabs;
    @NonNull
    public final com.cysanix.lbs.ptransit.databinding.SubviewSubwayRouteTimeInfoBinding summaryLayout;
    @NonNull
    public final LinearLayout timeInfoLayout;
    public final View dragHandle;
    public final RelativeLayout lastRouteInfo;
    /**
     * Assigned by the subclass's setPresenter and read each time a click arrives.
     */
    public ISubwayRoutePresenter mPresenter;

    public ActivitySubwayRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView arriveTime
        , CoordinatorLayout coordinatorLayout
        , TextView departureTime
        , View handler
        , ConstraintLayout handlerLayout
        , View handlerTopDivider
        , RelativeLayout listFloating
        , ImageButton reverseButton
        , ImageButton searchButton
        , RelativeLayout mapLayout
        , ImageButton backButton
        , com.cysanix.lbs.ptransit.databinding.SubviewSubwayRouteTitleBinding subviewRouteTitle
        , RelativeLayout layoutContent
        , RelativeLayout routeInfoView
        , ListView routeListView
        , ImageView routeListViewShadow
        , ConstraintLayout routeOptionTab
        , SlidingUpPanelLayout slideUpPanel
        , SubwayMapView subwayMapView
        , CustomTabLayout tabLayout
        , com.cysanix.lbs.ptransit.databinding.SubviewSubwayRouteTimeInfoBinding subviewRouteTimeInfo
        , LinearLayout timeSelectLayout
        , View titleLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // lastRouteInfo is the routeInfoView parameter, and dragHandle is the handler parameter.
        this.lastRouteInfo = routeInfoView;
        this.dragHandle = handler;
        this.arrivalTimeText = arriveTime;
        this.coordinatorLayout = coordinatorLayout;
        this.departureTimeText = departureTime;
        // panelHeader comes from handlerLayout. Below, refreshButton comes from listFloating and
        // panelRefreshButton from searchButton.
        this.panelHeader = handlerLayout;
        this.refreshButton = listFloating;
        this.reverseButton = reverseButton;
        this.panelRefreshButton = searchButton;
        this.backButton = backButton;
        this.headerLayout = subviewRouteTitle;
        // setContainedBinding makes headerLayout a child of this binding. The subclass relies on
        // that when it invalidates, queries and executes the included bindings, and summaryLayout
        // is registered the same way below.
        setContainedBinding(this.headerLayout);
        this.layoutContent = layoutContent;
        this.routeListView = routeListView;
        // slidingPanel is the slideUpPanel view, and routeTabs below is the tabLayout view.
        this.slidingPanel = slideUpPanel;
        this.subwayMapView = subwayMapView;
        this.routeTabs = tabLayout;
        this.summaryLayout = subviewRouteTimeInfo;
        setContainedBinding(this.summaryLayout);
        this.timeInfoLayout = timeSelectLayout;
    }

    public abstract void setPresenter(@Nullable ISubwayRoutePresenter Presenter);
}
