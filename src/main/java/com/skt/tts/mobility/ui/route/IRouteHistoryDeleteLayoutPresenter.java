/*
 * Declares no methods, so any class can implement it without adding code.
 */
package com.skt.tts.mobility.ui.route;

public interface IRouteHistoryDeleteLayoutPresenter {
}
