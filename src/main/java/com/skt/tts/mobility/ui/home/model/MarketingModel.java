/*
 * Fetches marketing popups from the call API and merges each popup's locally stored show count and
 * stop flag into it before saving. onResult hands the received list to applyCachedState, which
 * does the merge and the database writes on a single-use background thread and then notifies the
 * presenter from that thread. The static helpers work on stored popups without needing a
 * presenter.
 */
package com.skt.tts.mobility.ui.home.model;

import android.content.Context;

import com.skt.tts.bigmac.transport.dto.common.MarketingPopup;
import com.skt.tts.bigmac.transport.dto.common.UserMobileDevice;
import com.skt.tts.bigmac.transport.dto.request.marketing.MarketingPopupRequest;
import com.skt.tts.bigmac.transport.dto.response.marketing.MarketingPopupResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.utils.NetworkStateUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.home.presenter.VersionChecker;

import app.transit.entity.MarketingPopupEntity;
import app.facade.AppCommonFacade;
import app.solvatec.api.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class MarketingModel extends DtoModel<MarketingPopupResult> {

    public MarketingModel(IPresenter presenter) {
        super(presenter);
    }

    /**
     * Passes the count to deleteMarketingPopup, then reloads the stored entities.
     */
    public static void saveShowTime(long totalCount){
        AppCommonFacade.deleteMarketingPopup(totalCount);
        AppCommonFacade.getMarketingPopupEntities();
    }

    public static void saveMarketingPopup(MarketingPopup marketingPopup){
        if(marketingPopup != null) {
            AppCommonFacade.insertMarketingPopup(marketingPopup);
        }
    }

    public List<MarketingPopup> getCachedPopups(){
        return AppCommonFacade.getMarketingPopups();
    }

    public final void applyCachedState(List<MarketingPopup> popups){
        // Merges the stored show state into the received popups off the calling thread
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Indexes stored entities by popup id; for a duplicate id the later entity
                // replaces the earlier one.
                Map<Long, MarketingPopupEntity> cache = new HashMap<>();

                List<MarketingPopupEntity> entities = AppCommonFacade.getMarketingPopupEntities();
                if(!ValidationUtils.isEmpty(entities)) {
                    for(MarketingPopupEntity entity : entities) {
                        cache.put(entity.getPopupId(), entity);
                    }
                }
                // Requires a non-null list; popups with no stored entity keep the values from the
                // server reply.
                for(MarketingPopup popup : popups) {
                    if(cache.containsKey(popup.getId())) {
                        MarketingPopupEntity entity = cache.get(popup.getId());
                        popup.setShowCount(entity.getShowCount());
                        popup.setStopShow(entity.isStopShow());
                    }
                }

                // Runs the facade's deleted-popup count before the received popups are inserted
                // with their merged state.
                AppCommonFacade.countDeletedMarketingPopups();
                AppCommonFacade.insertMarketingPopups(popups);

                // Runs on the executor thread, not on the thread that delivered the result.
                notifyPresenter();
            }
        });
        // shutdown lets the queued task finish and then ends the thread, so each call creates and
        // releases its own executor.
        executor.shutdown();
    }

    /**
     * The caller supplies the status listener, while the result still comes back to this model's
     * onResult.
     */
    public void requestPopups(Context context, ITransactionStatusListener listener){

        MarketingPopupRequest request = new MarketingPopupRequest();
        request.setAppVersion(VersionChecker.getAppVersion(context));
        request.setCarrierCode(UserMobileDevice.MccMncType.ValueOf(NetworkStateUtils.getSimOperator()).name());
        Transaction.createWithListener(ApiClient.createCallApi().findMarketingPopups(request), this, listener);
    }

    @Override
    public void onResult(MarketingPopupResult result) {
        // A null reply is ignored and sends no notification.
        if(result != null) applyCachedState(result.getMarketingPopups());
    }
}
