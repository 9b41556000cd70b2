/*
 * Describes a user sign-up payload: MDN, device ID, app version, a join time in the
 * heimdalJoinedAt field, a list of terms agreements, and nested mobile-device and token objects.
 * The class is marked deprecated and declares no inclusion rule, so unlike the TID requests it
 * does not itself drop null fields from the JSON. Values are set one by one through setters that
 * store references as given.
 */
package com.skt.tts.bigmac.transport.dto.request.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.TermsAgreement;
import com.skt.tts.bigmac.transport.dto.common.UserMobileDevice;
import com.skt.tts.bigmac.transport.dto.common.UserToken;

import java.util.ArrayList;

/**
 * Request transfer object of APIs of user join.
 *
 */
@Deprecated
public class UserJoinRequest {

    /**
     * App version.
     */
    @JsonProperty("appVersion")
    public String mAppVersion;

    /**
     * User device identification value.
     */
    @JsonProperty("deviceId")
    public String mDeviceId;

    /**
     * Heimdal join time.
     */
    @JsonProperty("heimdalJoinedAt")
    public long mHeimdalJoinedAt;

    /**
     * User's MDN information.
     */
    @JsonProperty("mdn")
    public String mMdn;

    /**
     * List of {@link TermsAgreement} instance.
     */
    @JsonProperty("termsAgreements")
    public ArrayList<TermsAgreement> mTermsAgreements;

    /**
     * User mobile device information.
     */
    @JsonProperty("userMobileDevice")
    public UserMobileDevice mUserMobileDevice;

    /**
     * {@link UserToken} instance.
     */
    @JsonProperty("userToken")
    public UserToken mUserToken;

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public long getHeimdalJoinedAt() {
        return mHeimdalJoinedAt;
    }

    public String getMdn() {
        return mMdn;
    }

    public ArrayList<TermsAgreement> getTermsAgreements() {
        return mTermsAgreements;
    }

    public UserMobileDevice getUserMobileDevice() {
        return mUserMobileDevice;
    }

    public UserToken getUserToken() {
        return mUserToken;
    }

    public void setAppVersion(String appVersion) {
        this.mAppVersion = appVersion;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * Takes a long whose unit and epoch are chosen by the caller. An unset field holds 0.
     */
    public void setHeimdalJoinedAt(long heimdalJoinedAt) {
        this.mHeimdalJoinedAt = heimdalJoinedAt;
    }

    public void setMdn(String mdn) {
        this.mMdn = mdn;
    }

    /**
     * Keeps the caller's list rather than a copy, and getTermsAgreements hands back that same
     * list, so edits made through either side change the request.
     */
    public void setTermsAgreements(ArrayList<TermsAgreement> termsAgreements) {
        this.mTermsAgreements = termsAgreements;
    }

    public void setUserMobileDevice(UserMobileDevice userMobileDevice) {
        this.mUserMobileDevice = userMobileDevice;
    }

    public void setUserToken(UserToken userToken) {
        this.mUserToken = userToken;
    }

    /**
     * Covers every field except mHeimdalJoinedAt, so the join time never shows in this text.
     */
    @Override
    public String toString() {
        return "UserJoinRequest{" +
                "mMdn='" + mMdn + '\'' +
                ", mDeviceId='" + mDeviceId + '\'' +
                ", mAppVersion='" + mAppVersion + '\'' +
                ", mUserMobileDevice=" + mUserMobileDevice +
                ", mUserToken=" + mUserToken +
                ", mTermsAgreements=" + mTermsAgreements +
                '}';
    }
}
