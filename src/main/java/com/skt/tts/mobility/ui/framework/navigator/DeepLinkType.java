package com.skt.tts.mobility.ui.framework.navigator;

import android.net.Uri;

/**
 * 딥링크 스킴 정의를 위한 enum 클래스<br>
 */
public enum DeepLinkType {
    HOME("start"),                                  // 홈

    BUS_STOP("busstop"),                            // 버스 정류소
    SUBWAY_STATION("station"),                      // 지하철 역
    SUBWAY_STATION_CROWD("station_crowd"),          // 지하철 혼잡 정보
    BUS_LINE("busline"),                            // 버스 노선

    SEARCH("route"),                                // 검색 결과

    NOTICE("notice"),                               // 공지 사항
    SETTING("setting"),
    SETTING_TERMS("setting_terms"),
    SETTING_CUSTOMER_WITHDRAW("setting_customer_withdraw"),

    FREQUENTLY_ASKED_QUESTIONS("frequently_asked_questions"),
    FREQUENTLY_ASKED_QUESTIONS_INFORMATION_ERROR("frequently_asked_questions_information_error"),

    FAVORITES_HOME_COMPANY("favorites_home_company"),
    FAVORITES_PLACE("favorites_place"),
    FAVORITES_ROUTE("favorites_route"),
    FAVORITES_BUS("favorites_bus"),
    FAVORITES_SUBWAY("favorites_subway"),

    WEB_INSIGHT("web_insight"),
    WEB_IN_BROWSER("web_in_browser"),

    SCHEME_SW_HOME_ROUTE("home_route"),        // 홈(도보), Scheme Widget
    SCHEME_SW_HOME_ROUTE_OFFICE("home_route_office"),        // 홈(회사), Scheme Widget
    SCHEME_SW_HOME_ROUTE_HOME("home_route_home"),        // 홈(집), Scheme Widget
    SCHEME_SW_HOME_BUS("home_bus"),            // 버스, Scheme Widget
    SCHEME_SW_HOME_SUBWAY("home_subway"),      // 지하철, Scheme Widget

    /**
     * Fallback returned by getType for hosts that match no other constant.
     */
    NONE("none"),
    ;

    public final String mHost;

    private DeepLinkType(String host){
        this.mHost = host;
    }

    /**
     * Linear search over all constants. A null or unknown host returns NONE, because equals(null)
     * is always false.
     */
    public static DeepLinkType getType(String host){
        for(DeepLinkType type : DeepLinkType.values()){
            if(type.mHost.equals(host)){
                return type;
            }
        }
        return DeepLinkType.NONE;
    }

    public String getHost() {
        return mHost;
    }

    public static Uri getUri(DeepLinkType type) {
        return new Uri.Builder()
                .scheme("ptrans")
                .authority(type.getHost())
                .build();
    }

    public static Uri getUriAndQueryParameter(DeepLinkType type, String queryParam, String queryParamKey) {
        return new Uri.Builder()
                .scheme("ptrans")
                .authority(type.getHost())
                .appendQueryParameter(queryParam, queryParamKey)
                .build();
    }
}
