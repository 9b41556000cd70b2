/*
 * Declares a bus search presenter: getting and setting the keyword, starting and stopping search,
 * loading and clearing history, selecting results and stops, and a start-end range.
 */
package com.skt.tts.mobility.ui.route;

public interface IRouteDiyBusPresenter {
    void setKeyword(String query);

    void loadHistory();

    void clearHistory();

    void searchBus(String selectedText);

    void selectResult(int adapterPositionIndex);

    void selectBusStop(int stopId);

    void startSearch();

    void setRange(int start, int end);

    String getKeyword();

    void stopSearch();
}
