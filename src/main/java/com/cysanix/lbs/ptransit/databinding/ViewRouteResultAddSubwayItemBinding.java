/*
 * Declares the view holder for the subway result item. Its constructor takes 16 mapped views by
 * position and stores them in public final fields named by role, with some views held under two
 * names. The single SubwayCrowdTypeView parameter fills both crowdText and crowdTypeView.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.SubwayCrowdTypeView;

public abstract class ViewRouteResultAddSubwayItemBinding extends ViewDataBinding {
    public final RelativeLayout descriptionLayout;
    public final TextView getOffText;
    public final TextView getOffStationText;
    public final RelativeLayout getOffLayout;
    public final SubwayCrowdTypeView crowdTypeView;
    public final TextView nameText;
    public final TextView otherText;
    public final TextView symbolText;
    public final TextView typeText;
    public final View typeView;
    public final RelativeLayout arrivalLayout;
    public final SubwayCrowdTypeView crowdText;
    public final TextView expressText;
    public final RelativeLayout infoLayout;
    public final TextView lastStepBadge;
    public final RelativeLayout lastStepLayout;
    public final TextView lastStepText;
    public final View lineColorBar;
    public final TextView lineLabel;
    public final TextView stationNameText;
    /**
     * Order must match the subclass's bindings[...] argument list. The leftTime parameter is typed
     * SubwayCrowdTypeView, and the subclass casts its slot to that type.
     */
    public ViewRouteResultAddSubwayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout baseLineLayout
        , RelativeLayout descriptionLayout
        , RelativeLayout getOffLayout
        , RelativeLayout spacingLayout
        , RelativeLayout subGetOffLayout
        , RelativeLayout titleLayout
        , RelativeLayout typeLayout
        , TextView descriptionText
        , TextView getOffText
        , TextView getOffStationText
        , SubwayCrowdTypeView leftTime
        , TextView nameText
        , TextView otherText
        , TextView symbolText
        , TextView typeText
        , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // stationNameText and nameText hold the same view. So do lineLabel and typeText,
        // lineColorBar and typeView, lastStepText and otherText, and expressText and symbolText.
        this.stationNameText = nameText;
        this.lineLabel = typeText;
        this.lineColorBar = view;
        this.lastStepText = otherText;
        this.lastStepLayout = subGetOffLayout;
        // lastStepBadge takes the descriptionText parameter. No field is named descriptionText.
        this.lastStepBadge = descriptionText;
        this.infoLayout = typeLayout;
        this.expressText = symbolText;
        this.crowdText = leftTime;
        this.arrivalLayout = titleLayout;
        this.descriptionLayout = descriptionLayout;
        this.getOffLayout = getOffLayout;
        this.getOffText = getOffText;
        this.getOffStationText = getOffStationText;
        this.crowdTypeView = leftTime;
        this.nameText = nameText;
        this.otherText = otherText;
        this.symbolText = symbolText;
        this.typeView = view;
        this.typeText = typeText;
    }

}
