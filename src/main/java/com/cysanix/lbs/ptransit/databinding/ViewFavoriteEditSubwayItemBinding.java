/*
 * Declares the view fields and bindable variables of the favorite subway station edit row. The
 * included subway item keeps its own nested binding. The checkbox layout view is received by the
 * constructor but not stored.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter;

public abstract class ViewFavoriteEditSubwayItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ViewFavoriteSubwayItemBinding subwayItem;
    public final ImageButton deleteButton;
    public FavoriteSubwayStationData mStation;
    public boolean mChecked;
    public IFavoriteEditPresenter mPresenter;

    public ViewFavoriteEditSubwayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, LinearLayout checkboxLayout, ViewFavoriteSubwayItemBinding subwayItem
        , ImageButton deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.subwayItem = subwayItem;
        // Registers this binding as the container of the nested one, so the nested binding's
        // rebinds are driven from here.
        setContainedBinding(this.subwayItem);
        this.deleteButton = deleteButton;
    }
}
