/*
 * Holds typed references to the views of a near-station list layout, fixed once in the
 * constructor, and a presenter that can be swapped later. A subclass casts each entry of its view
 * array and passes them here by position, after which the view fields are final and can be read
 * without lookups. The presenter field is written through the abstract setPresenter, and the
 * subclass's tap handling reads it at tap time instead of keeping its own copy.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.bus.ISubwayNearBusStationPresenter;

/**
 * Abstract because setPresenter has no body here, so only a subclass that implements it can be
 * created.
 */
public abstract class SubviewNearStationSubwayListBinding extends ViewDataBinding {

    /**
     * The one field that is not final; it can be null until a presenter is supplied, and code
     * reading it must allow for that.
     */
    public ISubwayNearBusStationPresenter mPresenter;
    public final TextView arrivingSoonBus;
    public final ImageView arrowDown;
    public final TextView busListArrivalSoonNoData;
    public final ConstraintLayout busStationInfo;
    public final TextView exitNumber;
    public final LinearLayout lineLayout;
    public final CheckBox favoriteButton;
    public final View handlerView;
    public final TextView headerArrivingSoonBus;
    public final TextView headerBusListArrivalSoonNoData;
    public final ConstraintLayout headerLayout;
    public final RelativeLayout leftButtonLayout;
    public final ImageView leftDisableIcon;
    public final ImageView leftNormalIcon;
    public final View pipeView;
    public final RelativeLayout rightButtonLayout;
    public final ImageView rightDisableIcon;
    public final ImageView rightNormalIcon;
    public final RecyclerView serviceBusListView;
    public final TextView sortingMode;
    public final ConstraintLayout stationArrivingSoonLayout;
    public final TextView stationDirection;
    public final TextView stationId;
    public final TextView stationName;
    public final ConstraintLayout stationInfoLayout;
    public final TextView busArrivalInfo;

    /**
     * Arguments are matched by position, and several of the same type sit next to each other, so
     * reordering them still compiles but points fields at other views. localFieldCount goes
     * straight to ViewDataBinding, which uses it to size its table of observed fields; the
     * subclass shown passes 0.
     */
    public SubviewNearStationSubwayListBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, ImageView imageView, TextView textView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView3, View view2, View view3, TextView textView4, RelativeLayout relativeLayout, LinearLayout linearLayout, CheckBox checkBox, View view4, TextView textView5, TextView textView6, TextView textView7, ConstraintLayout constraintLayout3, RelativeLayout relativeLayout2, ImageView imageView2, ImageView imageView3, View view5, RelativeLayout relativeLayout3, ImageView imageView4, ImageView imageView5, RecyclerView recyclerView, TextView textView8, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, TextView textView9, TextView textView10, TextView textView11) {
        super(bindingComponent, root, localFieldCount);
        this.busArrivalInfo = textView10;
        this.stationInfoLayout = constraintLayout;
        this.arrivingSoonBus = textView;
        this.arrowDown = imageView;
        this.busListArrivalSoonNoData = textView2;
        this.busStationInfo = constraintLayout;
        this.exitNumber = textView4;
        this.lineLayout = linearLayout;
        this.favoriteButton = checkBox;
        this.handlerView = view4;
        this.headerArrivingSoonBus = textView5;
        this.headerBusListArrivalSoonNoData = textView6;
        this.headerLayout = constraintLayout3;
        this.leftButtonLayout = relativeLayout2;
        this.leftDisableIcon = imageView2;
        this.leftNormalIcon = imageView3;
        this.pipeView = view5;
        this.rightButtonLayout = relativeLayout3;
        this.rightDisableIcon = imageView4;
        this.rightNormalIcon = imageView5;
        this.serviceBusListView = recyclerView;
        this.sortingMode = textView8;
        this.stationArrivingSoonLayout = constraintLayout4;
        this.stationDirection = textView9;
        this.stationId = textView10;
        this.stationName = textView11;
    }

    public abstract void setPresenter(ISubwayNearBusStationPresenter iSubwayNearBusStationPresenter);
}
