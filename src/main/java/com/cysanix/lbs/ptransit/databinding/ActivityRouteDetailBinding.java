/*
 * Abstract binding type for the route detail screen, covering the map, pager, sliding panel, title
 * texts and buttons, plus two nested bindings for the detail list and the header. The constructor
 * stores the views in fields and registers each nested binding with setContainedBinding, so this
 * binding drives its rebinding. It drops subjectView, footerLayout and transitView. The presenter
 * slot is declared here and filled by setPresenter in a subclass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;

public abstract class ActivityRouteDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final SubviewRouteDetailListBinding detailListBinding;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final MobilityTmapViewWrapper mapView;
    @NonNull
    public final ViewPager routePager;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Nested binding for the header, also registered as contained.
     */
    @NonNull
    public final SubviewRouteDetailHeaderBinding headerBinding;
    @NonNull
    public final ImageView routeIcon;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout middleLayout;
    public final RelativeLayout headerLayout;
    @NonNull
    public final ConstraintLayout slidingContentLayout;
    @NonNull
    public final LinearLayout panelLayout;
    @NonNull
    public final SlidingUpPanelLayout slidingPanel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageButton firstButton;
    @NonNull
    public final ImageButton secondButton;
    /**
     * Arguments match by position; subjectView, footerLayout and transitView are accepted but not
     * kept.
     */
    public ActivityRouteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, SubviewRouteDetailListBinding detailListBinding, ImageButton menuButton, LinearLayout bottomLayout
        , MobilityTmapViewWrapper mapView, ViewPager routePager, ConstraintLayout contentLayout, SubviewRouteDetailHeaderBinding headerBinding
        , ImageView subjectView, ImageView routeIcon, RelativeLayout topLayout
        , RelativeLayout middleLayout, RelativeLayout footerLayout, RelativeLayout headerLayout, ConstraintLayout slidingContentLayout
        , LinearLayout transitView, LinearLayout panelLayout, SlidingUpPanelLayout slidingPanel, TextView titleText, TextView subtitleText
        , ImageButton firstButton, ImageButton secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.detailListBinding = detailListBinding;
        // Makes this binding the container of the nested one, so the nested binding's pending
        // bindings run through this binding.
        setContainedBinding(detailListBinding);
        this.menuButton = menuButton;
        this.bottomLayout = bottomLayout;
        this.mapView = mapView;
        this.routePager = routePager;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        // The header binding is registered the same way, right after its field is set.
        setContainedBinding(headerBinding);
        this.routeIcon = routeIcon;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.headerLayout = headerLayout;
        this.slidingContentLayout = slidingContentLayout;
        this.panelLayout = panelLayout;
        this.slidingPanel = slidingPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
    /**
     * Null until setPresenter runs in a subclass.
     */
    @Nullable
    public com.skt.tts.mobility.ui.route.IRouteDetailPresenter mPresenter;
    public abstract void setPresenter(@Nullable com.skt.tts.mobility.ui.route.IRouteDetailPresenter Presenter);

}
