/*
 * Lets callers read the HeaderDto from any implementing response type.
 */
package com.skt.tts.mobility.transport.dto.response;

public interface INddsHeader {
    HeaderDto getHeader();
}
