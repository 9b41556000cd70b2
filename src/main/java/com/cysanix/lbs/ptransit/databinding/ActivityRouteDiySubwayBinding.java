/*
 * Declares the abstract binding for the DIY subway route screen, which combines a subway map, a
 * sliding panel, tabs, a scrolling list and three included layouts. A subclass constructor
 * resolves the views and passes them in, and this class keeps the ones declared as fields. It also
 * registers each included layout's binding as a contained binding. Three presenters, for subway
 * detail, subway home and the route, are held in separate fields, each filled through its own
 * abstract setter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.custom.CustomTabLayout;
import com.skt.tts.mobility.ui.route.IRouteDiySubwayPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayHomePresenter;
import com.skt.tts.mobility.ui.subway.view.SubwayMapView;

public abstract class ActivityRouteDiySubwayBinding extends ViewDataBinding {

    public final ImageButton backButton;

    public final RelativeLayout bottomLayout;

    public final LinearLayout contentLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final ImageView closeIcon;

    public final TextView emptyText;

    public final TextView footerText;

    public final FrameLayout fragmentContainer;

    public final RelativeLayout headerLayout;

    public final RelativeLayout mapLayout;

    public final LinearLayout panelLayout;

    public final LinearLayout scrollContentLayout;

    public final ScrollView scrollView;

    public final ImageView searchIcon;

    public final RelativeLayout searchLayout;

    public final LinearLayout slidingContentLayout;

    public final SlidingUpPanelLayout slidingPanel;

    public final RelativeLayout stationListLayout;

    public final TextView statusText;

    public final TextView subtitleText;

    /**
     * Binding of an included layout; it and the two other included bindings below are registered
     * through setContainedBinding in the constructor.
     */
    public final ActivitySubwayDetailBinding subwayDetailBinding;

    public final SubviewSubwayDetailHeaderBinding subwayDetailHeaderBinding;

    public final SubwayMapView subwayMapView;

    public final SubviewSubwaySelectStationBinding selectStationBinding;

    public final CustomTabLayout tabLayout;

    public final TextView titleText;

    public final ImageButton zoomInButton;

    public final ImageButton zoomOutButton;
    /**
     * Set from the footerLayout argument, not from an argument named after this field.
     */
    public final RelativeLayout contentFooterLayout;
    public final RelativeLayout progressLayout;
    /**
     * Set from the constructor's containerLayout argument.
     */
    public final LinearLayout takeOnMobilityLayout;

    /**
     * The three presenter fields are independent of each other and each starts null until it is
     * assigned.
     */
    public ISubwayDetailPresenter mDetailPresenter;

    public ISubwayHomePresenter mHomePresenter;

    public IRouteDiySubwayPresenter mRoutePresenter;

    /**
     * Takes the resolved views and included bindings in a fixed order. A caller must keep exactly
     * this order, since the compiler cannot tell apart parameters of the same type, such as the
     * many RelativeLayouts.
     */
    public ActivityRouteDiySubwayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView statusText, TextView subtitleText, LinearLayout containerLayout,
        RelativeLayout bottomLayout, CoordinatorLayout coordinatorLayout, TextView titleText,
        ActivitySubwayDetailBinding subwayDetailBinding, RelativeLayout contentContainer,
        SubviewSubwayDetailHeaderBinding subwayDetailHeaderBinding, FrameLayout fragmentContainer,
        ImageView contentIcon, ImageView contentSubIcon, ImageView currentLocationBtn,
        RelativeLayout contentHeader, RelativeLayout countLayout, RelativeLayout defaultLayout,
        RelativeLayout headerLayout, RelativeLayout footerLayout, RelativeLayout progressLayout,
        LinearLayout contentLayout, RelativeLayout searchLayout, RelativeLayout listLayout,
        RelativeLayout stationListLayout, ImageButton backButton, RelativeLayout mapLayout,
        LinearLayout slidingContentLayout, SubviewSubwaySelectStationBinding selectStationBinding,
        LinearLayout panelLayout, SlidingUpPanelLayout slidingPanel, ImageView menuIcon, ImageView closeIcon,
        SubwayMapView subwayMapView, ImageView searchIcon, CustomTabLayout tabLayout, TextView emptyText,
        ScrollView scrollView, LinearLayout scrollContentLayout, ImageButton zoomInButton,
        ImageButton zoomOutButton, TextView footerText) {
        // Java requires this call first; it hands the component, the root and the local field
        // count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.takeOnMobilityLayout = containerLayout;
        this.progressLayout = progressLayout;
        this.contentFooterLayout = footerLayout;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.bottomLayout = bottomLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.subwayDetailBinding = subwayDetailBinding;
        // Links the detail binding to this one as its container; the header and station selection
        // bindings below are linked the same way.
        setContainedBinding(this.subwayDetailBinding);
        this.subwayDetailHeaderBinding = subwayDetailHeaderBinding;
        setContainedBinding(this.subwayDetailHeaderBinding);
        this.fragmentContainer = fragmentContainer;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.searchLayout = searchLayout;
        this.stationListLayout = stationListLayout;
        this.backButton = backButton;
        this.mapLayout = mapLayout;
        this.slidingContentLayout = slidingContentLayout;
        this.selectStationBinding = selectStationBinding;
        setContainedBinding(this.selectStationBinding);
        this.panelLayout = panelLayout;
        this.slidingPanel = slidingPanel;
        this.closeIcon = closeIcon;
        this.subwayMapView = subwayMapView;
        this.searchIcon = searchIcon;
        this.tabLayout = tabLayout;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.scrollContentLayout = scrollContentLayout;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.footerText = footerText;
    }

    /**
     * Abstract: the implementing subclass supplies how the detail presenter is stored and applied.
     */
    public abstract void setDetailPresenter(ISubwayDetailPresenter presenter);

    /**
     * Abstract counterpart for the home presenter.
     */
    public abstract void setHomePresenter(ISubwayHomePresenter presenter);

    /**
     * Abstract counterpart for the route presenter.
     */
    public abstract void setRoutePresenter(IRouteDiySubwayPresenter presenter);
}
