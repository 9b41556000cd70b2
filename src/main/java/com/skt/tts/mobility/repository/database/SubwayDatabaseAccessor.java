/*
 * Groups two nested static classes, each without members, inside an otherwise empty class.
 */
package com.skt.tts.mobility.repository.database;

public class SubwayDatabaseAccessor {
    public static class StationInfoType {
    }

    public static class StationIdInfo {
    }
}
