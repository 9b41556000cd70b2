/*
 * Declares a ViewDataBinding with public final references to the text views, image views and
 * containers of one layout row. The constructor sets them once from views that a concrete subclass
 * has looked up. The fields are split around the constructor but all are assigned inside it, and
 * setPresenter is left abstract for the concrete binding.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.bus.IBusHomePresenter;

public abstract class BusFavoriteListBusNumberBinding extends ViewDataBinding {
    @NonNull
    public final TextView busNumberText;
    @NonNull
    public final TextView stationRemainStationFirstText;
    @NonNull
    public final TextView stationRemainStationSecondText;
    @NonNull
    public final ImageView getOnNotificationImage;
    @NonNull
    public final ImageView lineImage;

    /**
     * Takes twelve views and keeps nine. favoriteBusListItem, layoutBusInfo and layoutBusInfoFirst
     * are accepted but not stored. Five adjacent parameters are TextView, so swapping two of them
     * still compiles and binds the wrong text.
     */
    public BusFavoriteListBusNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView busNumberText, @NonNull TextView stationRemainStationFirstText,
            @NonNull TextView stationRemainStationSecondText,
            @NonNull TextView stationRemainTimeFirstText,
            @NonNull TextView stationRemainTimeSecondText,
            @NonNull ConstraintLayout favoriteBusListItem,
            @NonNull ImageView getOnNotificationImage,
            @NonNull ConstraintLayout layoutBusInfo,
            @NonNull ConstraintLayout layoutBusInfoFirst,
            @NonNull ConstraintLayout layoutBusInfoSecond,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView lineImage) {
        // The parent constructor must run before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.busNumberText = busNumberText;
        this.stationRemainStationFirstText = stationRemainStationFirstText;
        this.stationRemainStationSecondText = stationRemainStationSecondText;
        // These two fields are declared below the constructor. Java lets a constructor assign a
        // final field wherever it is declared, as long as it is assigned exactly once.
        this.stationRemainTimeFirstText = stationRemainTimeFirstText;
        this.stationRemainTimeSecondText = stationRemainTimeSecondText;
        this.getOnNotificationImage = getOnNotificationImage;
        this.layoutBusInfoSecond = layoutBusInfoSecond;
        // rootLayout arrives here as an argument. BusFavoriteListBindingImpl, by contrast, keeps
        // its own rootLayout field.
        this.rootLayout = rootLayout;
        this.lineImage = lineImage;
    }

    /**
     * The concrete binding's setVariable calls this for its one accepted id.
     */
    public abstract void setPresenter(@Nullable IBusHomePresenter presenter);

    /**
     * The remaining fields are declared after the constructor but assigned inside it.
     */
    @NonNull
    public final TextView stationRemainTimeFirstText;
    @NonNull
    public final TextView stationRemainTimeSecondText;
    @NonNull
    public final ConstraintLayout layoutBusInfoSecond;
    @NonNull
    public final ConstraintLayout rootLayout;

}
