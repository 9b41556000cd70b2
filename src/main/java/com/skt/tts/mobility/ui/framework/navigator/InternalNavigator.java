/*
 * Holds one process-wide IInternalNavigator in a static field; the getter returns null until
 * setInternalNavigator runs, and each set replaces the previous value.
 */
package com.skt.tts.mobility.ui.framework.navigator;

public class InternalNavigator {
    public static IInternalNavigator internalNavigator;

    public static void setInternalNavigator(IInternalNavigator navigator) {
        internalNavigator = navigator;
    }

    public static IInternalNavigator getInternalNavigator() {
        return internalNavigator;
    }
}
