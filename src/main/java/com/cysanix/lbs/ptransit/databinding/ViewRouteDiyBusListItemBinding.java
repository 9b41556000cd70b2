/*
 * Holds the views of one bus stop row in a DIY route list as public final fields, filled once by
 * the constructor from views a subclass locates. It binds no data and handles no clicks. Any text,
 * visibility or checked state must be set through these fields by code outside this class.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a bus stop row in the DIY list. It takes 29 views in a fixed order that the subclass
 * must match slot by slot. busStationBus2CircleLine, busStationBus2Image, layoutBusStationLine,
 * layoutBusStationLineStep2, layoutBusStationName and layoutBusStationStep1 are received but not
 * kept. pipe is kept as divider.
 */
public abstract class ViewRouteDiyBusListItemBinding extends ViewDataBinding {

    /**
     * Parameters are positional and several share a type, so swapping two, such as getOffIcon and
     * getOnIcon or any of subway1 to subway4, still compiles but wires the wrong views; the
     * subclass must pass each view in exactly this order.
     */
    public ViewRouteDiyBusListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  View busStationBus2Circle
        ,  View busStationBus2CircleLine
        ,  ImageView busStationBus2Image
        ,  View busStationCircle
        ,  View busStationLine
        ,  View busStationLine2
        ,  View busStationLineStep2
        ,  TextView busStationName
        ,  TextView busStationReturnCircle
        ,  TextView busStationRt
        ,  CheckBox getOffIcon
        ,  CheckBox getOnIcon
        ,  ConstraintLayout layoutBusLane
        ,  View layoutBusLaneBackgroundBottom
        ,  View layoutBusLaneBackgroundTop
        ,  View layoutBusLaneTop
        ,  ConstraintLayout layoutBusStationBus2
        ,  ConstraintLayout layoutBusStationLine
        ,  ConstraintLayout layoutBusStationLineStep2
        ,  ConstraintLayout layoutBusStationName
        ,  ConstraintLayout layoutBusStationStep1
        ,  ConstraintLayout layoutBusStationStep2
        ,  ConstraintLayout layoutNearSubwayStation
            , View line
            , View pipe
            , TextView subway1
            , TextView subway2
            , TextView subway3
            , TextView subway4
        ) {
        // _localFieldCount goes straight to the superclass; the shown subclass passes 0, so no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.busStationBus2Circle = busStationBus2Circle;
        this.busStationCircle = busStationCircle;
        this.busStationLine = busStationLine;
        this.busStationLine2 = busStationLine2;
        this.busStationLineStep2 = busStationLineStep2;
        this.busStationName = busStationName;
        this.busStationReturnCircle = busStationReturnCircle;
        this.busStationRt = busStationRt;
        this.getOffIcon = getOffIcon;
        this.getOnIcon = getOnIcon;
        this.layoutBusLane = layoutBusLane;
        this.layoutBusLaneBackgroundBottom = layoutBusLaneBackgroundBottom;
        this.layoutBusLaneBackgroundTop = layoutBusLaneBackgroundTop;
        this.layoutBusLaneTop = layoutBusLaneTop;
        this.layoutBusStationBus2 = layoutBusStationBus2;
        this.layoutBusStationStep2 = layoutBusStationStep2;
        this.layoutNearSubwayStation = layoutNearSubwayStation;
        this.line = line;
        this.divider = pipe;
        this.subway1 = subway1;
        this.subway2 = subway2;
        this.subway3 = subway3;
        this.subway4 = subway4;
    }

    public final View busStationBus2Circle;
    public final View busStationCircle;
    public final View busStationLine;
    public final View busStationLine2;
    /**
     * busStationLineStep2 is a plain View and is kept, unlike the ConstraintLayout
     * layoutBusStationLineStep2 with a similar name.
     */
    public final View busStationLineStep2;
    public final TextView busStationName;
    public final TextView busStationReturnCircle;
    public final TextView busStationRt;
    /**
     * getOffIcon and getOnIcon are CheckBoxes, so each has a checked state that code can read or
     * set.
     */
    public final CheckBox getOffIcon;
    public final CheckBox getOnIcon;
    public final ConstraintLayout layoutBusLane;
    public final View layoutBusLaneBackgroundBottom;
    public final View layoutBusLaneBackgroundTop;
    public final View layoutBusLaneTop;
    public final ConstraintLayout layoutBusStationBus2;
    public final ConstraintLayout layoutBusStationStep2;
    public final ConstraintLayout layoutNearSubwayStation;
    /**
     * line and divider are typed as View, so only View methods are available on them without a
     * cast.
     */
    public final View line;
    public final View divider;
    /**
     * subway1 to subway4 are four separate TextViews with no list over them, so code filling them
     * must address each by name.
     */
    public final TextView subway1;
    public final TextView subway2;
    public final TextView subway3;
    public final TextView subway4;
}
