/*
 * Declares the views and bindable variables of the favorite subway route edit row: a checkbox, a
 * delete button, a title text and a route view. No layout is included, so unlike the site and
 * station rows there is no nested binding to link. The checkbox and favorite layouts reach the
 * constructor but are not kept in fields.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter;

public abstract class ViewFavoriteEditSubwayRouteItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageButton deleteButton;
    public final RouteTakeOnMobilityView routeView;
    public final TextView titleText;
    public FavoriteRouteData mRoute;
    public IFavoriteEditPresenter mPresenter;
    public boolean mChecked;

    public ViewFavoriteEditSubwayRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, LinearLayout checkboxLayout, LinearLayout favoriteLayout
        , ImageButton deleteButton, RouteTakeOnMobilityView routeView, TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.deleteButton = deleteButton;
        this.routeView = routeView;
        this.titleText = titleText;
    }
}
