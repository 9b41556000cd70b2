/*
 * Shows one bus route on a T map with a sliding bottom panel, acting as the passive view for
 * BusRouteMapPresenter. Map taps, map scroll ends, list and pager clicks, page changes and panel
 * drags are forwarded to the presenter or to analytics, and the presenter calls back through the
 * IBusRouteMapView methods to fill texts, markers, polylines and both adapters. The panel shows
 * the station card pager when COLLAPSED and shows the inflated near-station list subview in any
 * state other than COLLAPSED, EXPANDED, ANCHORED or ANCHORED2. Several callbacks update the card
 * at the pager's current item inside busLaneBISDataList, so that list and the pager position must
 * agree. Polylines added through addPolyLine are kept in lanes so a map state change can draw them
 * again.
 */
package com.skt.tts.mobility.ui.bus.view;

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
import androidx.viewpager.widget.ViewPager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityBusRouteMapBinding;
import com.cysanix.lbs.ptransit.databinding.SubviewNearStationListBinding;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapPolyLine;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout.PanelState;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout.SimplePanelSlideListener;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.ChangeActionBarActionImpl2;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.RangeMarginActionImpl;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.ScrollUpDownAction;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.SlideWithActionImpl;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.SlideWithMapScaleActionImpl;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.TriggerHeaderVisibleActionImpl;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.IBusRouteMapPresenter;
import com.skt.tts.mobility.ui.bus.IBusRouteMapView;
import com.skt.tts.mobility.ui.bus.presenter.BusRouteMapPresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusStationDetailAdapter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusStationDetailPagerAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.ITMapEventDetector;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BusRouteMapActivity extends CommonUseCaseActivity implements IBusRouteMapView {

    /**
     * Created in onCreate before either binding, so both layouts receive a non-null presenter from
     * setPresenter.
     */
    public IBusRouteMapPresenter presenter;

    public ActivityBusRouteMapBinding binding;
    /**
     * Inflated with no parent. Its root is inserted by hand at index 0 of
     * busStationDetailAdapterHost in getRecyclerViewSetup.
     */
    public SubviewNearStationListBinding subviewBinding;
    public BusStationDetailAdapter busStationDetailAdapter;
    /**
     * Handed to the list adapter at construction. showLaneListItems replaces this reference and
     * gives the new list to the adapter.
     */
    public ArrayList<BusLaneListData> laneListItems = new ArrayList<>();
    /**
     * True from SCROLL_STATE_DRAGGING until SCROLL_STATE_IDLE. While true, showLaneInfo and
     * showLaneListItems return at once, so data pushed during a drag is dropped rather than
     * queued.
     */
    public boolean userScrolling;
    /**
     * The 52dp dimension in pixels. Plus actionBarHeight, it is the map top offset while
     * bottomLayout is visible. anchorHeight alone is the offset while bottomLayout is hidden. At
     * density 2 that is 104 + 96 = 200 px, or 104 px.
     */
    public int anchorHeight = 0;
    public int actionBarHeight = 0;
    /**
     * Kept in a field so the ChangeActionBarActionImpl2 trigger can change its top offset after
     * construction.
     */
    public SlideWithMapScaleActionImpl slideAction = null;
    /**
     * Created lazily on the first empty-area tap that hides a collapsed panel. The null check
     * stops a second listener from being registered.
     */
    private SlideWithActionImpl hideSlideAction = null;

    public RecyclerView recyclerView;

    public BusStationDetailPagerAdapter pagerAdapter;
    /**
     * Set only by showLaneInfo. It stays null until then, and showFavorite, showLaneList and
     * showGuideText skip their card update while it is null. Otherwise they index it by the
     * pager's current item, so it needs at least currentItem + 1 entries.
     */
    public List<BusLaneBISData> busLaneBISDataList;
    /**
     * Holds every polyline passed to addPolyLine and is never cleared here. drawPolyLine does not
     * add to it, so a line drawn only that way is not redrawn by SetMapStateTask.
     */
    public List<TMapPolyLine> lanes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new BusRouteMapPresenter(this);
        binding = (ActivityBusRouteMapBinding) DataBindingUtil.setContentView(this, R.layout.activity_bus_route_map);
        binding.setPresenter(presenter);

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Uses attachToRoot true with a null parent, so nothing is attached yet. The view joins
        // the hierarchy only in getRecyclerViewSetup.
        subviewBinding = (SubviewNearStationListBinding) DataBindingUtil.inflate(inflater, R.layout.subview_near_station_list, null, true);
        subviewBinding.setPresenter(presenter);

        // Runs only after both bindings exist, because every step below dereferences binding or
        // subviewBinding.
        getRecyclerViewSetup();
    }

    /**
     * Wires the list, map, sliding panel and pager to each other and to the presenter. Each call
     * adds the subview and registers its listeners again, so it is meant to run once, from
     * onCreate.
     */
    public final void getRecyclerViewSetup() {
        binding.busStationDetailAdapterHost.addView(subviewBinding.getRoot(), 0);
        // The list subview starts invisible and the pager carries the collapsed panel. The state
        // listener swaps the two later. The 76dp header height matches the height set for
        // non-collapsed states.
        subviewBinding.getRoot().setVisibility(View.INVISIBLE);
        subviewBinding.stationDescriptionLayout.setVisibility(View.GONE);
        subviewBinding.busStationInfo.getLayoutParams().height=this.getResources().getDimensionPixelOffset(R.dimen.public_76dp);
        subviewBinding.busStationInfo.requestLayout();
        recyclerView = subviewBinding.serviceBusListView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        busStationDetailAdapter = new BusStationDetailAdapter(this, laneListItems,
                new IOnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // List clicks are routed by the id of the clicked child view. A click on
                        // any other id is ignored.
                        switch (v.getId()) {
                            case R.id.bus_get_on_button:
                                presenter.onRouteSelected(position);
                                break;
                            case R.id.favorite_button:
                                presenter.onItemClick(position);
                                break;
                            case R.id.layout_near_station_list:
                                presenter.onMapTabChanged(position);
                                break;
                        }
                    }
                });
        binding.mapView.setMapEventDetector(new ITMapEventDetector.SimpleTMapEventListener() {
            @Override
            public void onSingleTapConfirmed(MotionEvent motionEvent, TMapPoint tMapPoint, List<TMapMarkerItem> list) {
                if (list != null && list.size() > 0) {
                    // A marker tap never hides the panel and is never reported to analytics. It
                    // only lifts a HIDDEN panel to COLLAPSED, and only when the first marker's getTitle()
                    // is not "id_bus_map_current_marker".
                    if (!list.get(0).getTitle().equals("id_bus_map_current_marker") && binding.slidingLayout.getPanelState() == PanelState.HIDDEN) {
                        binding.slidingLayout.setPanelState(PanelState.COLLAPSED);
                    }
                    return;
                }

                // Only taps on empty map area are tracked, because a marker tap returns before
                // this line.
                AnalyticsTool.trackEventAll("bus_route_station","tap_maparea");

                // An empty-area tap moves the panel one step down: ANCHORED becomes COLLAPSED and
                // COLLAPSED becomes HIDDEN. In EXPANDED, HIDDEN and every other state the tap
                // leaves the panel as it is.
                if(binding.slidingLayout.getPanelState()== PanelState.ANCHORED){
                    binding.slidingLayout.setPanelState(PanelState.COLLAPSED);
                    return;
                }else if (binding.slidingLayout.getPanelState() == PanelState.COLLAPSED) {
                    binding.slidingLayout.setPanelState(PanelState.HIDDEN);
                    // The first COLLAPSED-to-HIDDEN tap registers a single SlideWithActionImpl on
                    // the panel.
                    if (hideSlideAction == null) {
                        hideSlideAction = new SlideWithActionImpl(binding.titleLayoutOpen);
                        binding.slidingLayout.addPanelSlideListener(hideSlideAction);
                    }
                }
            }

            @Override
            public void onScrollEnd(MotionEvent motionEvent) {
                // Reports the centre of the visible rect, not the centre of the whole view, so the
                // point sits above the area covered by the pager. The Location is given an empty
                // provider name and carries only latitude and longitude, plus the current zoom
                // level.
                Location location = new Location("");
                location.setLatitude(binding.mapView.getVisibleRectCenterPoint().getLatitude());
                location.setLongitude(binding.mapView.getVisibleRectCenterPoint().getLongitude());
                presenter.onLocationUpdated(location, binding.mapView.getTmapView().getZoomLevel());
            }
        });

        binding.slidingLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                // Removes itself first, so the visible rect is computed once, from the first
                // laid-out sizes.
                binding.slidingLayout.removeOnLayoutChangeListener(this);
                Rect rec = new Rect();
                binding.viewPager.getGlobalVisibleRect(rec);

                // The visible rect cuts the pager's on-screen height off the bottom of the map.
                // With a 1920 px tall map and a 400 px pager it becomes (0, 0, width, 1520).
                int height = rec.bottom - rec.top;
                Rect vRec = new Rect(0,0,binding.mapView.getWidth(),binding.mapView.getHeight()-height);

                binding.mapView.setVisibleRect(vRec);

                // onMapLoaded is posted 100 ms after the visible rect is set, so it runs after
                // setVisibleRect rather than in the middle of the layout pass.
                binding.slidingLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.onMapLoaded();
                    }
                }, 100);
            }
        });

        recyclerView.setAdapter(busStationDetailAdapter);
        recyclerView.addOnScrollListener(new SimpleRecyclerViewScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        userScrolling = false;
                        break ;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        userScrolling = true;
                        break ;
                }
            }

            @Override
            public void onScrollDirectionChanged(boolean isUp) {
                AnalyticsTool.trackEventAll("bus_route_station", isUp?"scroll_up":"scroll_down");
            }
        });

        // Twice the 16dp dimension, which is 64 px at density 2. It is passed to
        // RangeMarginActionImpl.
        int panelMaxMargin = getResources().getDimensionPixelSize(R.dimen.public_16dp) * 2;

        // The list is registered as the panel's scrollable view, so a drag inside the list also
        // goes to the panel.
        binding.slidingLayout.setScrollableView(subviewBinding.serviceBusListView);
        anchorHeight = getResources().getDimensionPixelOffset(R.dimen.public_52dp);
        actionBarHeight = DistanceUtil.dpToPx(getActivity(), 48);
        // Starts with the larger offset because bottomLayout is visible at start. The 0.2 trigger
        // below switches it between the two values.
        slideAction = new SlideWithMapScaleActionImpl(this, binding.mapView, anchorHeight + actionBarHeight, true);
        binding.slidingLayout.addPanelSlideListener(slideAction);
        binding.slidingLayout.addPanelSlideListener(new RangeMarginActionImpl(0f, 0.1f, subviewBinding.getRoot(), panelMaxMargin));
        binding.slidingLayout.addPanelSlideListener(new TriggerHeaderVisibleActionImpl(subviewBinding.busStationInfo, 0.9f));
        binding.slidingLayout.addPanelSlideListener(new ChangeActionBarActionImpl2(binding.actionBarLayout, binding.contentLayout, 0.2f) {
            @Override
            public void onTrigger(float threshold, boolean slideUp) {
                // The change is posted so it runs after the current slide callback. The visibility
                // checks make repeated triggers in the same direction do nothing, so the offset
                // changes only when bottomLayout really appears or disappears.
                super.onTrigger(threshold, slideUp);
                binding.slidingLayout.post(() -> {
                    if (slideUp) {
                        if(binding.bottomLayout.getVisibility() != View.GONE) {
                            if(slideAction != null) {
                                slideAction.setTopOffset(anchorHeight);
                            }
                            binding.bottomLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if(binding.bottomLayout.getVisibility() != View.VISIBLE) {
                            if(slideAction != null) {
                                slideAction.setTopOffset(anchorHeight + actionBarHeight);
                            }
                            binding.bottomLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
        binding.slidingLayout.addPanelSlideListener(new ScrollUpDownAction(PanelState.COLLAPSED) {
            @Override
            public void onDirectionChanged(boolean isUp) {
                AnalyticsTool.trackEventAll("bus_route_station", isUp?"scroll_up_area":"scroll_down_area");
            }
        });
        binding.slidingLayout.addPanelSlideListener(new SimplePanelSlideListener() {
            @Override
            public void onPanelStateChanged(SlidingUpPanelLayout panel, View anchoredLayout, PanelState previousState, PanelState newState) {
                // The collapsed panel shows the pager, hides the list subview and uses a 106dp
                // header.
                if (newState == PanelState.COLLAPSED) {
                    binding.viewPager.setVisibility(View.VISIBLE);
                    subviewBinding.getRoot().setVisibility(View.INVISIBLE);
                    binding.titleLayoutOpen.setVisibility(View.VISIBLE);
                    binding.titleLayout.setVisibility(View.GONE);
                    binding.topShadow.setVisibility(View.GONE);

                    subviewBinding.busStationInfo.getLayoutParams().height=getResources().getDimensionPixelOffset(R.dimen.public_106dp);
                    subviewBinding.busStationInfo.requestLayout();
                } else if (newState == PanelState.EXPANDED) {
                    binding.titleLayoutOpen.setVisibility(View.GONE);
                    binding.titleLayout.setVisibility(View.VISIBLE);
                    binding.topShadow.setVisibility(View.VISIBLE);
                } else if (newState == PanelState.ANCHORED || newState == PanelState.ANCHORED2) {
                    binding.titleLayoutOpen.setVisibility(View.GONE);
                    binding.titleLayout.setVisibility(View.VISIBLE);
                    binding.topShadow.setVisibility(View.VISIBLE);
                } else {
                    // Every remaining state hides the pager and shows the list subview with the
                    // 76dp header.
                    binding.viewPager.setVisibility(View.INVISIBLE);
                    subviewBinding.getRoot().setVisibility(View.VISIBLE);
                    subviewBinding.busStationInfo.getLayoutParams().height=getResources().getDimensionPixelOffset(R.dimen.public_76dp);
                    subviewBinding.busStationInfo.requestLayout();
                }
            }
        });
        // A tap on the drag view is only reported to analytics and does not change the panel
        // state.
        binding.slidingLayout.setOnDragViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTool.trackEventAll("bus_route_station","tap_listarea");
            }
        });

        pagerAdapter = new BusStationDetailPagerAdapter(this, presenter, new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                int id = v.getId();
                // Only favorite_button clicks are forwarded, and their position goes to
                // onStationIndexChanged.
                if (id == R.id.favorite_button) {
                    presenter.onStationIndexChanged(position);
                }
            }
        });
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // The selected page index is passed to onZoomChanged. showStationCount also
                // reaches here when it moves the pager to a new item.
                presenter.onZoomChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // With clipToPadding off, neighbouring cards can draw into the pager's padding. The 4dp
        // margin separates adjacent pages.
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.public_4dp));
    }

    @Override
    public void moveToPoint(TMapPoint point) {
        // moveVisibleCenter takes longitude before latitude, and false is passed as its third
        // argument.
        binding.mapView.moveVisibleCenter(point.getLongitude(), point.getLatitude(), false);
    }

    @Override
    public void showRouteDialog(String name, String regionName) {
        binding.busNameText.setText(name);
        // The name's colour and the region label both come from regionName, not from name.
        binding.busNameText.setTextColor(BusUtil.getLaneColorByText(regionName));
        BusUtil.setBusNameLabel(binding.busRegionText,regionName);
    }

    @Override
    public void showDescription(Spanned desc) {
        subviewBinding.arrivingSoonBusText.setText(desc);
        // Only the text content is compared, so a Spanned with spans but no characters still
        // counts as empty and shows the no-data label.
        if (desc.toString().equals("")) {
            subviewBinding.busListNoDataText.setVisibility(View.VISIBLE);
        } else {
            subviewBinding.busListNoDataText.setVisibility(View.GONE);
        }
    }

    @Override
    public void drawPolyLine(TMapPolyLine polyline) {
        if(polyline != null) {
            // A non-null polyline is stored under its getName() key. Null removes only the
            // "id_bus_dash_line" entry.
            binding.mapView.addPolyLine(polyline.getName(), polyline);
        } else {
            binding.mapView.removePolyLine("id_bus_dash_line");
        }
    }

    @Override
    public void showStationInfo(String stationName, String stationId, String nextStation, String totalValue) {
        binding.stationText.setText(stationName);

        subviewBinding.stationNameText.setText(stationName);
        subviewBinding.departTitle.setText(totalValue);

        // null, "" and "0" all show the no_info string instead of an id.
        if (stationId != null && !stationId.equals("0") && !stationId.equals("")) {
            subviewBinding.stationIdText.setText(stationId);
        } else {
            subviewBinding.stationIdText.setText(getString(R.string.no_info));
        }

        // null, "" and the literal "NULL" hide the direction text and its divider. Any other value
        // shows them again.
        if (nextStation != null && !nextStation.equals("") && !nextStation.equals("NULL")) {
            subviewBinding.stationDirectionText.setText(getString(R.string.bus_to_station_substring, nextStation));
            subviewBinding.lineView.setVisibility(View.VISIBLE);
            subviewBinding.stationDirectionText.setVisibility(View.VISIBLE);
        } else {
            subviewBinding.lineView.setVisibility(View.GONE);
            subviewBinding.stationDirectionText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFavorite(boolean isBookmark) {
        // Updates the bookmark flag on the current card, then hands the whole list back to the
        // pager adapter and rebinds every page.
        if(busLaneBISDataList != null) {
            int currentItem = binding.viewPager.getCurrentItem();
            BusLaneBISData busLaneBISData = busLaneBISDataList.get(currentItem);
            busLaneBISData.setBookmarked(isBookmark);
            if(busStationDetailAdapter != null) {
                pagerAdapter.setItems(busLaneBISDataList);
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void drawRouteBetween(TMapPoint start, TMapPoint end) {
        // The same two-point list is passed to clearPoints and then to showPoints.
        ArrayList<TMapPoint> routePoints = new ArrayList<>();
        routePoints.add(start);
        routePoints.add(end);
        binding.mapView.clearPoints(routePoints);
        binding.mapView.showPoints(routePoints);
    }

    @Override
    public void showLaneList(BusLaneListData laneData) {
        // Stores the lane data on the card at the pager's current item, then republishes the full
        // list to the pager.
        if(busLaneBISDataList != null) {
            int currentItem = binding.viewPager.getCurrentItem();
            BusLaneBISData busLaneBISData = busLaneBISDataList.get(currentItem);
            busLaneBISData.setLaneData(laneData);
            if(busStationDetailAdapter != null) {
                pagerAdapter.setItems(busLaneBISDataList);
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Carries the mode from setSelectedTab to onPostExecute, which runs on the main thread where
     * the map view is changed. The background step only records the map view and the mode, and its
     * returned string is not used.
     */
    public class SetMapStateTask extends AsyncTask<Integer, Void, String> {
        public WeakReference<MobilityTmapView> mapViewRef;
        private int mapState;

        @Override
        public String doInBackground(Integer... voids) {
            mapViewRef = new WeakReference(binding.mapView);
            mapState = voids[0];
            return "";
        }

        @Override
        public void onPostExecute(String result) {
            MobilityTmapView mapView = mapViewRef.get();
            // 0 or 2: stop tracking, 1: follow location, anything else: compass mode
            if (mapState == 2 || mapState == 0) {
                mapView.stopLocationTracking();
            } else if (mapState == 1) {
                mapView.startLocationTracking();
            } else {
                mapView.startCompassMode();
            }
            // Stopping tracking clears the map's route drawing: the line's path is drawn again.
            for (TMapPolyLine lane : lanes) {
                mapView.addPolyLine(lane.getName(), lane);
            }
        }
    }

    @Override
    public void setSelectedTab(int prevMode) {
        if (prevMode == 2) {
            binding.downButton.setSelected(false);
            binding.downButton.setHovered(false);
            binding.upButton.setSelected(false);
            binding.upButton.setHovered(false);
        } else if (prevMode == 1) {
            binding.downButton.setSelected(true);
            binding.downButton.setHovered(false);
            binding.upButton.setSelected(true);
            binding.upButton.setHovered(false);
        } else if (prevMode == 3) {
            binding.downButton.setSelected(true);
            binding.downButton.setHovered(true);
            binding.upButton.setSelected(true);
            binding.upButton.setHovered(true);
        }
        // Each call starts its own task on the serial executor, so tasks apply in call order.
        new SetMapStateTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, prevMode);
    }

    @Override
    public void showProgress() {
        // Starts a rotation on the back button. Nothing in this class stops it.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.tts_rotate_anim);
        binding.backButton.startAnimation(anim);
    }

    @Override
    public void showLaneInfo(List<BusLaneBISData> busLaneBISDataList) {
        // The pager adapter is checked before the field is set, so with no adapter the list is not
        // stored either.
        if(userScrolling) return;
        if(pagerAdapter != null) {
            this.busLaneBISDataList = busLaneBISDataList;
            pagerAdapter.setItems(busLaneBISDataList);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorMessage(String error) {
        // The error string is used as a marker key. An empty string or a key with no marker does
        // nothing.
        if(!error.equals("") && binding.mapView.getMarker(error) != null) {
            binding.mapView.removeMarker(error);
        }
    }

    @Override
    public void showEmpty() {
        // Sets the sorting label to the number-sorting string. showError sets the same label to
        // the time-sorting string.
        subviewBinding.sortingModeText.setText(getString(R.string.bus_station_detail_alarm_sorting_number));
    }

    @Override
    public void showLaneListItems(ArrayList<BusLaneListData> items) {
        if(userScrolling) return;
        // The reference is replaced even when there is no adapter, so a later adapter bind would
        // see the latest list.
        this.laneListItems = items;
        if(busStationDetailAdapter != null) {
            busStationDetailAdapter.setItems(items);
            busStationDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        if (recyclerView != null) {
            // Scrolls the list to its first row 100 ms later. It does nothing if the list has not
            // been set up yet.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollToPosition(0);
                }
            }, 100);
        }
    }

    @Override
    public void showError() {
        subviewBinding.sortingModeText.setText(getString(R.string.bus_station_detail_alarm_sorting_time));
    }

    @Override
    public void addMarker(TMapMarkerItem marker) {
        if (marker != null) {
            // Each marker is stored under its title, the same key that the tap handler compares
            // with "id_bus_map_current_marker".
            binding.mapView.addMarker(marker.getTitle(), marker);
        }
    }

    @Override
    public void showStationName(String stationName, String nextStation) {
        // The open title shows the station name and the expanded title shows nextStation.
        binding.titleTextOpen.setText(stationName);
        binding.titleText.setText(nextStation);
    }

    @Override
    public void showGuideText(Spanned text, int distance, String distanceText) {
        // Writes the distance and its display text into the card at the pager's current item, then
        // applies the same empty-text rule to the guide text as showDescription.
        if(busLaneBISDataList != null) {
            int currentItem = binding.viewPager.getCurrentItem();
            BusLaneBISData busLaneBISData = busLaneBISDataList.get(currentItem);
            busLaneBISData.setDistanceFromUser(distance);
            busLaneBISData.setDistanceText(distanceText);
            if(busStationDetailAdapter != null) {
                pagerAdapter.setItems(busLaneBISDataList);
                pagerAdapter.notifyDataSetChanged();
            }
        }
        subviewBinding.arrivingSoonBusText.setText(text);
        if (text.toString().equals("")) {
            subviewBinding.busListNoDataText.setVisibility(View.VISIBLE);
        } else {
            subviewBinding.busListNoDataText.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBookmarkChecked(boolean checked) {
        // Keeps the header checkbox and the list subview's favorite button in the same checked
        // state.
        binding.favoriteCheckBox.setChecked(checked);
        subviewBinding.favoriteButton.setChecked(checked);
    }

    @Override
    public void addPolyLine(TMapPolyLine polyline) {
        // Unlike drawPolyLine, the line is also recorded in lanes so SetMapStateTask can redraw
        // it.
        if(polyline != null) {
            lanes.add(polyline);
            binding.mapView.addPolyLine(polyline.getName(), polyline);
        }
    }

    @Override
    public void showMarkers(ArrayList<TMapMarkerItem> markers) {
        // markers must not be null. Each marker is added under its own getTitle() key.
        for (TMapMarkerItem marker : markers) {
            binding.mapView.addMarker(marker.getTitle(), marker);
        }
    }

    @Override
    public void showStationCount(int index) {
        // Moving to a different index fires onPageSelected, which calls presenter.onZoomChanged
        // with that index.
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    public void hideRouteInfo() {
        // Moves the panel to COLLAPSED, not HIDDEN, so the card pager is shown again through the
        // state listener.
        binding.slidingLayout.setPanelState(PanelState.COLLAPSED);
    }
}
