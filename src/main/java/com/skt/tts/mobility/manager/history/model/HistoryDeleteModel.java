/*
 * Deletes a batch of history entries on the server and, once a response body arrives, removes the
 * same entries locally. The reply carries no entries, so deleteHistories keeps the list in a
 * field. onResult reuses that list for HistoryCache, the listener and HistoryEventDispatcher.
 * Errors reach only empty callbacks, so the cache stays as it was.
 */
package com.skt.tts.mobility.manager.history.model;

import com.skt.tts.bigmac.transport.dto.history.DeleteSearchHistory;
import com.skt.tts.bigmac.transport.dto.request.history.HistoryDeleteRequest;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.manager.history.HistoryCache;
import com.skt.tts.mobility.manager.history.HistoryEventDispatcher;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.transport.api.Transaction;

import app.solvatec.api.ApiClient;

import java.util.List;

import retrofit2.Call;

import okhttp3.ResponseBody;

public class HistoryDeleteModel extends DtoModel<ResponseBody> implements ITransactionStatusListener {
    public IHistoryDataListener listener;
    /**
     * Must stay unchanged until onResult runs; a second deleteHistories call before the first
     * reply replaces it, and the first reply then removes the second list.
     */
    public List<DeleteSearchHistory> histories;

    public HistoryDeleteModel(IPresenter presenter) {
        super(presenter);
    }

    public void deleteHistories(List<DeleteSearchHistory> histories, IHistoryDataListener listener) {
        this.histories = histories;
        this.listener = listener;
        HistoryDeleteRequest request = new HistoryDeleteRequest();
        request.setDeleteSearchHistories(this.histories);

        Transaction.createWithListener(ApiClient.createAppApi().deleteHistories(request), this, this);
    }

    @Override
    public void onResult(ResponseBody responseBody) {
        // Success is judged only by a non-null body; the body's content is never read.
        if (responseBody != null) {
            HistoryCache.removeDeletedHistories(histories);
            if (listener != null) listener.onHistoriesDeleted(histories);
            HistoryEventDispatcher.notifyDeletedHistories(histories);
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
