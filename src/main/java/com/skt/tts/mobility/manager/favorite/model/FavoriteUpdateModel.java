/*
 * Fetches the complete favorites set from the server, replaces the local cache with it, then
 * re-checks commute alarms. requestUpdate builds a request in which every update time is 0 and
 * starts a transaction with this instance as both listeners. onResult clears the stored data,
 * applies the reply to FavoriteCache, saves the server's last update times, announces
 * initialization and calls refreshCommuteState. refreshCommuteState reads the refreshed data back
 * through the FavoriteManager singleton. An HTTP 204 error is treated as an empty favorites set
 * rather than as a failure.
 */
package com.skt.tts.mobility.manager.favorite.model;

import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteRequest;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.manager.favorite.FavoriteCache;
import com.skt.tts.mobility.manager.favorite.FavoriteEventDispatcher;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;

import app.facade.AppCommonFacade;
import app.facade.FavoriteFacade;
import app.solvatec.api.ApiClient;

import java.util.List;

import retrofit2.Call;

/**
 * 즐겨찾기 전체 갱신내역을 요청 처리한다.
 *
 */
public class FavoriteUpdateModel extends DtoModel<FavoriteResult> implements ITransactionStatusListener {

    /**
     * Taken from the singleton at construction; refreshCommuteState reads home, work and commute
     * lists through it.
     */
    public FavoriteManager favoriteManager = FavoriteManager.getInstance();
    public FavoriteUpdateModel(IPresenter presenter) {
        super(presenter);
    }

    public final FavoriteRequest buildRequest() {
        FavoriteRequest requestParam = new FavoriteRequest();
        // The user id is read from preferences each time a request is built.
        requestParam.setUserId(UseCasePreference.getUserId());

        // 모든 분류의 갱신 시간을 0으로 보내 전체 데이터를 요청한다.
        requestParam.setHomeAndWorkUpdateAt(0L);
        requestParam.setPlaceUpdateAt(0L);
        requestParam.setRouteUpdateAt(0L);
        requestParam.setBusUpdateAt(0L);
        requestParam.setSubwayUpdateAt(0L);
        requestParam.setToWorkUpdateAt(0L);
        requestParam.setToHomeUpdateAt(0L);

        return requestParam;
    }

    public void requestUpdate() {
        FavoriteRequest requestParam = buildRequest();
        // The result or error comes back asynchronously to this instance.
        Transaction.createWithListener(ApiClient.createBusApi().requestFavorites(requestParam), this, this);
    }

    @Override
    public void onResult(FavoriteResult data) {
        try {
            // 조회가 성공 되었다면 항상 캐시를 초기화 한다.
            if (data != null) {
                // The order matters: old data is cleared first so applyResult fills an empty
                // store, and update times are saved only after the new data is applied. If an
                // earlier step throws, the later ones are skipped and the exception is recorded.
                FavoriteFacade.clearFavoriteData();
                FavoriteCache.applyResult(data);
                FavoriteFacade.saveLastUpdateTimes(data.getFavoriteLastUpdateAt());
            }
            // This runs even when data is null, so listeners are told initialization succeeded and
            // alarms are rechecked without the cache being touched.
            FavoriteEventDispatcher.notifyInitialized(true);
            refreshCommuteState();
        } catch (Exception e) {
            Crashlytics.recordException(new Exception("FavoriteUpdateModel Failed:", e));
            e.printStackTrace();
        }
    }


    /**
     * 집/회사 및 출퇴근 경로 등록 상태에 따라 알람을 정리하고 다시 예약한다.
     */
    public final void refreshCommuteState() {
        try {
            FavoritePlaceData htFav = favoriteManager.getHomeFavorite();
            FavoritePlaceData wtFav = favoriteManager.getWorkFavorite();
            // getCommuteFavorites reads category 70 for 71 and category 60 for 61, matching the
            // mapping FavoriteSyncCommuteModel uses when it fills the cache.
            List<IFavoriteData> cl1 = favoriteManager.getCommuteFavorites(71);
            List<IFavoriteData> cl2 = favoriteManager.getCommuteFavorites(61);

            // Alarm type 1 is deleted when home or work is missing or the 71 list is empty. Alarm
            // type 2 is deleted when home or work is missing or the 61 list is empty. Example:
            // both places set, 71 list empty and 61 list holding one route deletes only type 1
            // alarms.
            if (htFav == null || wtFav == null) {
                AppCommonFacade.deleteAlarmsByType(1); // 출근알람 삭제
                AppCommonFacade.deleteAlarmsByType(2); // 퇴근알람 삭제
            }

            if (ValidationUtils.isEmpty(cl1))
                AppCommonFacade.deleteAlarmsByType(1); // 출근알람 삭제

            if (ValidationUtils.isEmpty(cl2))
                AppCommonFacade.deleteAlarmsByType(2); // 퇴근알람 삭제

            // Runs after the deletions, and also when none happened, so the remaining alarms are
            // scheduled again.
            WorkManagerUtil.rescheduleAllAlarms();

        }
        catch(Exception e) {
            // Failures here are only printed, so they do not propagate to onResult, which has
            // already updated the cache.
            e.printStackTrace();
        }
    }

    @Override
    public void onTransactionError(Call call, Throwable t, String errorString) {
        ServiceThrowable st = null;
        if( t instanceof ServiceThrowable ) {
            st = (ServiceThrowable) t;
            // HTTP 204 is handled as no favorites. The cache is emptied, initialization is
            // reported as successful and no error event is sent.
            if(st.getHttpStatus() == 204) {
                FavoriteCache.clearAll();
                FavoriteEventDispatcher.notifyInitialized(true);
                return;
            }
        }
        // For any other failure st is null unless the throwable is a ServiceThrowable. The error
        // is reported with code 1 and the error text.
        FavoriteEventDispatcher.notifyError(1, st, errorString);
    }

    @Override
    public void onTransactionStarted(Call call, String tag) {

    }

    @Override
    public void onTransactionFinished(Call call, String tag) {

    }
}
