/*
 * Records a route search in the server history through one of two endpoints and copies the
 * returned entry into local state. addRouteHistory and requestRouteHistory build the same request
 * from the given history and differ only in which app API method they call. Both share onResult,
 * which caches the returned entry, notifies the listener and broadcasts it, in that order. The
 * status callbacks are empty, so a failure changes nothing locally.
 */
package com.skt.tts.mobility.manager.history.model;

import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.request.history.HistoryAddRouteSearchRequest;
import com.skt.tts.bigmac.transport.dto.response.history.HistoryRouteResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.manager.history.HistoryCache;
import com.skt.tts.mobility.manager.history.HistoryEventDispatcher;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.transport.api.Transaction;

import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class HistoryRouteModel extends DtoModel<HistoryRouteResult> implements ITransactionStatusListener {
    /**
     * Shared by both request methods and overwritten by each call, so only the latest caller is
     * notified.
     */
    public IHistoryDataListener listener;

    public HistoryRouteModel(IPresenter presenter) {
        super(presenter);
    }

    /**
     * 경로 검색 히스토리 추가
     */
    public void addRouteHistory(RouteSearchHistory history, IHistoryDataListener listener) {
        this.listener = listener;

        HistoryAddRouteSearchRequest request = new HistoryAddRouteSearchRequest();
        request.setRouteSearchHistory(history);

        Transaction.createWithListener(ApiClient.createAppApi().addRouteHistory(request), this, this);
    }

    /**
     * 경로 검색 히스토리 추가 (addRouteHistory와 다른 API 사용)
     */
    public void requestRouteHistory(RouteSearchHistory history, IHistoryDataListener listener) {
        this.listener = listener;

        HistoryAddRouteSearchRequest request = new HistoryAddRouteSearchRequest();
        request.setRouteSearchHistory(history);

        // Replies from either endpoint land in the same onResult and listener field, so
        // overlapping calls from the two methods cannot be told apart when they return.
        Transaction.createWithListener(ApiClient.createAppApi().requestRouteHistory(request), this, this);
    }

    @Override
    public void onResult(HistoryRouteResult result) {
        // Null results or results without a route entry are dropped without any callback.
        if (result != null && result.getRouteSearchHistory() != null) {
            HistoryCache.addRouteSearchHistory(result.getRouteSearchHistory());
            if (listener != null) listener.onRouteSearchHistoryAdded(result.getRouteSearchHistory());
            HistoryEventDispatcher.notifyRouteSearchHistory(result.getRouteSearchHistory());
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
