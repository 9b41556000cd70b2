/*
 * Runs the bus lane search screen, which has a flat autocomplete list, a sectioned result list
 * with sticky headers and a "no recent search" layout. The presenter is created in onCreate and
 * bound into the layout in onCreateView. It receives row clicks, and the host passes search and
 * autocomplete results to it through searchBus and searchAutoComplete. The presenter calls back
 * into the view methods, which switch which of the three areas is visible and refill the matching
 * adapter. Several methods cast getActivity() to IBusSearchView, so the host activity must
 * implement it.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentBusLaneSearchListBinding;
import com.skt.tts.bigmac.transport.dto.response.search.SearchAutoCompleteResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchBusResult;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.stickyheader.StickyHeaderLayoutManager;
import com.skt.tts.mobility.ui.bus.AutoCompleteData;
import com.skt.tts.mobility.ui.bus.BusLaneSearchData;
import com.skt.tts.mobility.ui.bus.IBusLaneSearchPresenter;
import com.skt.tts.mobility.ui.bus.IBusLaneSearchView;
import com.skt.tts.mobility.ui.bus.IBusSearchView;
import com.skt.tts.mobility.ui.bus.presenter.BusLaneSearchPresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusLaneSearchAdapter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusLaneSearchSectionAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnHeaderRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnSearchRequestListener;
import com.skt.tts.mobility.ui.framework.widget.view.LoadingPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusLaneSearchFragment extends CommonUseCaseFragment implements IBusLaneSearchView {
    /**
     * Null until onCreateView runs; every view callback except clearSearchResults and the progress
     * methods uses it without a check.
     */
    public FragmentBusLaneSearchListBinding binding;

    /**
     * Created in onViewCreated; showAutoCompleteList skips the refill while it is still null.
     */
    public BusLaneSearchAdapter adapter;
    /**
     * Created in onViewCreated; showGroupedResults skips the refill and the scroll while it is
     * still null.
     */
    public BusLaneSearchSectionAdapter sectionAdapter;
    /**
     * Set by the host through setSearchRequestListener, and clearSearchResults calls it without a
     * null check, so it must be set before that call.
     */
    public IOnSearchRequestListener searchRequestListener;

    /**
     * Created on demand by refreshData and dismissed and reset by hideProgress, so each refresh
     * after a hide builds a new popup.
     */
    public LoadingPopup loadingPopup = null;
    /**
     * Created in onCreate so it already exists when onCreateView binds it into the layout.
     */
    public IBusLaneSearchPresenter presenter;

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static BusLaneSearchFragment newInstance() {
        BusLaneSearchFragment busLaneSearchFragment = new BusLaneSearchFragment();
        Bundle args = new Bundle();
        busLaneSearchFragment.setArguments(args);
        return busLaneSearchFragment;
    }

    @Override
    public void clearSearchResults() {
        searchRequestListener.onSearchRequested();
    }

    /**
     * Reuses a popup that has not yet been hidden, so repeated refreshes show a single popup; the
     * height is reset to 0 before every show.
     */
    @Override
    public void refreshData() {
        if (loadingPopup == null) {
            loadingPopup = new LoadingPopup(this.getActivity());
        }
        loadingPopup.updateHeight(0);
        loadingPopup.showLoading();
    }

    /**
     * Results that arrive before onCreate has created the presenter are dropped.
     */
    public void searchBus(String searchValue, SearchBusResult data) {
        if (presenter != null) {
            presenter.onSearchResult(searchValue, data);
        }
    }

    /**
     * A null search value is also dropped, so the presenter only gets autocomplete data with a
     * value.
     */
    public void searchAutoComplete(String searchValue, SearchAutoCompleteResult data) {

        if (presenter != null && searchValue != null) {
            presenter.loadAutoComplete(searchValue, data);
        }
    }

    /**
     * Switches from the autocomplete list to the section list, then replaces all sections from the
     * map.
     */
    @Override
    public void showGroupedResults(Map<String, ArrayList<BusLaneSearchData>> busLaneSearchDataMap) {
        binding.autoSearchBusListView.setVisibility(View.GONE);
        binding.searchBusListView.setVisibility(View.VISIBLE);

        if (sectionAdapter != null) {
            sectionAdapter.setSections(busLaneSearchDataMap);
            sectionAdapter.notifySectionsChanged();
            // Posted with a 10 ms delay rather than called directly, so the jump to the first row
            // runs after the section change notification has been handled on the main thread.
            binding.searchBusListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.searchBusListView.scrollToPosition(0);
                }
            }, 10);
        }
    }

    /**
     * Only changes visibility: it shows the "no recent search" layout and hides both lists.
     */
    @Override
    public void hideKeyboard() {
        binding.layoutNoRecentSearch.setVisibility(View.VISIBLE);

        binding.searchBusListView.setVisibility(View.GONE);
        binding.autoSearchBusListView.setVisibility(View.GONE);
    }

    public void setSearchRequestListener(final IOnSearchRequestListener listener) {
        this.searchRequestListener = listener;
    }

    /**
     * Shows the autocomplete list and asks the host to show its search history; a host that does
     * not implement IBusSearchView throws ClassCastException here.
     */
    @Override
    public void showAutoComplete() {
        binding.layoutNoRecentSearch.setVisibility(View.GONE);

        binding.searchBusListView.setVisibility(View.GONE);
        binding.autoSearchBusListView.setVisibility(View.VISIBLE);

        IBusSearchView activity = (IBusSearchView) getActivity();
        activity.showSearchHistory();
    }

    /**
     * Once the popup is dismissed the field is cleared, so a second call without a refreshData in
     * between does nothing.
     */
    @Override
    public void hideProgress() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
            loadingPopup = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new BusLaneSearchPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bus_lane_search_list, container, false);
        binding.setPresenter(presenter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps a multi-finger touch from being split between two rows, so only one row receives
        // the gesture.
        binding.autoSearchBusListView.setMotionEventSplittingEnabled(false);
        binding.autoSearchBusListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A tap on a flat-list row passes its adapter position to presenter.onRecentSelected.
        adapter = new BusLaneSearchAdapter(getActivity(), new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                presenter.onRecentSelected(position);
            }
        });
        binding.autoSearchBusListView.setAdapter(adapter);

        binding.searchBusListView.setMotionEventSplittingEnabled(false);
        binding.searchBusListView.setLayoutManager(new StickyHeaderLayoutManager());
        // A tap in the sectioned list reports both the section index and the position inside it to
        // presenter.onItemSelected.
        sectionAdapter = new BusLaneSearchSectionAdapter(getActivity(), new IOnHeaderRecyclerViewItemClickListener() {
            @Override
            public void onHeaderItemClick(View view, int section, int itemPosition) {
                presenter.onItemSelected(section, itemPosition);
            }
        });
        binding.searchBusListView.setAdapter(sectionAdapter);

        // Returns false so the list still scrolls and handles clicks normally after the host has
        // been told to clear its history view.
        binding.autoSearchBusListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                IBusSearchView activity = (IBusSearchView) getActivity();
                activity.clearHistoryView();
                return false;
            }
        });

        binding.searchBusListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                IBusSearchView activity = (IBusSearchView) getActivity();
                activity.clearHistoryView();
                return false;
            }
        });

        // Logs one analytics event each time the scroll direction of the result list flips.
        binding.searchBusListView.addOnScrollListener(new SimpleRecyclerViewScrollListener() {
            @Override
            public void onScrollDirectionChanged(boolean scrollDown) {
                AnalyticsTool.trackEventAll("bus_search_result", scrollDown ? "scroll_down" : "scroll_up");
            }
        });

    }

    /**
     * Leaves the "no recent search" layout as it is and only swaps the two lists before replacing
     * the autocomplete items.
     */
    @Override
    public void showAutoCompleteList(List<AutoCompleteData> autoCompleteDataList) {

        binding.autoSearchBusListView.setVisibility(View.VISIBLE);
        binding.searchBusListView.setVisibility(View.GONE);

        if (adapter != null) {
            adapter.replaceItems(autoCompleteDataList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the result list with whatever sections it last held and asks the host to clear its
     * search field.
     */
    @Override
    public void showNoResult() {
        binding.layoutNoRecentSearch.setVisibility(View.GONE);

        binding.searchBusListView.setVisibility(View.VISIBLE);
        binding.autoSearchBusListView.setVisibility(View.GONE);

        IBusSearchView activity = (IBusSearchView) getActivity();
        activity.clearSearchField();
    }
}
