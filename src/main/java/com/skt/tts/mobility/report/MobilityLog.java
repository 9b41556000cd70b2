/*
 * Declares a class with no members beyond the implicit default constructor.
 */
package com.skt.tts.mobility.report;

public class MobilityLog {
}
