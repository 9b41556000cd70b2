/*
 * Holder for one search result: an id, title, name, description and highlight span. Some setters
 * store nothing.
 */
package com.skt.tts.mobility.ui.subway;

import android.text.SpannableStringBuilder;

public class SubwaySearchResultDetailsInfo {
    /**
     * Starts at 0 until setResultId is called.
     */
    public long resultId = 0L;
    /**
     * Starts null, while name and description start as empty strings, so getTitle returns null
     * until setTitle is called.
     */
    public String title = null;
    public String name = "";
    /**
     * Only a setter is shown for this field; there is no getter here.
     */
    public String description = "";
    public SpannableStringBuilder highlight;

    /**
     * The body is empty, so calling it changes nothing.
     */
    public void setVisible(boolean visible) {
    }
    public long getResultId() {
        return resultId;
    }
    public void setResultId(long resultId) {
        this.resultId = resultId;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    /**
     * The argument is discarded; there is no subtitle field.
     */
    public void setSubtitle(String facAddress) {
    }
    public SpannableStringBuilder getHighlight() {
        return highlight;
    }
    public void setHighlight(SpannableStringBuilder highlight) {
        this.highlight = highlight;
    }
}
