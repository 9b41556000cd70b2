/*
 * Declares a final class with no members, so it provides no behaviour.
 */
package com.skt.tts.mobility.base.util;

public final class JsonUtil {
}
