/*
 * Fetches the full search history from the server, replaces the local cache with it and retries
 * after a failure. requestAllHistory stores the caller's type and listener, always asks the server
 * for HISTORY_QUERY_ALL and starts a transaction with this model as its callback target. onResult
 * applies the reply only when the stored type is HISTORY_QUERY_ALL. onTransactionError clears the
 * cache and, unless the call was canceled, schedules the same request again.
 */
package com.skt.tts.mobility.manager.history.model;

import android.os.Handler;
import android.os.Looper;

import com.skt.tts.bigmac.transport.dto.request.history.HistorySearchRequest;
import com.skt.tts.bigmac.transport.dto.response.history.HistorySearchResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.manager.history.HistoryCache;
import com.skt.tts.mobility.manager.history.HistoryEventDispatcher;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.transport.api.Transaction;

import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class HistorySearchModel extends DtoModel<HistorySearchResult> implements ITransactionStatusListener {

    /**
     * Compared in onResult to decide whether a reply is applied; the request itself always carries
     * HISTORY_QUERY_ALL no matter what this holds.
     */
    public String type;
    public IHistoryDataListener listener;

    public HistorySearchModel(IPresenter presenter) {
        super(presenter);
    }

    /**
     * 전체 히스토리 목록 가져오기
     *
     * @param type 응답을 반영할지 결정하는 유형 (HISTORY_QUERY_ALL 일 때만 반영)
     */
    public void requestAllHistory(String type, IHistoryDataListener listener) {
        this.type = type;
        this.listener = listener;
        final HistorySearchRequest request = new HistorySearchRequest();
        request.setType("HISTORY_QUERY_ALL");

        Transaction.createWithListener(ApiClient.createAppApi().searchHistories(request), this, this);
    }

    @Override
    public void onResult(HistorySearchResult result) {
        if (result != null) {
            // Any other stored type discards the reply, so neither the cache nor the listener
            // changes.
            if ("HISTORY_QUERY_ALL".equals(type)) {
                if (listener != null) {
                    // The listener is told to clear before the cache is replaced and before each
                    // kind of history is broadcast: POI, bus, all subway, then route.
                    listener.onHistoriesCleared();
                }
                HistoryCache.setSearchResult(result);
                HistoryEventDispatcher.notifySearchHistories(result.getPoiSearchHistories());
                HistoryEventDispatcher.notifyBusSearchHistories(result.getBusSearchHistories());
                HistoryEventDispatcher.notifySubwayAllSearchHistories(result.getSubwayAllSearchHistories());
                HistoryEventDispatcher.notifyRouteSearchHistories(result.getRouteSearchHistories());
            }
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
        // The cache is cleared before the cancel check, so it is emptied even when the call was
        // canceled.
        HistoryCache.setSearchResult(null);

        // A canceled call is not retried. Otherwise the request is posted on the main looper after
        // 20 * 1000 = 20000 ms with the stored type and listener, and each later failure schedules
        // another attempt the same way.
        if(call.isCanceled()) return;

        // 실패 시 20초 후 재요청
        new Handler(Looper.getMainLooper()).postDelayed(() ->
            requestAllHistory(this.type, listener), 20 * 1000
        );
    }
}
