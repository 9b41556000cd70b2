/*
 * Abstract base for a favourite-route list row binding: it holds the row's icon, content layout,
 * route view and name view, plus the presenter, route data and position fields that a subclass
 * sets and binds.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;

public abstract class ViewFavoriteRouteListItemBinding extends ViewDataBinding {
    public final ImageView routeIcon;

    public final ConstraintLayout contentLayout;

    public final RouteTakeOnMobilityView routeView;

    public final TextView nameView;

    /**
     * These three fields are written by the subclass's setters and read in its executeBindings and
     * click handler.
     */
    public IFavoriteBasePresenter mPresenter;

    public FavoriteRouteData mRouteData;

    public int mPosition;

    /**
     * Takes five views in the layout's slot order but keeps four; routeContent gets no field here,
     * and iconView is stored as routeIcon.
     */
    public ViewFavoriteRouteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , ConstraintLayout contentLayout
        , RouteTakeOnMobilityView routeView
        , LinearLayout routeContent
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.routeIcon = iconView;
        this.contentLayout = contentLayout;
        this.routeView = routeView;
        this.nameView = nameView;
    }
}
