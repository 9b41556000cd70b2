/*
 * Declares an empty public interface, so implementing it adds no required methods.
 */
package com.skt.tts.commonlib.report;

public interface ICrashLogger {
}
