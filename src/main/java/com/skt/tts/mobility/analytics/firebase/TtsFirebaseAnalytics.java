/*
 * Forwards page views, events and actions to Firebase Analytics as logEvent calls, each carrying a
 * Bundle built by Parameter. A single lazily created instance holds the Firebase client. trackPage
 * and trackEvent record the page in the static currentPageId, which trackAction then reuses as the
 * content type, so an action is only logged after some page was tracked. Every entry point drops
 * calls whose page id is null or appears inside the word "unknown".
 */
package com.skt.tts.mobility.analytics.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.analytics.AbsAnalytics;

import java.util.HashMap;
import java.util.Map;

public class TtsFirebaseAnalytics extends AbsAnalytics<TtsFirebaseAnalytics.Parameter> {
    public static String currentPageId;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Carries the Firebase event name and its Bundle. putExtra also mirrors values into extras so
     * toString can show them, while setItemId and setContentType write only to the bundle.
     */
    public static class Parameter {
        public final String event;
        public Map<String, String> extras = new HashMap<>();
        public Bundle bundle;

        public Parameter(String event) {
            this.event = event;
            this.bundle = new Bundle();
        }

        public static String getEvent(Parameter parameter) {
            return parameter.event;
        }

        public static Bundle getBundle(Parameter parameter) {
            return parameter.bundle;
        }

        public static Parameter create(String event) {
            return new Parameter(event);
        }

        /**
         * Returns null until setContentType has been called, and a null here makes send drop the
         * parameter.
         */
        public String getContentType() {
            return bundle.getString(FirebaseAnalytics.Param.CONTENT_TYPE);
        }

        public Parameter putExtra(String key, String value) {
            bundle.putString(key, value);
            extras.put(key, value);
            return this;
        }

        public Parameter setItemId(String actionId) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, actionId);
            return this;
        }

        public Parameter setContentType(String pageId) {
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, pageId);
            return this;
        }

        @Override
        public String toString() {
            return "Parameter{" +
                   "mEvent='" + event + '\'' +
                   ", mPageId='" + bundle.getString(FirebaseAnalytics.Param.CONTENT_TYPE, "") + '\'' +
                   ", actionId='" + bundle.getString(FirebaseAnalytics.Param.ITEM_ID, "") + '\'' +
                   ", label='" + bundle.getString(FirebaseAnalytics.Param.ITEM_NAME, "") + '\'' +
                   ", mExtra=" + extras +
                   '}';
        }
    }

    /**
     * Needs BaseApplication.getInstance() to be ready, because the Firebase client is created from
     * it.
     */
    private TtsFirebaseAnalytics() {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.getInstance());
    }

    /**
     * Holder class idiom: the instance is built on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    public static class FirebaseAnalyticsHolder {
        public static final TtsFirebaseAnalytics instance = new TtsFirebaseAnalytics();
    }

    public static TtsFirebaseAnalytics getInstance() {
        return FirebaseAnalyticsHolder.instance;
    }

    @Override
    public void trackPage(String pageId) {
        // contains checks whether pageId is a substring of "unknown", so "unknown" and fragments
        // such as "own" are skipped before currentPageId changes.
        if (pageId == null || "unknown".contains(pageId)) {
            return;
        }

        LogEx.info("Analytics:Firebase", "trackingEvent : pageId = " + pageId);

        Parameter param = Parameter.create("pageview");
        TtsFirebaseAnalytics.currentPageId = pageId;
        param.setContentType(pageId);
        firebaseAnalytics.logEvent(Parameter.getEvent(param), Parameter.getBundle(param));
    }

    @Override
    public void trackEvent(String pageId, String actionId) {
        if (pageId == null || "unknown".contains(pageId)) {
            return;
        }

        LogEx.info("Analytics:Firebase", "trackingEvent : pageId = " + pageId + " actionId = " + actionId);

        // The action id becomes the Firebase event name as well as the ITEM_ID value.
        Parameter param = Parameter.create(actionId);
        TtsFirebaseAnalytics.currentPageId = pageId;
        param.setContentType(pageId);
        param.setItemId(actionId);
        firebaseAnalytics.logEvent(Parameter.getEvent(param), Parameter.getBundle(param));
    }

    @Override
    public void trackAction(String actionId) {
        // Without a prior trackPage or trackEvent, currentPageId stays null and the action is
        // dropped.
        if (TtsFirebaseAnalytics.currentPageId == null || "unknown".contains(TtsFirebaseAnalytics.currentPageId)) {
            return;
        }

        LogEx.info("Analytics:Firebase", "trackingEvent : pageId = " + TtsFirebaseAnalytics.currentPageId + " actionId = " + actionId);

        Parameter param = Parameter.create(actionId);
        param.setContentType(TtsFirebaseAnalytics.currentPageId);
        param.setItemId(actionId);
        firebaseAnalytics.logEvent(Parameter.getEvent(param), Parameter.getBundle(param));
    }

    public void send(Parameter parameter) {
        // Unlike the track methods, send filters on the content type already in the bundle, since
        // no separate page id is passed.
        if (parameter == null || parameter.getContentType() == null || "unknown".contains(parameter.getContentType())) {
            return;
        }
        LogEx.info("Analytics:Firebase", "send : " + parameter);
        firebaseAnalytics.logEvent(Parameter.getEvent(parameter), Parameter.getBundle(parameter));
    }
}
