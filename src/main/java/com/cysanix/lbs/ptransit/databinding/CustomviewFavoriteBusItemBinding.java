/*
 * Holds the two views of a favorite bus number item; the constructor stores the busNumber view
 * under the field name busNumberText and keeps the pipe view unchanged.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomviewFavoriteBusItemBinding extends ViewDataBinding {
    public final TextView busNumberText;
    public final View busNumberPipe;


    public CustomviewFavoriteBusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    TextView busNumber, View busNumberPipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busNumberText = busNumber;
        this.busNumberPipe = busNumberPipe;
    }
}
