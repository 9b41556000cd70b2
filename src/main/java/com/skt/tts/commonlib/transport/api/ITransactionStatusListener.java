package com.skt.tts.commonlib.transport.api;

import retrofit2.Call;

/**
 * 트랜잭션 시작과 종료에 대해서 알 수 있는 리스너입니다.
 */
public interface ITransactionStatusListener {

    /**
     * Start and finish receive a token, while the error callback receives a key.
     */
    void onTransactionStarted(Call call, String token);

    void onTransactionFinished(Call call, String token);

    void onTransactionError(Call call, Throwable t, String key);
}
