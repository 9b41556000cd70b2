/*
 * Extends IOException, unlike the sibling throwables that extend Throwable, so any catch of
 * IOException also catches it; it holds only an optional message.
 */
package com.skt.tts.mobility.transport.throwable;

import java.io.IOException;

/**
 * 휴대전화 번호가 없는 경우에 발생함.
 */
public class MdnErrorThrowable extends IOException {

    public MdnErrorThrowable() {
        super();
    }

    public MdnErrorThrowable(String message) {
        super(message);
    }

}
