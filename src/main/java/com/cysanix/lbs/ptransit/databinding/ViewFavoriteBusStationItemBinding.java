/*
 * Declares a favorite bus station row binding with the state fields mVisibility, mStationData and
 * mPresenter that a subclass fills, plus the bus lines view and the icon that callers reach
 * directly.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;
import com.skt.tts.mobility.ui.favorite.view.FavoriteStationBusLinesView;

public abstract class ViewFavoriteBusStationItemBinding extends ViewDataBinding {

    public int mVisibility;
    public FavoriteBusStationData mStationData;
    public IFavoriteBasePresenter mPresenter;

    public final FavoriteStationBusLinesView busLinesView;
    public final ImageView icon;

    /**
     * The view arguments arrive in a fixed order, bus lines view, a LinearLayout, then the icon,
     * which the subclass matches with slots 4, 5 and 1.
     */
    public ViewFavoriteBusStationItemBinding(Object object, View view, int N, FavoriteStationBusLinesView busLinesView, LinearLayout linearLayout, ImageView icon) {
        super(object, view, N);

        this.busLinesView = busLinesView;
        this.icon = icon;
    }
}
