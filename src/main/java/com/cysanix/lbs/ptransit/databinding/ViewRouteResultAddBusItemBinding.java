/*
 * Declares the view holder for the bus result item. Its constructor takes 18 mapped views by
 * position and stores each one under one or two public final field names. Several fields refer to
 * the same view object, so code that updates one name changes what the other name shows. A
 * subclass supplies the views from its bindings array in exactly this parameter order.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRouteResultAddBusItemBinding extends ViewDataBinding {
    public final RelativeLayout descriptionLayout;
    public final TextView descriptionText;
    public final TextView getOffText;
    public final TextView getOffStationText;
    public final RelativeLayout getOffLayout;
    public final TextView lastGuideText;
    public final TextView leftTimeText;
    public final TextView nameText;
    public final RelativeLayout otherLayout;
    public final View otherLine;
    public final TextView otherText;
    public final TextView typeText;
    public final View typeView;
    public final ConstraintLayout arrivalLayout;
    public final TextView arrivalText;
    public final RelativeLayout lastBusIcon;
    public final TextView lastStepBadge;
    public final RelativeLayout lastStepLayout;
    public final TextView lastStepText;
    public final View lineColorBar;
    public final TextView lineLabel;
    public final TextView routeNameText;
    public final TextView stationNameText;
    public final ConstraintLayout summaryButton;
    public final TextView summaryButtonText;
    public final RelativeLayout summarySpacer;
    /**
     * Parameters arrive in the order ViewRouteResultAddBusItemBindingImpl passes bindings[...].
     * Many share a type, so reordering them still compiles but mixes up views.
     */
    public ViewRouteResultAddBusItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout baseLineLayout
        , RelativeLayout descriptionLayout
        , RelativeLayout getOffLayout
        , RelativeLayout otherLayout
        , RelativeLayout spacingLayout
        , RelativeLayout subGetOffLayout
        , ConstraintLayout titleLayout
        , ConstraintLayout typeLayout
        , View line
        , TextView descriptionText
        , TextView getOffText
        , TextView getOffStationText
        , TextView lastGuideText
        , TextView leftTime
        , TextView nameText
        , TextView otherText
        , TextView typeText
        , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments from here to lastStepLayout fill the role-named fields. The later ones
        // fill the layout-named fields, and the two groups overlap on the same views.
        this.summarySpacer = spacingLayout;
        this.summaryButtonText = otherText;
        this.summaryButton = titleLayout;
        // stationNameText and descriptionText hold the same view. Likewise routeNameText and
        // nameText, lineLabel and typeText, arrivalText and getOffText, lastStepBadge and
        // lastGuideText, lastStepText and leftTimeText, and summaryButtonText and otherText.
        this.stationNameText = descriptionText;
        this.routeNameText = nameText;
        this.lineLabel = typeText;
        // lineColorBar and typeView both hold the single View parameter.
        this.lineColorBar = view;
        this.lastStepText = leftTime;
        this.lastStepLayout = subGetOffLayout;
        this.lastStepBadge = lastGuideText;
        // lastBusIcon holds the baseLineLayout RelativeLayout, not an image view.
        this.lastBusIcon = baseLineLayout;
        this.arrivalText = getOffText;
        this.arrivalLayout = typeLayout;
        this.descriptionLayout = descriptionLayout;
        this.getOffLayout = getOffLayout;
        this.otherLayout = otherLayout;
        this.descriptionText = descriptionText;
        this.getOffStationText = getOffStationText;
        this.lastGuideText = lastGuideText;
        this.leftTimeText = leftTime;
        this.nameText = nameText;
        this.otherLine = line;
        this.typeView = view;
        this.getOffText = getOffText;
        this.otherText = otherText;
        this.typeText = typeText;
    }

}
