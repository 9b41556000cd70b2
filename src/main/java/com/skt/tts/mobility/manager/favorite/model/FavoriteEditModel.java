/*
 * Updates an existing favorite on the server and, on success, rebuilds the UI data object from the
 * reply, replaces it in the favorite cache, saves the category's last-update time, and notifies
 * the dispatcher and then the listener. There are three entry points: editFavorite for a nickname
 * by type, editRoute for a whole route object, and editBusStation for a station data object. Each
 * one stores favoriteType and favoriteId first, and onResult picks the reply field by
 * favoriteType. Failures are reported only to the dispatcher, with event code 4 and favoriteId.
 */
package com.skt.tts.mobility.manager.favorite.model;

import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusStation;
import com.skt.tts.bigmac.transport.dto.favorite.FavoritePlace;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteSubwayStation;
import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteEditRequest;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteEditResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.manager.favorite.FavoriteCache;
import com.skt.tts.mobility.manager.favorite.FavoriteEventDispatcher;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import app.facade.FavoriteFacade;
import app.solvatec.api.ApiClient;

import retrofit2.Call;

/**
 * 즐겨찾기 수정
 */
public class FavoriteEditModel extends DtoModel<FavoriteEditResult> implements ITransactionStatusListener {
    /**
     * This model has no pending-call guard. Each edit overwrites favoriteType and favoriteId,
     * which onResult and onTransactionError rely on, so overlapping edits report the latest
     * values.
     */
    public IFavoriteDataListener listener;

    public FavoriteEditModel(IPresenter presenter, IFavoriteDataListener listener) {
        super(presenter);
        this.listener = listener;
    }

    /**
     * The favorite type to be updated.
     */
    @IFavoriteData.FavoriteType
    public int favoriteType;

    /** The favorite id to be updated. (For reporting callback) */
    public long favoriteId;

    /**
     * 즐겨찾기 수정
     *
     * @param favoriteType 즐겨찾기 타입
     * @param favoriteId   즐겨찾기 아이디
     * @param nickName     즐겨찾기 별명
     */
    public void editFavorite(@IFavoriteData.FavoriteType final int favoriteType, final long favoriteId, final String nickName) {
        // Stored before the switch, so an unsupported type still overwrites both fields before
        // returning without a request.
        this.favoriteType = favoriteType;
        this.favoriteId = favoriteId;

        FavoriteEditRequest request = new FavoriteEditRequest();
        // The user id is set only on this entry point; editRoute and editBusStation never call
        // setUserId.
        request.setUserId(UseCasePreference.getUserId());

        switch (favoriteType) {
            case 11:
            case 12:
            case 13: {
                // Each case builds a fresh DTO with only favoriteId and nickName set. Types 11, 12
                // and 13 share the home-and-work slot, and 21 uses the place slot.
                FavoritePlace place = new FavoritePlace();
                place.setFavoriteId(favoriteId);
                place.setNickName(nickName);
                request.setHomeAndWork(place);
                break;
            }
            case 21: {
                FavoritePlace place = new FavoritePlace();
                place.setFavoriteId(favoriteId);
                place.setNickName(nickName);
                request.setPlace(place);
                break;
            }
            case 31: {
                FavoriteSubwayStation station = new FavoriteSubwayStation();
                station.setFavoriteId(favoriteId);
                station.setNickName(nickName);
                request.setSubway(station);
                break;
            }
            case 42: {
                FavoriteBusStation station = new FavoriteBusStation();
                station.setFavoriteId(favoriteId);
                station.setNickName(nickName);
                request.setBusStation(station);
                break;
            }
            case 41: {
                FavoriteBusLine line = new FavoriteBusLine();
                line.setFavoriteId(favoriteId);
                line.setNickName(nickName);
                request.setBusLine(line);
                break;
            }
            case 51:
            case 52:
            case 61:
            case 71:
                // 경로 타입은 별도 항목 없이 요청한다
                break;
            default:
                return;
        }

        Call<FavoriteEditResult> call = ApiClient.createBusApi().editFavorite(request);
        Transaction.createWithListener(call, this, this);
    }

    /**
     * 즐겨찾기 경로 항목 수정
     *
     * @param type  즐겨찾기 타입
     * @param route 경로 즐겨찾기 아이템
     */
    public void editRoute(@IFavoriteData.FavoriteType final int type, final FavoriteRoute route) {
        favoriteType = type;
        favoriteId = route.getFavoriteId();
        route.getOriginNickName();

        FavoriteEditRequest request = new FavoriteEditRequest();
        // The type chooses the slot for the route: 51 and 53 use route, 52 and 32 use od, 71 uses
        // toWork and 61 uses toHome. Any other code returns after both fields were already
        // overwritten.
        switch (type) {
            case 51:
            case 53:
                request.setRoute(route);
                break;
            case 52:
            case 32:
                request.setOd(route);
                break;
            case 71:
                request.setToWork(route);
                break;
            case 61:
                request.setToHome(route);
                break;
            default:
                return;
        }

        Call<FavoriteEditResult> call = ApiClient.createBusApi().editFavorite(request);
        Transaction.createWithListener(call, this, this);
    }

    /**
     * 버스 정류장 수정
     *
     * @param station 즐겨찾기 정류장 아이템
     */
    public void editBusStation(final FavoriteBusStationData station) {
        // The type is fixed at 42 so that onResult reads the bus-station field of the reply.
        favoriteType = 42;
        favoriteId = station.getFavoriteId();
        station.getNickName();

        FavoriteEditRequest request = new FavoriteEditRequest();
        // The data object is passed straight to setBusStation, which takes a FavoriteBusStation,
        // so FavoriteBusStationData is accepted as its subtype.
        request.setBusStation(station);

        Call<FavoriteEditResult> call = ApiClient.createBusApi().editFavorite(request);
        Transaction.createWithListener(call, this, this);
    }

    /**
     * @param result The API result.
     *               If it fails, execute {@link #onTransactionError(Call, Throwable, String)}.
     */
    @Override
    public void onResult(FavoriteEditResult result) {
        // A null result is ignored without any notification.
        if (result != null) {
            IFavoriteData data = null;
            switch (favoriteType) {
                case 11:
                case 12:
                case 13: {
                    // Only the place constructors receive an explicit category (10 for
                    // home-and-work, 20 for places); the other data constructors get no category
                    // argument.
                    data = new FavoritePlaceData(10, result.getHomeAndWork());
                    break;
                }
                case 21: {
                    data = new FavoritePlaceData(20, result.getPlace());
                    break;
                }
                case 31: {
                    data = new FavoriteSubwayStationData(result.getSubway());
                    break;
                }
                case 42: {
                    data = new FavoriteBusStationData(result.getBusStation());
                    break;
                }
                case 41: {
                    data = new FavoriteBusLineData(result.getBusLine());
                    break;
                }
                // Origin-destination replies are read for types 52 and 32, and route replies for
                // 51, 53 and 33.
                case 52:
                case 32: {
                    data = new FavoriteRouteData(result.getOd());
                    break;
                }
                case 51:
                case 53:
                case 33: {
                    data = new FavoriteRouteData(result.getRoute());
                    break;
                }
                case 71: {
                    data = new FavoriteRouteData(result.getToWork());
                    break;
                }
                case 61: {
                    data = new FavoriteRouteData(result.getToHome());
                    break;
                }
                default:
                    return;
            }
            // The rebuilt object replaces the cached entry, and the category used below is read
            // from it.
            FavoriteCache.updateFavorite(data);

            FavoriteFacade.saveLastUpdateAt(data.getFavoriteCategory(), data.getUpdateAt());
            // The dispatcher is notified before the listener, the reverse of the order in the add
            // model.
            FavoriteEventDispatcher.notifyFavoriteUpdated(data);
            if (listener != null) {
                listener.onFavoriteUpdated(data);
            }
        }
    }

    /**
     * 예외 케이스
     */
    @Override
    public void onTransactionError(Call call, Throwable t, String tag) {
        ServiceThrowable throwable = null;
        if (t instanceof ServiceThrowable) {
            throwable = (ServiceThrowable) t;
        }
        // The listener is not called on failure; only the dispatcher hears of it, with event code
        // 4 and the stored favoriteId, and a non-service throwable is passed as null.
        FavoriteEventDispatcher.notifyError(4, throwable, favoriteId);
    }

    /**
     * Start and finish need no handling, because the results and errors are handled in onResult
     * and onTransactionError.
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
