/*
 * Shows a bus station's details on a map, with a sliding bottom panel that lists the lanes serving
 * the station. It acts as the view for a presenter it creates itself and binds to both the
 * activity layout and an inflated station subview. Map taps, map scroll ends, list clicks and
 * panel drags go to the presenter or change the panel state. The presenter sends back station
 * text, lane lists, markers and the map mode through the view interface methods. The station is
 * loaded from the intent only after the sliding layout's first layout pass plus a 100 ms delay, so
 * the first data arrives after the panel has been measured. Map tracking modes are switched
 * through a small task on the serial executor, so they apply in call order.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteBusStationDetailBinding;
import com.cysanix.lbs.ptransit.databinding.SubviewNearStationListBinding;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.ChangeActionBarActionImpl2;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.ScrollUpDownAction;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.SlideWithActionImpl;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.SlideWithMapScaleActionImpl;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.TriggerHeaderVisibleActionImpl;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter;
import com.skt.tts.mobility.ui.bus.IBusStationDetailView;
import com.skt.tts.mobility.ui.bus.presenter.BusStationDetailPresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusStationDetailSummaryAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.ITMapEventDetector;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;

import androidx.databinding.DataBindingUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RouteBusStationDetailActivity extends CommonUseCaseActivity implements IBusStationDetailView {

    public ActivityRouteBusStationDetailBinding binding;
    public SubviewNearStationListBinding nearStationBinding;
    public IBusStationDetailPresenter presenter;

    public RecyclerView nearStationList;
    public BusStationDetailSummaryAdapter adapter;
    public ArrayList<BusLaneListData> busLaneList = new ArrayList<>();
    /**
     * True while the user drags the lane list and false once it is idle. The settling state leaves
     * it unchanged. showLaneListItems reads it to decide whether to drop an update.
     */
    public boolean scrolling = false;
    /**
     * Created lazily the first time an empty tap hides a collapsed panel. The null check makes
     * sure it is registered as a slide listener only once.
     */
    private SlideWithActionImpl titleSlideAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter and the content view are both set up before super.onCreate, so they
        // already exist when the base activity's onCreate runs.
        presenter = new BusStationDetailPresenter(this);
        binding = (ActivityRouteBusStationDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_route_bus_station_detail);
        binding.setPresenter(presenter);

        super.onCreate(savedInstanceState);

        // The subview is inflated without a parent and then added to the bottom drawer by hand.
        // Its back button and handle icon are hidden on this screen.
        nearStationBinding = (SubviewNearStationListBinding) DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.subview_near_station_list, null, true);
        nearStationBinding.setPresenter(presenter);
        nearStationBinding.backButton.setVisibility(View.GONE);
        nearStationBinding.handlerIcon.setVisibility(View.GONE);
        binding.bottomDrawer.addView(nearStationBinding.getRoot());

        // The header starts compact, with the description hidden and the info row at 76dp. The
        // panel state listener below switches between this form and the 106dp form.
        nearStationBinding.stationDescriptionLayout.setVisibility(View.GONE);
        nearStationBinding.busStationInfo.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.public_76dp);
        nearStationBinding.busStationInfo.requestLayout();

        nearStationList = nearStationBinding.serviceBusListView;

        nearStationList.setLayoutManager(new LinearLayoutManager(this));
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
        nearStationList.setAdapter(adapter);

        nearStationList.addOnScrollListener(new SimpleRecyclerViewScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrolling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        scrolling = true;
                        break;
                }
            }

            @Override
            public void onScrollDirectionChanged(boolean isUp) {
                AnalyticsTool.trackEventAll("bus_station",
                        isUp ? "scroll_up" : "scroll_down");
            }
        });

        binding.busMapView.setMapEventDetector(new ITMapEventDetector.SimpleTMapEventListener() {
            @Override
            public void onScrollEndConfirmed(MotionEvent e) {
                // The Location object only carries the coordinates of the visible map center to
                // the presenter. Its provider name is left empty.
                Location loc = new Location("");
                loc.setLatitude(binding.busMapView.getVisibleRectCenterPoint().getLatitude());
                loc.setLongitude(binding.busMapView.getVisibleRectCenterPoint().getLongitude());
                presenter.onMapScrollEnd(loc);
            }

            @Override
            public void onSingleTapConfirmed(MotionEvent e, TMapPoint point, List<TMapMarkerItem> detectedItems) {
                // Only the first detected marker counts. A tap on the current-position marker is
                // ignored. A tap on any other marker reports it and brings a hidden panel back up
                // to collapsed.
                if(detectedItems!=null && detectedItems.size()>0){
                    TMapMarkerItem marker = detectedItems.get(0);
                    if(!marker.getTitle().equals("id_bus_map_current_marker")){
                        presenter.onMarkerClicked(marker);
                        if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN)
                            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                }else{
                    // A tap on empty map steps the panel down one level: anchored becomes
                    // collapsed, and collapsed becomes hidden. Expanded and hidden panels stay as
                    // they are.
                    if(binding.slidingLayout.getPanelState()== SlidingUpPanelLayout.PanelState.ANCHORED)
                        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    else if(binding.slidingLayout.getPanelState()== SlidingUpPanelLayout.PanelState.COLLAPSED){
                        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                        if (titleSlideAction == null) {
                            titleSlideAction = new SlideWithActionImpl(binding.titleLayout);
                            binding.slidingLayout.addPanelSlideListener(titleSlideAction);
                        }
                    }
                }
            }
        });

        binding.slidingLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself first, so this runs only on the first layout pass.
                // It recomputes the panel layout, then loads the station 100 ms later.
                binding.slidingLayout.removeOnLayoutChangeListener(this);
                binding.slidingLayout.updatePanelLayout();
                binding.slidingLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadStationFromIntent();
                    }
                }, 100);
            }
        });

        // Registers the lane list as the panel's scrollable view.
        binding.slidingLayout.setScrollableView(nearStationBinding.serviceBusListView);
        binding.slidingLayout.addPanelSlideListener(new SlideWithMapScaleActionImpl(this, binding.busMapView));
        binding.slidingLayout.addPanelSlideListener(new TriggerHeaderVisibleActionImpl(nearStationBinding.busStationInfo,0.9f));
        binding.slidingLayout.addPanelSlideListener(new ChangeActionBarActionImpl2(binding.currentPositionLayout, binding.floatingBusRefreshLayout,0.9f));

        // Panel drags log events named scroll_up_area and scroll_down_area. These are separate
        // from the scroll_up and scroll_down events that the list's own scroll listener logs.
        binding.slidingLayout.addPanelSlideListener(new ScrollUpDownAction(SlidingUpPanelLayout.PanelState.ANCHORED) {
            @Override
            public void onDirectionChanged(boolean isUp) {
                AnalyticsTool.trackEventAll("bus_station",
                        isUp ? "scroll_up_area" : "scroll_down_area");
            }
        });

        binding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.SimplePanelSlideListener() {
            @Override
            public void onPanelStateChanged(SlidingUpPanelLayout panel, View subview, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Collapsed and hidden states show the compact title, the description and a 106dp
                // header. Expanded and anchored states show the open title instead. Any other
                // state, such as dragging, keeps the titles but goes back to the 76dp header
                // without the description.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED || newState == SlidingUpPanelLayout.PanelState.HIDDEN){
                    nearStationBinding.stationDescriptionLayout.setVisibility(View.VISIBLE);
                    binding.titleLayout.setVisibility(View.VISIBLE);
                    binding.titleLayoutOpen.setVisibility(View.GONE);
                    binding.bottomShadow.setVisibility(View.GONE);
                    nearStationBinding.busStationInfo.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.public_106dp);
                    nearStationBinding.busStationInfo.requestLayout();
                }else{
                    if(newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        binding.titleLayout.setVisibility(View.GONE);
                        binding.titleLayoutOpen.setVisibility(View.VISIBLE);
                        binding.bottomShadow.setVisibility(View.GONE);
                    }else if(newState == SlidingUpPanelLayout.PanelState.ANCHORED){
                        binding.titleLayout.setVisibility(View.GONE);
                        binding.titleLayoutOpen.setVisibility(View.VISIBLE);
                        binding.bottomShadow.setVisibility(View.GONE);
                    }else{
                        nearStationBinding.stationDescriptionLayout.setVisibility(View.GONE);
                        nearStationBinding.busStationInfo.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.public_76dp);
                        nearStationBinding.busStationInfo.requestLayout();
                    }
                }
            }
        });
    }

    @Override
    public void showProgress() {
        Animation myRotation = AnimationUtils.loadAnimation(this, R.anim.tts_rotate_anim);
        binding.floatingBusRefreshIcon.startAnimation(myRotation);
    }

    @Override
    public void showMarkers(ArrayList<TMapMarkerItem> markers) {
        // The current-position marker is read before clearMap removes every marker. It is put back
        // only while the current-position button is selected, which setSelectedTab does for modes
        // 1 and 2.
        TMapMarkerItem currentmarker = binding.busMapView.getMarker("id_bus_map_current_marker");
        binding.busMapView.clearMap();

        if(binding.currentPositionBackground.isSelected()){
            binding.busMapView.addMarker("id_bus_map_current_marker", currentmarker);
        }

        if(binding.busMapView==null) return;

        // Markers are added in reverse list order, each under its own getTitle() key.
        for (int i=markers.size()-1; i>=0; i--) {
            TMapMarkerItem marker = markers.get(i);
            binding.busMapView.addMarker(marker.getTitle(), marker);
        }
    }

    @Override
    public void showStationInfo(String stationName, String arsId, String busLaneLabel, String distance) {
        binding.titleText.setText(stationName);
        binding.titleTextOpen.setText(stationName);

        nearStationBinding.stationNameText.setText(stationName);

        nearStationBinding.departTitle.setText(distance);

        // Null, an empty string and "0" all show the no-info text instead of an id.
        if(arsId==null || arsId.equals("0") || arsId.equals("")){
            nearStationBinding.stationIdText.setText(getString(R.string.no_info));
        }else{
            nearStationBinding.stationIdText.setText(arsId);
        }

        // A null, empty or "-" label hides both the direction text and its separator line.
        // Otherwise the label is formatted into the bus_to_station_substring string.
        if(busLaneLabel==null || busLaneLabel.equals("") || busLaneLabel.equals("-")){
            nearStationBinding.lineView.setVisibility(View.GONE);
            nearStationBinding.stationDirectionText.setVisibility(View.GONE);
        }else{
            nearStationBinding.stationDirectionText.setVisibility(View.VISIBLE);
            nearStationBinding.lineView.setVisibility(View.VISIBLE);

            nearStationBinding.stationDirectionText.setText(getString(R.string.bus_to_station_substring, busLaneLabel));
        }
    }

    @Override
    public void showDescription(Spanned description) {
        // The same description goes to both the list text and the header text. An empty
        // description shows the no-data label in both places.
        nearStationBinding.arrivingSoonBusText.setText(description);
        nearStationBinding.headerArrivingSoonBus.setText(description);

        if(description.toString().equals("")){
            nearStationBinding.busListNoDataText.setVisibility(View.VISIBLE);
            nearStationBinding.headerBusListNoData.setVisibility(View.VISIBLE);
        }else{
            nearStationBinding.busListNoDataText.setVisibility(View.GONE);
            nearStationBinding.headerBusListNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        nearStationBinding.sortingModeText.setText(getString(R.string.bus_station_detail_alarm_sorting_time));
    }

    @Override
    public void showEmpty() {
        nearStationBinding.sortingModeText.setText(getString(R.string.bus_station_detail_alarm_sorting_number));
    }

    @Override
    public void setPanelState(SlidingUpPanelLayout.PanelState state) {
        try {
            // The panel state is set only when it differs from the current one. Any exception is
            // printed and swallowed, so the caller never sees it.
            if (binding.slidingLayout.getPanelState() != state) {
                binding.slidingLayout.setPanelState(state);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLaneListItems(ArrayList<BusLaneListData> items) {
        // While the list is being dragged, an incoming lane list is dropped, not queued. The next
        // call after the list is idle replaces it. The field and the adapter take the caller's
        // list reference as is.
        if (scrolling){

        }else{
            busLaneList = items;
            if(adapter != null) {
                adapter.setLanes(busLaneList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showLoading() {
        if(nearStationList != null) {
            // Scrolls the lane list back to the top 100 ms later. It does nothing if the list has
            // not been created yet.
            nearStationList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nearStationList.scrollToPosition(0);
                }
            }, 100);
        }
    }

    @Override
    public void showErrorMessage(String busNumber) {
        // An empty bus number is skipped. Otherwise the marker stored under that number is removed
        // if present; addMarker stores markers by title, so this works when the title is the bus
        // number.
        if(!busNumber.equals("")){
            if (binding.busMapView.getMarker(busNumber) != null) {
                binding.busMapView.removeMarker(busNumber);
            }
        }
    }

    @Override
    public void moveToPoint(TMapPoint tMapPoint){
        // moveVisibleCenter takes the longitude first, then the latitude.
        binding.busMapView.moveVisibleCenter(tMapPoint.getLongitude(), tMapPoint.getLatitude(), false);
    }

    @Override
    public void setSelectedTab(int tabIndex) {
        // 0은 메뉴얼, 1은 오토, 2는 나침반
        if(tabIndex==0){
            binding.currentPositionBackground.setSelected(false);
            binding.currentPositionBackground.setHovered(false);
            binding.currentPositionIcon.setSelected(false);
            binding.currentPositionIcon.setHovered(false);
        }else if(tabIndex==1){
            // The selected state of the background view is what showMarkers checks. So in modes 1
            // and 2 the current-position marker survives a marker refresh, and in mode 0 it is
            // dropped.
            binding.currentPositionBackground.setSelected(true);
            binding.currentPositionBackground.setHovered(false);
            binding.currentPositionIcon.setSelected(true);
            binding.currentPositionIcon.setHovered(false);
        }else if(tabIndex==2){
            binding.currentPositionBackground.setSelected(true);
            binding.currentPositionBackground.setHovered(true);
            binding.currentPositionIcon.setSelected(true);
            binding.currentPositionIcon.setHovered(true);
        }

        // The map mode switch runs on the serial executor, in call order. Values other than 0 to 2
        // leave the buttons unchanged but still reach compass mode in the task.
        final SetMapStateTask task = new SetMapStateTask();
        task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, tabIndex);
    }


    @Override
    public void setMapZoom(float mapZoom) {
        binding.busMapView.setZoomRatio(mapZoom);
    }

    @Override
    public void addMarker(TMapMarkerItem marker) {
        // Null markers are ignored. Each marker is stored under its title, which is the key that
        // showErrorMessage removes by.
        if(marker!=null) binding.busMapView.addMarker(marker.getTitle(), marker);
    }

    @Override
    public void showFavorite(boolean visible) {
        // The favorite state is mirrored to both the title checkbox and the subview's favorite
        // button.
        binding.lineCheckBox.setChecked(visible);
        nearStationBinding.favoriteButton.setChecked(visible);
    }


    /**
     * The background step only stores a weak reference to the map view and the requested mode. The
     * switch itself runs on the main thread in onPostExecute: 0 stops location tracking, 1 starts
     * it, and any other value starts compass mode. For example, setSelectedTab(2) ends in
     * startCompassMode.
     */
    public class SetMapStateTask extends AsyncTask<Integer, Void, String>{
        public WeakReference<MobilityTmapView> mapViewRef;
        private int mapState;

        @SuppressLint("WrongThread")
        @Override
        public String doInBackground(Integer... param) {
            mapViewRef = new WeakReference<>(binding.busMapView);
            mapState = param[0];
            return "";
        }

        @Override
        public void onPostExecute(String result) {
            MobilityTmapView mapView = mapViewRef.get();
            if (mapState == 0) {
                mapView.stopLocationTracking();
            } else if (mapState == 1) {
                mapView.startLocationTracking();
            } else {
                mapView.startCompassMode();
            }
        }
    }
}
