/*
 * Holds a terms-agreement response. It carries a header, a result byte, the terms' version, title,
 * URL and URL type, a join-check string, and a list of TermsAgreements items. Every field is
 * public and also has a plain getter and setter, so a mapper can fill the object either way.
 * getHeader overrides the INddsHeader method, so shared code can read this response's header
 * through that interface. toString renders every field for logging and includes the list's and the
 * header's own toString output.
 */
package com.skt.tts.mobility.transport.dto.response.common;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class RegistAgreementDto implements INddsHeader {
    public HeaderDto header;
    /**
     * A byte, so it reads 0 until set and can hold only -128 to 127.
     */
    public byte termsResult;
    public String termsVersion;
    public String termsTitle;
    public String termsUrl;
    public String termsUrlType;
    public String tcloudJoinChk;


    /**
     * Stays null until set, because nothing here creates an empty list; callers must check for
     * null before iterating.
     */
    public List<TermsAgreements> termsAgreements;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public String getTcloudJoinChk() {
        return tcloudJoinChk;
    }

    public List<TermsAgreements> getTermsAgreements() {
        return termsAgreements;
    }

    public byte getTermsResult() {
        return termsResult;
    }

    public String getTermsTitle() {
        return termsTitle;
    }

    public String getTermsUrl() {
        if ( tcloudJoinChk != null && tcloudJoinChk.equals( "N" ) ) {
            return termsUrl;
        }

        return termsUrl;
    }

    public String getTermsUrlType() {
        return termsUrlType;
    }

    public String getTermsVersion() {
        return termsVersion;
    }

    public void setHeader( HeaderDto header ) {
        this.header = header;
    }

    public void setTcloudJoinChk( String tcloudJoinChk ) {
        this.tcloudJoinChk = tcloudJoinChk;
    }

    public void setTermsAgreements( List<TermsAgreements> termsAgreements ) {
        this.termsAgreements = termsAgreements;
    }

    public void setTermsResult( byte termsResult ) {
        this.termsResult = termsResult;
    }

    public void setTermsTitle( String termsTitle ) {
        this.termsTitle = termsTitle;
    }

    public void setTermsUrl( String termsUrl ) {
        this.termsUrl = termsUrl;
    }

    public void setTermsUrlType( String termsUrlType ) {
        this.termsUrlType = termsUrlType;
    }

    public void setTermsVersion( String termsVersion ) {
        this.termsVersion = termsVersion;
    }

    @Override
    public String toString() {
        // The header is printed last, after the list; string concatenation prints a null list or
        // header as "null" rather than throwing.
        return "RegistAgreementDto{" +
                "termsResult=" + termsResult +
                ", termsVersion='" + termsVersion + '\'' +
                ", termsTitle='" + termsTitle + '\'' +
                ", tcloudJoinChk='" + tcloudJoinChk + '\'' +
                ", termsUrl='" + termsUrl + '\'' +
                ", termsUrlType='" + termsUrlType + '\'' +
                ", termsAgreements=" + termsAgreements +
                ", header=" + header +
                '}';
    }
}
