/*
 * Deprecated join-result model that acts as its own transaction listener. It is built with a null
 * presenter through a protected constructor, so only subclasses or same-package code can create
 * it. Start and finish events are ignored.
 */
package com.skt.tts.mobility.ui.home.model;

import com.skt.tts.bigmac.transport.dto.response.user.UserJoinResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import retrofit2.Call;

@Deprecated
public class UserJoinModel extends DtoModel<UserJoinResult> implements ITransactionStatusListener {

    protected UserJoinModel() {
        super(null);
    }

    @Override
    public void onTransactionStarted(Call call, String reasonPhrase) {

    }

    @Override
    public void onTransactionFinished(Call call, String reasonPhrase) {

    }

    @Override
    public void onTransactionError(Call call, Throwable t, String errCode) {
        // Only service errors show their message in a toast and notify; any other throwable is
        // ignored.
        if (t instanceof ServiceThrowable) {
            ServiceThrowable st = (ServiceThrowable) t;
            CommonToast.showShort(BaseApplication.getInstance(), st.getMessage());
            notifyPresenter();
        }
    }

    @Override
    public void onResult(UserJoinResult entity) {
        // A null result sends no notification.
        if (entity != null) {
            notifyPresenter();
        }
    }
}
