/*
 * Contains only an empty annotation type retained at source level.
 */
package com.skt.tts.mobility.ui.bus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BusRecentSearchData {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BusRecentSearchFlag {
    }

}
