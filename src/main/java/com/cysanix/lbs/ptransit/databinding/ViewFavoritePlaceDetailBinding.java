/*
 * Holds the views and the two bindable variables of the favorite place detail screen, a POI model
 * and a map presenter, and leaves both setters to a subclass. The constructor receives twenty-one
 * views in layout order and stores fourteen of them. Some are stored under different names:
 * hintLayout becomes touchBlocker, hintText becomes urlView, nameText becomes titleTextView,
 * addressText becomes addressTextView and mapView becomes detailMapView. The other seven views,
 * such as nameLayout, memoLayout, budgetText and categoryIcon, are not kept in fields.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter;
import com.skt.tts.mobility.ui.favorite.model.FavoritePoiDetailModel;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;

public abstract class ViewFavoritePlaceDetailBinding extends ViewDataBinding {
    public final TextView titleTextView;
    public final Button confirmButton;
    public final Button cancelButton;
    public final TextView addressTextView;
    public final TextView distanceText;
    public final TextView phoneText;
    public final ImageButton favoriteButton;
    public final MobilityTmapViewWrapper detailMapView;
    public final ConstraintLayout detailLayout;
    public final TextView categoryText;
    public final TextView urlView;
    public final TextView memoText;
    public final View divider;
    public final ConstraintLayout touchBlocker;
    /**
     * Nothing in this class assigns these two fields, so they stay null until code outside it sets
     * them.
     */
    public FavoritePoiDetailModel mModel;
    public IFavoriteMapPresenter mPresenter;

    public ViewFavoritePlaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout nameLayout, TextView nameText, Button confirmButton
        , Button cancelButton, TextView addressText, TextView distanceText
        , TextView phoneText, ConstraintLayout memoLayout, ImageButton favoriteButton
        , View budgetDivider, TextView budgetText, MobilityTmapViewWrapper mapView
        , ImageView memoIcon, ConstraintLayout detailLayout, ImageView categoryIcon
        , TextView categoryText, View dividerLayout, ConstraintLayout hintLayout
        , TextView hintText, TextView memoText, View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Callers reach hintLayout only through the name touchBlocker, and hintText only through
        // urlView.
        this.touchBlocker = hintLayout;
        this.titleTextView = nameText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.addressTextView = addressText;
        this.distanceText = distanceText;
        this.phoneText = phoneText;
        this.favoriteButton = favoriteButton;
        this.detailMapView = mapView;
        this.detailLayout = detailLayout;
        this.categoryText = categoryText;
        this.urlView = hintText;
        this.memoText = memoText;
        this.divider = divider;
    }
    /**
     * Both setters are abstract, so a holder of this type can pass in a model or presenter without
     * knowing the concrete binding class.
     */
    public abstract void setModel(FavoritePoiDetailModel Model);

    public abstract void setPresenter(IFavoriteMapPresenter Presenter);
}
