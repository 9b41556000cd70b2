/*
 * Holds the TabIndex annotation, which declares no elements.
 */
package com.skt.tts.mobility.ui.subway;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SubwayRouteTabIndex {
    /**
     * SOURCE retention means the annotation is kept for source-level checks only and dropped from
     * class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabIndex {}

}
