/*
 * Sends an add-favorite request built from a typed favorite, then on success turns the server's
 * reply into a UI data object, stores it in the favorite cache and history, saves the category's
 * last-update time and notifies both the instance listener and the global dispatcher. addFavorite
 * saves favoriteType and favorite before sending, and the callbacks read them back to choose the
 * reply field and the category. A static pendingCall, shared by every instance, blocks new adds
 * until a callback clears it. Errors from the service show a toast for four known codes and are
 * reported with event code 2, together with the favorite that was sent.
 */
package com.skt.tts.mobility.manager.favorite.model;

import android.content.Context;
import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusStation;
import com.skt.tts.bigmac.transport.dto.favorite.FavoritePlace;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteSubwayStation;
import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteAddRequest;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteAddResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.manager.favorite.FavoriteCache;
import com.skt.tts.mobility.manager.favorite.FavoriteEventDispatcher;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.history.HistoryCache;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import app.facade.FavoriteFacade;
import app.widget.preference.AppPreferences;
import app.solvatec.api.ApiClient;

import retrofit2.Call;

/**
 * 즐겨찾기 추가
 */
public class FavoriteAddModel extends DtoModel<FavoriteAddResult> implements ITransactionStatusListener {
    /**
     * Optional receiver of results; every callback checks it for null before use, and the
     * dispatcher is notified either way.
     */
    public IFavoriteDataListener listener;

    public FavoriteAddModel(IPresenter presenter, IFavoriteDataListener listener) {
        super(presenter);
        this.listener = listener;
    }

    /**
     * The pending call instance.<br/>
     * Must be checked before requesting a call.
     */
    public static Call<FavoriteAddResult> pendingCall;

    /**
     * The favorite type to be added.
     */
    @IFavoriteData.FavoriteType
    public int favoriteType;

    /**
     * The favorite data to be added
     */
    public IFavoriteData favorite;

    /**
     * Request to add favorite.
     *
     * @param favoriteType 즐겨찾기 타입
     * @param favorite     즐겨찾기 데이터
     */
    public void addFavorite(@IFavoriteData.FavoriteType final int favoriteType, final IFavoriteData favorite) {
        // pendingCall is static, so the guard applies across every FavoriteAddModel instance.
        // While a call has been executed and not yet cleared, a new add is dropped with no
        // callback. Every exit from onResult and onTransactionError resets pendingCall to null; a
        // path that skips the reset blocks all later adds.
        if (pendingCall != null && pendingCall.isExecuted()) {
            return;
        }

        // Stored before the request because onResult and onTransactionError receive nothing about
        // what was sent. Each call overwrites these fields, so one instance tracks one add at a
        // time.
        this.favoriteType = favoriteType;
        this.favorite = favorite;

        // The switch chooses which request slot carries the favorite, and the cast must match the
        // type code, or a ClassCastException is thrown before any request is made; for example,
        // type 41 requires a FavoriteBusLine. Types 11, 12 and 13 all share the home-and-work
        // slot.
        FavoriteAddRequest request = new FavoriteAddRequest();
        switch (favoriteType) {
            case 11:
            case 12:
            case 13:
                request.setHomeAndWork((FavoritePlace) favorite);
                break;
            case 21:
                request.setPlace((FavoritePlace) favorite);
                break;
            case 41:
                request.setBusLine((FavoriteBusLine) favorite);
                break;
            case 42:
                request.setBusStation((FavoriteBusStation) favorite);
                break;
            case 31:
                request.setSubway((FavoriteSubwayStation) favorite);
                break;
            case 52:
                request.setOd((FavoriteRoute) favorite);
                break;
            case 51:
                request.setRoute((FavoriteRoute) favorite);
                break;
            case 71:
                request.setToWork((FavoriteRoute) favorite);
                break;
            case 61:
                request.setToHome((FavoriteRoute) favorite);
                break;
            default:
                // An unsupported type returns after favoriteType and favorite were already
                // overwritten above, sending nothing and firing no callback; pendingCall keeps its
                // earlier value.
                return; // 지원되지 않는 타입
        }
        // Assigned before the transaction starts, so a second addFavorite made meanwhile sees this
        // call in the guard.
        pendingCall = ApiClient.createBusApi().addFavorite(request);
        // This instance is passed twice because it is both the DtoModel that receives onResult and
        // the ITransactionStatusListener that receives the error, start and finish callbacks.
        Transaction.createWithListener(pendingCall, this, this);
    }

    /**
     * @param result The API result.
     *               If it fails, execute {@link #onTransactionError(Call, Throwable, String)}.
     */
    @Override
    public void onResult(FavoriteAddResult result) {
        // A null result skips caching and every notification, but execution still reaches the
        // pendingCall reset at the end.
        if (result != null) {
            IFavoriteData data = null;
            // The initial 50 is replaced in every handled case; only the route cases 51 and 53 set
            // 50 explicitly again.
            int favoriteCategory = 50;
            // Switches on the stored favoriteType rather than on anything in the result, so the
            // field must still hold the type of the add that produced this reply.
            switch (favoriteType) {
                case 11:
                case 12:
                case 13:
                    // Category mapping traced through the cases: 11 to 13 give 10, 21 gives 20, 31
                    // gives 30, 41 and 42 both give 40, 51 and 53 give 50, 71 gives 70 and 61
                    // gives 60.
                    favoriteCategory = 10;
                    data = new FavoritePlaceData(favoriteCategory, result.getHomeAndWork());
                    break;
                case 21:
                    favoriteCategory = 20;
                    data = new FavoritePlaceData(favoriteCategory, result.getPlace());
                    break;
                case 41:
                    favoriteCategory = 40;
                    data = new FavoriteBusLineData(result.getBusLine());
                    break;
                case 42:
                    favoriteCategory = 40;
                    data = new FavoriteBusStationData(result.getBusStation());
                    break;
                case 31:
                    favoriteCategory = 30;
                    data = new FavoriteSubwayStationData(result.getSubway());
                    break;
                case 52:
                    data = new FavoriteRouteData(result.getOd());
                    // The category of an origin-destination route comes from the type string in
                    // the reply: "SUBWAY_ROUTE" or "SUBWAY_OD" gives 30, any other value gives 50.
                    // It is written back into the data so that data.getFavoriteCategory() below
                    // agrees with the cache key.
                    favoriteCategory = TextUtils.equals(((FavoriteRouteData) data).getType(), "SUBWAY_ROUTE") ||
                            TextUtils.equals(((FavoriteRouteData) data).getType(), "SUBWAY_OD") ?
                            30 : 50;
                    ((FavoriteRouteData) data).setFavoriteCategory(favoriteCategory);
                    break;
                case 51:
                case 53:
                    favoriteCategory = 50;
                    data = new FavoriteRouteData(result.getRoute(), favoriteCategory);
                    break;
                case 71:
                    favoriteCategory = 70;
                    data = new FavoriteRouteData(result.getToWork(), favoriteCategory);
                    ((FavoriteRouteData) data).setPrimaryNormalTime((((FavoriteRouteData) favorite).getPrimaryNormalTime()));
                    break;
                case 61:
                    favoriteCategory = 60;
                    data = new FavoriteRouteData(result.getToHome(), favoriteCategory);
                    ((FavoriteRouteData) data).setPrimaryNormalTime((((FavoriteRouteData) favorite).getPrimaryNormalTime()));
                    break;
                default:
                    // Cleared here because this return skips the reset at the end of the method.
                    pendingCall = null;
                    return;
            }
            // The entry is cached under the category computed by the switch above.
            FavoriteCache.addFavorite(favoriteCategory, data, true);
            // Uses the category stored in the data, so home-and-work entries (category 10, types
            // 11 to 13) never reach the history cache.
            if (data.getFavoriteCategory() != 10) {
                HistoryCache.updateFavorite(data);
            }

            // The last-update time is kept per category and taken from the reply-built data.
            FavoriteFacade.saveLastUpdateAt(data.getFavoriteCategory(), data.getUpdateAt());

            // The listener gets the added data first and then event code 2; the global dispatcher
            // is told afterwards.
            if (listener != null) {
                listener.onFavoriteAdded(data);
                listener.onEvent(2);
            }

            FavoriteEventDispatcher.notifyFavoriteAdded(data);
        }
        // Reached for both a non-null and a null result, releasing the guard for the next add.
        pendingCall = null;
    }

    /**
     * 예외 케이스
     */
    @Override
    public void onTransactionError(Call call, Throwable t, String tag) {
        // Toasts use the application context, since the error callback carries no view or
        // presenter context.
        Context context = BaseApplication.getContext();

        ServiceThrowable throwable = null;
        // Only a ServiceThrowable carries an error code; any other throwable skips the toasts and
        // is reported below as a null throwable.
        if (t instanceof ServiceThrowable) {
            throwable = (ServiceThrowable) t;
            int errorCode = throwable.getErrorCode();
            // Codes 3302 to 3305 each show their own toast; any other code shows nothing but is
            // still reported.
            switch (errorCode) {
                case 3302:
                    CommonToast.showShortResource(context, R.string.notice_favorite_adding_overflow_fail);
                    break;
                case 3303:
                    // The 3303 message is formatted with the local name of the commute work type
                    // currently stored in AppPreferences.
                    CommonToast.showShort(context, context.getString(R.string.notice_favorite_home_and_work_duplicated,
                            TypeValue.CommuteWorkEnumType.ValueOf(AppPreferences.getDisplayNameToWork()).localName));
                    break;
                case 3304:
                    CommonToast.showShortResource(context, R.string.notice_favorite_adding_bus_line_overflow_fail);
                    break;
                case 3305:
                    CommonToast.showShortResource(context, R.string.notice_favorite_work_distance_fail);
                    break;
            }
        }

        if (listener != null) {
            // Reports the favorite saved by addFavorite, because the error callback receives
            // nothing about what was sent.
            listener.onError(2, throwable, favorite);
        }
        FavoriteEventDispatcher.notifyError(2, throwable, favorite);
        // Released on every error path, including throwables that are not service errors.
        pendingCall = null;
    }

    /**
     * Start and finish need no handling, because all state changes happen in onResult and
     * onTransactionError.
     */
    @Override
    public void onTransactionFinished(Call call, String tag) {
        // DO NOTHING
    }

    @Override
    public void onTransactionStarted(Call call, String tag) {
        // DO NOTHING
    }
}
