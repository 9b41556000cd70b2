/*
 * Request body that carries a user id and a user key as strings, one home-and-office record and a
 * list of home-and-office routes. With NON_EMPTY, a null or empty string, a null record or a null
 * or empty route list is left out of the JSON.
 */
package com.skt.tts.bigmac.transport.dto.request.favorite;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.favorite.LocalHomeAndOffice;
import com.skt.tts.bigmac.transport.dto.favorite.LocalHomeAndOfficeRoute;

import java.util.ArrayList;

/**
 * Local DB 에 저장되어 있던 데이터를 마이그레이션
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class FavoriteMigrationRequest {

    /**
     * Unlike the other favorite requests, the user id here is a String, so it goes into the JSON
     * as a string value.
     */
    @JsonProperty("userId")
    public String mUserId;
    @JsonProperty("userKey")
    public String mUserKey;
    @JsonProperty("localHomeAndOffice")
    public LocalHomeAndOffice mLocalHomeAndOffice;
    @JsonProperty("localHomeAndOfficeRoute")
    public ArrayList<LocalHomeAndOfficeRoute> mLocalHomeAndOfficeRoute;

    public LocalHomeAndOffice getLocalHomeAndOffice() {
        return mLocalHomeAndOffice;
    }

    public ArrayList<LocalHomeAndOfficeRoute> getLocalHomeAndOfficeRoute() {
        return mLocalHomeAndOfficeRoute;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserKey() {
        return mUserKey;
    }

    public void setLocalHomeAndOffice(LocalHomeAndOffice homeAndOffice) {
        this.mLocalHomeAndOffice = homeAndOffice;
    }

    /**
     * Keeps the caller's list as given, so entries added to it later still appear when the request
     * is serialized.
     */
    public void setLocalHomeAndOfficeRoute(ArrayList<LocalHomeAndOfficeRoute> pLocalHomeAndOfficeRoute) {
        this.mLocalHomeAndOfficeRoute = pLocalHomeAndOfficeRoute;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public void setUserKey(String userKey) {
        this.mUserKey = userKey;
    }

    @Override
    public String toString() {
        return "FavoriteMigrationRequest{" +
                "mUserId='" + mUserId + '\'' +
                ", mUserKey='" + mUserKey + '\'' +
                ", mLocalHomeAndOffice=" + mLocalHomeAndOffice +
                ", mLocalHomeAndOfficeRoute=" + mLocalHomeAndOfficeRoute +
                '}';
    }
}
