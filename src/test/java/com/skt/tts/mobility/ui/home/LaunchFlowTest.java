package com.skt.tts.mobility.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.work.impl.WorkManagerImpl;

import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.MobilityApplication;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.AppParameterPreference;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.home.view.CoachMarkActivity;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.home.view.RequestPermissionActivity;
import com.skt.tts.mobility.ui.home.view.SplashActivity;
import com.skt.tts.mobility.ui.login.view.TLoginActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Launch to Home and again after leaving, the permission screen, the coach mark once, idle restart and carrier change,
 * each from the launcher through the real classes against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    private Application app;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev" + System.nanoTime());
        deviceReady();
    }

    /**
     * A device with storage mounted, as the splash's device check expects, and WorkManager set up
     * as its manifest provider does on a device.
     */
    public static void deviceReady() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The app's statics outlive one test's Application: start each test as a fresh process.
        StatusRepository.setReady(false);
        AppParameterPreference.setDevicePhoneNumber("");
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager's instance is static too: drop the one an earlier test's Application made,
        // then let its manifest provider start it for this one, as a process start does.
        WorkManagerImpl kept = WorkManagerImpl.getInstance();
        if (kept != null && kept.getApplicationContext() != app) {
            ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
            WorkManagerImpl.setDelegate(null);
        }
        ContentProviderClient provider = app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".workmanager-init");
        if (provider != null) {
            provider.close();
        }
        MobilityApplication.clearUserData();
        // A request an earlier test left in flight may read the login while it is cleared and
        // cache it again; a new process has no such request, and its cache starts empty.
        AppDriver.awaitRequests();
        UseCasePreference.cachedLoginInfo = null;
        UseCasePreference.setCoachMark(false);
        // Home's subway map asks the activity manager for the top screen of the task.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, HomeActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    private static String screens(AppDriver driver) {
        return screens(driver, 0);
    }

    /** The screens started since the given count of them, by name. */
    private static String screens(AppDriver driver, int from) {
        StringBuilder names = new StringBuilder();
        for (AppDriver.Screen screen : driver.screens.subList(from, driver.screens.size())) {
            names.append(screen.activity().getClass().getSimpleName()).append(' ');
        }
        return names.toString();
    }

    /** A device of its own (a new id, every permission, a fresh process), started from the launcher to Home. */
    public static AppDriver newDeviceAtHome() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev" + System.nanoTime());
        AppDriver.grantAllPermissions();
        deviceReady();
        return launchToHome();
    }

    /** Launcher, skip sign-in, skip the coach mark, Home: each by tapping what the screen shows. */
    public static AppDriver launchToHome() {
        AppDriver driver = new AppDriver();
        driver.start(AppDriver.launcherIntent());
        assertTrue(screens(driver), driver.top().activity() instanceof TLoginActivity);
        driver.tap("Skip");
        assertTrue(screens(driver), driver.top().activity() instanceof CoachMarkActivity);
        driver.tap("Skip");
        // one coach mark was shown, and Home is the one screen left open
        assertEquals(screens(driver), 1, driver.screens.stream().filter(s -> s.activity() instanceof CoachMarkActivity).count());
        assertTrue(screens(driver), driver.top().activity() instanceof HomeActivity);
        assertEquals(screens(driver), 1, driver.screens.stream().filter(s -> !s.activity().isDestroyed()).count());
        return driver;
    }

    @Test
    public void launchGoesFromSplashThroughSignInAndCoachMarkToHome() {
        AppDriver.grantAllPermissions();
        AppDriver driver = launchToHome();
        assertTrue(driver.screens.get(0).activity() instanceof SplashActivity);
        assertTrue(driver.top().activity() instanceof HomeActivity);
        assertTrue(StatusRepository.isReady());

        // Back twice leaves the app, which ends its process; the launcher starts it anew, on to Home once, and it stays there.
        driver.back();
        driver.back();
        int from = driver.screens.size();
        driver.start(AppDriver.launcherIntent());
        assertEquals("SplashActivity HomeActivity ", screens(driver, from));
        assertTrue(StatusRepository.isReady());
    }

    @Test
    public void optionalUpdateDeclinedWithDontShowAgainIsNotOfferedAgain() {
        AppDriver.grantAllPermissions();
        System.setProperty("standin.version", "1.1.0");
        try {
            AppDriver driver = new AppDriver();
            driver.start(AppDriver.launcherIntent());
            assertTrue(AppDriver.visibleTexts(driver.top().activity()).contains("Update available"));
            driver.tap("Don't show again");
            driver.tap("Cancel");
            assertTrue(screens(driver), driver.top().activity() instanceof TLoginActivity);

            // The next launch, in a fresh process, goes on to sign-in without the dialog.
            StatusRepository.setReady(false);
            AppDriver again = new AppDriver();
            again.start(AppDriver.launcherIntent());
            assertTrue(screens(again), again.top().activity() instanceof TLoginActivity);
        } finally {
            System.clearProperty("standin.version");
        }
    }

    @Test
    public void permissionScreenOffersSettingsOnRefusalAndContinuesWhenGranted() {
        AppDriver driver = new AppDriver();
        driver.start(AppDriver.launcherIntent());
        RequestPermissionActivity screen = (RequestPermissionActivity) driver.top().activity();
        // Each group shows its own icon: the current-position one for location, the camera one for storage.
        assertEquals(com.cysanix.lbs.ptransit.R.drawable.ico_sl_current, groupIcon(screen, "Location"));
        assertEquals(com.cysanix.lbs.ptransit.R.drawable.ico_sl_camera, groupIcon(screen, "Storage"));
        driver.tap("Allow");
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertTrue(asked.length > 0);

        // The user refuses in the system dialog: the rationale offers the app's settings page.
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(1, asked, denied);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppDriver.visibleTexts(screen).contains("Exit"));
        clickDialogText("Settings");
        Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // Granted there: back on the screen, the launch goes on to sign-in.
        AppDriver.grantAllPermissions();
        shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null);
        driver.follow(20000);
        assertTrue(screens(driver), driver.top().activity() instanceof TLoginActivity);
    }

    /** The icon resource shown in the permission group row titled so. */
    private static int groupIcon(Activity screen, String title) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, title, android.view.View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !title.contentEquals(((android.widget.TextView) v).getText()));
        android.view.ViewGroup row = (android.view.ViewGroup) found.get(0).getParent();
        return shadowOf(((android.widget.ImageView) row.getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    /** Clicks the shown dialog button with this text, without following the app. */
    private static void clickDialogText(String text) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            d.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            for (android.view.View v : found) {
                if (d.isShowing() && text.contentEquals(((android.widget.TextView) v).getText())) {
                    v.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    @Test
    public void coachMarkPagesThroughToStartAndIsShownOnlyOnce() {
        AppDriver.grantAllPermissions();
        AppDriver driver = new AppDriver();
        driver.start(AppDriver.launcherIntent());
        driver.tap("Skip");
        CoachMarkActivity coach = (CoachMarkActivity) driver.top().activity();
        driver.tap("Next");
        driver.tap("Next");
        driver.tap("Next");
        assertEquals(3, coach.mViewPager.getCurrentItem());
        // The last page shows Start in place of Next.
        assertTrue(!AppDriver.visibleTexts(coach).contains("Next"));
        driver.tap("Start");
        assertTrue(screens(driver), driver.top().activity() instanceof HomeActivity);
        assertTrue(UseCasePreference.isCoachMark());

        AppDriver again = new AppDriver();
        again.start(AppDriver.launcherIntent());
        for (AppDriver.Screen screen : again.screens) {
            assertTrue(!(screen.activity() instanceof CoachMarkActivity));
        }
    }

    /** Opens the notices page from Home's side menu. */
    private static void openNotices(AppDriver driver) {
        driver.tap("Menu");
        driver.drawFrames();
        driver.tap("Notices");
    }

    @Test
    public void idleAppAndCarrierChangeRestartTheAppOnce() {
        AppDriver.grantAllPermissions();
        AppDriver driver = launchToHome();

        // More than 24 h since the user last left the app: the next screen to start restarts the app, once, on to Home.
        StatusRepository.setExpireTime(System.currentTimeMillis() - 25L * 60 * 60 * 1000);
        int from = driver.screens.size();
        openNotices(driver);
        assertEquals("SettingWebViewActivity SplashActivity HomeActivity ", screens(driver, from));

        // A different phone number than the one signed in with: the user-changed dialog shows; OK signs out and restarts the app once, at sign-in.
        AppParameterPreference.setDevicePhoneNumber("01011112222");
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setLine1Number("01033334444");
        openNotices(driver);
        assertTrue(AppDriver.visibleTexts(driver.top().activity()).contains("Your account details changed. The app will restart."));
        from = driver.screens.size();
        driver.tap("OK");
        assertEquals("SplashActivity TLoginActivity ", screens(driver, from));
    }
}
