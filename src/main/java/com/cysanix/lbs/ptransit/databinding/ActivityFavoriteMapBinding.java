/*
 * Declares the favorite-map screen binding. It holds the map view, sliding panel, bottom sheet,
 * action buttons and a nested place-detail binding. It also holds three variables, the presenter,
 * a POI detail model and a title, each set through its own abstract setter. The constructor links
 * the nested binding to this one.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter;
import com.skt.tts.mobility.ui.favorite.model.FavoritePoiDetailModel;
import com.skt.tts.mobility.ui.framework.widget.MapCurrentPositionButton;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;

public abstract class ActivityFavoriteMapBinding extends ViewDataBinding {
  public final MapCurrentPositionButton currentPositionButton;

  public final ImageButton zoomButton;

  /**
   * The binding of an included place-detail layout rather than a view; the views of that layout
   * are reached through it.
   */
  public final ViewFavoritePlaceDetailBinding placeDetailBinding;

  public final ConstraintLayout bottomSheetLayout;

  public final ConstraintLayout detailLayout;

  public final MobilityTmapViewWrapper mapView;

  public final SlidingUpPanelLayout slidingPanel;

  public final ImageButton movePositionButton;

  public final ImageButton buttonFavorite;

  public final ImageButton buttonMapEdit;

  public final ImageButton buttonShare;

  public final TextView deleteButton;

  public final TextView titleTextView;

  /**
   * Changes only through setPresenter; mPoiDetail and mTitle likewise change through setPoiDetail
   * and setTitle.
   */
  public IFavoriteMapPresenter mPresenter;

  public FavoritePoiDetailModel mPoiDetail;

  public String mTitle;

  /**
   * placeLayout, scrollLayout and iconView are accepted but not stored; the delete button is kept
   * as deleteButton, although its parameter is tmapMainLocationDeleteButton.
   */
  public ActivityFavoriteMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapCurrentPositionButton currentPositionButton, ImageButton zoomButton,
      ViewFavoritePlaceDetailBinding placeDetailBinding, LinearLayout placeLayout,
      ConstraintLayout bottomSheetLayout, ConstraintLayout detailLayout,
      MobilityTmapViewWrapper mapView, ScrollView scrollLayout, SlidingUpPanelLayout slidingPanel,
      ImageButton movePositionButton, ImageButton buttonFavorite, ImageButton buttonMapEdit,
      ImageButton buttonShare, TextView tmapMainLocationDeleteButton, TextView titleTextView,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPositionButton = currentPositionButton;
    this.zoomButton = zoomButton;
    this.placeDetailBinding = placeDetailBinding;
    // Links the nested binding to this one, so rebind requests that it makes are forwarded to this
    // binding.
    setContainedBinding(this.placeDetailBinding);;
    this.bottomSheetLayout = bottomSheetLayout;
    this.detailLayout = detailLayout;
    this.mapView = mapView;
    this.slidingPanel = slidingPanel;
    this.movePositionButton = movePositionButton;
    this.buttonFavorite = buttonFavorite;
    this.buttonMapEdit = buttonMapEdit;
    this.buttonShare = buttonShare;
    this.deleteButton = tmapMainLocationDeleteButton;
    this.titleTextView = titleTextView;
  }

  public abstract void setPresenter(IFavoriteMapPresenter presenter);

  public abstract void setPoiDetail(FavoritePoiDetailModel poiDetail);

  public abstract void setTitle(String title);
}
