/*
 * Declares the views and variables of an empty favorite-place item: an image view and a text view,
 * plus a presenter, place item, title and icon. A subclass binds these and must provide the four
 * setters.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.skt.tts.mobility.ui.favorite.IFavoriteMyPlacePresenter;
import com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem;

public abstract class ViewMyFavoriteEmptyItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView;
    public IFavoriteMyPlacePresenter mPresenter;
    public MyFavoritePlaceItem mPlaceItem;
    /**
     * mTitle and mIcon feed the text and image views, while mPresenter and mPlaceItem are used
     * when the item is clicked.
     */
    public String mTitle;
    public Drawable mIcon;

    public ViewMyFavoriteEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
    public abstract void setPresenter(IFavoriteMyPlacePresenter Presenter);

    public abstract void setPlaceItem(MyFavoritePlaceItem item);

    public abstract void setTitle(String title);

    public abstract void setIcon(Drawable icon);
}
