/*
 * Declares loading history, selecting and removing entries by list position, and access to the
 * RouteHistoryListAdapter.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.route.view.RouteHistoryListAdapter;

public interface IRouteHistoryPresenter {
    RouteHistoryListAdapter getHistoryAdapter();
    void selectHistory(int position);
    void removeHistory(int position);
    void loadHistory();
}
