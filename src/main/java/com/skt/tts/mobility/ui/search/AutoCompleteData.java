/*
 * Holds a copy of an auto-complete search result plus a highlighted form of its keyword for
 * display. The constructor copies the keyword, id, city code and additional info, and the
 * highlight is set separately.
 */
package com.skt.tts.mobility.ui.search;

import android.text.SpannableStringBuilder;

import com.skt.tts.bigmac.transport.dto.common.AutoCompleteSearchInfo;

public class AutoCompleteData extends AutoCompleteSearchInfo {

    /**
     * Null until setHighlightedKeyword is called.
     */
    public SpannableStringBuilder highlightedKeyword;

    public AutoCompleteData(AutoCompleteSearchInfo source) {
        setKeyword(source.getKeyword());
        setId(source.getId());
        setCityCode(source.getCityCode());
        setAdditionalInfo(source.getAdditionalInfo());
    }

    public SpannableStringBuilder getHighlightedKeyword() {
        return highlightedKeyword;
    }

    public void setHighlightedKeyword(SpannableStringBuilder spannableStringBuilder) {
        this.highlightedKeyword = spannableStringBuilder;
    }

}
