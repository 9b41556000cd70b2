/*
 * Fetches revised-terms information and holds it for the presenter. requestRevisedTerms starts the
 * call with this object as both result handler and status listener. Both a result and an error end
 * in notifyPresenter, so the presenter must read getRevisedTermsUrl to tell the two outcomes
 * apart.
 */
package com.skt.tts.mobility.ui.home.model;

import com.skt.tts.bigmac.transport.dto.response.user.TermsRevisionResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.transport.api.Transaction;

import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class RevisedTermsModel extends DtoModel<TermsRevisionResult> implements ITransactionStatusListener {
    public TermsRevisionResult revisionResult;

    public RevisedTermsModel(IPresenter presenter) {
        super(presenter);
    }

    public String getRevisedTermsUrl() {
        // Null before any successful response; after an error it still returns the earlier value.
        return revisionResult != null ? revisionResult.getRevisedTermsUrl() : null;
    }

    public void requestRevisedTerms() {
        Call<TermsRevisionResult> call = ApiClient.createUserApi().getRevisedTerms();
        Transaction.createWithListener(call, this, this);
    }

    @Override
    public void onTransactionStarted(Call call, String reasonPhrase) {
    }

    @Override
    public void onTransactionFinished(Call call, String reasonPhrase) {
    }

    @Override
    public void onTransactionError(Call call, Throwable throwable, String reasonPhrase) {
        notifyPresenter();
    }

    @Override
    public void onResult(TermsRevisionResult entity) {
        // A null entity keeps the earlier result, yet the presenter is still notified.
        if(entity != null) this.revisionResult = entity;
        notifyPresenter();
    }
}
