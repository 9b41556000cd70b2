/*
 * Holds a source-retained marker annotation for tab index values; the annotation declares no
 * members.
 */
package com.skt.tts.mobility.ui.home;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HomeTabIndex {
    @SuppressWarnings("unused")
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabIndex{}
}
