/*
 * Command response for the get-info command, tagged at construction. It carries a version and a
 * list of AuthenticatorInfo2 entries.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.protocol.model.AuthenticatorInfo2;

import java.util.List;

public class GetInfoResponse extends CommandResponse {

    public GetInfoResponse() {
        super(CommonConstants.CommandTag.TAG_UAFV1_GETINFO_CMD_RESPONSE);
    }

    /**
     * A short that stays 0 until setVersion is called. It has no getter, so it is read as a field.
     */
    public short version;

    public List<AuthenticatorInfo2> authenticatorInfos;

    public List<AuthenticatorInfo2> getAuthenticatorInfos() {
        return this.authenticatorInfos;
    }

    public void setAuthenticatorInfos(List<AuthenticatorInfo2> authenticatorInfos) {
        this.authenticatorInfos = authenticatorInfos;
    }

    public void setVersion(short version) {
        this.version = version;
    }
}
