/*
 * Declares the view holder base for the route list item. Its public final fields expose views by
 * their role, and its constructor takes the mapped views by position and stores them under those
 * role names. A subclass passes entries of its bindings array in exactly the constructor's
 * parameter order, so that order is the link between layout slots and fields.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewRouteDiyListItemBinding extends ViewDataBinding {
    /**
     * Field names describe each view's role rather than its layout id. The constructor assignments
     * are the only place that links the two.
     */
    public final ImageView addBusIcon;
    public final ImageView addSubwayIcon;
    public final RelativeLayout addLayout;
    public final TextView addText;
    public final RelativeLayout endLayout;
    public final TextView endStationText;
    public final RelativeLayout getOffLayout;
    public final TextView getOffText;
    public final TextView getOffStationText;
    public final ImageView getOnIcon;
    /**
     * cancelGetOnIcon is declared after getOnIcon but arrives as the first constructor parameter.
     */
    public final ImageView cancelGetOnIcon;
    public final RelativeLayout getOnLayout;
    public final TextView getOnText;
    public final TextView getOnStationText;
    public final RelativeLayout descriptionLayout;
    public final TextView routeTypeText;
    public final TextView routeWayText;
    public final View getOnLineView;
    public final RelativeLayout startLayout;
    public final TextView startStationText;
    public final LinearLayout rootLayout;
    public final TextView stopStationText;
    /**
     * Parameter order is the contract with the subclass, which passes bindings[...] by position.
     * Many parameters share a type, so reordering them still compiles but wires the wrong views.
     */
    public ViewRouteDiyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cancelGetOnIcon
        , ImageView addBusIcon
        , ImageView addSubwayIcon
        , ImageView getOnIcon
        , RelativeLayout addLayout
        , LinearLayout addInfoLayout
        , LinearLayout rootLayout
        , RelativeLayout endLayout
        , RelativeLayout getOffLayout
        , LinearLayout getOffInfoLayout
        , RelativeLayout getOnLayout
        , LinearLayout getOnInfoLayout
        , RelativeLayout layoutRouteAdd
        , RelativeLayout layoutRouteEnd
        , RelativeLayout layoutRouteGetOff
        , RelativeLayout layoutRouteGetOn
        , RelativeLayout layoutRouteIcon
        , RelativeLayout layoutRouteStart
        , RelativeLayout layoutRouteSubEnd
        , RelativeLayout startLayout
        , LinearLayout startInfoLayout
        , View line
        , RelativeLayout descriptionLayout
        , RelativeLayout descriptionStopLayout
        , TextView routeType
        , TextView routeWay
        , TextView stopStation
        , TextView textRouteAdd
        , ImageView textRouteEnd
        , TextView textRouteEndStation
        , TextView textRouteGetOff
        , TextView textRouteGetOffStation
        , TextView textRouteGetOffStationId
        , TextView textRouteGetOn
        , TextView textRouteGetOnStation
        , ImageView textRouteStart
        , TextView textRouteStartStation
        , TextView transferGate
        , View viewBaseLineAdd
        , View viewBaseLineGetOff
        , View viewBaseLineGetOn
        , View viewBaseLineStart
        , View viewBaseSpaceAdd
        , View viewBaseSpaceGetOff
        , View viewBaseSpaceGetOn
        , View viewBaseSpaceStart
        , View viewLineAdd
        , View viewLineGetOff
        , View viewLineGetOn
        ) {
        // The super call must come first. It forwards the local field count the subclass supplies,
        // which is 0 from ViewRouteDiyListItemBindingImpl.
        super(_bindingComponent, _root, _localFieldCount);
        this.addBusIcon = addBusIcon;
        this.addSubwayIcon = addSubwayIcon;
        this.cancelGetOnIcon = cancelGetOnIcon;
        this.getOnIcon = getOnIcon;
        this.addLayout = addLayout;
        this.rootLayout = rootLayout;
        this.endLayout = endLayout;
        this.getOffLayout = getOffLayout;
        this.getOnLayout = getOnLayout;
        this.startLayout = startLayout;
        // The role-named field is on the left and the layout-named parameter on the right, so
        // addText holds the textRouteAdd view.
        this.addText = textRouteAdd;
        this.descriptionLayout = descriptionLayout;
        this.endStationText = textRouteEndStation;
        // getOffStationText takes textRouteGetOffStation, not the similarly named
        // textRouteGetOffStationId.
        this.getOffStationText = textRouteGetOffStation;
        this.routeTypeText = routeType;
        this.routeWayText = routeWay;
        this.startStationText = textRouteStartStation;
        this.stopStationText = stopStation;
        this.getOnStationText = textRouteGetOnStation;
        this.getOnText = textRouteGetOn;
        // getOnLineView takes viewLineGetOn, the last constructor parameter.
        this.getOnLineView = viewLineGetOn;
        this.getOffText = textRouteGetOff;
    }

}
