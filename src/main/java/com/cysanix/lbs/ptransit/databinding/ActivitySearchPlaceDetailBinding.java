/*
 * Declares the place-detail screen's binding: fields for the views the concrete class fills or
 * wires to taps, plus the presenter and SearchPoiDetailsModel variables with abstract setters. The
 * constructor takes twenty-four views in layout order and stores fourteen, several under other
 * names. For example, detailCall becomes callButton, detailFavorite becomes favoriteButton,
 * detailRoute becomes routeButton, extraButton becomes bookmarkButton, poiDetailContents becomes
 * detailContentsLayout and poiMemo becomes memoText. The others, such as addressLayer, detailTab,
 * the dividers and the icons, are accepted but not stored.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.search.ISearchPlaceDetailPresenter;
import com.skt.tts.mobility.ui.search.model.SearchPoiDetailsModel;

public abstract class ActivitySearchPlaceDetailBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView categoryText;
    public final Button callButton;
    public final android.widget.ImageButton favoriteButton;
    public final Button routeButton;
    public final TextView distanceText;
    public final TextView addressText;
    public final TextView phoneText;
    public final android.widget.ImageButton bookmarkButton;
    public final MobilityTmapViewWrapper mapView;
    public final androidx.constraintlayout.widget.ConstraintLayout detailContentsLayout;
    public final TextView memoText;
    public final android.widget.TextView lotText;
    public final android.view.View touchBlockingView;

    /**
     * Read by the concrete onItemClick at tap time.
     */
    public ISearchPlaceDetailPresenter mPresenter;
    /**
     * Read by the concrete executeBindings, where a null model leaves every model-driven text
     * empty.
     */
    public SearchPoiDetailsModel mModel;

    public ActivitySearchPlaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout addressLayer
        , android.widget.TextView nameText
        , android.widget.TextView categoryText
        , android.widget.Button detailCall
        , android.widget.ImageButton detailFavorite
        , android.widget.Button detailRoute
        , android.widget.LinearLayout detailTab
        , android.widget.TextView distanceText
        , android.widget.TextView addressText
        , android.widget.TextView phoneText
        , androidx.constraintlayout.widget.ConstraintLayout distanceLayer
        , android.view.View dividerLine1
        , android.view.View dividerLine2
        , android.widget.ImageButton extraButton
        , android.widget.TextView lotButton
        , com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper mapView
        , android.widget.ImageView phoneIcon
        , androidx.constraintlayout.widget.ConstraintLayout poiDetailContents
        , android.widget.ImageView poiIcon
        , android.widget.TextView poiMemo
        , androidx.constraintlayout.widget.ConstraintLayout poiTitleLayer
        , android.widget.TextView lotText
        , androidx.constraintlayout.widget.ConstraintLayout titleGroup
        , android.view.View touchBlockingView
    ) {
        // _localFieldCount goes straight to ViewDataBinding, and the remaining arguments arrive in
        // the order the concrete class casts them from its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.categoryText = categoryText;
        this.callButton = detailCall;
        this.favoriteButton = detailFavorite;
        this.routeButton = detailRoute;
        this.distanceText = distanceText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.bookmarkButton = extraButton;
        this.mapView = mapView;
        this.detailContentsLayout = poiDetailContents;
        this.memoText = poiMemo;
        this.lotText = lotText;
        this.touchBlockingView = touchBlockingView;
    }
    public abstract void setPresenter(ISearchPlaceDetailPresenter Presenter);
    public abstract void setModel(SearchPoiDetailsModel Model);

}
