/*
 * Exposes the arrival summary row under field names that differ from its layout ids. Each renamed
 * field is assigned from one constructor parameter, for example busGetOnButton into extraInfoView
 * and favoriteButton2 into expandToggle. Concrete subclasses must implement setPresenter, and the
 * class also declares a public mPresenter field.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter;

/**
 * Summary row of one bus line at a stop: its label, destination and next two arrivals. The
 * fields carry the names the summary adapter reads; the constructor takes the views in the order
 * of the layout's ids.
 */
public abstract class BusStationDetailSummaryListBinding extends ViewDataBinding {
    public final ImageView extraInfoView;
    public final ConstraintLayout busInfo;
    public final TextView busLabelText;
    public final TextView busTypeLabel;
    public final ConstraintLayout busStopFirstInfo;
    public final TextView firstArrivalDetailText;
    public final TextView secondArrivalDetailText;
    public final TextView firstArrivalText;
    public final TextView secondArrivalText;
    public final ConstraintLayout secondArrivalLayout;
    public final TextView destinationText;
    public final LinearLayout laneDetailButton;
    public final CheckBox expandToggle;
    public final ConstraintLayout laneLayout;
    public final ConstraintLayout layoutNearStationList;
    public final ConstraintLayout layoutSecond;

    /**
     * Public and non-final, so it starts null; nothing in this class assigns it.
     */
    public IBusStationDetailPresenter mPresenter;

    /**
     * Parameters follow alphabetical id order, not field order. The sixth argument,
     * busStopRemainStationFirst, lands in firstArrivalDetailText, while the eighth,
     * busStopRemainTimeFirst, lands in firstArrivalText. Many neighbours are TextViews, so passing
     * them out of order compiles and swaps the texts.
     */
    public BusStationDetailSummaryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView busGetOnButton, ConstraintLayout busInfo, TextView busNumber, TextView busNumberImage
        , ConstraintLayout busStopFirstInfo, TextView busStopRemainStationFirst, TextView busStopRemainStationSecond
        , TextView busStopRemainTimeFirst, TextView busStopRemainTimeSecond, ConstraintLayout busStopSecondInfo
        , TextView busToStation, LinearLayout favoriteButton, CheckBox favoriteButton2, ConstraintLayout layoutBusInfo
        , ConstraintLayout layoutNearStationList, ConstraintLayout layoutSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraInfoView = busGetOnButton;
        this.busInfo = busInfo;
        this.busLabelText = busNumber;
        this.busTypeLabel = busNumberImage;
        this.busStopFirstInfo = busStopFirstInfo;
        this.firstArrivalDetailText = busStopRemainStationFirst;
        this.secondArrivalDetailText = busStopRemainStationSecond;
        this.firstArrivalText = busStopRemainTimeFirst;
        this.secondArrivalText = busStopRemainTimeSecond;
        // busStopSecondInfo becomes secondArrivalLayout, while busStopFirstInfo keeps its name.
        this.secondArrivalLayout = busStopSecondInfo;
        this.destinationText = busToStation;
        this.laneDetailButton = favoriteButton;
        this.expandToggle = favoriteButton2;
        this.laneLayout = layoutBusInfo;
        this.layoutNearStationList = layoutNearStationList;
        this.layoutSecond = layoutSecond;
    }

    /**
     * Abstract, so each concrete subclass decides how the presenter is stored or bound.
     */
    public abstract void setPresenter(IBusStationDetailPresenter presenter);
}
