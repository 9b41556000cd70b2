/*
 * Records a subway station search in the server history by station id, then copies the returned
 * entry into local state. addSubwayHistory stores the listener, puts the id in a request and
 * starts a transaction with this model as its callback target. onResult adds the returned station
 * entry to HistoryCache, informs the listener and broadcasts it through HistoryEventDispatcher, in
 * that order. The status callbacks are empty, so an error leaves local state and the listener
 * unchanged.
 */
package com.skt.tts.mobility.manager.history.model;

import com.skt.tts.bigmac.transport.dto.request.history.HistoryAddSubwaySearchRequest;
import com.skt.tts.bigmac.transport.dto.response.history.HistorySubwayResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.manager.history.HistoryCache;
import com.skt.tts.mobility.manager.history.HistoryEventDispatcher;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.transport.api.Transaction;

import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class HistoryAddSubwayModel extends DtoModel<HistorySubwayResult> implements ITransactionStatusListener {

    /**
     * Set anew by each addSubwayHistory call; overlapping calls all report to the listener that
     * was set last.
     */
    public IHistoryDataListener listener;

    public HistoryAddSubwayModel(IPresenter presenter) {
        super(presenter);
    }

    /**
     * 지하철역 검색 히스토리 추가
     */
    public void addSubwayHistory(long id, IHistoryDataListener listener) {
        this.listener = listener;
        HistoryAddSubwaySearchRequest request = new HistoryAddSubwaySearchRequest();
        request.setId(id);

        Transaction.createWithListener(ApiClient.createAppApi().addSubwayHistory(request), this, this);
    }

    @Override
    public void onResult(HistorySubwayResult result) {
        // A null result or a missing station entry is ignored, so the listener gets no call for
        // that request.
        if(result != null && result.getSubwayStationSearchHistory() != null) {
            HistoryCache.addSubwayStationSearchHistory(result.getSubwayStationSearchHistory());
            if(listener != null) listener.onSubwayStationSearchHistoryAdded(result.getSubwayStationSearchHistory());
            HistoryEventDispatcher.notifySubwayStationSearchHistory(result.getSubwayStationSearchHistory());
        }
    }

    @Override
    public void onTransactionStarted(Call call, String type) {
    }

    @Override
    public void onTransactionFinished(Call call, String type) {
    }

    @Override
    public void onTransactionError(Call call, Throwable error, String type) {
    }
}
