/*
 * Same two string fields and JSON keys as AssertionPayload, declared as a separate AsmPayload
 * subtype with plain setters and no getters.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

public class AssertionResponse extends AsmPayload {

    @com.google.gson.annotations.SerializedName("assertionScheme")
    public String assertionScheme;

    @com.google.gson.annotations.SerializedName("assertion")
    public String assertion;

    public void setAssertion(String assertion) {
        this.assertion = assertion;
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }
}
