/*
 * Declares the view fields and bindable variables of the favorite site edit row. The included site
 * list item is held as its own nested binding. The checkbox layout view reaches the constructor
 * but is not kept in a field.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter;

public abstract class ViewFavoriteEditSiteItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ViewFavoriteSiteListItemBinding siteListItem;
    public final ImageButton deleteButton;
    public FavoritePlaceData mPlace;
    public boolean mChecked;
    public IFavoriteEditPresenter mPresenter;

    public ViewFavoriteEditSiteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, LinearLayout checkboxLayout, ViewFavoriteSiteListItemBinding siteListItem
        , ImageButton deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.siteListItem = siteListItem;
        // Makes this binding the container of the nested one, so the nested binding's rebinds are
        // driven through this binding.
        setContainedBinding(this.siteListItem);
        this.deleteButton = deleteButton;
    }
}
