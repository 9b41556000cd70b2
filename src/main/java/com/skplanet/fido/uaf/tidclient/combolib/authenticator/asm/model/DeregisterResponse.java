/*
 * Command response with no fields of its own. It is tagged at construction as the deregister
 * response.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;

public class DeregisterResponse extends CommandResponse {

    public DeregisterResponse() {
        super(CommonConstants.CommandTag.TAG_UAFV1_DEREGISTER_CMD_RESPONSE);
    }

}
