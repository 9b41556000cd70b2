/*
 * Declares an empty class that holds no state and has no behavior.
 */
package com.skt.tts.mobility.base.util;

public class TtsLogUtil {
}
