/*
 * Shows place search results as a list beside a Tmap map, keeping one numbered pin per row and a
 * single focused row and pin in step. The presenter sends results into showPlaceResults, which
 * fills the adapter and redraws every pin through updateMarkers. A tap on a pin or a change of the
 * list's data ends in updateItemState. That method swaps the focused pin, centres the map on it,
 * records the selection and scrolls the list after a short delay. The map's location-button state
 * is reset to 0 on stop, when the map is dragged and when an item is selected.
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

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySearchPlaceBinding;
import com.cysanix.lbs.ptransit.databinding.ViewPinBinding;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.framework.widget.PopupWindowListSelector;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.ITMapEventDetector;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.search.ISearchPlacePresenter;
import com.skt.tts.mobility.ui.search.ISearchPlaceView;
import com.skt.tts.mobility.ui.search.SearchData;
import com.skt.tts.mobility.ui.search.SearchViewState;
import com.skt.tts.mobility.ui.search.presenter.SearchPlacePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 장소검색 결과 리스트 Activity
 * 장소검색 결과를 리스트로 표시하고 Tmap View를 보여준다.
 */
public class SearchPlaceActivity extends CommonUseCaseActivity implements ISearchPlaceView {
    public ActivitySearchPlaceBinding binding;
    public ISearchPlacePresenter presenter;

    public Context context;
    public SearchPlaceAdapter adapter;
    public CommonAlertDialog duplicateDialog;

    public PopupWindowListSelector filterSelector = null;

    /**
     * The pending delayed list scroll, kept so that a newer selection can cancel it before it
     * runs.
     */
    public Runnable scrollRunnable = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter and binding must exist before initViews, which wires the adapter and map
        // listeners to them; super.onCreate runs only after the views are wired.
        context = this;
        presenter = new SearchPlacePresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_place);
        binding.setPresenter(presenter);
        initViews();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        setMapViewState(0);
    }

    /**
     * One pin layout reused for every marker, inflated on first use.
     */
    public ViewPinBinding pinBinding = null;

    /**
     * Re-texts and re-measures the shared pin view as a focused or normal pin. The same root view
     * is returned on every call, so each result must be turned into a marker image before the next
     * call changes its text.
     */
    public View createPinView(String text, boolean isFocus) {
        if (pinBinding == null) {
            pinBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_pin, null, false);
        }

        try {
            if (isFocus) {
                pinBinding.normalPosition.setVisibility(View.GONE);
                pinBinding.focusPosition.setVisibility(View.VISIBLE);
                pinBinding.focusPosition.setText(text);
            } else {
                pinBinding.focusPosition.setVisibility(View.GONE);
                pinBinding.normalPosition.setVisibility(View.VISIBLE);
                pinBinding.normalPosition.setText(text);
            }

            // Measuring with UNSPECIFIED gives the pin its natural size, so it can be drawn to a
            // bitmap without ever being attached to a window.
            pinBinding.root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pinBinding.root;
    }

    public final void initViews() {
        binding.currentPositionButton.setMobilityTmapViewWrapper(binding.mapView);

        adapter = new SearchPlaceAdapter(this, presenter);
        adapter.registerAdapterDataObserver(adapterObserver);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        getActivity();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        getActivity();
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.tts_divider));
        binding.listView.addItemDecoration(dividerItemDecoration);
        // Logs an analytics event each time the list's scroll direction flips.
        binding.listView.addOnScrollListener(new SimpleRecyclerViewScrollListener() {
            @Override
            public void onScrollDirectionChanged(boolean isScrollUp) {
                AnalyticsTool.trackEventAll("menu_favorte_search_result", (isScrollUp ? "scroll_up" : "scroll_down"));
            }
        });

        binding.mapView.setMapEventDetector(new ITMapEventDetector.SimpleTMapEventListener() {
            @Override
            public void onScrollStart(MotionEvent event) {
                // Dragging the map resets the location button's state to 0, so the map no longer
                // follows it.
                setMapViewState(0);
            }

            @Override
            public void onSingleTapConfirmed(MotionEvent event, TMapPoint point, List<TMapMarkerItem> marker) {
                // A tap on a marker selects the list row whose index label equals the marker's
                // title. A tap on empty map only re-centres the map on the tapped point.
                if (marker != null && marker.size() > 0) {
                    try {
                        TMapMarkerItem item = marker.get(0);
                        // findPositionByLabel gives 0 when no row matches, so an unknown title
                        // selects the first row.
                        int itemIndex = adapter.findPositionByLabel(item.getTitle());
                        updateItemState(itemIndex, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.mapView.moveVisibleCenter(point.getLongitude(), point.getLatitude(), false);
                }
            }
        });
    }

    /**
     * Redraws the previously selected pin as a normal pin and the new one as a focused pin; a
     * previous label with no marker is skipped, and any other failure is only logged.
     */
    public void swapMarkerPins(MobilityTmapViewWrapper mapView, String prevIndexLabel, String indexLabel) {
        if (adapter == null) return;

        try {
            // A previous label with no marker yields null here and is skipped; an empty list or no
            // prior selection can lead to that.
            TMapMarkerItem pitem = mapView.getTmapView().getMarkerItemFromID(prevIndexLabel);
            if (pitem != null) {
                pitem.setIcon(binding.mapView.createBitmapFromView(createPinView(prevIndexLabel, false)));
            }

            // The focused marker is removed and added again under the same id, which puts it after
            // all other markers, just as updateMarkers does for the selected pin. If it is
            // missing, the setIcon call throws, and the catch below only logs it.
            TMapMarkerItem item = mapView.getTmapView().getMarkerItemFromID(indexLabel);
            mapView.getTmapView().removeMarkerItem(indexLabel);
            mapView.getTmapView().addMarkerItem(indexLabel, item);
            item.setIcon(binding.mapView.createBitmapFromView(createPinView(indexLabel, true)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateItemState(final int position, final boolean isClick) {
        if (adapter != null && adapter.getItem(position) != null) {
            if (binding.currentPositionButton.getCurrentMapViewState() != 0) {
                setMapViewState(0);
            }

            // The previous label is read before setSelectedPosition below, because the swap needs
            // both the old label and the new one.
            SearchData prev = adapter.getItem(adapter.getSelectedPosition());
            String beforeIndexLabel = adapter.getIndexLabel(prev);
            SearchData next = adapter.getItem(position);
            String afterIndexLabel = adapter.getIndexLabel(next);

            swapMarkerPins(binding.mapView, beforeIndexLabel, afterIndexLabel);
            TMapMarkerItem markerItem = binding.mapView.getMarker(afterIndexLabel);
            if (markerItem != null) {
                binding.mapView.moveVisibleCenter(markerItem.longitude, markerItem.latitude, false);
            }

            adapter.setSelectedPosition(position);
            // Cancelling the pending scroll means that only the latest of several quick selections
            // scrolls the list.
            if (scrollRunnable != null) {
                binding.listView.removeCallbacks(scrollRunnable);
            }
            scrollRunnable = new Runnable() {
                @Override
                public void run() {
                    if (binding != null && binding.listView != null) {
                        // On a click the row is placed at the very top with offset 0. Otherwise
                        // scrollToPosition moves the list only as far as needed to show it.
                        if (isClick) {
                            ((LinearLayoutManager) binding.listView.getLayoutManager()).setSmoothScrollbarEnabled(true);
                            ((LinearLayoutManager) binding.listView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                        } else {
                            binding.listView.scrollToPosition(position);
                        }
                    }
                }
            };
            // The 200 ms delay lets the list take in any item change first, such as sub-POI rows
            // just inserted.
            binding.listView.postDelayed(scrollRunnable, 200);
        }
    }

    public void setMapViewState(int mapViewState) {
        binding.currentPositionButton.setCurrentMapViewState(mapViewState);
    }

    @Override
    public void hideFilter(SearchViewState.PoiSearchFilter filter) {
        if (filterSelector == null) {
            SearchViewState.PoiSearchFilter[] filterList = SearchViewState.PoiSearchFilter.values();
            final int itemHeight = getResources().getDimensionPixelOffset(R.dimen.public_52dp);
            filterSelector = new PopupWindowListSelector(context, binding.avoidToggle);
            filterSelector.setItemsArray(filterList);

            int width = getResources().getDimensionPixelOffset(R.dimen.public_125dp);
            filterSelector.setLayoutSize(width, itemHeight * filterList.length);

            filterSelector.setOnItemSelectedListener((position, selectedItem) -> {
                SearchViewState.PoiSearchFilter searchType = (SearchViewState.PoiSearchFilter) selectedItem;
                // Picking a filter only informs the presenter; the toggle's text changes later,
                // when showFilter is called.
                presenter.applyFilter(searchType);
            });
        }

        // The filter's code is used as the popup's selected row index.
        filterSelector.setSelectedIndex(filter.code);
        filterSelector.show(binding.avoidToggle);
    }

    @Override
    public void showFilter(SearchViewState.PoiSearchFilter filter) {
        binding.avoidToggle.setText(filter.name);
    }

    @Override
    public void showLoading() {
        if (duplicateDialog != null && duplicateDialog.isShowing()) {
            return;
        }

        AnalyticsTool.trackPageAll("popup_noregister");
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(R.string.notice_favorite_duplicate);
        builder.setOkButton((dialog, which) -> {
            AnalyticsTool.trackEventAll("popup_noregister", "tap_confirm");
        });
        duplicateDialog = builder.show();
    }

    @Override
    public void showPlaceResults(List<SearchData> items) {
        if (!ValidationUtils.isEmpty(items)) {
            binding.avoidToggle.setVisibility(View.VISIBLE);

            // The selection is reset to the first row before the items go in, so the first result
            // is focused on the map.
            adapter.setSelectedPosition(0);
            adapter.setItems(items);
            updateMarkers(items, adapter.getSelectedPosition(), false);

        } else {
            // An empty or null result hides the filter toggle and clears the list and markers.
            binding.avoidToggle.setVisibility(View.GONE);
            adapter.setItems(new ArrayList<SearchData>());
            binding.mapView.clearMap();
            binding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPlaceKeyword(String keyword) {
        binding.emptyLabel.setText(keyword);
    }

    @Override
    public void showEmptyPlaces() {
        // The refresh is posted to the current thread's looper, so it runs after the work in
        // progress finishes rather than inside it.
        new Handler().post(() -> {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void close() {
        super.close();
        DisplayUtils.applyLeftInTransition(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        DisplayUtils.applyLeftInTransition(this);
    }

    /**
     * Expanding sub-POIs inserts rows and redraws the pins with a top-aligned scroll. Collapsing
     * removes rows and redraws them with a plain scroll.
     */
    public RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateMarkers(adapter.getItems(), adapter.getSelectedPosition(), true);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateMarkers(adapter.getItems(), adapter.getSelectedPosition(), false);
        }
    };

    /**
     * Redraws every pin from items, focusing the one at selectedPosition, then calls
     * updateItemState on that row. An empty or null list leaves the map as it is. An item that
     * fails, for example because it has no location, is logged and skipped, and the loop goes on.
     */
    public void updateMarkers(List<SearchData> items, final int selectedPosition, boolean smoothMove) {
        if (items == null || items.isEmpty()) {
            return;
        }
        binding.mapView.clearMap();

        TMapMarkerItem markerItem = null;
        for (int i = 0; i < items.size(); i++) {
            try {
                SearchData item = items.get(i);
                TMapPoint tMapPoint = new TMapPoint(item.getLocation().getLatitude(), item.getLocation().getLongitude());
                String poiId = adapter.getIndexLabel(item);
                if (poiId != null) {
                    View pinView = createPinView(poiId, (i == selectedPosition));
                    binding.mapView.addViewMarker(poiId, tMapPoint, pinView, true);
                    // The selected marker is taken out during the loop and added back once every
                    // other marker has been placed.
                    if (i == selectedPosition) {
                        markerItem = binding.mapView.getMarker(poiId);
                        binding.mapView.removeMarker(poiId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (markerItem != null) {
            binding.mapView.addMarker(markerItem.getTitle(), markerItem);
        }

        updateItemState(selectedPosition, smoothMove);
    }
}
