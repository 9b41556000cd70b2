/*
 * Drives a screen where search-history entries are checked and deleted. The constructor reads the
 * search type and subtype from the starting intent and builds the HistoryDeleteModel from them.
 * onStart logs the page and loads history, and onModelUpdated shows the list, refreshes the
 * selection label and count, and hides progress. The toggle and select handlers change check state
 * in the model and then call refreshSelection, so the label and count follow every change.
 */
package com.skt.tts.mobility.ui.search.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.IHistoryDeletePresenter;
import com.skt.tts.mobility.ui.search.IHistoryDeleteView;
import com.skt.tts.mobility.ui.search.model.HistoryDeleteModel;

public class HistoryDeletePresenter extends CommonUseCasePresenter implements IHistoryDeletePresenter {

    public String searchType;
    /**
     * This default is overwritten in the constructor by the intent extra, which is null when the
     * extra is absent.
     */
    public String searchSubType = "HISTORY_UNKNOWN";
    public final IHistoryDeleteView view;
    public HistoryDeleteModel model;

    public HistoryDeletePresenter(IHistoryDeleteView view) {
        super(view);

        this.view = view;

        // The view must already have an activity when the presenter is constructed.
        final Intent intent = view.getActivity().getIntent();
        searchType = intent.getStringExtra("extra_key_search_type");
        searchSubType = intent.getStringExtra("extra_key_search_sub_type");

        model = new HistoryDeleteModel(this, searchType, searchSubType);
    }

    @Override
    public void onModelUpdated(IModel model) {
        // Updates from any other model are ignored.
        if (model == this.model) {
            view.showHistoryList(searchType, this.model.getHistories());

            refreshSelection();

            hideProgressIfActive();
        }
    }

    /**
     * When every entry is checked, including zero of zero on an empty list, the "uncheck all"
     * string is shown, otherwise "check all"; 3 of 3 checked gives the former and 2 of 3 the
     * latter.
     */
    public final void refreshSelection() {
        final int checked = model.getCheckedCount();
        if (checked == model.getCount()) {
            view.showErrorMessage(view.getActivity().getString(R.string.main_agree_uncheckbox_all));
        } else {
            view.showErrorMessage(view.getActivity().getString(R.string.main_agree_checkbox_all));
        }
        view.showSelectedCount(checked);
    }

    @Override
    public void deleteHistory(IHistoryData model) {
        // Flips one entry's check state and refreshes the label and count.
        model.setChecked(!model.isChecked());
        refreshSelection();
        AnalyticsTool.trackEventAll(getScreenName(), "tap_list_history_checkbox");
    }

    @Override
    public void onBackClicked() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_back");
        view.close();
    }

    public final String getScreenName() {
        // POI, unknown and null types all map to route_search_delete.
        if (TextUtils.equals(searchType, "HISTORY_QUERY_POI")) {
            return "route_search_delete";
        } else if (TextUtils.equals(searchType, "HISTORY_QUERY_BUS")) {
            return "bus_search_delete";
        } else if (TextUtils.equals(searchType, "HISTORY_QUERY_SUBWAY")) {
            return "subway_search_delete";
        }
        return "route_search_delete";
    }

    @Override
    public void selectAll() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_delete");
        // Only logs and shows the empty view; check state is not touched.
        view.showEmptyView();
    }

    @Override
    public void deselectAll() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_selectall");
        // If any entry is unchecked, all become checked, otherwise all are cleared: 2 of 3 checked
        // sets all, and 3 of 3 clears all.
        boolean shouldCheckMax = model.getCheckedCount() < model.getCount();
        model.setAllChecked(shouldCheckMax);
        refreshSelection();

        view.finishDeleting();
    }

    @Override
    public void onDeleteCancelled() {
        // retry() runs before the checked entries are deleted through the activity.
        retry();
        model.deleteChecked(view.getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll(getScreenName());
        // The page is logged before the history load starts.
        model.loadHistory();
    }
}
