/*
 * Callback that gets either a typed result or the failure's Throwable.
 */
package com.skt.tts.mobility.manager.tlogin;

public interface ITLoginListener<T> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
