/*
 * Mutable holder for one signing result: algorithm, timestamp, flags, key handle, counter,
 * attestation data, signed data, public key, nonce, challenge and facet ID. Each value is set by
 * its own setter, and there are no getters. Byte arrays are stored as the given references, so a
 * later change to a caller's array changes this object.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;

public class SignResultData {
    public CommonConstants.AuthenticationAlgorithm algorithm;
    public long timestamp;
    /**
     * A 16-bit short. Values above 32767 wrap negative when stored.
     */
    public short flags;
    public byte[] keyHandle;
    /**
     * An int counter, narrower than the long counter in RegistrationData.
     */
    public int counter;
    public byte[] attestationData;
    public byte[] signedData;
    public byte[] publicKey;
    public byte[] nonce;
    public byte[] challenge;
    public String facetId;

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setSignedData(byte[] signedData) {
        this.signedData = signedData;
    }

    public void setAttestationData(byte[] attestationData) {
        this.attestationData = attestationData;
    }

    public void setPublicKey(byte[] publicKey) {
        this.publicKey = publicKey;
    }

    public void setNonce(byte[] nonce) {
        this.nonce = nonce;
    }

    public void setChallenge(byte[] challenge) {
        this.challenge = challenge;
    }

    public void setAlgorithm(CommonConstants.AuthenticationAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }

    public void setKeyHandle(byte[] keyHandle) {
        this.keyHandle = keyHandle;
    }

    public void setFacetId(String facetId) {
        this.facetId = facetId;
    }
}
