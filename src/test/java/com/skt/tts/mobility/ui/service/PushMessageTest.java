package com.skt.tts.mobility.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J31: a push message as Firebase delivers it to the app's messaging service shows a notification
 * whose tap opens the message's link in the app; a push of another type shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private static Intent push(String type) {
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "sender")
                .putExtra("type", type)
                .putExtra("title", "Service notice")
                .putExtra("body", "Line 2 runs late tonight")
                .putExtra("pushId", "42")
                .putExtra("link", "ptrans://notice?noticeId=7");
    }

    @Test
    public void eventPushShowsNotificationThatOpensItsLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(TtsFirebaseMessagingService.class, push("EVENT")).create().startCommand(0, 1);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Service notice", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Line 2 runs late tonight", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("ptrans://notice?noticeId=7", open.getDataString());
        assertEquals(42L, open.getLongExtra("key_push_id", -1));
        ResolveInfo handler = app.getPackageManager().resolveActivity(open, 0);
        assertNotNull(handler);
        assertTrue(handler.activityInfo.name.endsWith("DeepLinkBridgeActivity"));
    }

    @Test
    public void otherPushTypesShowNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(TtsFirebaseMessagingService.class, push("SILENT")).create().startCommand(0, 1);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }
}
