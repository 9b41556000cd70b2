/*
 * Navigation contract for search: going up or home, switching tabs, and opening keyword, result or
 * history destinations.
 */
package com.skt.tts.mobility.ui.search;

import java.util.List;

public interface ISearchNavigator {

    void navigateUp();
    void navigateToHome();
    void navigateToTab(int tabId);
    void navigateToKeyword(String keyword);
    void navigateToResultAt(int tabId);
    void navigateToHistoryList(List<IHistoryData> list);
    void navigateToHistory(IHistoryData historyData, int historyType);

}
