/*
 * Base binding for a row of subway car crowd text views; the implementation passes the mapped
 * views into this constructor, and carsLayout is exposed for callers.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommonSubwayCarCrowdItemsBinding extends ViewDataBinding {
    public final LinearLayout carsLayout;


    public CommonSubwayCarCrowdItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    TextView car10Small, TextView car1Small, TextView car2Small, TextView car3Small, TextView car4Small, TextView car5Small, TextView car6Small, TextView car7Small, TextView car8Small, TextView car9Small, LinearLayout carsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carsLayout = carsLayout;
    }
}
