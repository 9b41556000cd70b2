/*
 * Exposes the route search header's departure text, arrival text and favorite-place view, along
 * with the presenter that click handling calls. The subclass in this package supplies the views
 * and implements setPresenter by storing the presenter and requesting a rebind.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.route.IRouteHomePresenter;

public abstract class RouteSearchHeaderBinding extends ViewDataBinding {
    public RouteSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout changePointLayout
        , android.widget.TextView departureText
        , android.widget.TextView arrivalText
        , com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView myFavoritePlace
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // departureText is kept as textStart and arrivalText as textEnd, so callers use these
        // field names rather than the parameter names.
        this.textStart = departureText;
        this.textEnd = arrivalText;
        this.favoriteView = myFavoritePlace;
    }
    @NonNull
    public final android.widget.TextView textStart;
    @NonNull
    public final android.widget.TextView textEnd;
    @NonNull
    public final com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView favoriteView;
    /**
     * Null until setPresenter is called; the subclass's click handler reads this field when a
     * click happens.
     */
    public IRouteHomePresenter mPresenter;
    public abstract void setPresenter(@Nullable IRouteHomePresenter Presenter);
}
