/*
 * Holds the alternative bus item's four views, the name, type and time text views and their
 * container layout, in public final fields copied from constructor parameters given in the same
 * order.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewRouteResultAlterBusItemBinding extends ViewDataBinding {
    public final TextView busNameText;
    public final TextView busTypeText;
    public final TextView busTimeText;
    public final RelativeLayout busContainer;
    /**
     * Each parameter is renamed when stored, for example busName becomes busNameText and container
     * becomes busContainer.
     */
    public ViewRouteResultAlterBusItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView busName
        , TextView busType
        , TextView busTime
        , RelativeLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busNameText = busName;
        this.busTypeText = busType;
        this.busTimeText = busTime;
        this.busContainer = container;
    }

}
