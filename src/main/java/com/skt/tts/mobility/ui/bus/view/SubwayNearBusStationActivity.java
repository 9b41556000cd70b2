/*
 * Shows bus stops around a subway station exit on a map, with a sliding bottom panel listing bus
 * lanes, and acts as the passive view for a presenter. onCreate builds the presenter and binding,
 * then setupViews inflates the panel content and wires the list, panel, map and drag listeners; on
 * the first layout it sizes the map's visible area and asks the presenter for stations. The
 * presenter pushes results back through the view methods (markers, subway info, lanes, favorite
 * state, tab). The scrolling flag is shared between the list's scroll listener and
 * showLaneListItems, and tab changes reach the map through a serial AsyncTask.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.content.Context;
import android.graphics.Rect;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwayNearBusStationBinding;
import com.cysanix.lbs.ptransit.databinding.SubviewNearStationSubwayListBinding;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.ScrollUpDownAction;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.SlideWithMapScaleActionImpl;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.ISubwayNearBusStationPresenter;
import com.skt.tts.mobility.ui.bus.ISubwayNearBusStationView;
import com.skt.tts.mobility.ui.bus.presenter.SubwayNearBusStationPresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusStationDetailSummaryAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.ITMapEventDetector;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SubwayNearBusStationActivity extends CommonUseCaseActivity implements ISubwayNearBusStationView {

    /**
     * Root binding for the map, top title and station header, refresh button and the sliding
     * layout; subviewBinding holds the panel's own content.
     */
    public ActivitySubwayNearBusStationBinding binding;
    public ISubwayNearBusStationPresenter presenter;
    public RecyclerView recyclerView;
    public SubviewNearStationSubwayListBinding subviewBinding;
    public BusStationDetailSummaryAdapter adapter;

    /**
     * Lane list handed to the adapter at construction; showLaneListItems replaces this reference
     * instead of mutating it.
     */
    public ArrayList<BusLaneListData> busLanes = new ArrayList<>();
    /**
     * Written by the list's scroll listener and read by showLaneListItems; true from the start of
     * a drag until the list settles to idle.
     */
    public boolean scrolling;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter must exist before the layout is bound, because both bindings receive it as
        // their data variable.
        presenter = new SubwayNearBusStationPresenter(this);

        // Content view and presenter binding are in place before super.onCreate runs, and
        // setupViews comes after so every bound view already exists.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_subway_near_bus_station);
        binding.setPresenter(presenter);

        super.onCreate(savedInstanceState);
        setupViews();
    }

    /**
     * Builds the panel content and registers all listeners; the final one-shot layout listener
     * triggers the first station request, so no data is asked for before the views are measured.
     */
    public final void setupViews(){
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the attach flag has no effect, so the root is added to bottomDrawer
        // by hand on the next lines.
        subviewBinding = DataBindingUtil.inflate(inflater, R.layout.subview_near_station_subway_list, null, true);
        subviewBinding.setPresenter(presenter);
        binding.bottomDrawer.addView(subviewBinding.getRoot());

        // Starts in the compact form (arriving-soon row hidden, 76dp info area), the same form the
        // panel listener restores for states other than collapsed, expanded and anchored.
        subviewBinding.stationArrivingSoonLayout.setVisibility(View.GONE);
        subviewBinding.busStationInfo.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.public_76dp);
        subviewBinding.busStationInfo.requestLayout();

        recyclerView = subviewBinding.serviceBusListView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Clicks are routed by the id of the clicked child view: the favorite button goes to
        // onItemClick and the bus info row to onLaneSelected, both with the adapter position;
        // clicks on any other id are ignored.
        adapter = new BusStationDetailSummaryAdapter(SubwayNearBusStationActivity.this,null, busLanes, new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                switch (v.getId()) {
                    case R.id.favorite_button:
                        presenter.onItemClick(pos);
                        break;

                    case R.id.layout_bus_info:
                        presenter.onLaneSelected(pos);
                        break;
                }
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new SimpleRecyclerViewScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // lane list updates are held back while the user drags the list
                switch (newState) {
                    // Only the idle and dragging states change the flag; a settling fling keeps it
                    // true until the list reaches idle.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrolling = false;
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        scrolling = true;
                        break;

                }
            }

            @Override
            public void onScrollDirectionChanged(boolean isScrollUp) {
                // Reports list scroll direction; the panel listener below reports the same
                // category with "_area" labels for panel drags.
                AnalyticsTool.trackEventAll("subway_station_exitbusinfo", isScrollUp ? "scroll_up" : "scroll_down");
            }
        });

        // Lets the sliding layout coordinate panel drags with the list's own scrolling.
        binding.slidingLayout.setScrollableView(subviewBinding.serviceBusListView);
        binding.slidingLayout.addPanelSlideListener(new SlideWithMapScaleActionImpl(this,binding.busMap));
        binding.slidingLayout.addPanelSlideListener(new ScrollUpDownAction(SlidingUpPanelLayout.PanelState.ANCHORED) {
            @Override
            public void onDirectionChanged(boolean isScrollUp) {
                AnalyticsTool.trackEventAll("subway_station_exitbusinfo", isScrollUp ? "scroll_up_area" : "scroll_down_area");
            }
        });

        binding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.SimplePanelSlideListener() {
            @Override
            public void onPanelStateChanged(SlidingUpPanelLayout layout, View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Re-shows the panel's station info on every state change; the expanded branch
                // hides it again because the top header takes its place there.
                if (subviewBinding.stationInfoLayout.getVisibility() != View.VISIBLE) {
                    subviewBinding.stationInfoLayout.setVisibility(View.VISIBLE);
                }


                // Collapsed shows the arriving-soon row and the top bus title and grows the info
                // area to 106dp; expanded and anchored move station info to the top header with a
                // shadow; any other state (for example while dragging) shrinks the info area back
                // to 76dp and hides the arriving-soon row.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    subviewBinding.stationArrivingSoonLayout.setVisibility(View.VISIBLE);
                    binding.busTitleLayout.setVisibility(View.VISIBLE);
                    binding.stationInfoLayout.setVisibility(View.GONE);
                    binding.bottomShadow.setVisibility(View.GONE);
                    subviewBinding.busStationInfo.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.public_106dp);
                    subviewBinding.busStationInfo.requestLayout();

                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    subviewBinding.stationInfoLayout.setVisibility(View.GONE);
                    binding.busTitleLayout.setVisibility(View.GONE);
                    binding.stationInfoLayout.setVisibility(View.VISIBLE);
                    binding.bottomShadow.setVisibility(View.VISIBLE);

                }else if(newState == SlidingUpPanelLayout.PanelState.ANCHORED){
                    binding.busTitleLayout.setVisibility(View.GONE);
                    binding.stationInfoLayout.setVisibility(View.VISIBLE);
                    binding.bottomShadow.setVisibility(View.VISIBLE);

                } else {
                    subviewBinding.stationArrivingSoonLayout.setVisibility(View.GONE);
                    subviewBinding.busStationInfo.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.public_76dp);
                    subviewBinding.busStationInfo.requestLayout();

                }
            }
        });

        binding.busMap.setMapEventDetector(new ITMapEventDetector.SimpleTMapEventListener(){

            @Override
            public void onScrollEnd(MotionEvent motionEvent) {
                // After a map pan ends, the centre of the visible rectangle, not the full map
                // centre, is sent to the presenter as the new search location.
                Location location = new Location("");
                location.setLatitude(binding.busMap.getVisibleRectCenterPoint().getLatitude());
                location.setLongitude(binding.busMap.getVisibleRectCenterPoint().getLongitude());
                presenter.onLocationUpdated(location);
            }

            @Override
            public void onSingleTapConfirmed(MotionEvent motionEvent, TMapPoint tMapPoint, List<TMapMarkerItem> list) {
                // Only the first marker under the tap is used; the current-position marker is
                // skipped so tapping yourself does not open a stop.
                if (list != null && list.size() > 0) {
                    TMapMarkerItem item = list.get(0);
                    if (!item.getTitle().equals("id_bus_map_current_marker")) {
                        AnalyticsTool.trackEventAll("subway_station_exitbusinfo", "tap_busstoppin");
                        presenter.onMarkerClicked(item);
                    }
                } else {
                    // A tap on empty map while the panel is anchored collapses it to give the map
                    // more room.
                    AnalyticsTool.trackEventAll("subway_station_exitbusinfo", "tap_maparea");
                    if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    } else if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    }
                }
            }
        });

        binding.slidingLayout.setOnDragViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTool.trackEventAll("subway_station_exitbusinfo", "tap_listarea");
            }
        });

        // Runs once: the listener removes itself on the first layout, when the drawer and map have
        // real sizes.
        binding.slidingLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener(){
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                binding.slidingLayout.removeOnLayoutChangeListener(this);

                Rect rect = new Rect();
                binding.bottomDrawer.getGlobalVisibleRect(rect);
                // Visible map height is the map height minus the drawer's on-screen height plus
                // the 152dp dimension; for example a 1800px map, a 900px visible drawer and a
                // dimension of 400px give a visible rect of 0,0,width,1300.
                int rectH  = rect.bottom - rect.top;
                Rect panelRect = new Rect(0,0,binding.busMap.getWidth(), binding.busMap.getHeight() - rectH + getResources().getDimensionPixelOffset(R.dimen.public_152dp));
                binding.busMap.setVisibleRect(panelRect);

                // The first station request is posted 100 ms later on the sliding layout, after
                // the visible rect has been set on the map.
                binding.slidingLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.onStationListRequested();
                    }
                },100);


            }
        });
    }

    @Override
    public void addMarker(TMapMarkerItem marker) {
        if (marker != null) {
            // Markers are keyed by their title, the same key showErrorMessage uses to remove one.
            binding.busMap.addMarker(marker.getTitle(), marker);
        }
    }


    @Override
    public void showMarkers(ArrayList<TMapMarkerItem> markers) {

        binding.busMap.clearMap();
        if(binding.busMap == null){
            return;
        }

        // Markers are added from last to first, so with three markers the order is indices 2, 1, 0
        // and the list's first marker is added last.
        int size = markers.size() - 1;
        for (int i = size; i >= 0 ; i -- ) {
            TMapMarkerItem item =  markers.get(i);
            binding.busMap.addMarker(item.getTitle(), item);
        }

    }

    @Override
    public void moveToLocation(Location location) {
        // The map call takes longitude before latitude.
        binding.busMap.moveVisibleCenter(location.getLongitude(),location.getLatitude(),false);
    }

    @Override
    public void showFavorite(boolean isFavored) {
        binding.favoriteCheckBox.setChecked(isFavored);
        subviewBinding.favoriteButton.setChecked(isFavored);
    }    @Override
    public void showDescription(Spanned desc) {
        // The panel body and its header carry the same description text, and their no-data labels
        // are toggled together.
        subviewBinding.arrivingSoonBus.setText(desc);
        subviewBinding.headerArrivingSoonBus.setText(desc);

        if(desc.toString().equals("")){
            subviewBinding.busListArrivalSoonNoData.setVisibility(View.VISIBLE);
            subviewBinding.headerBusListArrivalSoonNoData.setVisibility(View.VISIBLE);
        }else{
            subviewBinding.busListArrivalSoonNoData.setVisibility(View.GONE);
            subviewBinding.headerBusListArrivalSoonNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSelectedTab(int tabIndex) {
        // Tab 0 clears selected and hovered, tab 1 sets selected only, tab 2 sets both; any other
        // index leaves the button states unchanged but still hands the index to the map task.
        if(tabIndex == 0){
            binding.refreshButton.setSelected(false);
            binding.refreshButton.setHovered(false);
            binding.presenter.setSelected(false);
            binding.presenter.setHovered(false);
        }else if(tabIndex == 1){
            binding.refreshButton.setSelected(true);
            binding.refreshButton.setHovered(false);
            binding.presenter.setSelected(true);
            binding.presenter.setHovered(false);
        }else if(tabIndex == 2){
            binding.refreshButton.setSelected(true);
            binding.refreshButton.setHovered(true);
            binding.presenter.setSelected(true);
            binding.presenter.setHovered(true);
        }

        // Runs on the serial executor, so successive tab changes apply in call order.
        new SetMapStateTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR,tabIndex);
    }

    @Override
    public void showProgress() {
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.tts_rotate_anim);
        binding.floatingBusRefresh.startAnimation(rotation);
    }

    @Override
    public void showError() {
        subviewBinding.sortingMode.setText(getString(R.string.bus_station_detail_alarm_sorting_time));
    }

    @Override
    public void showEmpty() {
        subviewBinding.sortingMode.setText(getString(R.string.bus_station_detail_alarm_sorting_number));
    }

    @Override
    public void showStationInfo(String stationName, String from, String to, String distance) {

    }

    @Override
    public void showSubwayInfo(String stationName, String nextArrivingInfo, String direction, String exit, int exitSize) {
        binding.bottomDrawer.setVisibility(View.VISIBLE);
        subviewBinding.stationName.setText(stationName);
        subviewBinding.exitNumber.setText(exit);

        // More than one exit enables the exit arrow and the normal left and right icons; one or
        // fewer exits, including zero, show the disabled icons instead.
        if (exitSize > 1) {
            subviewBinding.arrowDown.setVisibility(View.VISIBLE);

            subviewBinding.leftNormalIcon.setVisibility(View.VISIBLE);
            subviewBinding.leftDisableIcon.setVisibility(View.GONE);
            subviewBinding.rightNormalIcon.setVisibility(View.VISIBLE);
            subviewBinding.rightDisableIcon.setVisibility(View.GONE);

        }else{
            subviewBinding.arrowDown.setVisibility(View.GONE);

            subviewBinding.leftNormalIcon.setVisibility(View.GONE);
            subviewBinding.leftDisableIcon.setVisibility(View.VISIBLE);
            subviewBinding.rightNormalIcon.setVisibility(View.GONE);
            subviewBinding.rightDisableIcon.setVisibility(View.VISIBLE);

        }

        // Null, "0" and empty arrival info all fall back to the no-info string.
        if (nextArrivingInfo != null && !nextArrivingInfo.equals("0") && !nextArrivingInfo.equals("")) {
            subviewBinding.busArrivalInfo.setText(nextArrivingInfo);

        } else {
            subviewBinding.busArrivalInfo.setText(getString(R.string.no_info));
        }


        // Null, empty and "-" directions hide both the direction text and the pipe separator
        // before it.
        if (direction != null && !direction.equals("") && !direction.equals("-")) {
            subviewBinding.stationDirection.setText(getString(R.string.bus_to_station_substring, direction));
            subviewBinding.pipeView.setVisibility(View.VISIBLE);
            subviewBinding.stationDirection.setVisibility(View.VISIBLE);
        }else{
            subviewBinding.pipeView.setVisibility(View.GONE);
            subviewBinding.stationDirection.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMapZoom(float zoom) {
        binding.busMap.setZoomRatio(zoom);
    }

    @Override
    public void showLaneListItems(ArrayList<BusLaneListData> lanes) {
        // While the list is being dragged the update is dropped, not queued; the list shows the
        // previous lanes until a later call arrives after scrolling stops.
        if (scrolling) return;
        busLanes = lanes;
        if (adapter != null) {
            adapter.setLanes(busLanes);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        // The message is used as a marker key: a marker whose title equals it is removed if
        // present, and empty messages are ignored.
        if (!msg.equals("") && binding.busMap.getMarker(msg) != null) {
            binding.busMap.removeMarker(msg);
        }
    }

    // switches the map's tracking mode for the selected tab
    public class SetMapStateTask extends AsyncTask<Integer, Void, String> {
        /**
         * Captured in doInBackground and read in onPostExecute on the main thread, where the map
         * calls are made.
         */
        public WeakReference<MobilityTmapView> mapViewRef;
        private int tabIndex;

        @Override
        public String doInBackground(Integer... params) {
            mapViewRef = new WeakReference<>(binding.busMap);
            // The tab index passed to executeOnExecutor is kept here for onPostExecute; the
            // background step itself returns an empty result.
            tabIndex = params[0];
            return "";
        }

        @Override
        public void onPostExecute(String result) {
            final MobilityTmapView mapView = mapViewRef.get();
            // tabIndex: 0 stops tracking, 1 starts it, and any other value switches to compass
            // mode.
            if (tabIndex == 0) {
                mapView.stopLocationTracking();

            } else if (tabIndex == 1) {
                mapView.startLocationTracking();

            } else {
                mapView.startCompassMode();
            }
        }
    }
}
