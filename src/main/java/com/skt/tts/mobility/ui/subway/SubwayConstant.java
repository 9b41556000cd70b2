/*
 * Groups constant holders and an annotation under one outer class. None of the nested classes or
 * the annotation declares any member.
 */
package com.skt.tts.mobility.ui.subway;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SubwayConstant {

    public static final class CityName {
    }

    public static final class CityNameKorean {
    }

    public static final class WhenToGoOption {
    }



    public static final class DayType {
    }


    /**
     * With SOURCE retention the compiler drops this annotation, so it is absent from class files
     * and cannot be read by reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HeadSignType {
    }



    public static final class RouteViewType {
    }
}
