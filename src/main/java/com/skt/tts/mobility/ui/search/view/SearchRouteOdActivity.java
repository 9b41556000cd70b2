/*
 * Shows the results of a route origin or destination search in three tabs (places, subway stations
 * and bus stations) as a list in a sliding panel over a map, and keeps the map pins in step with
 * the selected list row. setupViews wires up the tab, panel, list and map listeners. After the
 * panel's first layout it calls presenter.loadSearchData. The show* view methods then fill each
 * tab's adapter through bindTabResults, which calls selectTab; selectTab swaps currentAdapter and
 * redraws the pins with showPoiMarkers. Picking a row or tapping a pin goes through
 * updateRouteItemState, which restyles the old and new pins, moves the map and posts a delayed
 * list scroll. currentAdapter, the reused pinBinding and pendingScroll are shared across these
 * paths.
 */
package com.skt.tts.mobility.ui.search.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySearchRouteOdBinding;
import com.cysanix.lbs.ptransit.databinding.ViewPinBinding;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.SlideWithAction;
import com.skt.tts.mobility.base.util.ViewUtil;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.framework.widget.PopupWindowListSelector;
import com.skt.tts.mobility.ui.framework.widget.view.ITMapEventDetector;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.ISearchRouteOdView;
import com.skt.tts.mobility.ui.search.SearchData;
import com.skt.tts.mobility.ui.search.SearchViewState;
import com.skt.tts.mobility.ui.search.presenter.SearchRouteODPresenter;

import java.util.List;

public class SearchRouteOdActivity extends CommonUseCaseActivity implements ISearchRouteOdView {
    public ActivitySearchRouteOdBinding binding;
    public ISearchRouteODPresenter presenter;
    public Context context;
    public SearchPoiResultAdapter poiAdapter;
    public SearchStationResultAdapter subwayAdapter;
    public SearchStationResultAdapter busStationAdapter;
    /**
     * Stays null until selectTab assigns it. updateRouteItemState and updateRouteMarkers return
     * early while it is null.
     */
    public SearchResultAdapter currentAdapter = null;
    /**
     * Built on the first hideRouteFilter call and reused after that.
     */
    public PopupWindowListSelector<SearchViewState.PoiSearchFilter> filterSelector = null;

    /**
     * Tab index recorded by showRouteTab and handed to every adapter when bindTabResults fills it.
     */
    public int focusPosition;
    /**
     * The list scroll most recently posted by updateRouteItemState. It is kept so a newer
     * selection can cancel it before it runs.
     */
    public Runnable pendingScroll = null;

    /**
     * Last settled, non-dragging panel state. Its code is compared with the next state's code to
     * choose between the scroll_up and scroll_down analytics events.
     */
    public SlidingUpPanelLayout.PanelState panelState = SlidingUpPanelLayout.PanelState.ANCHORED;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        presenter = new SearchRouteODPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_route_od);
        binding.setPresenter(presenter);
        super.onCreate(savedInstanceState);
        // setupViews runs only after binding and presenter are assigned above, because every
        // listener it installs dereferences them.
        setupViews();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the current-position button to map view state 0, the same reset a map touch
        // triggers.
        setMapViewState(0);
    }

    /**
     * One inflated pin layout that every createPinView call rewrites. The view it returns is the
     * same object each time, so each caller must use it before the next call.
     */
    public ViewPinBinding pinBinding = null;

    /**
     * An empty or null list clears the map and returns, so no markers stay visible. A focusIndex
     * outside the list leaves no pin on top, and updateRouteItemState then
     * returns early.
     */
    public void showPoiMarkers(List<SearchData> places, int focusIndex, boolean moveMapCenter) {
        if (places == null || places.isEmpty()) {
            binding.mapView.clearMap();
            return;
        }

        // The map is cleared before redrawing, so pins from the previous tab or list don't remain.
        binding.mapView.clearMap();

        TMapMarkerItem focusedMarker = null;

        for (int i = 0; i < places.size(); i++) {
            // A failure on one place is printed and the loop goes on to the next place. That
            // marker is simply missing.
            try {
                SearchData data = places.get(i);
                TMapPoint poiPoint = new TMapPoint(
                        data.getLocation().getLatitude(),
                        data.getLocation().getLongitude());

                // The adapter's index label is both the text on the pin and the marker id, so
                // later lookups by label find this marker.
                String id = currentAdapter.getIndexLabel(data);
                if (id == null) {
                    continue;
                }

                View pinView = createPinView(id, i == focusIndex);

                binding.mapView.addViewMarker(id, poiPoint, pinView, true);
                // The focused marker is read back and taken off the map here, and held in
                // focusedMarker until after the loop.
                if (i == focusIndex) {
                    focusedMarker = binding.mapView.getMarker(id);
                    binding.mapView.removeMarker(id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 포커스 마커를 다른 마커 위에 표시하기 위해 마지막에 다시 추가
        if (focusedMarker != null) {
            binding.mapView.addMarker(focusedMarker.getTitle(), focusedMarker);
        }

        // moveMapCenter becomes the animate flag. That flag only chooses between an offset scroll
        // and a plain scroll of the list; updateRouteItemState moves the map to the marker either
        // way.
        updateRouteItemState(focusIndex, moveMapCenter);

    }


    /**
     * Shows the focus or the normal text view with the label and measures the root, so it has a
     * size while detached from any window. The returned view is the shared pinBinding root.
     */
    public View createPinView(String displayText, boolean isFocus) {
        if (pinBinding == null) {
            pinBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_pin, null, false);
        }

        try {
            if (isFocus) {
                pinBinding.normalPosition.setVisibility(View.GONE);
                pinBinding.focusPosition.setVisibility(View.VISIBLE);

                pinBinding.focusPosition.setText(displayText);
            } else {
                pinBinding.focusPosition.setVisibility(View.GONE);
                pinBinding.normalPosition.setVisibility(View.VISIBLE);

                pinBinding.normalPosition.setText(displayText);
            }

            // UNSPECIFIED on both axes lets the pin take its content size. Without measuring, the
            // root would have no dimensions to draw or convert.
            pinBinding.root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        } catch (Exception e) {
            e.printStackTrace();
        }


        return pinBinding.root;
    }

    /**
     * Only a newly selected tab matters. Reselecting or leaving a tab does nothing.
     */
    public TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            selectTab(tab.getPosition());
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };


    public SlideWithAction slideListener = new SlideWithAction() {

        @Override
        public void onPanelStateChanged(SlidingUpPanelLayout panel, View scroll,
                      SlidingUpPanelLayout.PanelState oldPosition,
                      final SlidingUpPanelLayout.PanelState newPosition) {
            // The work runs 200 ms later on the list's message queue. While the state is DRAGGING
            // nothing is logged and panelState is left alone. A settled state with a larger code
            // than panelState logs scroll_up, a smaller one logs scroll_down, and an equal one
            // logs nothing.
            binding.multipleList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (newPosition != SlidingUpPanelLayout.PanelState.DRAGGING) {
                        if (panelState.code < newPosition.code) {
                            AnalyticsTool.trackEventAll(presenter.getRouteKeyword(), "scroll_up");
                        } else if (panelState.code > newPosition.code) {
                            AnalyticsTool.trackEventAll(presenter.getRouteKeyword(), "scroll_down");
                        }
                        panelState = newPosition;
                    }
                    // The handle is hidden only when the panel is fully expanded. The visibility
                    // check skips redundant calls.
                    if (newPosition == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        binding.handlerLayout.setVisibility(View.GONE);
                    } else {
                        if (binding.handlerLayout.getVisibility() != View.VISIBLE) {
                            binding.handlerLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // Re-runs the slide callback with the panel's current offset, so layout that
                    // depends on the slide is refreshed for the settled state.
                    slideListener.onPanelSlide(panel, scroll, panel.getSlideOffset());
                }
            }, 200);

        }

        @Override
        public void applyPanelOffset(int minPanelHeight, int maxPanelHeight, float offset, int panelHeight) {
            // For example, a 2000 px slideLayout with an 800 px panel and a 100 px tab bar gives a
            // 1100 px list. The map follows panelHeight only up to offset 0.9 and only when
            // panelHeight is positive, so above 0.9 it keeps its last height.
            int listHeight = binding.slideLayout.getHeight() - panelHeight - binding.tabLayout.getHeight();
            if (0.9f >= offset && panelHeight > 0) {
                ViewUtil.setViewHeight(binding.mapView, panelHeight);
            }

            ViewUtil.setViewHeight(binding.multipleListWrapper, listHeight);

            // The avoid icon is toggled only while the empty layout is showing. It is hidden below
            // offset 0.1 and visible from 0.1 up.
            if (binding.multipleListEmptyLayout.getVisibility() == View.VISIBLE) {
                if (offset < 0.1f) {
                    if (binding.imageAvoidIcon.getVisibility() != View.GONE) {
                        binding.imageAvoidIcon.setVisibility(View.GONE);
                    }
                } else {
                    if (binding.imageAvoidIcon.getVisibility() != View.VISIBLE) {
                        binding.imageAvoidIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    public final void setupViews() {
        binding.currentPositionButton.setMobilityTmapViewWrapper(binding.mapView);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.addOnTabSelectedListener(tabListener);

        poiAdapter = new SearchPoiResultAdapter(this, presenter);
        // Only poiAdapter is observed. Inserts or removals in the two station adapters don't
        // redraw pins by themselves.
        poiAdapter.registerAdapterDataObserver(dataObserver);

        subwayAdapter = new SearchStationResultAdapter(this, presenter);
        busStationAdapter = new SearchStationResultAdapter(this, presenter);

        binding.multipleList.setLayoutManager(new LinearLayoutManager(this));
        // The list starts on the places adapter, but currentAdapter stays null until selectTab
        // runs.
        binding.multipleList.setAdapter(poiAdapter);

        getActivity();
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        getActivity();
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.tts_divider));
        binding.multipleList.addItemDecoration(divider);

        // Each change in the list's scroll direction is logged as its own analytics event.
        binding.multipleList.addOnScrollListener(new SimpleRecyclerViewScrollListener() {
            @Override
            public void onScrollDirectionChanged(boolean isUp) {
                AnalyticsTool.trackEventAll(presenter.getRouteKeyword(), isUp ? "scroll_up" : "scroll_down");
            }
        });

        binding.slideUpPanel.addPanelSlideListener(slideListener);

        binding.mapView.setMapEventDetector(new ITMapEventDetector.SimpleTMapEventListener() {
            @Override
            public void onDown(MotionEvent e) {
                // Any touch on the map resets the map view state to 0.
                setMapViewState(0);
            }

            @Override
            public void onSingleTapConfirmed(MotionEvent e, TMapPoint point, List<TMapMarkerItem> markerInfo) {
                if (binding.currentPositionButton.getCurrentMapViewState() != 0) {
                    setMapViewState(0);
                }

                if (markerInfo != null && markerInfo.size() > 0) {

                    try {
                        TMapMarkerItem mi = markerInfo.get(0);
                        // The marker title is the index label, so it maps back to a row. With
                        // station results, the label "3" gives position 2.
                        int idx = currentAdapter.findPositionByLabel(mi.getTitle());
                        updateRouteItemState(idx, true);
                        AnalyticsTool.trackEventAll(presenter.getRouteKeyword(), "tap_pin");
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                } else {
                    // A tap off any marker recenters the map on the tapped point. This call takes
                    // longitude before latitude.
                    binding.mapView.moveToLocationAnimated(point.getLongitude(), point.getLatitude(), false);
                }
            }
        });

        binding.slideUpPanel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself first, so panel setup and loading run once, on the
                // panel's first layout.
                binding.slideUpPanel.removeOnLayoutChangeListener(this);
                binding.slideUpPanel.initPanelState();
                presenter.loadSearchData();
            }
        });
    }

    /**
     * Returns when there is no adapter or no item at position. Otherwise it swaps the pin styles,
     * moves the map to the new marker, stores the selection and schedules a list scroll.
     */
    @Override
    public void updateRouteItemState(int position, boolean animate) {
        final int finalPos = position;
        if (currentAdapter == null || currentAdapter.getItem(finalPos) == null) {
            return;
        }

        if (binding.currentPositionButton.getCurrentMapViewState() != 0) {
            setMapViewState(0);
        }

        // The previous selection must be read before setSelectedPosition below overwrites it.
        // Otherwise both ids would name the new row.
        SearchData prevData = currentAdapter.getItem(currentAdapter.getSelectedPosition());
        String prevId = currentAdapter.getIndexLabel(prevData);
        SearchData newData = currentAdapter.getItem(finalPos);
        String newId = currentAdapter.getIndexLabel(newData);

        updateRouteMarkers(binding.mapView, prevId, newId);

        TMapMarkerItem markerItem = binding.mapView.getMarker(newId);
        if (markerItem != null) {
            binding.mapView.moveTo(markerItem.longitude, markerItem.latitude);
        }

        currentAdapter.setSelectedPosition(finalPos);

        // Cancels a scroll that has not run yet, so quick successive selections scroll only to the
        // last one.
        if (pendingScroll != null) {
            binding.multipleList.removeCallbacks(pendingScroll);
        }

        pendingScroll = new Runnable() {
            @Override
            public void run() {

                // The scroll runs 200 ms later, so binding and the list are checked again at that
                // point.
                if (binding == null || binding.multipleList == null) {
                    return;
                }

                // With animate set, the row is placed at the very top (offset 0). Otherwise
                // scrollToPosition only brings it into view.
                if (animate) {
                    ((LinearLayoutManager) binding.multipleList.getLayoutManager()).setSmoothScrollbarEnabled(true);
                    ((LinearLayoutManager) binding.multipleList.getLayoutManager()).scrollToPositionWithOffset(finalPos, 0);
                } else {
                    binding.multipleList.scrollToPosition(finalPos);
                }
            }
        };
        binding.multipleList.postDelayed(pendingScroll, 200);
    }

    /**
     * Gives the previous marker the normal pin bitmap. The new marker is removed and re-added so
     * it draws on top, then gets the focus bitmap. When both ids are equal, the marker ends up
     * focused. Any failure, such as a missing new marker, is printed and the method stops there.
     */
    public void updateRouteMarkers(MobilityTmapViewWrapper wrapper, String lastId, String newId) {
        if (currentAdapter == null) {
            return;
        }

        try {
            // 마지막 마커 위치 INACTIVE 뷰로 변경
            TMapMarkerItem preMarker = wrapper.getTmapView().getMarkerItemFromID(lastId);
            if (preMarker != null) {
                // The bitmap is taken at once, before createPinView rewrites the shared pin layout
                // for the new marker.
                preMarker.setIcon(binding.mapView.createBitmapFromView(createPinView(lastId, false)));
            }

            // 새로운 마커 위치 ACTIVE 뷰로 변경
            TMapMarkerItem newMarker = wrapper.getTmapView().getMarkerItemFromID(newId);
            wrapper.getTmapView().removeMarkerItem(newId);
            wrapper.getTmapView().addMarkerItem(newId, newMarker);
            newMarker.setIcon(binding.mapView.createBitmapFromView(createPinView(newId, true)));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void selectTab(int index) {
        // If the tab is not already selected, select() fires tabListener, which calls selectTab
        // with the same index. That inner call finds the tab selected, so in this case the body
        // below runs twice.
        binding.tabLayout.getTabAt(index).select();
        // The avoid toggle is shown only on the places tab. An index other than 0 to 2 leaves
        // currentAdapter unchanged.
        binding.avoidToggle.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        if (index == 0) {
            currentAdapter = poiAdapter;
        } else if (index == 1) {
            currentAdapter = subwayAdapter;
        } else if (index == 2) {
            currentAdapter = busStationAdapter;
        }

        binding.multipleList.setAdapter(currentAdapter);

        // Empty results show the empty layout and clear the map. The avoid icon stays hidden only
        // while the panel is collapsed.
        if (ValidationUtils.isEmpty(currentAdapter.getItems())) {
            binding.multipleListEmptyLayout.setVisibility(View.VISIBLE);
            binding.avoidToggle.setVisibility(View.GONE);
            if (binding.slideUpPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.imageAvoidIcon.setVisibility(View.GONE);
            } else {
                binding.imageAvoidIcon.setVisibility(View.VISIBLE);
            }
            binding.mapView.clearMap();
        } else {
            binding.multipleListEmptyLayout.setVisibility(View.GONE);
            // The presenter receives the previous selected position. The selection is then reset
            // to 0, and the pins are drawn with the first row focused and no animated scroll.
            presenter.updateRouteMap(index, binding.mapView, currentAdapter.getSelectedPosition());
            currentAdapter.setSelectedPosition(0);

            showPoiMarkers(currentAdapter.getItems(), currentAdapter.getSelectedPosition(), false);

            if (binding.currentPositionButton.getCurrentMapViewState() != 0) {
                setMapViewState(0);
            }
        }
    }

    /**
     * Sets the tab title with the result count (0 for a null or empty list), fills that tab's
     * adapter, then re-selects the current tab so the list and pins reflect the new data.
     * showRouteResults calls this once per tab, so selectTab runs three times in a row.
     */
    public final <T extends SearchData> void bindTabResults(int type, List<T> results) {
        String title = "";
        if (type == 0) {
            title = String.format(getString(R.string.route_search_tab_place), ValidationUtils.isEmpty(results) ? 0 : results.size());
            // The raw List cast lets a list of any SearchData subtype go into adapters that take
            // List<SearchData>.
            poiAdapter.setPoiResults(focusPosition, (List) results);
        } else if (type == 1) {
            title = getString(R.string.route_search_tab_subway, ValidationUtils.isEmpty(results) ? 0 : results.size());
            subwayAdapter.setResults(focusPosition, (List) results);
        } else if (type == 2) {
            title = getString(R.string.route_search_tab_bus_station, ValidationUtils.isEmpty(results) ? 0 : results.size());
            busStationAdapter.setResults(focusPosition, (List) results);
        }

        TabLayout.Tab tabView = binding.tabLayout.getTabAt(type);
        if (tabView != null) {
            tabView.setText(title);
        }

        selectTab(binding.tabLayout.getSelectedTabPosition());
    }

    @Override
    public void showRouteKeyword(String query) {
        binding.titleText.setText(query);
    }

    @Override
    public void showRouteTab(int tabIndex) {
        // Only stored here. It takes effect on the next bindTabResults.
        this.focusPosition = tabIndex;
    }

    @Override
    public void showRouteResults(List<SearchData> poiResults, List<SearchData> subwayResults, List<SearchData> busResults) {
        bindTabResults(0, poiResults);
        bindTabResults(1, subwayResults);
        bindTabResults(2, busResults);
    }

    @Override
    public void showRouteSaved() {
        if (currentAdapter != null) {
            currentAdapter.refreshSelected();
        }
    }

    @Override
    public void showEmptyRoutes() {
        Handler h = new Handler();
        // The Handler is tied to the current thread's looper, so the list refresh runs after the
        // current call returns.
        h.post(() -> binding.multipleList.getAdapter().notifyDataSetChanged());
    }

    @Override
    public void showRouteLoading() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.avoidToggle.setVisibility(View.GONE);
    }

    @Override
    public void showRouteFilter(SearchViewState.PoiSearchFilter filter) {
        binding.avoidToggle.setText(filter.name);
    }

    public void setMapViewState(int state) {
        binding.currentPositionButton.setCurrentMapViewState(state);
    }

    /**
     * Despite its name, this method shows the filter popup. The popup is built once, sized 125dp
     * wide and 52dp per filter (three filters give 156dp), then the entry for filter.code is
     * marked and the popup shown under avoidToggle.
     */
    @Override
    public void hideRouteFilter(SearchViewState.PoiSearchFilter filter) {
        if (filterSelector == null) {

            SearchViewState.PoiSearchFilter[] filterList = SearchViewState.PoiSearchFilter.values();
            filterSelector = new PopupWindowListSelector<>(context, binding.avoidToggle);
            filterSelector.setItemsArray(filterList);

            int width = getResources().getDimensionPixelOffset(R.dimen.public_125dp);
            int height = getResources().getDimensionPixelOffset(R.dimen.public_52dp) * filterList.length;
            filterSelector.setLayoutSize(width, height);
            // A chosen entry is passed straight to the presenter as the new filter.
            filterSelector.setOnItemSelectedListener((position, item) ->
                    presenter.applyFilter((SearchViewState.PoiSearchFilter) item));
        }
        filterSelector.setSelectedIndex(filter.code);
        filterSelector.show(binding.avoidToggle);
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void showRouteError(int tabIndex) {
        selectTab(tabIndex);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same close() path as the rest of the screen.
        close();
    }


    /**
     * Redraws the pins from currentAdapter's items at its selected position. Inserts use animate
     * true and removals use false.
     */
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            showPoiMarkers(currentAdapter.getItems(), currentAdapter.getSelectedPosition(), true);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            showPoiMarkers(currentAdapter.getItems(), currentAdapter.getSelectedPosition(), false);
        }
    };


}
