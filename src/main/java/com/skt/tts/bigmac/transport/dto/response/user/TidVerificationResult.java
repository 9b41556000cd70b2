/*
 * Holds three strings from a T ID verification response, an encrypted client secret, a state id
 * and a nonce, bound by Jackson from their JSON keys and kept exactly as received.
 */
package com.skt.tts.bigmac.transport.dto.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TidVerificationResult {

    /**
     * The secret stays in its encrypted form here; this class has no code to decrypt or compare
     * any of the three values.
     */
    @JsonProperty("encryptedClientSecret")
    public String mEncryptedClientSecret;
    @JsonProperty("stateId")
    public String mStateId;
    @JsonProperty("nonce")
    public String mNonce;

    public String getEncryptedClientSecret() {
        return mEncryptedClientSecret;
    }

    public void setEncryptedClientSecret(String encryptedClientSecret) {
        mEncryptedClientSecret = encryptedClientSecret;
    }

    public String getStateId() {
        return mStateId;
    }

    public void setStateId(String stateId) {
        mStateId = stateId;
    }

    public String getNonce() {
        return mNonce;
    }

    public void setNonce(String nonce) {
        mNonce = nonce;
    }

    @Override
    public String toString() {
        return "TidVerificationResult{" +
                "mEncryptedClientSecret='" + mEncryptedClientSecret + '\'' +
                ", mNonce='" + mNonce + '\'' +
                ", mStateId='" + mStateId + '\'' +
                '}';
    }
}
