/*
 * Groups route search type definitions: a source-only SearchType annotation and the
 * RouteTypeInnerFilter enum. Each of the enum's four constants pairs an int type from 0 to 3 with
 * a localized label. That label is the key for both toString and the reverse lookup ValueOf, so
 * the text a user sees maps straight back to its constant.
 */
package com.skt.tts.mobility.ui.route;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.application.BaseApplication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RouteSearchType {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType {
    }

    public enum RouteTypeInnerFilter {
        /**
         * Each label is read from string resources while the enum class initializes, so the
         * application instance must exist before any constant is first used, and the labels keep
         * whatever locale was active at that moment.
         */
        OPTIMAL(0, BaseApplication.getInstance().getString(R.string.popup_optimal_path)),
        TIME(1, BaseApplication.getInstance().getString(R.string.popup_minimum_time)),
        WALKING(2, BaseApplication.getInstance().getString(R.string.popup_minimum_walking)),
        TRANSFER(3, BaseApplication.getInstance().getString(R.string.popup_minimum_transfer));

        public final String name;
        public final int type;

        RouteTypeInnerFilter(int type, String name) {
            this.type = type;
            this.name = name;
        }

        /**
         * Matches the input against the localized labels, ignoring case and in declaration order,
         * not against the constant names. Null or an unmatched string throws
         * IllegalArgumentException, so callers must pass a label taken from this same enum.
         */
        public static RouteTypeInnerFilter ValueOf(String value) {
            if (value != null) {
                if (value.equalsIgnoreCase(OPTIMAL.name)) {
                    return OPTIMAL;
                } else if (value.equalsIgnoreCase(TIME.name)) {
                    return TIME;
                } else if (value.equalsIgnoreCase(WALKING.name)) {
                    return WALKING;
                } else if (value.equalsIgnoreCase(TRANSFER.name)) {
                    return TRANSFER;
                }
            }
            throw new IllegalArgumentException();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
