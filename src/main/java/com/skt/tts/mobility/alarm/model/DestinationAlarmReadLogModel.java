package com.skt.tts.mobility.alarm.model;

public class DestinationAlarmReadLogModel {

    public interface IDestinationAlarmReadLog {
    }

    /**
     * Holds no state, so clearing does nothing; the service still calls it on stop.
     */
    public void clear() {

    }

}
