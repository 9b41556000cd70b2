/*
 * Keeps the destination alarm state in a process-wide singleton: the current alarm model, mirrored
 * to preferences, and the connection to DestinationAlarmService. startAlarmService starts and
 * binds the service; when the connection arrives, the binder is wrapped and registerCallback is
 * called. isConnected reports whether that binder is present. stopAlarmService unbinds and stops
 * the service, cancels the alarm notification, and clears the model and saved key both in memory
 * and in preferences. isSameRouteAs compares a route against the alarm's stored route.
 */
package com.skt.tts.mobility.alarm.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.skt.tts.mobility.alarm.IDestinationAlarmBinder;
import com.skt.tts.mobility.alarm.service.DestinationAlarmService;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.alarm.model.DestinationAlarmModel;
import com.skt.tts.mobility.ui.framework.notification.NotificationManager;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 하차 알람 서비스 생성, 갱신, 소멸 담당
 *
 */
public class DestinationAlarmManager {
    public static volatile DestinationAlarmManager instance;
    public ServiceConnection serviceConnection;
    public Intent serviceIntent;

    public IDestinationAlarmBinder binder;

    public DestinationAlarmModel alarmModel;


    /**
     * 하차 알람 매니저
     * 서비스 생성 및 소멸 담당
     *
     */
    public DestinationAlarmManager() {
        super();
        new DestinationAlarmService();
    }

    public static DestinationAlarmManager getInstance() {
        // Creates the singleton lazily under the class lock.
        synchronized (DestinationAlarmManager.class) {
            if (instance == null) {
                instance = new DestinationAlarmManager();
            }
        }
        return instance;
    }

    public DestinationAlarmModel getAlarmModel() {
        // Falls back to the model saved in preferences; the loaded value is cached until
        // setAlarmModel or stopAlarmService changes it.
        if (alarmModel == null) {
            alarmModel = UseCasePreference.getDestinationAlarmModel();
        }

        return alarmModel;
    }


    public void release() {

    }

    public boolean isConnected() {
        // The binder is set in onServiceConnected and cleared on disconnect and in
        // stopAlarmService.
        return binder != null;
    }

    public boolean isSameRouteAs(RouteGuideViewModel routeGuide) {
        if (routeGuide == null) {
            // 파라메터로 넘어온게 null 이면 false
            return false;
        }

        if (alarmModel == null || alarmModel.getRouteGuide() == null) {
            // 내부 모델이 없는 상태면 false
            return false;
        }

        RouteGuideViewModel alarmRouteGuide = alarmModel.getRouteGuide();

        // 버스/지하철 id 영역 비교
        ArrayList<RouteGuideViewModel.MobilityViewModel> mobilityItemsAlarm = alarmRouteGuide.getFilteredMobilityModels("ALL_MOBILITY_MODEL");
        ArrayList<RouteGuideViewModel.MobilityViewModel> mobilityItemsRouteGuide = routeGuide.getFilteredMobilityModels("ALL_MOBILITY_MODEL");

        // Transit legs are compared pairwise only when both lists exist and have equal length; a
        // mismatch in route name, start station id or line id returns false. If the lengths differ
        // or a list is null, this check is skipped and the route key alone decides.
        if (mobilityItemsAlarm != null && mobilityItemsRouteGuide != null
                && mobilityItemsAlarm.size() == mobilityItemsRouteGuide.size()) {
            for (int i = 0; i < mobilityItemsAlarm.size(); i++) {
                if (!Objects.equals(mobilityItemsAlarm.get(i).getRouteName(), mobilityItemsRouteGuide.get(i).getRouteName())
                        || !Objects.equals(mobilityItemsAlarm.get(i).getStartStationId(), mobilityItemsRouteGuide.get(i).getStartStationId())
                        || !Objects.equals(mobilityItemsAlarm.get(i).getLineId(), mobilityItemsRouteGuide.get(i).getLineId())) {
                    // 구성된 arraylist(대중교통Id) 다르면 false
                    return false;
                }
            }
        }

        // 경로 키가 동일하면 true

        return alarmRouteGuide.getRouteKey() != null && routeGuide.getRouteKey() != null && alarmRouteGuide.getRouteKey().equalsIgnoreCase(routeGuide.getRouteKey());
    }

    public void setAlarmModel(DestinationAlarmModel alarmModel) {
        this.alarmModel = alarmModel;

        // A null model clears only the field; the previously saved preference stays until
        // stopAlarmService clears it.
        if (this.alarmModel != null) {
            UseCasePreference.setDestinationAlarmModel(this.alarmModel);
        }
    }

    public void saveAlarmKey(String key) {
        UseCasePreference.setDestinationAlarmScreenId(key);
    }

    /**
     * DestinationAlarmService 를 시작한다.
     *
     * @param context 앱 context
     */
    public void startAlarmService(Context context) {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service != null) {
                    // In the same process this returns the service's Stub itself; otherwise it
                    // returns a Proxy.
                    binder = IDestinationAlarmBinder.Stub.asInterface(service);
                    try {
                        binder.registerCallback();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // The binder is cleared below even when unregisterCallback throws.
                if (binder != null) {
                    try {
                        binder.unregisterCallback();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                binder = null;
            }
        };

        serviceIntent = new Intent(context, DestinationAlarmService.class);
        // Limiting the intent to this app's package keeps it from resolving to another app.
        serviceIntent.setPackage(context.getPackageName());
        serviceIntent.setAction("com.cysanix.lbs.DestinationAlarm.SERVICE_COMMAND_ACTION");
        // The service is both started and bound (with BIND_AUTO_CREATE), so it outlives the
        // binding. Stopping therefore takes both unbindService and stopService.
        context.startService(serviceIntent);
        if (serviceConnection != null) {
            context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }

        // The event is tagged with the screen id saved through saveAlarmKey, so that key should be
        // saved before starting.
        AnalyticsTool.trackEventAll(UseCasePreference.getDestinationAlarmScreenId(),"alarm_start");
    }

    /**
     * DestinationAlarmService 를 종료한다.
     *
     * @param context 앱 context
     */
    public void stopAlarmService(Context context) {
        try {
            if (serviceConnection != null) {
                // bindService with flags 0 does not create the service; the connection is then
                // unbound, and the service is stopped explicitly.
                Intent intent = new Intent("com.cysanix.lbs.DestinationAlarm.STOP_SERVICE");
                intent.setPackage(context.getPackageName());
                context.bindService(intent, serviceConnection, 0x0);
                context.unbindService(serviceConnection);

                context.stopService(new Intent(context, DestinationAlarmService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 하차알람 노티 취소
            NotificationManager.getInstance(context).cancelNotificationById(context, 1022575981);
        }

        // Fields are cleared even if stopping threw, so a later startAlarmService builds a new
        // connection.
        serviceIntent = null;
        serviceConnection = null;
        binder = null;
        alarmModel = null;

        // Clearing the saved model as well keeps getAlarmModel from reloading the finished alarm.
        UseCasePreference.setDestinationAlarmModel(null);
        saveAlarmKey("");
    }
}
