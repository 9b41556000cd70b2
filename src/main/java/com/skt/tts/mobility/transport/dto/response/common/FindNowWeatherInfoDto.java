/*
 * Wraps the current-weather lookup: a result count, a list of weather entries and the shared
 * response header. Accessors only read or assign, and nothing keeps resultCnt equal to the list's
 * size.
 */
package com.skt.tts.mobility.transport.dto.response.common;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.ArrayList;

public class FindNowWeatherInfoDto implements INddsHeader {

    /** Response Data Start */
    public int resultCnt;                                           // 결과 갯수
    /**
     * Declared as ArrayList rather than List, unlike the other response classes here, so the
     * setter accepts only an ArrayList, and a List from List.of or Arrays.asList must first be
     * copied with new ArrayList<>(...). When iterating, use its size, not resultCnt, and check for
     * null.
     */
    public ArrayList<CurrentWeatherDetailsInfo> currentWeatherDetails;   // 리스트 정보
    /** Response Data End */

    // 요청, 응답 헤더
    public HeaderDto header;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setResultCnt(int resultCnt) {
        this.resultCnt = resultCnt;
    }

    public int getResultCnt() {
        return resultCnt;
    }

    /**
     * Keeps the caller's ArrayList itself, so later changes to it show through
     * getCurrentWeatherDetails.
     */
    public void setCurrentWeatherDetails(ArrayList<CurrentWeatherDetailsInfo> currentWeatherDetails) {
        this.currentWeatherDetails = currentWeatherDetails;
    }

    public ArrayList<CurrentWeatherDetailsInfo> getCurrentWeatherDetails() {
        return currentWeatherDetails;
    }

    /**
     * Every value, temperatures and rainfall included, is a String, so numeric use needs a null
     * check and parsing; Double.parseDouble throws NumberFormatException on empty or non-numeric
     * text.
     */
    public static class CurrentWeatherDetailsInfo {

        /** Response Data Start */
        public String skyCode;                 // 날씨 코드
        /**
         * skyCode and skyName are stored independently; no mapping between them is kept or checked
         * here.
         */
        public String skyName;                 // 날씨 설명
        public String tmpC1h;                 // 시간대별 온도
        public String tmpTmax;                 // 최고 온도
        public String tmpTmin;                 // 최저 온도
        public String rainTypeCode;                 // 강수 형태 코드
        public String rainSinceOnTime;                 // 강수량
        /** Response Data End */


        public void setSkyCode(String skyCode) {
            this.skyCode = skyCode;
        }

        public String getSkyCode() {
            return skyCode;
        }

        public void setSkyName(String skyName) {
            this.skyName = skyName;
        }

        public String getSkyName() {
            return skyName;
        }

        public void setTmpC1h(String tmpC1h) {
            this.tmpC1h = tmpC1h;
        }

        public String getTmpC1h() {
            return tmpC1h;
        }

        public void setTmpTmax(String tmpTmax) {
            this.tmpTmax = tmpTmax;
        }

        public String getTmpTmax() {
            return tmpTmax;
        }

        public void setTmpTmin(String tmpTmin) {
            this.tmpTmin = tmpTmin;
        }

        public String getTmpTmin() {
            return tmpTmin;
        }

        public void setRainTypeCode(String rainTypeCode) {
            this.rainTypeCode = rainTypeCode;
        }

        public String getRainTypeCode() {
            return rainTypeCode;
        }

        public void setRainSinceOnTime(String rainSinceOnTime) {
            this.rainSinceOnTime = rainSinceOnTime;
        }

        public String getRainSinceOnTime() {
            return rainSinceOnTime;
        }
    }

}
