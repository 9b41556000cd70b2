package com.skt.tts.mobility.config;

import android.text.TextUtils;

import com.skt.tts.mobility.repository.preference.AppParameterPreference;

public class ReleaseManager {

    /**
     * 릴리즈 모드 값 (0~3 범위를 벗어나면 3).
     */
    public static int getReleaseMode() {
        int mode = AppParameterPreference.getDevelopModeClickServer();
        // Values below 0 or above 3 fall back to 3, so -1 and 7 both give 3.
        if (0 > mode || mode > 3) {
            mode = 3;
        }
        return mode;
    }

    /**
     * SD카드 경로 모드 값 (0~3 범위를 벗어나면 3).
     */
    public static int getSdcardPath() {
        int mode = AppParameterPreference.getDevelopModeServer();
        if (0 > mode || mode > 3) {
            mode = 3;
        }
        return mode;
    }

    /**
     * 스토어 이름.
     */
    public static String getStoreName() {
        // The two literals never match, so this always returns "google play".
        return TextUtils.equals("gp", "os") ? "one store" : "google play";
    }

    /**
     * MAP API 서버 주소입니다.
     */
    public static String getMapServerUrl() {
        return serverUrl("https://map-api.example/");
    }

    /**
     * SOLVATEC 서버 주소.
     */
    public static String getSolvatecServerUrl() {
        return serverUrl("https://route-api.example/");
    }

    public interface RELEASE_MODE {
    }

    public interface SDCARD_PATH {
    }

    /**
     * MAP API 서버 기본 주소입니다.
     */
    public static String getMapServerBaseUrl() {
        // Returns the same value as getMapServerUrl.
        return serverUrl("https://map-api.example/");
    }

    /**
     * 앱 API 서버 주소 (Retrofit base URL).
     */
    public static String getBaseUrl() {
        return serverUrl("https://route-api.example/");
    }

    /**
     * 파일 업로드 서버 주소.
     */
    public static String getNaviBaseUrl() {
        return serverUrl("https://route-api.example/");
    }

    /**
     * Every server the app calls (app API, upload, log, web pages) is reached under the one URL
     * in the system property ptransit.server.url, e.g. "http://127.0.0.1:18080". When it is
     * unset, defaultUrl is returned. The result ends with "/".
     */
    public static String serverUrl(String defaultUrl) {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            return defaultUrl;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    public static final String SERVER_URL_PROPERTY = "ptransit.server.url";
}
