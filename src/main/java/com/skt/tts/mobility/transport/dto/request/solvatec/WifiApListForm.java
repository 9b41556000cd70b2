/*
 * Sends an int array of sids with a header; setSids stores the caller's array itself, so later
 * changes to that array show up in the request.
 */
package com.skt.tts.mobility.transport.dto.request.solvatec;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class WifiApListForm {
    @JsonProperty("sids")
    public int[] sids;
    @JsonProperty("header")
    public HeaderForm header = new HeaderForm();

    public void setSids(int[] sids) {
        this.sids = sids;
    }
}
