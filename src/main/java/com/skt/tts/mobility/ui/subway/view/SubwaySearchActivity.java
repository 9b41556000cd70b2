/*
 * Drives a subway search screen as the view half of a presenter pair: typing is forwarded to the
 * presenter, which calls back into the show and hide methods to swap which of five layouts is
 * visible. The presenter is a SubwayPresenterProxy built in onCreate before the layout is bound,
 * and it must exist before initViews because the auto-search adapter and the listeners use it.
 * Clearing the query brings back the stored history after a 500 ms delay, while any new text
 * cancels that pending display. Each show method sets the visibility of autoSearchList,
 * recentSearchResultLayout, searchLayout, noResultLayout and noSearchResultLayout together, so
 * only one screen state is visible at a time.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwaySearchBinding;
import com.skt.tts.bigmac.transport.dto.history.SubwayAllSearchHistory;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.stickyheader.StickyHeaderLayoutManager;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnHeaderRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.LoadingPopup;
import com.skt.tts.mobility.ui.subway.ISubwaySearchPresenter;
import com.skt.tts.mobility.ui.subway.ISubwaySearchView;
import com.skt.tts.mobility.ui.subway.SubwaySearchResultDetailsInfo;
import com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy;
import com.skt.tts.mobility.ui.subway.view.adapter.SubwayAutoSearchResultAdapter;
import com.skt.tts.mobility.ui.subway.view.adapter.SubwaySearchResultAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

public class SubwaySearchActivity extends CommonUseCaseActivity implements ISubwaySearchView {

    public ISubwaySearchPresenter searchPresenter;
    public ActivitySubwaySearchBinding binding;
    /**
     * Last history list received from the presenter; showCurrentHistory redraws from it. It stays
     * null until showHistory or showRecentHistory runs.
     */
    public List<SubwayAllSearchHistory> historyList;
    public EditText searchEditText;
    /**
     * Created on demand by refreshData and set back to null by hideProgress, so each loading cycle
     * gets a fresh popup.
     */
    public LoadingPopup loadingPopup = null;

    //> 어댑터 
    public SubwaySearchResultAdapter resultAdapter;
    public SubwayAutoSearchResultAdapter autoSearchAdapter;

    /**
     * Delays the history redraw after the query is emptied. Keeping one runnable instance lets
     * removeCallbacks cancel a pending redraw when text reappears.
     */
    private final Handler historyHandler = new Handler();
    private final Runnable showHistoryRunnable = new Runnable() {
        @Override
        public void run() {
            showCurrentHistory();
        }
    };

    //> text listener
    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text cancels any history redraw still queued from an earlier clear, so
            // history never overwrites fresh results.
            if (s.length() > 0) {
                binding.clearButton.setVisibility(View.VISIBLE);
                historyHandler.removeCallbacks(showHistoryRunnable);

                // Text only reaches the presenter while the field has focus, so setText calls made
                // while it is unfocused do not start a search.
                if (searchEditText.isFocused()) {
                    searchPresenter.onQueryChanged(s.toString());
                }

            } else {
                binding.clearButton.setVisibility(View.GONE);
                // An empty query always goes to the presenter. It then (re)schedules the history
                // redraw, replacing any earlier pending one, so rapid clears produce a single
                // redraw 500 ms after the last one.
                searchPresenter.onQueryChanged(s.toString());


                historyHandler.removeCallbacks(showHistoryRunnable);
                historyHandler.postDelayed(showHistoryRunnable, 500);
            }
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void refreshData() {
        // Reuses the popup between calls until hideProgress discards it.
        if (loadingPopup == null)
            loadingPopup = new LoadingPopup(getActivity());

        loadingPopup.updateHeight(0);
        loadingPopup.showLoading();
    }

    //> 현재 히스토리 표시
    public final void showCurrentHistory() {
        // Auto-search sections are emptied first so stale results cannot reappear when the result
        // list is shown again.
        autoSearchAdapter.clearSections();
        autoSearchAdapter.notifySectionsChanged();

        // Non-empty history shows the recent-search and search layouts. Null or empty history, as
        // judged by ValidationUtils, falls through to hideHistory, which shows the no-result
        // layout.
        if (!ValidationUtils.isEmpty(historyList)) {
            binding.autoSearchList.setVisibility(View.GONE);
            binding.recentSearchResultLayout.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.noResultLayout.setVisibility(View.GONE);
            binding.noSearchResultLayout.setVisibility(View.GONE);

            resultAdapter.setHistories(historyList);
            resultAdapter.notifyDataSetChanged();

        } else {
            hideHistory();
        }
    }

    //> view init
    public final void initViews() {
        searchEditText = binding.searchText;
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only closes the soft keyboard and consumes the event. The query
                // itself is already sent by the text watcher. Other actions return false, so
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs a tap on the search box together with the query the presenter currently
                // holds.
                AnalyticsTool.trackEventAll(searchPresenter.getQuery(), "tap_searchbox");
            }
        });

        searchEditText.addTextChangedListener(textWatcher);
        searchEditText.requestFocus();
        RecyclerView resultsList = binding.recentSearchResultList;
        resultsList.setMotionEventSplittingEnabled(false);
        resultsList.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Maps clicks on child views of a history row to presenter calls by view id. Both favorite
        // ids remove the entry at that position, both info ids select it, and any other id is
        // ignored.
        IOnRecyclerViewItemClickListener onRecyclerViewItemClickListener = new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {

                    case R.id.favorite:
                    case R.id.route_favorite:
                        searchPresenter.onItemRemoved(position);
                        break;

                    case R.id.info:
                    case R.id.route_info:
                        searchPresenter.onHistoryItemSelected(position);
                        break;

                    default:
                        break;
                }

            }

        };

        resultAdapter = new SubwaySearchResultAdapter(getActivity(), onRecyclerViewItemClickListener);

        resultsList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard closes as soon as
                // the user starts dragging the list, not during fling or settle.
                if (newState == 1)
                    hideKeyboard();
            }
        });

        resultsList.setAdapter(resultAdapter);

        RecyclerView autoSearchList = binding.autoSearchList;
        autoSearchList.setMotionEventSplittingEnabled(false);
        autoSearchList.setLayoutManager(new StickyHeaderLayoutManager());
        autoSearchList.setHasFixedSize(true);


        // A header tap reports the section index and position to the presenter as a page change.
        IOnHeaderRecyclerViewItemClickListener callback = new IOnHeaderRecyclerViewItemClickListener() {
            @Override
            public void onHeaderItemClick(View view, int sectionIndex, int position) {
                searchPresenter.onPageChanged(sectionIndex, position);
            }
        };

        // The adapter receives the presenter as well as the header callback, which is why
        // searchPresenter must be assigned before initViews runs.
        autoSearchAdapter = new SubwayAutoSearchResultAdapter(getActivity()
                , searchPresenter, callback);

        autoSearchList.addOnScrollListener(new SimpleRecyclerViewScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == 1)
                    hideKeyboard();
            }

            @Override
            public void onScrollDirectionChanged(boolean scrollUp) {
                // The scroll direction is logged with the current query as the event category.
                AnalyticsTool.trackEventAll(searchPresenter.getQuery(), scrollUp ? "scroll_up" : "scroll_down");
            }
        });

        autoSearchList.setAdapter(autoSearchAdapter);

        //> 목록 및 결과 없음 화면 터치시 키보드 내림
        binding.recentSearchResultList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();

                return false;
            }
        });
        binding.noResultLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();

                return false;
            }
        });
        binding.noSearchResultLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();

                return false;
            }
        });

        //> 최근 검색 영역 터치시 키보드 내림
        binding.recentSearchResultLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();

                return false;
            }
        });
    }

    @Override
    public void hideKeyboard() {
        // The window token comes from whichever view holds focus. With no focused view nothing
        // happens and the keyboard is left as is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showHistory(List<SubwayAllSearchHistory> histories) {

        // histories must not be null here, because size() is called on it. An empty list still
        // replaces historyList before hideHistory shows the no-result layout.
        if (histories.size() > 0) {
            binding.autoSearchList.setVisibility(View.GONE);
            binding.recentSearchResultLayout.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.noResultLayout.setVisibility(View.GONE);
            binding.noSearchResultLayout.setVisibility(View.GONE);

            historyList = histories;
            // The adapter gets mode 1 before its data, so rows are bound in that mode.
            resultAdapter.setSearchMode(1);
            resultAdapter.setHistories(historyList);

            // After 300 ms the list is scrolled back to the first row and redrawn. Each call posts
            // its own runnable on a new Handler, so overlapping calls each run once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recentSearchResultList.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                    binding.recentSearchResultList.setLayoutManager(linearLayoutManager);
                    resultAdapter.notifyDataSetChanged();
                }
            }, 300);

        } else {
            historyList = histories;
            hideHistory();
        }
    }

    @Override
    public void showRecentHistory(List<SubwayAllSearchHistory> histories) {

        // Refreshes the history data without touching layout visibility, unlike showHistory.
        historyList = histories;
        resultAdapter.setHistories(histories);
        resultAdapter.notifyDataSetChanged();


    }

    @Override
    public void hideHistory() {
        // Only the no-result layout stays visible. showCurrentHistory also lands here when there
        // is no stored history.
        binding.autoSearchList.setVisibility(View.GONE);
        binding.recentSearchResultLayout.setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.GONE);
        binding.noSearchResultLayout.setVisibility(View.GONE);
        binding.noResultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Dismissing and nulling the popup makes the next refreshData build a new one.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
            loadingPopup = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The proxy is both built with this activity and stored as the presenter, so later view
        // calls go through the proxy.
        SubwayPresenterProxy presenterProxy = new SubwayPresenterProxy();
        presenterProxy.createSearchPresenter(this,this);
        searchPresenter = presenterProxy;

        // The binding is created only after the presenter, because setPresenter hands it to the
        // layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subway_search);
        binding.setPresenter(searchPresenter);

        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void showResults(ArrayList<ArrayList<SubwaySearchResultDetailsInfo>> sections) {
        binding.autoSearchList.setVisibility(View.VISIBLE);
        binding.recentSearchResultLayout.setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.GONE);
        binding.noResultLayout.setVisibility(View.GONE);
        binding.noSearchResultLayout.setVisibility(View.GONE);

        autoSearchAdapter.setSections(sections);
        autoSearchAdapter.notifySectionsChanged();
    }

    @Override
    public void hideResults() {
        // Emptying the field goes through the text watcher's empty branch, which notifies the
        // presenter and schedules the history redraw.
        searchEditText.setText("");

    }

    @Override
    public void showKeyboard() {
        // Only the layout is switched, leaving noSearchResultLayout visible. The input method is
        // not opened here.
        binding.autoSearchList.setVisibility(View.GONE);
        binding.recentSearchResultLayout.setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.GONE);
        binding.noResultLayout.setVisibility(View.GONE);
        binding.noSearchResultLayout.setVisibility(View.VISIBLE);
    }
}
