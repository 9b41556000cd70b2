/*
 * Holds one autocomplete suggestion: the searched keyword, a display name, an address, an area
 * name and a prebuilt highlighted span. All fields are public and mutable.
 */
package com.skt.tts.mobility.ui.bus;

import android.text.SpannableStringBuilder;

public class AutoCompleteData {

    public String name;
    public String address;
    public String keyword;
    public SpannableStringBuilder highlightedText;
    public String areaName;

    public AutoCompleteData() {

    }

    /**
     * Only keyword is stored here. The name argument is dropped, so getName returns null until
     * setName is called.
     */
    public AutoCompleteData(String keyword, String name) {
        this.keyword = keyword;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * keyword has no setter; it is set only through the two-argument constructor or the public
     * field.
     */
    public String getKeyword() {
        return this.keyword;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public SpannableStringBuilder getHighlightedText() {
        return this.highlightedText;
    }

    public void setHighlightedText(SpannableStringBuilder highlightedText) {
        this.highlightedText = highlightedText;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
