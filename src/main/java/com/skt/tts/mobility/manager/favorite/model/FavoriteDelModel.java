/*
 * Deletes one favorite, or a list of favorites, on the server and mirrors the change into the
 * history and favorite caches before notifying the listener with event code 3 and the global
 * dispatcher. The two request methods save what was asked for in fields; a non-null favoriteIds
 * marks the multiple-delete mode, and onResult branches on it. A static pendingCall shared by
 * every instance drops new deletes while one is outstanding. Service error 3100 is handled as a
 * success, so the client removes the favorite anyway.
 */
package com.skt.tts.mobility.manager.favorite.model;

import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteDelRequest;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteDelResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.manager.favorite.FavoriteCache;
import com.skt.tts.mobility.manager.favorite.FavoriteEventDispatcher;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.history.HistoryCache;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import app.solvatec.api.ApiClient;

import java.util.List;

import retrofit2.Call;

/**
 * 즐겨찾기 삭제
 */
public class FavoriteDelModel extends DtoModel<FavoriteDelResult> implements ITransactionStatusListener {
    public IFavoriteDataListener listener;

    public FavoriteDelModel(IPresenter presenter, IFavoriteDataListener listener) {
        super(presenter);
        this.listener = listener;
    }

    /**
     * The pending call instance.<br/>
     * Must be checked before requesting a call.
     */
    public static Call<FavoriteDelResult> pendingCall;

    /**
     * 즐겨찾기 아이디
     */
    public long favoriteId;

    /**
     * 즐겨찾기 서브 아이디
     */
    public long itemId;
    /**
     * 즐겨찾기 타입
     */
    public int favoriteCategory;

    /**
     * The favorite id for multiple delete.
     */
    public List<Long> favoriteIds;

    /**
     * 즐겨찾기 삭제 요청
     *
     * @param favoriteId       즐겨찾기 아이디
     * @param itemId           즐겨찾기 서브 아이디
     * @param favoriteCategory 즐겨찾기 타입
     * @param endDate          즐겨찾기 만료 시간
     */
    public void deleteFavorite(long favoriteId, long itemId, int favoriteCategory, int endDate) {
        // Same guard as the add model: the request is dropped with no callback while a call has
        // been executed and not yet cleared.
        if (pendingCall != null && pendingCall.isExecuted()) {
            return;
        }

        this.favoriteId = favoriteId;
        // Clearing the list switches onResult to the single-delete branch; without it, a list left
        // from an earlier multiple delete would be removed again.
        this.favoriteIds = null;
        this.itemId = itemId;
        this.favoriteCategory = favoriteCategory;

        FavoriteDelRequest request = new FavoriteDelRequest();
        // endDate is sent to the server but not stored, because the callbacks do not need it.
        request.setFavoriteId(favoriteId, itemId, favoriteCategory, endDate);

        pendingCall = ApiClient.createBusApi().deleteFavorite(request);
        Transaction.createWithListener(pendingCall, this, this);
    }

    /**
     * Deletes multiple favorite items.
     *
     * @param favoriteIds The id set of favorite to be deleted.
     */
    public void deleteFavorites(List<Long> favoriteIds) {
        if (pendingCall != null && pendingCall.isExecuted()) {
            return;
        }

        // Stores the caller's list by reference, so changes the caller makes to it before the
        // reply arrives change what onResult removes. favoriteId, itemId and favoriteCategory keep
        // older values but are ignored while the list is set.
        this.favoriteIds = favoriteIds;

        FavoriteDelRequest request = new FavoriteDelRequest();
        request.setFavoriteIds(favoriteIds);

        pendingCall = ApiClient.createBusApi().deleteFavorite(request);
        Transaction.createWithListener(pendingCall, this, this);
    }

    /**
     * @param result The API result.
     *               If it fails, execute {@link #onTransactionError(Call, Throwable, String)}.
     */
    @Override
    public void onResult(FavoriteDelResult result) {
        if (result != null) {
            if (favoriteIds != null) {
                // 복수 삭제
                boolean contains = false;
                // Scans the cache for any id whose type is 11 or 12. This must run before
                // removeFavorites below, or the entries are already gone; ids not found in the
                // cache are skipped. For example, with ids [7, 9] and id 9 cached as type 12,
                // contains becomes true.
                for (Long id : favoriteIds) {
                    IFavoriteData data = FavoriteCache.findById(id);
                    if (data != null && (data.getFavoriteType() == 11 || data.getFavoriteType() == 12)) {
                        contains = true;
                    }
                }

                // History is reset before the cache removal, using the same id list.
                HistoryCache.resetFavoriteIds(favoriteIds);
                FavoriteCache.removeFavorites(favoriteIds, result.getUpdateAt());
                if (listener != null) {
                    listener.onFavoritesDeleted(favoriteIds);
                    listener.onEvent(3);
                }
                FavoriteEventDispatcher.notifyFavoritesDeleted(favoriteIds, contains);
            } else {
                // 단순 삭제
                HistoryCache.resetFavoriteId(favoriteId);
                // A single delete passes itemId and category together with the server's updateAt,
                // so the cache can remove the matching entry.
                FavoriteCache.removeBusLine(favoriteId, itemId, favoriteCategory, result.getUpdateAt());
                if (listener != null) {
                    listener.onFavoriteDeleted(favoriteId, itemId);
                    listener.onEvent(3);
                }
                FavoriteEventDispatcher.notifyFavoriteDeleted(favoriteId, itemId);
            }
        }

        // Cleared whether or not the result was null.
        pendingCall = null;
    }

    /**
     * 예외 케이스
     */
    @Override
    public void onTransactionError(Call call, Throwable t, String tag) {
        // 서버에서 3100 에러가 발생한 경우에도 클라이언트에서 즐겨찾기를 삭제할 수 있도록 함
        ServiceThrowable throwable = null;
        if (t instanceof ServiceThrowable) {
            throwable = (ServiceThrowable) t;
            int errorCode = throwable.getErrorCode();
            switch (errorCode) {
                case 3100:
                    // Runs the success path with an empty, non-null result, so the stored fields
                    // decide what is removed; it then returns, so no error is reported for this
                    // code.
                    onResult(new FavoriteDelResult());
                    pendingCall = null;
                    return;
            }
        }

        // The error target is the id list in multiple mode and the boxed single favoriteId
        // otherwise.
        Object target = favoriteIds != null ? favoriteIds : favoriteId;
        if (listener != null) {
            listener.onError(3, throwable, target);
        }
        FavoriteEventDispatcher.notifyError(3, throwable, target);
        // Released on every error path except 3100, where onResult and the line before the return
        // already cleared it.
        pendingCall = null;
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
