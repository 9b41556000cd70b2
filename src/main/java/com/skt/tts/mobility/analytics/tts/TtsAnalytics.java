/*
 * Sends page, event and action logs as LogForm objects to the TTS log server, through a Retrofit
 * ILogApi backed by an OkHttp client. send filters the forms, then posts each one on the shared
 * analytics pool, so the caller's thread does not wait on the network. An interceptor stamps every
 * request with app, device, user and session headers. trackAction reuses the page id that the last
 * trackPage or trackEvent stored in the static currentPageId.
 */
package com.skt.tts.mobility.analytics.tts;

import android.os.Build;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.DateTimeUtils;
import com.skt.tts.commonlib.utils.NetworkStateUtils;
import com.skt.tts.commonlib.utils.VersionUtils;
import com.skt.tts.mobility.analytics.AbsAnalytics;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.manager.search.TtsSearchManager;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.AppParameterPreference;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.transport.api.ILogApi;
import com.skt.tts.mobility.transport.dto.request.log.LogForm;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import app.converter.jackson.JacksonConverterFactory;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TtsAnalytics extends AbsAnalytics<LogForm> {
    public final ILogApi logApi;

    public static String currentPageId;

    /**
     * The static final fields are read once, when HeaderUtil is first used. logTime, deviceId,
     * passengerId, sessionId and the search header are fetched again for each request.
     */
    public static class HeaderUtil {
        public static final String appVersion = VersionUtils.getVersionName();
        public static final String carrierCode = NetworkStateUtils.getNetworkOperator();
        public static final String osType = StatusRepository.getOsType();
        public static final String osVersion = Build.VERSION.RELEASE;
        public static final String buildNumber = String.valueOf(VersionUtils.getVersionCode());
        public static final String modelName = Build.MODEL;
        public static final String userAgent = System.getProperty("http.agent");

        public static void addHeaders(Request.Builder builder) {
            // logTime is a 17-digit timestamp running from the year down to milliseconds.
            builder.addHeader("logTime", DateTimeUtils.formatDay(System.currentTimeMillis(), "yyyyMMddHHmmssSSS"))
                   .addHeader("appVersion", appVersion)
                   .addHeader("appType", "solvatec")
                   .addHeader("User-Agent", userAgent)
                   .addHeader("carrierCode", carrierCode)
                   .addHeader("deviceId", StatusRepository.refreshDeviceId())
                   .addHeader("passengerId", UseCasePreference.getUserIdString())
                   .addHeader("osType", osType)
                   .addHeader("osVersion", osVersion)
                   .addHeader("buildNumber", buildNumber)
                   .addHeader("modelName", modelName)
                   .addHeader("sessionId", StatusRepository.getSessionId());

            // The search header is added only when the current search word is non-empty, so it can
            // be absent from a request.
            String sessionId = TtsSearchManager.getInstance().getSearchWord();
            if (!TextUtils.isEmpty(sessionId)) {
                builder.addHeader("X-Search-Session-Id", sessionId);
            }
        }
    }

    /**
     * Builds the HTTP client before Retrofit, because the ILogApi proxy sends all of its requests
     * through that client and its header interceptor.
     */
    private TtsAnalytics() {
        OkHttpClient httpClient = createHttpClient();
        logApi = createRetrofit(httpClient).create(ILogApi.class);
    }

    public static TtsAnalytics getInstance() {
        return TtsAnalytics.RakeAnalyticsHolder.instance;
    }

    public static class RakeAnalyticsHolder {
        public static final TtsAnalytics instance = new TtsAnalytics();
    }

    public static Retrofit createRetrofit(OkHttpClient httpClient) {
        ObjectMapper objectMapper = new ObjectMapper();
        // With FAIL_ON_EMPTY_BEANS off, Jackson writes an object that has no serializable
        // properties as an empty JSON object instead of throwing.
        objectMapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

        return new Retrofit.Builder()
                       .baseUrl(ReleaseManager.getSolvatecServerUrl())
                       .client(httpClient)
                       .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                       .build();
    }

    @Override
    public void trackPage(String pageId) {
        // currentPageId is updated before send filters the form, so even a page id that send drops
        // replaces the one trackAction will use.
        TtsAnalytics.currentPageId = pageId;
        send(LogForm.getInstance(pageId, ""));
    }

    @Override
    public void trackEvent(String pageId, String actionId) {
        TtsAnalytics.currentPageId = pageId;
        send(LogForm.getInstance(pageId, actionId));
    }

    @Override
    public void trackAction(String actionId) {
        // If no page has been tracked yet, currentPageId is null and send drops the form.
        send(LogForm.getInstance(TtsAnalytics.currentPageId, actionId));
    }

    public final String currentThreadName() {
        return Thread.currentThread().getName();
    }

    public final OkHttpClient createHttpClient() {
        // Starts from OkHttp's MODERN_TLS suites and appends one ECDHE-ECDSA AES-256-CBC suite
        // when it is missing. The list is copied first, so the add never modifies the list that
        // the spec returned.
        List<CipherSuite> cipherSuites = ConnectionSpec.MODERN_TLS.cipherSuites();
        if (!cipherSuites.contains(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA)) {
            cipherSuites = new ArrayList<>(cipherSuites);
            cipherSuites.add(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA);
        }

        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                                              .cipherSuites(cipherSuites.toArray(new CipherSuite[0]))
                                              .build();

        // Each connect, write and read step gives up after 10 seconds, which surfaces as an
        // IOException inside send's task.
        return new OkHttpClient.Builder()
                       .connectionSpecs(Collections.singletonList(spec))
                       .connectTimeout(10L, TimeUnit.SECONDS)
                       .writeTimeout(10L, TimeUnit.SECONDS)
                       .readTimeout(10L, TimeUnit.SECONDS)
                       .addInterceptor(new Interceptor() {
                           @Override
                           public Response intercept(Interceptor.Chain chain) throws IOException {
                               Request.Builder builder = chain.request().newBuilder();
                               HeaderUtil.addHeaders(builder);
                               return chain.proceed(builder.build());
                           }
                       })
                       .build();
    }

    public void send(LogForm form) {
        // A form is dropped when it or its page id is null, when the page id is a substring of
        // "unknown", or when the user id is zero or less.
        if (form == null || form.getPageId() == null || "unknown".contains(form.getPageId()) || UseCasePreference.getUserId() <= 0) {
            return;
        }

        String actionId = form.getActionId();
        String screenId = form.getPageId();

        // Any page id starting with "/search", such as "/search/result", marks the form with
        // setSendSkp(true) before it is queued.
        if (screenId.startsWith("/search")) {
            form.setSendSkp(true);
        }

        // In develop mode, the toast shows the page and action on the calling thread before the
        // task is queued.
        if (AppParameterPreference.isDevelopModeClick()) {
            CommonToast.showShort(BaseApplication.getInstance().getBaseContext(), screenId + " / " + actionId);
        }

        // The task reads form later on a pool thread, so callers should not change the form after
        // send returns.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    LogEx.info("Analytics:Tts", "send() : SearchSessionId = " + TtsSearchManager.getInstance().getSearchWord() + ", LogForm = " + form);

                    // execute() runs the HTTP call synchronously on the pool thread. A response
                    // outside the 2xx range only logs FAIL, and the form is not retried.
                    if (getLogApi(TtsAnalytics.this).postLog(form).execute().isSuccessful()) {
                        LogEx.info("Analytics:Tts", "SUCCESS " + form.toString() + " [" + TtsAnalytics.getThreadName(TtsAnalytics.this) + "]");
                    } else {
                        LogEx.info("Analytics:Tts", "FAIL " + form.toString() + " [" + TtsAnalytics.getThreadName(TtsAnalytics.this) + "]");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogEx.info("Analytics:Tts", "FAIL(IOException) [" + form.toString() + "] [" + TtsAnalytics.getThreadName(TtsAnalytics.this) + "]");
                }
            }
        });
    }

    /**
     * These static accessors let the anonymous task reach the instance's thread name and logApi
     * through TtsAnalytics.this.
     */
    public static String getThreadName(TtsAnalytics instance) {
        return instance.currentThreadName();
    }

    public static ILogApi getLogApi(TtsAnalytics instance) {
        return instance.logApi;
    }
}
