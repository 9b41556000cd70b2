/*
 * Declares a ViewDataBinding that gives direct access to the views of one inflated layout through
 * public final fields: a Button, a RecyclerView, several TextViews, two ImageViews and many
 * ConstraintLayout containers. A concrete subclass looks the views up and passes them into the
 * constructor, which stores each one once, so the references never change afterwards. setPresenter
 * is left abstract so that the concrete binding decides what to do with the presenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.bus.IBusHomePresenter;

/**
 * Declares no binding variables of its own. setPresenter is its only abstract member, so a
 * subclass must supply it along with the ViewDataBinding methods.
 */
public abstract class BusFavoriteListBinding extends ViewDataBinding {
    @NonNull
    public final Button addingButton;
    @NonNull
    public final RecyclerView busListView;
    @NonNull
    public final TextView busNumberImageText;
    @NonNull
    public final TextView busNumberRegionText;
    @NonNull
    public final TextView busNumberText;
    @NonNull
    public final TextView busStopDirectionText;
    @NonNull
    public final TextView busStopStationNameText;
    @NonNull
    public final ConstraintLayout favoriteList;
    @NonNull
    public final ImageView favoriteListIcon;
    @NonNull
    public final ConstraintLayout layoutAddingButton;
    @NonNull
    public final ConstraintLayout layoutBus;
    @NonNull
    public final ConstraintLayout layoutBusStop;
    @NonNull
    public final ConstraintLayout layoutFavoriteListItem;
    @NonNull
    public final ImageView lineImage;
    /**
     * Declared after layoutFavoriteListItem but filled from its own constructor argument. Both are
     * ConstraintLayout, so only the argument order keeps them apart.
     */
    @NonNull
    public final ConstraintLayout favoriteListItem;
    @NonNull
    public final ConstraintLayout layoutBusNumber;

    /**
     * Takes nineteen views but keeps the sixteen declared above. Several parameters share a
     * type, so passing them in the wrong order still compiles and silently binds the wrong view.
     */
    public BusFavoriteListBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull Button addingButton,
            @NonNull RecyclerView busListView, @NonNull TextView busNumberText, @NonNull TextView busNumberImageText,
            @NonNull TextView busNumberRegionText, @NonNull TextView busStopDirectionText,
            @NonNull TextView busStopStationNameText, @NonNull ConstraintLayout favoriteList,
            @NonNull ImageView favoriteListIcon, @NonNull ConstraintLayout favoriteListItem,
            @NonNull ConstraintLayout layoutAddingButton, @NonNull ConstraintLayout layoutBus,
            @NonNull ConstraintLayout layoutBusNumber, @NonNull ConstraintLayout layoutBusStop,
            @NonNull ConstraintLayout layoutFavoriteListItem, @NonNull ConstraintLayout layoutIcon,
            @NonNull ImageView lineImage, @NonNull ConstraintLayout subLayoutBus,
            @NonNull ConstraintLayout subLayoutBusStop) {
        // The parent constructor has to run before any view field is assigned. It receives the
        // binding component, the root view and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is copied into the field with the same name. The three arguments
        // layoutIcon, subLayoutBus and subLayoutBusStop have no field and are dropped here.
        this.addingButton = addingButton;
        this.busListView = busListView;
        this.busNumberText = busNumberText;
        this.busNumberImageText = busNumberImageText;
        this.busNumberRegionText = busNumberRegionText;
        this.busStopDirectionText = busStopDirectionText;
        this.busStopStationNameText = busStopStationNameText;
        this.favoriteList = favoriteList;
        this.favoriteListIcon = favoriteListIcon;
        this.layoutAddingButton = layoutAddingButton;
        this.layoutBus = layoutBus;
        this.layoutBusStop = layoutBusStop;
        this.layoutFavoriteListItem = layoutFavoriteListItem;
        this.lineImage = lineImage;
        this.favoriteListItem = favoriteListItem;
        this.layoutBusNumber = layoutBusNumber;
    }

    /**
     * Accepts null. The concrete binding also reaches this method through setVariable.
     */
    public abstract void setPresenter(@Nullable IBusHomePresenter presenter);

}
