package com.skt.tts.mobility.base.util;

import g.d.c.j.c;

/**
 * Every call fetches c.a() anew, and no instance is kept.
 */
public class Crashlytics {

    public static void enable() {
        c.a().e(true);
    }

    public static void log(String s) {
        c.a().c(s);
    }

    public static void recordException(Throwable e) {
        c.a().d(e);
    }
}
