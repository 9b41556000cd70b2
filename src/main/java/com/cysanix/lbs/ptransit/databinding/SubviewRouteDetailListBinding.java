/*
 * Exposes the single RecyclerView of a route detail list under two field names.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.route.IRouteDetailPresenter;

public abstract class SubviewRouteDetailListBinding extends ViewDataBinding {

    public final RecyclerView detailRecyclerView;
    public final RecyclerView recyclerView;

    public SubviewRouteDetailListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        // Both fields hold the same instance, so an adapter or layout manager set through either
        // one is seen through the other.
        this.detailRecyclerView = recyclerView;
    }

    public abstract void setPresenter(IRouteDetailPresenter iRouteDetailPresenter);
}
