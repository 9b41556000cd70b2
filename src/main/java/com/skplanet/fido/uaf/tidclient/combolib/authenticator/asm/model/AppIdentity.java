/*
 * Holds an app ID and key ID pair. isValid is true only when both are non-null.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

public class AppIdentity {
    public String appId;
    public String keyId;

    public String getAppId() {
        return this.appId;
    }

    public String getKeyId() {
        return this.keyId;
    }

    public boolean isValid() {
        return (this.appId != null) && (this.keyId != null);
    }
}
