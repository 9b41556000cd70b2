/*
 * Holds the views of a route-history list row that callers use directly: a delete ImageView, a
 * history TextView and a RouteTakeOnMobilityView. It declares no bindable variables, so a subclass
 * only passes the views up through the constructor.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RouteHistoryListItemBinding extends ViewDataBinding {
    /**
     * Takes the views in the order in which the subclass casts them out of its bindings array.
     */
    public RouteHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView historyDelete
        , android.widget.ImageView historyIcon
        , android.widget.TextView historyText
        , com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView routeMobilityView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each stored view is final and is assigned once here, so these fields never change for
        // the life of the binding.
        this.historyDelete = historyDelete;
        this.historyText = historyText;
        this.routeMobilityView = routeMobilityView;
    }
    @NonNull
    public final android.widget.ImageView historyDelete;
    @NonNull
    public final android.widget.TextView historyText;
    @NonNull
    public final com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView routeMobilityView;
}
