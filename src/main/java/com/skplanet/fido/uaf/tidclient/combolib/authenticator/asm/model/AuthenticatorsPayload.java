/*
 * Wraps a list of AuthenticatorMetadata as an AsmPayload for Gson.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import java.util.List;

public class AuthenticatorsPayload extends AsmPayload {

    public void setAuthenticators(List<AuthenticatorMetadata> authenticators) {
        this.authenticators = authenticators;
    }

    /**
     * The JSON key begins with a capital A, unlike the field name.
     */
    @com.google.gson.annotations.SerializedName("Authenticators")
    public List<AuthenticatorMetadata> authenticators;
}
