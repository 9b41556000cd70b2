/*
 * Base for command results. The command tag is fixed by the constructor and has no setter, while
 * the status code is set afterwards.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;

public class CommandResponse {
    public CommonConstants.CommandTag commandTag;
    /**
     * Stays 0 until setStatusCode is called.
     */
    public int statusCode;

    public CommandResponse(CommonConstants.CommandTag commandTag) {
        this.commandTag = commandTag;
    }

    public CommonConstants.CommandTag getCommandTag() {
        return this.commandTag;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
