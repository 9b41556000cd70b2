/*
 * Command response with no fields of its own. It is tagged at construction as the open-settings
 * response.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;

public class OpenSettingsResponse extends CommandResponse {

    public OpenSettingsResponse() {
        super(CommonConstants.CommandTag.TAG_UAFV1_OPEN_SETTINGS_CMD_RESPONSE);
    }

}
