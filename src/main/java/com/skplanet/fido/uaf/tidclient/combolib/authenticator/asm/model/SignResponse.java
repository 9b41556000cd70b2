/*
 * Command response for signing, tagged at construction. It holds attestation data, a
 * SignResultData and a list of SignatureEntry values, each pairing a signature with its key
 * handle.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;

import java.util.List;

public class SignResponse extends CommandResponse {

    public SignResponse() {
        super(CommonConstants.CommandTag.TAG_UAFV1_SIGN_CMD_RESPONSE);
    }

    public byte[] attestationData;

    public SignResultData signResultData;

    /**
     * Stays null until setSignatures is called. The setter keeps the caller's list reference.
     */
    public List<SignatureEntry> signatures;

    public void setSignResultData(SignResultData signResultData) {
        this.signResultData = signResultData;
    }

    public List<SignatureEntry> getSignatures() {
        return this.signatures;
    }

    public byte[] getAttestationData() {
        return this.attestationData;
    }

    public void setSignatures(List<SignatureEntry> signatures) {
        this.signatures = signatures;
    }

    public void setAttestationData(byte[] attestationData) {
        this.attestationData = attestationData;
    }
}
