package com.skt.tts.mobility.alarm.model;

import com.skt.tts.mobility.ui.alarm.model.DetectedWifiApModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclass of a bound to a List of DetectedWifiApModel.DetectedApInfo.
 */
public class DestinationAlarmReadLogModel$1 extends TypeToken<List<DetectedWifiApModel.DetectedApInfo>> {}
