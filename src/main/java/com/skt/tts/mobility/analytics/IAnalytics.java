/*
 * Declares the page, event and action tracking calls that both analytics backends implement.
 */
package com.skt.tts.mobility.analytics;

public interface IAnalytics<T> {
    void trackPage(String pageId);  //screen
    void trackEvent(String pageId, String actionId);
    void trackAction(String actionId);
}
