/*
 * Shows a bus route as a station list in a sliding panel over a map, and passes user actions to a
 * presenter that calls back through the view interface. The list holds the upbound stations first
 * and the downbound stations after them. The two radio buttons therefore jump to position 0 or to
 * the station count, and list scrolling moves the buttons back through checkRadioButton;
 * ignoreScroll and downboundActive keep these two paths from triggering each other. Panel state
 * changes decide which direction header, shadow and map container are visible, and reapply the
 * stored polyline and markers. Route loading starts only after the sliding layout's first layout
 * pass.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityBusRouteBinding;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapPolyLine;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.ChangeActionBarActionImpl2;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.ScrollUpDownAction;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.SlideWithActionImpl;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.SlideWithMapScaleActionImpl;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.TriggerHeaderVisibleActionImpl;
import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.bus.BusRouteDecoration;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.IBusRoutePresenter;
import com.skt.tts.mobility.ui.bus.IBusRouteView;
import com.skt.tts.mobility.ui.bus.presenter.BusRoutePresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusRouteBigmacAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.ITMapEventDetector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusRouteActivity extends CommonUseCaseActivity implements IBusRouteView {

    //region variables
    public ActivityBusRouteBinding binding;

    /**
     * Created at the very start of onCreate, so it exists before the binding receives it and
     * before any listener can call it.
     */
    public IBusRoutePresenter presenter;

    public RecyclerView recyclerView;
    public BusRouteBigmacAdapter adapter;
    /**
     * Kept so that addDecoration can hand the latest bitmap info to a decoration created later.
     */
    public Map<Integer, List<BusRouteDecoration.DrawBitmapInfo>> drawInfoMap;
    public BusRouteDecoration decoration;
    /**
     * Last markers from the presenter, stored even when they are not drawn, so the panel listener
     * can add them when the panel collapses.
     */
    public ArrayList<TMapMarkerItem> markerItems;
    /**
     * Last non-null polyline passed to removePolyLine; it is reused when the panel reaches
     * COLLAPSED or ANCHORED.
     */
    public TMapPolyLine polyLine;
    /**
     * Created on the first map tap that hides the panel, and added as a slide listener only then,
     * so later hides do not stack duplicate listeners.
     */
    private SlideWithActionImpl upDirectionSlideAction;

    // skips the scroll event caused by a radio button selection
    public boolean ignoreScroll = false;
    /**
     * True while the downbound half is shown. The scroll listener calls checkRadioButton only when
     * this flips, and radioListener sets it to match the tapped button.
     */
    public boolean downboundActive = false;

    /**
     * Scrolls the list to the first row of the chosen direction. ignoreScroll is set first so the
     * onScrolled caused by the jump does not recompute the buttons. Nothing happens before the
     * adapter exists.
     */
    public RadioGroup.OnCheckedChangeListener radioListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (adapter != null) {
                ignoreScroll = true;
                if (checkedId == R.id.bus_lint_up) {
                    // 상행
                    AnalyticsTool.trackEventAll("bus_route", "tap_upbound");
                    downboundActive = false;
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                } else if (checkedId == R.id.bus_lint_down) {
                    // 하행
                    AnalyticsTool.trackEventAll("bus_route", "tap_downbound");
                    // Both branches mark downbound active. With no stations counted, the target
                    // position comes from adapter.getItemCount() instead of the station count.
                    if (adapter.getStationCount() > 0) {
                        downboundActive = true;
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(adapter.getStationCount(), 0);
                    } else {
                        downboundActive = true;
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
                    }
                }
            }
        }
    };

    //endregion variables

    @Override
    public void onCreate(Bundle savedInstanceState) {

        presenter = new BusRoutePresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_route);
        binding.setPresenter(presenter);

        // super.onCreate runs only after the content view and the presenter binding are in place.
        super.onCreate(savedInstanceState);

        recyclerView = binding.busList;
        binding.busLintGroup.setOnCheckedChangeListener(radioListener);

        // Removes itself on the first layout pass, so panel initialisation and the route load
        // happen once, after the sliding layout has been laid out.
        binding.slidingLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                binding.slidingLayout.removeOnLayoutChangeListener(this);
                binding.slidingLayout.initPanelState();
                presenter.loadRoute();

            }
        });

        binding.busMap.setMapEventDetector(new ITMapEventDetector.SimpleTMapEventListener() {
            @Override
            public void onSingleTapConfirmed(MotionEvent tapEvent, TMapPoint point, List<TMapMarkerItem> markers) {
                // Only the first marker under the tap is used, and a tap on the current position
                // marker is ignored.
                if (markers != null && markers.size() > 0) {
                    TMapMarkerItem item = markers.get(0);
                    // Current position marker
                    if (!item.getTitle().equals("id_bus_map_current_marker")) {
                        if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
                            // 맵 모드인 경우 패널을 내릴 때 까지 마커를 선택할 수 없음
                            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        } else {
                            presenter.onMarkerClicked(item);
                        }
                    }
                } else {
                    // A tap on empty map steps the panel down one level: ANCHORED to COLLAPSED,
                    // then COLLAPSED to HIDDEN. Other states are left unchanged.
                    AnalyticsTool.trackEventAll("bus_route", "tap_maparea");
                    if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        // 패널이 고정된 경우 패널을 내려줌
                        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    } else if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        // 패널이 내려가 있는 경우 패널을 감춤
                        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

                        if (upDirectionSlideAction == null) {
                            upDirectionSlideAction = new SlideWithActionImpl(binding.upDirectionLayout);
                            binding.slidingLayout.addPanelSlideListener(upDirectionSlideAction);
                        }
                    }
                }
            }

            @Override
            public void onScrollEnd(MotionEvent e) {
                // The empty provider string only satisfies the Location constructor; just the
                // latitude and longitude of the visible map centre reach the presenter.
                Location location = new Location("");
                location.setLatitude(binding.busMap.getVisibleRectCenterPoint().getLatitude());
                location.setLongitude(binding.busMap.getVisibleRectCenterPoint().getLongitude());
                presenter.onMapScrollEnd(location);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Clicks are routed by the id of the clicked child view. The favorite icon selects the
        // station, the name row changes the position, and any other id is ignored.
        adapter = new BusRouteBigmacAdapter(this, new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.favorite_icon:
                        presenter.onStationSelected(position);
                        break;
                    case R.id.layout_bus_station_name:
                        presenter.onPositionChanged(position);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new SimpleRecyclerViewScrollListener() {
            @Override
            public void onScrollDirectionChanged(boolean isScrollDown) {
                AnalyticsTool.trackEventAll("bus_route", (isScrollDown ? "scroll_up" : "scroll_down"));
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Consumes exactly one onScrolled after a jump from radioListener, so that jump
                // does not reset the buttons.
                if (ignoreScroll) {
                    ignoreScroll = false;
                    return;
                }

                // update radio button when scroll up if the current scroll reached down
                if (adapter.getStationCount() > 0) {
                    // Rows at or past the station count belong to the downbound half. With 30
                    // stations, a first visible row of 30 selects down and 29 selects up. While no
                    // stations are counted, the buttons are never updated here.
                    if (adapter.getStationCount() <= ((LinearLayoutManager) BusRouteActivity.this.recyclerView.getLayoutManager()).findFirstVisibleItemPosition()) {
                        if (!downboundActive) {
                            downboundActive = true;
                            checkRadioButton(R.id.bus_lint_down);
                        }
                    } else {
                        if (downboundActive) {
                            downboundActive = false;
                            checkRadioButton(R.id.bus_lint_up);
                        }
                    }
                }
            }
        });

        binding.slidingLayout.setOnDragViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs under the route id from the presenter instead of the fixed "bus_route"
                // category.
                AnalyticsTool.trackEventAll(presenter.getRouteId(), "tap_listarea");
            }
        });

        binding.slidingLayout.addPanelSlideListener(
                new SlideWithMapScaleActionImpl(this, binding.busMap));

        binding.slidingLayout.addPanelSlideListener(
                new TriggerHeaderVisibleActionImpl(binding.stationDetailTop, 0.9f));

        binding.slidingLayout.addPanelSlideListener(
                new ChangeActionBarActionImpl2(binding.stationDetailLayoutA, binding.stationDetailLayoutB, 0.9f));

        // Opening with a stationId extra starts the panel EXPANDED; without one (default -1) it
        // starts ANCHORED. ScrollUpDownAction receives this as its starting state.
        SlidingUpPanelLayout.PanelState initialState =
                (getIntent().getIntExtra("stationId", -1) == -1) ?
                        SlidingUpPanelLayout.PanelState.ANCHORED :
                        SlidingUpPanelLayout.PanelState.EXPANDED;

        binding.slidingLayout.addPanelSlideListener(
                new ScrollUpDownAction(initialState) {
                    @Override
                    public void onDirectionChanged(boolean isUp) {
                        AnalyticsTool.trackEventAll(
                                "bus_route",
                                (isUp ? "scroll_up_area" : "scroll_down_area"));
                    }
                });

        binding.slidingLayout.addPanelSlideListener(
                new SlidingUpPanelLayout.SimplePanelSlideListener() {
                    @Override
                    public void onPanelStateChanged(SlidingUpPanelLayout panel, View panelView, SlidingUpPanelLayout.PanelState ps, SlidingUpPanelLayout.PanelState ns) {
                        // The map container is made visible on every state change first, so
                        // leaving EXPANDED always restores it. The EXPANDED branch then hides it
                        // again.
                        if (binding.mapContainer.getVisibility() == View.GONE) {
                            binding.mapContainer.setVisibility(View.VISIBLE);
                        }
                        if (ns == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                            binding.upDirectionLayout.setVisibility(View.VISIBLE);
                            binding.downDirectionLayout.setVisibility(View.GONE);
                            binding.bottomShadow.setVisibility(View.GONE);
                            // On collapse the stored polyline and markers are reapplied through
                            // the view methods. Each one does nothing with a null value.
                            removePolyLine(polyLine);
                            showMarkers(markerItems);
                        } else if (ns == SlidingUpPanelLayout.PanelState.EXPANDED) {
                            binding.mapContainer.setVisibility(View.GONE);
                            binding.upDirectionLayout.setVisibility(View.GONE);
                            binding.downDirectionLayout.setVisibility(View.VISIBLE);
                            binding.bottomShadow.setVisibility(View.VISIBLE);
                        } else if (ns == SlidingUpPanelLayout.PanelState.ANCHORED) {
                            binding.upDirectionLayout.setVisibility(View.GONE);
                            binding.downDirectionLayout.setVisibility(View.VISIBLE);
                            binding.bottomShadow.setVisibility(View.VISIBLE);

                            // Anchoring reapplies only the polyline and refreshes the map; the
                            // markers are not added again here.
                            removePolyLine(polyLine);
                            binding.busMap.refreshMap();
                        }
                        // The presenter is told the new state only after the views have been
                        // updated, and this happens for every state.
                        presenter.onPanelStateChanged(ns);
                        // update screen id
                        binding.busMap.setScreenIdForLog(presenter.getRouteId());
                    }
                });
    }

    /**
     * Checks the button with radioListener detached, so syncing from scrolling does not log a tap,
     * scroll the list or set ignoreScroll. It does nothing if the button is already checked.
     */
    public final void checkRadioButton(int checkedId) {
        if (binding.busLintGroup.getCheckedRadioButtonId() != checkedId) {
            binding.busLintGroup.setOnCheckedChangeListener(null);
            binding.busLintGroup.check(checkedId);
            binding.busLintGroup.setOnCheckedChangeListener(radioListener);
        }
    }

    @Override
    public void setSelectedTab(final int position) {
        // A position of -1 means no selection. The work is posted on the list with a 100 ms delay.
        // With 20 stations, position 25 picks the down button and position 5 the up button. The
        // list then scrolls to the row, marks it selected, redraws all rows and expands the panel.
        if (position != -1) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The listener stays attached here. If the button changes, radioListener logs
                    // a tap, sets ignoreScroll and scrolls to that half before scrollToPosition(position) runs.
                    if (adapter.getStationCount() > 0 && adapter.getStationCount() <= position) {
                        if (binding.busLintGroup.getCheckedRadioButtonId() != R.id.bus_lint_down) {
                            binding.busLintGroup.check(R.id.bus_lint_down);
                        }
                    } else {
                        if (binding.busLintGroup.getCheckedRadioButtonId() != R.id.bus_lint_up) {
                            binding.busLintGroup.check(R.id.bus_lint_up);
                        }
                    }

                    recyclerView.getLayoutManager().scrollToPosition(position);
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();

                    binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
            }, 100);
        }
    }

    @Override
    public void showDecorations(Map<Integer, List<BusRouteDecoration.DrawBitmapInfo>> drawInfoMap) {
        // Stored before branching, so a decoration created later by addDecoration uses this map.
        // An existing decoration is updated in place, and invalidateItemDecorations makes the list
        // redraw it.
        this.drawInfoMap = drawInfoMap;
        if (decoration != null) {
            decoration.setBitmapInfos(drawInfoMap, getResources().getDimensionPixelOffset(R.dimen.public_73dp));
            recyclerView.invalidateItemDecorations();
        } else {
            addDecoration();
        }
    }

    @Override
    public void showRouteData(BusRouteData routeData) {
        // Route type 0 has no downbound button; the divider is shown in its place.
        if (routeData.getRouteType() == 0) {
            binding.busLintDown.setVisibility(View.GONE);
            binding.radioGroupDivider.setVisibility(View.VISIBLE);
        } else {
            binding.busLintDown.setVisibility(View.VISIBLE);
            binding.radioGroupDivider.setVisibility(View.GONE);
        }

        // The up button names the last station and the down button the first station. An empty
        // name leaves the button's current text unchanged.
        if (!TextUtils.isEmpty(routeData.getLastStation())) {
            binding.busLintUp.setText(getString(R.string.bus_to_station_substring, routeData.getLastStation()));
        }
        if (!TextUtils.isEmpty(routeData.getFirstStation())) {
            binding.busLintDown.setText(getString(R.string.bus_to_station_substring, routeData.getFirstStation()));
        }

        // Route data arriving before the adapter exists only updates the buttons.
        if (adapter != null) {
            adapter.setRouteData(routeData);
            adapter.notifyDataSetChanged();
        }
    }

    public final void addDecoration() {
        // Each call adds another decoration to the list. showDecorations calls this only while
        // decoration is null.
        decoration = new BusRouteDecoration(this);
        decoration.setBitmapInfos(drawInfoMap, getResources().getDimensionPixelOffset(R.dimen.public_73dp));
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void removePolyLine(final TMapPolyLine polyLine) {
        // A null polyline is ignored and the stored field keeps its old value. When the panel is
        // not EXPANDED, the map zooms to and animates over the line's points before the line is
        // stored.
        if (polyLine != null) {
            if (binding.slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                binding.busMap.zoomToPoints(polyLine.getPoints());
                binding.busMap.showPointsAnimated(polyLine.getPoints(), false);
            }
            this.polyLine = polyLine;
        }
    }

    @Override
    public void addPolyLine(TMapPolyLine polyLine) {
        if (polyLine != null) {
            // The polyline is registered on the map under its own name.
            binding.busMap.addPolyLine(polyLine.getName(), polyLine);
        }
    }

    @Override
    public void showEmptyView() {
        // The current position button stays in the layout as INVISIBLE, while the map button is
        // removed with GONE.
        binding.currentPositionButton.setVisibility(View.INVISIBLE);
        binding.mapButton.setVisibility(View.GONE);
    }

    @Override
    public void showMarkers(ArrayList<TMapMarkerItem> markerItems) {
        // The list is stored first so that a later collapse can draw it. While the panel is
        // ANCHORED or EXPANDED nothing is drawn now.
        this.markerItems = markerItems;
        if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED
                || binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            return;
        }
        if (this.markerItems == null) {
            return;
        }
        for (TMapMarkerItem markerItem : markerItems) {
            // Each marker is added under its title, which is also what the tap handler checks.
            binding.busMap.addMarker(markerItem.getTitle(), markerItem);
        }
    }

    @Override
    public void finishScreen() {
        // Collapses the panel instead of closing the activity, and does nothing if the panel is
        // already collapsed.
        if (binding.slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    @Override
    public void setCurrentIndex(int index) {
        // Index 0 clears both location buttons, 1 selects them, and 2 also sets them hovered. The
        // same state goes to both the collapsed and the expanded button.
        if (index == 0) {
            binding.locationModeButton.setSelected(false);
            binding.locationModeButton.setHovered(false);
            binding.locationModeButtonExpanded.setSelected(false);
            binding.locationModeButtonExpanded.setHovered(false);
        } else if (index == 1) {
            binding.locationModeButton.setSelected(true);
            binding.locationModeButton.setHovered(false);
            binding.locationModeButtonExpanded.setSelected(true);
            binding.locationModeButtonExpanded.setHovered(false);
        } else if (index == 2) {
            binding.locationModeButton.setSelected(true);
            binding.locationModeButton.setHovered(true);
            binding.locationModeButtonExpanded.setSelected(true);
            binding.locationModeButtonExpanded.setHovered(true);
        }
        // The map mode change is posted to run after this call returns. The else branch takes any
        // index other than 0 and 1, while the buttons change only for 0, 1 and 2.
        binding.busMap.post(()->{
            if (index == 0) {
                binding.busMap.stopLocationTracking();
            } else if (index == 1) {
                binding.busMap.startLocationTracking();
            } else {
                binding.busMap.startCompassMode();
            }
        });
    }

    @Override
    public void setBookmarkChecked(boolean bookmarked) {
        // The bookmark state is mirrored on both the check box and the button.
        binding.favoriteCheckBox.setChecked(bookmarked);
        binding.favoriteButton.setChecked(bookmarked);
    }

    @Override
    public void setMapZoom(float zoom) {
        binding.busMap.setZoomLevel(zoom);
    }

    @Override
    public void clearMap() {
        // Only starts the rotate animation on the refresh button; no map content is touched here.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.tts_rotate_anim);
        binding.floatingBusRefresh.startAnimation(animation);
    }

    @Override
    public void showBusArrival(String busNumder, int busType, String congestion, String ordinal, String startStation,
                               String arrivalInfo, String startEndTime, String interval) {

        // The bus number, lane colour and line label are set on both title headers; busName gets
        // the number and colour.
        binding.titleText.setText(busNumder);
        binding.titleText.setTextColor(BusUtil.getLaneColor(busType));
        BusUtil.setBusLineLabel(binding.titleIcon, busType);

        binding.titleTextOpen.setText(busNumder);
        binding.titleTextOpen.setTextColor(BusUtil.getLaneColor(busType));
        BusUtil.setBusLineLabel(binding.titleIconOpen, busType);

        binding.busName.setText(busNumder);
        binding.busName.setTextColor(BusUtil.getLaneColor(busType));
        binding.busNameLayout.setText(congestion + " " + ordinal + "버스");

        binding.depart.setText(startStation);

        // The pipe is shown when arrival text exists but is never hidden again here, and empty
        // arrival info leaves the previous text in place.
        if (arrivalInfo != null && !arrivalInfo.equals("")) {
            binding.pipe.setVisibility(View.VISIBLE);
            binding.arrivalText.setText(arrivalInfo);
        }

        // Unlike the arrival text, the start and end time and the interval rows are hidden when
        // empty.
        if (!TextUtils.isEmpty(startEndTime)) {
            binding.startEndTimeData.setVisibility(View.VISIBLE);
            binding.startEndTimeData.setText(startEndTime);
        } else {
            binding.startEndTimeData.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(interval)) {
            binding.intervalData.setVisibility(View.VISIBLE);
            binding.intervalData.setText(interval);
        } else {
            binding.intervalData.setVisibility(View.GONE);
        }

    }

    @Override
    public void setPanelState(SlidingUpPanelLayout.PanelState panelState) {
        // Calls setPanelState only when the state differs. Any exception is printed and swallowed,
        // so callers never see a failure.
        try {
            if (binding.slidingLayout.getPanelState() != panelState) {
                binding.slidingLayout.setPanelState(panelState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
