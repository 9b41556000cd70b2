/*
 * Deprecated presenter for a bus search-history deletion screen. historyModel is created only in
 * onStart, so onModelUpdated, loadHistory and onItemRemoved all assume onStart has already run.
 * onItemRemoved counts favorite entries in the history and picks the confirm dialog text and the
 * view state from that count. Cancel goes back through the Navigator, and delete-all closes the
 * view.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.os.Bundle;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.ui.bus.IBusSearchDeletePresenter;
import com.skt.tts.mobility.ui.bus.IBusSearchDeleteView;
import com.skt.tts.mobility.ui.bus.model.BusHistoryModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.search.HistoryBusData;

@Deprecated
public class BusSearchDeletePresenter extends CommonUseCasePresenter implements IBusSearchDeletePresenter {
    public BusHistoryModel historyModel;
    public IBusSearchDeleteView view;

    public BusSearchDeletePresenter(IBusSearchDeleteView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onModelUpdated(IModel model) {
        // Reads historyModel, which is null until onStart has run.
        this.view.showHistoryList(historyModel.getHistories());
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new model is built on every start, replacing any earlier one.
        historyModel = new BusHistoryModel(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadHistory() {
        for (HistoryBusData buse : historyModel.getHistories()) {
            if (buse.isFavorite()) {

            }
        }
    }

    @Override
    public void onDeleteAllClicked() {
        view.close();
    }

    @Override
    public void onDeleteConfirmed() {
    }

    @Override
    public void onCancelClicked() {
        Navigator.getNavigator().goBack();
    }

    @Override
    public void onItemRemoved(int historyIndex) {
        // historyIndex must be valid for the current history list. An empty list throws here,
        // before any counting happens.
        HistoryBusData history = historyModel.getHistories().get(historyIndex);
        int favoriteCount = 0;

        for(HistoryBusData item : historyModel.getHistories()) {
            if (item.isFavorite()) {
                favoriteCount ++;
            }
        }

        // 전체 삭제
        if (favoriteCount == 0) {
            // No favorites: the dialog uses the "all able" message and the delete button is
            // hidden.
            view.showConfirmDialog(view.getActivity().getString(R.string.delete), view.getActivity().getString(R.string.route_delete_button_all_able));
            view.hideDeleteButton();
        }
        // 전체 삭제 불가능
        else if (favoriteCount == historyModel.getHistories().size()) {
            // Every entry is a favorite, for example 3 of 3: the title is the delete string, a
            // space, then the count ("… 3"), with the "all disable" message.
            view.showConfirmDialog(view.getActivity().getString(R.string.delete) + " " + String.valueOf(favoriteCount), view.getActivity().getString(R.string.route_delete_button_all_disable));
            view.showEmptyView();
        }
        // 즐겨찾기 선택 삭제
        else {
            // Mixed case, for example 2 favorites out of 5: the title has the count as above, but
            // the message is the "all able" one.
            view.showConfirmDialog(view.getActivity().getString(R.string.delete) + " " + String.valueOf(favoriteCount), view.getActivity().getString(R.string.route_delete_button_all_able));
            view.showEmptyView();
        }
    }
}
