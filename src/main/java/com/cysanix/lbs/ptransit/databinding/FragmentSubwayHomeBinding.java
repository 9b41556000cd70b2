/*
 * Declares the view and included-binding fields for the subway home screen and fills them from
 * constructor arguments that FragmentSubwayHomeBindingImpl casts out of its mapped slot array. The
 * two presenter fields are written only through the abstract setters, which the subclass
 * implements by marking dirty bits and requesting a rebind. Several fields receive the same
 * argument, so those names refer to one view.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayHomePresenter;
import com.skt.tts.mobility.ui.subway.view.SubwayMapView;

public abstract class FragmentSubwayHomeBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings() and click handling; it stays null until
     * setPresenter is called.
     */
    public ISubwayHomePresenter presenter;
    /**
     * Handed by the subclass to activitySubwayDetailBinding and subviewDetailHeaderBinding, and
     * read when the timetable toggle is clicked.
     */
    public ISubwayDetailPresenter detailPresenter;
    /**
     * This is an included-layout binding, not a view. After assignment it is passed to setContainedBinding, as are
     * detailHeader, selectStation, searchSingle and searchDouble.
     */
    public final ActivitySubwayDetailBinding activitySubwayDetailBinding;
    public final View expandedShadowImage;
    public final ImageButton backButton;
    public final ImageButton cancelButton;
    public final SubviewSubwayDetailHeaderBinding subviewDetailHeaderBinding;
    public final FrameLayout subwayDetailFrame;
    public final RelativeLayout floatingListLayout;
    public final RelativeLayout subwayMapControls;
    public final ImageButton timetableToggleButton;
    public final FrameLayout timetableFrame;
    public final LinearLayout doubleSearchLayout;
    public final View actionBarLayout;
    public final LinearLayout singleSearchLayout;
    public final SubviewSubwaySelectStationBinding selectStationBinding;
    public final LinearLayout selectStationLayout;
    public final SlidingUpPanelLayout slidingPanel;
    public final ActionBarSubwaySearchSingleBinding singleSearchBarBinding;
    public final ActionBarSubwaySearchDoubleBinding doubleSearchBarBinding;
    public final ImageView doubleShadowImage;
    public final SubwayMapView subwayMap;
    public final ImageButton mapToggleButton;
    public final ImageView singleShadowImage;
    public final ScrollView timetableScroll;
    public final RelativeLayout timetableLayout;
    public final RelativeLayout toggleLayout;
    public final RelativeLayout floatingButton;
    public final RelativeLayout mainLayout;
    public final RelativeLayout timetableContainer;
    public final ImageButton mapRefreshIcon;
    public final View touchBlocker;

    /**
     * Parameter order differs from field order, and several parameter names differ from the fields
     * they fill, so go by the assignments below when changing either this signature or the
     * subclass's casts.
     */
    public FragmentSubwayHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActivitySubwayDetailBinding subwayDetail
        , View emptyView
        , ImageButton backButton
        , RelativeLayout floatingButton
        , ImageButton cancelButton
        , SubviewSubwayDetailHeaderBinding detailHeader
        , FrameLayout detailFrame
        , RelativeLayout listFloating
        , RelativeLayout mainLayout
        , RelativeLayout mapLayout
        , ImageButton timetableToggleButton
        , FrameLayout rootLayout
        , LinearLayout doubleSearchLayout
        , LinearLayout singleSearchLayout
        , SubviewSubwaySelectStationBinding selectStation
        , LinearLayout selectStationLayout
        , SlidingUpPanelLayout slideUpPanel
        , ActionBarSubwaySearchSingleBinding searchSingle
        , ActionBarSubwaySearchDoubleBinding searchDouble
        , ImageView subwayDoubleShadow
        , SubwayMapView subwayMapImageView
        , ImageButton mapToggleButton
        , ImageView subwaySingleShadow
        , ScrollView detailScrollView
        , RelativeLayout timetableLayout
        , RelativeLayout toggleButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // touchBlocker, expandedShadowImage and actionBarLayout all receive emptyView, which the
        // subclass takes from slot 17, the empty_view id.
        this.touchBlocker = emptyView;
        // mapRefreshIcon and timetableToggleButton both hold the timetableToggleButton argument.
        this.mapRefreshIcon = timetableToggleButton;
        // timetableContainer and floatingListLayout both hold listFloating.
        this.timetableContainer = listFloating;
        this.mainLayout = mainLayout;
        this.floatingButton = floatingButton;
        this.activitySubwayDetailBinding = subwayDetail;
        // setContainedBinding links the included binding to this one, so a rebind the child
        // requests is run through this parent.
        setContainedBinding(subwayDetail);
        this.expandedShadowImage = emptyView;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.subviewDetailHeaderBinding = detailHeader;
        setContainedBinding(detailHeader);
        this.subwayDetailFrame = detailFrame;
        this.floatingListLayout = listFloating;
        // subwayMapControls holds mapLayout, slot 18 in the subclass.
        this.subwayMapControls = mapLayout;
        this.timetableToggleButton = timetableToggleButton;
        // timetableFrame holds the rootLayout argument, which the subclass casts from slot 0.
        this.timetableFrame = rootLayout;
        this.doubleSearchLayout = doubleSearchLayout;
        this.actionBarLayout = emptyView;
        this.singleSearchLayout = singleSearchLayout;
        this.selectStationBinding = selectStation;
        setContainedBinding(selectStation);
        this.selectStationLayout = selectStationLayout;
        this.slidingPanel = slideUpPanel;
        this.singleSearchBarBinding = searchSingle;
        setContainedBinding(searchSingle);
        this.doubleSearchBarBinding = searchDouble;
        setContainedBinding(searchDouble);
        this.doubleShadowImage = subwayDoubleShadow;
        this.subwayMap = subwayMapImageView;
        this.mapToggleButton = mapToggleButton;
        this.singleShadowImage = subwaySingleShadow;
        this.timetableScroll = detailScrollView;
        this.timetableLayout = timetableLayout;
        // toggleLayout holds the toggleButton argument, a RelativeLayout, not the ImageButton
        // stored in timetableToggleButton.
        this.toggleLayout = toggleButton;
    }

    /**
     * The detail presenter reaches the detail and header included bindings only through this
     * setter; assigning the field directly requests no rebind.
     */
    public abstract void setDetailPresenter(ISubwayDetailPresenter detailPresenter);

    /**
     * Likewise, the home presenter reaches the select-station and both search-bar bindings only
     * through this setter.
     */
    public abstract void setPresenter(ISubwayHomePresenter presenter);
}
