/*
 * Maps status code 401 to UnauthorizedThrowable and 204 to NoContentThrowable; every other code
 * returns null, which callers must check.
 */
package com.skt.tts.commonlib.transport.api;

import com.skt.tts.commonlib.transport.throwable.NoContentThrowable;
import com.skt.tts.commonlib.transport.throwable.UnauthorizedThrowable;

/**
 * HTTP Status Code에 따라 예외처리 가능한 케이스들을 추가해놓은 클래스입니다.
 */
public class HttpResponseCode {

    public static Throwable createResponseError(int statusCode) {
        switch (statusCode) {
            case 401:
                return new UnauthorizedThrowable();
            case 204:
                return new NoContentThrowable();
            default:
                return null;
        }
    }
}
