/*
 * Abstract binding for a pin view made of a FrameLayout root and two TextViews, normalPosition and
 * focusPosition; it has no variables and only stores the three views the subclass passes in.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPinBinding extends ViewDataBinding {
    public final TextView focusPosition;
    public final TextView normalPosition;
    public final FrameLayout root;
    public ViewPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView focusPosition, TextView normalPosition, FrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focusPosition = focusPosition;
        this.normalPosition = normalPosition;
        this.root = root;
    }
}
