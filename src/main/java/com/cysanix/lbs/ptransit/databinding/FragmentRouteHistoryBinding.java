/*
 * Declares the views and presenter slot of a route history layout for a subclass to fill. The
 * constructor stores the four views it receives. The presenter is set through the abstract
 * setPresenter, so the subclass can mark itself dirty and request a rebind.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.route.IRouteHistoryPresenter;

public abstract class FragmentRouteHistoryBinding extends ViewDataBinding {

    public final Button actionButton;
    public final LinearLayout bottomLayout;
    public final LinearLayout noDataLayout;
    public final RecyclerView routeList;

    /**
     * The subclass reads this when a click fires; while it is null, the click does nothing.
     */
    public IRouteHistoryPresenter presenter;

    public FragmentRouteHistoryBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button actionButton,
        LinearLayout bottomLayout,
        LinearLayout noDataLayout,
        RecyclerView routeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
        this.noDataLayout = noDataLayout;
        this.routeList = routeList;
    }

    public abstract void setPresenter(IRouteHistoryPresenter Presenter);

}
