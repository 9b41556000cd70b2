/*
 * Holds the current search keyword and search id in one lazily created shared instance, and offers
 * static helpers that turn history category names and SearchData type codes into lowercase
 * category strings and build a timestamp-plus-user-id key. Callers store the word and id through
 * the setters and read them back through the getters; no other code shown here changes those
 * fields. The helpers use no instance state.
 */
package com.skt.tts.mobility.manager.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.skt.tts.commonlib.utils.DateTimeUtils;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.search.SearchData;

/**
 * 검색 키워드와 검색 시작 시 생성되는 searchId 를 들고 있는 singleton.
 */
@WorkerThread
public class TtsSearchManager {
    /**
     * 검색 시작마다 만들어 지는 search session key (createSearchKey); sent as x-search-session-id.
     */
    public String searchWord = "";

    /**
     * 검색 시 입력된 키워드 (logged as the user's input).
     */
    public String searchId;


    public String getSearchWord() {
        return searchWord;
    }

    public String getSearchId() {
        return searchId;
    }

    /********************************************************************************************************************
     * singleton 구현 부분
     *******************************************************************************************************************/
    public static volatile TtsSearchManager instance;

    /**
     * Double-checked locking: the lock is taken only while instance is null, and the volatile
     * field makes sure other threads see a fully built object rather than a partly constructed
     * one.
     */
    public static TtsSearchManager getInstance() {
        if (instance == null) {
            synchronized (TtsSearchManager.class) {
                if (instance == null) {
                    instance = new TtsSearchManager();
                }
            }
        }
        return instance;
    }

    /**
     * 검색 키워드 설정
     *
     * @param searchWord 검색 키워드
     */
    @UiThread
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }


    /**
     * searchId 설정
     *
     * @param searchId 검색 시 사용되는 searchId
     */
    @UiThread
    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }


    /**
     * Matches the name exactly and case-sensitively, e.g. "HISTORY_BUS_LINE" gives "bus_line". Any
     * other value, including "history_poi" or "", falls to the else branch and returns "".
     */
    public static String toHistoryCategory(@NonNull String historyCategory) {
        if (TextUtils.equals("HISTORY_POI", historyCategory)) {
            historyCategory = "poi";
        } else if (TextUtils.equals("HISTORY_BUS_STATION", historyCategory)) {
            historyCategory = "bus_station";
        } else if (TextUtils.equals("HISTORY_BUS_LINE", historyCategory)) {
            historyCategory = "bus_line";
        } else if (TextUtils.equals("HISTORY_SUBWAY_STATION", historyCategory)) {
            historyCategory = "subway";
        } else historyCategory = "";
        return historyCategory;
    }

    /**
     * Maps type codes 1 to "poi", 2 to "subway", 3 to "bus_line" and 4 to "bus_station". Any other
     * code, or a null searchData despite the annotation, leaves the result as "".
     */
    public static String getSearchCategory(@NonNull SearchData searchData) {
        String searchCategory = "";
        if (searchData != null) {
            if (searchData.getSearchType() == 1) {  //poi
                searchCategory = "poi";
            } else if (searchData.getSearchType() == 4) //버스 정류장
            {
                //bus_station
                searchCategory = "bus_station";
            } else if (searchData.getSearchType() == 3) //버스 노선
            {
                //bus_line
                searchCategory = "bus_line";
            } else if (searchData.getSearchType() == 2) //지하철
            {
                //subway
                searchCategory = "subway";
            }
        }
        return searchCategory;
    }

    /**
     * Returns a millisecond-precision local timestamp, an underscore, then the user id. Two calls
     * for the same user in the same millisecond give equal keys.
     */
    public static String createSearchKey() {
        return String.format("%s_%s",
                DateTimeUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss.SSS"),
                UseCasePreference.getUserId());
    }
}
