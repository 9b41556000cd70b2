/*
 * Maps a numeric type code, optionally refined by a sub type, to a screen name string.
 */
package com.skt.tts.mobility.analytics;

public final class ScreenId {
    public static String getScreenName(int typeCode) {
        switch (typeCode) {
            case 1:
                return "bus";
            case 2:
                return "subway";
            default:
                return "route";
        }
    }

    /**
     * Example: (0, 2) gives "route_gohome", (2, 0) gives "subway", and (7, 1) gives "route", since
     * codes outside 0 to 2 ignore subType.
     */
    public static String getScreenNameBySub(int typeCode, int subType) {
        switch (typeCode) {
            case 0:
                if (subType == 0) {
                    return "route";
                }
                if (subType == 1) {
                    return "route_gooffice";
                }
                if (subType == 2) {
                    return "route_gohome";
                }
                // other sub types fall through to "bus"
            case 1:
                return "bus";
            case 2:
                return "subway";
            default:
                return "route";
        }
    }
}
