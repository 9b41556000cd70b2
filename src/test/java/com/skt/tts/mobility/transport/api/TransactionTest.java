package com.skt.tts.mobility.transport.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.skt.tts.bigmac.transport.dto.request.notice.LatestNoticeRequest;
import com.skt.tts.bigmac.transport.dto.response.notice.LatestNoticeResult;
import com.skt.tts.bigmac.transport.dto.response.user.UserLoginResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IDtoModel;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.manager.tlogin.TransactionErrorListener;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.home.LoginInfo;
import com.skt.tts.mobility.ui.home.model.LatestNoticeModel;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.solvatec.api.ApiClient;
import retrofit2.Call;

/**
 * A model's request through Transaction, ApiClient and OkHttp, and the error paths Transaction
 * handles: service error codes, retry after an I/O failure, login refresh on 1996.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionTest {

    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() {
        // Sets http.agent as Android does; the app sends it as User-Agent.
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("ptransit.server.url");
    }

    /** The stand-in server's answer reaches the presenter through the model. */
    @Test
    public void answerReachesPresenter() {
        AppDriver.startServer();
        StatusRepository.setLastUpdateTime(-1L);
        final List<IModel> updated = new ArrayList<>();
        class NoticePresenter extends TransactionErrorListener implements IPresenter {
            @Override public void onModelUpdated(IModel model) { updated.add(model); }
            @Override public void onTransactionError(Call call, Throwable t, String tag) { }
        }
        LatestNoticeModel model = new LatestNoticeModel(new NoticePresenter());
        model.requestLatestNotice(RuntimeEnvironment.getApplication());
        waitFor(() -> !updated.isEmpty());
        assertEquals(model, updated.get(0));
        assertTrue(StatusRepository.getLastUpdateTime() >= 0);
    }

    /** An HTTP 200 whose header carries a code is reported as a ServiceThrowable, not delivered. */
    @Test
    public void serviceErrorCodeIsReported() throws Exception {
        serve("{\"code\":\"1018\",\"message\":\"no result\"}");
        Outcome out = send();
        waitFor(() -> out.error != null);
        assertEquals(1018, ((ServiceThrowable) out.error).getErrorCode());
        assertNull(out.result);
    }

    /**
     * Dropped connections are retried and the third answer is delivered. (OkHttp may itself retry
     * the first drop once; the second drop then still reaches Transaction.)
     */
    @Test
    public void ioFailureIsRetried() throws Exception {
        serve(null, null, "{\"noticeId\":7}");
        Outcome out = send();
        waitFor(() -> out.result != null);
        assertEquals(7L, out.result.getNoticeId());
        assertEquals(3, requests.size());
    }

    /** Code 1996 logs in again with the stored refresh token and resends the call. */
    @Test
    public void expiredTokenRefreshesLoginAndResends() throws Exception {
        UserLoginResult login = new UserLoginResult();
        login.setRefreshToken("rt-old");
        UseCasePreference.setLoginInfo(new LoginInfo(login));
        serve("401 {\"code\":\"1996\",\"message\":\"expired\"}",
                "{\"accessToken\":\"at-new\",\"refreshToken\":\"rt-new\",\"userId\":5}",
                "{\"noticeId\":9}");
        Outcome out = send();
        waitFor(() -> out.result != null);
        assertEquals(9L, out.result.getNoticeId());
        assertTrue(requests.get(1).startsWith("/pubtrans/solvatec-app/api/v1/solvatec/user/login"));
        assertTrue(requests.get(1).contains("rt-old"));
        assertEquals("rt-new", UseCasePreference.getLoginInfo().getRefreshToken());
    }

    /** Code 1996 on the refresh too (the refresh token has expired as well): one refresh, no more. */
    @Test
    public void expiredRefreshTokenIsTriedOnce() throws Exception {
        UserLoginResult login = new UserLoginResult();
        login.setRefreshToken("rt-old");
        UseCasePreference.setLoginInfo(new LoginInfo(login));
        serve("401 {\"code\":\"1996\",\"message\":\"expired\"}");
        send();
        // The main looper runs one task at a time, so a storm of refreshes shows without running away.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && requests.size() <= 2) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(20);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        assertEquals(requests.toString(), 2, requests.size());
    }

    static class Outcome {
        volatile LatestNoticeResult result;
        volatile Throwable error;
    }

    private Outcome send() {
        final Outcome out = new Outcome();
        Call<LatestNoticeResult> call = ApiClient.createReportApi().findLatestNotice(new LatestNoticeRequest());
        Transaction.createWithListener(call, new IDtoModel<LatestNoticeResult>() {
            @Override public void onResult(LatestNoticeResult dto) { out.result = dto; }
        }, new TransactionErrorListener() {
            @Override public void onTransactionError(Call c, Throwable t, String tag) { out.error = t; }
        });
        return out;
    }

    /**
     * Answers the requests in turn with the given bodies ("401 {...}" sets the status); a null
     * answer drops the connection without a reply.
     */
    private void serve(final String... answers) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", (HttpExchange ex) -> {
            String body = read(ex.getRequestBody());
            String answer;
            synchronized (requests) {
                requests.add(ex.getRequestURI().getPath() + " " + body);
                answer = answers[Math.min(requests.size(), answers.length) - 1];
            }
            if (answer == null) {
                ex.close();
                return;
            }
            int status = 200;
            if (answer.matches("^\\d{3} .*")) {
                status = Integer.parseInt(answer.substring(0, 3));
                answer = answer.substring(4);
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        System.setProperty("ptransit.server.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** Runs the main looper (and its clock, for the retry delays) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
