/*
 * Declares an empty final class in the alarm package; it holds no members.
 */
package com.skt.tts.mobility.alarm;

public final class DestinationAlarmConstant {
}
