/*
 * Holds the single process-wide INavigator statically; getNavigator returns null until
 * setNavigator is called, and a later call replaces it.
 */
package com.skt.tts.mobility.ui.framework.navigator;

public class Navigator {
    public static INavigator navigator;

    public static void setNavigator(INavigator navigator) {
        Navigator.navigator = navigator;
    }

    public static INavigator getNavigator() {
        return navigator;
    }
}
