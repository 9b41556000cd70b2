/*
 * LogForm builds one log event that is named by a page id and an action id. Jackson serializes it
 * to JSON, and the same data is copied into a TtsFirebaseAnalytics.Parameter as it is set. The
 * constructor creates that parameter first. Most setters then write their field and also put a
 * string form of the value into the parameter, under one of the KEY_ constants. Setters that
 * return this can be chained, while the void ones cannot. toString writes a readable dump in which
 * fields that look unset are left out.
 */
package com.skt.tts.mobility.transport.dto.request.log;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.analytics.firebase.TtsFirebaseAnalytics;

import com.google.gson.Gson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * NON_NULL drops only null references, such as the boxed Long, Integer and Boolean fields and any
 * unset String. Primitive fields like latitude, listSize, searchObjectId and sendSkp are always
 * written, so latitude appears as 0.0 even when it was never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LogForm {

    /**
     * These are keys for the extras in the Firebase parameter. Most of them match the JSON
     * property name of the field that the same setter writes.
     */
    public final String KEY_SEARCH_LATITUDE = "lat";
    public final String KEY_SEARCH_LONGITUDE = "lon";
    public final String KEY_POI_ID = "poiId";
    public final String KEY_USER_INPUT_TEXT = "userInputText";
    public final String KEY_USER_INPUT_QUERY = "userInputQuery";

    public final String KEY_SEARCH_OBJECT_ID = "searchObjectId";
    public final String KEY_SEARCH_OBJECT_TYPE = "searchObjectType";
    public final String KEY_SEARCH_TOTAL_CNT = "searchTotalCnt";
    public final String KEY_LIST_INDEX = "listIndex";
    public final String KEY_LIST_SUB_INDEX = "listSubIndex";

    /**
     * These are the values meant for setSearchObjectType, which passes the value through unchanged
     * to both the field and the Firebase extra.
     */
    public static final String SEARCH_OBJECT_TYPE_NONE = "";
    public static final String SEARCH_OBJECT_TYPE_POI = "poi";
    public static final String SEARCH_OBJECT_TYPE_BUS_STATION = "bus_station";
    public static final String SEARCH_OBJECT_TYPE_BUS_LINE = "bus_line";
    public static final String SEARCH_OBJECT_TYPE_SUBWAY = "subway";

    /**
     * With SOURCE retention this marker is gone after compilation. It declares no allowed values
     * itself, so it does not restrict what setSearchObjectType accepts.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchObjectType {}

    public final String KEY_STATION_ID = "stationId";
    public final String KEY_EXPECT_START_TIME = "expectStartTime";
    public final String KEY_TIMETABLE_FLAG = "timetableFlag";

    public final String KEY_RATING_TYPE = "ratingType";
    public final String KEY_RATING_SCORE = "ratingScore";
    public final String KEY_START_STATION_ID = "startStationId";
    public final String KEY_END_STATION_ID = "endStationId";

    public final String KEY_CIRCULAR = "circular";
    public final String KEY_CONGESTION = "congestion";
    public final String KEY_CONGESTION_DETAIL = "congestionDetail";

    public final String KEY_LINE_ID = "lineId";

    @JsonProperty("pageId")
    public String pageId;

    @JsonProperty("actionId")
    public String actionId;

    @JsonProperty("aggrExclude")
    public String aggrExclude;

    @JsonProperty("appDebug")
    public String appDebug;

    @JsonProperty("errorCode")
    public String errorCode;

    @JsonProperty("latitude")
    public double latitude;

    @JsonProperty("longitude")
    public double longitude;

    @JsonProperty("listSize")
    public int listSize;

    @JsonProperty("chooseSearchQuery")
    public String chooseSearchQuery;

    @JsonProperty("poiId")
    public String poiId;

    @JsonProperty("userInputText")
    public String userInputText;

    @JsonProperty("userInputQuery")
    public String userInputQuery;

    @JsonProperty("searchObjectId")
    public long searchObjectId;

    @JsonProperty("searchTypeCode")
    public String searchTypeCode;

    @JsonProperty("searchObjectType")
    public String searchObjectType;

    @JsonProperty("searchTotalCnt")
    public int searchTotalCnt;

    @JsonProperty("searchRequestId")
    public String searchRequestId;

    /**
     * -1 marks "no row chosen", because 0 is a valid first index. toString prints listIndex and
     * searchTotalCnt only when listIndex is above -1.
     */
    @JsonProperty("listIndex")
    public int listIndex = -1;

    @JsonProperty("listSubIndex")
    public String listSubIndex;

    @JsonProperty("sendSkp")
    public boolean sendSkp;

    /**
     * This boxed field stays null until its setter runs, so both the JSON and toString leave it
     * out by default.
     */
    @JsonProperty("stationId")
    public Long stationId;

    @JsonProperty("expectStartTime")
    public String expectStartTime;

    @JsonProperty("timetableFlag")
    public String timetableFlag;

    @JsonProperty("ratingType")
    public String ratingType;

    @JsonProperty("ratingScore")
    public Integer ratingScore;

    @JsonProperty("startStationId")
    public Long startStationId;

    @JsonProperty("endStationId")
    public Long endStationId;

    @JsonProperty("circular")
    public Boolean circular;

    @JsonProperty("congestion")
    public Integer congestion;

    @JsonProperty("congestionDetail")
    public List<Integer> congestionDetail;

    @JsonProperty("lineId")
    public Long lineId;

    /**
     * The constructor assigns this parameter, and no shown code sets it back to null. Every setter
     * that adds a Firebase extra relies on it being there.
     */
    public TtsFirebaseAnalytics.Parameter mFirebaseParam;

    /**
     * Static factory that does exactly what the constructor does.
     */
    public static LogForm getInstance(String pageId, String actionId) {
        return new LogForm(pageId, actionId);
    }

    public LogForm(String pageId, String actionId) {
        this.pageId = pageId;
        this.actionId = actionId;

        // The parameter is keyed by the actionId given here, and pageId is stored as its content
        // type.
        TtsFirebaseAnalytics.Parameter param = TtsFirebaseAnalytics.Parameter.create(actionId);
        param.setContentType(pageId);
        mFirebaseParam = param;
    }

    public String getActionId() {
        return actionId;
    }

    public TtsFirebaseAnalytics.Parameter getFirebaseParam() {
        return mFirebaseParam;
    }

    public String getPageId() {
        return pageId;
    }

    public boolean isSendSkp() {
        return sendSkp;
    }

    /**
     * Only the field changes here. The Firebase parameter keeps the actionId passed to the
     * constructor, so after this call the JSON action and the Firebase action can differ.
     */
    public LogForm setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    /**
     * Sets the flag to the fixed value "Y". There is no setter to clear it again.
     */
    public LogForm setAggrExcludeYes() {
        this.aggrExclude = "Y";
        return this;
    }

    public LogForm setAppDebug(String appDebug) {
        this.appDebug = appDebug;
        return this;
    }

    /**
     * String.valueOf on a null Boolean gives "null". A null argument therefore leaves the field
     * out of the JSON, while the Firebase extra still holds the text "null". The same applies to
     * the other boxed setters that use String.valueOf.
     */
    public void setCircular(Boolean circular) {
        this.circular = circular;
        mFirebaseParam.putExtra(KEY_CIRCULAR, String.valueOf(circular));
    }

    public void setCongestion(Integer congestion) {
        this.congestion = congestion;
        mFirebaseParam.putExtra(KEY_CONGESTION, String.valueOf(congestion));
    }

    /**
     * A new Gson encodes the list as a JSON array string. For example, [10, 20] becomes "[10,20]",
     * and a null list becomes "null".
     */
    public void setCongestionDetail(List<Integer> congestionDetail) {
        this.congestionDetail = congestionDetail;
        Gson jsonConvert = new Gson();
        String congestionDetailString = jsonConvert.toJson(congestionDetail);
        mFirebaseParam.putExtra(KEY_CONGESTION_DETAIL, congestionDetailString);
    }

    public void setEndStationId(Long endStationId) {
        this.endStationId = endStationId;
        mFirebaseParam.putExtra(KEY_END_STATION_ID, String.valueOf(endStationId));
    }

    public LogForm setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * The string goes to putExtra as it is, without String.valueOf, so a null argument reaches
     * putExtra as null rather than as "null".
     */
    public void setExpectStartTime(String expectStartTime) {
        this.expectStartTime = expectStartTime;
        mFirebaseParam.putExtra(KEY_EXPECT_START_TIME, expectStartTime);
    }

    public LogForm setLatitude(double latitude) {
        this.latitude = latitude;
        mFirebaseParam.putExtra(KEY_SEARCH_LATITUDE, String.valueOf(latitude));
        return this;
    }

    /**
     * The primitive long is boxed into the Long field. After one call the field can never be null
     * again, so it always appears in both the JSON and toString.
     */
    public void setLineId(long lineId) {
        this.lineId = lineId;
        mFirebaseParam.putExtra(KEY_LINE_ID, String.valueOf(lineId));
    }

    public void setListIndex(int listIndex) {
        this.listIndex = listIndex;
        mFirebaseParam.putExtra(KEY_LIST_INDEX, String.valueOf(listIndex));
    }

    public void setListSubIndex(String listSubIndex) {
        this.listSubIndex = listSubIndex;
        // String.valueOf on a null String gives "null", so the extra holds that text while the
        // field stays null.
        mFirebaseParam.putExtra(KEY_LIST_SUB_INDEX, String.valueOf(listSubIndex));
    }

    public LogForm setLongitude(double longitude) {
        this.longitude = longitude;
        mFirebaseParam.putExtra(KEY_SEARCH_LONGITUDE, String.valueOf(longitude));
        return this;
    }

    public LogForm setPoiId(String poiId) {
        this.poiId = poiId;
        mFirebaseParam.putExtra(KEY_POI_ID, poiId);
        return this;
    }

    public void setRatingScore(Integer ratingScore) {
        this.ratingScore = ratingScore;
        mFirebaseParam.putExtra(KEY_RATING_SCORE, String.valueOf(ratingScore));
    }

    public void setRatingType(String ratingType) {
        this.ratingType = ratingType;
        mFirebaseParam.putExtra(KEY_RATING_TYPE, ratingType);
    }

    /**
     * The primitive field defaults to 0, and toString prints it only when it is above 0.
     */
    public void setSearchObjectId(long searchObjectId) {
        this.searchObjectId = searchObjectId;
        mFirebaseParam.putExtra(KEY_SEARCH_OBJECT_ID, String.valueOf(searchObjectId));
    }

    public void setSearchObjectType(@SearchObjectType String searchObjectType) {
        this.searchObjectType = searchObjectType;
        mFirebaseParam.putExtra(KEY_SEARCH_OBJECT_TYPE, searchObjectType);
    }

    public void setSearchTotalCnt(int searchTotalCnt) {
        this.searchTotalCnt = searchTotalCnt;
        mFirebaseParam.putExtra(KEY_SEARCH_TOTAL_CNT, String.valueOf(searchTotalCnt));
    }

    /**
     * This only sets the field. No Firebase extra is added for it.
     */
    public void setSendSkp(boolean sendSkp) {
        this.sendSkp = sendSkp;
    }

    public void setStartStationId(Long startStationId) {
        this.startStationId = startStationId;
        mFirebaseParam.putExtra(KEY_START_STATION_ID, String.valueOf(startStationId));
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
        mFirebaseParam.putExtra(KEY_STATION_ID, String.valueOf(stationId));
    }

    public void setTimetableFlag(String timetableFlag) {
        this.timetableFlag = timetableFlag;
        mFirebaseParam.putExtra(KEY_TIMETABLE_FLAG, timetableFlag);
    }

    public void setUserInputQuery(String userInputQuery) {
        this.userInputQuery = userInputQuery;
        mFirebaseParam.putExtra(KEY_USER_INPUT_QUERY, userInputQuery);
    }

    public void setUserInputText(String userInputText) {
        this.userInputText = userInputText;
        mFirebaseParam.putExtra(KEY_USER_INPUT_TEXT, userInputText);
    }

    /**
     * Each entry has the form name='value followed by "', ", so the closing quote of one entry is
     * appended together with its separator. pageId, errorCode, listSize and sendSkp are always
     * printed, and a null errorCode shows as null. Other Strings appear only when
     * TextUtils.isEmpty is false, and boxed fields only when they are not null.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("LogForm{");

        sb.append("pageId='" + pageId); sb.append("', ");

        if(!TextUtils.isEmpty(actionId)) { sb.append("actionId='" + actionId); sb.append("', "); }
        if(!TextUtils.isEmpty(aggrExclude)) { sb.append("aggrExclude='" + aggrExclude); sb.append("', "); }
        if(!TextUtils.isEmpty(appDebug)) { sb.append("appDebug='" + appDebug); sb.append("', "); }

        sb.append("errorCode='" + errorCode); sb.append("', ");

        // Only positive coordinates are printed. For example, a longitude of -73.9, or a value
        // left at 0.0, is omitted.
        if(latitude > 0) { sb.append("latitude='" + latitude); sb.append("', "); }
        if(longitude > 0) { sb.append("longitude='" + longitude); sb.append("', "); }
        sb.append("listSize='" + listSize); sb.append("', ");
        if(!TextUtils.isEmpty(chooseSearchQuery)) { sb.append("chooseSearchQuery='" + chooseSearchQuery); sb.append("', "); }

        if(!TextUtils.isEmpty(poiId)) { sb.append("poiId='" + poiId); sb.append("', "); }
        if(!TextUtils.isEmpty(userInputText)) { sb.append("userInputText='" + userInputText); sb.append("', "); }
        if(!TextUtils.isEmpty(userInputQuery)) { sb.append("userInputQuery='" + userInputQuery); sb.append("', "); }
        if(searchObjectId > 0) { sb.append("searchObjectId='" + searchObjectId); sb.append("', "); }
        if(!TextUtils.isEmpty(searchObjectType)) { sb.append("searchObjectType='" + searchObjectType); sb.append("', "); }
        // searchTotalCnt has no check of its own and is printed only together with a set
        // listIndex. With listIndex -1 it is skipped even when it is non-zero.
        if(listIndex > -1) { sb.append("listIndex='" + listIndex); sb.append("', ");  sb.append("searchTotalCnt='" + searchTotalCnt); sb.append("', ");}
        if(!TextUtils.isEmpty(listSubIndex)) { sb.append("listSubIndex='" + listSubIndex); sb.append("', "); }

        if(!TextUtils.isEmpty(searchTypeCode)) { sb.append("searchTypeCode='" + searchTypeCode); sb.append("', "); }
        sb.append("sendSkp='" + sendSkp); sb.append("', ");

        if(stationId != null) { sb.append("stationId='" + stationId); sb.append("', "); }
        if(expectStartTime != null) { sb.append("expectStartTime='" + expectStartTime); sb.append("', "); }
        if(timetableFlag != null) { sb.append("timetableFlag='" + timetableFlag); sb.append("', "); }

        if(ratingType != null) { sb.append("ratingType='" + ratingType); sb.append("', "); }
        if(ratingScore != null) { sb.append("ratingScore='" + ratingScore); sb.append("', "); }

        if(startStationId != null) { sb.append("startStationId='" + startStationId); sb.append("', "); }
        if(endStationId != null) { sb.append("endStationId='" + endStationId); sb.append("', "); }

        if(circular != null) { sb.append("circular='" + circular); sb.append("', "); }
        if(congestion != null) { sb.append("congestion='" + congestion); sb.append("', "); }
        if(congestionDetail != null) { sb.append("congestionDetail='" + congestionDetail); sb.append("', "); }

        // lineId has no separator after it, because the final "'}" closes its quote. When lineId
        // is null the output ends with the previous separator instead, for example
        // "sendSkp='false', '}".
        if(lineId != null) { sb.append("lineId='" + lineId); }

        sb.append("'}");
        return sb.toString();
    }
}
