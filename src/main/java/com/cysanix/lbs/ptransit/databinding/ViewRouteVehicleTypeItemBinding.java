/*
 * Abstract data-binding base for one vehicle-type tab in route search results. It keeps the four
 * views its implementation finds in the inflated layout, plus the presenter and vehicle type that
 * binding expressions and the click handler read. The two abstract setters are where the
 * implementation marks those variables dirty and schedules a rebind.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter;
import com.skt.tts.mobility.ui.route.VehicleType;

public abstract class ViewRouteVehicleTypeItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public final LinearLayout tabItem;
    public final LinearLayout tabItemBg;
    public IRouteSearchResultPresenter mPresenter;

    public VehicleType mVehicleType;

    /**
     * Views arrive already cast by the implementation's constructor, in this parameter order; the
     * local field count goes straight to ViewDataBinding.
     */
    public ViewRouteVehicleTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout tabItem, LinearLayout tabItemBg, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabItem = tabItem;
        this.tabItemBg = tabItemBg;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setPresenter(IRouteSearchResultPresenter presenter);

    public abstract void setVehicleType(VehicleType vehicleType);
}
