/*
 * Static holder for an IDestinationAlarmNavigator: setInstance stores it, and getInstance returns
 * null until something is set.
 */
package com.skt.tts.mobility.ui.framework.navigator;

/**
 * 목적지 알람 관련한 Navigator 생성 (UI 분리)
 */
public class DestinationAlarmNavigator {

    public static IDestinationAlarmNavigator instance;

    public static IDestinationAlarmNavigator getInstance() {
        return instance;
    }

    public static void setInstance(IDestinationAlarmNavigator instance) {
        DestinationAlarmNavigator.instance = instance;
    }
}
