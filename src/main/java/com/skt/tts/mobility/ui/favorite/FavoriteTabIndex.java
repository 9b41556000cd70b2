/*
 * Numbers the favourite screen's five tabs from 0 and maps each number to the screen name it is
 * tracked under.
 */
package com.skt.tts.mobility.ui.favorite;

/**
 * The favourite screen's tabs in order, and the screen name each is tracked under.
 */
public final class FavoriteTabIndex {
    public static final int MY_PLACE = 0;
    public static final int SITE = 1;
    public static final int ROUTE = 2;
    public static final int BUS = 3;
    public static final int SUBWAY = 4;

    /**
     * Any number outside 0 to 4 falls to the default and gets the plain name "favorite".
     */
    public static String toScreenName(int tabIndex) {
        switch (tabIndex) {
            case MY_PLACE:
                return "favorite_homeoffice";
            case SITE:
                return "favorite_site";
            case ROUTE:
                return "favorite_route";
            case BUS:
                return "favorite_bus";
            case SUBWAY:
                return "favorite_subway";
            default:
                return "favorite";
        }
    }
}
