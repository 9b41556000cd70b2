/*
 * Holds the lists of revised terms returned by the server, bound by Jackson from the "terms" and
 * "groupTerms" keys and exposed both as public fields and through getters and setters.
 */
package com.skt.tts.bigmac.transport.dto.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GroupTerms;
import com.skt.tts.bigmac.transport.dto.common.Terms;

import java.util.List;

public class RevisedTermsResult {
    /**
     * Either list stays null when its key is missing from the response, so callers check before
     * iterating.
     */
    @JsonProperty("terms")
    public List<Terms> mTerms;
    @JsonProperty("groupTerms")
    public List<GroupTerms> mGroupTerms;

    public List<Terms> getTerms() {
        return mTerms;
    }

    public void setTerms(List<Terms> terms) {
        mTerms = terms;
    }

    public List<GroupTerms> getGroupTerms() {
        return mGroupTerms;
    }

    public void setGroupTerms(List<GroupTerms> groupTerms) {
        mGroupTerms = groupTerms;
    }

    @Override
    public String toString() {
        return "RevisedTermsResult{" +
                "mTerms=" + mTerms +
                ", mGroupTerms=" + mGroupTerms +
                '}';
    }
}
