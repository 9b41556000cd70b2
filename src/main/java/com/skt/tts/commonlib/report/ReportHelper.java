package com.skt.tts.commonlib.report;

/**
 * Empty class with no members or behaviour of its own.
 */
public class ReportHelper {

}
