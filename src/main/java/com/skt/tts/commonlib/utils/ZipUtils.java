/*
 * Declares an empty class with no fields or methods.
 */
package com.skt.tts.commonlib.utils;

public class ZipUtils {
}
