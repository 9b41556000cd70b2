/*
 * Declares a ViewDataBinding that exposes four views of a list item as public final fields. The
 * constructor fills them once from views a concrete subclass supplies, and setPresenter is left
 * abstract.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.bus.IBusHomePresenter;

public abstract class BusHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final TextView busNumberText;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final CheckBox favoriteCheckBox;
    @NonNull
    public final ConstraintLayout itemLayout;

    /**
     * Takes six views and keeps four. recentSearchLayout and lineImage are accepted but not
     * stored, so they can only be reached through the view tree.
     */
    public BusHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ConstraintLayout recentSearchLayout,
            @NonNull TextView busNumberText,
            @NonNull ImageView deleteButton,
            @NonNull CheckBox favoriteCheckBox,
            @NonNull ConstraintLayout itemLayout,
            @NonNull ImageView lineImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busNumberText = busNumberText;
        this.deleteButton = deleteButton;
        this.favoriteCheckBox = favoriteCheckBox;
        this.itemLayout = itemLayout;
    }

    /**
     * The concrete binding routes its one accepted variable id here.
     */
    public abstract void setPresenter(@Nullable IBusHomePresenter presenter);

}
