/*
 * Holds one terms entry as delivered in JSON: ids, a type, a version, a title, body text, an
 * opened-at value, a link, three flags, a display order and popup text. It can also be passed
 * between Android components as a Parcelable. Jackson fills the public fields directly by their
 * annotated keys, which relies on the no-argument constructor. writeToParcel fixes the parcel
 * layout field by field, and the Parcel constructor reads it back in the same sequence; CREATOR
 * hands that constructor to the framework. The accessors are plain reads and writes with no
 * validation.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Terms implements Parcelable {

    @JsonProperty("id")
    public long mId;
    @JsonProperty("termsHistoryId")
    public long mTermsHistoryId;
    @JsonProperty("termsType")
    public String mTermsType;
    @JsonProperty("version")
    public String mVersion;
    @JsonProperty("title")
    public String mTitle;
    @JsonProperty("content")
    public String mContent;
    @JsonProperty("openedAt")
    public long mOpenedAt;
    @JsonProperty("url")
    public String mUrl;
    /**
     * The three flag fields take the bare JSON key as their name, without the m prefix, and share
     * that name with their is-getters.
     */
    @JsonProperty("isUse")
    public boolean isUse;
    @JsonProperty("isRequired")
    public boolean isRequired;
    /**
     * Integer position exactly as supplied in the payload; nothing in this class sorts by it.
     */
    @JsonProperty("displayOrder")
    public int mDisplayOrder;
    @JsonProperty("isVisiblePopup")
    public boolean isVisiblePopup;
    @JsonProperty("popupContent")
    public String mPopupContent;

    /**
     * Jackson needs this no-argument constructor; fields start at 0, false or null until they are
     * set.
     */
    public Terms() {
    }

    public String getContent() {
        return mContent;
    }

    public int getDisplayOrder() {
        return mDisplayOrder;
    }

    public long getId() {
        return mId;
    }

    public long getOpenedAt() {
        return mOpenedAt;
    }

    public String getPopupContent() {
        return mPopupContent;
    }

    public long getTermsHistoryId() {
        return mTermsHistoryId;
    }

    public String getTermsType() {
        return mTermsType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getVersion() {
        return mVersion;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isUse() {
        return isUse;
    }

    public boolean isVisiblePopup() {
        return isVisiblePopup;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setDisplayOrder(int displayOrder) {
        this.mDisplayOrder = displayOrder;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setOpenedAt(long openedAt) {
        this.mOpenedAt = openedAt;
    }

    public void setPopupContent(String popupContent) {
        this.mPopupContent = popupContent;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setTermsHistoryId(long termsHistoryId) {
        this.mTermsHistoryId = termsHistoryId;
    }

    public void setTermsType(String termsType) {
        this.mTermsType = termsType;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public void setUse(boolean use) {
        isUse = use;
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }

    public void setVisiblePopup(boolean visiblePopup) {
        isVisiblePopup = visiblePopup;
    }

    @Override
    public String toString() {
        return "Terms{" +
                "mId=" + mId +
                ", mTermsHistoryId=" + mTermsHistoryId +
                ", mTermsType='" + mTermsType + '\'' +
                ", mVersion='" + mVersion + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mContent='" + mContent + '\'' +
                ", mOpenedAt=" + mOpenedAt +
                ", mUrl='" + mUrl + '\'' +
                ", isUse=" + isUse +
                ", isRequired=" + isRequired +
                ", mDisplayOrder=" + mDisplayOrder +
                ", isVisiblePopup=" + isVisiblePopup +
                ", mPopupContent='" + mPopupContent + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes every field in declaration order. The Parcel constructor must read the same number of
     * values in the same sequence, so adding or moving a field means editing both methods
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mId);
        dest.writeLong(this.mTermsHistoryId);
        dest.writeString(this.mTermsType);
        dest.writeString(this.mVersion);
        dest.writeString(this.mTitle);
        dest.writeString(this.mContent);
        dest.writeLong(this.mOpenedAt);
        dest.writeString(this.mUrl);
        // isUse goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isUse ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isRequired ? 1 : 0);
        dest.writeInt(this.mDisplayOrder);
        dest.writeInt(this.isVisiblePopup ? 1 : 0);
        dest.writeString(this.mPopupContent);
    }


    /**
     * Reads the values back in the order writeToParcel wrote them; each String comes back null if
     * it was null when written.
     */
    public Terms(Parcel in) {
        this.mId = in.readLong();
        this.mTermsHistoryId = in.readLong();
        this.mTermsType = in.readString();
        this.mVersion = in.readString();
        this.mTitle = in.readString();
        this.mContent = in.readString();
        this.mOpenedAt = in.readLong();
        this.mUrl = in.readString();
        // A flag becomes true only when the value read equals exactly 1; any other value gives
        // false.
        this.isUse = in.readByte() == 1;
        this.isRequired = in.readByte() == 1;
        this.mDisplayOrder = in.readInt();
        this.isVisiblePopup = in.readByte() == 1;
        this.mPopupContent = in.readString();
    }

    /**
     * The Android framework uses this to rebuild single Terms objects and arrays of them from a
     * Parcel.
     */
    public static final Creator<Terms> CREATOR = new Creator<Terms>() {
        @Override
        public Terms createFromParcel(Parcel source) {
            return new Terms(source);
        }

        @Override
        public Terms[] newArray(int size) {
            return new Terms[size];
        }
    };
}
