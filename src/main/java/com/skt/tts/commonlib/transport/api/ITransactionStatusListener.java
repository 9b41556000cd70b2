package com.skt.tts.commonlib.transport.api;

import n.b;

/**
 * 트랜잭션 시작과 종료에 대해서 알 수 있는 리스너입니다.
 */
public interface ITransactionStatusListener {

    /**
     * Start and finish receive a token, while the error callback receives a key.
     */
    void onTransactionStarted(b call, String token);

    void onTransactionFinished(b call, String token);

    void onTransactionError(b call, Throwable t, String key);
}
