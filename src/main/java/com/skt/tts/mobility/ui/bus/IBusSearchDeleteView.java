/*
 * Declares how the history deletion screen is updated: a list of HistoryBusData entries, an empty
 * view, hiding the delete button, and a confirmation dialog given a title and a message.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import java.util.List;

public interface IBusSearchDeleteView extends ICommonUseCaseView {
    void showHistoryList(List<HistoryBusData> historyList);

    void showEmptyView();

    void hideDeleteButton();

    void showConfirmDialog(String errorTitle, String errorMessage);
}
