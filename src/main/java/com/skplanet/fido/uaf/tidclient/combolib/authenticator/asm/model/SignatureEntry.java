/*
 * Pairs a signature with the key handle it belongs to, both as byte arrays.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

public class SignatureEntry {
    public SignatureEntry() {
    }

    public byte[] signature;
    public byte[] keyHandle;

    public byte[] getSignature() {
        return this.signature;
    }

    public byte[] getKeyHandle() {
        return this.keyHandle;
    }

    /**
     * Stores the two arrays as given, without copying them or checking for null.
     */
    public SignatureEntry(byte[] signature, byte[] keyHandle) {
        this.signature = signature;
        this.keyHandle = keyHandle;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public void setKeyHandle(byte[] keyHandle) {
        this.keyHandle = keyHandle;
    }

}
