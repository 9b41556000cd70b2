/*
 * Static holder for an IExternalNavigator; getInstance returns null until setInstance stores one.
 */
package com.skt.tts.mobility.ui.framework.navigator;

public class ExternalNavigator {

    public static IExternalNavigator instance;

    public static IExternalNavigator getInstance() {
        return instance;
    }

    public static void setInstance(IExternalNavigator instance) {
        ExternalNavigator.instance = instance;
    }
}
