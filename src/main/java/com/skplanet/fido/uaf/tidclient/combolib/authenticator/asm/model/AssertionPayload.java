/*
 * Carries an assertion string and its scheme name as an AsmPayload. The SerializedName annotations
 * fix the JSON keys Gson writes and reads, so renaming the fields does not change the JSON.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

public class AssertionPayload extends AsmPayload {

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
