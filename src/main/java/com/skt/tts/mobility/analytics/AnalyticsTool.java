/*
 * Fans analytics calls out to the backends listed in Tool by looping over Tool.values(), so each
 * page, event or action reaches Firebase first and then the TTS log server. sendToAllTools adapts
 * one LogForm to each backend, while sendAppDebug targets only the TTS backend.
 */
package com.skt.tts.mobility.analytics;

import com.skt.tts.mobility.analytics.firebase.TtsFirebaseAnalytics;
import com.skt.tts.mobility.analytics.tts.TtsAnalytics;
import com.skt.tts.mobility.transport.dto.request.log.LogForm;

public class AnalyticsTool {

    /**
     * Loading this enum creates both backend singletons, so the Firebase client and the TTS HTTP
     * client are built on the first use of any fan-out method.
     */
    public enum Tool {
        FIREBASE(TtsFirebaseAnalytics.getInstance()),
        TTS(TtsAnalytics.getInstance());

        public IAnalytics mAnalytics;

        Tool(IAnalytics analytics) {
            this.mAnalytics = analytics;
        }

        private IAnalytics getAnalytics() {
            return mAnalytics;
        }
    }

    public static void trackPageAll(String pageId) {
        for (Tool tool : Tool.values()) {
            tool.getAnalytics().trackPage(pageId);
        }
    }

    public static void trackEventAll(String pageId, String actionId) {
        trackEventForTools(pageId, actionId, Tool.values());
    }

    public static void trackActionAll(String actionId) {
        for (Tool tool : Tool.values()) {
            tool.getAnalytics().trackAction(actionId);
        }
    }

    /**
     * Only the given tools receive the event, and passing none sends nothing.
     */
    public static void trackEventForTools(String pageId, String actionId, Tool... tools) {
        for (Tool tool : tools) {
            tool.getAnalytics().trackEvent(pageId, actionId);
        }
    }

    public static void sendToAllTools(LogForm form) {
        for (Tool tool : Tool.values()) {
            switch (tool) {
                case TTS:
                    TtsAnalytics.getInstance().send(form);
                    break;
                case FIREBASE:
                    // Firebase receives the parameter object derived from the form, not the form
                    // itself.
                    TtsFirebaseAnalytics.getInstance().send(form.getFirebaseParam());
                    break;
            }
        }
    }

    public static void sendAppDebug(String screenId, String actionId, String message) {
        LogForm form = LogForm.getInstance(screenId, actionId);
        form.setAppDebug(message);
        /* In수집 제외 */
        form.setAggrExcludeYes();
        TtsAnalytics.getInstance().send(form);
    }
}
