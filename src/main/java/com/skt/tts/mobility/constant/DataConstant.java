package com.skt.tts.mobility.constant;

/**
 * 데이터 관련 상수.
 */
public final class DataConstant {

    /** 검색 이력 타입. */
    public final static class HISTORY_TYPE {
    }
    /** 루트 타입. */
    public final static class ROUTE_TYPE {
    }
    /** 추가정보 타입. */
    public final static class FAVORITE_ADDINFO_TYPE {
    }
    /** 즐겨찾기 카테고리. */
    public final static class FAVORITE_CATEGORY {
    }
    /**
     * Declaration order fixes the ordinals (COMMUTE is 0, FAVORITE is 1). Reordering the constants
     * changes ordinal() and compareTo results.
     */
    public enum MY_ROUTE_TYPE {
        COMMUTE,
        FAVORITE
    }
    /** 검색 단어 유형. */
    public final static class SEARCH_WORD_TYPE {
    }
    /**
     * 로그 파일 경로 상수.
     */
    public final static class LOG_PATH {
    }

}
