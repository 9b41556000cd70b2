/*
 * Holds the final RecyclerView reference of one route-result pager page, which a subclass supplies
 * after inflating the layout. No variables are declared, so only this view is exposed.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ViewPagerRouteResultItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public ViewPagerRouteResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
