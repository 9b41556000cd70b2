/*
 * Maps an autocomplete JSON reply with Jackson: the top-level response key fills a Response, whose
 * suggestions key fills a list of Suggestions holding keyword, sid, source and exLane strings.
 * There are no setters, so Jackson writes the public fields directly through their @JsonProperty
 * names.
 */
package com.skt.tts.mobility.transport.dto.response.solvatec;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/** 자동완성 데이터에 대한 response 클래스
 *
 */
public class AutoCompleteDto {

    /** 자동완성 데이터 Suggestions */
    public static class Suggestions {
        @JsonProperty("exLane")
        public String exLane;
        @JsonProperty("keyword")
        public String keyword;
        @JsonProperty("sid")
        public String sid;
        @JsonProperty("source")
        public String source;

        /**
         * Jackson creates each element through this no-argument constructor before it fills the
         * annotated fields, so this constructor must stay if another one is added.
         */
        public Suggestions() {
        }

        public String getExLane() {
            return exLane;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getSid() {
            return sid;
        }

        public String getSource() {
            return source;
        }
    }

    /** 자동완성 데이터 Response */
    public static class Response {
        @JsonProperty("returnCode")
        public String returnCode;
        @JsonProperty("suggestions")
        public List<Suggestions> suggestions;
        /**
         * Arrives as text rather than a number, so a caller needing arithmetic must parse it, and
         * a missing key leaves it null.
         */
        @JsonProperty("totalCount")
        public String totalCount;

        public Response() {
        }

        public String getReturnCode() {
            return returnCode;
        }

        public List<Suggestions> getSuggestions() {
            return suggestions;
        }

        public String getTotalCount() {
            return totalCount;
        }
    }

    /** 자동완성 데이터 변수 */
    @JsonProperty("response")
    public Response response;

    public AutoCompleteDto() {
    }

    public Response getResponse() {
        return response;
    }
}
