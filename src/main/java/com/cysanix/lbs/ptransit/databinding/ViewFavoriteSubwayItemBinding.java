/*
 * Abstract base for a favourite subway station row binding: it holds the icon and name views and
 * the presenter, station data and position fields, named without the m prefix the sibling bases
 * use, and declares the position and station data setters a subclass implements.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;

public abstract class ViewFavoriteSubwayItemBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView nameView;

    public IFavoriteBasePresenter presenter;

    public FavoriteSubwayStationData subwayData;

    public int position;

    /**
     * contentLayout is taken in the layout's slot order but gets no field here.
     */
    public ViewFavoriteSubwayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , LinearLayout contentLayout
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }
    public abstract void setPosition(int position);

    public abstract void setStationData(FavoriteSubwayStationData StationData);
}
