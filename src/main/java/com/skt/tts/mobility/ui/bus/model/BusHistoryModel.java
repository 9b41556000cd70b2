/*
 * Keeps a capped list of bus search history entries for a presenter, fed through one listener that
 * is passed to the shared HistoryManager. A changed-list callback rebuilds histories from the
 * first maxCount entries and notifies the presenter. An added or deleted callback starts a new bus
 * history query instead. getBusLineHistories filters the current list by type.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.skt.tts.bigmac.transport.dto.history.BusSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.DeleteSearchHistory;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.pattern.Model;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.manager.history.HistoryCache;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.manager.history.presenter.HistoryManager;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import java.util.ArrayList;
import java.util.List;

public class BusHistoryModel extends Model {
    /**
     * Upper bound on kept entries. Example: with a cap of 10 and 15 reported entries, only the
     * first 10 are kept.
     */
    public final int maxCount;
    public final List<HistoryBusData> histories = new ArrayList<>();
    public final HistoryManager historyManager = HistoryManager.getInstance();
    public IHistoryDataListener.SimpleHistoryDataListener historyListener = new IHistoryDataListener.SimpleHistoryDataListener() {
        @Override
        public void onBusSearchHistoryAdded(BusSearchHistory history) {
            reloadHistory();
        }

        @Override
        public void onHistoriesDeleted(List<DeleteSearchHistory> histories) {
            historyManager.queryHistoryByType("HISTORY_QUERY_BUS", historyListener);
        }

        @Override
        public void onBusSearchHistoriesChanged(List<BusSearchHistory> histories) {
            // The list is cleared first, so a null or empty report leaves it empty and still
            // notifies the presenter.
            BusHistoryModel.this.histories.clear();

            // 리스트가 없다면 empty
            if(!ValidationUtils.isEmpty(histories)) {
                try {
                    // Both bounds are checked, so a maxCount of 0 or less keeps nothing.
                    for (int i = 0; i < histories.size() && i < maxCount; i++) {
                        BusHistoryModel.this.histories.add(new HistoryBusData(histories.get(i)));
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            notifyPresenter();
        }
    };

    public BusHistoryModel(IPresenter presenter) {
        // The default cap comes from HistoryCache.getMaxHistorySize().
        this(presenter, HistoryCache.getMaxHistorySize());

    }

    public BusHistoryModel(IPresenter presenter, int maxCount) {
        super(presenter);
        this.maxCount = maxCount;
    }

    public void removeBusHistory(Long id) {
        // Forwards the id to historyManager.addBusLine with the shared listener, so any callback
        // from that call updates this model.
        historyManager.addBusLine(id, historyListener);
    }

    public void removeBusHistoryById(Long id) {
        // Forwards the id to historyManager.addBusStation with the shared listener.
        historyManager.addBusStation(id, historyListener);
    }

    public void updateHistory(long id, String timestamp) {
        // Forwards the id and timestamp to deleteSearchHistory. If the manager reports
        // onHistoriesDeleted, a fresh query follows.
        historyManager.deleteSearchHistory(id, timestamp, historyListener);
    }

    public List<HistoryBusData> getBusLineHistories() {
        List<HistoryBusData> list = new ArrayList<>();

        for(HistoryBusData history : histories) {
            // Uses an exact, case-sensitive match on the type string. The returned list is new but
            // holds the same entry objects.
            if(history.getType().equals("HISTORY_BUS_LINE")) {
                list.add(history);
            }
        }

        return list;
    }

    public List<HistoryBusData> getHistories() {
        return histories;
    }

    public void reloadHistory() {
        // The list is emptied now and refilled only when the listener's changed-list callback
        // runs, so getHistories returns an empty list until then.
        if(!ValidationUtils.isEmpty(histories)) histories.clear();

        historyManager.queryHistoryByType("HISTORY_QUERY_BUS", historyListener);
    }
}
