/*
 * Declares the taxi route-result binding: the action button, three text views, the map view and
 * the presenter. The generated subclass passes eight views into the constructor and implements
 * setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.route.IRouteSearchResultTaxiPresenter;

public abstract class FragmentRouteResultTaxiBinding extends ViewDataBinding {
    public final ImageButton buttonAction;
    public final TextView textDistance;
    public final TextView textFare;
    public final TextView textLeftTime;
    public final MobilityTmapView mapView;
    /**
     * Public and mutable. FragmentRouteResultTaxiBindingImpl writes it in setPresenter and reads
     * it again on every click.
     */
    public IRouteSearchResultTaxiPresenter mPresenter;

    public FragmentRouteResultTaxiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonAction, RelativeLayout layoutCurrentPosition, RelativeLayout layoutTaxiBottom
        , RelativeLayout layoutTaxiMap, TextView textDistance, TextView textFare, TextView textLeftTime
        , MobilityTmapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.textDistance = textDistance;
        this.textFare = textFare;
        this.textLeftTime = textLeftTime;
        this.mapView = mapView;
    }
    public abstract void setPresenter(IRouteSearchResultTaxiPresenter Presenter);
}
