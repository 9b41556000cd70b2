/*
 * Debounces keystrokes into autocomplete requests and routes clicks to the hosting activity.
 * onKeywordChanged cancels any pending search and posts an AutoCompleteRunnable 200 ms later; when
 * it runs, it prepares search tracking and starts the API call as a transaction whose result goes
 * into AutoSearchModel, which calls back onModelUpdated to show results and report their count.
 * Navigation happens only when the activity implements ISearchNavigator. offset, set by
 * onKeywordRemovedAt, shifts the totals and list indexes sent to analytics, and onStop cancels
 * pending work.
 */
package com.skt.tts.mobility.ui.search.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.skt.tts.bigmac.transport.dto.response.search.SearchAutoCompleteResult;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.manager.search.TtsSearchManager;
import com.skt.tts.mobility.transport.dto.request.log.LogForm;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.search.AutoCompleteData;
import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.ISearchAutoCompletePresenter;
import com.skt.tts.mobility.ui.search.ISearchAutoCompleteView;
import com.skt.tts.mobility.ui.search.ISearchNavigator;
import com.skt.tts.mobility.ui.search.model.AutoSearchModel;

import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class SearchAutoCompletePresenter extends CommonUseCasePresenter implements ISearchAutoCompletePresenter {
    public final ISearchAutoCompleteView view;
    public final AutoSearchModel model;
    /**
     * The no-argument Handler binds to the constructing thread's looper, so posted searches run on
     * that thread.
     */
    public final Handler handler = new Handler();

    /**
     * The most recently scheduled search; once it has run, it also holds its Call so that the
     * request can be cancelled.
     */
    public AutoCompleteRunnable pendingSearch;
    /**
     * Stays 0 unless onCreate finds the argument; 3 selects the favorite-search screen name.
     */
    public int searchType;
    public int offset = 0;

    public SearchAutoCompletePresenter(ISearchAutoCompleteView view) {
        super(view);
        this.view = view;
        model = new AutoSearchModel(this, view.getActivity());
    }

    @Override
    public void onHistoryItemClick(IHistoryData history, int position) {
        if (view.getActivity() instanceof ISearchNavigator) {
            ISearchNavigator.class.cast(view.getActivity()).navigateToHistory(history, position);
        }
    }

    @Override
    public void onKeywordRemovedAt(int index) {
        // The index is stored before navigating, so later analytics add it to counts and
        // positions.
        this.offset = index;
        if (view.getActivity() instanceof ISearchNavigator) {
            ISearchNavigator.class.cast(view.getActivity()).navigateToTab(index);
        }
    }

    @Override
    public void onModelUpdated(IModel model) {
        if (model == this.model) {
            view.showAutoCompleteResults(this.model.getPois());
            // Reports 0 when the result list is empty.
            notifyResultCount(ValidationUtils.isEmpty(this.model.getPois()) ? 0 : this.model.getPois().size());
        }
    }

    public final void notifyResultCount(int size) {
        if (view.getActivity() instanceof ISearchNavigator) {
            ISearchNavigator.class.cast(view.getActivity()).navigateToResultAt(size);
        }
    }

    public final int getTotalCount() {
        // For example, an offset of 2 with 5 results gives 7.
        return offset + model.getPois().size();
    }

    @Override
    public void onAutoCompleteItemClick(AutoCompleteData data, int position) {
        if (data == null) {
            return;
        }

        // Send Analytics
        if (!ValidationUtils.isEmpty(model.getPois())) {
            final LogForm logForm = LogForm.getInstance(getScreenName(), "tap_list_searchauto");
            // The typed keyword is the input and the tapped suggestion is the query.
            logForm.setUserInputText(model.getKeyword());
            logForm.setUserInputQuery(data.getKeyword());
            logForm.setSearchTotalCnt(getTotalCount());
            logForm.setListIndex(offset + position + 1);

            AnalyticsTool.sendToAllTools(logForm);
        }

        if (view.getActivity() instanceof ISearchNavigator) {
            // Navigation happens whether or not analytics were sent.
            ISearchNavigator.class.cast(view.getActivity()).navigateToKeyword(data.getKeyword());
        }
    }

    public final String getScreenName() {
        if (searchType == 3) {
            return "menu_favorite_search_auto";
        }
        return "route_search_auto";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = view.getArguments();
        // Without the key, searchType keeps its default of 0.
        if (bundle != null && bundle.containsKey("extra_key_search_type")) {
            searchType = bundle.getInt("extra_key_search_type");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Both the started call and the queued runnable are cancelled, so no search begins or
        // continues after stop.
        if (pendingSearch != null) {
            pendingSearch.cancelRequest();
            handler.removeCallbacks(pendingSearch);
        }
    }

    @Override
    public void onKeywordChanged(String keyword) {
        // A blank or whitespace-only keyword cancels pending work and reports 0, but leaves the
        // model's keyword and the shown list unchanged.
        if (StringUtil.isNullOrEmpty(keyword) || StringUtil.isNullOrEmpty(keyword.trim())) {
            if (pendingSearch != null) {
                pendingSearch.cancelRequest();
                handler.removeCallbacks(pendingSearch);
            }
            notifyResultCount(0);
        } else {
            // The keyword is stored untrimmed; it is trimmed only when the request is built.
            model.setKeyword(keyword);
            if (pendingSearch != null) {
                pendingSearch.cancelRequest();
                handler.removeCallbacks(pendingSearch);
            }
            pendingSearch = new AutoCompleteRunnable(keyword);
            // Each keystroke removes the previous runnable, so typing "abc" quickly sends only one
            // request, for "abc".
            handler.postDelayed(pendingSearch, 200);
        }
    }

    @Override
    public void onDetach() {
        // Detaching always asks the navigator to move up.
        if (view.getActivity() instanceof ISearchNavigator) {
            ISearchNavigator.class.cast(view.getActivity()).navigateUp();
        }
    }

    public class AutoCompleteRunnable implements Runnable {
        public final String keyword;
        public Call<SearchAutoCompleteResult> call;

        public AutoCompleteRunnable(final String keyword) {
            this.keyword = keyword;
        }

        public void cancelRequest() {
            // call is null until run executes, so cancelling earlier relies on removeCallbacks
            // alone.
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
        }

        @Override
        public void run() {

            // A fresh search key is created for every request, and the raw keyword becomes the
            // search id.
            TtsSearchManager.getInstance().setSearchWord(TtsSearchManager.createSearchKey());
            TtsSearchManager.getInstance().setSearchId(keyword);

            call = ApiClient.createTtsApi().autoComplete(keyword.trim(), "pis");
            // The response is delivered to the model, with this presenter as the listener.
            startTransaction(call, model, SearchAutoCompletePresenter.this);

        }
    }
}
