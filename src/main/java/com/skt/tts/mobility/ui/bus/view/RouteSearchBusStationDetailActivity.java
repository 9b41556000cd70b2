/*
 * Shows a bus station's details and the lanes that serve it as a plain list, acting as a second
 * view for the same presenter type. The presenter is created and bound before super.onCreate. The
 * station is reloaded from the intent on every onStart, so the screen refreshes each time it
 * becomes visible again. The map, marker, panel and tab methods of the view interface have empty
 * bodies here, so presenter calls to them have no effect on this screen. Lane lists are applied
 * straight away, with no check for scrolling.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteSearchBusStationDetailBinding;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter;
import com.skt.tts.mobility.ui.bus.IBusStationDetailView;
import com.skt.tts.mobility.ui.bus.presenter.BusStationDetailPresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusStationDetailSummaryAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

public class RouteSearchBusStationDetailActivity extends CommonUseCaseActivity implements IBusStationDetailView {

    public IBusStationDetailPresenter presenter;
    public ActivityRouteSearchBusStationDetailBinding binding;
    public BusStationDetailSummaryAdapter adapter;
    public ArrayList<BusLaneListData> busLaneList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = new BusStationDetailPresenter(this);
        binding = (ActivityRouteSearchBusStationDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_route_search_bus_station_detail);
        binding.setPresenter(presenter);

        super.onCreate(savedInstanceState);

        binding.mServiceBusList.setLayoutManager(new LinearLayoutManager(this));
        // Clicks on the favorite button go to onItemClick and clicks on the bus info row go to
        // onPositionChanged. Clicks on any other view id are ignored.
        adapter = new BusStationDetailSummaryAdapter(this, presenter, busLaneList, new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.favorite_button:
                        presenter.onItemClick(position);
                        break;
                    case R.id.layout_bus_info:
                        presenter.onPositionChanged(position);
                        break;
                }
            }
        });
        binding.mServiceBusList.setAdapter(adapter);

        binding.mServiceBusList.addOnScrollListener(new SimpleRecyclerViewScrollListener() {

            @Override
            public void onScrollDirectionChanged(boolean isUp) {
                // Scroll directions are logged with the presenter's station id as the first
                // argument, where the map screen uses the fixed value "bus_station".
                AnalyticsTool.trackEventAll(
                        presenter.getStationId(),
                        isUp ? "scroll_up" : "scroll_down");
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only after onCreate, so each return to this screen loads the
        // station again.
        presenter.loadStationFromIntent();
    }

    @Override
    public void showProgress() {
        Animation myRotation = AnimationUtils.loadAnimation(this, R.anim.tts_rotate_anim);
        binding.mFloatingRefreshIcon.startAnimation(myRotation);
    }

    @Override
    public void showStationInfo(String stationName, String arsId, String busLaneLabel, String distance) {
        binding.mStationNameText.setText(stationName);
        binding.mDistanceText.setText(distance);

        // TextUtils.isEmpty treats both null and "" as no info. Unlike the map screen, an id of
        // "0" is shown as it is.
        if (TextUtils.isEmpty(arsId)) {
            binding.mStationIdText.setText(getString(R.string.no_info));
        } else {
            binding.mStationIdText.setText(arsId);
        }
        // A null, empty or "-" label hides both the direction text and its separator. Otherwise
        // the label is formatted into bus_to_station_substring.
        if (busLaneLabel == null || busLaneLabel.equals("") || busLaneLabel.equals("-")) {
            binding.mPipeView.setVisibility(View.GONE);
            binding.mStationDirectionText.setVisibility(View.GONE);
        } else {
            binding.mStationDirectionText.setVisibility(View.VISIBLE);
            binding.mPipeView.setVisibility(View.VISIBLE);
            binding.mStationDirectionText.setText(getString(R.string.bus_to_station_substring, busLaneLabel));
        }
    }

    @Override
    public void showDescription(Spanned description) {
        binding.mArrivingSoonText.setText(description);
        // An empty description shows the no-data label, and a non-empty one hides it.
        if (description.toString().equals("")) {
            binding.mNoDataText.setVisibility(View.VISIBLE);
        } else {
            binding.mNoDataText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        binding.mSortingModeText.setText(getString(R.string.bus_station_detail_alarm_sorting_time));
    }

    @Override
    public void showEmpty() {
        binding.mSortingModeText.setText(getString(R.string.bus_station_detail_alarm_sorting_number));
    }

    @Override
    public void setPanelState(SlidingUpPanelLayout.PanelState state) {

    }

    @Override
    public void showLaneListItems(ArrayList<BusLaneListData> items) {
        // The list is replaced on every call, even during a drag. The adapter takes the caller's
        // list reference as is.
        busLaneList = items;
        if (adapter != null) {
            adapter.setLanes(busLaneList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // Scrolls the lane list back to the top 100 ms later.
        binding.mServiceBusList.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mServiceBusList.scrollToPosition(0);
            }
        }, 100);
    }

    @Override
    public void showErrorMessage(String busNumber) {

    }

    @Override
    public void moveToPoint(TMapPoint tMapPoint) {

    }

    @Override
    public void setSelectedTab(int tabIndex) {

    }

    @Override
    public void setMapZoom(float mapZoom) {

    }

    @Override
    public void addMarker(TMapMarkerItem marker) {

    }

    @Override
    public void showMarkers(ArrayList<TMapMarkerItem> markerList) {

    }

    @Override
    public void showFavorite(boolean visible) {
        // Sets the favorite checkbox to match the visible flag.
        if(visible){
            binding.mFavoriteCheckBox.setChecked(true);
        }else{
            binding.mFavoriteCheckBox.setChecked(false);
        }
    }
}
