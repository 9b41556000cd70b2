/*
 * Sends a request to move one favorite to a new list position and, on success, applies the
 * server's order result to the favorite cache, then reports favoriteId and order to the listener
 * with event code 5 and to the global dispatcher. changeOrder saves both values in fields, because
 * the callbacks receive only the result or the error. There is no pending-call guard, so a second
 * request sent before the first answers overwrites the fields, and both callbacks then report the
 * latest values.
 */
package com.skt.tts.mobility.manager.favorite.model;

import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteOrderRequest;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteOrderResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.manager.favorite.FavoriteCache;
import com.skt.tts.mobility.manager.favorite.FavoriteEventDispatcher;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.transport.api.Transaction;

import app.solvatec.api.ApiClient;

import retrofit2.Call;

/**
 * The model for favorite order change.
 */
public class FavoriteChangeOrderModel extends DtoModel<FavoriteOrderResult> implements ITransactionStatusListener {
    /**
     * Optional; callbacks skip it when null but still notify the dispatcher.
     */
    public IFavoriteDataListener listener;

    public FavoriteChangeOrderModel(IPresenter presenter, IFavoriteDataListener listener) {
        super(presenter);
        this.listener = listener;
    }

    /**
     * The favorite id to be reordered.<br/>
     * This value is used for reporting callback.
     */
    public long favoriteId;

    /** The favorite order to be changed. */
    public int order;

    /**
     * Request for the favorite order change.
     *
     * @param favoriteId The favorite id to be reordered.
     * @param order      The new order in list.
     */
    public void changeOrder(long favoriteId, int order) {
        // Saved before sending so that the callbacks can report which item moved and where.
        this.favoriteId = favoriteId;
        this.order = order;

        FavoriteOrderRequest request = new FavoriteOrderRequest();
        request.setFavoriteId(favoriteId);
        request.setOrder(order);

        Call<FavoriteOrderResult> call = ApiClient.createBusApi().changeFavoriteOrder(request);
        Transaction.createWithListener(call, this, this);
    }

    @Override
    public void onResult(FavoriteOrderResult result) {
        if (result != null) {
            // The cache is updated from the server's order result, not from the requested order. A
            // null result changes nothing and reports neither success nor error.
            FavoriteCache.applyOrderResult(result);

            if (listener != null) {
                listener.onFavoriteOrderChanged(favoriteId, order);
                listener.onEvent(5);
            }
            FavoriteEventDispatcher.notifyFavoriteOrderChanged(favoriteId, order);
        }
    }

    @Override
    public void onTransactionError(Call call, Throwable t, String tag) {
        // A throwable that is not a ServiceThrowable is passed on as null.
        ServiceThrowable throwable = null;
        if (t instanceof ServiceThrowable) {
            throwable = (ServiceThrowable) t;
        }
        if (listener != null) {
            // Errors carry event code 5 and the stored favoriteId.
            listener.onError(5, throwable, favoriteId);
        }
        FavoriteEventDispatcher.notifyError(5, throwable, favoriteId);
    }

    @Override
    public void onTransactionFinished(Call call, String tag) {
        // DO NOTHING
    }

    @Override
    public void onTransactionStarted(Call call, String tag) {
        // DO NOTHING
    }
}
