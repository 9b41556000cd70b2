/*
 * Holds the single URL of revised terms from a JSON response, bound by Jackson from the
 * "revisedTermsUrl" key and read or replaced through a getter and setter; it stays null when the
 * key is absent.
 */
package com.skt.tts.bigmac.transport.dto.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TermsRevisionResult {
    @JsonProperty("revisedTermsUrl")
    public String mRevisedTermsUrl;

    public String getRevisedTermsUrl() {
        return mRevisedTermsUrl;
    }

    public void setRevisedTermsUrl(String revisedTermsUrl) {
        mRevisedTermsUrl = revisedTermsUrl;
    }

    @Override
    public String toString() {
        return "TermsRevisionResult{" +
                "mRevisedTermsUrl='" + mRevisedTermsUrl + '\'' +
                '}';
    }
}
