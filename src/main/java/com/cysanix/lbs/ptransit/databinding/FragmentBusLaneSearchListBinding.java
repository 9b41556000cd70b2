/*
 * Declares the views and presenter slot for the bus lane search list screen; the subclass supplies
 * the views and implements setPresenter. The constructor takes ten views by position and keeps
 * four of them as public fields: the two RecyclerViews, the no-recent-search layout, and
 * searchBusLayout, which the subclass makes clickable.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.bus.IBusLaneSearchPresenter;

public abstract class FragmentBusLaneSearchListBinding extends ViewDataBinding {

    public final RecyclerView autoSearchBusListView;

    public final ConstraintLayout layoutNoRecentSearch;

    public final ConstraintLayout searchBusLayout;

    public final RecyclerView searchBusListView;

    /**
     * Null until setPresenter runs. Clicks are dropped while it is null.
     */
    public IBusLaneSearchPresenter mPresenter;

    /**
     * Parameter order must match the casts in the subclass's super call, because views are matched
     * by position.
     */
    public FragmentBusLaneSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowImage, RecyclerView autoSearchBusListView, ImageView image
        , ConstraintLayout layoutNoRecentSearch, ConstraintLayout searchBusLayout
        , ConstraintLayout layoutNoRecentSearchSubContent, RecyclerView searchBusListView
        , TextView subText, TextView text, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSearchBusListView = autoSearchBusListView;
        this.layoutNoRecentSearch = layoutNoRecentSearch;
        this.searchBusLayout = searchBusLayout;
        this.searchBusListView = searchBusListView;
    }

    public abstract void setPresenter(IBusLaneSearchPresenter presenter);

}
