/*
 * Abstract data-binding base for a POI row in the search history list. It stores the favorite
 * button and name text views and declares the variables a binding implementation fills: index,
 * favorite flag, presenter, POI data and position.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.HistoryPoiData;
import com.skt.tts.mobility.ui.search.ISearchHistoryPresenter;

public abstract class ViewSearchHistoryPoiItemBinding extends ViewDataBinding {
    public final ImageButton favoriteButton;
    public final TextView nameText;
    public int mIndex;
    public boolean mFavorite;
    public ISearchHistoryPresenter mPresenter;
    public HistoryPoiData mData;
    public int mPosition;

    /**
     * The icon view is accepted as a parameter but is not stored in a field.
     */
    public ViewSearchHistoryPoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton favoriteButton, ImageView icon, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteButton = favoriteButton;
        this.nameText = nameText;
    }
}
