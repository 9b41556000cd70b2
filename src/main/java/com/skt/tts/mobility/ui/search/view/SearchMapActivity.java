/*
 * Map screen for a search. onCreate builds the presenter and binding, and setupMap links the
 * current-position button to the map view and then, through a posted callback, passes the map to
 * the presenter. The presenter drives the screen back through setMapZoom, clearMap and
 * showRouteLabel. clearMap shows a wrong-location alert and replaces any earlier one held in
 * wrongLocationDialog.
 */
package com.skt.tts.mobility.ui.search.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySearchMapBinding;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.search.ISearchMapPresenter;
import com.skt.tts.mobility.ui.search.ISearchMapView;
import com.skt.tts.mobility.ui.search.presenter.SearchMapPresenter;

/**
 * tmap 지도 화면 activity
 *
 */
public class SearchMapActivity extends CommonUseCaseActivity implements ISearchMapView {
    public ISearchMapPresenter presenter;
    public ActivitySearchMapBinding binding;
    /**
     * The same object as binding.mapView, kept as a field for the posted callback.
     */
    public MobilityTmapViewWrapper mapView;

    public CommonAlertDialog wrongLocationDialog;

    /**
     * 기존에 alret dialog 가 있는 경우 제거
     */
    public final void dismissDialog() {

        if (wrongLocationDialog != null) {
            wrongLocationDialog.dismiss();
            wrongLocationDialog = null;
        }
    }
    /**
     * map view 설정
     */
    public final void setupMap() {
        binding.currentPositionButton.setMobilityTmapViewWrapper(binding.mapView);
        //map view setting
        mapView = binding.mapView;
        // post queues these calls on the UI thread instead of running them inside onCreate, so the
        // presenter receives the map only after the view is attached.
        mapView.post(() -> {
            presenter.setMapView(mapView);
            presenter.onMapDestroyed();
        });
    }
    /**
     * search map view 의 실제 구현 부분
     */
    @Override
    public void setMapZoom(int zoomLevel) {
        binding.currentPositionButton.setCurrentMapViewState(zoomLevel);
    }

    /**
     * 역지오 실패했을 경우 경고 팝업 노출
     */
    @Override
    public void clearMap() {
        // Only one alert is kept: any open one is dismissed first.
        dismissDialog();
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(R.string.dialog_wrong_location);
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        wrongLocationDialog = builder.show();
    }

    /**
     * @return root view
     */
    @Override
    public View getRootView() {
        // Falls back to the base class's root view until onCreate has set binding.
        return binding != null ? binding.getRoot() : super.getRootView();
    }

    /**
     * activity life cycle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first here, and the presenter exists before setupMap posts the
        // callback that reads it.
        super.onCreate(savedInstanceState);
        presenter = new SearchMapPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_map);
        binding.setPresenter(presenter);
        //map view setting
        setupMap();
    }
    /**
     * 검색 정보에 따라서 label 설정
     */
    @Override
    public void showRouteLabel(String destination, String via) {
        // Posting to the root view runs the label update on the UI thread, whichever thread calls
        // this method.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Both strings must be non-empty to show the bottom layout; for example,
                // destination "Station" with an empty via hides the layout and sets the
                // destination to the no-info string.
                if (!TextUtils.isEmpty(destination) && !TextUtils.isEmpty(via)) {
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                    binding.setDestination(destination);
                    binding.setOrigin(via);
                } else {
                    binding.layoutBottom.setVisibility(View.GONE);
                    binding.setDestination(getString(R.string.no_info));
                }
                binding.executePendingBindings();
            }
        });
    }
}
