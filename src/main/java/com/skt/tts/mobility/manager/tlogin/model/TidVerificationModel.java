/*
 * Model for a TidVerificationResult. The start and finish callbacks do nothing, and onResult only
 * calls notifyPresenter without keeping the result argument in this class.
 */
package com.skt.tts.mobility.manager.tlogin.model;

import com.skt.tts.bigmac.transport.dto.response.user.TidVerificationResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;

import retrofit2.Call;

public class TidVerificationModel extends DtoModel<TidVerificationResult> implements ITransactionStatusListener {

    protected TidVerificationModel() {
        super(null);
    }

    @Override
    public void onTransactionStarted(Call transaction, String uuid) { }

    @Override
    public void onTransactionFinished(Call transaction, String uuid) { }

    /**
     * The empty body means this class does not call notifyPresenter on a failed transaction.
     */
    @Override
    public void onTransactionError(Call transaction, Throwable e, String uuid) { }

    @Override
    public void onResult(TidVerificationResult result) {
        notifyPresenter();
    }
}
