/*
 * Carries one auto-complete search entry as mapped by Jackson: a keyword, a numeric id, a city
 * code with its name, an extra info string and a favourite flag. Fields are public and have plain
 * accessors, and toString lists all six for logging.
 */
package com.skt.tts.bigmac.transport.dto.common;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AutoCompleteSearchInfo {
    @JsonProperty("keyword")
    public String mKeyword;
    @JsonProperty("id")
    public long mId;
    @JsonProperty("cityCode")
    public int mCityCode;
    @JsonProperty("cityCodeName")
    public String mCityCodeName;
    @JsonProperty("additionalInfo")
    public String mAdditionalInfo;
    /**
     * The annotation maps the JSON key favorite to this field; a missing key leaves false, just as
     * a missing id or cityCode leaves 0.
     */
    @JsonProperty("favorite")
    public boolean isFavorite;

    public String getAdditionalInfo() {
        return mAdditionalInfo;
    }

    public int getCityCode() {
        return mCityCode;
    }

    public String getCityCodeName() {
        return mCityCodeName;
    }

    public long getId() {
        return mId;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setAdditionalInfo(String additionalInfo) {
        mAdditionalInfo = additionalInfo;
    }

    public void setCityCode(int cityCode) {
        mCityCode = cityCode;
    }

    public void setCityCodeName(String cityCodeName) {
        mCityCodeName = cityCodeName;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    public String toString() {
        return "AutoCompleteSearchInfo{" + "mKeyword='" + mKeyword + '\'' + ", mId=" + mId
                + ", mCityCode=" + mCityCode + ", mCityCodeName='" + mCityCodeName + '\''
                + ", mAdditionalInfo='" + mAdditionalInfo + '\'' + ", isFavorite=" + isFavorite
                + '}';
    }
}
