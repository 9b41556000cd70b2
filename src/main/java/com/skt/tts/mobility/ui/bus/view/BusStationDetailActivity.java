/*
 * Shows one bus station's details as a map with a sliding panel over it, holding the station
 * header and a list of bus lanes. A presenter created in onCreate pushes data in through the view
 * callbacks (text, markers, lane list, map state and panel state). The activity sends list-item
 * clicks, map taps, map scroll ends and panel state changes back to that presenter. Loading starts
 * only after the sliding panel's first layout pass, when loadStationFromIntent is posted. Shared
 * flags decide whether lane updates are dropped, whether the map has already been centred and
 * whether the map-control slide listener has been registered.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityBusStationDetailBinding;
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
import com.skt.tts.mobility.ui.bus.view.adapter.BusStationDetailAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.ITMapEventDetector;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BusStationDetailActivity extends CommonUseCaseActivity implements IBusStationDetailView {

    public ActivityBusStationDetailBinding binding;

    public IBusStationDetailPresenter presenter;

    public RecyclerView stationRecyclerView;
    /**
     * Inflated in onCreate and added into binding.panelContent; several show methods write the
     * same value to both this binding and the root binding so the collapsed and expanded headers
     * match.
     */
    public SubviewNearStationListBinding nearStationBinding;

    public BusStationDetailAdapter adapter;

    /**
     * Starts empty and is handed to the adapter in onCreate; showLaneListItems later replaces the
     * reference with the list it receives.
     */
    public ArrayList<BusLaneListData> busLaneList = new ArrayList<>();

    // list updates are skipped while the user drags the list
    public boolean isUserScrolling;

    /**
     * Set to true by the first moveToPoint and never cleared here, so only that first call moves
     * the camera for the life of the activity.
     */
    public boolean hasCenteredMap = false;

    /**
     * Created lazily the first time an empty map tap hides a collapsed panel; the null check keeps
     * exactly one such listener on the sliding layout.
     */
    private SlideWithActionImpl mapControlSlideAction;

    /**
     * Applies a map tracking mode on the main thread through onPostExecute; doInBackground only
     * records the requested state and captures a reference to the map view. State 0 stops location
     * tracking, 1 starts it, and any other value starts compass mode.
     */
    public class SetMapStateTask extends AsyncTask<Integer, Void, String> {

        public WeakReference<MobilityTmapView> mapViewRef;

        private int requestedState;

        @Override
        @SuppressLint("WrongThread")
        public String doInBackground(Integer... status) {
            mapViewRef = new WeakReference<>(binding.mapView);
            // Only the first argument is read; setSelectedTab always passes exactly one, its
            // mapState.
            requestedState = status[0];

            return "";
        }

        @Override
        public void onPostExecute(String result) {
            mapViewRef.get();

            // For example, state 2 (and equally any unexpected value such as 5) falls through to
            // the final branch and starts compass mode.
            if (requestedState == 0) {
                binding.mapView.stopLocationTracking();
            } else if (requestedState == 1) {
                binding.mapView.startLocationTracking();
            } else {
                binding.mapView.startCompassMode();
            }
        }
    }

    @Override
    public void moveToPoint(TMapPoint point) {
        // Later calls are ignored, so a presenter can call this repeatedly without pulling the
        // camera away from where the user has moved it.
        if(hasCenteredMap == false){
            binding.mapView.moveToLocationAnimated(point.getLongitude(), point.getLatitude(), false);
            hasCenteredMap = true;
        }
    }

    @Override
    public void showDescription(Spanned description) {
        nearStationBinding.descriptionText.setText(description);
        nearStationBinding.headerDescriptionText.setText(description);
        // The check uses the plain-text form of the spanned text, so styled but empty text still
        // counts as empty and shows both empty-state views.
        if( description.toString().equals("") == true ) {
            nearStationBinding.descriptionEmptyView.setVisibility(View.VISIBLE);
            nearStationBinding.headerDescriptionEmptyView.setVisibility(View.VISIBLE);
        } else {
            nearStationBinding.descriptionEmptyView.setVisibility(View.GONE);
            nearStationBinding.headerDescriptionEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStationInfo(String stationName, String chainId, String gotoStation, String dist) {
        binding.stationNameText.setText(stationName);
        binding.expandedStationNameText.setText(stationName);
        nearStationBinding.stationNameText.setText(stationName);
        nearStationBinding.departTitle.setText(dist);

        // A null, empty or "0" chain id all count as "no number", and the no_info string is shown
        // instead.
        if (chainId != null && !chainId.equals("0") && !chainId.equals("")) {
            nearStationBinding.stationNumberText.setText(chainId);
        } else {
            nearStationBinding.stationNumberText.setText(getString(R.string.no_info));
        }

        // "-" is treated like a missing direction; both the direction text and its divider are
        // hidden so no stray separator remains.
        if (gotoStation != null && !gotoStation.equals("") && !gotoStation.equals("-")) {
            nearStationBinding.directionText.setVisibility(View.VISIBLE);
            nearStationBinding.directionDivider.setVisibility(View.VISIBLE);
            nearStationBinding.directionText.setText(getString(R.string.bus_to_station_substring, gotoStation));
        } else {
            nearStationBinding.directionDivider.setVisibility(View.GONE);
            nearStationBinding.directionText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFavorite(boolean isFavorite) {
        binding.favoriteButton.setChecked(isFavorite);
        nearStationBinding.favoriteButton.setChecked(isFavorite);
    }

    /**
     * Maps the state to a selected/hovered pair on both the button and its icon: 0 gives neither,
     * 1 gives selected only, 2 gives both. Any other value leaves the button unchanged but is
     * still passed to the task, which then starts compass mode.
     */
    @Override
    public void setSelectedTab(int mapState) {
        if (mapState == 0) {
            binding.mapStateButton.setSelected(false);
            binding.mapStateButton.setHovered(false);
            binding.mapStateIcon.setSelected(false);
            binding.mapStateIcon.setHovered(false);
        } else if (mapState == 1) {
            binding.mapStateButton.setSelected(true);
            binding.mapStateButton.setHovered(false);
            binding.mapStateIcon.setSelected(true);
            binding.mapStateIcon.setHovered(false);
        } else if (mapState == 2) {
            binding.mapStateButton.setSelected(true);
            binding.mapStateButton.setHovered(true);
            binding.mapStateIcon.setSelected(true);
            binding.mapStateIcon.setHovered(true);
        }

        SetMapStateTask setMapStateTask = new SetMapStateTask();
        // The serial executor runs these tasks one at a time in submission order, so rapid taps
        // apply their tracking modes in the order they were made.
        setMapStateTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, mapState);
    }

    @Override
    public void showProgress() {
        // The animation is loaded fresh on each call and started on the refresh icon.
        Animation rotationAnim = AnimationUtils.loadAnimation(this, R.anim.tts_rotate_anim);
        binding.refreshIcon.startAnimation(rotationAnim);
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        // The string is used as a marker title: the marker is removed only when the string is
        // non-empty and the map currently holds a marker with that title.
        if (errorMsg.equals("") == false && binding.mapView.getMarker(errorMsg) != null) {
            binding.mapView.removeMarker( errorMsg );
        }
    }

    @Override
    public void setMapZoom(float zoomLevel) {
        binding.mapView.setZoomLevel(zoomLevel);
    }

    @Override
    public void showEmpty() {
        // Changes only the sort label, setting it to the number-sorting string resource.
        nearStationBinding.sortText.setText(getString(R.string.bus_station_detail_alarm_sorting_number));
    }

    @Override
    public void showLaneListItems(ArrayList<BusLaneListData> laneListData) {

        // While the user is dragging, the new list is dropped rather than queued; the adapter
        // keeps the old data until the next call that arrives after scrolling goes idle.
        if(isUserScrolling == true){
            return;
        }

        // The adapter gets the same list reference and a full refresh, not item-level change
        // notices.
        this.busLaneList = laneListData;
        if(adapter != null) {
            adapter.setItems(laneListData );
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        if(stationRecyclerView != null){
            // The scroll to the top runs on the UI thread 100 ms later rather than at once; a null
            // list (before onCreate sets it) skips it.
            stationRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stationRecyclerView.scrollToPosition(0);
                }
            }, 100);
        }
    }

    @Override
    public void showError() {
        // Changes only the sort label, setting it to the time-sorting string resource.
        nearStationBinding.sortText.setText(getString(R.string.bus_station_detail_alarm_sorting_time));
    }

    @Override
    public void addMarker(TMapMarkerItem item) {
        // Null items are ignored; each marker is added under its own title, the same key used by
        // getMarker and removeMarker elsewhere.
        if(item != null) {
            binding.mapView.addMarker(item.getTitle(), item);
        }
    }

    @Override
    public void showMarkers(ArrayList<TMapMarkerItem> markers) {
        // tmap view에 그려져있는 marker 정보 저장해뒀다가 다시 표시
        TMapMarkerItem item = binding.mapView.getMarker("id_bus_map_current_marker");

        // clearMap also removes the current-location marker, which is why it is read first.
        binding.mapView.clearMap();

        // The current-location marker is put back only while the map-state button is selected,
        // that is, after setSelectedTab with state 1 or 2.
        if(binding.mapStateButton.isSelected()==true) {
            binding.mapView.addMarker("id_bus_map_current_marker", item);
        }

        if (binding.mapView == null) {
            return;
        }

        // Markers are added in reverse list order; for three markers the order is index 2, then 1,
        // then 0.
        for (int i = markers.size()-1; i >= 0; i--) {
            TMapMarkerItem marker = markers.get(i);
            binding.mapView.addMarker(marker.getTitle(), marker);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter and the root binding exist before super.onCreate runs, and setPresenter
        // gives the layout's bound click handlers their target.
        presenter = new BusStationDetailPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_station_detail);
        binding.setPresenter(presenter);
        super.onCreate(savedInstanceState);

        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the attachToRoot flag has no effect, so the inflated view is attached
        // by hand to panelContent below.
        nearStationBinding = DataBindingUtil.inflate( mInflater, R.layout.subview_near_station_list, null, true);
        nearStationBinding.setPresenter(presenter);

        binding.panelContent.addView(nearStationBinding.getRoot());

        // Starting state matches the panel listener's fallback branch: collapsed info hidden and
        // header height 76dp.
        nearStationBinding.collapsedInfoLayout.setVisibility(View.GONE);
        nearStationBinding.headerLayout.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.public_76dp);
        nearStationBinding.headerLayout.requestLayout();

        stationRecyclerView = nearStationBinding.laneRecyclerView;
        stationRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Clicks are routed by the clicked view's id: the favorite button goes to onItemClick, the
        // get-on button to onStationSelected, and the row layout to onPositionChanged; other ids
        // are ignored.
        adapter = new BusStationDetailAdapter(this, busLaneList, new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.favorite_button:
                        presenter.onItemClick(position);
                        break;
                    case R.id.bus_get_on_button:
                        presenter.onStationSelected(position);
                        break;
                    case R.id.layout_near_station_list:
                        presenter.onPositionChanged(position);
                        break;
                }
            }
        });
        stationRecyclerView.setAdapter(adapter);
        stationRecyclerView.addOnScrollListener(new SimpleRecyclerViewScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only IDLE and DRAGGING change the flag; SETTLING leaves it unchanged, so a fling
                // after a drag keeps lane updates blocked until the list comes to rest.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isUserScrolling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        isUserScrolling = true;
                        break;
                }
            }

            @Override
            public void onScrollDirectionChanged(boolean isFitstItemVisible) {
                String action;
                if (isFitstItemVisible) {
                    action = "scroll_up";
                } else {
                    action = "scroll_down";
                }
                AnalyticsTool.trackEventAll("bus_station", action);
            }
        });

        binding.mapView.setMapEventDetector(new ITMapEventDetector.SimpleTMapEventListener() {
            @Override
            public void onScrollEndConfirmed(MotionEvent motionEvent) {
                // The Location has an empty provider and serves only to carry the latitude and
                // longitude of the visible map centre to the presenter.
                Location location = new Location("");
                location.setLatitude(binding.mapView.getVisibleRectCenterPoint().getLatitude());
                location.setLongitude(binding.mapView.getVisibleRectCenterPoint().getLongitude());

                presenter.onMapScrollEnd(location);
            }

            @Override
            public void onSingleTapConfirmed(MotionEvent motionEvent, TMapPoint point, List<TMapMarkerItem> overlayItemList) {
                // Only the first overlay item under the tap is considered. Taps on the
                // current-location marker are ignored; any other marker goes to the presenter, and
                // a hidden panel is brought back to collapsed.
                if (overlayItemList != null && overlayItemList.size() > 0) {
                    TMapMarkerItem item = overlayItemList.get(0);
                    if (!item.getTitle().equals("id_bus_map_current_marker")) {
                        presenter.onMarkerClicked(item);
                        if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
                            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        }
                    }
                } else {
                    AnalyticsTool.trackEventAll("bus_station", "tap_maparea");

                    // An empty map tap moves the panel down one level: anchored to collapsed,
                    // collapsed to hidden; expanded and hidden stay as they are.
                    if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    } else if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                        if (mapControlSlideAction == null) {
                            mapControlSlideAction = new SlideWithActionImpl(binding.mapControlLayout);
                            binding.slidingLayout.addPanelSlideListener(mapControlSlideAction);
                        }
                    }
                }
            }
        });

        // Taps on the panel's drag view are logged with the current station id as the event
        // category.
        binding.slidingLayout.setOnDragViewClickListener(v -> AnalyticsTool.trackEventAll(presenter.getStationId(), "tap_listarea"));


        binding.slidingLayout.addOnLayoutChangeListener(new ViewGroup.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself on the first layout change, so the panel relayout
                // and the station load each happen once, after the panel has real sizes.
                binding.slidingLayout.removeOnLayoutChangeListener(this);
                binding.slidingLayout.updatePanelLayout();
                // Posted so that loading starts after the current layout pass has finished.
                binding.slidingLayout.post(() -> presenter.loadStationFromIntent());
            }
        });


        // The lane list is registered as the panel's scrollable view, and the slide listeners
        // below each receive every slide of the panel.
        binding.slidingLayout.setScrollableView(nearStationBinding.laneRecyclerView);
        binding.slidingLayout.addPanelSlideListener(new SlideWithMapScaleActionImpl(BusStationDetailActivity.this, binding.mapView));
        binding.slidingLayout.addPanelSlideListener(new TriggerHeaderVisibleActionImpl(nearStationBinding.headerLayout, 0.9f));
        binding.slidingLayout.addPanelSlideListener(new ChangeActionBarActionImpl2(binding.actionBar,binding.expandedActionBar,0.9f));
        // This listener is built with the ANCHORED state and logs direction changes under the
        // "_area" event names, separate from the list's own scroll events.
        binding.slidingLayout.addPanelSlideListener(new ScrollUpDownAction(SlidingUpPanelLayout.PanelState.ANCHORED) {
            @Override
            public void onDirectionChanged(boolean isFitstItemVisible) {
                String action;
                if (isFitstItemVisible) {
                    action = "scroll_up_area";
                } else {
                    action = "scroll_down_area";
                }
                AnalyticsTool.trackEventAll("bus_station", action);
            }
        });

        // On each panel state change the station id is read before presenter.onPanelStateChanged,
        // so a page-view event fires only when the presenter changes that id. Collapsed and hidden
        // show the collapsed info and map controls, set the header to 106dp and log the map page.
        // Expanded and anchored hide the map controls, show the list header and log the list page.
        // Other states only reset the header to 76dp and are not passed to the presenter.
        binding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.SimplePanelSlideListener() {
            @Override
            public void onPanelStateChanged(SlidingUpPanelLayout panel, View panelView, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // The drag handle is made visible again on every state change, so only the
                // EXPANDED branch leaves it hidden.
                if(nearStationBinding.dragHandle.getVisibility() != View.VISIBLE){
                    nearStationBinding.dragHandle.setVisibility(View.VISIBLE);
                }

                String previousScreenId = presenter.getStationId();
                if(newState == SlidingUpPanelLayout.PanelState.COLLAPSED || newState == SlidingUpPanelLayout.PanelState.HIDDEN){
                    nearStationBinding.collapsedInfoLayout.setVisibility(View.VISIBLE);

                    binding.mapControlLayout.setVisibility(View.VISIBLE);
                    binding.listHeaderLayout.setVisibility(View.GONE);
                    binding.listHeaderShadow.setVisibility(View.GONE);


                    nearStationBinding.headerLayout.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.public_106dp);
                    nearStationBinding.headerLayout.requestLayout();
                    presenter.onPanelStateChanged(newState);
                    if(!TextUtils.equals(previousScreenId, presenter.getStationId())){
                        AnalyticsTool.trackPageAll("bus_station_map");
                    }
                }else if(newState == SlidingUpPanelLayout.PanelState.EXPANDED){
                    binding.mapControlLayout.setVisibility(View.GONE);
                    binding.listHeaderLayout.setVisibility(View.VISIBLE);
                    binding.listHeaderShadow.setVisibility(View.VISIBLE);

                    nearStationBinding.dragHandle.setVisibility(View.GONE);

                    presenter.onPanelStateChanged(newState);
                    if(!TextUtils.equals(previousScreenId, presenter.getStationId())){
                        AnalyticsTool.trackPageAll("bus_station");
                    }
                }else if(newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    binding.mapControlLayout.setVisibility(View.GONE);
                    binding.listHeaderLayout.setVisibility(View.VISIBLE);
                    binding.listHeaderShadow.setVisibility(View.VISIBLE);

                    presenter.onPanelStateChanged(newState);
                    if(!TextUtils.equals(previousScreenId, presenter.getStationId())){
                        AnalyticsTool.trackPageAll("bus_station");
                    }
                } else {
                    nearStationBinding.collapsedInfoLayout.setVisibility(View.GONE);

                    nearStationBinding.headerLayout.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.public_76dp);
                    nearStationBinding.headerLayout.requestLayout();
                }

                // The map's logging screen id is updated after every state change, including the
                // states the presenter is not told about.
                binding.mapView.setScreenIdForLog(presenter.getStationId());
            }
        });
    }


    @Override
    public void setPanelState(SlidingUpPanelLayout.PanelState ancored) {
        // Any exception from the panel is caught and printed, so a failed change leaves the panel
        // in its previous state without ending the activity.
        try {
            binding.slidingLayout.setPanelState(ancored);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
