/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.skt.tts.mobility.ui.subway;

public class RoutePathViewData {
}
