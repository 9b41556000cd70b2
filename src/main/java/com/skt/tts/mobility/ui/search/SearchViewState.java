/*
 * Holds constants for the search screen: two empty marker annotations and an enum of two
 * place-search filters. Each filter pairs a numeric code with a label taken from string resources.
 */
package com.skt.tts.mobility.ui.search;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.application.BaseApplication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchViewState
{
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocationType
    {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ListType
    {
    }

    public enum PoiSearchFilter {
        /**
         * The labels are read from string resources when the enum class first initializes. The
         * application context must therefore exist by then, and the labels do not change
         * afterwards.
         */
        ACCURACY(0, BaseApplication.getContext().getString(R.string.search_filter_accuracy)), DISTANCE(1, BaseApplication.getContext().getString(R.string.search_filter_distance));

        public final int code;
        public final String name;

        PoiSearchFilter(int code, String name) {
            this.code = code;
            this.name = name;
        }

        /**
         * Matches on the label text, ignoring case, not on the constant name. A null or unmatched
         * label throws IllegalArgumentException.
         */
        public static PoiSearchFilter ValueOf(String name) {
            if(name != null) {
                if(name.equalsIgnoreCase(ACCURACY.name))
                    return ACCURACY;
                else if(name.equalsIgnoreCase(DISTANCE.name))
                    return DISTANCE;
            }

            throw new IllegalArgumentException();
        }

        /**
         * Returns the label, so anything that shows the filter as text shows the resource string.
         */
        @Override
        public String toString(){
            return this.name;
        }
    }
}
