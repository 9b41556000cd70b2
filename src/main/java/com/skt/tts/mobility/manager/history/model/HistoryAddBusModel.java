/*
 * Sends a request to record a bus in the server-side search history and, when a reply with an
 * entry comes back, copies that entry into local state. addBusHistory builds the request from the
 * type and bus id and starts a transaction that hands this model in as its callback target.
 * onResult then writes the returned entry to HistoryCache, tells the caller's listener and
 * broadcasts it through HistoryEventDispatcher, in that order. The status callbacks are empty, so
 * a failed request leaves the cache and the listener untouched.
 */
package com.skt.tts.mobility.manager.history.model;

import com.skt.tts.bigmac.transport.dto.request.history.HistoryAddBusSearchRequest;
import com.skt.tts.bigmac.transport.dto.response.history.HistoryBusResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.manager.history.HistoryCache;
import com.skt.tts.mobility.manager.history.HistoryEventDispatcher;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.transport.api.Transaction;

import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class HistoryAddBusModel extends DtoModel<HistoryBusResult> implements ITransactionStatusListener {

    /**
     * Overwritten by each addBusHistory call, so a reply to an earlier pending call is delivered
     * to whichever listener was set last.
     */
    public IHistoryDataListener listener;

    public HistoryAddBusModel(IPresenter presenter) {
        super(presenter);
    }

    /**
     * 버스 히스토리 추가
     */
    public void addBusHistory(String type, long busId, IHistoryDataListener listener) {
        this.listener = listener;
        HistoryAddBusSearchRequest request = new HistoryAddBusSearchRequest();
        request.setBusId(busId);
        request.setType(type);

        Transaction.createWithListener(ApiClient.createAppApi().addBusHistory(request), this, this);
    }

    @Override
    public void onResult(HistoryBusResult result) {
        // A null result, or one without a bus entry, is dropped silently: nothing is cached and
        // the listener is not called.
        if(result != null && result.getBusSearchHistory() != null) {
            HistoryCache.addBusSearchHistory(result.getBusSearchHistory());
            if(listener != null) listener.onBusSearchHistoryAdded(result.getBusSearchHistory());
            HistoryEventDispatcher.notifyBusSearchHistory(result.getBusSearchHistory());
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
