/*
 * Sends the commute favorites to the server for a re-sync and rebuilds the local commute cache
 * from the reply. syncCommute stores the type and the list in fields, then starts a transaction
 * with this object as both result and status listener. onResult and onTransactionError read those
 * fields later, so one instance serves one request. On success, the returned routes flagged for
 * commute display are added to the cache and the listener is told to refresh. On failure, a toast
 * is chosen by error code and the error is reported to the listener and to
 * FavoriteEventDispatcher.
 */
package com.skt.tts.mobility.manager.favorite.model;

import android.content.Context;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteSyncCommuteRequest;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteSyncCommuteResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.manager.favorite.FavoriteCache;
import com.skt.tts.mobility.manager.favorite.FavoriteEventDispatcher;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import app.widget.preference.AppPreferences;
import app.solvatec.api.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 출퇴근 데이터 재동기화를 수행한다.
 */
public class FavoriteSyncCommuteModel extends DtoModel<FavoriteSyncCommuteResult>
                implements ITransactionStatusListener {

    /**
     * Optional caller callback; it may be null, and every use below checks for that.
     */
    public IFavoriteDataListener listener;
    @IFavoriteData.FavoriteType
    public int favoriteType;
    /**
     * Set by syncCommute and handed back unchanged in both error reports.
     */
    public ArrayList<IFavoriteData> favorites;

    public FavoriteSyncCommuteModel(IPresenter presenter, IFavoriteDataListener listener) {
        super(presenter);
        this.listener = listener;
    }

    // 출/퇴근이 설정된 데이터의 목록을 필터링한다.
    public ArrayList<FavoriteRoute> filterCommuteRoutes(ArrayList<FavoriteRoute> favoriteData) {
        // Returns a new list even when the input is null, so callers get an empty list instead of
        // null; the source order is kept.
        ArrayList<FavoriteRoute> filtered = new ArrayList<FavoriteRoute>();

        if(favoriteData != null) {
            for (FavoriteRoute favoriteRoute : favoriteData) {
                if (favoriteRoute.isCommuteDisplay()) {
                    filtered.add(favoriteRoute);
                }
            }
        }
        return filtered;
    }

    /**
     * Must run before any callback, because the fields set here are read there; the whole
     * favorites list is sent as the request's route.
     */
    public void syncCommute(@IFavoriteData.FavoriteType int favoriteType, ArrayList<IFavoriteData> favorites) {
        this.favorites = favorites;
        this.favoriteType = favoriteType;

        FavoriteSyncCommuteRequest requestParam = new FavoriteSyncCommuteRequest();
        requestParam.setRoute(favorites);

        // This instance is passed twice, as the result handler and as the status listener, so
        // onResult or onTransactionError is called back on it.
        Transaction.createWithListener(ApiClient.createBusApi().requestSyncCommute(requestParam), this, this);
    }

    @Override
    public void onResult(FavoriteSyncCommuteResult data) {
        if( data != null ) {
            // A reply with a null route list gives an empty filtered list, which still clears the
            // cache for favoriteType and still fires onRefreshed.
            ArrayList<FavoriteRoute> filteredRoutes = filterCommuteRoutes(data.getRoute());
            if(filteredRoutes != null) {
                FavoriteCache.clearCommute(favoriteType);
                // 이전 값이 유지되는 출퇴근 분류 (61 -> 60, 71 -> 70)
                int commuteType = 0;
                // The cache is cleared once, before this loop adds the filtered routes one by one.
                for (int i = 0; i < filteredRoutes.size(); i++) {
                    FavoriteRoute fr = filteredRoutes.get(i);
                    // Example: favoriteType 71 gives commuteType 70 for every route. Any type
                    // other than 61 or 71 leaves commuteType at 0.
                    switch (favoriteType) {
                        case 61: commuteType = 60; break;
                        case 71: commuteType = 70; break;
                    }
                    FavoriteCache.addFavorite(commuteType, new FavoriteRouteData(fr, commuteType), true);
                }
                // 응답 이후 처리를 수행한다.
                if (listener != null) listener.onRefreshed();
            }
        }
    }
    @Override
    public void onTransactionError(Call call, Throwable t, String errorString) {
        // st stays null when the failure is not a ServiceThrowable, and null is then passed to
        // both error receivers.
        Context context = BaseApplication.getAppContext();
        ServiceThrowable st = null;
        if(t instanceof ServiceThrowable ) {
            st = (ServiceThrowable) t;
            // Only codes 3301 to 3305 show a toast. Any other service code shows nothing but is
            // still reported below.
            switch(st.getErrorCode()) {
                case 3301:
                    CommonToast.showShortResource(context, R.string.notice_favorite_duplicate);
                    break;
                case 3302:
                    CommonToast.showShortResource(context, R.string.notice_favorite_adding_overflow_fail);
                    break;
                case 3304:
                    CommonToast.showShortResource(context, R.string.notice_favorite_adding_bus_line_overflow_fail);
                    break;
                case 3303:
                    // For 3303 the message is formatted with the localName of the commute work
                    // type built from the display name stored in preferences.
                    CommonToast.showShort(context,
                                    context.getString(R.string.notice_favorite_home_and_work_duplicated,
                                                    TypeValue.CommuteWorkEnumType.ValueOf(AppPreferences
                                                                    .getDisplayNameToWork()).localName));
                    break;
                case 3305:
                    CommonToast.showShortResource(context, R.string.notice_favorite_work_distance_fail);
                    break;
            }
        }
        // The listener is notified first, then FavoriteEventDispatcher, both with code 2, st and
        // the favorites sent in the request.
        if(listener != null) {
            listener.onError(2, st, favorites);
        }
        FavoriteEventDispatcher.notifyError(2, st, favorites);
    }

    /**
     * Start and finish events are not used by this model.
     */
    @Override
    public void onTransactionStarted(Call call, String tag) {

    }

    @Override
    public void onTransactionFinished(Call call, String tag) {

    }
}
