/*
 * Holds references to the views of the subway near-bus-station screen and the presenter slot, with
 * setPresenter left to the generated subclass. The constructor takes the views in layout order and
 * stores several of them under field names that differ from the parameter names. When matching
 * fields to layout views, go by the assignments rather than the names.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.bus.ISubwayNearBusStationPresenter;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;

public abstract class ActivitySubwayNearBusStationBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setPresenter and read each time a click arrives.
     */
    public ISubwayNearBusStationPresenter mPresenter;
    @NonNull
    public final FrameLayout bottomDrawer;
    @NonNull
    public final View bottomShadow;
    @NonNull
    public final MobilityTmapViewWrapper busMap;
    @NonNull
    public final ImageView currentPosition;
    @NonNull
    public final ImageView currentPositionBackground;
    @NonNull
    public final ImageView floatingBusRefresh;
    @NonNull
    public final ConstraintLayout stationInfoLayout;
    @NonNull
    public final ConstraintLayout busRouteLayout;
    @NonNull
    public final SlidingUpPanelLayout slidingLayout;
    @NonNull
    public final ImageButton refreshButton;
    @NonNull
    public final CheckBox favoriteCheckBox;
    @NonNull
    public final ImageButton backButton;
    public final ConstraintLayout busTitleLayout;
    public final ImageView presenter;

    public ActivitySubwayNearBusStationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomDrawer
        , View bottomShadow
        , MobilityTmapViewWrapper busMap
        , ImageView currentPosition
        , ImageView currentPositionBackground
        , ImageView floatingBusRefresh
        , ImageView floatingBusRefreshBackground
        , ConstraintLayout busInfoLayout
        , ConstraintLayout busRouteLayout
        , ConstraintLayout layoutTitle
        , SlidingUpPanelLayout slidingLayout
        , ImageButton refreshButton
        , CheckBox checkboxFavorite
        , ImageButton backButton
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // presenter is an ImageView field and receives the same view as currentPosition, not a
        // presenter object. The presenter itself lives in mPresenter.
        this.presenter = currentPosition;
        // busTitleLayout is the layoutTitle view passed in.
        this.busTitleLayout = layoutTitle;
        this.bottomDrawer = bottomDrawer;
        this.bottomShadow = bottomShadow;
        this.busMap = busMap;
        this.currentPosition = currentPosition;
        this.currentPositionBackground = currentPositionBackground;
        this.floatingBusRefresh = floatingBusRefresh;
        // stationInfoLayout is filled from the busInfoLayout parameter, and favoriteCheckBox below
        // from checkboxFavorite.
        this.stationInfoLayout = busInfoLayout;
        this.busRouteLayout = busRouteLayout;
        this.slidingLayout = slidingLayout;
        this.refreshButton = refreshButton;
        this.favoriteCheckBox = checkboxFavorite;
        this.backButton = backButton;
    }

    public abstract void setPresenter(@Nullable ISubwayNearBusStationPresenter Presenter);
}
