/*
 * Wraps a list of authenticator entries, each holding an aaid and a keyID.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol;

import java.util.ArrayList;
import java.util.List;

public class UafRequest {
    /**
     * Starts as an empty ArrayList so callers can add entries at once; setAuthenticators replaces
     * the list and can set it to null.
     */
    public List<AuthenticatorInfo> authenticators = new ArrayList<>();

    public List<AuthenticatorInfo> getAuthenticators() {
        return authenticators;
    }

    public void setAuthenticators(List<AuthenticatorInfo> authenticators) {
        this.authenticators = authenticators;
    }

    /**
     * Inner rather than static, so creating one needs an enclosing UafRequest, written as
     * request.new AuthenticatorInfo().
     */
    public class AuthenticatorInfo {
        public String aaid;
        public String keyID;

        public String getAaid() {
            return aaid;
        }

        public String getKeyID() {
            return keyID;
        }

        public void setAaid(String aaid) {
            this.aaid = aaid;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }
    }
}
