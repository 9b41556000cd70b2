/*
 * Abstract data-binding base for one bus-station row in the search history list. It keeps the five
 * views its implementation locates, plus the five variables that drive binding and clicks: bus
 * data, edit mode, position, presenter and sub-position. The implementation adds the setters that
 * change these variables and schedule rebinding.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.HistoryBusData;
import com.skt.tts.mobility.ui.search.ISearchHistoryPresenter;

public abstract class ViewSearchHistoryBusStationItemBinding extends ViewDataBinding {
    public final TextView addressText;
    public final TextView busStationText;
    public final View divider;
    public final ImageButton favoriteButton;
    public final TextView nameText;
    /**
     * Bus data drives the texts, the favorite state and the divider; edit mode only controls
     * whether the favorite button is visible.
     */
    public HistoryBusData mBusData;
    public boolean mEditMode;
    public int mPosition;
    public ISearchHistoryPresenter mPresenter;
    public int mSubPosition;

    /**
     * Views are received in the order the implementation casts them out of its bindings array.
     */
    public ViewSearchHistoryBusStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView addressText, TextView busStationText, ImageButton favoriteButton,
            ImageView historyIcon, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.addressText = addressText;
        this.busStationText = busStationText;
        this.favoriteButton = favoriteButton;
        this.divider = divider;
    }
}
