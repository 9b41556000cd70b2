package com.skt.tts.mobility.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import app.sso.SsoClientVerifier;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.DeviceBrowser;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.repository.database.legacy.BusArrivalDatabaseAccessor;
import com.skt.tts.mobility.repository.database.legacy.CommuteDatabaseAccessor;
import com.skt.tts.mobility.repository.database.legacy.HistoryDatabaseAccessor;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.bus.view.BusArrivalAlarmSettingActivity;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.home.LoginInfo;
import com.skt.tts.mobility.ui.home.view.CoachMarkActivity;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.login.view.TLoginActivity;
import com.skt.tts.mobility.ui.login.view.TermsAgreeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tid.sktelecom.ssolib.SSOActivity;
import tid.sktelecom.ssolib.SSOInterface;

/**
 * From the launcher: sign-in on the sign-in page that the SSO library opens in the device's
 * browser, skip, the terms page, migration of an older app's data, auto sign-in at the splash. The
 * terms page is fetched from the stand-in server and its form sent as a browser would send it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private Application app;
    private AppDriver driver;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A device of its own per test, so the stand-in's T-ID user is new each time.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev" + System.nanoTime());
        AppDriver.grantAllPermissions();
        LaunchFlowTest.deviceReady();
        // The SSO library keeps its context and session in statics, which outlive one test's app.
        SSOInterface.dbHandler = null;
        SSOInterface.appContext = null;
        SSOInterface.initialized = false;
        SSOInterface.idle = true;
        SSOInterface.pendingCallback = null;
        SsoClientVerifier.CustomTabsHelper.packageName = null;
    }

    /** Starts the app from the launcher. */
    private void launch() {
        driver = new AppDriver();
        driver.start(AppDriver.launcherIntent());
    }

    private String screens() {
        StringBuilder names = new StringBuilder();
        for (AppDriver.Screen screen : driver.screens) {
            names.append(screen.activity().getClass().getSimpleName()).append(' ');
        }
        return names.toString();
    }

    private Activity top() {
        return driver.top().activity();
    }

    /** One coach mark was shown, and its Skip leaves Home alone open. */
    private void oneCoachMarkThenHome() {
        assertEquals(screens(), 1, driver.screens.stream().filter(s -> s.activity() instanceof CoachMarkActivity).count());
        driver.tap("Skip");
        assertTrue(screens(), top() instanceof HomeActivity);
        assertEquals(screens(), 1, driver.screens.stream().filter(s -> !s.activity().isDestroyed()).count());
    }

    /** A new T-ID user signs in, agrees to the terms and is logged in. */
    @Test
    public void newUserSignsInAgreesToTermsAndIsLoggedIn() throws Exception {
        launch();
        signIn();
        terms(true);
        assertTrue(String.valueOf(top()), top() instanceof CoachMarkActivity);
        assertFalse(TextUtils.isEmpty(UseCasePreference.getAccessToken()));
        assertEquals(SSOInterface.getDBHandler(app).getAccessTokenSet().getLoginId(),
                UseCasePreference.getLoginInfo().getTidInfo().getSubscriberId());
        oneCoachMarkThenHome();
    }

    /** The terms page refuses to join while a required term is left unticked; the user stays on it. */
    @Test
    public void requiredTermLeftUntickedJoinsNobody() throws Exception {
        launch();
        signIn();
        String answer = terms(false);
        assertTrue(answer, answer.contains("필수 약관"));
        assertTrue(String.valueOf(top()), top() instanceof TermsAgreeActivity);
        assertTrue(TextUtils.isEmpty(UseCasePreference.getAccessToken()));
    }

    /** Sign-in for a user who joined before (on a fresh install): the backend knows the account and logs in without the terms. */
    @Test
    public void returningUserSignsInWithoutTheTerms() throws Exception {
        launch();
        signIn();
        terms(true);
        String subscriber = UseCasePreference.getLoginInfo().getTidInfo().getSubscriberId();

        LaunchFlowTest.deviceReady();
        launch();
        signIn();
        assertFalse(screens(), screens().contains("TermsAgreeActivity"));
        assertTrue(String.valueOf(top()), top() instanceof CoachMarkActivity);
        assertEquals(subscriber, UseCasePreference.getLoginInfo().getTidInfo().getSubscriberId());
    }

    /** Skipping logs in to the backend without a T-ID. */
    @Test
    public void skipLogsInWithoutTid() {
        launch();
        driver.tap("Skip");
        assertTrue(String.valueOf(top()), top() instanceof CoachMarkActivity);
        assertFalse(TextUtils.isEmpty(UseCasePreference.getAccessToken()));
        assertNull(SSOInterface.getDBHandler(app).getAccessTokenSet());
        assertNull(UseCasePreference.getLoginInfo().getTidInfo());
        oneCoachMarkThenHome();
    }

    /** The older app's key and data on the device: the first sign-in uploads them once. */
    @Test
    public void olderAppDataIsUploadedOnce() throws Exception {
        app.getSharedPreferences("request_propert", Context.MODE_PRIVATE).edit().putString("access_key", "older-key").commit();
        new CommuteDatabaseAccessor(app, true).createTables();
        new BusArrivalDatabaseAccessor(app, true).createTable();
        new HistoryDatabaseAccessor(app, true).createHistoryTable();
        sql("public_transportation_commute.db", "INSERT INTO commute_homeoffice (officetype, homename, officename, home_poi_id, home_rp_flag,"
                + " office_poi_id, office_rp_flag, home_coord_x, home_coord_y, office_coord_x, office_coord_y)"
                + " VALUES (1, '우리집', '회사', '', 0, '', 0, 126.9726, 37.5553, 126.9779, 37.5663)");
        sql("public_transportation_commute.db", "UPDATE commute_setting SET time = 8, minute = 10, noti = 1, noti_kind = 3, week = 31 WHERE commute_type = 1");
        sql("public_transportation_bus_arrival.db", "INSERT INTO bus_arrival (sid, blid, bus_type, hour, minute, day_of_week, in_use)"
                + " VALUES ('100001', '100100001', 11, 7, 50, '0111110', 1)");
        sql("public_transportation_history.db", "INSERT INTO pt_history (category, flag, sid, name, location_code, addinfo_lane_path)"
                + " VALUES (2, 2, '1001', '서울역', '', '')");

        launch();
        driver.tap("Skip");
        assertTrue(screens(), screens().contains("MigrationActivity"));
        assertTrue(String.valueOf(top()), top() instanceof CoachMarkActivity);
        assertEquals("", app.getSharedPreferences("request_propert", Context.MODE_PRIVATE).getString("access_key", null));
        assertEquals("우리집", FavoriteManager.getInstance().getHomeFavorite().getNickName());
        assertEquals(0, new BusArrivalDatabaseAccessor(app, true).getAllArrivals().size());
        oneCoachMarkThenHome();
        // The moved-over account keeps the city a new user gets, 서울: chosen by hand, stop 02001 is Seoul's alone.
        driver.tap("Bus");
        driver.tap("Search buses");
        driver.tap("Choose city");
        driver.tap("From my location");
        driver.tap("Back");
        EditText field = top().findViewById(R.id.search);
        field.requestFocus();
        field.setText("02001");
        driver.follow(20000);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.follow(20000);
        List<String> found = AppDriver.visibleTexts(top());
        assertTrue(found.toString(), found.contains("서울역버스환승센터") && !found.contains("남포동"));
        driver.tap("Back");
        // The moved-over bus alarm reads in Settings' bus alarms as one set anew would, and opens with its bus.
        driver.tap("Menu");
        driver.drawFrames();
        driver.tap("Settings");
        driver.tap("Alarm settings");
        driver.tap("Bus alarms");
        List<String> row = AppDriver.visibleTexts(top());
        assertTrue(row.toString(), row.containsAll(List.of("서울역버스환승센터", "02001", "470", "towards 숭례문")));
        driver.tap("470");
        assertTrue(String.valueOf(top()), top() instanceof BusArrivalAlarmSettingActivity);
        assertTrue(AppDriver.visibleTexts(top()).toString(), AppDriver.visibleTexts(top()).containsAll(List.of("간선", "470")));

        // Signed out and in again: nothing is left to upload.
        LaunchFlowTest.deviceReady();
        launch();
        driver.tap("Skip");
        assertFalse(screens(), screens().contains("MigrationActivity"));
    }

    /** On the next start after leaving the app the splash signs in again with the kept tokens and goes on to Home. */
    @Test
    public void splashSignsInAgainOnTheNextStart() throws Exception {
        launch();
        signIn();
        terms(true);
        driver.tap("Skip");
        String token = SSOInterface.getDBHandler(app).getAccessTokenSet().getAccessToken();

        leaveAndLaunch();
        assertFalse(screens(), screens().contains("TLoginActivity"));
        assertTrue(String.valueOf(top()), top() instanceof HomeActivity);
        assertFalse(token.equals(SSOInterface.getDBHandler(app).getAccessTokenSet().getAccessToken()));
    }

    /** A user who skipped signs in later from Home's side menu. */
    @Test
    public void signInFromTheSideMenu() throws Exception {
        launch();
        driver.tap("Skip");
        driver.tap("Skip");
        assertTrue(String.valueOf(top()), top() instanceof HomeActivity);
        driver.tap("Menu");
        driver.drawFrames();
        driver.tap("Sign in");
        assertTrue(String.valueOf(top()), top() instanceof HomeActivity);
        assertEquals(SSOInterface.getDBHandler(app).getAccessTokenSet().getLoginId(),
                UseCasePreference.getLoginInfo().getTidInfo().getSubscriberId());
    }

    /** An access token the server no longer knows: the next start signs in again with the refresh token, on to Home. */
    @Test
    public void expiredAccessTokenIsRenewedOnTheNextStart() {
        launch();
        driver.tap("Skip");
        driver.tap("Skip");
        LoginInfo login = UseCasePreference.getLoginInfo();
        login.setAccessToken("expired-" + login.getAccessToken());
        UseCasePreference.setLoginInfo(login);

        launch();
        assertTrue(String.valueOf(top()), top() instanceof HomeActivity);
        assertFalse(UseCasePreference.getAccessToken().startsWith("expired-"));
    }

    /**
     * The T-ID session ended on the server: the next start shows the sign-in page once, the user
     * signs in there and goes on to Home, and the start after that goes to Home signed in.
     */
    @Test
    public void endedSessionSignsInOnceOnTheNextStart() throws Exception {
        launch();
        signIn();
        terms(true);
        driver.tap("Skip");
        String subscriber = UseCasePreference.getLoginInfo().getTidInfo().getSubscriberId();
        // The server no longer knows the access token the device keeps, as after its session ended.
        Object sso = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(AppDriver.class, "server"), "sso");
        ((Map<?, ?>) ReflectionHelpers.getField(sso, "accessTokens")).clear();

        // The next start signs in on the browser's page once; the start after it needs none.
        for (int start = 0; start < 2; start++) {
            leaveAndLaunch();
            assertEquals(screens(), 1 - start, driver.screens.stream().filter(s -> s.activity() instanceof DeviceBrowser).count());
            assertTrue(screens(), top() instanceof HomeActivity);
            // Signed in once: no second auto sign-in runs behind Home and finds the session gone.
            List<String> texts = AppDriver.visibleTexts(top());
            assertFalse(texts.toString(), texts.contains(app.getString(com.cysanix.lbs.ptransit.R.string.message_tid_invalid_sso_login)));
            assertEquals(subscriber, UseCasePreference.getLoginInfo().getTidInfo().getSubscriberId());
        }
    }

    /** Sign-in cancelled with Back on the library's own sign-in page (a browser without Custom Tabs): the login screen takes taps again. */
    @Test
    public void cancelledSignInLeavesTheLoginScreenUsable() {
        shadowOf(app.getPackageManager()).removeService(new ComponentName(AppDriver.BROWSER, DeviceBrowser.Tabs.class.getName()));
        launch();
        driver.tap("Sign in with your account");
        assertTrue(screens(), top() instanceof SSOActivity);
        driver.back();
        assertTrue(screens(), top() instanceof TLoginActivity);
        List<String> toast = new ArrayList<>();
        AppDriver.shownTexts(ShadowToast.getLatestToast().getView(), toast);
        assertEquals(List.of("T 아이디 로그인을 취소하였습니다."), toast);
        // No loading dialog over the screen, and its buttons work.
        assertFalse(AppDriver.visibleTexts(top()).toString(), AppDriver.visibleTexts(top()).contains("[dialog]"));
        driver.tap("Skip");
        assertTrue(screens(), top() instanceof CoachMarkActivity);
    }

    // ------------------------------------------------------------------ steps

    /** Taps sign in; the library opens the sign-in page in the device's browser, which hands its answer back to the app. */
    private void signIn() {
        driver.tap("Sign in with your account");
        assertTrue(screens(), screens().contains("DeviceBrowser"));
    }

    /** Leaves Home with Back twice (the app ends its process), then starts it from the launcher. */
    private void leaveAndLaunch() {
        driver.back();
        driver.back();
        launch();
    }

    /** The terms page: the user leaves the boxes as they are (or unticks a required one) and submits. */
    private String terms(boolean keepRequired) throws Exception {
        TermsAgreeActivity screen = (TermsAgreeActivity) top();
        WebView webView = screen.binding.webView;
        String pageUrl = shadowOf(webView).getLastLoadedUrl();
        String page = get(pageUrl);
        StringBuilder form = new StringBuilder();
        Matcher input = Pattern.compile("<input type=\"(hidden|checkbox)\" name=\"([^\"]*)\" value=\"([^\"]*)\"( checked)?( required)?").matcher(page);
        while (input.find()) {
            boolean send = input.group(1).equals("hidden") || input.group(4) != null && (keepRequired || input.group(5) == null);
            if (send) {
                form.append(form.length() > 0 ? "&" : "").append(input.group(2)).append('=')
                        .append(java.net.URLEncoder.encode(Html.fromHtml(input.group(3)).toString(), "UTF-8"));
            }
        }
        Matcher action = Pattern.compile("<form action=\"([^\"]*)\"").matcher(page);
        assertTrue(action.find());
        HttpURLConnection c = (HttpURLConnection) new URL(new URL(pageUrl), action.group(1) + "?" + form).openConnection();
        c.setInstanceFollowRedirects(false);
        String location = c.getHeaderField("Location");
        String answer = read(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream());
        if (location != null) {
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, location);
            driver.follow(20000);
        }
        return answer;
    }

    // ------------------------------------------------------------------ plumbing

    private void sql(String database, String statement) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(database).getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL(statement);
        }
    }

    private static String get(String url) throws Exception {
        return read(new URL(url).openStream());
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream i = in) {
            return new String(i.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
