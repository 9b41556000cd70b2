/*
 * Abstract binding for the favorites header: it holds two checkbox options with their icons and
 * layouts, a title and a root layout. The constructor stores each view under two field names, so
 * every name in a pair points at the same view object and a change made through one name shows
 * through its partner. The presenter is held in mPresenter and set only through the abstract
 * setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFavoriteTopLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkedToggle;

    @NonNull
    public final android.widget.ImageView firstOptionIndicator;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lastlyLayout;

    @NonNull
    public final android.widget.CheckBox uncheckedToggle;

    @NonNull
    public final android.widget.ImageView secondOptionIndicator;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout smallerLayout;

    /**
     * The header as a whole (the root), hidden while the list is empty.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listContainer;

    /**
     * The icons of the two orders: loadingView marks "lastly", contentView "smaller".
     */
    @NonNull
    public final android.widget.ImageView loadingView;

    @NonNull
    public final android.widget.ImageView contentView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerContainer;
    public final android.widget.CheckBox firstOption;
    public final android.widget.CheckBox secondOption;

    @Nullable
    public com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter mPresenter;

    /**
     * The pairs are: checkBoxLastly to checkedToggle and firstOption; checkBoxSmaller to
     * uncheckedToggle and secondOption; lastlyIcon to firstOptionIndicator and loadingView;
     * smallerIcon to secondOptionIndicator and contentView; rootLayout to listContainer and
     * headerContainer.
     */
    public ViewFavoriteTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBoxLastly
        , android.widget.ImageView lastlyIcon
        , androidx.constraintlayout.widget.ConstraintLayout lastlyLayout
        , android.widget.CheckBox checkBoxSmaller
        , android.widget.ImageView smallerIcon
        , androidx.constraintlayout.widget.ConstraintLayout smallerLayout
        , android.widget.TextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondOption = checkBoxSmaller;
        this.firstOption = checkBoxLastly;
        this.checkedToggle = checkBoxLastly;
        this.firstOptionIndicator = lastlyIcon;
        this.lastlyLayout = lastlyLayout;
        this.uncheckedToggle = checkBoxSmaller;
        this.secondOptionIndicator = smallerIcon;
        this.smallerLayout = smallerLayout;
        this.listContainer = rootLayout;
        this.loadingView = lastlyIcon;
        this.contentView = smallerIcon;
        this.titleView = titleView;
        this.headerContainer = rootLayout;
    }

    /**
     * The subclass stores the presenter in mPresenter, marks it dirty and schedules a rebind.
     * Clicks read mPresenter at the moment they happen.
     */
    public abstract void setPresenter(@Nullable com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter Presenter);

}
