/*
 * Drives a bus search screen: typed text is passed to RouteDiyBusPresenter, which calls back into
 * this view to show history, auto-complete suggestions or grouped lane results. The presenter also
 * switches which of four panels is visible. Three RecyclerViews share the screen, each with its
 * own adapter, and each forwards its clicks to the presenter by position. setupViews must run
 * after the binding is set, and clearResults relies on the adapters that setupViews creates.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDiyBusBinding;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.bus.AutoCompleteData;
import com.skt.tts.mobility.ui.bus.BusLaneSearchData;
import com.skt.tts.mobility.ui.bus.view.adapter.BusLaneSearchAdapter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusLaneSearchSectionAdapter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusSearchAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnHeaderRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.LoadingPopup;
import com.skt.tts.mobility.ui.route.IRouteDiyBusPresenter;
import com.skt.tts.mobility.ui.route.IRouteDiyBusView;
import com.skt.tts.mobility.ui.route.presenter.RouteDiyBusPresenter;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RouteDiyBusActivity extends CommonUseCaseActivity implements IRouteDiyBusView {

    public LoadingPopup loadingPopup = null;

    public ActivityRouteDiyBusBinding binding;
    public IRouteDiyBusPresenter presenter;

    public BusSearchAdapter historyAdapter;
    public BusLaneSearchAdapter laneSearchAdapter;
    public BusLaneSearchSectionAdapter sectionAdapter;

    public EditText searchEditText;
    /**
     * Non-empty text shows the search icon and is forwarded only while the field has focus. Empty
     * text hides the icon, clears both result lists and forwards the empty keyword whatever the
     * focus.
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if(charSequence.length() > 0) {
                binding.searchIcon.setVisibility(View.VISIBLE);

                if(searchEditText.isFocused() == true) {
                    presenter.setKeyword(charSequence.toString());
                }
            }else{
                binding.searchIcon.setVisibility(View.GONE);
                clearResults();
                presenter.setKeyword(charSequence.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created first so that setPresenter receives it and the listeners built
        // in setupViews can call it.
        presenter = new RouteDiyBusPresenter(RouteDiyBusActivity.this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_diy_bus);
        binding.setPresenter(presenter);

        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public final void clearResults() {
        laneSearchAdapter.clearItems();
        laneSearchAdapter.notifyDataSetChanged();
        sectionAdapter.clearSections();
        sectionAdapter.notifySectionsChanged();
    }

    public final void setupViews() {
        searchEditText = binding.searchEdit;
        // Only the search action runs a search, using the trimmed text, and then hides the
        // keyboard; the listener returns true for every action, so every editor action is consumed
        // here.
        searchEditText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.searchBus(searchEditText.getText().toString().trim());
                final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
            }
            return true;
        });
        searchEditText.addTextChangedListener(searchWatcher);
        // Focus is requested after the watcher is attached, so text typed straight away is
        // forwarded as the keyword.
        searchEditText.requestFocus();
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTool.trackEventAll(presenter.getKeyword(), "tap_searchbox");
            }
        });

        RecyclerView recyclerView = binding.recentSearchListView;
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The history list reports the tapped child view: the row selects that entry, the delete
        // control stops the search, and other ids are ignored.
        IOnRecyclerViewItemClickListener onRecyclerViewItemClickListener = new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.layout_recent_search_list:
                        presenter.selectResult(position);
                        break;
                    case R.id.layout_recent_search_delete:
                        presenter.stopSearch();
                        break;
                }
            }
        };
        historyAdapter = new BusSearchAdapter(getActivity(), onRecyclerViewItemClickListener);
        recyclerView.setAdapter(historyAdapter);

        RecyclerView autoSearchRecyclerView = binding.autoSearchListView;
        autoSearchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Suggestion taps pass the row position to selectBusStop.
        IOnRecyclerViewItemClickListener autoSearchItemClickListener = new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                presenter.selectBusStop(position);
            }
        };
        laneSearchAdapter = new BusLaneSearchAdapter(getActivity(), autoSearchItemClickListener);
        binding.autoSearchListView.setAdapter(laneSearchAdapter);

        RecyclerView laneResultList = binding.searchBusListView;
        laneResultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Lane result taps pass both the section and the row within it.
        IOnHeaderRecyclerViewItemClickListener onItemClickListener = new IOnHeaderRecyclerViewItemClickListener() {
            @Override
            public void onHeaderItemClick(View view, int section, int position) {
                presenter.setRange(section, position);
            }
        };
        sectionAdapter = new BusLaneSearchSectionAdapter(getActivity(), onItemClickListener);
        binding.searchBusListView.setAdapter(sectionAdapter);

        binding.searchBusListView.addOnScrollListener(new SimpleRecyclerViewScrollListener() {
            @Override
            public void onScrollDirectionChanged(boolean isUp) {
                AnalyticsTool.trackEventAll("route_transit_myway_bussearch_result", isUp ? "scroll_up" : "scroll_down");
            }
        });
    }

    @Override
    public void refreshData() {
        // The popup is created lazily and reused across calls until hideProgress drops it.
        if(loadingPopup == null) {
            loadingPopup = new LoadingPopup(getActivity());
        }
        loadingPopup.updateHeight(0);
        loadingPopup.showLoading();
    }

    @Override
    public void hideProgress() {
        if(loadingPopup != null) {
            loadingPopup.dismiss();
            // Clearing the reference makes the next refreshData build a fresh popup instead of
            // reusing a dismissed one.
            loadingPopup = null;
        }
    }

    @Override
    public void showSearchEmpty() {
        // Each layout method below switches among the result, no-recent, recent and search panels;
        // this one shows the recent and search panels and hides the other two.
        binding.searchResultLayout.setVisibility(View.GONE);
        binding.noRecentSearchLayout.setVisibility(View.GONE);
        binding.recentSearchLayout.setVisibility(View.VISIBLE);
        binding.searchLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Only the no-recent and result panels are toggled here; the recent and search panels keep
        // their current state.
        if(isEmpty == true) {
            binding.noRecentSearchLayout.setVisibility(View.VISIBLE);
            binding.searchResultLayout.setVisibility(View.GONE);
        }else{
            binding.noRecentSearchLayout.setVisibility(View.GONE);
            binding.searchResultLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHistoryEmpty() {
        // Shows the no-recent panel alone.
        binding.searchResultLayout.setVisibility(View.GONE);
        binding.noRecentSearchLayout.setVisibility(View.VISIBLE);
        binding.recentSearchLayout.setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        // Shows the result panel alone and changes no input state; the keyboard is hidden by the
        // editor action and by close.
        binding.searchResultLayout.setVisibility(View.VISIBLE);
        binding.noRecentSearchLayout.setVisibility(View.GONE);
        binding.recentSearchLayout.setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.GONE);
    }

    @Override
    public void setKeyword(String keyword) {
        // Writes to the title view, not the search field, so the text watcher is not triggered.
        binding.titleCity.setText(keyword);
    }

    @Override
    public void showHistory(List<HistoryBusData> busSearchDataList) {
        if(historyAdapter != null) {
            historyAdapter.updateItems(busSearchDataList, true);
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAutoComplete(List<AutoCompleteData> busSearchDataList) {
        // Suggestions and lane results share one area, so showing one list hides the other.
        binding.autoSearchListView.setVisibility(View.VISIBLE);
        binding.searchBusListView.setVisibility(View.GONE);
        if(laneSearchAdapter != null) {
            laneSearchAdapter.replaceItems(busSearchDataList);
            laneSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLaneResults(Map<String, ArrayList<BusLaneSearchData>> results) {
        binding.autoSearchListView.setVisibility(View.GONE);
        binding.searchBusListView.setVisibility(View.VISIBLE);
        if(laneSearchAdapter != null) {
            sectionAdapter.setSections(results);
            sectionAdapter.notifySectionsChanged();
        }
    }

    @Override
    public void clearKeyword() {
        // Setting empty text fires the watcher, which hides the icon, clears the lists and
        // forwards the empty keyword before clearResults runs again here.
        searchEditText.setText("");
        clearResults();
    }

    @Override
    public void close() {
        // The keyboard is hidden using the field's window token before the parent closes the
        // screen.
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        super.close();
    }
}
