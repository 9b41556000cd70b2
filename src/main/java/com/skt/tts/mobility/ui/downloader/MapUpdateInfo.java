/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.skt.tts.mobility.ui.downloader;

public class MapUpdateInfo {
}
