/*
 * Bus search screen that connects a text field, a two-tab result pager and a recent-search list to
 * an IBusSearchPresenter, and implements IBusSearchView so the presenter can drive the screen
 * back. Typed text goes from the TextWatcher to presenter.onKeywordSelected, while the keyboard's
 * search action sends it to presenter.onHistorySelected. Results come back through
 * showAutoComplete and showBusResult, which pass the same data to both tab fragments. Tab position
 * 0 is the bus-line fragment and 1 the station fragment, and the tab bar and pager are kept in
 * step in both directions. Most other view callbacks only switch which content layout is visible
 * or pass a call straight back to the presenter.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityBusSearchBinding;
import com.skt.tts.bigmac.transport.dto.response.search.SearchAutoCompleteResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchBusResult;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.bus.IBusSearchPresenter;
import com.skt.tts.mobility.ui.bus.IBusSearchView;
import com.skt.tts.mobility.ui.bus.presenter.BusSearchPresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusSearchAdapter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusSearchTabAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnSearchRequestListener;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import java.util.List;

public class BusSearchActivity extends CommonUseCaseActivity implements IBusSearchView {
    /**
     * Both fragments are created in initViews and receive every auto-complete and bus result; the
     * lane fragment sits at page 0 and the station fragment at page 1.
     */
    private BusStationSearchFragment stationSearchFragment;
    private BusLaneSearchFragment laneSearchFragment;
    private IBusSearchPresenter presenter;
    private BusSearchTabAdapter tabAdapter;
    private BusSearchAdapter searchAdapter;

    private ActivityBusSearchBinding binding;
    private EditText searchEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is built and bound, and the layout inflated, before super.onCreate.
        // initViews runs after, because it reads every view from binding.
        presenter = new BusSearchPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_search);
        binding.setPresenter(presenter);

        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        laneSearchFragment = BusLaneSearchFragment.newInstance();
        stationSearchFragment = BusStationSearchFragment.newInstance();

        searchEditText = binding.mSearchEditText;
        // Only the keyboard's search action is handled: it sends the current text to
        // presenter.onHistorySelected, hides the keyboard and returns true to consume the event.
        // Any other action returns false so default handling still runs.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        switch (actionId) {
                            case EditorInfo.IME_ACTION_SEARCH:
                                presenter.onHistorySelected(searchEditText.getText().toString());
                                clearHistoryView();
                                return true;
                        }
                        return false;
                    }
                });

        // textWatcher is a field initializer, so it is already built when the activity is
        // constructed and is non-null here.
        searchEditText.addTextChangedListener(textWatcher);

        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap on the field logs a tap_searchbox event carrying the presenter's
                // current query.
                AnalyticsTool.trackEventAll(presenter.getQuery(), "tap_searchbox");
            }
        });

        searchEditText.requestFocus();

        // Tabs are added bus first and station second, the same order the fragments are added to
        // tabAdapter below, so a tab position is also the pager index.
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(getString(R.string.bus)));
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(getString(R.string.station)));


        tabAdapter = new BusSearchTabAdapter(getSupportFragmentManager());
        tabAdapter.addFragment(laneSearchFragment);
        tabAdapter.addFragment(stationSearchFragment);

        // Each fragment's search request switches to the other tab: the lane fragment selects the
        // station tab (1) and the station fragment selects the bus tab (0).
        laneSearchFragment.setSearchRequestListener(new IOnSearchRequestListener() {
            @Override
            public void onSearchRequested() {
                binding.mTabLayout.getTabAt(1).select();
            }
        });
        stationSearchFragment.setSearchRequestListener(new IOnSearchRequestListener() {
            @Override
            public void onSearchRequested() {
                binding.mTabLayout.getTabAt(0).select();
            }
        });

        final ViewPager viewPager = binding.mViewPagerSearchResult;
        viewPager.setAdapter(tabAdapter);
        // A swipe selects the matching tab through this listener, which then fires onTabSelected
        // below. A tap on a tab moves the pager from that same callback, so the presenter hears of
        // the page change either way.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.mTabLayout));
        binding.mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                presenter.onPageChanged(tab.getPosition());
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        binding.mTabLayout.setTabSpacing(1);

        RecyclerView recyclerView = binding.mRecentSearchListView;
        // With motion event splitting off, a multi-finger touch is not spread over two rows at
        // once.
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        IOnRecyclerViewItemClickListener onRecyclerViewItemClickListener = new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked child's id picks the action: the row body goes to
                // presenter.onTabSelected, the favorite icon to presenter.onItemClick, and any
                // other view is ignored.
                switch (view.getId()) {
                    case R.id.layout_recent_search_list:
                        presenter.onTabSelected(position);
                        break;

                    case R.id.recent_search_favorite_icon:
                        presenter.onItemClick(position);
                        break;

                    default:
                        break;
                }
            }
        };
        searchAdapter = new BusSearchAdapter(getActivity(), onRecyclerViewItemClickListener);
        recyclerView.setAdapter(searchAdapter);
        // Any touch on the history list hides the keyboard. Returning false leaves the event to
        // the list, so scrolling and row clicks still work.
        binding.mRecentSearchListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clearHistoryView();
                return false;
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A non-empty field shows the delete button and reports the text only while the field
            // has focus, so text set while it is unfocused is not sent. An empty field hides the
            // button and always reports the empty string, for example after showVoiceInput clears
            // it.
            if (s.length() > 0) {
                binding.mDeleteButton.setVisibility(View.VISIBLE);

                if (searchEditText.isFocused()) // 검색 단어를 입력하고 있다
                    presenter.onKeywordSelected(s.toString());
            } else {
                binding.mDeleteButton.setVisibility(View.GONE);
                presenter.onKeywordSelected(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public void requestSearchIfNotEmpty(String query) {
        // TextUtils.isEmpty treats null and "" alike, so neither reaches presenter.onQueryChanged.
        if (!TextUtils.isEmpty(query)) {
            presenter.onQueryChanged(query);
        }
    }

    ////////////// Implement Presenter ////////////////

    // 자동완성 결과 화면 표시.
    @Override
    public void hideAutoComplete() {
        // Only the search result area is shown and the title line is hidden. This method and the
        // two similar methods below each leave exactly one of the result, no-recent and recent
        // layouts visible.
        binding.mTitleLine.setVisibility(View.GONE);
        binding.mLayoutSearchResult.setVisibility(View.VISIBLE);
        binding.mLayoutNoRecentSearch.setVisibility(View.GONE);
        binding.mLayoutRecentSearch.setVisibility(View.GONE);
    }

    // 최근 검색 결과 없음
    @Override
    public void hideLoading() {
        // The title line is visible, and the result and recent-search layouts are hidden.
        binding.mTitleLine.setVisibility(View.VISIBLE);
        binding.mLayoutSearchResult.setVisibility(View.GONE);
        binding.mLayoutNoRecentSearch.setVisibility(View.VISIBLE);
        binding.mLayoutRecentSearch.setVisibility(View.GONE);
    }

    @Override
    public void setVoiceEnabled(boolean enable) {
        // The cancel layout is shown only when enable is true; otherwise it is GONE and takes no
        // space.
        binding.mLayoutSearchCancel.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setQueryText(String query) {
        // The query is written to the city title view, not to the search field.
        binding.mTitleCity.setText(query);
    }

    @Override
    public void showVoiceInput() {
        // Clearing the field runs the TextWatcher's empty branch, which hides the delete button
        // and sends an empty keyword to the presenter.
        searchEditText.setText("");
    }

    @Override
    public void showSearchHistory() {
        // Forwards straight back to presenter.onSearchSubmitted.
        presenter.onSearchSubmitted();
    }

    // 최근 검색 결과 있음
    @Override
    public void hideKeyboard() {
        // The title line and the recent-search list layout are shown; the result and no-recent
        // layouts are hidden.
        binding.mTitleLine.setVisibility(View.VISIBLE);
        binding.mLayoutSearchResult.setVisibility(View.GONE);
        binding.mLayoutNoRecentSearch.setVisibility(View.GONE);
        binding.mLayoutRecentSearch.setVisibility(View.VISIBLE);
    }

    // 최근 검색된 결과 리스트 표시
    @Override
    public void showHistoryList(List<HistoryBusData> historyList) {
        // searchAdapter is created in initViews, and calls made before that are dropped. The whole
        // list is replaced and then fully redrawn.
        if (searchAdapter != null) {
            searchAdapter.setItems(historyList);
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void dismissProgress() {
        // 항상 리스트 상단을 표시지하도록 하기.
        binding.mRecentSearchListView.post(new Runnable() {
            @Override
            public void run() {
                binding.mRecentSearchListView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void clearSearchField() {
        presenter.onSearchCleared();
    }

    @Override
    public void clearHistoryView() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    @Override
    public void showNoResult() {
        // Re-sends whatever is in the field to presenter.onQueryChanged, with no emptiness check,
        // unlike requestSearchIfNotEmpty.
        presenter.onQueryChanged(searchEditText.getText().toString());
    }

    @Override
    public void showBusResult(String query, SearchBusResult result) {
        // Both fragments get the same query and result, whichever tab is showing.
        laneSearchFragment.searchBus(query, result);
        stationSearchFragment.searchBus(query, result);

        // The pager may then jump to the tab that has data. On page 0 with no bus lines but some
        // stations it moves to page 1, and on page 1 with no stations but some lines it moves to
        // page 0. If both lists are empty or both have items, the page stays. A move also selects
        // the matching tab, so presenter.onPageChanged is called.
        if(binding.mViewPagerSearchResult.getCurrentItem() == 0){   // 버스선
            if(ValidationUtils.isEmpty(result.getBusLines()) && !ValidationUtils.isEmpty(result.getBusStations())){
                binding.mViewPagerSearchResult.setCurrentItem(1);
            }
        }else{  // 버스정류장
            if(ValidationUtils.isEmpty(result.getBusStations()) && !ValidationUtils.isEmpty(result.getBusLines())){
                binding.mViewPagerSearchResult.setCurrentItem(0);
            }
        }


    }

    @Override
    public void showAutoComplete(String query, SearchAutoCompleteResult result) {
        // Auto-complete data, like bus results, goes to both fragments.
        laneSearchFragment.searchAutoComplete(query, result);
        stationSearchFragment.searchAutoComplete(query, result);
    }
}
