/*
 * Bundles several station lookups in one request: reqParam is a list of SubwayStationCombineInfo
 * entries, each with its own cid, sid, day, hour, minute and expressFlag, alongside a single
 * header for the whole batch. The list is held by reference and is null when the key is absent,
 * and each entry keeps its values as given.
 */
package com.skt.tts.mobility.transport.dto.request.solvatec;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

import java.util.List;

public class FindStationCombineInfoMultilForm {

    /**
     * The batch list is shared with the caller through setReqParam and getReqParam, not copied, so
     * edits after setting it change what is sent.
     */
    @JsonProperty("reqParam")
    public List<SubwayStationCombineInfo> reqParam;
    @JsonProperty("header")
    public HeaderForm header = new HeaderForm();


    public List<SubwayStationCombineInfo> getReqParam() {
        return reqParam;
    }

    public void setReqParam(List<SubwayStationCombineInfo> reqParam) {
        this.reqParam = reqParam;
    }

    /**
     * One entry of the batch; static so it can be created without an outer form instance, with
     * getters and setters that use the s-prefixed names of the fields.
     */
    public static class SubwayStationCombineInfo{
        @JsonProperty("cid")
        public String cid;
        @JsonProperty("sid")
        public String sid;
        /**
         * sDay, sHour and sMin are ints with no range check, and an entry missing one of these
         * keys reads it as 0.
         */
        @JsonProperty("sDay")
        public int sDay;
        @JsonProperty("sHour")
        public int sHour;
        @JsonProperty("sMin")
        public int sMin;
        /**
         * expressFlag is a free string, not a boolean, so whatever text the caller sets is passed
         * on unchanged.
         */
        @JsonProperty("expressFlag")
        public String expressFlag;

        public String getCid() {
            return cid;
        }

        public String getExpressFlag() {
            return expressFlag;
        }

        public String getSid() {
            return sid;
        }

        public int getsDay() {
            return sDay;
        }

        public int getsHour() {
            return sHour;
        }

        public int getsMin() {
            return sMin;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setExpressFlag(String expressFlag) {
            this.expressFlag = expressFlag;
        }


        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setsDay(int sDay) {
            this.sDay = sDay;
        }

        public void setsHour(int sHour) {
            this.sHour = sHour;
        }

        public void setsMin(int sMin) {
            this.sMin = sMin;
        }
    }
}
