/*
 * Request body that registers terms agreements. It carries the common header, the terms type,
 * version and URL type, the list of agreements, and push settings. The constructor sets svcType to
 * 0x70 and termsType to "TMS01"; every other field stays null until its setter is called.
 */
package com.skt.tts.mobility.transport.dto.request.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;
import com.skt.tts.mobility.transport.dto.response.common.TermsAgreements;

import java.util.List;

public class RegistAgreementForm {

    /**
     * 요청 헤더 정보
     */
    @JsonProperty("header")
    public HeaderForm header;

    /**
     * 약관타입
     */
    @JsonProperty("termsType")
    public String termsType;

    /**
     * 약관버전
     */
    @JsonProperty("termsVersion")
    public String termsVersion;

    /**
     * 약관URL유형
     */
    @JsonProperty("termsUrlType")
    public String termsUrlType;

    /**
     * 약관동의리스트
     */
    @JsonProperty("termsAgreements")
    public List<TermsAgreements> termsAgreements;

    /**
     * 푸시유무
     */
    @JsonProperty("pushSetYn")
    public String pushSetYn;

    /**
     * 푸시유형
     */
    @JsonProperty("pushType")
    public String pushType;

    /**
     * 푸시키
     */
    @JsonProperty("pushKey")
    public String pushKey;

    /**
     * termsType starts as "TMS01", the same default FindAgreementForm uses, and setTermsType can
     * replace it.
     */
    public RegistAgreementForm() {
        header = new HeaderForm();
        header.svcType = 0x70;
        termsType = "TMS01";
    }

    public String getPushKey() {
        return pushKey;
    }

    public String getPushSetYn() {
        return pushSetYn;
    }

    public String getPushType() {
        return pushType;
    }

    public List<TermsAgreements> getTermsAgreements() {
        return termsAgreements;
    }

    public String getTermsType() {
        return termsType;
    }

    public String getTermsUrlType() {
        return termsUrlType;
    }

    public String getTermsVersion() {
        return termsVersion;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

    /**
     * The string is stored as given with no Y/N conversion, unlike AuthFamilyAppForm.setPushSetYn,
     * which takes a boolean.
     */
    public void setPushSetYn(String pushSetYn) {
        this.pushSetYn = pushSetYn;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    /**
     * The list is kept by reference, so later changes to it show up in the serialized body.
     * Passing null serializes as a null termsAgreements.
     */
    public void setTermsAgreements(List<TermsAgreements> termsAgreements) {
        this.termsAgreements = termsAgreements;
    }

    public void setTermsType(String termsType) {
        this.termsType = termsType;
    }

    public void setTermsUrlType(String termsUrlType) {
        this.termsUrlType = termsUrlType;
    }

    public void setTermsVersion(String termsVersion) {
        this.termsVersion = termsVersion;
    }
}
