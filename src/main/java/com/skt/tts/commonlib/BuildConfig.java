package com.skt.tts.commonlib;

/**
 * Build constants of the common library.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.skt.tts.commonlib";
}
