/*
 * Command response for registration, tagged at construction. It holds the registration data
 * together with an attestation certificate and a signature as raw byte arrays. Each field has a
 * getter and a setter that store the reference they are given.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;

public class RegisterResponse extends CommandResponse {

    public RegisterResponse() {
        super(CommonConstants.CommandTag.TAG_UAFV1_REGISTER_CMD_RESPONSE);
    }

    public RegistrationData registrationData;

    /**
     * Stays null until setAttestationCert is called. RegistrationData carries its own
     * attestationCert field, separate from this one.
     */
    public byte[] attestationCert;

    public byte[] signature;

    public void setRegistrationData(RegistrationData registrationData) {
        this.registrationData = registrationData;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public RegistrationData getRegistrationData() {
        return this.registrationData;
    }

    public byte[] getAttestationCert() {
        return this.attestationCert;
    }

    public byte[] getSignature() {
        return this.signature;
    }

    public void setAttestationCert(byte[] attestationCert) {
        this.attestationCert = attestationCert;
    }
}
