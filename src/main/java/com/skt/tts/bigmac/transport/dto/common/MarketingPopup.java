/*
 * Holds one marketing popup as read from JSON by Jackson. The @JsonProperty fields carry the
 * server's values: display type, image, link, priority, repeat count and opened/closed times. The
 * @JsonIgnore fields hold a show time, a show count and a stop flag, which serialization never
 * reads or writes. Getters and setters only read and assign the public fields, so callers may use
 * either.
 */
package com.skt.tts.bigmac.transport.dto.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class MarketingPopup {
    // display types
    public static final String DISPLAY_POPUP = "POPUP";
    public static final String DISPLAY_SNACKBAR = "SNACKBAR";
    public static final String DISPLAY_FULL_SCREEN = "POPUP_FULL_SCREEN"; // 팝업 전체 화면 으로 보여주기.

    public static final String MARKETING_POPUP_ID = "marketingPopupId";

    @JsonProperty("closedAt")
    public long mClosedAt;
    @JsonProperty("displayType")
    public String mDisplayType;
    @JsonProperty("id")
    public long mId;
    @JsonProperty("imageUrl")
    public String mImageUrl;
    @JsonProperty("linkText")
    public String mLinkText;
    @JsonProperty("linkUrl")
    public String mLinkUrl;
    @JsonProperty("openedAt")
    public long mOpenedAt;
    @JsonProperty("priority")
    public int mPriority;
    @JsonProperty("repeatCount")
    public int mRepeatCount;
    @JsonIgnore
    public long mShowTime;
    @JsonIgnore
    public int mShowCount;
    @JsonIgnore
    public boolean mStopShow;

    /**
     * Jackson needs this no-argument constructor to create the object before it fills the
     * annotated fields.
     */
    public MarketingPopup() {
    }

    public long getClosedAt() {
        return mClosedAt;
    }

    public String getDisplayType() {
        return mDisplayType;
    }

    public long getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getLinkText() {
        return mLinkText;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public long getOpenedAt() {
        return mOpenedAt;
    }

    public int getPriority() {
        return mPriority;
    }

    public int getRepeatCount() {
        return mRepeatCount;
    }

    public int getShowCount() {
        return mShowCount;
    }

    public long getShowTime() {
        return mShowTime;
    }

    public boolean isStopShow() {
        return mStopShow;
    }

    public void setClosedAt(long closedAt) {
        mClosedAt = closedAt;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the value
     * reach the field; without it the parameter would only be assigned to itself.
     */
    public void setDisplayType(String mDisplayType) {
        this.mDisplayType = mDisplayType;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setLinkText(String linkText) {
        mLinkText = linkText;
    }

    public void setLinkUrl(String linkUrl) {
        mLinkUrl = linkUrl;
    }

    public void setOpenedAt(long openedAt) {
        mOpenedAt = openedAt;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }

    public void setRepeatCount(int repeatCount) {
        mRepeatCount = repeatCount;
    }

    public void setShowCount(int showCount) {
        mShowCount = showCount;
    }

    public void setShowTime(long showTime) {
        mShowTime = showTime;
    }

    public void setStopShow(boolean stopShow) {
        mStopShow = stopShow;
    }

    @Override
    public String toString() {
        // Lists the JSON-bound fields but none of the three @JsonIgnore ones, so show time, show
        // count and the stop flag never appear in text built from it.
        return "MarketingPopup{" +
                "mId=" + mId +
                ", mDisplayType='" + mDisplayType + '\'' +
                ", mImageUrl='" + mImageUrl + '\'' +
                ", mLinkUrl='" + mLinkUrl + '\'' +
                ", mRepeatCount=" + mRepeatCount +
                ", mPriority=" + mPriority +
                ", mOpenedAt=" + mOpenedAt +
                ", mClosedAt=" + mClosedAt +
                ", mLinkText=" + mLinkText +
                '}';
    }
}
