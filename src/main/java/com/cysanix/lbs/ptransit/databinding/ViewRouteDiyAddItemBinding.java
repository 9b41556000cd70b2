/*
 * Declares the base binding for the row that adds a DIY route, exposing the presenter and the two
 * RelativeLayouts; the two ImageViews its constructor receives are not kept.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter;

public abstract class ViewRouteDiyAddItemBinding extends ViewDataBinding {

    /**
     * Public and assigned by the subclass's setPresenter; it stays null until that call, and a tap
     * then does nothing.
     */
    public IRouteCommutingSettingPresenter presenter;

    public ViewRouteDiyAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  ImageView imageMyRouteIcon
        ,  ImageView imageMyRouteMore
        ,  RelativeLayout routeLayout
            , RelativeLayout addLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.routeLayout = routeLayout;
        this.addLayout = addLayout;
    }

    public final RelativeLayout routeLayout;
    public final RelativeLayout addLayout;
}
