/*
 * Abstract base for a favourite place list row binding: it holds the description, address, icon
 * and label views and the presenter, place data and position fields, and declares the position and
 * data setters that a subclass implements and binds.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;

public abstract class ViewFavoriteSiteListItemBinding extends ViewDataBinding {
    public final TextView descriptionView;

    public final TextView addressView;

    public final ImageView iconView;

    public final TextView labelView;

    public IFavoriteBasePresenter mPresenter;

    public FavoritePlaceData mData;

    public int mPosition;

    /**
     * Takes six views in the layout's slot order but keeps four; constraintLayout4 and
     * contentLayout get no field here.
     */
    public ViewFavoriteSiteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionView
        , TextView addressView
        , ConstraintLayout constraintLayout4
        , ConstraintLayout contentLayout
        , ImageView iconView
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.addressView = addressView;
        this.iconView = iconView;
        this.labelView = labelView;
    }
    public abstract void setPosition(int position);

    public abstract void setData(FavoritePlaceData Data);
}
