/*
 * Runs a minute-by-minute bus boarding alarm for one station and bus line. doWork copies the input
 * keys into fields, checks that a stored alarm matches the station, line and station order, and
 * hands off to scheduleAlarm on the main thread. scheduleAlarm reads the stored counters and moves
 * the count to the first minute slot that has not yet passed. It then either queues the next run
 * of this worker through WorkManagerUtil and fetches live arrivals, or clears the counters and
 * hands the alarm to scheduleBusArrival, to a worker delayed until tomorrow, or to deletion.
 * fetchArrivalAndNotify queries arrivals for the same station and line, builds and maybe shows the
 * notification, and recomputes mMaxTime. The fields are the state shared between these steps, and
 * the static accessors let the anonymous listeners read them.
 */
package com.skt.tts.mobility.ui.framework.worker;

import retrofit2.Call;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalDetail;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalInfo;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalLineFilter;
import com.skt.tts.bigmac.transport.dto.common.BusLineInfo;
import com.skt.tts.bigmac.transport.dto.request.bus.BusStationArrivalRequest;
import com.skt.tts.bigmac.transport.dto.response.bus.BusStationArrivalResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.utils.DateTimeUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.transport.api.IResponseListener;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.view.BusStationDetailAlarmSettingActivity;
import com.skt.tts.mobility.ui.framework.notification.NotificationManager;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;
import app.solvatec.api.ApiClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BusArrivalWorker extends Worker {
    public static final String TAG = "BusArrivalWorker";

    public long mRequestCode;

    public String mSid;
    public String mBlid;
    public String mBusNum;
    public String mStation;
    public String mTerm;
    public String mDayOfWeek;
    public String mLastStationCnt;

    public int mBusType;
    public int mOrder;
    public int mViaCount;
    public int mHour;
    public int mMin;
    public int mInUse;
    /**
     * Stored count as read at the start of scheduleAlarm, before it is advanced;
     * fetchArrivalAndNotify treats 0 as the first run of a window and tests for exactly 30.
     */
    public int mCurrentCount;
    /**
     * Polling window length in minutes, loaded from the alarm in scheduleAlarm and then recomputed
     * from live ETAs in fetchArrivalAndNotify, capped there at 30.
     */
    public int mMaxTime;

    /**
     * doWork posts scheduleAlarm on this main-looper handler, so scheduling and the fetch run on
     * the main thread after doWork has already returned.
     */
    public Handler handler = null;

    public BusArrivalWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public Result doWork() {
        Context context = BaseApplication.getAppContext();
        final Data inputData = getInputData();
        mSid = inputData.getString("stationId");
        mBlid = inputData.getString("blId");
        mBusType = inputData.getInt("busType", 0);
        mOrder = inputData.getInt("stationOrder", 0);
        mViaCount = inputData.getInt("viaCount", 0);
        mBusNum = inputData.getString("busNumber");
        mStation = inputData.getString("stationName");

        mTerm = inputData.getString("bus_arrival_term");
        mHour = inputData.getInt("bus_arrival_hour", 0);
        mMin = inputData.getInt("bus_arrival_minute", 0);
        mDayOfWeek = inputData.getString("bus_arrival_day_of_week");
        mInUse = inputData.getInt("bus_arrival_in_use", 0);

        Log.e(TAG, "mRequestCode : " + mRequestCode +
                "\nmSid : " + mSid +
                "\nmBlid : " + mBlid +
                "\nmBusType : " + mBusType +
                "\nmBusNum : " + mBusNum +
                "\nmStation : " + mStation +
                "\nmTerm : " + mTerm +
                "\nmHour : " + mHour +
                "\nmMin : " + mMin +
                "\nmDayOfWeek : " + mDayOfWeek +
                "\nmInUse : " + mInUse +
                "\nmLastStationCnt : " + mLastStationCnt +
                "\nmMaxTime : " + mMaxTime);

        // This lookup only decides the worker's result; scheduleAlarm repeats it so it acts on the
        // stored alarm as it is when the posted task runs.
        AlarmEntity alarmEntity = findAlarmEntity();
        if (alarmEntity != null) {
            if (handler != null) {
                // Because of the 100 ms post, success is returned before any scheduling or
                // fetching happens, and nothing scheduleAlarm does can change this worker's
                // result.
                handler.postDelayed(() -> scheduleAlarm(context), 100);
            }

            return Result.success();

        } else {
            Data.Builder build = new Data.Builder();
            build.putString("message", "Empty AlarmEntity.");

            // No matching alarm: the worker fails with a message in its output data and schedules
            // nothing further.
            return Result.failure(build.build());
        }
    }

    /**
     * Decides the next step from the stored counters. It relies on mHour, mMin, mDayOfWeek and
     * mInUse having been filled by doWork.
     */
    public final void scheduleAlarm(Context context) {
        AlarmEntity alarmEntity = findAlarmEntity();
        if(alarmEntity != null) {
            if (StatusRepository.isActive()) {
                alarmEntity.toString();
            }
        } else {
            return;
        }

        // alarm is off: reset the stored counters
        if (alarmEntity.getAlarmOn() == 0) {
            // A switched-off alarm gets its sequence reset to 0 and 30 written through
            // updateAlarmType, the same pair written whenever a window ends, and no further run is
            // queued.
            AppCommonFacade.updateAlarmSequence(alarmEntity.getAlarmId(), 0);
            AppCommonFacade.updateAlarmType(alarmEntity.getAlarmId(), 30);
            return;
        }


        // Both counters are copied into fields so fetchArrivalAndNotify sees the count from before
        // this run and can overwrite mMaxTime.
        mCurrentCount = alarmEntity.getCurrentCnt();
        mMaxTime = alarmEntity.getMaxTime();

        // step. updateCurrentCount
        AppCommonFacade.updateAlarmSequence(alarmEntity.getAlarmId(), alarmEntity.getCurrentCnt() + 1);

        // step. check count
        Calendar triggerCalendar = Calendar.getInstance();
        String countMessage = "currentCnt : " + mCurrentCount + " / maxCnt : " + mMaxTime;

        // count walks over one-minute slots hour:min, hour:min+1, and so on, starting from the
        // stored count.
        int count = mCurrentCount;

        if (mCurrentCount < mMaxTime) {
            // step. get trigger time
            triggerCalendar.setTime(new Date());
            long currentTime = triggerCalendar.getTimeInMillis();
            // The loop stops at the first slot at or after now and stores each skipped slot, so
            // missed runs are skipped rather than replayed. Example: alarm 08:00, stored count 2,
            // max 10, now 08:05:20. Slots 08:02 through 08:05 have passed, so count ends at 6
            // (08:06). If every slot up to the max has passed, count ends equal to mMaxTime.
            for (int i = mCurrentCount; i < mMaxTime; i++) {
                // setAlarmTime resets the calendar to today at hour:min on each pass, so the
                // minute offset is applied from that base rather than added on top of the last
                // one.
                setAlarmTime(triggerCalendar, mHour, mMin);
                triggerCalendar.add(Calendar.MINUTE, count);

                if(currentTime <= triggerCalendar.getTimeInMillis()){

                        break;
                }

                count++;
                AppCommonFacade.updateAlarmSequence(alarmEntity.getAlarmId(), count);

            }


        }

        // Still inside the window on an active day, so the next run is aimed at slot count.
        if (count < mMaxTime && isActiveToday(mDayOfWeek)) {
            long currentTime = System.currentTimeMillis();
            logTime("next bus arrival alarm - currentTime", currentTime);

            setAlarmTime(triggerCalendar, mHour, mMin);
            triggerCalendar.add(Calendar.MINUTE, count);

            long triggerTime = triggerCalendar.getTimeInMillis();

            logTime("next bus arrival alarm - triggerTime", triggerTime);

            // Negative while the slot is still ahead, so the delay is its negation; a slot already
            // passed runs at once. Example: slot 08:04, now 08:03:30 gives -30, so the next run is
            // in 30 s.
            int triggerSeconds = (int) ((currentTime - triggerTime) / 1000);

            String triggerMessage = "next bus arrival alarm - trigger seconds : " + triggerSeconds;

            // The window test allows mMaxTime minutes either side of the slot; for example, a max
            // of 10 gives 600 s.
            if ((mMaxTime * 60) > Math.abs(triggerSeconds)) {
                // The next run is queued before the fetch, so it uses the alarm as read at the top
                // of this method, not the mMaxTime that the response may set.
                WorkManagerUtil.startBusArrivalWorker(alarmEntity, Math.max(0, -triggerSeconds));
                fetchArrivalAndNotify(context);

             }else{
                // Slot too far from now, for example an alarm at 08:00 with this run at 07:00,
                // giving 3600 s: the counters are reset and the alarm goes to scheduleBusArrival
                // instead of a directly delayed run.
                AppCommonFacade.updateAlarmSequence(alarmEntity.getAlarmId(), 0);
                AppCommonFacade.updateAlarmType(alarmEntity.getAlarmId(), 30);
                WorkManagerUtil.scheduleBusArrival(alarmEntity);

            }
        } else {
            // Window finished or not an active day: this alarm's notification is dismissed first.
            BusUtil.dismissNotification(context, alarmEntity.getAlarmId());

            // A stored count of exactly 30 gets one more fetch, which can still show a
            // notification because fetchArrivalAndNotify also tests for 30.
            if (mCurrentCount == 30) {
                fetchArrivalAndNotify(context);
            }

            // An mInUse of 2 deletes the alarm and returns, so nothing is queued for tomorrow.
            if (mInUse == 2) {
                String deleteMessage = "deleteAlarm : " + alarmEntity.getAlarmId();
                AppCommonFacade.deleteAlarm(alarmEntity.getAlarmId());
                return;
            }

            // 오늘 알람 시간에 대해 끝났을 경우
            long currentTime = System.currentTimeMillis();
            logTime("bus arrival alarm stop - currentTime", currentTime);

            setAlarmTime(triggerCalendar, mHour, mMin);
            // The next run is set for tomorrow at hour:min:00 even when today is not an active
            // day; the day check runs again when that worker fires.
            triggerCalendar.add(Calendar.DAY_OF_MONTH, 1);

            long triggerTime = triggerCalendar.getTimeInMillis();

            logTime("bus arrival alarm stop - triggerTime", triggerTime);

            // Seconds until tomorrow's hour:min. With the alarm at 08:00 and now 09:00, this is
            // 82800.
            int triggerSeconds = (int) ((triggerTime - currentTime) / 1000);

            String triggerMessage = "bus arrival alarm stop - trigger seconds : " + triggerSeconds;


            // Both counters are reset before queuing so tomorrow's run starts a fresh window.
            AppCommonFacade.updateAlarmSequence(alarmEntity.getAlarmId(), 0);
            AppCommonFacade.updateAlarmType(alarmEntity.getAlarmId(), 30);
            WorkManagerUtil.startBusArrivalWorker(alarmEntity, triggerSeconds);
        }
    }

    /**
     * Matches the stored alarm by station id, line id and station order. Long.valueOf throws
     * NumberFormatException if stationId or blId is null or not numeric.
     */
    public final AlarmEntity findAlarmEntity() {
        return AppCommonFacade.findAlarm(Long.valueOf(mSid), Long.valueOf(mBlid), mOrder);
    }

    /**
     * Asks the route API for arrivals at mSid, filtered to the single line mBlid. In onResult it
     * builds and maybe shows the boarding notification and writes the stop count and window back.
     * The result comes through the listeners after scheduleAlarm has already queued the next run.
     */
    public final void fetchArrivalAndNotify(Context context) {

        List<Long> blIds = new ArrayList<>();
        blIds.add(Long.valueOf(mBlid));

        List<BusArrivalLineFilter> busArrivalLineFilters = new ArrayList<>();
        BusArrivalLineFilter busArrival = new BusArrivalLineFilter();
        busArrival.setStationId(Long.valueOf(mSid));
        busArrival.setBusLineId(blIds);
        busArrivalLineFilters.add(busArrival);

        BusStationArrivalRequest busStationArrivalRequest= new BusStationArrivalRequest();
        busStationArrivalRequest.setBusArrivalLineFilter(busArrivalLineFilters);

        Transaction.createWithListeners(ApiClient.createRouteApi().getBusStationArrival(busStationArrivalRequest), null,
                new ITransactionStatusListener() {
                    @Override
                    public void onTransactionStarted(Call request, String id) {

                    }

                    @Override
                    public void onTransactionFinished(Call request, String id) {

                    }

                    @Override
                    public void onTransactionError(Call request, Throwable t, String msg) {
                        // Errors are recorded to Crashlytics only while
                        // StatusRepository.isActive(), and no notification is shown on failure.
                        if (StatusRepository.isActive()) {
                            final Exception error = new Exception("getBusStationArrivalInfo failed.", t);
                            Crashlytics.recordException(error);
                            error.printStackTrace();
                        }
                    }

                },
                new IResponseListener<BusStationArrivalResult>() {
                    @Override
                    public void onResult(BusStationArrivalResult apiBusStationArrivalResult) {
                        String title = mBusNum + "버스 승차알림";
                        String body;
                        // leftStationCnt stays -1 unless a running bus gives a stop count. Both -1
                        // and 0 skip the stop prefix, the notify test for 1 to 3 stops, and the
                        // route update below.
                        int leftStationCnt = -1;
                        body = "정보없음";

                        if(apiBusStationArrivalResult!= null && !ValidationUtils.isEmpty(apiBusStationArrivalResult.getBusArrivalInfos())){
                            int lastStationCnt = -1;
                            for( BusArrivalInfo busArrivalInfo : apiBusStationArrivalResult.getBusArrivalInfos()){
                                for( BusLineInfo busLineInfo : busArrivalInfo.getBusLineInfo()) {
                                    // Only line entries at this worker's station order are used;
                                    // if several match, the last one processed sets body and
                                    // mMaxTime.
                                    if ((busLineInfo.getStationOrder() == getStationOrder(BusArrivalWorker.this))) {

                                        // break leaves only the inner loop, so later
                                        // BusArrivalInfo entries are still scanned. Because the
                                        // empty check comes before isClosed, a closed line with no
                                        // details shows the empty-detail text.
                                        if(ValidationUtils.isEmpty(busLineInfo.getArrivalDetail())) {
                                            body = busLineInfo.getEmptyArrivalDetailString();
                                            break;
                                        }

                                        if(busLineInfo.isClosed()){
                                            body = context.getString(R.string.no_arrival_drive_finish);
                                            break;
                                        }

                                        BusArrivalDetail detail = busLineInfo.getArrivalDetail().get(0);

                                        // Only the first detail sets the text. The waiting and
                                        // arrival-and-start states leave leftStationCnt at -1 and
                                        // mMaxTime unchanged before the cap.
                                        if (detail.getDesc().isGarageWaiting()) {
                                            body = context.getString(R.string.no_arrival_wait_end_point);
                                        } else if (detail.getDesc().isTurnWaiting()) {
                                            body = context.getString(R.string.no_arrival_wait_turning_point);
                                        } else if (detail.getDesc().isLast()) {
                                            // A last bus gets the same text, stop count and window
                                            // as a regular one.
                                            body = TransportTextUtil.formatEtaFromSeconds(detail.getRemainTimes());
                                            leftStationCnt = detail.getRemainStops();
                                            // The window is two minutes plus the whole minutes of
                                            // ETA: 390 s gives 2 + 6 = 8.
                                            mMaxTime = 2 + detail.getRemainTimes() / 60;
                                        } else if (detail.getRemainTimes() < 0) {
                                            body = context.getString(R.string.two_status_arrival_and_start);
                                        } else {
                                            body = TransportTextUtil.formatEtaFromSeconds(detail.getRemainTimes());
                                            leftStationCnt = detail.getRemainStops();
                                            mMaxTime = 2 + detail.getRemainTimes() / 60;
                                        }

                                        // widen the polling window to cover the following bus as well
                                        if(busLineInfo.getArrivalDetail().size() > 1 ){
                                            BusArrivalDetail nextDetail =busLineInfo.getArrivalDetail().get(1);

                                            // The second bus counts only if it is not waiting and
                                            // has a non-negative ETA, and it can only raise the
                                            // window; for example, 1500 s raises 8 to 2 + 25 = 27.
                                            if(!(nextDetail.getDesc().isGarageWaiting()) && !(nextDetail.getDesc().isTurnWaiting()) &&  nextDetail.getRemainTimes() > -1) {
                                                if (mMaxTime < 2+ busLineInfo.getArrivalDetail().get(1).getRemainTimes() / 60) {
                                                    mMaxTime = 2 + busLineInfo.getArrivalDetail().get(1).getRemainTimes() / 60;
                                                }
                                            }

                                        }

                                        // The cap applies even when the first detail set nothing:
                                        // 2400 s gives 42, which is stored as 30.
                                        mMaxTime = (mMaxTime < 30) ? mMaxTime : 30;
                                    }
                                }
                            }



                            // Example: 3 stops away with ETA text T gives "3번째 전 도착 (약 T 후 도착)";
                            // when the text is exactly 곧 도착, it is wrapped without the 약 … 후 도착
                            // part.
                            if (leftStationCnt != -1 && leftStationCnt != 0) {
                                if (body.equals("곧 도착")) {
                                    body = leftStationCnt + "번째 전 도착 (" + body + ")";
                                } else {
                                    body = leftStationCnt + "번째 전 도착 (약 " + body + " 후 도착)";
                                }
                            }




                            // The alarm is read again here, so a deleted alarm suppresses the
                            // notification and all writes.
                            AlarmEntity alarmEntity = getAlarmEntity(BusArrivalWorker.this);
                            if (alarmEntity == null) {
                                return;
                            }

                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(context, BusStationDetailAlarmSettingActivity.class));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            // The extras reuse doWork's input keys so the settings screen opens on
                            // the same station and line; stationId and blId are passed as the
                            // strings received.
                            intent.putExtra("stationId", getStationId(BusArrivalWorker.this));
                            intent.putExtra("stationOrder", getStationOrder(BusArrivalWorker.this));
                            intent.putExtra("viaCount", getViaCount(BusArrivalWorker.this));
                            intent.putExtra("blId", getBlId(BusArrivalWorker.this));
                            intent.putExtra("busType", getBusType(BusArrivalWorker.this));
                            intent.putExtra("busNumber", getBusNumber(BusArrivalWorker.this));
                            intent.putExtra("stationName", getStationName(BusArrivalWorker.this));
                            // The alarm id, cast to int, is the request code, so each alarm gets
                            // its own PendingIntent, and FLAG_ONE_SHOT lets it be sent once.
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) alarmEntity.getAlarmId(), intent, PendingIntent.FLAG_ONE_SHOT);

                            int maxTime = 0;

                            if (alarmEntity != null) {
                                // lastStationCnt now takes the alarm's stored value; the test
                                // below compares it with the fresh count, so a 1 to 3 stop notice
                                // fires only when the count differs from the stored one.
                                lastStationCnt = alarmEntity.getLastStationCnt();
                                maxTime = alarmEntity.getMaxTime();
                            }

                            if (StatusRepository.isActive()) {
                                String lastStationCntMessage = "lastStationCnt : " + lastStationCnt;
                                String leftStationCntMessage = "leftStationCnt : " + leftStationCnt;
                                String maxTimeMessage = "maxTime : " + maxTime;
                                String workerMaxTimeMessage = "mMaxTime : " + getMaxTime(BusArrivalWorker.this);
                            }
                            NotificationManager notifyMgr = NotificationManager.getInstance(context);
                            // The notification is shown when the bus is 1 to 3 stops away and the
                            // count has changed, or on the run whose starting count was 30.
                            if(((leftStationCnt <= 3 && leftStationCnt >= 1) && lastStationCnt != leftStationCnt) ||  getCurrentCount(BusArrivalWorker.this) == 30 ){
                                notifyMgr.showBusArrivalNotification(context, title, body, pendingIntent, (int)alarmEntity.getAlarmId());
                            }

                            // The first run of a window (starting count 0) always shows the
                            // current status, even when the body is the no-data text.
                            if(getCurrentCount(BusArrivalWorker.this)==0){
                                notifyMgr.showBusArrivalNotification(context, title, body, pendingIntent, (int)alarmEntity.getAlarmId());
                            }

                            // Only a positive stop count is stored; -1 and 0 leave the stored
                            // value as it was.
                            if(leftStationCnt>0){
                                AppCommonFacade.updateAlarmRoute(alarmEntity.getAlarmId(), leftStationCnt);
                            }

                            // The recomputed mMaxTime is written through updateAlarmType only on
                            // the first run or when the stored max is 30, so other mid-window
                            // changes are not stored.
                            if (getCurrentCount(BusArrivalWorker.this) == 0|| maxTime == 30) {
                                AppCommonFacade.updateAlarmType(alarmEntity.getAlarmId(), getMaxTime(BusArrivalWorker.this));
                            }
                        }
                    }
                });

    }

    /**
     * Expects a 7-character mask indexed from Sunday, since Calendar.DAY_OF_WEEK runs from 1
     * (Sunday) to 7 (Saturday), with '1' marking an active day. Example: on a Monday, "0111110"
     * gives charAt(1) = '1', so the result is true. Null or any other length counts as inactive.
     */
    public final boolean isActiveToday(String dayOfWeek) {
        if (dayOfWeek == null || dayOfWeek.length() != 7) {
            return false;
        }

        int dayFlag = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek.charAt(dayFlag - 1) == '1') {
            return true;
        }

        return false;
    }

    /**
     * Discards whatever the calendar held and sets it to today at hour:min:00.000 in the default
     * time zone. It returns the same instance, so callers add their offset afterwards.
     */
    public final Calendar setAlarmTime(Calendar calendar, int hour, int min) {
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static void logTime(String msg, long timeMillis) {
        if (StatusRepository.isActive()) {
            String message = msg + " - " + DateTimeUtils.formatMillis(timeMillis, "yyyyMMdd HH:mm:ss");
        }
    }

    /**
     * These static accessors read or write the given worker's fields; the anonymous listeners in
     * fetchArrivalAndNotify call them with BusArrivalWorker.this.
     */
    public static String getBusNumber(BusArrivalWorker worker) {
        return worker.mBusNum;
    }

    public static int getStationOrder(BusArrivalWorker worker) {
        return worker.mOrder;
    }

    public static int getMaxTime(BusArrivalWorker worker) {
        return worker.mMaxTime;
    }

    public static int setMaxTime(BusArrivalWorker worker, int maxTime) {
        worker.mMaxTime = maxTime;
        return maxTime;
    }

    public static AlarmEntity getAlarmEntity(BusArrivalWorker worker) {
        return worker.findAlarmEntity();
    }

    public static String getStationId(BusArrivalWorker worker) {
        return worker.mSid;
    }

    public static int getViaCount(BusArrivalWorker worker) {
        return worker.mViaCount;
    }

    public static String getBlId(BusArrivalWorker worker) {
        return worker.mBlid;
    }

    public static int getBusType(BusArrivalWorker worker) {
        return worker.mBusType;
    }

    public static String getStationName(BusArrivalWorker worker) {
        return worker.mStation;
    }

    public static int getCurrentCount(BusArrivalWorker worker) {
        return worker.mCurrentCount;
    }


}
