/*
 * Holds the view references and the presenter for a layout with five clickable RelativeLayouts and
 * their text views. setPresenter is left to ViewTabTypeOutCityFromInoutCityBindingImpl. The
 * constructor stores every view it receives and exposes four of the text views a second time, as
 * firstOption to fourthOption.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter;

// Base View Used to Generated Binder Classes for Data Binding
public abstract class ViewTabTypeOutCityFromInoutCityBinding extends ViewDataBinding {

    public final RelativeLayout cityLayout;
    public final RelativeLayout exBusLayout;
    public final RelativeLayout outBusLayout;
    public final RelativeLayout trainLayout;
    public final RelativeLayout airLayout;
    public final TextView airText;
    public final TextView exBusText;
    public final TextView outBusText;
    public final TextView trainText;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final TextView fourthOption;
    /**
     * Written by setPresenter in ViewTabTypeOutCityFromInoutCityBindingImpl and read there when a
     * click arrives.
     */
    public IRouteSearchResultHomePresenter presenter;

    public ViewTabTypeOutCityFromInoutCityBinding(Object bindingComponent
        , View root
        , int localFieldCount, RelativeLayout cityLayout
        , RelativeLayout exBusLayout
        , RelativeLayout outBusLayout
        , RelativeLayout trainLayout
        , RelativeLayout airLayout
        , TextView airText
        , TextView cityText
        , TextView exBusText
        , TextView outBusText
        , TextView trainText
        ) {
        super(bindingComponent, root, localFieldCount);
        // The option fields alias other views: fourthOption is trainText, thirdOption is
        // outBusText, secondOption is exBusText, and firstOption is cityText, which has no field
        // of its own. airText has no option alias.
        this.fourthOption = trainText;
        this.thirdOption = outBusText;
        this.secondOption = exBusText;
        this.firstOption = cityText;
        this.cityLayout = cityLayout;
        this.exBusLayout = exBusLayout;
        this.outBusLayout = outBusLayout;
        this.trainLayout = trainLayout;
        this.airLayout = airLayout;
        this.airText = airText;
        this.exBusText = exBusText;
        this.outBusText = outBusText;
        this.trainText = trainText;
    }

    public abstract void setPresenter(IRouteSearchResultHomePresenter Presenter);
}
