/*
 * Abstract binding type for the route-history delete screen, holding six views as non-null fields
 * plus a presenter slot for a generated subclass. The constructor keeps six of its seven view
 * arguments; titleLayout2 is accepted but not stored.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRouteDeleteBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RecyclerView recyclerViewDelete;
    @NonNull
    public final LinearLayout deleteLayoutContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nodataText;
    /**
     * Arguments match by position; titleLayout is filled only from the second argument, and
     * titleLayout2 is discarded.
     */
    public ActivityRouteDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, RelativeLayout titleLayout, RecyclerView recyclerViewDelete, LinearLayout deleteLayoutContainer
        , TextView titleText, TextView nodataText, RelativeLayout titleLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleLayout = titleLayout;
        this.recyclerViewDelete = recyclerViewDelete;
        this.deleteLayoutContainer = deleteLayoutContainer;
        this.titleText = titleText;
        this.nodataText = nodataText;
    }
    /**
     * Set by setPresenter; clicks are ignored while it is null.
     */
    @Nullable
    public com.skt.tts.mobility.ui.route.IRouteHistoryDeletePresenter presenter;
    /**
     * The implementation stores the presenter and requests a rebind.
     */
    public abstract void setPresenter(@Nullable com.skt.tts.mobility.ui.route.IRouteHistoryDeletePresenter Presenter);

}
