package com.skt.tts.mobility;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.browser.customtabs.CustomTabsService;

import app.sso.SsoClientVerifier;

import com.skt.tts.mobility.manager.tlogin.presenter.TLoginManager;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.home.model.AppProfileModel;
import com.skt.tts.mobility.ui.home.view.HomeActivity;

import standin.StandInServer;

import tid.sktelecom.ssolib.CustomTabAuthResultActivity;
import tid.sktelecom.ssolib.SSOInterface;

/**
 * Starts the app as Android does under Robolectric: the stand-in server, then the launcher (or a
 * deep link), and follows the activities that start, handing results back to their callers.
 */
public class AppDriver {

    private static StandInServer server;

    /** The package of the device's web browser ({@link DeviceBrowser}). */
    public static final String BROWSER = "standin.browser";

    /** The Application of the app's process once the app has ended it, until a start makes a new one. */
    private static Application ended;

    /** One started screen and how it was started. */
    public static class Screen {
        public final ActivityController<? extends Activity> controller;
        public final Screen caller;
        public final int requestCode;
        boolean stopped;
        boolean paused; // under a translucent screen, which leaves it started

        Screen(ActivityController<? extends Activity> controller, Screen caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }

        public Activity activity() {
            return controller.get();
        }
    }

    public final List<Screen> screens = new ArrayList<>();

    /** Called with each screen once it has started and its looper is idle. */
    public java.util.function.Consumer<Screen> onShown;

    /** A device switched on: its clock reads the stand-in server's. */
    public AppDriver() {
        setClock();
    }

    /**
     * Sets the device's clock to the stand-in server's time (standin.time, in Seoul). The device's
     * clock is the JVM's, which can't be set, so its time zone takes the offset (in whole minutes,
     * as a zone has them) under which it shows that time when first set; from there both run on
     * together, as the stand-in's clock does from the same time.
     */
    public static void setClock() {
        String time = System.getProperty("standin.time");
        if (time == null) {
            return;
        }
        if (!time.equals(clockSetTo)) {
            java.time.LocalDateTime now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).truncatedTo(java.time.temporal.ChronoUnit.MINUTES);
            long minutes = java.time.Duration.between(now, java.time.LocalDateTime.parse(time)).toMinutes();
            if (Math.abs(minutes) > 18 * 60) { // another day: a zone shows its time of day
                minutes = Math.floorMod(minutes + 12 * 60, 24 * 60) - 12 * 60;
            }
            clockSetTo = time;
            clockZone = java.util.TimeZone.getTimeZone(
                    String.format(java.util.Locale.ROOT, "GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60));
        }
        java.util.TimeZone.setDefault(clockZone);
    }

    /** The standin.time the device's clock was set to, and the zone that shows it. */
    private static String clockSetTo;
    private static java.util.TimeZone clockZone;

    /** Starts the stand-in server once per JVM and points the app's host setting at it. */
    public static synchronized String startServer() {
        // Android's runtime sets http.agent; the app sends it as User-Agent (a null value fails
        // every request in OkHttp).
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15; Robolectric)");
        }
        if (server == null) {
            if (System.getProperty("standin.time") == null) {
                // Lines run by day: the server's clock is set to this morning in Seoul.
                System.setProperty("standin.time", java.time.LocalDate.now(java.time.ZoneId.of("Asia/Seoul")) + "T08:30:00");
            }
            server = StandInServer.start(0);
        }
        setClock();
        System.setProperty("ptransit.server.url", server.url());
        return server.url();
    }

    /** The device the app runs on: a phone with a ready SIM, a number, storage, and every permission granted. */
    public static void grantAllPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) app.getSystemService(android.content.Context.TELEPHONY_SERVICE);
        org.robolectric.shadows.ShadowTelephonyManager stm = shadowOf(tm);
        stm.setSimState(android.telephony.TelephonyManager.SIM_STATE_READY);
        stm.setLine1Number("01012345678");
        stm.setSimOperator("45005");
        stm.setNetworkOperator("45005");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // The device knows where it is: a GPS fix at Seoul Station (read through PlayServicesLocation).
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5553);
        here.setLongitude(126.9726);
        here.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
        startProviders(app, false);
        installBrowser(app);
        shadowOf(app).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS",
                "android.permission.CALL_PHONE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.GET_ACCOUNTS",
                "android.permission.POST_NOTIFICATIONS");
    }

    /**
     * The device's web browser, as a phone has one: an activity for VIEW http(s) and a Custom Tabs
     * service, found the way the SSO library looks for them.
     */
    private static void installBrowser(Application app) {
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName page = new ComponentName(BROWSER, DeviceBrowser.class.getName());
        pm.addActivityIfNotPresent(page);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.addDataScheme("http");
        view.addDataScheme("https");
        pm.addIntentFilterForActivity(page, view);
        ComponentName tabs = new ComponentName(BROWSER, DeviceBrowser.Tabs.class.getName());
        pm.addServiceIfNotPresent(tabs);
        pm.addIntentFilterForService(tabs, new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));
        Intent bind = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(BROWSER);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, tabs,
                Robolectric.buildService(DeviceBrowser.Tabs.class).create().get().onBind(bind));
    }

    /**
     * Notes that the app has ended its own process (Process.killProcess), and ends it as the device
     * does: its screens are gone at once, without a callback, its bound services with them, and the
     * list of running processes no longer has it, which ends the restart thread the app left waiting
     * on that list. What it asked the device to start before still starts, in a new process.
     */
    private void noteProcessEnd() {
        if (!ShadowProcess.wasKilled(android.os.Process.myPid())) {
            return;
        }
        ShadowProcess.clearKilledProcesses();
        Application app = RuntimeEnvironment.getApplication();
        ended = app;
        for (Screen s : screens) {
            ReflectionHelpers.setField(Activity.class, s.activity(), "mDestroyed", true);
        }
        jobServices.clear();
        List<ActivityManager.RunningAppProcessInfo> running = ((ActivityManager) app
                .getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        running.add(new ActivityManager.RunningAppProcessInfo("system", 1000, new String[] {"android"}));
        running.removeIf(p -> p.processName.equals(app.getPackageName()));
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if ("Process Killer".equals(t.getName())) {
                try {
                    t.join(2000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Starts the app's process anew, when it has ended, for a start: the Application created and
     * attached as the device does it, the manifest's providers, then its onCreate, with the app's
     * statics as a new process has them.
     */
    private static void startProcess() {
        Application old = RuntimeEnvironment.getApplication();
        if (ended != old) {
            return;
        }
        ended = null;
        freshStatics();
        Application app = ReflectionHelpers.callConstructor(old.getClass());
        Context base = old.getBaseContext();
        RuntimeEnvironment.application = app;
        ReflectionHelpers.setField(android.app.ActivityThread.currentActivityThread(), "mInitialApplication", app);
        shadowOf(app).callAttach(base);
        ReflectionHelpers.callInstanceMethod(base, "setOuterContext",
                ReflectionHelpers.ClassParameter.from(Context.class, app));
        ReflectionHelpers.setField(ReflectionHelpers.getField(base, "mPackageInfo"), "mApplication", app);
        List<ActivityManager.RunningAppProcessInfo> running = ((ActivityManager) app
                .getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), new String[] {app.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        running.add(process);
        running.removeIf(p -> p.processName.equals("system"));
        startProviders(app, true);
        app.onCreate();
    }

    /** The app's statics as its class initialisers set them, as a new process has them. */
    private static void freshStatics() {
        StatusRepository.deviceId = "";
        StatusRepository.savedDeviceId = null;
        StatusRepository.busAlarmList = null;
        StatusRepository.active = false;
        StatusRepository.lastUpdateTime = 0;
        StatusRepository.expireTime = -1L;
        StatusRepository.ready = false;
        StatusRepository.enabled = false;
        AppProfileModel.loaded = false;
        HomeActivity.marketingPopupShown = false;
        TLoginManager.invalidDialogShown = true;
        UseCasePreference.cachedLoginInfo = null;
        SSOInterface.dbHandler = null;
        SSOInterface.appContext = null;
        SSOInterface.initialized = false;
        SSOInterface.idle = true;
        SSOInterface.pendingCallback = null;
        SSOInterface.customTabServiceName = null;
        CustomTabAuthResultActivity.sCallback = null;
        SsoClientVerifier.CustomTabsHelper.packageName = null;
    }

    /** Creates the manifest's content providers that are not running yet (all of them for a new process), as Android does at process start. */
    @SuppressWarnings("unchecked")
    private static void startProviders(Application app, boolean all) {
        // WorkManager keeps its instance in a static that outlives one test's Application: drop an
        // earlier one so that the manifest provider starts it for this process, as a device does.
        androidx.work.impl.WorkManagerImpl kept = androidx.work.impl.WorkManagerImpl.getInstance();
        if (kept != null && kept.getApplicationContext() != app) {
            org.robolectric.util.ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
            androidx.work.impl.WorkManagerImpl.setDelegate(null);
        }
        try {
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS);
            if (info.providers == null) {
                return;
            }
            for (android.content.pm.ProviderInfo provider : info.providers) {
                android.content.ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(provider.authority);
                if (client != null) {
                    client.close();
                    if (!all) {
                        continue;
                    }
                }
                Robolectric.setupContentProvider((Class<? extends android.content.ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The launcher intent of the manifest. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(app, "com.skt.tts.mobility.ui.home.view.SplashActivity");
        }
        return intent;
    }

    /** A VIEW intent for a link, resolved as Android resolves it against the manifest. */
    public static Intent linkIntent(String link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE).addCategory(Intent.CATEGORY_DEFAULT);
        android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info != null) {
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return intent;
    }

    /** Starts the activity the intent names and follows the app until it settles. */
    public Screen start(Intent intent) {
        Screen screen = launch(intent, null, -1);
        follow(20000);
        return top();
    }

    @SuppressWarnings("unchecked")
    private Screen launch(Intent intent, Screen caller, int requestCode) {
        noteProcessEnd();
        startProcess();
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Screen below = top();
            boolean coverBelow = below != null && !below.activity().isFinishing() && !below.activity().isDestroyed();
            if (coverBelow) {
                below.controller.pause();
            }
            showOnTop(intent.getComponent());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            Screen screen = new Screen(controller, caller, requestCode);
            screens.add(screen);
            controller.setup();
            if (coverBelow && !below.activity().isFinishing()) {
                android.content.res.TypedArray window = controller.get().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
                below.paused = window.getBoolean(0, false);
                window.recycle();
                if (!below.paused) {
                    below.controller.stop();
                    below.stopped = true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (onShown != null) {
                onShown.accept(screen);
            }
            return screen;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Applies the task flags as Android does: CLEAR_TASK closes every open screen first; CLEAR_TOP with a
     * screen of the same activity open closes the ones above it and hands it the intent (SINGLE_TOP) or
     * starts it anew. Returns true when the intent went to an open screen.
     */
    private boolean reuse(Intent intent) {
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            for (Screen s : screens) {
                if (!s.activity().isFinishing() && !s.activity().isDestroyed()) {
                    s.activity().finish();
                }
            }
            return false;
        }
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
            return false;
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen s = screens.get(i);
            Activity a = s.activity();
            if (a.isFinishing() || a.isDestroyed() || !a.getComponentName().equals(intent.getComponent())) {
                continue;
            }
            boolean resumed = i == screens.size() - 1 && !s.stopped && !s.paused;
            for (int j = i + 1; j < screens.size(); j++) {
                Activity above = screens.get(j).activity();
                if (!above.isFinishing() && !above.isDestroyed()) {
                    above.finish();
                }
            }
            if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                a.finish();
                return false;
            }
            if (resumed) { // Android pauses a resumed activity to hand it a new intent
                s.controller.pause().newIntent(intent).resume();
            } else {
                s.controller.newIntent(intent);
            }
            return true;
        }
        return false;
    }

    /** The device's task list names the activity on top, as ActivityManager.getRunningTasks reports it. */
    private static void showOnTop(android.content.ComponentName component) {
        android.app.ActivityManager am = (android.app.ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.topActivity = component;
        task.baseActivity = component;
        shadowOf(am).setTasks(java.util.Collections.singletonList(task));
    }

    /** The newest screen still open. */
    public Screen top() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity a = screens.get(i).activity();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return screens.get(i);
            }
        }
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /**
     * Runs the main looper as time passes, starting each activity that gets started and handing back
     * results, until quiet: nothing has moved for 1.5 s of the device's clock while no request of the
     * app is in flight and no answer is left to hand to the main looper. While one is, the device's
     * clock waits with it, so that a slow machine shows the same screens as a fast one.
     */
    public void follow(long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        long quietSince = android.os.SystemClock.uptimeMillis();
        long startedAt = System.currentTimeMillis(), startedUp = quietSince;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            noteProcessEnd();
            boolean moved = false;
            Application app = RuntimeEnvironment.getApplication();
            Intent next;
            List<Runnable> starts = new ArrayList<>();
            while ((next = nextStarted(app, starts)) != null) {
                Screen caller = null;
                int requestCode = -1;
                for (Screen s : com.google.common.collect.Lists.reverse(screens)) { // the newest open screen started it (the recorded list is one per app)
                    ShadowActivity.IntentForResult forResult = shadowOf(s.activity()).peekNextStartedActivityForResult();
                    if (forResult != null && forResult.intent.filterEquals(next) && (!s.activity().isFinishing() || s == screens.get(0))) {
                        shadowOf(s.activity()).getNextStartedActivityForResult();
                        caller = s;
                        requestCode = forResult.requestCode;
                        break;
                    }
                }
                if (isOwn(next)) {
                    Intent intent = next;
                    Screen from = caller;
                    int code = requestCode;
                    starts.add(0, () -> {
                        if (!reuse(intent)) {
                            launch(intent, from, code);
                        }
                    });
                    moved = true;
                }
            }
            // Each finished screen hands its result to its caller under the request code it was
            // started with, before any caller restarts (a caller may finish from its result).
            boolean closed = false;
            for (boolean more = true; more; ) {
                more = false;
                for (Screen s : new ArrayList<>(screens)) {
                    Activity a = s.activity();
                    if (a.isFinishing() && !a.isDestroyed()) {
                        s.controller.pause();
                        if (s.caller != null && s.requestCode >= 0 && !s.caller.activity().isDestroyed()) {
                            ShadowActivity finished = shadowOf(a);
                            shadowOf(s.caller.activity()).internalCallDispatchActivityResult(null, s.requestCode, finished.getResultCode(), finished.getResultIntent());
                        }
                        s.controller.stop().destroy();
                        noteProcessEnd();
                        more = closed = true;
                    }
                }
            }
            Screen back = top();
            if (closed && back != null && !back.activity().isFinishing() && !back.activity().isDestroyed()) {
                showOnTop(back.activity().getComponentName());
                if (back.stopped) {
                    back.controller.restart().resume();
                    back.stopped = false;
                } else if (back.paused) {
                    back.controller.resume();
                    back.paused = false;
                }
                moved = true;
            }
            moved |= runDueJobs();
            boolean busy = requesting();
            // A frame's vsync moves the device's clock on at once; the app's own classes read the JVM's
            // (System.currentTimeMillis, as a tap's throttle does: Robolectric leaves it real), so the
            // device's waits until the JVM's has moved on as far, as on a device both move together.
            boolean ahead = android.os.SystemClock.uptimeMillis() - startedUp > System.currentTimeMillis() - startedAt;
            if (moved || busy || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = android.os.SystemClock.uptimeMillis();
            } else if (!ahead && android.os.SystemClock.uptimeMillis() - quietSince > 1500) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            // The device's clock moves on as the real one does, so that delayed posts run, but waits for a request in flight.
            if (!busy && !ahead) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            }
        }
    }

    /**
     * The next intent the app started. Robolectric hands them newest first, so the ones taken are
     * kept newest first until none is left; then they open in the order the app started them, and
     * what those start comes next.
     */
    private static Intent nextStarted(Application app, List<Runnable> starts) {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null && !starts.isEmpty()) {
            starts.forEach(Runnable::run);
            starts.clear();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /** The classes of the app and of its HTTP clients. */
    private static final java.util.regex.Pattern APP_CODE = java.util.regex.Pattern.compile("(okhttp3|sun\\.net\\.www|com\\.skt|com\\.skplanet|com\\.cysanix|tid|app)\\.");

    /**
     * True while a request of the app is in flight or its answer is not yet handed to the main
     * looper: a thread other than this one is running (not waiting) in an HTTP client's or the
     * app's code, which is where a request is sent, awaited and its answer posted; or the stand-in
     * server is answering one.
     */
    private static boolean requesting() {
        if (server != null && server.answering()) {
            return true;
        }
        ThreadGroup all = Thread.currentThread().getThreadGroup();
        while (all.getParent() != null) {
            all = all.getParent();
        }
        Thread[] threads = new Thread[all.activeCount() + 16];
        for (int i = all.enumerate(threads) - 1; i >= 0; i--) {
            if (threads[i] == Thread.currentThread() || threads[i].getState() != Thread.State.RUNNABLE) {
                continue;
            }
            for (StackTraceElement frame : threads[i].getStackTrace()) {
                if (APP_CODE.matcher(frame.getClassName()).lookingAt()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits (up to 20 s) until no request of the app is in flight. */
    public static void awaitRequests() {
        long end = System.currentTimeMillis() + 20000;
        while (requesting() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** True for an activity of the app or of the device's browser, which the driver runs. */
    private static boolean isOwn(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (intent.getComponent() == null) {
            android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName) && !BROWSER.equals(info.activityInfo.packageName)) {
                return false;
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return app.getPackageName().equals(intent.getComponent().getPackageName()) || BROWSER.equals(intent.getComponent().getPackageName());
    }

    /** Taps the shown view (or its clickable parent) whose text or icon description is the given one, then follows the app. */
    public void tap(String text) {
        Activity a = top().activity();
        View v = find(a.getWindow().getDecorView(), text);
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (v == null && d.isShowing()) {
                v = find(d.getWindow().getDecorView(), text);
            }
        }
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on " + a.getClass().getSimpleName() + ": " + visibleTexts(a));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (v.isEnabled()) { // a finger's tap on a disabled control does nothing
            v.performClick();
        }
        follow(20000);
    }

    /** Presses Back on the top screen, then follows the app. */
    public void back() {
        top().activity().onBackPressed();
        follow(20000);
    }

    /** Moves the device's clock on by the given time, running each job of the job scheduler as it falls due, and follows the app. */
    public void passTime(java.time.Duration time) {
        long end = android.os.SystemClock.elapsedRealtime() + time.toMillis();
        for (long now; (now = android.os.SystemClock.elapsedRealtime()) < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.max(1, Math.min(nextJobDue(), end) - now)));
            follow(20000);
        }
    }

    /** When each pending job was scheduled, on the device's clock. */
    private final java.util.Map<android.app.job.JobInfo, Long> jobsScheduled = new java.util.IdentityHashMap<>();

    /** The job services bound so far, one per class, as the device keeps a bound service. */
    private final java.util.Map<String, android.app.job.JobService> jobServices = new java.util.HashMap<>();

    private List<android.app.job.JobInfo> pendingJobs() {
        android.app.job.JobScheduler scheduler = (android.app.job.JobScheduler) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
        List<android.app.job.JobInfo> pending = scheduler.getAllPendingJobs();
        java.util.Set<android.app.job.JobInfo> still = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        still.addAll(pending);
        jobsScheduled.keySet().retainAll(still);
        for (android.app.job.JobInfo job : pending) {
            jobsScheduled.putIfAbsent(job, android.os.SystemClock.elapsedRealtime());
        }
        return pending;
    }

    /** The device time at which the next pending job falls due. */
    private long nextJobDue() {
        long next = Long.MAX_VALUE;
        for (android.app.job.JobInfo job : pendingJobs()) {
            next = Math.min(next, jobsScheduled.get(job) + job.getMinLatencyMillis());
        }
        return next;
    }

    /** Hands each job whose time has come to its job service, as the device's job scheduler does. */
    private boolean runDueJobs() {
        boolean ran = false;
        for (android.app.job.JobInfo job : pendingJobs()) {
            if (android.os.SystemClock.elapsedRealtime() < jobsScheduled.get(job) + job.getMinLatencyMillis()) {
                continue;
            }
            // A one-off job leaves the pending list once it starts.
            ((android.app.job.JobScheduler) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE)).cancel(job.getId());
            jobsScheduled.remove(job);
            startProcess();
            android.app.job.JobService service = jobServices.computeIfAbsent(job.getService().getClassName(), name -> {
                try {
                    return (android.app.job.JobService) Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class)).create().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            service.onStartJob(new android.app.job.JobParameters(null, null, job.getId(), job.getExtras(), job.getTransientExtras(),
                    job.getClipData(), job.getClipGrantFlags(), false, false, false, null, null, null));
            ran = true;
        }
        return ran;
    }

    /** Draws the top screen's frames as time passes, as a device does: a drawer slides open in its draw passes. */
    public void drawFrames() {
        View root = top().activity().getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 30; i++) {
            root.draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** Drags the sliding panel's top edge up to the given share of the layout's height, as a finger does. */
    public void drag(View layout, float share) {
        View panel = ((ViewGroup) layout).getChildAt(1);
        float from = panel.getTop() + 10, to = layout.getHeight() * (1 - share);
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 10, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, 100, to, 0));
        follow(20000);
    }

    /** Drags a finger slowly up the view, from near its bottom to near its top, and holds it still before lifting, so nothing flings. */
    public void dragUp(View view) {
        dragAlong(view, 0.9f, 0.1f);
    }

    /** As dragUp, down the view, from near its top to near its bottom. */
    public void dragDown(View view) {
        dragAlong(view, 0.1f, 0.9f);
    }

    private void dragAlong(View view, float fromShare, float toShare) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, from = at[1] + view.getHeight() * fromShare, to = at[1] + view.getHeight() * toShare;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 50, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 20, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1300, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1310, android.view.MotionEvent.ACTION_UP, x, to, 0));
        follow(20000);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts that the activity shows, in tree order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        shownTexts(activity.getWindow().getDecorView(), out);
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                out.add("[dialog]");
                shownTexts(d.getWindow().getDecorView(), out);
            }
        }
        return out;
    }

    /** The texts that the view shows, in tree order. */
    public static void shownTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                shownTexts(g.getChildAt(i), out);
            }
        }
    }

    /** Saves a picture of the activity's window. */
    public static File savePng(Activity activity, File dir, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }
}
