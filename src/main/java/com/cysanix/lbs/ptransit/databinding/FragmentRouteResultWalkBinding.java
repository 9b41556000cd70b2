/*
 * Declares the walking route-result binding. It exposes the back button, the radio group and its
 * recommend button, four text views, the map wrapper, a layout field and the presenter. The
 * generated subclass supplies sixteen views to the constructor in a fixed order and implements
 * setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.route.IRouteSearchResultWalkPresenter;

public abstract class FragmentRouteResultWalkBinding extends ViewDataBinding {
    public final ImageButton buttonBack;
    public final ConstraintLayout layoutRoot;
    public final RadioGroup radioGroup;
    public final RadioButton radioRecommend;
    public final TextView textMainRoadType;
    public final TextView textWalkDistance;
    public final TextView textLeftTime;
    public final TextView textWalkTime;
    public final MobilityTmapViewWrapper mapView;
    /**
     * Public and mutable. The subclass writes it in setPresenter and reads it on each click.
     */
    public IRouteSearchResultWalkPresenter mPresenter;

    public FragmentRouteResultWalkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack, ConstraintLayout emptyLayout, ImageView imageAvoidIcon
        , ConstraintLayout layoutDriveMap, ConstraintLayout layoutWalkBottom, RelativeLayout layoutWalkBottomInfo
        , RadioGroup radioGroup, RadioButton radioRecommend, RadioButton radioShort
        , TextView textMainRoadType, View textSeparate, TextView textWalkDistance
        , TextView textLeftTime, TextView textWalkTime, ImageView topShadow
        , MobilityTmapViewWrapper mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        // layoutRoot takes the emptyLayout argument. The subclass passes slot 16, the view with id
        // empty_layout, which is a different view from its own rootLayout at slot 0.
        this.layoutRoot = emptyLayout;
        this.radioGroup = radioGroup;
        this.radioRecommend = radioRecommend;
        this.textMainRoadType = textMainRoadType;
        this.textWalkDistance = textWalkDistance;
        this.textLeftTime = textLeftTime;
        this.textWalkTime = textWalkTime;
        this.mapView = mapView;
    }
    public abstract void setPresenter(IRouteSearchResultWalkPresenter Presenter);
}
