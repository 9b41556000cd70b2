/*
 * Abstract binding base with no views or variables; it only forwards the component, root and local
 * field count to ViewDataBinding.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SubwaySearchFooterListBinding extends ViewDataBinding {

    public SubwaySearchFooterListBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
