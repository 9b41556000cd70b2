/*
 * Displays one favorite place on a map with a sliding detail panel, split between this view and a
 * presenter. onCreate creates the presenter, binds it to the layout and calls setupViews, and the
 * presenter pushes title, marker count, detail and address back through the IFavoriteMapView
 * methods. setupViews adds three panel listeners, the last forwarding state changes to the
 * presenter, and hands the main map to the presenter only through a posted task. showPoiDetail
 * places the same point on the main map and on a non-interactive map inside the detail panel.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityFavoriteMapBinding;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.ChangeActionBarActionImpl;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.SlideWithActionImpl;
import com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteMapView;
import com.skt.tts.mobility.ui.favorite.model.FavoritePoiDetailModel;
import com.skt.tts.mobility.ui.favorite.presenter.FavoriteMapPresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;

/**
 * 즐겨찾기 장소 지도 Activity
 * <p/>
 * activity_favorite_map
 */
public class FavoriteMapActivity extends CommonUseCaseActivity implements IFavoriteMapView {
	public IFavoriteMapPresenter presenter;

	public ActivityFavoriteMapBinding binding;

	public MobilityTmapViewWrapper mapViewWrapper;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter is created after the content view, so binding already exists when the
		// presenter is handed to the layout.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_map);
		final FavoriteMapPresenter favoriteMapPresenter = new FavoriteMapPresenter(this);
		presenter = favoriteMapPresenter;
		binding.setPresenter(favoriteMapPresenter);
		setupViews();
	}

	@Override
	public void setTitle(final String title) {
		binding.setTitle(title);
		// Forces the title onto the views now instead of on the next frame.
		binding.executePendingBindings();
	}

	@Override
	public void showMarkerCount(final int markerCount) {
		binding.currentPositionButton.setCurrentMapViewState(markerCount);
	}

	public final void setupViews() {
		binding.slidingPanel.addPanelSlideListener(new SlideWithActionImpl(binding.currentPositionButton));
		binding.slidingPanel.addPanelSlideListener(new ChangeActionBarActionImpl(binding.bottomSheetLayout, binding.detailLayout));
		binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.SimplePanelSlideListener() {
			@Override
			public void onPanelStateChanged(final SlidingUpPanelLayout panel, final View drawerView, final SlidingUpPanelLayout.PanelState previousState, final SlidingUpPanelLayout.PanelState newState) {
				presenter.onPanelStateChanged(newState);
			}
		});

		binding.currentPositionButton.setMobilityTmapViewWrapper(binding.mapView);
		mapViewWrapper = binding.mapView;
		// Posting defers setMapView to a later main-thread message, after onCreate and setupViews
		// have returned.
		binding.mapView.post(new Runnable() {
			@Override
			public void run() {
				presenter.setMapView(mapViewWrapper);
			}
		});
		// The detail map is disabled and covered by a touch blocker that consumes every event, so
		// it only displays the point.
		binding.placeDetailBinding.detailMapView.setEnabled(false);
		binding.placeDetailBinding.touchBlocker.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		binding.placeDetailBinding.urlView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false lets the touch continue to the view's normal handling; this
				// listener only logs the tap on release.
				if (MotionEvent.ACTION_UP == event.getAction()) {
					AnalyticsTool.trackEventAll("route_search_result_poi_detail", "tap_url");
				}
				return false;
			}
		});
	}

	/**
	 * Does nothing when the wrapper or point is null. moveToLocationAnimated takes longitude first, while
	 * TMapPoint is built latitude first.
	 */
	public final void showPointOnMap(final MobilityTmapViewWrapper mapViewWrapper, final TMapPoint point, final String annotationId, final Bitmap bitmap) {
		if (mapViewWrapper != null && point != null) {
			mapViewWrapper.moveToLocationAnimated(point.getLongitude(), point.getLatitude(), false);
			mapViewWrapper.addMarkerWithBitmap(annotationId, point, bitmap, true);
			mapViewWrapper.refreshMap();
		}
	}

	@Override
	public void showPoiDetail(final FavoritePoiDetailModel favoritePoiDetailModel) {
		if (favoritePoiDetailModel != null) {
			binding.setPoiDetail(favoritePoiDetailModel);
			// Applies the detail model to the layout before the markers are added.
			binding.executePendingBindings();

			GeoCoordinate navLocation = favoritePoiDetailModel.getNavLocation();
			TMapPoint navPoint = new TMapPoint(navLocation.getLatitude(), navLocation.getLongitude());
			// Both maps get the same point; "main_id" and "detail_id" name the marker on each map,
			// with the favorite icon on the main map and the pin bitmap on the detail map.
			Bitmap favoriteIcon = favoritePoiDetailModel.getFavoriteIcon(this);
			showPointOnMap(mapViewWrapper, navPoint, "main_id", favoriteIcon);

			// set detail point on detail mapview
			Bitmap poiBitmap = favoritePoiDetailModel.loadPinBitmap(this);
			showPointOnMap(binding.placeDetailBinding.detailMapView, navPoint, "detail_id", poiBitmap);
		}
	}

	@Override
	public void showAddress(final String legacyAddress, final String roadAddress) {
		// Both addresses must be non-null, otherwise neither view changes; the legacy address
		// fills the title view and the road address the address view.
		if (legacyAddress != null &&
				roadAddress != null) {
			binding.placeDetailBinding.titleTextView.setText(legacyAddress);
			binding.placeDetailBinding.addressTextView.setText(roadAddress);
		}
	}
}
