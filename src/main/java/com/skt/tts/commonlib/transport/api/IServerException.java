package com.skt.tts.commonlib.transport.api;

/**
 * 서버측에서 예외가 발생했을 경우에 사용됩니다.
 * Throwable객체를 가지고 있어서 해당객체를 가지고 구체적인 예외처리가 가능합니다.
 */
public interface IServerException {
    /**
     * A fatal exception keeps the transaction listener's onFailure from being called.
     */
    boolean isFatal();
    Throwable getThrowable();
}
