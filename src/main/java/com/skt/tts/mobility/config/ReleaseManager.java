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
        return "https://map-api.example/";
    }

    /**
     * SOLVATEC 서버 주소.
     */
    public static String getSolvatecServerUrl() {
        return "https://route-api.example/";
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
        return "https://map-api.example/";
    }
}
