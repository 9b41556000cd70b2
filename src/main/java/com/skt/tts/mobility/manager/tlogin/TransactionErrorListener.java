/*
 * Adapter that makes the start and finish callbacks of ITransactionStatusListener do nothing.
 * Subclasses still have to implement the remaining methods, such as onTransactionError.
 */
package com.skt.tts.mobility.manager.tlogin;

import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;

import retrofit2.Call;

public abstract class TransactionErrorListener implements ITransactionStatusListener {

    @Override
    public void onTransactionStarted(Call transaction, String uuid) {
        //nothing to do.
    }

    @Override
    public void onTransactionFinished(Call transaction, String uuid) {
        //nothing to do.
    }
}
