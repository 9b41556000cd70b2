/*
 * Groups a marker interface the alarm service implements, a Gson TypeToken subclass carrying the
 * generic List type of detected access-point info, and a clear method the service calls when it
 * stops.
 */
package com.skt.tts.mobility.alarm.model;

import com.skt.tts.mobility.ui.alarm.model.DetectedWifiApModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DestinationAlarmReadLogModel {

    public interface IDestinationAlarmReadLog {
    }

    /**
     * Subclass of TypeToken bound to a List of DetectedWifiApModel.DetectedApInfo.
     */
    public static class DetectedApInfoListType extends TypeToken<List<DetectedWifiApModel.DetectedApInfo>> {}

    public void clear() {

    }

}
