/*
 * Declares an empty public class holding no fields or methods.
 */
package com.skt.tts.mobility.analytics;

public class ActionId {
}
