/*
 * Carries the query type for a search history lookup, sent as queryType, together with string
 * constants naming the kinds of history that can be queried.
 */
package com.skt.tts.bigmac.transport.dto.request.history;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Define request of search history inquires.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HistorySearchRequest {

    /**
     * Plain string constants; passing one to setType makes its value the queryType written to the
     * JSON.
     */
    public static final String HISTORY_QUERY_ALL = "HISTORY_QUERY_ALL";
    public static final String HISTORY_QUERY_SUBWAY = "HISTORY_QUERY_SUBWAY";
    public static final String HISTORY_QUERY_BUS = "HISTORY_QUERY_BUS";
    public static final String HISTORY_QUERY_ROUTE_RECENT = "HISTORY_QUERY_ROUTE_RECENT";
    public static final String HISTORY_QUERY_POI = "HISTORY_QUERY_POI";
    public static final String HISTORY_QUERY_UNKNOWN = "HISTORY_QUERY_UNKNOW";

    @Retention(RetentionPolicy.SOURCE)
    public @interface HistorySearchType {}

    /**
     * Any string is accepted and nothing here checks it against the constants. A null or empty
     * value is left out of the JSON.
     */
    @JsonProperty("queryType")
    public String mType;

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    @Override
    public String toString() {
        return "HistorySearchRequest{"
                + "mType='" + mType + '\''
                + '}';
    }
}
