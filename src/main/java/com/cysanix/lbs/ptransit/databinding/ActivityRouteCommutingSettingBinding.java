/*
 * Abstract binding type for the commuting-route settings screen: it holds the screen's views as
 * non-null fields and declares the presenter slot that a generated subclass fills. The constructor
 * receives every view from the subclass and keeps twelve of them, while layoutTitle and
 * searchTopView are accepted but not stored.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRouteCommutingSettingBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView departureImage;
    @NonNull
    public final TextView departureText;
    @NonNull
    public final ImageView destinationImage;
    @NonNull
    public final TextView destinationText;
    /**
     * Filled from the imageButton constructor argument.
     */
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerViewRoute;
    /**
     * Filled from the btnSetRoute constructor argument.
     */
    @NonNull
    public final Button button;
    /**
     * Filled from the routeCommutingSettingNodata constructor argument.
     */
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final LinearLayout routeListLayout;
    @NonNull
    public final TextView nodataText;
    /**
     * Several parameter names differ from the field names, so arguments match by position only;
     * the subclass passes views cast from its bindings array in exactly this order, and changing
     * the order here breaks those casts.
     */
    public ActivityRouteCommutingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLayout, ImageView departureImage, TextView departureText,
         ImageView destinationImage, TextView destinationText, RelativeLayout layoutTitle,
          TextView nodataText, RecyclerView recyclerviewRoute, LinearLayout routeCommutingSettingNodata,
           LinearLayout routeListLayout, LinearLayout searchTopView, Button btnSetRoute,
            ImageButton imageButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.departureImage = departureImage;
        this.departureText = departureText;
        this.destinationImage = destinationImage;
        this.destinationText = destinationText;
        this.nodataText = nodataText;
        this.recyclerViewRoute = recyclerviewRoute;
        this.noDataLayout = routeCommutingSettingNodata;
        this.routeListLayout = routeListLayout;
        this.button = btnSetRoute;
        this.closeButton = imageButton;
        this.titleText = titleText;
    }
    /**
     * Written by setPresenter and read when a click arrives; while it is null, clicks do nothing.
     */
    @Nullable
    public com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter presenter;
    /**
     * The implementation stores the presenter, sets its dirty bit and requests a rebind.
     */
    public abstract void setPresenter(@Nullable com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter Presenter);

}
