/*
 * Declares an interface with no members and no endpoints.
 */
package com.skt.tts.mobility.transport.api;

public interface ISolvaTecApi {

}
