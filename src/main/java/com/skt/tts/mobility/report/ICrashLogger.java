/*
 * Declares an interface with no members, so implementers supply no methods.
 */
package com.skt.tts.mobility.report;

public interface ICrashLogger {
}
