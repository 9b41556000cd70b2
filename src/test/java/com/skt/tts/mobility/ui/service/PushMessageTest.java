package com.skt.tts.mobility.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.push.view.UnusedUserActivity;
import com.skt.tts.mobility.ui.home.view.SettingWebViewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message as Firebase delivers it to the app's messaging service shows a notification
 * whose tap opens the message's link in the app (other types show nothing); an unused-user push
 * opened from the launcher shows the unused-user screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev" + System.nanoTime());
        AppDriver.grantAllPermissions();
        LaunchFlowTest.deviceReady();
    }

    private static Intent push(String type, String link) {
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "sender")
                .putExtra("google.message_id", "0:1")
                .putExtra("type", type)
                .putExtra("title", "Service notice")
                .putExtra("body", "Line 2 runs late tonight")
                .putExtra("pushId", "42")
                .putExtra("link", link);
    }

    /** Starts the service the manifest names for Firebase's messaging event with the message. */
    @SuppressWarnings("unchecked")
    private static void deliver(Intent message) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveService(
                new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName()), 0);
        Class<? extends Service> cls = (Class<? extends Service>) Class.forName(info.serviceInfo.name);
        Robolectric.buildService(cls, message).create().startCommand(0, 1).destroy();
    }

    @Test
    public void eventPushShowsNotificationThatOpensItsLink() throws Exception {
        AppDriver driver = LaunchFlowTest.launchToHome();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        deliver(push("SILENT", "ptrans://notice"));
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        deliver(push("EVENT", "ptrans://notice"));
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Service notice", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Line 2 runs late tonight", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Tapping it opens the link through the app's link screen.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(42L, open.getLongExtra("key_push_id", -1));
        Intent tap = AppDriver.linkIntent(open.getDataString()).putExtras(open);
        driver.start(tap);
        driver.follow(20000);
        Activity top = driver.top().activity();
        assertTrue(String.valueOf(top), top instanceof SettingWebViewActivity);
    }

    @Test
    public void unusedUserPushOpensTheUnusedUserScreen() {
        // Firebase hands a notification message's data to the launcher when it is tapped.
        Intent launch = AppDriver.launcherIntent().putExtras(push("UNUSED", ""));
        AppDriver driver = new AppDriver();
        driver.start(launch);
        Activity top = driver.top().activity();
        assertTrue(String.valueOf(top), top instanceof UnusedUserActivity);
        assertTrue(AppDriver.visibleTexts(top).toString(), AppDriver.visibleTexts(top).contains("Line 2 runs late tonight"));
        // the title in its title bar, and the restart button keeps its label
        assertEquals("Service notice", ((UnusedUserActivity) top).binding.titleText.getText().toString());
        assertTrue(AppDriver.visibleTexts(top).toString(), AppDriver.visibleTexts(top).contains("Start again"));

        // Back does not leave it; its confirm button closes the app.
        top.onBackPressed();
        assertFalse(top.isFinishing());
        driver.tap("Confirm");
        assertTrue(top.isFinishing() || top.isDestroyed());
    }
}
