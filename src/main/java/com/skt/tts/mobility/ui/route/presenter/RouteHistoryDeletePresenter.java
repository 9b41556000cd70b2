/*
 * Runs a screen for selecting and deleting recent route-search history entries. onResume loads the
 * entries from HistoryManager into the histories list that the adapter shows; checkbox taps and
 * select-all flip each entry's checked flag, and updateSelectionTitle keeps the select-all label
 * and the checked count in step. Deleting asks for confirmation, sends the checked entries to
 * HistoryManager and removes them from the local list once the manager reports them deleted.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.os.Bundle;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.history.DeleteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.manager.history.presenter.HistoryManager;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteHistoryDeletePresenter;
import com.skt.tts.mobility.ui.route.IRouteHistoryDeleteView;
import com.skt.tts.mobility.ui.route.view.RouteHistoryDeleteAdapter;
import com.skt.tts.mobility.ui.search.HistoryRouteData;

import java.util.ArrayList;
import java.util.List;

public class RouteHistoryDeletePresenter extends CommonUseCasePresenter implements IRouteHistoryDeletePresenter {

    public IRouteHistoryDeleteView view;
    public RouteHistoryDeleteAdapter adapter;
    /**
     * Handed to the adapter and refilled in place on every reload, so the reference never changes.
     */
    public final ArrayList<RouteSearchHistory> histories = new ArrayList<>();

    public RouteHistoryDeletePresenter(IRouteHistoryDeleteView view) {
        super(view);
        this.view = view;
        adapter = new RouteHistoryDeleteAdapter(view.getActivity(), this);
    }

    @Override
    public RouteHistoryDeleteAdapter getHistoryAdapter() {
        return adapter;
    }

    /**
     * When every entry is checked the label offers deselect-all, otherwise select-all; with an
     * empty list 0 equals 0, so the deselect-all text shows.
     */
    public final void updateSelectionTitle() {
        int count = countChecked();
        if(histories != null) {
            if (count == histories.size()) {
                view.showMessage("전체 해제");
            } else {
                view.showMessage("전체 선택");
            }
        }
        view.showDeletedCount(count);

    }

    /**
     * Returns 0 for an empty list.
     */
    public final int countChecked() {
        int count = 0;
        if (!ValidationUtils.isEmpty(histories)) {
            for (RouteSearchHistory v : histories) {
                if (v.isChecked()) {
                    count++;
                }
            }
        }
        return count;
    }

    public final void loadHistories() {
        HistoryManager.getInstance().queryHistoryByType("HISTORY_QUERY_ROUTE_RECENT", new IHistoryDataListener.SimpleHistoryDataListener() {
            @Override
            public void onRouteSearchHistoriesChanged(List<RouteSearchHistory> routeSearchHistories) {
                // Cleared before refilling so a repeated onResume does not duplicate entries.
                histories.clear();
                // setDeleteEnabled receives true exactly when no entries were loaded, the same
                // rule used after a deletion.
                if (routeSearchHistories == null || routeSearchHistories.size() == 0) {
                    view.setDeleteEnabled(true);
                } else {
                    for (RouteSearchHistory h : routeSearchHistories) {
                        // Each entry is wrapped in HistoryRouteData before being stored.
                        histories.add(new HistoryRouteData(h));
                    }
                    adapter.setHistories(histories);
                    view.setDeleteEnabled(false);
                }
                updateSelectionTitle();

                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void deleteHistory(RouteSearchHistory history) {
        AnalyticsTool.trackEventAll("route_delete", "tap_list_history_checkbox");
        // Only toggles the entry's checked flag; nothing is removed until deleteCheckedHistories
        // is confirmed.
        history.setChecked(!history.isChecked());
        updateSelectionTitle();

        adapter.notifyDataSetChanged();
    }

    @Override
    public void release() {
        AnalyticsTool.trackEventAll("route_delete", "tap_back");
        view.close();
    }

    @Override
    public void deleteCheckedHistories() {
        AnalyticsTool.trackEventAll("route_delete", "tap_delete");

        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
        builder.setMessageRes(R.string.dialog_route_history_delete);
        builder.setCancelButton((dialog, which) -> AnalyticsTool.trackEventAll("popup_deletehistory", "tap_cancel"));
        builder.setOkButton((dialog, which) -> {
            AnalyticsTool.trackEventAll("popup_deletehistory", "tap_confirm");
            // The checked entries are snapshotted when OK is pressed, and that same snapshot is
            // removed later, so checkbox changes made while the request is pending do not change
            // what is removed.
            ArrayList<RouteSearchHistory> checked = new ArrayList<>();

            ArrayList<DeleteSearchHistory> deleteSearchHistories = new ArrayList<>();
            for (RouteSearchHistory history : histories) {
                if (history.isChecked()) {
                    checked.add(history);
                    deleteSearchHistories.add(history.getDeleteSearchHistory());
                }
            }
            // With nothing checked no request is sent and the list stays as it is.
            if (deleteSearchHistories.size() > 0) {
                HistoryManager.getInstance().deleteSearchHistories(deleteSearchHistories, new IHistoryDataListener.SimpleHistoryDataListener() {
                    @Override
                    public void onHistoriesDeleted(List<DeleteSearchHistory> deletedSearchHistories) {
                        // Runs only after the manager reports deletion; then the list, toast,
                        // delete flag and label are all refreshed.
                        histories.removeAll(checked);
                        adapter.notifyDataSetChanged();
                        CommonToast.showShortResource(view.getActivity(), R.string.toast_route_history_delete_complete);
                        view.setDeleteEnabled(histories.size() == 0);
                        updateSelectionTitle();
                    }
                });
            }
        });
        builder.show();
    }

    @Override
    public void toggleSelectAll() {
        AnalyticsTool.trackEventAll("route_delete", "tap_selectall");

        if (histories != null) {
            int count = countChecked();
            // If any entry is unchecked all become checked, otherwise all are cleared: 2 of 5
            // checked checks all 5, and 5 of 5 clears them.
            boolean toAllChecked = count != histories.size();

            for (RouteSearchHistory v : histories) {
                v.setChecked(toAllChecked);
            }
            adapter.notifyDataSetChanged();
        }
        updateSelectionTitle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTool.trackPageAll("route_delete");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list whenever the screen comes back to the
        // foreground.
        loadHistories();
    }
}
