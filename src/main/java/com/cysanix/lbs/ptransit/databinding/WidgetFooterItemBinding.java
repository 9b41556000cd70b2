/*
 * Base type for the widget list footer; it holds only the info text view given by the
 * implementation and declares no data variable.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetFooterItemBinding extends ViewDataBinding {
    // views
    public final TextView textInfo;
    public WidgetFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInfo = textInfo;
    }
}
