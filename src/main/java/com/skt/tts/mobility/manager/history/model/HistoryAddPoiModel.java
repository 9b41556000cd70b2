/*
 * Records place searches and keyword searches in the server-side history and copies each returned
 * entry into local state. addPoiHistoryFromInfo and addKeywordHistory each build a
 * PoiSearchHistory with a different type tag and pass it to sendPoiHistory. sendPoiHistory wraps
 * the entry in a request and starts a transaction with this model as its callback target. onResult
 * caches the returned entry, notifies the listener, then broadcasts it through
 * HistoryEventDispatcher. Failures reach only the empty status callbacks, so they change nothing
 * locally.
 */
package com.skt.tts.mobility.manager.history.model;

import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.history.PoiSearchHistory;
import com.skt.tts.bigmac.transport.dto.request.history.HistoryAddPoiSearchRequest;
import com.skt.tts.bigmac.transport.dto.response.history.HistoryPoiResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.manager.history.HistoryCache;
import com.skt.tts.mobility.manager.history.HistoryEventDispatcher;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.transport.api.Transaction;

import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class HistoryAddPoiModel extends DtoModel<HistoryPoiResult> implements ITransactionStatusListener {
    /**
     * Replaced by every entry method, so only the most recent caller's listener hears the reply.
     */
    public IHistoryDataListener listener;

    public HistoryAddPoiModel(IPresenter presenter) {
        super(presenter);
    }

    /**
     * Copies only the address and the navigation location from info; info must not be null, or the
     * getter calls throw before any request is sent.
     */
    public void addPoiHistoryFromInfo(PoiSearchInfo info, IHistoryDataListener listener) {
        this.listener = listener;
        PoiSearchHistory history = new PoiSearchHistory();
        history.setType("HISTORY_POI");
        history.setAddress(info.getAddress());
        history.setLocation(info.getNavLocation());
        sendPoiHistory(history, listener);
    }

    /**
     * poi 히스토리 추가
     */
    public void sendPoiHistory(PoiSearchHistory history, IHistoryDataListener listener) {
        this.listener = listener;
        HistoryAddPoiSearchRequest request = new HistoryAddPoiSearchRequest();
        request.setPoiSearchHistory(history);

        Transaction.createWithListener(ApiClient.createAppApi().addPoiHistory(request), this, this);
    }

    /**
     * 키워드 히스토리 추가
     */
    public void addKeywordHistory(String keyword, IHistoryDataListener listener) {
        // A keyword entry is built without a location, so only the text and the type tag reach the
        // server.
        this.listener = listener;
        PoiSearchHistory history = new PoiSearchHistory();
        Address address = new Address();
        // The keyword text is stored as the address's POI name, the same field a place entry takes
        // from its address.
        address.setPoiName(keyword);
        history.setAddress(address);
        history.setType("HISTORY_KEYWORD");

        sendPoiHistory(history, listener);
    }

    @Override
    public void onResult(HistoryPoiResult result) {
        // Nothing happens on a null result or a missing entry, so in that case neither the cache
        // nor the listener sees anything.
        if (result != null && result.getPoiSearchHistory() != null) {
            HistoryCache.addPoiSearchHistory(result.getPoiSearchHistory());
            if (listener != null) listener.onPoiSearchHistoryAdded(result.getPoiSearchHistory());
            HistoryEventDispatcher.notifyPoiSearchHistory(result.getPoiSearchHistory());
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
