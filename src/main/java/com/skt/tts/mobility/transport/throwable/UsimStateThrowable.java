/*
 * Checked Throwable subclass that holds only an optional detail message.
 */
package com.skt.tts.mobility.transport.throwable;

public class UsimStateThrowable extends Throwable {

    public UsimStateThrowable() {
        super();
    }

    public UsimStateThrowable(String detailMessage) {
        super(detailMessage);
    }
}
