/*
 * Declares the views and presenter slot for the favorite bus list screen, whose header is an
 * included layout with its own binding. The constructor stores three of the views under new field
 * names. It also links the header binding to this one, so the subclass can pass the presenter and
 * pending bindings down to it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;

public abstract class FragmentFavoriteBusBinding extends ViewDataBinding {

    /**
     * Holds the view passed as layoutAvoid.
     */
    public final RelativeLayout emptyView;

    /**
     * Holds the RecyclerView passed as recyclerViewBus.
     */
    public final RecyclerView favoriteList;

    public final ViewFavoriteTopLayoutBinding listHeader;

    public IFavoriteBasePresenter mPresenter;

    public FragmentFavoriteBusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageAvoidIcon, RelativeLayout layoutAvoid, RecyclerView recyclerViewBus
        , ViewFavoriteTopLayoutBinding topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = layoutAvoid;
        this.favoriteList = recyclerViewBus;
        this.listHeader = topLayout;
        // Registers the header as a binding contained in this one. Without this link, changes in
        // the header would not be tied to this binding's rebinds.
        setContainedBinding(this.listHeader);
    }

    public abstract void setPresenter(IFavoriteBasePresenter presenter);

}
