/*
 * Base binding for a favorite bus list whose only exposed view is the LinearLayout the
 * implementation passes in as listLayout.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CustomviewFavoriteBusListBinding extends ViewDataBinding {
    public final LinearLayout listLayout;


    public CustomviewFavoriteBusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    LinearLayout listLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
    }
}
