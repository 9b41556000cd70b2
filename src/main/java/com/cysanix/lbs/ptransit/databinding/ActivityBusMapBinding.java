/*
 * Declares the views of a bus map layout, and a presenter slot, as public fields set once in the
 * constructor. setPresenter is left to a subclass. ActivityBusMapBindingImpl casts the slots found
 * by ViewDataBinding.mapBindings into the constructor's parameters, and the constructor copies
 * them into fields. Several fields are second names for one view, so the same widget can be
 * reached through two fields. mPresenter is written by the subclass's setPresenter and read there
 * when a click arrives.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusMapBinding extends ViewDataBinding {
    public final android.widget.TextView arrivalText;
    public final android.widget.TextView busLaneIntervalText;
    public final com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView busMap;
    public final android.widget.TextView busStopNameText;
    public final android.widget.TextView remainStationFirstText;
    public final android.widget.TextView remainStationSecondText;
    public final android.widget.TextView remainTimeFirstText;
    public final android.widget.TextView remainTimeSecondText;
    public final android.widget.TextView busStopRtText;
    public final android.widget.ImageView currentPositionImage;
    public final android.widget.ImageView currentPositionBackgroundImage;
    public final android.widget.TextView departText;
    public final androidx.constraintlayout.widget.ConstraintLayout zoomInLayout;
    /**
     * Holds the view passed as busInfoSecondLayout, which the Impl takes from bindings[39].
     */
    public final androidx.constraintlayout.widget.ConstraintLayout secondArrivalLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout busLaneInfoLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout refreshLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout myLocationLayout;
    /**
     * Holds the view passed as busStationInfoLayout, which is bindings[25] in the Impl.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout stationInfoLayout;
    public final android.view.View pipe2View;
    public final android.widget.ImageButton mapButton;
    public final android.widget.TextView startEndTimeDataText;
    public final android.widget.ImageButton routeButton;
    /**
     * Same CheckBox object as trafficToggle, so a listener or checked state set through one shows
     * through the other.
     */
    public final android.widget.CheckBox routeCheckBox;
    public final android.widget.ImageView clearImage;
    public final android.widget.TextView titleIcon;
    public final android.widget.TextView titleText;
    public final android.widget.TextView toStationText;
    public final androidx.constraintlayout.widget.ConstraintLayout busInfoLayout;
    /**
     * Same TextView as titleText, so text written through either field replaces text written
     * through the other.
     */
    public final android.widget.TextView busNumberText;
    /**
     * Same TextView as titleIcon.
     */
    public final android.widget.TextView busTypeLabel;
    /**
     * Holds the view passed as busLaneInfoDividerView, which the Impl finds by
     * R.id.bus_lane_info_divider.
     */
    public final android.view.View directionLabel;
    /**
     * Same TextView as toStationText.
     */
    public final android.widget.TextView directionText;
    /**
     * Same TextView as startEndTimeDataText.
     */
    public final android.widget.TextView operationTimeText;
    /**
     * Same ImageView as clearImage, whose click calls onHomeClicked through the Impl's listener 3.
     */
    public final android.widget.ImageView refreshImage;
    /**
     * Same CheckBox as routeCheckBox, whose click calls onRouteChanged through the Impl's listener
     * 2.
     */
    public final android.widget.CheckBox trafficToggle;
    /**
     * Stays null until setPresenter runs. The Impl reads it on every click and skips the call
     * while it is null.
     */
    public com.skt.tts.mobility.ui.bus.IBusMapPresenter mPresenter;

    /**
     * Parameter order is fixed by the subclass's super call, which passes slots by index. For
     * example, bindings[2] arrives as routeCheckBox and ends up in both routeCheckBox and
     * trafficToggle. Reordering parameters here without changing that call would hand views to the
     * wrong fields, or stop the call from compiling where types differ.
     */
    public ActivityBusMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView arrivalText
        , android.view.View busLaneInfoDividerView
        , android.widget.TextView busLaneIntervalText
        , com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView busMap
        , android.widget.TextView busStopNameText
        , android.widget.TextView remainStationFirstText
        , android.widget.TextView remainStationSecondText
        , android.widget.TextView remainTimeFirstText
        , android.widget.TextView remainTimeSecondText
        , android.widget.TextView busStopRtText
        , android.widget.ImageView currentPositionImage
        , android.widget.ImageView currentPositionBackgroundImage
        , android.widget.TextView departText
        , androidx.constraintlayout.widget.ConstraintLayout zoomInLayout
        , androidx.constraintlayout.widget.ConstraintLayout busInfoLayout
        , androidx.constraintlayout.widget.ConstraintLayout busInfoFirstLayout
        , androidx.constraintlayout.widget.ConstraintLayout busInfoSecondLayout
        , androidx.constraintlayout.widget.ConstraintLayout busLaneInfoLayout
        , androidx.constraintlayout.widget.ConstraintLayout busLaneInfoStartEndLayout
        , androidx.constraintlayout.widget.ConstraintLayout busLaneInfoSubLayout
        , androidx.constraintlayout.widget.ConstraintLayout busLaneInfoWorkingTimeLayout
        , androidx.constraintlayout.widget.ConstraintLayout refreshLayout
        , androidx.constraintlayout.widget.ConstraintLayout myLocationLayout
        , androidx.constraintlayout.widget.ConstraintLayout busStationInfoLayout
        , androidx.constraintlayout.widget.ConstraintLayout busStationInfoDetailLayout
        , androidx.constraintlayout.widget.ConstraintLayout busStationInfoNameLayout
        , androidx.constraintlayout.widget.ConstraintLayout busStationInfoSubLayout
        , androidx.constraintlayout.widget.ConstraintLayout busStationInfoTopLayout
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , android.view.View lineView
        , android.widget.ImageView pipeView
        , android.view.View pipe2View
        , android.widget.ImageButton mapButton
        , android.view.View shadow8dpView
        , android.widget.TextView startEndTimeDataText
        , android.widget.ImageButton routeButton
        , android.widget.CheckBox routeCheckBox
        , android.widget.ImageView clearImage
        , android.widget.TextView titleIcon
        , android.widget.TextView titleText
        , android.widget.TextView toStationText
        ) {
        // The local field count goes straight to ViewDataBinding, and the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The alias fields are assigned from the same parameters that their plain-named twins
        // receive below, so each pair holds one object.
        this.trafficToggle = routeCheckBox;
        this.refreshImage = clearImage;
        this.operationTimeText = startEndTimeDataText;
        this.directionText = toStationText;
        this.directionLabel = busLaneInfoDividerView;
        this.busTypeLabel = titleIcon;
        this.busNumberText = titleText;
        this.busInfoLayout = busInfoLayout;
        this.arrivalText = arrivalText;
        this.busLaneIntervalText = busLaneIntervalText;
        this.busMap = busMap;
        this.busStopNameText = busStopNameText;
        this.remainStationFirstText = remainStationFirstText;
        this.remainStationSecondText = remainStationSecondText;
        this.remainTimeFirstText = remainTimeFirstText;
        this.remainTimeSecondText = remainTimeSecondText;
        this.busStopRtText = busStopRtText;
        this.currentPositionImage = currentPositionImage;
        this.currentPositionBackgroundImage = currentPositionBackgroundImage;
        this.departText = departText;
        this.zoomInLayout = zoomInLayout;
        this.secondArrivalLayout = busInfoSecondLayout;
        this.busLaneInfoLayout = busLaneInfoLayout;
        this.refreshLayout = refreshLayout;
        this.myLocationLayout = myLocationLayout;
        this.stationInfoLayout = busStationInfoLayout;
        this.pipe2View = pipe2View;
        this.mapButton = mapButton;
        this.startEndTimeDataText = startEndTimeDataText;
        this.routeButton = routeButton;
        this.routeCheckBox = routeCheckBox;
        this.clearImage = clearImage;
        this.titleIcon = titleIcon;
        this.titleText = titleText;
        this.toStationText = toStationText;
    }
    /**
     * Implemented by the subclass, which stores the presenter and schedules a rebind.
     */
    public abstract void setPresenter(com.skt.tts.mobility.ui.bus.IBusMapPresenter Presenter);
}
