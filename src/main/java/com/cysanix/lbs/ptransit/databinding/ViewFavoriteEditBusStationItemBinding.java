/*
 * Holds the views and variable fields of a favorite bus station row in edit mode, for its binding
 * subclass to fill and read.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewFavoriteEditBusStationItemBinding extends ViewDataBinding {

    public final com.skt.tts.mobility.ui.favorite.view.FavoriteStationBusLinesView busNumbers;
    public final CheckBox checkBox;
    public final ImageButton deleteButton;
    // variables
    public com.skt.tts.mobility.ui.favorite.FavoriteBusStationData mBusStation;
    /**
     * mBusStation (above), mPresenter and mSelected are written by the subclass setters and read
     * during binding and click handling.
     */
    public com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter mPresenter;

    public boolean mSelected;


    /**
     * Five views are accepted, but only busNumbers, checkBox and deleteButton are stored.
     * checkboxLayout and linearLayout are taken and then dropped.
     */
    public ViewFavoriteEditBusStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.skt.tts.mobility.ui.favorite.view.FavoriteStationBusLinesView busNumbers
        , CheckBox checkBox
        , LinearLayout checkboxLayout
        , ImageButton deleteButton
        , LinearLayout linearLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busNumbers = busNumbers;
        this.checkBox = checkBox;
        this.deleteButton = deleteButton;
    }

}
