/*
 * Callback that receives one parsed response object of type T.
 */
package com.skt.tts.mobility.transport.api;

public interface IResponseListener<T> {
    public void onResult(T dto);
}
