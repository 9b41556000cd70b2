/*
 * Declares the state for one subway-station entry of a search-history list. It holds the variables
 * a concrete binding fills and reads (presenter, station data, favorite flag, position, index) and
 * the four views it writes.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.HistorySubwayStationData;
import com.skt.tts.mobility.ui.search.ISearchHistoryPresenter;

public abstract class ViewSearchHistorySubwayStationItemBinding extends ViewDataBinding {

    // variables
    public ISearchHistoryPresenter mPresenter;
    /**
     * The subclass's setData stores the data variable in this field.
     */
    public HistorySubwayStationData mStationData;
    public boolean mFavorite;
    public int mPosition;
    public int mIndex;

    // views
    public final ImageButton favoriteButton;
    public final TextView lineNoText;
    public final TextView nameText;
    public final TextView cityAreaText;

    /**
     * The argument order must match the casts in the subclass constructor: favorite button,
     * city-area text, icon, name text, line-number text. historyIcon is taken but not stored.
     */
    public ViewSearchHistorySubwayStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton favoriteButton, TextView cityAreaText, ImageView historyIcon, TextView nameText, TextView lineNoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteButton = favoriteButton;
        this.cityAreaText = cityAreaText;
        this.nameText = nameText;
        this.lineNoText = lineNoText;
    }
}
