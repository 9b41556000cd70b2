/*
 * Request body that authenticates with the main app. It combines the common header, push settings,
 * fixed app, run, push and image codes, and a nested MainAuthInfo holding the device ID, carrier
 * and auth code. The constructor fills the fixed codes; pushKey, pushSetYn and mainAuthInfo stay
 * null until set.
 */
package com.skt.tts.mobility.transport.dto.request.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class AuthFamilyAppForm {

    @JsonProperty("header")
    public HeaderForm header;

    @JsonProperty("pushSetYn")
    public String pushSetYn;

    @JsonProperty("pushKey")
    public String pushKey;

    @JsonProperty("appType")
    public byte appType;

    @JsonProperty("runType")
    public byte runType;

    @JsonProperty("pushType")
    public String pushType;

    @JsonProperty("imageResolutionType")
    public String imageResolutionType;

    @JsonProperty("mainAuthInfo")
    public MainAuthInfo mainAuthInfo;

    /**
     * Static nested class, so it can be created without an enclosing form. It is serialized as the
     * mainAuthInfo object.
     */
    public static class MainAuthInfo {
        @JsonProperty("authCode")
        public String authCode;
        @JsonProperty("deviceId")
        public String deviceId;
        @JsonProperty("carrier")
        public String carrier;

        /**
         * 메인앱과의 인증을 위한 인증정보를 생성합니다.
         * @param deviceId 장치아이디
         * @param carrier 통신사 이름
         * @param authCode 인증코드
         */
        public MainAuthInfo(String deviceId, String carrier, String authCode) {
            this.deviceId = deviceId;
            this.carrier = carrier;
            this.authCode = authCode;
        }
    }

    public AuthFamilyAppForm() {
        header = new HeaderForm();
        // appType and runType are byte fields and serialize as small numbers.
        appType = 3;
        runType = 2;
        pushType = "PUSH";
        imageResolutionType = "P_0800_0800_8";
        // This assigns 0x70, the same value the HeaderForm constructor already puts in svcType.
        header.svcType = 0x70;
    }

    public HeaderForm getHeader() {
        return header;
    }

    public MainAuthInfo getMainAuthInfo() {
        return mainAuthInfo;
    }

    public void setHeader(HeaderForm header) {
        this.header = header;
    }

    public void setMainAuthInfo(MainAuthInfo mainAuthInfo) {
        this.mainAuthInfo = mainAuthInfo;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

    /**
     * Converts the flag to "Y" or "N"; pushSetYn stays null until this is called.
     */
    public void setPushSetYn(boolean pushSetYn) {
        this.pushSetYn = pushSetYn?"Y":"N";
    }
}
