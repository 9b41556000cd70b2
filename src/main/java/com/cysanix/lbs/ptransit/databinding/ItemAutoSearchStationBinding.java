/*
 * Abstract binding base for an auto-search station row, built by ItemAutoSearchStationBindingImpl
 * from its nine mapped slots; it declares no variables and no setters.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAutoSearchStationBinding extends ViewDataBinding {

    public ItemAutoSearchStationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line
        , LinearLayout nameLayout
        , TextView textSubwayName
        , TextView textSubwaySymbol1
        , TextView textSubwaySymbol2
        , TextView textSubwaySymbol3
        , TextView textSubwaySymbol4
        , RelativeLayout title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
