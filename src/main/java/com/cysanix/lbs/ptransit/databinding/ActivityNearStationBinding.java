/*
 * Holds the near-station screen's views and a public presenter field for a generated subclass and
 * its callers. The constructor stores the passed views, and stores some under two field names, so
 * code can reach the same view through different fields.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNearStationBinding extends ViewDataBinding {

    /**
     * This field is public and mutable, while setPresenter is left to the subclass.
     */
    public com.skt.tts.mobility.ui.bus.IBusNearStationPresenter mPresenter;
    @Nullable
    public final android.view.View loadingBackground;
    @NonNull
    public final android.widget.ImageView busIcon;
    @NonNull
    public final android.widget.ImageView loadingIcon;
    @NonNull
    public final android.widget.ImageView loadingImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stationLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper mapView;
    @NonNull
    public final android.widget.FrameLayout mapContainer;
    @NonNull
    public final com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout slidingPanel;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.ImageButton myLocationButton;
    @NonNull
    public final android.widget.CheckBox favoriteCheckBox;
    @NonNull
    public final android.widget.ImageButton refreshButton;
    @NonNull
    public final android.widget.ImageButton settingButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager stationPager;
    /**
     * These four fields carry no nullness annotation. actionBarLayout and stationImage hold the
     * same objects as loadingBackground and myLocationButton, bottomLayout holds the bottomView
     * parameter and stationIcon holds its own parameter.
     */
    public final android.view.View actionBarLayout;
    public final android.view.View bottomLayout;
    public final android.widget.ImageView stationIcon;
    public final android.widget.ImageButton stationImage;

    public ActivityNearStationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View loadingBackground
        , android.widget.ImageView busIcon
        , android.widget.ImageView loadingIcon
        , android.widget.ImageView loadingImage
        , android.widget.ImageView stationIcon
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , androidx.constraintlayout.widget.ConstraintLayout listLayout
        , androidx.constraintlayout.widget.ConstraintLayout stationLayout
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper mapView
        , android.widget.FrameLayout mapContainer
        , android.view.View bottomView
        , com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout slidingPanel
        , android.widget.ImageButton backButton
        , android.widget.ImageButton myLocationButton
        , android.widget.CheckBox checkBoxFavorite
        , android.widget.ImageButton refreshButton
        , android.widget.ImageButton settingButton
        , android.widget.TextView stationText
        , android.widget.TextView titleText
        , androidx.viewpager.widget.ViewPager stationPager
    ) {
        // The superclass receives the binding component, the root and the observable-field count
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // stationImage is typed ImageButton because it takes the myLocationButton view, so state
        // set through either field lands on the same button.
        this.stationImage = myLocationButton;
        this.stationIcon = stationIcon;
        this.bottomLayout = bottomView;
        // actionBarLayout and loadingBackground are given the same View, so a visibility or layout
        // change made through one shows through the other.
        this.actionBarLayout = loadingBackground;
        this.loadingBackground = loadingBackground;
        this.busIcon = busIcon;
        this.loadingIcon = loadingIcon;
        this.loadingImage = loadingImage;
        this.infoLayout = infoLayout;
        this.listLayout = listLayout;
        this.stationLayout = stationLayout;
        this.topLayout = topLayout;
        this.mapView = mapView;
        this.mapContainer = mapContainer;
        this.slidingPanel = slidingPanel;
        this.backButton = backButton;
        this.myLocationButton = myLocationButton;
        // The checkBoxFavorite parameter is exposed as favoriteCheckBox.
        this.favoriteCheckBox = checkBoxFavorite;
        this.refreshButton = refreshButton;
        this.settingButton = settingButton;
        // stationText is the only parameter of the 21 kept in no field; titleText is stored under
        // its own name.
        this.titleText = titleText;
        this.stationPager = stationPager;
    }
    /**
     * Declared here so that callers holding this base type can set the presenter without knowing
     * the subclass.
     */
    public abstract void setPresenter(@Nullable com.skt.tts.mobility.ui.bus.IBusNearStationPresenter Presenter);
}
