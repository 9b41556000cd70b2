/*
 * Declares an empty class with no members.
 */
package com.skt.tts.mobility.ui.framework.utils;

public class MediaUtils {
}
