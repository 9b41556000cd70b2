/*
 * Abstract base for the station-detail page binding: it keeps the views that callers reach
 * directly as public final fields, and a subclass finds the views and feeds them in through the
 * constructor. The constructor takes 24 views but keeps 16. The header depart title, the five
 * bus-station layout containers, line and topShadow go no further than the parameter list. It
 * declares no variables and no abstract setters, so any binding logic lives in the subclass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerStationDetailItemBinding extends ViewDataBinding {
    public final ImageView arrivalImage;
    public final TextView busStopName;
    public final TextView busStopRt;
    public final ImageView departImage;
    public final TextView distance;
    public final LinearLayout favoriteButton;
    /**
     * favoriteButton is a LinearLayout and favoriteButton2 a CheckBox, each taken from its own id.
     */
    public final CheckBox favoriteButton2;
    public final TextView firstLastSchedule;
    public final TextView headerArrivingSoonBus;
    public final TextView headerBusListArrivalSoonNoData;
    public final ConstraintLayout layoutFirstLastSchedule;
    public final ConstraintLayout layoutRealtimeData;
    public final View pipe2;
    public final TextView realtimeData;
    public final ConstraintLayout stationArrivingSoon;
    public final TextView toStation;
    /**
     * Parameter order must match the argument order in the subclass call to super, because each
     * argument is cast from a fixed slot of the bindings array; swapping two parameters of the
     * same type would still compile and bind the wrong views.
     */
    public ViewPagerStationDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrivalImage, TextView busStopName, TextView busStopRt, ImageView departImage,
        TextView distance, LinearLayout favoriteButton, CheckBox favoriteButton2,
        TextView firstLastSchedule, TextView headerArrivingSoonBus,
        TextView headerBusListArrivalSoonNoData, TextView headerDepartTitle,
        ConstraintLayout layoutBusLaneStationInfo, ConstraintLayout layoutBusStationInfoDetail,
        ConstraintLayout layoutBusStationInfoName, ConstraintLayout layoutBusStationInfoTop,
        ConstraintLayout layoutBusStationInfoTopSub, ConstraintLayout layoutFirstLastSchedule,
        ConstraintLayout layoutRealtimeData, View line, View pipe2, TextView realtimeData,
        ConstraintLayout stationArrivingSoon, TextView toStation, View topShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalImage = arrivalImage;
        this.busStopName = busStopName;
        this.busStopRt = busStopRt;
        this.departImage = departImage;
        this.distance = distance;
        this.favoriteButton = favoriteButton;
        this.favoriteButton2 = favoriteButton2;
        this.firstLastSchedule = firstLastSchedule;
        this.headerArrivingSoonBus = headerArrivingSoonBus;
        this.headerBusListArrivalSoonNoData = headerBusListArrivalSoonNoData;
        this.layoutFirstLastSchedule = layoutFirstLastSchedule;
        this.layoutRealtimeData = layoutRealtimeData;
        this.pipe2 = pipe2;
        this.realtimeData = realtimeData;
        this.stationArrivingSoon = stationArrivingSoon;
        this.toStation = toStation;
    }
}
