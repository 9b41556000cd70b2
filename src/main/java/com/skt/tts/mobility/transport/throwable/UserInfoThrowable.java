/*
 * Checked Throwable with an optional message, plus a public six-digit ERROR_CODE string constant
 * kept on the class.
 */
package com.skt.tts.mobility.transport.throwable;

/**
 * 사용자 기본정보(회원)가 없을때...
 */
public class UserInfoThrowable extends Throwable {

    public static final String ERROR_CODE = "210501";


    public UserInfoThrowable() {
        super();
    }

    public UserInfoThrowable(String detailMessage) {
        super(detailMessage);
    }

}
