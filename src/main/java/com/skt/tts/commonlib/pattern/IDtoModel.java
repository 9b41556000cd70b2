package com.skt.tts.commonlib.pattern;

/**
 * Receives the body of a finished transaction.
 */
public interface IDtoModel<T> {
    void onResult(T dto);
}
