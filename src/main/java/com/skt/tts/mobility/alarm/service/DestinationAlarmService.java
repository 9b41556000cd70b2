/*
 * Runs the destination alarm as a started or bound Android service. The first start, through
 * onStartCommand or a bind with the command action, plays a sound, builds the status model, holds
 * a partial wake lock, starts location updates and shows a foreground notification. When the
 * status model reports a non-ground route, it also holds a Wi-Fi scan lock and triggers scans on a
 * repeating timer. Location fixes and scan results flow into the status model, and route changes
 * come back through onStatusChanged to refresh the notification. A stop action, unbind or
 * destruction calls stopAlarm, which releases everything and stops the service.
 */
package com.skt.tts.mobility.alarm.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.RemoteException;

import com.skt.tts.mobility.alarm.IDestinationAlarmBinder;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmLocationManager;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmNotificationManager;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmSoundManager;
import com.skt.tts.mobility.alarm.model.DestinationAlarmReadLogModel;
import com.skt.tts.mobility.alarm.model.DestinationAlarmStatusModel;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class DestinationAlarmService extends Service implements DestinationAlarmStatusModel.IDestinationAlarmStatusModel, ILocationUpdatesListener, DestinationAlarmReadLogModel.IDestinationAlarmReadLog {

    /**
     * Also used as the tag for both the Wi-Fi lock and the wake lock.
     */
    public final String tag = DestinationAlarmService.class.getSimpleName();
    public WifiManager.WifiLock wifiLock;
    public PowerManager.WakeLock wakeLock;

    public BroadcastReceiver scanReceiver = null;
    public DestinationAlarmNotificationManager notificationManager;
    public DestinationAlarmLocationManager locationManager;
    public DestinationAlarmStatusModel statusModel;
    public WifiManager wifiManager;

    public DestinationAlarmReadLogModel readLogModel;

    /**
     * Bound to the looper of the thread that constructs the service, which is the main thread for
     * a service the system creates.
     */
    public Handler handler = new Handler();
    /**
     * Requests a scan and reschedules itself every 30 seconds on API 28 and above, or every 3
     * seconds below that. Removing the callbacks or nulling the handler ends the loop. The results
     * arrive through the scan receiver, not here.
     */
    public Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            wifiManager.startScan();

            if(handler != null){
                if(Build.VERSION.SDK_INT >= 28){
                    handler.postDelayed(scanRunnable, 30000L);
                }else {
                    handler.postDelayed(scanRunnable, 3000L);
                }
            }
        }
    };

    /**
     * Static, so every instance in the process shares it. getAndSet(true) returns the old value,
     * so only the caller that flips it from false runs startAlarm.
     */
    public static AtomicBoolean running = new AtomicBoolean(false);

    @Override
    public void onLocationChanged(Location location) {
        if(statusModel != null)
            statusModel.onLocationChanged(location);
    }

    @Override
    public void onLocationUnavailable() {

    }

    @Override
    public void onStatusChanged() {
        // Notifies only when the model marks the route as changed, then clears the mark so that
        // one change yields one notification.
        if(statusModel != null && statusModel.isRouteChanged()){
            notificationManager.showStatusNotification(statusModel);
        }
        statusModel.setRouteChanged(false);
    }

    @Override
    public void onLocationUpdatesStarted() {

    }

    public final BroadcastReceiver createScanReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                String action = intent.getAction();
                // Only the scan-results broadcast is handled, and empty result lists are not
                // forwarded. The second argument to onWifiScanResult is always null here.
                if (null != action && action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                    List<ScanResult> scanResults = wifiManager.getScanResults();

                    if(scanResults != null && scanResults.size() != 0 && statusModel != null)
                        statusModel.onWifiScanResult(wifiManager.getScanResults(), null);
                }
            }
        };
    }

    @SuppressLint("InvalidWakeLockTag")
    public final void startAlarm(Intent intent)
    {
        DestinationAlarmSoundManager.getInstance(getApplicationContext()).play(getApplicationContext(), 1);

        // Created first because scanning, the notification and the location callbacks below all
        // read statusModel.
        statusModel = new DestinationAlarmStatusModel(DestinationAlarmService.this);
        notificationManager = DestinationAlarmNotificationManager.getInstance(getApplicationContext());
        locationManager = DestinationAlarmLocationManager.getInstance();

        wifiManager = (WifiManager)getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_SCAN_ONLY , tag);
        // The Wi-Fi lock counts acquires. registerScanReceiver acquires it only when it is not
        // held, so its count stays at one and a single release frees it.
        wifiLock.setReferenceCounted(true);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        // Not reference counted, so one release frees the wake lock however many times it was
        // acquired.
        wakeLock.setReferenceCounted(false);

        // Acquired with no timeout, so it stays held until stopAlarm releases it.
        if(!wakeLock.isHeld())
            wakeLock.acquire();

        if(statusModel.hasNonGroundRoute()){ // 자동별 Wifi Scan기능 On일때 ON으로 변경하며, Off일때 무조건 OFF
            registerScanReceiver();
        }

        locationManager.setLocationUpdatesListener(this);
        locationManager.startLocationUpdates();

        showNotification();
    }

    public final void showNotification() {
        notificationManager.startForegroundNotification(DestinationAlarmService.this, statusModel.getAlarmModel());
    }

    public final void registerScanReceiver() {
        if(wifiLock != null && !wifiLock.isHeld())
            wifiLock.acquire();

        // stopAlarm sets the handler to null, so a new one is made if scanning is registered
        // again.
        if(handler == null)
            handler = new Handler();

        scanReceiver = createScanReceiver();
        this.getApplication().registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // The first scan runs 3 seconds after registration; after that, scanRunnable sets its own
        // interval.
        handler.postDelayed(scanRunnable, 3000L);
    }

    /**
     * Synchronized, so overlapping calls from onUnbind, onDestroy and the stop action run one
     * after another. Any exception is swallowed, and stopSelf in finally runs in every case.
     */
    public final synchronized void stopAlarm()
    {
        try {

            running.getAndSet(false);

            if (readLogModel != null)
                readLogModel.clear();

            if (statusModel != null)
                statusModel.release();

            if (notificationManager != null)
                notificationManager.cancelScheduledDismiss();

            locationManager.setLocationUpdatesListener(null);
            locationManager.stopLocationUpdates();

            if (wakeLock != null && wakeLock.isHeld())
                wakeLock.release();

            if(handler != null) {
                // Callbacks are removed before the handler is nulled, so a pending scan cannot run
                // and repost itself.
                handler.removeCallbacks(scanRunnable);
            }
            handler = null;

            // Unregisters the scan receiver and frees the Wi-Fi lock; its handler step repeats the
            // one above.
            releaseResources();

            DestinationAlarmSoundManager.clearInstance();

            readLogModel = null;

        }catch (Exception e){}
        finally {
            stopSelf();
        }
    }

    /**
     * Each step checks its own field first, so this also runs when scanning was never registered.
     */
    public final void releaseResources(){
        if(handler != null)
            handler.removeCallbacks(scanRunnable);
        handler = null;

        //스캔리시버가 널이아니면 release함
        if(scanReceiver != null){
            this.getApplication().unregisterReceiver(scanReceiver);
            scanReceiver = null;
        }

        //와이파이락 해제함
        if(wifiLock != null && wifiLock.isHeld())
            wifiLock.release();

    }

    @Override
    public IBinder onBind(Intent intent) {

        if(intent != null && intent.getAction() != null){
            // The command action starts the alarm only if it is not already running. An unknown or
            // missing action does nothing, and the binder is still returned.
            if(intent.getAction().equals("com.cysanix.lbs.DestinationAlarm.SERVICE_COMMAND_ACTION")){
                if(!DestinationAlarmService.running.getAndSet(true))
                    startAlarm(intent);

            }else if(intent.getAction().equals("com.cysanix.lbs.DestinationAlarm.STOP_SERVICE")){
                stopAlarm();
            }
        }

        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The alarm is torn down before the foreground notification is removed.
        stopAlarm();
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(!DestinationAlarmService.running.getAndSet(true))
            startAlarm(intent);

        // With START_NOT_STICKY, the system does not recreate the service to redeliver this start
        // after the process is killed.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // onUnbind runs once every client has unbound, so the alarm ends then even if it was also
        // started with startService.
        DestinationAlarmService.running.getAndSet(false);

        stopAlarm();
        stopForeground(true);

        return super.onUnbind(intent);
    }

    ///////////////////////////////////////// binder //////////////////////////////////////////////////////

    public IDestinationAlarmBinder.Stub binder = new IDestinationAlarmBinder.Stub() {
        @Override
        public void registerCallback() throws RemoteException {

        }

        @Override
        public void unregisterCallback() throws RemoteException {

        }
    };
}
