/*
 * Reads a T ID update response with the same fields and JSON keys as TidLoginResult.
 */
package com.skt.tts.bigmac.transport.dto.response.user;

public class TidUpdateResult extends TidLoginResult{

}
