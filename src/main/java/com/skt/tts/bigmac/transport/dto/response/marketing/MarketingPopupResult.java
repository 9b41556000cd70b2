/*
 * Holds the list of marketing popups read from the "marketingPopups" JSON key, with a getter, a
 * setter and a toString that prints the list.
 */
package com.skt.tts.bigmac.transport.dto.response.marketing;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.MarketingPopup;

import java.util.List;

/**
 * 마케팅 팝업 결과
 */
public class MarketingPopupResult {

    /**
     * Nothing initialises this field, so it stays null when the key is absent from the JSON.
     */
    @JsonProperty("marketingPopups")
    public List<MarketingPopup> mMarketingPopups;

    public List<MarketingPopup> getMarketingPopups() {
        return mMarketingPopups;
    }

    public void setMarketingPopups(List<MarketingPopup> marketingPopups) {
        mMarketingPopups = marketingPopups;
    }

    @Override
    public String toString() {
        return "MarketingPopupResult{" +
                "mMarketingPopups=" + mMarketingPopups +
                '}';
    }
}
