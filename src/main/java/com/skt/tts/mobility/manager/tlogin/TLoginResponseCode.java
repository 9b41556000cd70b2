/*
 * Declares an empty class with no fields or methods.
 */
package com.skt.tts.mobility.manager.tlogin;

public class TLoginResponseCode {
}
