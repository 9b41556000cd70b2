/*
 * Runs a repeating bus-arrival alarm. Each ACTION_BUS_ARRIVAL broadcast copies the alarm's
 * settings from the intent extras into the fields. scheduleAlarm then reconciles them with the
 * stored BusArrivalData, advances the per-request-code slot count kept in StatusRepository, and
 * sets the next exact alarm with the same extras. While slots remain and the next-registration
 * flag is set, fetchArrivalAndNotify queries arrival data asynchronously, shows a notification and
 * writes the last station count and max time back. Otherwise the count is dropped and the alarm is
 * either deleted or set again one day later.
 */
package com.skt.tts.mobility.ui.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.base.util.TimeUtil;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.datas.BusAlarmControlData;
import com.skt.tts.mobility.datas.BusArrivalData;
import com.skt.tts.mobility.repository.database.LegacyDatabaseAccessor;
import com.skt.tts.mobility.repository.database.legacy.BusArrivalDatabaseAccessor;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.legacy.LegacySharedPreference;
import com.skt.tts.mobility.transport.api.IResponseListener;
import com.skt.tts.mobility.transport.api.Restful;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.transport.dto.request.bus.FindBisMultiStationInfoForm;
import com.skt.tts.mobility.transport.dto.response.bus.ArrivalInfo;
import com.skt.tts.mobility.transport.dto.response.bus.FindBisMultiStationInfoDto;
import com.skt.tts.mobility.transport.dto.response.bus.RouteInfo;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.framework.notification.NotificationManager;
import com.skt.tts.mobility.ui.home.view.SplashActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * The fields hold one alarm's settings. onReceive fills them, and scheduleAlarm and the network
 * callback read them later. The callback runs after onReceive has returned, so it sees whatever
 * values the fields hold by then.
 */
public class BusArrivalReceiver extends BroadcastReceiver {
    public String     mStationId;
    public String     mBusLineId;
    public int        mBusType;
    public String     mBusNumber;
    public String     mStationName;
    /**
     * Only passed through from the incoming extras to the next alarm's extras.
     */
    public int        mTerm;
    public int        mHour;
    public int        mMinute;
    /**
     * Minutes between slots; slot n starts at the configured hour and minute plus mAlarmGap * n
     * minutes, so gap 2 and slot 3 give a start plus 6 minutes.
     */
    public int        mAlarmGap;
    /**
     * Expected to be seven characters, indexed from Sunday at 0 to Saturday at 6; a '1' marks an
     * active day.
     */
    public String     mDayOfWeek;
    public int        mInUse;             //0 : 미사용, 1 : 사용중, 2 : 한번 사용
    /**
     * Passed through to the next alarm only; the repeated-count check in the callback reads the
     * stored record instead.
     */
    public String     mLastStationCnt;
    /**
     * Minutes. It is divided by the gap to size a new slot count. The callback overwrites it with
     * an ETA-based value capped at 30, which is then stored.
     */
    public int        mMaxTime;
    /**
     * Keys this alarm in StatusRepository and LegacySharedPreference, and is the request code of
     * both PendingIntents built here.
     */
    public int        mRequestCode;
    /**
     * Slot count as it stood before this firing's increment; 0 marks the first firing, and 30
     * triggers the final notification paths.
     */
    public int        mAlarmCurrentCnt;

    public BusArrivalReceiver() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The PendingIntent built in scheduleAlarm uses this same action, so every scheduled
        // firing re-enters here.
        if(intent == null || !intent.getAction().equals("com.skt.tts.mobility.ACTION_BUS_ARRIVAL"))
            return;

        // Missing extras fall back to defaults: 1 for term and gap, 0 for the other integers, null
        // for strings.
        mStationId = intent.getStringExtra("bus_arrival_sid");
        mBusLineId = intent.getStringExtra("bus_arrival_blid");
        mBusType = intent.getIntExtra("bus_arrival_bus_type", 0);
        mBusNumber = intent.getStringExtra("bus_arrival_bus_number");
        mStationName = intent.getStringExtra("bus_arrival_station_name");
        mTerm = intent.getIntExtra("bus_arrival_term", 1);
        mHour = intent.getIntExtra("bus_arrival_hour", 0);
        mMinute = intent.getIntExtra("bus_arrival_minute", 0);
        mAlarmGap = intent.getIntExtra("bus_arrival_gap", 1);
        mDayOfWeek = intent.getStringExtra("bus_arrival_day_of_week");
        mInUse = intent.getIntExtra("bus_arrival_in_use", 0);
        mLastStationCnt = intent.getStringExtra("bus_arrival_last_station_cnt");
        mMaxTime = intent.getIntExtra("bus_arrival_max_time", 0);
        mRequestCode = intent.getIntExtra("bus_arrival_req_code", 0);

        Log.e("BusArrivalReceiver", "mRequestCode : "+mRequestCode+
                "\nmSid : "+mStationId+
                "\nmBlid : "+mBusLineId+
                "\nmBusType : "+mBusType +
                "\nmBusNum : "+mBusNumber +
                "\nmStation : "+mStationName +
                "\nmTerm : "+mTerm+
                "\nmHour : "+mHour+
                "\nmMin : "+mMinute+
                "\nmGap : "+mAlarmGap+
                "\nmDayOfWeek : "+mDayOfWeek+
                "\nmInUse : "+mInUse+
                "\nmLastStationCnt : "+mLastStationCnt+
                "\nmMaxTime : "+mMaxTime);

        //당일 알람
        Calendar cal = Calendar.getInstance();
        // Example: with "0111110", Calendar.DAY_OF_WEEK is 2 on Monday, so index 1 is read, finds
        // '1', and the flag stays. On Sunday, index 0 finds '0' and the flag is cleared. A missing
        // or wrong-length string also clears it.
        if(mDayOfWeek == null || mDayOfWeek.length() != 7 || mDayOfWeek.charAt(cal.get(Calendar.DAY_OF_WEEK) - 1) != '1'){
            LegacySharedPreference.setNextBusArrivalRegistration(
                    context, mRequestCode, false);
        }
        // Runs even on an inactive day; the cleared flag steers it into the finishing branch,
        // which re-arms or deletes the alarm.
        scheduleAlarm(context);
    }

    public final void scheduleAlarm(Context context)
    {
        // 데이터 설정 변경 상태 확인.
        BusArrivalDatabaseAccessor busArrivalAccessor = LegacyDatabaseAccessor.getInstance(context).getBusArrivalAccessor();
        // Returns null when no record exists for this station and line. In that case the
        // scheduling branch below is never taken.
        BusArrivalData busArrivalData = busArrivalAccessor.getArrival(mStationId, mBusLineId);
        // Stored settings win over the extras when they differ, so an edit made after the alarm
        // was set takes effect at its next firing.
        if(busArrivalData != null && (busArrivalData.getInUse() != mInUse ||
                !busArrivalData.getDayOfWeek().equals(mDayOfWeek) ||
                busArrivalData.getHour() != mHour || busArrivalData.getMinute() != mMinute)){

            // The adopted values also go into the rescheduled intent, so later firings carry the
            // edited settings.
            mInUse      = busArrivalData.getInUse();
            mHour       = busArrivalData.getHour();
            mMinute     = busArrivalData.getMinute();
            mDayOfWeek  = busArrivalData.getDayOfWeek();

            // 사용하지 않는 알람이면 더 이상 진행하지 않는다.
            if(mInUse == -1 || mInUse == 0 || mInUse == 0)
                return;
        }

        // The slot counter lives only in StatusRepository, keyed by request code. When absent, it
        // restarts at 0.
        BusAlarmControlData pBusAlarmControl = StatusRepository.findBusAlarm(mRequestCode);
        if(pBusAlarmControl == null){
            pBusAlarmControl = new BusAlarmControlData();
            pBusAlarmControl.setRequestId(mRequestCode);
            pBusAlarmControl.setAlarmGap(mAlarmGap);
            pBusAlarmControl.setAlarmCurrentCnt(0);
            // Example: max time 30 and gap 1 give 30 slots; gap 5 gives 6.
            pBusAlarmControl.setAlarmMaxCnt(mMaxTime / mAlarmGap); //처음은 mMaxTime분 설정
        }

        mAlarmCurrentCnt = pBusAlarmControl.getAlarmCurrentCnt();
        Log.e("BusArrivalReceiver", "mAlarmCnt:" + mAlarmCurrentCnt);
        // The stored max time is used directly as the slot count here, not divided by the gap.
        // fetchArrivalAndNotify writes that value.
        if(mMaxTime == 30 && busArrivalData != null){
            pBusAlarmControl.setAlarmMaxCnt(busArrivalData.getMaxTime()); //busArrivalData에서 가져옴
        }


        // Counts this firing: on a fresh control the count goes from 0 to 1, while
        // mAlarmCurrentCnt keeps 0.
        pBusAlarmControl.setAlarmCurrentCnt(pBusAlarmControl.getAlarmCurrentCnt()+1);

        Intent explicitIntent = new Intent("com.skt.tts.mobility.ACTION_BUS_ARRIVAL");
        explicitIntent.putExtra("bus_arrival_sid", mStationId);
        explicitIntent.putExtra("bus_arrival_blid", mBusLineId);
        explicitIntent.putExtra("bus_arrival_bus_type", mBusType);
        explicitIntent.putExtra("bus_arrival_bus_number", mBusNumber);
        explicitIntent.putExtra("bus_arrival_station_name", mStationName);
        explicitIntent.putExtra("bus_arrival_term", mTerm);
        explicitIntent.putExtra("bus_arrival_hour", mHour);
        explicitIntent.putExtra("bus_arrival_minute", mMinute);
        explicitIntent.putExtra("bus_arrival_gap", mAlarmGap);
        explicitIntent.putExtra("bus_arrival_day_of_week", mDayOfWeek);
        explicitIntent.putExtra("bus_arrival_in_use", mInUse);
        explicitIntent.putExtra("bus_arrival_last_station_cnt", mLastStationCnt);
        explicitIntent.putExtra("bus_arrival_max_time", mMaxTime);

        explicitIntent.putExtra("bus_arrival_req_code", mRequestCode);
        // FLAG_ONE_SHOT lets the PendingIntent fire once. Reusing mRequestCode ties it to this
        // alarm's request code.
        PendingIntent pi = PendingIntent.getBroadcast(context, mRequestCode, explicitIntent, PendingIntent.FLAG_ONE_SHOT);

        int currentCnt = pBusAlarmControl.getAlarmCurrentCnt();
        int maxCnt = pBusAlarmControl.getAlarmMaxCnt();
        Calendar cal = Calendar.getInstance();

        Log.e("BusArrivalReceiver", "currentCnt : " + currentCnt + "/ maxCnt : "+maxCnt);
        // Catch-up: while the computed slot time is earlier than now, the slot index moves forward
        // in both the local copy and the stored control. Example: start 8:00, gap 1, count 1, now
        // 8:05:30. Slots 8:01 through 8:05 are past, so the index reaches 6 and the loop stops at
        // 8:06.
        if (currentCnt < maxCnt)
        {
            cal.setTime(new Date());
            long currentTime = cal.getTimeInMillis();

            //현재 시간보다 이후의 알람 찾기
            for (int i = 0; i < maxCnt - currentCnt; currentCnt++, i++) {
                cal.setTime(new Date());
                cal.set(Calendar.HOUR_OF_DAY, mHour);
                cal.set(Calendar.MINUTE, mMinute);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                // The slot time is built from today's date each pass, so only today's slots are
                // compared against now.
                cal.add(Calendar.MINUTE, mAlarmGap * currentCnt);

                if(currentTime <= cal.getTimeInMillis()){
                    break;
                }
                pBusAlarmControl.setAlarmCurrentCnt(pBusAlarmControl.getAlarmCurrentCnt()+1);
            }
        }


        // Keeps scheduling only while a stored record exists, the index has not gone past the slot
        // count, and today's registration flag is still set.
        if (busArrivalData != null && currentCnt <= maxCnt && LegacySharedPreference.isNextBusArrivalRegistered(context,mRequestCode))
        {
            // Saving the control keeps the advanced count for the next firing.
            StatusRepository.addBusAlarm(pBusAlarmControl);

            cal.setTime(new Date());
            cal.set(Calendar.HOUR_OF_DAY,   mHour);
            cal.set(Calendar.MINUTE,        mMinute);
            cal.set(Calendar.SECOND,        0);
            cal.set(Calendar.MILLISECOND,   0);

            // The last slot fires one minute after the previous slot. Example: gap 2 and 15 slots
            // give 2 * 14 + 1 = 29 minutes past the start, instead of 30.
            if(currentCnt == maxCnt) {
                //마지막 알람은 1분 추가
                cal.add(Calendar.MINUTE, mAlarmGap * (currentCnt-1) + 1);
            }
            else{
                cal.add(Calendar.MINUTE, mAlarmGap * currentCnt);
            }

            long triggerAtMillis = cal.getTimeInMillis();

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            TimeUtil.setExactAlarm(alarmManager, triggerAtMillis, pi);

            Log.e("BusArrivalReceiver", "triggerAtMillis : " + triggerAtMillis);

            // The notification request runs only on the scheduling path; on the finishing path it
            // runs only when the count had reached 30.
            fetchArrivalAndNotify(context, mRequestCode);

        }
        else
        {
            // Finishing: clearing the flag and the counter means the next run starts again from
            // slot 0.
            LegacySharedPreference.removeNextBusArrival(context, mRequestCode);

            StatusRepository.removeBusAlarm(mRequestCode);

            // A firing that began at count 30 still gets one last arrival query and notification.
            if(mAlarmCurrentCnt == 30){
                fetchArrivalAndNotify(context, mRequestCode);
            }

            // A one-time alarm deletes its stored record and is not re-armed.
            if(mInUse == 2){
                //한번 사용한 알람인 경우 해당 알람에 관련된 데이터를 전부 지움
                BusUtil.removeArrivalRecord(context,mStationId,mBusLineId);
                return;
            }
            else { //다음날 같은 시각으로 다시 등록
                //다음 알람이 없음
                cal.setTime(new Date());
                cal.set(Calendar.HOUR_OF_DAY,   mHour);
                cal.set(Calendar.MINUTE,        mMinute);
                cal.set(Calendar.SECOND,        0);
                cal.set(Calendar.MILLISECOND,   0);
                long triggerAtMillis = cal.getTimeInMillis();

                Log.e("BusArrivalReceiver", "triggerAtMillis(before) : " + triggerAtMillis);
                // Adds a fixed 86,400,000 ms to today's start time, so the alarm restarts the next
                // day from its first slot.
                triggerAtMillis = triggerAtMillis+24*60*60*1000; //다시등록은 무조건 24시간 후

                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                TimeUtil.setExactAlarm(alarmManager, triggerAtMillis, pi);

                Log.e("BusArrivalReceiver", "triggerAtMillis(after) : " + triggerAtMillis);
            }

            Log.e("BusArrivalReceiver", "Bus Alarm Finish~~~~~~~~~~~~~~~~~~~");
        }
    }

    /**
     * Requests real-time arrival data for this alarm's station and line. The callback builds the
     * notification text, decides whether to notify, and updates the stored last station count and
     * max time. It reads the fields at the moment the response arrives.
     */
    public final void fetchArrivalAndNotify(final Context context, final int requestCode)
    {
        // A single station-and-line pair, joined by a colon.
        String reqBusIds = mStationId+":"+mBusLineId;
        FindBisMultiStationInfoForm findBisMultiStationInfoForm = new FindBisMultiStationInfoForm();
        findBisMultiStationInfoForm.setIds(reqBusIds);

        Transaction.createWithListeners(Restful.getService().findBisMultiStationInfo(findBisMultiStationInfoForm), null, null, new IResponseListener<FindBisMultiStationInfoDto>() {
            @Override
            public void onResult(FindBisMultiStationInfoDto result) {
                // These defaults survive when the response has no stations or no route. A
                // notification then depends only on the count-based rules below.
                String busNum = mBusNumber + "버스";
                String arrivalText = "정보없음";
                String preStation = "";

                // Only the first station is read. An empty station list is treated as no
                // information.
                if (result.getStations() != null && !result.getStations().isEmpty() && result.getStations().get(0).getRoute() != null) {

                    RouteInfo routeInfo = result.getStations().get(0).getRoute();

                    // Real-time entries are read only when the flag equals "Y"; "N" falls to the
                    // interval texts, and anything else gets the no-interval text.
                    if (routeInfo.getRealTimeDataYn() != null && routeInfo.getRealTimeDataYn().equals("Y"))
                    {
                        // Only run status "1" reads the arrival entries. Status "8" and every
                        // other status map to fixed texts.
                        if (routeInfo.getRunStatus() != null && routeInfo.getRunStatus().equals("1")) {
                            ArrivalInfo arrivalInfo1 = routeInfo.getArrival1();
                            if (arrivalInfo1 != null) {
                                if (arrivalInfo1.getWaitStatus() != null && arrivalInfo1.getWaitStatus().equals("1")) {

                                    if (arrivalInfo1.getArrivalSec() != null) {
                                        // preStation is taken only in this branch, so only a
                                        // waiting arrival with a time gets the station-count
                                        // wording and can trigger the count-based notification.
                                        arrivalText = TransportTextUtil.formatEtaFromSeconds(Integer.valueOf(arrivalInfo1.getArrivalSec()));
                                        preStation = arrivalInfo1.getLeftStation();
                                        // Whole minutes plus one. Example: 245 seconds gives 245 /
                                        // 60 + 1 = 5.
                                        mMaxTime = Integer.parseInt(arrivalInfo1.getArrivalSec())/60 + 1;
                                    }
                                } else {
                                    if (arrivalInfo1.getWaitStatus() != null && arrivalInfo1.getWaitStatus().equals("2")) {
                                        arrivalText = BaseApplication.getInstance().getString(R.string.no_arrival_wait_end_point);
                                    } else if (arrivalInfo1.getWaitStatus() != null && arrivalInfo1.getWaitStatus().equals("3")) {
                                        arrivalText = BaseApplication.getInstance().getString(R.string.no_arrival_wait_turning_point);
                                    } else {
                                        arrivalText = BaseApplication.getInstance().getString(R.string.no_arrival_info);
                                    }
                                }
                            } else {
                                arrivalText = BaseApplication.getInstance().getString(R.string.no_arrival_info);
                            }

                            // The second arrival can only raise mMaxTime, never lower it.
                            ArrivalInfo arrivalInfo2 = routeInfo.getArrival2();
                            if (arrivalInfo2 != null && arrivalInfo2.getWaitStatus() != null && arrivalInfo2.getWaitStatus().equals("1")) {
                                if (arrivalInfo2.getArrivalSec() != null) {
                                    if(mMaxTime < Integer.parseInt(arrivalInfo2.getArrivalSec())/60 + 1)
                                        mMaxTime = Integer.parseInt(arrivalInfo2.getArrivalSec())/60 + 1;
                                }
                            }
                            // Example: a second arrival at 1900 seconds gives 32, which is capped
                            // to 30.
                            mMaxTime = mMaxTime < 30 ? mMaxTime : 30; //최대값은 30
                        } else {
                            if (routeInfo.getRunStatus() != null && routeInfo.getRunStatus().equals("8"))
                                arrivalText = BaseApplication.getInstance().getString(R.string.no_arrival_drive_finish);
                            else if (routeInfo.getRunStatus() != null && routeInfo.getRunStatus().equals("9"))
                                arrivalText = BaseApplication.getInstance().getString(R.string.no_arrival_info);
                            else {
                                arrivalText = BaseApplication.getInstance().getString(R.string.no_arrival_info);
                            }
                        }
                    } else {
                        if (routeInfo.getRealTimeDataYn() != null && routeInfo.getRealTimeDataYn().equals("N")) {
                            // The result of parseRouteNumber chooses the text: 0 gives the
                            // no-interval text; -1 strips '#' and appends a suffix; -2 inserts the
                            // interval as a drive description; any other value uses it as an
                            // interval time.
                            if (BusUtil.parseRouteNumber(routeInfo.getBusInterval()) == 0) {
                                //회차 없음
                                arrivalText = BaseApplication.getInstance().getString(R.string.no_interval_time);
                            } else if (BusUtil.parseRouteNumber(routeInfo.getBusInterval()) == -1) {
                                arrivalText = String.format(BaseApplication.getInstance().getString(R.string.interval_drive), routeInfo.getBusInterval().replace("#", "") + "회");
                            } else if (BusUtil.parseRouteNumber(routeInfo.getBusInterval()) == -2) {
                                //간격 문자
                                arrivalText = String.format(BaseApplication.getInstance().getString(R.string.interval_drive), routeInfo.getBusInterval());
                            } else {
                                //간격 숫자
                                arrivalText = String.format(BaseApplication.getInstance().getString(R.string.interval_time), routeInfo.getBusInterval());
                            }
                        } else
                            arrivalText = BaseApplication.getInstance().getString(R.string.no_interval_time);
                    }

                }

                // Prefixes the number of stations left. The one fixed phrase tested here keeps its
                // own wording inside the parentheses; any other text is wrapped in about-and-after
                // words.
                if (!(preStation == null || preStation.equals(""))) {
                    if(arrivalText.equals("곧 도착")){
                        arrivalText = preStation + "번째 전 도착 (" + arrivalText + ")";
                    }
                    else {
                        arrivalText = preStation + "번째 전 도착 (약 " + arrivalText + " 후 도착)";
                    }
                }

                // Tapping the notification opens SplashActivity with the station and bus extras,
                // in a new task with the activity stack cleared.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setComponent(new ComponentName(context, SplashActivity.class));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                intent.putExtra("bus_arrival_sid", mStationId);
                intent.putExtra("bus_arrival_blid", mBusLineId);
                intent.putExtra("bus_arrival_bus_type", mBusType);
                intent.putExtra("bus_arrival_bus_number", mBusNumber);
                intent.putExtra("bus_arrival_station_name", mStationName);

                // This request code matches the broadcast alarm's, but it is an activity
                // PendingIntent, so the two do not replace each other.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, mRequestCode, intent, PendingIntent.FLAG_ONE_SHOT);

                //저장된 알람 정보 조회
                BusArrivalDatabaseAccessor busArrivalAccessor = LegacyDatabaseAccessor.getInstance(context).getBusArrivalAccessor();
                // "-1" never equals a station count, so with no stored record any count of 1 to 3
                // notifies.
                String lastCnt = "-1";
                int checkMaxTime = 0;
                BusArrivalData lastCntData = busArrivalAccessor.getArrival(mStationId,mBusLineId);
                if(lastCntData != null) {
                    lastCnt = lastCntData.getLastStationCnt();
                    checkMaxTime = lastCntData.getMaxTime();//busArrivalData에서 가져옴
                }

                Log.e("BusArrivalReceiver", "mAlarmCnt:" + mAlarmCurrentCnt + ", mAlarmMaxCnt:" + mMaxTime);
                //3,2,1인 경우만 알림이나, 전송된 메시지는 제외
                if ((("3".equals(preStation) || "2".equals(preStation) || "1".equals(preStation)) && !lastCnt.equals(preStation)) || mAlarmCurrentCnt == 30) {
                    NotificationManager.getInstance(context).showBusArrivalNotification(context, busNum, arrivalText, pendingIntent, requestCode);
                }

                //한번 사용 정보가 있는 경우 알림은 나감
                if(mInUse == 2 && mAlarmCurrentCnt == 0){
                    NotificationManager.getInstance(context).showBusArrivalNotification(context, busNum, arrivalText, pendingIntent, requestCode);
                }

                if (!(preStation == null || preStation.equals(""))) {
                    // Stored only when a station count was received, so a response without one
                    // leaves the last count unchanged.
                    busArrivalAccessor.updateLastStationCnt(mStationId,mBusLineId,preStation);
                }

                // The max time is saved on the first firing, and on later firings while the stored
                // value is 30. scheduleAlarm reads that saved value as the slot count.
                if(mAlarmCurrentCnt == 0 || checkMaxTime == 30){
                    Log.e("BusArrivalReceiver", "maxtime updated:" + mMaxTime);
                    busArrivalAccessor.updateMaxTime(mStationId,mBusLineId,mMaxTime);
                }

            }
        });
    }
}
