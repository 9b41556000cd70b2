/*
 * Schedules and cancels alarm jobs in WorkManager by turning stored alarm entities into one-time
 * delayed requests. Commute alarms (to work and to home) become ForewarnWorker jobs whose delay
 * ends a route's lead time before the alarm, and bus alarms become BusArrivalWorker jobs that
 * carry the stop and line data as input. Each job is enqueued as unique work with REPLACE, keyed
 * by the bare alarm id for bus alarms and by an offset id for commute alarms, and the two cancel
 * methods use the same keys. A static flag gates the full reschedule, and every enqueue or tag
 * cancel gets an observer that follows the operation until it ends.
 */
package com.skt.tts.mobility.ui.framework.utils;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkInfo;

import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.utils.DateTimeUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.manager.favorite.FavoriteCache;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.worker.BusArrivalWorker;
import com.skt.tts.mobility.ui.framework.worker.ForewarnWorker;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import androidx.lifecycle.Observer;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class WorkManagerUtil {
    public static final String TAG = "WorkManagerUtil";
    /**
     * Gate for rescheduleAllAlarms: while false that method does nothing, and it sets the flag
     * back to false after a pass that found alarms.
     */
    public static boolean alarmEnabled = false;

    public static String getTag() {
        return TAG;
    }

    /**
     * Cancels every pending job of the app, not only alarm jobs; rescheduleAllAlarms relies on
     * this to start from an empty queue.
     */
    public static void cancelAllWorkers() {
        WorkManager.getInstance(BaseApplication.getInstance()).cancelAllWork();
    }

    /**
     * Matches startBusArrivalWorker, whose unique name is the bare alarm id.
     */
    public static void cancelWorker(long alarmId) {
        WorkManager.getInstance(BaseApplication.getInstance()).cancelUniqueWork(String.valueOf(alarmId));
    }

    /**
     * Matches startForewarnWorker, so the caller must pass the same type and id used when the job
     * was enqueued.
     */
    public static void cancelCommuteWorker(String alarmType, long alarmId) {
        WorkManager.getInstance(BaseApplication.getInstance()).cancelUniqueWork(buildUniqueName(alarmType, alarmId));
    }


    /**
     * Blocks the calling thread on the Future until WorkManager returns the tag's jobs, and
     * cancels only when at least one exists. LiveData.observeForever must be called on the main
     * thread, so the blocking lookup runs there too. If the lookup fails or is interrupted, the
     * error is printed and no job is cancelled.
     */
    public static void cancelWorkersByTag(String tag) {
        WorkManager workManager = WorkManager.getInstance(BaseApplication.getInstance());
        Future<List<WorkInfo>> workInfosFuture = workManager.getWorkInfosByTag(tag);
        try {
            List<WorkInfo> workInfos = workInfosFuture.get();
            if (!ValidationUtils.isEmpty(workInfos)) {
                for (WorkInfo workInfo : workInfos) {
                    String workInfoLine = tag + " - " + workInfo.toString();
                }

                Operation cancelOperation = workManager.cancelAllWorkByTag(tag);

                LiveData<Operation.State> cancelStatus = cancelOperation.getState();
                cancelStatus.observeForever(new TtsAlarmObserver("[" + tag + "] cancelWorker", cancelStatus));
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Seconds until the commute alert. The target is the alarm time minus the user's minAgo
     * minutes, minus the longest route time from getCommuteLeadMinutes, moved to tomorrow if it
     * has already passed. Example: an 08:00 alarm with minAgo 10 and a lead of 30 gives 07:20; at
     * 07:30 it rolls to 07:20 the next day, 23h50m away, so the method returns 85800.
     */
    public static int getCommuteTriggerSeconds(AlarmEntity alarmEntity) {
        int timePatten = getCommuteLeadMinutes(alarmEntity);

        long now = System.currentTimeMillis();
        logTime("getCommuteAlarmTriggerTime current time", now);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, alarmEntity.getHour());
        calendar.set(Calendar.MINUTE, alarmEntity.getMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Both subtractions are made on today's date before the past check. A target pushed back
        // before midnight lands on the previous day and is then moved forward 24 hours: a 00:10
        // alarm with a 30-minute lead becomes 23:40 today.
        calendar.add(Calendar.MINUTE, alarmEntity.getMinAgo() * -1);
        calendar.add(Calendar.MINUTE, timePatten * -1);

        // A target equal to now counts as past, so the result is never zero.
        if (now >= calendar.getTimeInMillis()) {
            calendar.add(Calendar.HOUR, 24);
        }

        long triggerTime = calendar.getTimeInMillis();
        logTime("getCommuteAlarmTriggerTime trigger time", triggerTime);

        // The millisecond gap is truncated to whole seconds.
        int triggerSeconds = (int) ((triggerTime - now) / 1000L);
        String result = "getCommuteAlarmTriggerTime result : " + triggerSeconds;

        return triggerSeconds;
    }

    // commute alarms use the alarm id shifted by a per-type offset as their unique work name
    public static String buildUniqueName(String alarmType, long alarmId) {
        // Only "TO_WORK_ALARM" gets the first offset, and any other type string gets the second,
        // so the two commute types never share a name for the same id.
        if (alarmType.equals("TO_WORK_ALARM")) {
            return String.valueOf(alarmId + 1029385400L);
        }

        return String.valueOf(alarmId + 1029385500L);
    }

    /**
     * Longest primaryNormalTime among the favorite routes of the alarm's category (70 for to-work,
     * 60 otherwise), divided by 60 into minutes. Example: times 1500 and 2750 give 2750 / 60 = 45
     * with integer division. A null list yields 0. Each entry is cast to FavoriteRouteData, so
     * these categories must hold only that type.
     */
    public static int getCommuteLeadMinutes(AlarmEntity alarmEntity) {
        List<IFavoriteData> favorites;

        if (alarmEntity.getAlarmType().equals("TO_WORK_ALARM")) {
            favorites = FavoriteCache.getCategoryList(70);
        } else {
            favorites = FavoriteCache.getCategoryList(60);
        }

        int maxNormalTime = 0;

        if (favorites != null) {
            for (int i = 0; i < favorites.size(); i++) {
                FavoriteRouteData favoriteRouteData =(FavoriteRouteData) favorites.get(i);
                if (maxNormalTime < favoriteRouteData.getPrimaryNormalTime()) {
                    maxNormalTime = favoriteRouteData.getPrimaryNormalTime();
                }
            }

            maxNormalTime /= 60; // minute
        }

        return maxNormalTime;
    }

    public static boolean isAlarmEnabled() {
        return alarmEnabled;
    }

    public static void logTime(String message, long timeInMillis) {
        if (StatusRepository.isDebugMode()) {
            String timeStr = message + " - " + DateTimeUtils.formatMillis(timeInMillis, "yyyyMMdd HH:mm:ss");
        }
    }

    /**
     * Full rebuild. It cancels all app work, then re-enqueues each stored alarm whose alarmOn is
     * 1, sending commute types to startForewarnWorker and bus alarms to scheduleBusArrival and
     * skipping other types. The flag is cleared only after the loop, so an empty alarm list
     * returns with the flag still set.
     */
    public static void rescheduleAllAlarms() {
        if (!isAlarmEnabled()) {
            return;
        }

        WorkManagerUtil.cancelAllWorkers();

        List<AlarmEntity> alarms = AppCommonFacade.getAlarms();
        if (ValidationUtils.isEmpty(alarms)) {
            return;
        }

        for (AlarmEntity alarm : alarms) {
            if (alarm == null) {
                continue;
            }

            if (alarm.getAlarmOn() != 1) {
                continue;
            }

            if (TextUtils.equals(alarm.getAlarmType(), "TO_WORK_ALARM")
                    || TextUtils.equals(alarm.getAlarmType(), "TO_HOME_ALARM")) {
                startForewarnWorker(alarm);
            } else if (TextUtils.equals(alarm.getAlarmType(), "GET_ON_BUS_ALARM")) {
                scheduleBusArrival(alarm);
            }
        }

        setAlarmEnabled(false);
    }

    /**
     * Per-type rebuild. It cancels the tag used by that type's workers, with any type other than
     * the two commute ones mapping to the bus tag, then re-enqueues the switched-on alarms found
     * for the type keyword. Unlike rescheduleAllAlarms, it neither checks nor resets the enabled
     * flag.
     */
    public static void rescheduleAlarms(String alarmType) {
        String tag = "";
        if (TextUtils.equals(alarmType, "TO_WORK_ALARM")) {
            tag = "tag_commute_type_to_work";
        } else if (TextUtils.equals(alarmType, "TO_HOME_ALARM")) {
            tag = "tag_commute_type_to_home";
        } else {
            tag = "tag_bus_arrival";
        }

        WorkManager.getInstance(BaseApplication.getInstance()).cancelAllWorkByTag(tag);

        List<AlarmEntity> alarms = AppCommonFacade.getAlarmsByKeyword(alarmType);
        if (ValidationUtils.isEmpty(alarms)) {
            return;
        }

        for (AlarmEntity alarm : alarms) {
            if (alarm == null) {
                continue;
            }

            if (alarm.getAlarmOn() != 1) {
                continue;
            }

            if (TextUtils.equals(alarm.getAlarmType(), "TO_WORK_ALARM")
                    || TextUtils.equals(alarm.getAlarmType(), "TO_HOME_ALARM")) {
                startForewarnWorker(alarm);
            } else if (TextUtils.equals(alarm.getAlarmType(), "GET_ON_BUS_ALARM")) {
                scheduleBusArrival(alarm);
            }
        }
    }

    public static void setAlarmEnabled(boolean alarmEnabled) {
        WorkManagerUtil.alarmEnabled = alarmEnabled;
    }

    /**
     * Seconds until the next occurrence of the alarm's hour and minute, today or, if that has
     * passed, tomorrow. Example: a 07:00 alarm checked at exactly 07:00:00.000 counts as passed
     * and returns 86400.
     */
    public static int getTriggerDelaySeconds(AlarmEntity alarmEntity) {
        long now = System.currentTimeMillis();
        logTime("setTriggerTime current time", now);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, alarmEntity.getHour());
        calendar.set(Calendar.MINUTE, alarmEntity.getMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        if (now >= calendar.getTimeInMillis()) {
            calendar.add(Calendar.HOUR, 24);
        }

        long triggerTime = calendar.getTimeInMillis();
        logTime("setTriggerTime trigger time", triggerTime);

        int triggerSeconds = (int) ((triggerTime - now) / 1000L);

        String result = "setTriggerTime trigger seconds : " + triggerSeconds;
        return triggerSeconds;
    }

    /**
     * An alarmOn value of 2 skips the time calculation and starts the bus worker with zero delay;
     * any other value waits for the next alarm time.
     */
    public static void scheduleBusArrival(AlarmEntity alarmEntity) {
        int triggerDelaySeconds = 0;
        if (alarmEntity.getAlarmOn() != 2) {
            triggerDelaySeconds = WorkManagerUtil.getTriggerDelaySeconds(alarmEntity);
        }

        startBusArrivalWorker(alarmEntity, triggerDelaySeconds);
    }

    /**
     * Copies the stop, line and schedule fields into the worker's input Data. The alarm id goes in
     * as bus_arrival_req_code and also names the unique work, so cancelWorker(alarmId) reaches
     * this job.
     */
    public static void startBusArrivalWorker(AlarmEntity alarmEntity, int triggerDelaySeconds) {

        String uniqueName = String.valueOf(alarmEntity.getAlarmId());

        String entityDescription = "AlarmEntity : " + alarmEntity;

        Data.Builder builder = new Data.Builder();
        builder.putString("stationId", String.valueOf(alarmEntity.getStationId()));
        builder.putString("blId", String.valueOf(alarmEntity.getBusLineId()));
        builder.putInt("busType", alarmEntity.getBusType());
        builder.putString("busNumber", alarmEntity.getBusName());

        builder.putString("stationName", alarmEntity.getStationName());
        builder.putInt("stationOrder", alarmEntity.getStationOrder());
        builder.putInt("viaCount", alarmEntity.getStationViaCount());

        builder.putString("bus_arrival_term", alarmEntity.getAlarmDayTerm());
        builder.putInt("bus_arrival_hour", alarmEntity.getHour());
        builder.putInt("bus_arrival_minute", alarmEntity.getMinute());
        builder.putString("bus_arrival_day_of_week", alarmEntity.getAlarmDayOfWeek());
        builder.putInt("bus_arrival_in_use", alarmEntity.getAlarmOn());
        builder.putInt("bus_arrival_last_station_cnt", alarmEntity.getLastStationCnt());
        builder.putInt("bus_arrival_max_time", alarmEntity.getMaxTime());
        builder.putLong("bus_arrival_req_code", alarmEntity.getAlarmId());

        Data input = builder.build();

        // Create one-time request with an initial delay
        WorkRequest request = new OneTimeWorkRequest.Builder(BusArrivalWorker.class)
                .setInitialDelay(triggerDelaySeconds, TimeUnit.SECONDS)
                .setInputData(input)
                .addTag("tag_bus_arrival")
                .build();

        WorkManager workManager = WorkManager.getInstance(BaseApplication.getInstance());
        // REPLACE cancels any pending job with the same name before enqueueing, so rescheduling
        // one alarm leaves a single job for it.
        Operation operation = workManager.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, (OneTimeWorkRequest)request);
        LiveData<Operation.State> status = operation.getState();
        // observeForever needs the main thread, so this method must be called there; the observer
        // detaches itself once the enqueue succeeds or fails.
        status.observeForever(new TtsAlarmObserver("[tag_bus_arrival] startBusArrivalWorker", status));
    }

    /**
     * Enqueues the ForewarnWorker for a switched-on commute alarm, and returns before queueing
     * anything for other alarmOn values. The worker receives only the alarm id and its unique
     * name, and its delay comes from getCommuteTriggerSeconds.
     */
    public static void startForewarnWorker(AlarmEntity alarmEntity) {

        long id = alarmEntity.getAlarmId();
        // Any type other than to-work is tagged as to-home, which matches the tags
        // rescheduleAlarms cancels.
        String tag = "";
        if (TextUtils.equals(alarmEntity.getAlarmType(), "TO_WORK_ALARM")) {
            tag = "tag_commute_type_to_work";
        } else {
            tag = "tag_commute_type_to_home";
        }

        if (alarmEntity.getAlarmOn() != 1) {
            return;
        }

        String uniqueName = WorkManagerUtil.buildUniqueName(alarmEntity.getAlarmType(), id);

        Data.Builder builder = new Data.Builder();
        builder.putLong("commute_alarm_id", id);
        builder.putString("commute_unique_name", uniqueName);

        Data input = builder.build();

        int triggerDelaySeconds = getCommuteTriggerSeconds(alarmEntity);

        WorkRequest request = new OneTimeWorkRequest.Builder(ForewarnWorker.class)
                .setInitialDelay(triggerDelaySeconds, TimeUnit.SECONDS)
                .setInputData(input)
                .addTag(tag)
                .build();

        WorkManager workManager = WorkManager.getInstance(BaseApplication.getInstance());
        Operation operation = workManager.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, (OneTimeWorkRequest)request);
        LiveData<Operation.State> status = operation.getState();
        status.observeForever(new TtsAlarmObserver("[" + tag + "] startForeWarnWorker", status));
    }

    /**
     * Logs the state changes of an enqueue or cancel operation. It keeps the LiveData it watches
     * so it can remove itself, because observeForever has no lifecycle that would end the
     * observation.
     */
    public static class TtsAlarmObserver implements Observer<Operation.State> {

        public final String label;
        public final LiveData<Operation.State> state;

        public TtsAlarmObserver(String label, LiveData<Operation.State> state) {
            this.label = label;
            this.state = state;
        }

        @Override
        public void onChanged(Operation.State state) {
            // Null states are ignored, and IN_PROGRESS keeps the observer attached until a later
            // SUCCESS or FAILURE.
            if (state != null) {
                WorkManagerUtil.getTag();
                String stateMessage = label + " - state : " + state;

                // stop observing once the operation has reached a final state
                if (state instanceof Operation.State.SUCCESS
                        || state instanceof Operation.State.FAILURE) {
                    this.state.removeObserver(this);
                }
            }
        }
    }
}
