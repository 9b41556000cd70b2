/*
 * Holds the views of a five-tab bar as final fields: five tab containers and four labels, each set
 * once by the constructor. As in the four-tab variant, firstOption to fourthOption are other names
 * for the same four label objects. The presenter field is public, so the concrete subclass can
 * store it in setPresenter and read it when a tab is clicked.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter;

/**
 * Subclasses supply the views from their mapped slot arrays and implement setPresenter.
 */
public abstract class ViewTabTypeInCityFromInoutCityBinding extends ViewDataBinding {

    public final RelativeLayout tabLayout1;
    public final RelativeLayout tabLayout2;
    public final RelativeLayout tabLayout3;
    public final RelativeLayout tabLayout4;
    /**
     * The fifth container has no matching option alias.
     */
    public final RelativeLayout tabLayout5;
    public final TextView textTabBus;
    public final TextView textTabBusStation;
    public final TextView textTabRecommend;
    public final TextView textTabSubway;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final TextView fourthOption;
    /**
     * Stays null until setPresenter stores a presenter; clicks do nothing while it is null.
     */
    public IRouteSearchResultHomePresenter mPresenter;

    /**
     * The subclass passes its slot array already cast; this parameter order, not slot order,
     * decides which view lands in each field.
     */
    public ViewTabTypeInCityFromInoutCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout tabLayout1
        , RelativeLayout tabLayout2
        , RelativeLayout tabLayout3
        , RelativeLayout tabLayout4
        , RelativeLayout tabLayout5
        , TextView textTabBus
        , TextView textTabBusStation
        , TextView textTabCity
        , TextView textTabRecommend
        , TextView textTabSubway
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // firstOption is textTabRecommend, secondOption textTabBus, thirdOption textTabSubway and
        // fourthOption textTabBusStation; each alias and its original name refer to the same view
        // object.
        this.fourthOption = textTabBusStation;
        this.thirdOption = textTabSubway;
        this.secondOption = textTabBus;
        this.firstOption = textTabRecommend;
        this.tabLayout1 = tabLayout1;
        this.tabLayout2 = tabLayout2;
        this.tabLayout3 = tabLayout3;
        this.tabLayout4 = tabLayout4;
        this.tabLayout5 = tabLayout5;
        this.textTabBus = textTabBus;
        this.textTabBusStation = textTabBusStation;
        this.textTabRecommend = textTabRecommend;
        this.textTabSubway = textTabSubway;
    }

    /**
     * The concrete subclass stores the presenter, sets dirty bit 0x1 and schedules a rebind.
     */
    public abstract void setPresenter(IRouteSearchResultHomePresenter Presenter);
}
