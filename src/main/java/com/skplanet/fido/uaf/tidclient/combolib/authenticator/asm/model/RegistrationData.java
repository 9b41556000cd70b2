/*
 * Mutable holder for the values produced by one registration: tag, version, algorithm, public key
 * format and key, counter, timestamp, nonce, key handle, attestation certificate, signature and
 * facet ID. Values are set one at a time through setters. Extra certificates are appended with
 * addCertificate. The only getter is getAttestationCert.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;

import java.util.ArrayList;

public class RegistrationData {
    public void setVersion(short version) {
        this.version = version;
    }

    public void setCounter(long counter) {
        this.counter = counter;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public void setKeyHandle(byte[] keyHandle) {
        this.keyHandle = keyHandle;
    }

    public void setNonce(byte[] nonce) {
        this.nonce = nonce;
    }

    /**
     * Creates the list on the first call, so certificates stays null until a certificate is added.
     * Each call appends the given array without checking for duplicates or null.
     */
    public void addCertificate(byte[] cert) {
        if (this.certificates == null) {
            this.certificates = new ArrayList();
        }
        this.certificates.add(cert);
    }

    public void setAuthenticatorIndex(int authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public void setAttestationCert(byte[] attestationCert) {
        this.attestationCert = attestationCert;
    }

    public void setAuthenticationAlgorithm(CommonConstants.AuthenticationAlgorithm authenticationAlgorithm) {
        this.authenticationAlgorithm = authenticationAlgorithm;
    }

    public void setPubKeyFormat(CommonConstants.PubKeyRepresentationFormat pubKeyFormat) {
        this.pubKeyFormat = pubKeyFormat;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPublicKey(byte[] publicKey) {
        this.publicKey = publicKey;
    }

    public byte[] getAttestationCert() {
        return attestationCert;
    }

    public void setFacetId(String facetId) {
        this.facetId = facetId;
    }

    public void setProtocolTag(CommonConstants.UAFProtocolTag protocolTag) {
        this.protocolTag = protocolTag;
    }

    public CommonConstants.UAFProtocolTag protocolTag;
    public short version;
    public int authenticatorIndex;
    public CommonConstants.AuthenticationAlgorithm authenticationAlgorithm;
    public CommonConstants.PubKeyRepresentationFormat pubKeyFormat;
    public byte[] publicKey;
    /**
     * Held as long here, while SignResultData keeps its counter as int.
     */
    public long counter;
    public long timestamp;
    public byte[] nonce;
    public byte[] keyHandle;
    public byte[] attestationCert;
    /**
     * Declared as an ArrayList of byte arrays. addCertificate fills it through a raw ArrayList.
     */
    public ArrayList<byte[]> certificates;
    public byte[] signature;
    public String facetId;
}
