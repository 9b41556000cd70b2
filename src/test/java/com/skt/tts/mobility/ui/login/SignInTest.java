package com.skt.tts.mobility.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import android.provider.Settings;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;
import android.webkit.WebView;

import com.skt.tts.mobility.AppDriver;
import com.skt.tts.bigmac.transport.dto.response.user.FindTidUserResult;
import com.skt.tts.mobility.manager.tlogin.ITLoginListener;
import com.skt.tts.mobility.manager.tlogin.TLoginDto;
import com.skt.tts.mobility.manager.tlogin.presenter.TLoginManager;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.login.view.MigrationActivity;
import com.skt.tts.mobility.ui.login.view.TLoginActivity;
import com.skt.tts.mobility.ui.login.view.TermsAgreeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.sso.SsoClientVerifier;
import tid.sktelecom.ssolib.AuthRedirectActivity;
import tid.sktelecom.ssolib.CustomTabAuthResultActivity;
import tid.sktelecom.ssolib.SSOInterface;

/**
 * J9-J13: sign-in from the login screen through the SSO library's Custom Tab path, skip, terms,
 * migration, and the splash / side-menu entries, against the stand-in server. The browser of the
 * Custom Tab is the only part replaced: the test fetches the sign-in page and hands its redirect to
 * the app as the browser would.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private Application app;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppDriver.grantAllPermissions();
        // A device of its own per test, so the stand-in's T-ID user is new each time.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev" + System.nanoTime());
        installCustomTabsBrowser();
        resetSsoLibrary();
        TLoginManager.initSsoSdk(app);
        idle(1000);
    }

    /** J11 (and the first half of J9): a new T-ID user signs in, agrees to the terms and is logged in. */
    @Test
    public void newUserSignsInAgreesToTermsAndIsLoggedIn() throws Exception {
        ActivityController<TLoginActivity> login = Robolectric.buildActivity(TLoginActivity.class).setup();
        signIn(login);
        agreeToTerms(login);
        assertLoggedIn(login);
    }

    /** J9: a user who joined before signs in again and goes straight to the backend login. */
    @Test
    public void existingUserSignsInFromLoginScreen() throws Exception {
        ActivityController<TLoginActivity> first = Robolectric.buildActivity(TLoginActivity.class).setup();
        signIn(first);
        agreeToTerms(first);
        String firstToken = UseCasePreference.getAccessToken();

        ActivityController<TLoginActivity> login = Robolectric.buildActivity(TLoginActivity.class).setup();
        signIn(login);
        waitFor(() -> login.get().isFinishing());
        assertEquals(null, shadowOf(login.get()).getNextStartedActivityForResult());
        assertLoggedIn(login);
        assertFalse(firstToken.equals(UseCasePreference.getAccessToken()));
    }

    /** J10: skipping logs in to the app's backend without a T-ID sign-in. */
    @Test
    public void skipLogsInWithoutTid() {
        ActivityController<TLoginActivity> login = Robolectric.buildActivity(TLoginActivity.class).setup();
        login.get().binding.guideText.performClick();
        waitFor(() -> login.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login.get()).getResultCode());
        assertFalse(TextUtils.isEmpty(UseCasePreference.getAccessToken()));
        // no T-ID sign-in took place: the SSO library holds no token
        assertEquals(null, SSOInterface.getDBHandler(app).getAccessTokenSet());
        // nor is a T-ID kept, which the foreground session check (J8) would try to validate
        assertEquals(null, UseCasePreference.getLoginInfo().getTidInfo());
    }

    /** J12: an older account's data is uploaded once and the screen reports success. */
    @Test
    public void migrationUploadsAndFinishes() {
        ActivityController<TLoginActivity> login = Robolectric.buildActivity(TLoginActivity.class).setup();
        login.get().binding.guideText.performClick();
        waitFor(() -> login.get().isFinishing());

        com.skt.tts.mobility.manager.migration.presenter.MigrationManager.instance =
                new com.skt.tts.mobility.manager.migration.presenter.MigrationManager();
        Intent intent = new Intent(app, MigrationActivity.class).putExtra("heimdalUserKey", "heimdal-1");
        ActivityController<MigrationActivity> migration = Robolectric.buildActivity(MigrationActivity.class, intent).setup();
        waitFor(() -> migration.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(migration.get()).getResultCode());
    }

    /** J13: after a sign-in, the splash's auto sign-in and the foreground session check succeed with the kept tokens. */
    @Test
    public void autoSignInAndSideMenuSignIn() throws Exception {
        ActivityController<TLoginActivity> login = Robolectric.buildActivity(TLoginActivity.class).setup();
        signIn(login);
        agreeToTerms(login);
        String subscriber = UseCasePreference.getLoginInfo().getTidInfo().getSubscriberId();

        // splash: auto sign-in with the SSO access token the library kept, then updateTid
        ActivityController<Activity> hostController = Robolectric.buildActivity(Activity.class).setup();
        Activity host = hostController.get();
        Object[] auto = new Object[1];
        new TLoginManager(host).startSsoAutoLogin(listener(auto));
        waitFor(() -> auto[0] != null);
        assertFalse(String.valueOf(auto[0]), auto[0] instanceof Throwable);

        // side menu: the SSO sign-in, then the backend finds the existing T-ID user
        Object[] menu = new Object[1];
        new TLoginManager(host).startSsoLogin(listener(menu));
        completeBrowserStep(hostController);
        waitFor(() -> menu[0] != null);
        assertTrue(String.valueOf(menu[0]), menu[0] instanceof TLoginDto);
        TLoginDto dto = (TLoginDto) menu[0];
        Object[] found = new Object[1];
        new TLoginManager(host).findTidUser(dto.getIdToken(), dto.getState(), listener(found));
        waitFor(() -> found[0] != null);
        assertTrue(String.valueOf(found[0]), found[0] instanceof FindTidUserResult);
        assertEquals(subscriber, ((FindTidUserResult) found[0]).getTidInfo().getSubscriberId());
    }

    // ------------------------------------------------------------------ steps

    /** Taps log in and runs the SSO sign-in until the library has answered the login screen. */
    private void signIn(ActivityController<TLoginActivity> login) throws Exception {
        login.get().binding.loginButton.performClick();
        completeBrowserStep(login);
    }

    /**
     * The Custom Tab part: the library's activity checks the host and opens the sign-in page in the
     * browser; the "browser" loads it and follows it to the redirect_uri, which Android hands to the
     * app's redirect activity, which brings the library's activity back with the code. The caller
     * is paused meanwhile and resumed when the library's activity is gone, as on a device.
     */
    private void completeBrowserStep(ActivityController<? extends Activity> caller) throws Exception {
        ShadowActivity shadowCaller = shadowOf(caller.get());
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowCaller.getNextStartedActivity()) != null);
        assertEquals(CustomTabAuthResultActivity.class.getName(), started[0].getComponent().getClassName());
        dropForResultCopy(shadowCaller, started[0]);
        caller.pause();
        ActivityController<CustomTabAuthResultActivity> tab = Robolectric.buildActivity(CustomTabAuthResultActivity.class, started[0]).setup();

        Intent[] browser = new Intent[1];
        waitFor(() -> (browser[0] = shadowOf(tab.get()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        dropForResultCopy(shadowOf(tab.get()), browser[0]);
        tab.pause().stop();

        String redirect = fetchRedirect(browser[0].getData().toString());
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE);
        ComponentName handler = view.resolveActivity(app.getPackageManager());
        assertEquals(AuthRedirectActivity.class.getName(), handler.getClassName());
        view.setComponent(handler);
        ActivityController<AuthRedirectActivity> redirectActivity = Robolectric.buildActivity(AuthRedirectActivity.class, view).setup();
        Intent back = shadowOf(redirectActivity.get()).getNextStartedActivity();
        dropForResultCopy(shadowOf(redirectActivity.get()), back);
        redirectActivity.pause().stop().destroy();
        tab.newIntent(back).restart().resume();
        waitFor(() -> tab.get().isFinishing());
        tab.pause().stop().destroy();
        caller.resume();
        idle(1000);
    }

    /** startActivity goes through startActivityForResult(-1): Robolectric keeps that start in its for-result list too. */
    private static void dropForResultCopy(ShadowActivity starter, Intent started) {
        ShadowActivity.IntentForResult same = starter.peekNextStartedActivityForResult();
        if (same != null && same.intent.filterEquals(started)) {
            starter.getNextStartedActivityForResult();
        }
    }

    /** The terms page: the user agrees, the page closes with ptrans://close, the login screen logs in. */
    private void agreeToTerms(ActivityController<TLoginActivity> login) throws Exception {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (next[0] = shadowOf(login.get()).getNextStartedActivityForResult()) != null);
        assertEquals(TermsAgreeActivity.class.getName(), next[0].intent.getComponent().getClassName());
        // Robolectric records the start in its list of plain starts too (one list per app, newest
        // first): take it off so that the next sign-in's wait sees that sign-in's start.
        Intent plain = shadowOf(login.get()).getNextStartedActivity();
        assertTrue(plain != null && plain.filterEquals(next[0].intent));
        login.pause().stop();
        ActivityController<TermsAgreeActivity> terms = Robolectric.buildActivity(TermsAgreeActivity.class, next[0].intent).setup();
        WebView webView = terms.get().binding.webView;
        String page = shadowOf(webView).getLastLoadedUrl();
        assertNotNull(page);
        Matcher agree = Pattern.compile("id=\"agreeLink\" href=\"([^\"]+)\"").matcher(get(page));
        assertTrue(agree.find());
        String close = fetchRedirect(new URL(new URL(page), agree.group(1).replace("&amp;", "&")).toString());
        assertTrue(close, close.startsWith("ptrans://close"));
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, close);
        waitFor(() -> terms.get().isFinishing());
        terms.pause();
        login.restart();
        shadowOf(login.get()).receiveResult(next[0].intent, shadowOf(terms.get()).getResultCode(), shadowOf(terms.get()).getResultIntent());
        login.resume();
        terms.stop().destroy();
        waitFor(() -> login.get().isFinishing());
    }

    private void assertLoggedIn(ActivityController<TLoginActivity> login) {
        assertEquals(Activity.RESULT_OK, shadowOf(login.get()).getResultCode());
        assertFalse(TextUtils.isEmpty(UseCasePreference.getAccessToken()));
        String ssoUser = SSOInterface.getDBHandler(app).getAccessTokenSet().getLoginId();
        assertEquals(ssoUser, UseCasePreference.getLoginInfo().getTidInfo().getSubscriberId());
    }

    // ------------------------------------------------------------------ plumbing

    private static <T> ITLoginListener<T> listener(Object[] out) {
        return new ITLoginListener<T>() {
            @Override public void onSuccess(T result) { out[0] = result != null ? result : "ok"; }
            @Override public void onFailure(Throwable throwable) { out[0] = throwable; }
        };
    }

    /**
     * Robolectric keeps the app's static state from one test to the next while each test gets a
     * new application; the SSO library keeps its context, token database and session in statics,
     * so they start afresh here as they do in a new process.
     */
    private static void resetSsoLibrary() {
        SSOInterface.dbHandler = null;
        SSOInterface.tokenSyncTask = null;
        SSOInterface.appContext = null;
        SSOInterface.initialized = false;
        SSOInterface.idle = true;
        SSOInterface.pendingCallback = null;
        SSOInterface.result = null;
        SSOInterface.resultMap = null;
        CustomTabAuthResultActivity.clearCallback();
        SsoClientVerifier.CustomTabsHelper.packageName = null;
    }

    /** A browser with Custom Tabs, as the library looks for one (activity for http, the service). */
    private void installCustomTabsBrowser() {
        ComponentName activity = new ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main");
        ComponentName service = new ComponentName("com.android.chrome", "org.chromium.chrome.browser.customtabs.CustomTabsConnectionService");
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(activity);
        IntentFilter http = new IntentFilter(Intent.ACTION_VIEW);
        http.addCategory(Intent.CATEGORY_DEFAULT);
        http.addCategory(Intent.CATEGORY_BROWSABLE);
        http.addDataScheme("http");
        pm.addIntentFilterForActivity(activity, http);
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        ICustomTabsService tabs = (ICustomTabsService) java.lang.reflect.Proxy.newProxyInstance(
                ICustomTabsService.class.getClassLoader(), new Class<?>[] {ICustomTabsService.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE
                        : method.getReturnType() == int.class ? 0 : null);
        Binder binder = new Binder() {
            @Override public IInterface queryLocalInterface(String descriptor) { return tabs; }
        };
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("android.support.customtabs.action.CustomTabsService").setPackage("com.android.chrome"), service, binder);
    }

    private static String fetchRedirect(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        String location = c.getHeaderField("Location");
        c.disconnect();
        assertNotNull("no redirect from " + url, location);
        return location;
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
