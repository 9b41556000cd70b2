/*
 * Shows one place's details over a map that cannot be touched, with a single pin at the place.
 * After the presenter calls showPlaceDetails, the model is bound after a short delay. The map then
 * animates to the place's navigation coordinate and a pin is placed at the map centre.
 */
package com.skt.tts.mobility.ui.search.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySearchPlaceDetailBinding;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.search.ISearchPlaceDetailPresenter;
import com.skt.tts.mobility.ui.search.ISearchPlaceDetailView;
import com.skt.tts.mobility.ui.search.model.SearchPoiDetailsModel;
import com.skt.tts.mobility.ui.search.presenter.SearchPlaceDetailPresenter;

/**
 * 장소검색 상세보기 Activity
 *
 */
public class SearchPlaceDetailActivity extends CommonUseCaseActivity implements ISearchPlaceDetailView {
    public ActivitySearchPlaceDetailBinding binding;
    public ISearchPlaceDetailPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = new SearchPlaceDetailPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_place_detail);
        binding.setPresenter(presenter);
        // The map is disabled, and the overlay below consumes every touch it receives by returning
        // true, so this map is view-only.
        binding.mapView.setEnabled(false);
        binding.touchBlockingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.addressText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The address tap is logged only on ACTION_UP, so one tap gives one event.
                // Returning false lets the text view still handle the touch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    AnalyticsTool.trackEventAll("route_search_result_poi_detail", "tap_url");
                }
                return false;
            }
        });
        super.onCreate(savedInstanceState);
    }

    /**
     * Centres the map on the point, adds a bitmap marker there under markerTitle and refreshes the
     * map. A null map or point does nothing.
     */
    public final void moveAndAddMarker(MobilityTmapViewWrapper mapView, TMapPoint currentPoint, String markerTitle, Bitmap markerIcon) {
        if (mapView == null || currentPoint == null) {
            return;
        }

        mapView.moveToLocation(currentPoint.getLongitude(), currentPoint.getLatitude());

        mapView.addMarkerWithBitmap(markerTitle, currentPoint, markerIcon, false);
        mapView.refreshMap();
    }

    @Override
    public void showPlaceDetails(SearchPoiDetailsModel model) {
        // The 100 ms delay pushes binding and map moves until after the current layout pass.
        binding.getRoot().postDelayed(() -> {
            binding.setModel(model);
            GeoCoordinate coord = model.getNavLocation();

            if (coord != null) {
                binding.mapView.moveToLocationAnimated(coord.getLongitude(), coord.getLatitude(), false);
                Bitmap markerIcon = model.loadPinBitmap(this);
                // The pin goes at whatever centre the map reports right after the animated move
                // was started, under the fixed id "detail_id".
                moveAndAddMarker(binding.mapView, binding.mapView.getMapCenterPoint(), "detail_id", markerIcon);
            }

            binding.executePendingBindings();
        }, 100);
    }
}
