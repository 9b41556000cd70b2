/*
 * Declares the abstract view binding for the DIY bus route screen. A subclass constructor resolves
 * the layout's views and passes them here, where they are kept as final public fields. The
 * presenter is held in mPresenter once the subclass's setPresenter stores it. The view fields are
 * fixed at construction, so code that reads them always sees the same views.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.route.IRouteDiyBusRoutePresenter;

public abstract class ActivityRouteDiyBusRouteBinding extends ViewDataBinding {

    public final TextView arrivalText;

    public final RadioButton busLintDown;

    public final RadioButton busLintUp;

    public final RecyclerView busList;

    public final TextView confirmText;

    public final TextView departText;

    /**
     * Filled from the constructor's pipe argument.
     */
    public final ImageView getOffIcon;

    public final RadioGroup radioGroup;

    public final View radioGroupDivider;

    public final TextView regionText;

    public final ImageButton backButton;

    public final TextView titleIcon;

    public final TextView titleText;
    /**
     * Set from the titleIcon argument, so it and titleIcon refer to one and the same view.
     */
    public final TextView busStationCircle;
    /**
     * Set from the regionText argument, so writing text here also changes what regionText shows.
     */
    public final TextView detailText;

    /**
     * Public and mutable; the implementation's click handling reads it when the click happens and
     * does nothing when it is null.
     */
    public IRouteDiyBusRoutePresenter mPresenter;

    public ActivityRouteDiyBusRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView arrivalText, View bottomShadow, RadioButton busLintDown, RadioButton busLintUp,
        RecyclerView busList, TextView confirmText, TextView departText, ConstraintLayout detail,
        ConstraintLayout layoutBottomButton, ConstraintLayout layoutTitle, View line, ImageView pipe,
        RadioGroup radioGroup, View radioGroupDivider, TextView regionText, ConstraintLayout regionLayout,
        ConstraintLayout stationDetail, ImageButton backButton, TextView titleIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = regionText;
        this.busStationCircle = titleIcon;
        this.arrivalText = arrivalText;
        this.busLintDown = busLintDown;
        this.busLintUp = busLintUp;
        this.busList = busList;
        this.confirmText = confirmText;
        this.departText = departText;
        this.getOffIcon = pipe;
        this.radioGroup = radioGroup;
        this.radioGroupDivider = radioGroupDivider;
        this.regionText = regionText;
        this.backButton = backButton;
        this.titleIcon = titleIcon;
        this.titleText = titleText;
    }

    public abstract void setPresenter(IRouteDiyBusRoutePresenter presenter);
}
