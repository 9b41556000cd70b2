/*
 * Declares a class with no fields or methods beyond the default constructor.
 */
package com.skt.tts.mobility.repository.database;

public class SubwayStationInfo {
}
