/*
 * Plain checked Throwable carrying only an optional message; callers must declare or catch it
 * explicitly.
 */
package com.skt.tts.mobility.transport.throwable;

/**
 * Network Disconnected...
 */
public class NetworkDisconnectThrowable extends Throwable {

    public NetworkDisconnectThrowable() {
        super();
    }

    public NetworkDisconnectThrowable(String detailMessage) {
        super(detailMessage);
    }
}
