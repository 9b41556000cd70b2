/*
 * Holds the title and address text views, checkbox and delete button of a favorite place row in
 * edit mode, plus the place, presenter and selected values that its binding subclass sets and
 * reads.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewFavoriteEditHomeWorkItemBinding extends ViewDataBinding {

    public final TextView addressText;
    public final CheckBox checkBox;
    public final ImageButton deleteButton;
    public final TextView titleText;

    /**
     * Nine views are accepted, but only four are stored; the three ConstraintLayouts,
     * checkboxLayout and siteListIcon are dropped. titleText comes first and addressText last, and
     * the subclass must pass its views in that order.
     */
    public ViewFavoriteEditHomeWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , CheckBox checkBox
        , LinearLayout checkboxLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout favoriteLayout
        , ImageButton deleteButton
        , ImageView siteListIcon
        , TextView addressText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.deleteButton = deleteButton;
        this.addressText = addressText;
    }
    // variables
    public com.skt.tts.mobility.ui.favorite.FavoritePlaceData mPlace;
    /**
     * mPlace (above), mPresenter and mSelected are set through the subclass setters and read
     * during binding and click handling.
     */
    public com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter mPresenter;

    public boolean mSelected;

}
