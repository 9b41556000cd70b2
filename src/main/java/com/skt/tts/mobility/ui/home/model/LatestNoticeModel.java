/*
 * Requests the newest notice for this carrier and app version from the report API and records its
 * id. Requests go out only when the presenter also implements ITransactionStatusListener, which
 * then receives the transaction status. A non-null reply stores the notice id in StatusRepository
 * and notifies the presenter.
 */
package com.skt.tts.mobility.ui.home.model;

import android.content.Context;

import com.skt.tts.bigmac.transport.dto.common.UserMobileDevice;
import com.skt.tts.bigmac.transport.dto.request.notice.LatestNoticeRequest;
import com.skt.tts.bigmac.transport.dto.response.notice.LatestNoticeResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.utils.NetworkStateUtils;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.home.presenter.VersionChecker;

import app.solvatec.api.ApiClient;

public class LatestNoticeModel extends DtoModel<LatestNoticeResult> {

    public ITransactionStatusListener listener;

    public LatestNoticeModel(IPresenter presenter) {
        super(presenter);
        if(presenter instanceof ITransactionStatusListener) listener = (ITransactionStatusListener) presenter;
    }

    public void requestLatestNotice(Context context) {
        if(listener != null) {
            LatestNoticeRequest request = new LatestNoticeRequest();
            // The carrier type is the name of the MccMncType matched from the SIM operator code.
            request.setCarrierType(UserMobileDevice.MccMncType.ValueOf(NetworkStateUtils.getSimOperator()).name);
            request.setAppVersion(VersionChecker.getAppVersion(context));

            Transaction.createWithListener(ApiClient.createReportApi().findLatestNotice(request), this, listener);
        }
    }

    @Override
    public void onResult(LatestNoticeResult result) {
        if(result != null) {
            // The notice id is what gets passed to setLastUpdateTime; a null reply stores nothing
            // and sends no notification.
            StatusRepository.setLastUpdateTime(result.getNoticeId());
            notifyPresenter();
        }
    }
}
