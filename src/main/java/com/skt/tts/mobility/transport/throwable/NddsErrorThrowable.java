package com.skt.tts.mobility.transport.throwable;

/**
 * Extends Throwable directly. The codes are strings, so leading zeros are kept and they must be
 * compared with equals.
 */
public class NddsErrorThrowable extends Throwable {

    /**
     * 인증키 접근 오류인 경우.
     */
    public static final String ACCESSKEY_ACCESS_ERROR = "010105";
    /**
     * 아이템을 찾을 수 없을 때.
     */
    public static final String SEARCH_NO_DATA_ERROR = "060401";
    /**
     * POI 검색시 아이템을 찾을 수 없을 때.
     */
    public static final String POI_SEARCH_NO_DATA_ERROR = "030501";

    public NddsErrorThrowable() {
        super();
    }

    public NddsErrorThrowable(String detailMessage) {
        super(detailMessage);
    }

}
