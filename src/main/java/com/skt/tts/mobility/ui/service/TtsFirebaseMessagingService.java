/*
 * Handles Firebase Cloud Messaging pushes. onMessageReceived reads the sender, the notification
 * part and the data map. When StatusRepository reports active, it builds log text and passes the
 * data to uploadPushData. In every case it hands the data to showEventNotification, which posts a
 * notification through the app's NotificationManager only for payloads whose type is EVENT.
 */
package com.skt.tts.mobility.ui.service;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.skt.tts.bigmac.transport.dto.push.PushData;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.ui.framework.notification.NotificationManager;

import com.google.gson.GsonBuilder;

import java.util.Map;

public class TtsFirebaseMessagingService extends FirebaseMessagingService {
  public static final String TAG = TtsFirebaseMessagingService.class.getSimpleName();

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {

    String from = remoteMessage.getFrom();

    RemoteMessage.Notification notification = remoteMessage.getNotification();

    Map<String, String> data = remoteMessage.getData();

    if (StatusRepository.isActive()) {

      String msg = "from: " + from;

      if (notification != null) {
        msg = "notification title: " + notification.getTitle();
        msg = "notification body: " + notification.getBody();
      }
      if (data != null) {
        for (String key : data.keySet()) {
          msg = key + " - " + data.get(key);
        }

        uploadPushData(data);
      }
    }

    // Runs whether or not the app is active, so EVENT pushes are shown in both cases.
    showEventNotification(data);
  }

  @Override
  public void onNewToken(String token) {
    String msg = "Refreshed token: " + token;
  }

  public final void showEventNotification(Map<String, String> data) {

    // A push with no data map, or an empty one, produces no notification.
    if (data == null || data.isEmpty()) {
      return;
    }

    BaseApplication app = BaseApplication.getInstance();

    PushData pushData = new PushData(data);
    // TextUtils.equals returns false for a null type rather than throwing, so such a payload is
    // simply skipped.
    if (TextUtils.equals("EVENT", pushData.getType())) {

      // This NotificationManager is the app's own class from framework.notification, not the
      // Android system service; it receives the title, body, push id and link from the payload.
      NotificationManager.getInstance(app)
          .showFirebaseNotification(app, pushData.getTitle(), pushData.getBody(), pushData.getPushId(), pushData.getLink());
    }
  }

  public final void uploadPushData(Map<String, String> data) {
    new GsonBuilder().create().toJson(data);
  }
}
