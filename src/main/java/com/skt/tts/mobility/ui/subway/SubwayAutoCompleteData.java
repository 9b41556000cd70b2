/*
 * Holder for one autocomplete row: label, title, a selected flag, a highlighted span, and a
 * station name with its id. It has no logic, and the two constructors fill different fields.
 */
package com.skt.tts.mobility.ui.subway;

import android.text.SpannableStringBuilder;

public class SubwayAutoCompleteData {

    public String label;
    public String title;
    public boolean selected;
    public String name;
    public long stationId;

    /**
     * A styled copy of the text used to show the matched part; it stays null until setHighlight is
     * called.
     */
    public SpannableStringBuilder highlight;

    /**
     * Leaves every field at its default: null strings, false and 0.
     */
    public SubwayAutoCompleteData() {
    }

    public String getLabel() {
        return label;
    }
    public String getTitle() {
        return title;
    }
    public boolean isSelected() { return selected; }

    public SpannableStringBuilder getHighlight() {
        return highlight;
    }

    /**
     * Sets only name and stationId; label, title and highlight stay null.
     */
    public SubwayAutoCompleteData(String facName, long facId) {
        this.name = facName;
        this.stationId = facId;
    }

    public void setLabel(String label) {
        this.label = label;
    }
    /**
     * The index is not stored; the body does nothing with it.
     */
    public void setIndex(int index) {
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setSelected(boolean selected) { this.selected = selected; }
    public void setHighlight(SpannableStringBuilder highlight) {
        this.highlight = highlight;
    }
    public String getName() { return name; }
    public long getStationId() { return stationId; }
}
