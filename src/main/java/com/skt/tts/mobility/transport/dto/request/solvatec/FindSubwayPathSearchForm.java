/*
 * Requests a subway path with sid, eid, opt and cid held as ints and a header, each bound to the
 * JSON key in its @JsonProperty. Getters and setters pass values through unchanged.
 */
package com.skt.tts.mobility.transport.dto.request.solvatec;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class FindSubwayPathSearchForm {



    /**
     * All four values are primitives, so a key missing from incoming JSON, or a field never set,
     * reads as 0 rather than null.
     */
    @JsonProperty("sid")
    public int sid;
    @JsonProperty("eid")
    public int eid;
    @JsonProperty("opt")
    public int opt;
    @JsonProperty("cid")
    public int cid;
    @JsonProperty("header")
    public HeaderForm header = new HeaderForm();


    public int getCid() {
        return cid;
    }

    public int getEid() {
        return eid;
    }

    public int getOpt() {
        return opt;
    }

    public int getSid() {
        return sid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }
}
