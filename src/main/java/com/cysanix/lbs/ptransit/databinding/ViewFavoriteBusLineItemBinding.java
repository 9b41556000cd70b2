/*
 * Declares a favorite bus line row binding: the state fields mVisibility, mLineData and mPresenter
 * that a subclass fills through its setters, the icon view, and abstract setters for line data and
 * visibility.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;

public abstract class ViewFavoriteBusLineItemBinding extends ViewDataBinding {

    /**
     * In the subclass, a value of 8 (View.GONE) hides the icon and turns off the row's focus and
     * click; any other value shows them.
     */
    public int mVisibility;
    public FavoriteBusLineData mLineData;
    public IFavoriteBasePresenter mPresenter;

    public final ImageView icon;

    public ViewFavoriteBusLineItemBinding(Object object, View view, int N, ImageView icon, LinearLayout contentLayout) {
        super(object, view, N);

        this.icon = icon;
    }

    public abstract void setLineData(FavoriteBusLineData favoriteBusLineData);

    public abstract void setVisibility(int visibility);
}
