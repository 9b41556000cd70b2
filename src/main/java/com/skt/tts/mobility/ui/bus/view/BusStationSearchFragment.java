/*
 * Runs two lists in one layout: a flat suggestion list and a station result list with sticky area
 * headers. The host screen passes search replies in through searchBus and searchAutoComplete. The
 * presenter turns them into calls to the view methods here, which switch which view is visible and
 * fill the adapters. The setup order matters: onCreate makes the presenter, onCreateView binds the
 * layout to it, and onViewCreated builds both adapters and the touch handling. The host activity
 * must implement IBusSearchView, because results and touches cast getActivity() to it.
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
import com.cysanix.lbs.ptransit.databinding.FragmentBusStationSearchListBinding;
import com.skt.tts.bigmac.transport.dto.response.search.SearchAutoCompleteResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchBusResult;
import com.skt.tts.mobility.base.extension.stickyheader.StickyHeaderLayoutManager;
import com.skt.tts.mobility.ui.bus.AutoCompleteData;
import com.skt.tts.mobility.ui.bus.BusStationSearchData;
import com.skt.tts.mobility.ui.bus.IBusSearchView;
import com.skt.tts.mobility.ui.bus.IBusStationSearchPresenter;
import com.skt.tts.mobility.ui.bus.IBusStationSearchView;
import com.skt.tts.mobility.ui.bus.presenter.BusStationSearchPresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusStationSearchAdapter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusStationSearchSectionAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.framework.widget.view.IOnHeaderRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnSearchRequestListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Bus-station search tab of the bus search screen: autocomplete suggestions, or the stations found
 * grouped by area. At most one of the two lists is visible.
 */
public class BusStationSearchFragment extends CommonUseCaseFragment implements IBusStationSearchView {
    public FragmentBusStationSearchListBinding binding;

    public BusStationSearchAdapter adapter;
    public BusStationSearchSectionAdapter sectionAdapter;
    public IOnSearchRequestListener searchRequestListener;

    public IBusStationSearchPresenter presenter;

    public static BusStationSearchFragment newInstance() {
        BusStationSearchFragment busStationSearchFragment = new BusStationSearchFragment();
        Bundle args = new Bundle();
        // The argument bundle is empty.
        busStationSearchFragment.setArguments(args);
        return busStationSearchFragment;
    }

    public void setSearchRequestListener(final IOnSearchRequestListener listener) {
        this.searchRequestListener = listener;
    }

    public void searchBus(String searchValue, SearchBusResult data) {
        // Ignored until onCreate has made the presenter.
        if (presenter != null) {
            presenter.onBusSearchResult(searchValue, data);
        }
    }

    public void searchAutoComplete(String searchValue, SearchAutoCompleteResult data) {
        // A null search text is dropped here and never reaches the presenter.
        if (presenter != null && searchValue != null) {
            presenter.onAutoCompleteResult(searchValue, data);
        }
    }

    @Override
    public void showStationResults(Map<String, ArrayList<BusStationSearchData>> searchStationMap) {
        // Only the result list stays visible; the placeholder and the suggestions are hidden.
        binding.layoutNoRecentSearch.setVisibility(View.GONE);
        binding.autoSearchBusListView.setVisibility(View.GONE);
        binding.searchBusListView.setVisibility(View.VISIBLE);

        // The adapters exist only after onViewCreated; before that no data is passed on.
        if (sectionAdapter != null) {
            sectionAdapter.setSections(searchStationMap);
            sectionAdapter.notifySectionsChanged();
            // Posting the scroll lets the layout pass that follows the change run before the list
            // jumps back to the first row.
            binding.searchBusListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.searchBusListView.scrollToPosition(0);
                }
            }, 10);
        }

        // The search field is cleared each time results are shown.
        IBusSearchView activity = (IBusSearchView) getActivity();
        activity.clearSearchField();
    }

    @Override
    public void showEmptyView() {
        // Only the result list is hidden. The placeholder and the suggestion list keep their
        // state.
        binding.searchBusListView.setVisibility(View.GONE);
    }

    @Override
    public void hideAutoComplete() {
        binding.autoSearchBusListView.setVisibility(View.GONE);
    }

    @Override
    public void showAutoComplete(List<AutoCompleteData> convertAutoCompleteDataList) {
        // Only the suggestion list stays visible.
        binding.layoutNoRecentSearch.setVisibility(View.GONE);
        binding.searchBusListView.setVisibility(View.GONE);
        binding.autoSearchBusListView.setVisibility(View.VISIBLE);

        if (adapter != null) {
            adapter.replaceResults(convertAutoCompleteDataList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clearResults() {
        // Back to the placeholder, with both lists hidden.
        binding.layoutNoRecentSearch.setVisibility(View.VISIBLE);
        binding.searchBusListView.setVisibility(View.GONE);
        binding.autoSearchBusListView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Shows the placeholder and hides the results, but leaves the suggestion list as it was.
        binding.layoutNoRecentSearch.setVisibility(View.VISIBLE);
        binding.searchBusListView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onCreateView, which hands it to the layout.
        presenter = new BusStationSearchPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bus_station_search_list, container, false);
        binding.setPresenter(presenter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With splitting off, a multi-touch gesture goes to one row instead of reaching two rows
        // at once.
        binding.autoSearchBusListView.setMotionEventSplittingEnabled(false);
        binding.autoSearchBusListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Suggestions report their flat position; results report the area and the row in it.
        adapter = new BusStationSearchAdapter(getActivity(), new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                presenter.onItemClick(position);
            }
        });
        binding.autoSearchBusListView.setAdapter(adapter);

        binding.searchBusListView.setMotionEventSplittingEnabled(false);
        // Its decoration draws pinned headers only for a SectioningAdapter.
        binding.searchBusListView.setLayoutManager(new StickyHeaderLayoutManager());
        sectionAdapter = new BusStationSearchSectionAdapter(getActivity(), new IOnHeaderRecyclerViewItemClickListener() {
            @Override
            public void onHeaderItemClick(View view, int section, int itemPosition) {
                // The presenter gets the area index and the row within that area.
                presenter.onPageChanged(section, itemPosition);
            }
        });
        binding.searchBusListView.setAdapter(sectionAdapter);

        // Touches clear the history view and are left unconsumed; the page takes those below the
        // suggestion rows, which wrap their content.
        View.OnTouchListener clearHistory = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                IBusSearchView activity = (IBusSearchView) getActivity();
                activity.clearHistoryView();
                return false;
            }
        };
        // The same listener is set on both lists and on the root, so a touch anywhere on the tab
        // clears the history view.
        binding.autoSearchBusListView.setOnTouchListener(clearHistory);
        binding.searchBusListView.setOnTouchListener(clearHistory);
        binding.getRoot().setOnTouchListener(clearHistory);
    }
}
