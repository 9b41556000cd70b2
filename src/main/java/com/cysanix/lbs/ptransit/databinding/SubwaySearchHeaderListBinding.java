/*
 * Abstract binding base whose constructor takes the city TextView and RelativeLayout but forwards
 * only the component, root and count, keeping no view fields.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SubwaySearchHeaderListBinding extends ViewDataBinding {

    public SubwaySearchHeaderListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView city
        , android.widget.RelativeLayout cityLayout
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
