/*
 * Pairs a terms id with an agreement answer, exchanged as JSON through Jackson. The answer is held
 * as a String rather than a boolean, so whatever text the caller supplies is sent unchanged. The
 * two-argument constructor fills both fields at once.
 */
package com.skt.tts.bigmac.transport.dto.common;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TermsAgreement {

    @JsonProperty("termsId")
    public long mTermsId;
    @JsonProperty("isAgreed")
    public String isAgreed;

    public TermsAgreement() {
    }

    public TermsAgreement(long termsId, String isAgreed) {
        this.mTermsId = termsId;
        this.isAgreed = isAgreed;
    }


    public String getIsAgreed() {
        return isAgreed;
    }

    public long getTermsId() {
        return mTermsId;
    }

    public void setIsAgreed(String isAgreed) {
        this.isAgreed = isAgreed;
    }

    public void setTermsId(long termsId) {
        this.mTermsId = termsId;
    }

    @Override
    public String toString() {
        return "TermsAgreement{" +
                "mTermsId=" + mTermsId +
                ", isAgreed='" + isAgreed + '\'' +
                '}';
    }
}
