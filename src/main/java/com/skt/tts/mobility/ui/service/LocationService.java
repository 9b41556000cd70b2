/*
 * Bound and started Android service that receives high-accuracy fused location fixes and passes
 * each one on as a local broadcast. A client binds, adds itself with the static addListener and
 * calls requestLocationUpdates. That call marks LocationPreference on, starts the service and,
 * once the settings check passes, registers locationCallback with the fused client. Each fix goes
 * through broadcastLocation, which stores it in lastLocation and, while the service is in the
 * foreground, refreshes notification 11000496. When a client unbinds with updates still wanted,
 * the service goes foreground if any listener remains and otherwise stops updates and itself;
 * binding again removes the foreground state.
 */
package com.skt.tts.mobility.ui.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapData;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.repository.preference.LocationPreference;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.notification.NotificationHelper;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 위치 정보 서비스 (5 ~ 10 초 단위로 위치 정보 전달)
 * 이 서비스는 현재 LocationUpdatesPresenter와 함께 위치 정보를 빈번하게 전달 받기위해 설계되었습니다.
 */
public class LocationService extends Service {
    public static final String TAG = LocationService.class.getSimpleName();

    /**
     * Handed to every binding client; LocalBinder.getService gives the client this instance
     * directly, so the cast in the client only works within the same process.
     */
    public final IBinder binder = new LocalBinder();
    /**
     * Set by onConfigurationChanged and cleared by onBind and onRebind; while it is true, onUnbind
     * neither goes foreground nor stops updates, so an unbind that follows a configuration change
     * leaves the service as it was.
     */
    public boolean changingConfiguration = false;

    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    public SettingsClient settingsClient;
    public LocationSettingsRequest settingsRequest;

    /**
     * Static and shared by all instances; every access goes through the synchronized static
     * methods below, and onUnbind reads only its size to choose between going foreground and
     * stopping.
     */
    public static final List<ILocationUpdatesListener> listeners = new ArrayList<>();

    public NotificationManager notificationManager;

    /**
     * District name (gu_gun) from the latest reverse geocode; it stays null until a lookup has
     * completed, and the notification then shows the bare message.
     */
    public String address;

    /**
     * Seeded by requestLastLocation in onCreate and replaced by every fix in broadcastLocation;
     * updateAddress does nothing while it is null.
     */
    public Location lastLocation;

    public LocationService() {
    }

    public class LocalBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    /**
     * Foreground 서비스 알림을 제거하고 바인더를 반환합니다.
     */
    @Override
    public IBinder onBind(Intent intent) {
        LogEx.info(TAG, "onBind()");
        // Drops the foreground state and its notification (true) that onUnbind may have set up,
        // and clears the configuration flag so the next unbind is judged normally.
        stopForeground(true);

        changingConfiguration = false;
        return binder;
    }

    /**
     * 설정 변경 시 Foreground 서비스의 시작 및 Foreground 유지를 위해 설정 변경 플래그를 수정합니다.
     */
    @Override
    public void onConfigurationChanged (Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        changingConfiguration = true;
    }

    @Override
    public void onCreate()  {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        settingsClient = LocationServices.getSettingsClient(this);

        // Only the newest fix of each batch is passed on; earlier locations in the same
        // LocationResult are dropped.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                broadcastLocation(locationResult.getLastLocation());
            }
        };
        // createLocationRequest must run before buildLocationSettingsRequest, which adds
        // locationRequest to the settings builder; in the other order that builder would get a
        // null request.
        createLocationRequest();

        // Starts an asynchronous lookup so that lastLocation, and with it the notification
        // address, can have a value before the first fix arrives.
        requestLastLocation();

        buildLocationSettingsRequest();

        notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * 다시 바인딩된 경우 Foreground 서비스 알림을 제거합니다.
     */
    @Override
    public void onRebind (Intent intent){
        LogEx.info(TAG, "onRebind()");
        stopForeground(true);
        changingConfiguration = false;
        super.onRebind(intent);
    }

    /**
     * 알림에서 시작된 경우 위치 정보 업데이트를 중단하고 서비스를 종료합니다.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogEx.info(TAG, "Service started");

        // An intent carrying this extra set to true removes updates and ends the service; any
        // other start only keeps the service alive as a started service.
        if(intent.getBooleanExtra("com.skt.tts.mobility.ui.service.started_from_notification", false)) {
            stopLocationUpdates();
            stopSelf();
        }

        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until it is started again explicitly.
        return Service.START_NOT_STICKY;
    }

    /**
     * 리스너의 갯수가 1개 이상인 경우 Foreground 서비스에 위치 정보 업데이트 알림을 시작하고,
     * 그렇지 않으면 위치 정보 업데이트를 중단합니다.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        // Nothing happens when the unbind follows a configuration change, or when updates were
        // never requested or have already been stopped.
        if (!changingConfiguration && LocationPreference.isLocationUpdates()) {
            // Listeners are removed only in LocationUpdatesPresenter.onDestroy, so a presenter
            // that unbinds in onStop still counts. With one listener the service goes foreground
            // with notification 11000496 and keeps tracking; with zero it removes updates and
            // stops itself.
            if (listenerCount() >= 1) {
                LogEx.info(TAG, "startForegroundService");
                startForeground(11000496, buildNotification());
            }
            else {
                stopLocationUpdates();
            }
        }

        // Returning true makes the system call onRebind rather than onBind when a client binds
        // again, and onRebind is where the foreground state is dropped.
        return true;
    }

    /**
     * 전달된 위치 정보를 브로드캐스트로 전달합니다.
     */
    public final void broadcastLocation(Location location) {
        LogEx.info(TAG, "New location: " + location);

        lastLocation = location;

        Intent intent = new Intent("com.skt.tts.mobility.ui.service.broadcast.location_updated");
        intent.putExtra("com.skt.tts.mobility.ui.service.location", location);
        // Receivers registered for this action, such as the one LocationUpdatesPresenter registers
        // in onStart, get the Location under the location extra.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

        // The notification text is rebuilt only while the service runs in the foreground; it
        // reuses id 11000496, so the existing notification is updated in place.
        if(isServiceForeground(this)) {
            notificationManager.notify(11000496, buildNotification());
        }
    }

    /**
     * 위치 정보 업데이트를 중단시킵니다.
     */
    public final void stopLocationUpdates() {
        LogEx.info(TAG, "removeLocationUpdates");
        try {
            // On success the updates are removed, the preference is turned off so onUnbind will
            // not act again, and the service stops itself; a SecurityException leaves the
            // preference set to true.
            fusedLocationClient.removeLocationUpdates(locationCallback);
            LocationPreference.setLocationUpdates(false);
            stopSelf();
        } catch (SecurityException e) {
            LocationPreference.setLocationUpdates(true);
            LogEx.error(TAG, "there is no location permission !!! " + e);
        }
    }

    /**
     * 등록된 리스너의 갯수를 확인합니다.
     */
    public static synchronized int listenerCount() {
        return listeners.size();
    }

    /**
     * 리스너를 추가합니다.
     */
    public static synchronized void addListener(ILocationUpdatesListener listener) {
        // Duplicates, judged by equals, are ignored, so a presenter that connects several times is
        // held only once.
        if(!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 리스너를 제거합니다.
     */
    public static synchronized void removeListener(ILocationUpdatesListener listener) {
        int index;
        // A null or unregistered listener is ignored; indexOf finds the single equal entry, since
        // addListener never stores duplicates.
        if(listener != null && (index = listeners.indexOf(listener)) != -1) {
            listeners.remove(index);
        }
    }

    /**
     * 위치 정보 업데이트를 요청합니다.
     * - 서비스 등록
     * Foreground 서비스를 동작시키기 위해 서비스를 요청합니다.
     */
    public void requestLocationUpdates() {
        LogEx.info(TAG, "requestLocationUpdates");
        // The preference is set first so that onUnbind treats updates as wanted even while the
        // settings check is still pending.
        LocationPreference.setLocationUpdates(true);
        // Starting the service as well as binding it keeps it alive after all clients unbind,
        // which onUnbind needs in order to go foreground.
        startService(new Intent(getApplicationContext(), LocationService.class));
        try {
            checkSettingsAndRequestUpdates();
        } catch (SecurityException e) {
            LocationPreference.setLocationUpdates(false);
            LogEx.error(TAG, "there is no location permission !!! " + e);
        }
    }

    /**
     * 위치 설정을 확인한 후 위치 정보를 요청합니다.
     */
    @SuppressLint("MissingPermission")
    public final void checkSettingsAndRequestUpdates() {
        settingsClient.checkLocationSettings(settingsRequest)
                .addOnSuccessListener(requester -> {
                    try {
                        // Looper.myLooper() is the looper of the thread running this success
                        // listener, which the Task API runs on the main thread by default, so
                        // fixes reach locationCallback on that thread.
                        fusedLocationClient.requestLocationUpdates(locationRequest,
                                locationCallback, Looper.myLooper());
                    } catch (SecurityException e) {
                        LocationPreference.setLocationUpdates(false);
                        LogEx.error(TAG, "there is no location permission !!! " + e);
                    }
                }).addOnFailureListener(exception -> {
                        String errorMsg = "check LocationSettings  error code : " + ((ApiException) exception).getStatusCode();
                        // Receivers of this action learn that the location settings check failed;
                        // the status code is not sent with the intent.
                        Intent intent = new Intent("com.skt.tts.mobility.ui.service.broadcast.location_failed");
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                });
    }

    /**
     * 위치 정보 요청 생성
     */
    public final void createLocationRequest() {
        // Example: with an interval of 10000 ms and a fastest interval of 5000 ms, fixes normally
        // arrive about every 10 s, but can come as often as every 5 s when other requests produce
        // locations sooner.
        locationRequest = new LocationRequest();
        // set the update Interval that specifies the rate at which your application will receive updates
        locationRequest.setInterval(10000);
        // set the fastest update Interval that specifies the fastest rate at which your application can handle updates
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * 위치 설정 확인 요청 생성
     */
    public final void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        // The settings check in checkSettingsAndRequestUpdates asks whether the device settings
        // can satisfy this same request.
        builder.addLocationRequest(locationRequest);
        settingsRequest = builder.build();
    }

    /**
     * 마지막 위치 정보를 요청하여 저장합니다.
     */
    public final void requestLastLocation() {
        try {
            fusedLocationClient.getLastLocation()
                    .addOnCompleteListener(task -> {
                        // A successful task can still yield null when the device has no cached
                        // location; lastLocation then keeps its previous value.
                        if(task.isSuccessful() && task.getResult() != null) {
                            lastLocation = task.getResult();
                        }
                        else {
                            LogEx.warn(TAG, "getLastLocation failed !!");
                        }
                    });
        }
        catch (SecurityException e) {
            LogEx.error(TAG, "there is no location permission !!! " + e);
        }
    }

    /**
     * Looks up the district for lastLocation with TMapData.reverseGeocode and stores gu_gun in
     * address from the callback. buildNotification reads address right after calling this, so the
     * text holds whatever the callback has stored by then.
     */
    public final void updateAddress() {

        if(lastLocation == null) {
            return;
        }

        TMapData tmapdata = new TMapData();

        tmapdata.reverseGeocode(lastLocation.getLatitude(), lastLocation.getLongitude(), "A00", address -> {
            this.address = address.gu_gun;
        });
    }

    public final Notification buildNotification() {

        updateAddress();

        String title = getString(R.string.app_name);
        // Example: with address null the text is just notification_message; once a lookup has
        // stored a district, its name is appended straight after the message.
        String text = (this.address != null) ? getString(R.string.notification_message) + this.address : getString(R.string.notification_message);
        // NotificationHelper supplies the builder; the lambda fills it in and returns the built
        // Notification.
        Notification notification = NotificationHelper.getInstance(this).buildCommuteNotification(builder -> {
            builder.setContentTitle(title);
            builder.setTicker(text);
            // Ongoing, so the user cannot swipe the notification away while the service is in the
            // foreground.
            builder.setOngoing(true);
            builder.setContentText(text);
            builder.setWhen(System.currentTimeMillis());

            // 공개 알림
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            return builder.build();
        });

        return notification;
    }

    /**
     * Foreground 서비스가 동작하고 있는지 확인합니다.
     */
    public final boolean isServiceForeground(Context context) {

        // Searches every running service, with Integer.MAX_VALUE as the limit, for this class and
        // returns true only if that entry is marked foreground; broadcastLocation calls this on
        // each fix.
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (TextUtils.equals(LocationService.class.getName(), service.service.getClassName())) {
                if (service.foreground) {
                    return true;
                }
            }
        }
        return false;
    }
}
