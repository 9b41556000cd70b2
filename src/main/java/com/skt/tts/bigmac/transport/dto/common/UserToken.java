package com.skt.tts.bigmac.transport.dto.common;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Token part of the user requests. No caller fills it, so it is left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class UserToken {

    @Override
    public String toString() {
        return "UserToken{}";
    }
}
