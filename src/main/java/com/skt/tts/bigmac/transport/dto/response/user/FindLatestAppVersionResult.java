/*
 * Holds the server's answer about the newest app version, read from JSON by Jackson through the
 * @JsonProperty names: a major, minor and patch number, a note, and three flags. The public fields
 * and the plain getters and setters touch the same state, so a value written either way is read
 * back either way.
 */
package com.skt.tts.bigmac.transport.dto.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FindLatestAppVersionResult {

    /**
     * The three version parts start at 0, so a response that leaves one out keeps that part at 0
     * instead of failing; for example a body with only "major": 3 reads as 3.0.0.
     */
    @JsonProperty("major")
    public int mMajor = 0;
    @JsonProperty("minor")
    public int mMinor = 0;
    @JsonProperty("patch")
    public int mPatch = 0;
    @JsonProperty("note")
    public String mNote;
    /**
     * The flags start false, so an absent key reads as not forced, no popup and not latest.
     */
    @JsonProperty("isForcedType")
    public boolean isForcedType = false;
    @JsonProperty("isDisplayPopup")
    public boolean isDisplayPopup = false;
    @JsonProperty("isLatest")
    public boolean isLatest = false;

    public int getMajor() {
        return mMajor;
    }

    public void setMajor(int major) {
        mMajor = major;
    }

    public int getMinor() {
        return mMinor;
    }

    public void setMinor(int minor) {
        mMinor = minor;
    }

    public int getPatch() {
        return mPatch;
    }

    public void setPatch(int patch) {
        mPatch = patch;
    }

    public String getNote() {
        return mNote;
    }

    public void setNote(String note) {
        mNote = note;
    }

    public boolean isForcedType() {
        return isForcedType;
    }

    public void setForcedType(boolean forcedType) {
        isForcedType = forcedType;
    }

    public boolean isDisplayPopup() {
        return isDisplayPopup;
    }

    public void setDisplayPopup(boolean displayPopup) {
        isDisplayPopup = displayPopup;
    }

    public boolean isLatest() {
        return isLatest;
    }

    public void setLatest(boolean latest) {
        isLatest = latest;
    }

    @Override
    public String toString() {
        return "FindLatestAppVersionResult{" +
                "isDisplayPopup=" + isDisplayPopup +
                ", isForcedType=" + isForcedType +
                ", isLatest=" + isLatest +
                ", mMajor=" + mMajor +
                ", mMinor=" + mMinor +
                ", mNote='" + mNote + '\'' +
                ", mPatch=" + mPatch +
                '}';
    }
}
