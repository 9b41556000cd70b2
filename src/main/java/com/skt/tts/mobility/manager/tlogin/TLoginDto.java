/*
 * Turns a login response's string-to-string parameter map into typed fields, all read once in the
 * constructor. Flag keys become true only for "Y" in any case, and success is true only when
 * "error" is exactly "0". The id token and state getters turn null or empty into "". toString
 * prints the raw flag strings from the map instead of the parsed booleans.
 */
package com.skt.tts.mobility.manager.tlogin;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Map;

public class TLoginDto {
    public final Map<String, String> params;
    public String ssoLoginId;              // nullable
    public String ssoSessionId;            // nullable
    public String loginId;                 // nullable
    public boolean localAutoLogin;
    public String tokenType;               // nullable
    public String idToken;                 // nullable
    public String ist;                     // nullable
    public String state;                   // nullable
    public String appLinkToken;            // nullable
    public String redirectUri;             // nullable
    public boolean validate;
    public boolean success;                //error 값이 0인 경우에만 true
    public String errorCode, errorMessage;
    public String authorizationCode;       // nullable

    /**
     * params must not be null. The map is kept by reference, so later changes to it show up in
     * toString but not in the fields parsed here.
     */
    public TLoginDto(Map<String, String> params) {
        this.params = params;

        this.ssoLoginId = this.params.get("sso_login_id");
        this.ssoSessionId = this.params.get("sso_session_id");
        this.loginId = this.params.get("login_id");
        // auto_login_yn 값은 읽기만 하고 보관하지 않음
        "Y".equalsIgnoreCase(this.params.get("auto_login_yn"));
        // Calling equalsIgnoreCase on the literal makes a missing key yield false instead of
        // throwing.
        this.localAutoLogin = "Y".equalsIgnoreCase(this.params.get("local_auto_login_yn"));
        this.tokenType = this.params.get("token_type");
        this.idToken = this.params.get("id_token");
        this.ist = this.params.get("ist");
        this.state = this.params.get("state");
        this.appLinkToken = this.params.get("app_link_token");
        this.redirectUri = this.params.get("redirect_uri");
        this.validate = "Y".equalsIgnoreCase(this.params.get("validate_yn"));

        // A missing "error" or a value such as "00" gives false. errorCode still keeps the raw
        // string, which may be null.
        this.success = "0".equals(this.params.get("error"));
        this.errorCode = this.params.get("error");
        this.errorMessage = this.params.get("error_description");

        this.authorizationCode = this.params.get("authorization_code");
    }


    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Callers always get a non-null string, e.g. "" when the id_token key was absent.
     */
    public String getIdToken() {
        return TextUtils.isEmpty(idToken) ? "" : idToken;
    }

    public String getState() {
        return TextUtils.isEmpty(state) ? "" : state;
    }

    public boolean isLocalAutoLogin() {
        return this.localAutoLogin;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public boolean isValidate() {
        return this.validate;
    }


    /**
     * Missing keys print as null, and the boolean flags print as their raw map values, e.g. "y" or
     * null.
     */
    @NonNull
    @Override
    public String toString() {
        return "TLoginDto{" +
                "\n mSsoLoginId='" + this.ssoLoginId + '\'' +
                "\n mSsoSessionId='" + this.ssoSessionId + '\'' +
                "\n mLoginId='" + this.loginId + '\'' +
                "\n mIsAutoLogin=" + this.params.get("auto_login_yn") +
                "\n mIsLocalAutoLogin=" + this.params.get("local_auto_login_yn") +
                "\n mTokenType='" + this.tokenType + '\'' +
                "\n mIdToken='" + this.idToken + '\'' +
                "\n mIst='" + this.ist + '\'' +
                "\n mState='" + this.state + '\'' +
                "\n mAppLinkToken='" + this.appLinkToken + '\'' +
                "\n mRedirectUri='" + this.redirectUri + '\'' +
                "\n mIsValidate=" + this.params.get("validate_yn") +
                "\n mIsSuccess=" + this.success +
                "\n mErrorCode='" + this.errorCode + '\'' +
                "\n mErrorMessage='" + this.errorMessage + '\'' +
                "\n mAuthorizationCode='" + this.authorizationCode + '\'' +
                "\n}";
    }
}
