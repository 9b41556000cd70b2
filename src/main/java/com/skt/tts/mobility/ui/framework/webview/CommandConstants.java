/*
 * Empty class that declares no fields or methods.
 */
package com.skt.tts.mobility.ui.framework.webview;

public class CommandConstants {
}
