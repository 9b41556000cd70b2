/*
 * Holds the terms-and-agreements lookup result and its response header, exposed through plain
 * getters and setters over public fields. toString prints every payload field but leaves out the
 * header.
 */
package com.skt.tts.mobility.transport.dto.response.common;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class FindAgreementDto implements  INddsHeader{
    /** Response Data Start */
    public byte termsResult; // 약관 정보 조회 성공 여부 (0:실패, 1:성공)
    public String termsVersion;      // 필수, 선택 약관 버전
    public String termsTitle;        // 약관 제목
    public String tcloudJoinChk; //tcloud 가입 가능여부 Y,N
    public String termsUrl;           // 약관 바로가기 URL
    public String termsUrlType;           // 약관 바로가기 URL 타입 1:사용, 2:미사용
    /**
     * Stays null when the payload has no agreement items, so callers must check before iterating.
     */
    public List<TermsAgreements> termsAgreements;     // 약관 상세 항목들
    /** Response Data End */

    // 요청, 응답 헤더
    public HeaderDto header;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public byte getTermsResult() {
        return termsResult;
    }

    public String getTermsVersion() {
        return termsVersion;
    }

    public String getTermsTitle() {
        return termsTitle;
    }

    public String getTcloudJoinChk() { return tcloudJoinChk; }

    /**
     * Returns termsUrl as stored; the null check before equals keeps an unset tcloudJoinChk from
     * throwing NullPointerException.
     */
    public String getTermsUrl() {
        if (tcloudJoinChk != null && tcloudJoinChk.equals("N")) { // tcloud ID 미가입인 경우
            return termsUrl;
        } else { // tcloud ID 가입인 경우
            return termsUrl;
        }
    }

    public String getTermsUrlType() { return termsUrlType; }

    public List<TermsAgreements> getTermsAgreements(){
        return termsAgreements;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }
    public void setTermsResult(byte termsResult) {
        this.termsResult = termsResult;
    }

    public void setTermsVersion(String termsVersion) {
        this.termsVersion = termsVersion;
    }
    public void setTermsTitle(String termsTitle) {
        this.termsTitle = termsTitle;
    }
    public void setTcloudJoinChk(String tcloudJoinChk) { this.tcloudJoinChk = tcloudJoinChk;}

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public void setTermsUrlType(String termsUrlType) { this.termsUrlType = termsUrlType; }

    public void setTermsAgreements(List<TermsAgreements> termsAgreements) {
        this.termsAgreements = termsAgreements;
    }

    /**
     * Built by string concatenation: null fields print as "null", and termsAgreements is rendered
     * through List.toString, which calls each element's own toString.
     */
    @Override
    public String toString() {
        return "FindAgreementDto{" +
                "termsResult=" + termsResult +
                ", termsVersion='" + termsVersion + '\'' +
                ", termsTitle='" + termsTitle + '\'' +
                ", tcloudJoinChk='" + tcloudJoinChk + '\'' +
                ", termsUrl='" + termsUrl + '\'' +
                ", termsUrlType='" + termsUrlType + '\'' +
                ", termsAgreements=" + termsAgreements +
                '}';
    }
}
