/*
 * Holds two nested classes for request and response keys; both are empty.
 */
package com.skt.tts.mobility.manager.tlogin;

public class TLoginParameter {
    public static class RequestKey {
    }

    public static class ResponseKey {
    }
}
