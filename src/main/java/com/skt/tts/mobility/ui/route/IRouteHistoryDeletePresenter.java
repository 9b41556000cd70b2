/*
 * Declares the history delete presenter: start and stop hooks, deleting one RouteSearchHistory or
 * all checked ones, select-all toggling, release, and its RouteHistoryDeleteAdapter.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.mobility.ui.route.view.RouteHistoryDeleteAdapter;

public interface IRouteHistoryDeletePresenter {
    void onStart();
    void onStop();
    void deleteHistory(RouteSearchHistory history);
    RouteHistoryDeleteAdapter getHistoryAdapter();
    void release();
    void deleteCheckedHistories();
    void toggleSelectAll();

}
