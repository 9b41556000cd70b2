/*
 * Checked Throwable subclass, not an Exception, that carries only an optional message and adds no
 * fields or behavior.
 */
package com.skt.tts.mobility.transport.throwable;

/**
 * 비행기(오프라인) 모드 시 발생되는 Error...
 */
public class AirplaneModeThrowable extends Throwable {

    public AirplaneModeThrowable() {
        super();
    }

    public AirplaneModeThrowable(String detailMessage) {
        super(detailMessage);
    }

}
