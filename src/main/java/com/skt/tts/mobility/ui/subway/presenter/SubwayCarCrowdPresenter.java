/*
 * Drives a screen that shows how crowded each car of a subway train is at one station. onCreate
 * reads the station, real-time flag, direction (headSign) and an optional destination from the
 * launching intent. onStart requests the data, and onModelUpdated pushes the loaded model into the
 * view and starts two timers. One timer calls view.showEmpty every second and the other repeats
 * the request every ten seconds through setLoading(true); onStop cancels both. The crowds list
 * last shown is shared with onCarSelected, which logs a car rating against its first entry.
 */
package com.skt.tts.mobility.ui.subway.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.DateTimeUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.transport.dto.request.log.LogForm;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.subway.ISubwayCarCrowdPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayCarCrowdView;
import com.skt.tts.mobility.ui.subway.model.SubwayCarCrowdModel;

import app.solvatec.api.ApiClient;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SubwayCarCrowdPresenter extends CommonUseCasePresenter implements ISubwayCarCrowdPresenter
{
    /**
     * Filled by the request sent in requestCarCrowd; onModelUpdated only reacts when the updated
     * model is this same instance.
     */
    public SubwayCarCrowdModel crowdModel;

    public ISubwayCarCrowdView view;

    /**
     * Set in onCreate from intent extras; stationId defaults to 0 and realTimeFlag to false when
     * the extra is absent.
     */
    public long stationId;
    public boolean realTimeFlag;
    /**
     * Direction index passed to getCarCrowd: onCarChanged tracks 2 as upbound and 1 as downbound,
     * and the intent default is 0.
     */
    public int headSign;

    /**
     * The list currently on screen, replaced on each model update or direction change;
     * onCarSelected reads its first element.
     */
    public List<SubwayCarCrowdResult.SubwayCarCrowd> crowds;

    /**
     * Defaults to -1 when the intent carries no destination; a negative value selects the plain
     * congestion screen in screenName and the per-direction branch in onModelUpdated.
     */
    public long destStationId;

    /**
     * Non-null only while the refresh timers run; startTimers checks it so a second pair is not
     * scheduled.
     */
    public Timer timer = null;

    public SubwayCarCrowdPresenter(ISubwayCarCrowdView view)
    {
        super(view);

        this.view = view;
        this.crowdModel = new SubwayCarCrowdModel(this);
    }

    @Override
    public void onCarSelected(int carRating)
    {
        // The toast is shown outside the throttled block, so it appears even when the list is
        // empty and nothing is logged.
        CommonToast.showShortResource(view.getActivity(), R.string.toast_subway_car_crowd_rating_message);

        postThrottled(() ->
        {
            // With no crowd data there is no train to attach the rating to, so no log is sent.
            if(ValidationUtils.isEmpty(crowds))
                return;

            try
            {
                LogForm log = LogForm.getInstance(screenName(), "tap_star");
                // The rating is logged against the first train in the list only.
                SubwayCarCrowdResult.SubwayCarCrowd crowd = crowds.get(0);
                Time time = crowd.getTime();

                log.setStationId(stationId);
                // Zero-padded to two digits, so hour 7 and minute 5 become 07:05.
                log.setExpectStartTime(String.format("%02d:%02d", time.getHour(), time.getMinute()));
                // One of two fixed labels, chosen by whether the model holds real-time data.
                log.setTimetableFlag(crowdModel.isRealtime() ? "\uc2e4\uc2dc\uac04\ub3c4\ucc29\uc2dc\uac04" : "\uc2dc\uac04\ud45c\uc2dc\uac04");
                log.setRatingType("CA");
                log.setRatingScore(carRating);
                log.setStartStationId(crowd.getFirstStationId());
                log.setEndStationId(crowd.getLastStationId());
                log.setCircular(crowd.isCircle());
                log.setCongestion(crowd.getCrowdValue());
                log.setCongestionDetail(crowd.getCarCrowdValue());

                AnalyticsTool.sendToAllTools(log);
            }
            catch(Exception e)
            {
                // Any failure while building or sending the log is printed and swallowed, so it
                // does not propagate out of the throttled task.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onCarChanged(int index)
    {
        // Kept so later model updates without a destination keep showing this direction.
        headSign = index;

        // Only indexes 2 and 1 send a direction event; any other value still reloads the list
        // below.
        if(headSign == 2)
        {
            AnalyticsTool.trackEventAll(screenName(), "tap_upbound");
        }
        else if(headSign == 1)
        {
            AnalyticsTool.trackEventAll(screenName(), "tap_downbound");
        }

        view.showLoading();
        // Reads from the model already loaded; a direction change sends no new request.
        crowds = crowdModel.getCarCrowd(headSign);
        view.showCrowdList(headSign, crowds, crowdModel.isRealtime(), crowdModel.isRealtimeCrowdLine());
    }

    @Override
    public void refresh()
    {
        // Tracks a back tap and closes the screen, and does so only while an activity is active.
        postThrottled(() ->
        {
            if(getActiveActivity() != null)
            {
                AnalyticsTool.trackEventAll(screenName(), "tap_back");
                view.close();
            }
        });
    }

    @Override
    public void setLoading(boolean timer)
    {
        // timer is true when called by the ten-second task in startTimers and false otherwise;
        // only the analytics event differs.
        postThrottled(() ->
        {

            AnalyticsTool.trackEventAll(screenName(), timer ? "tap_refresh_auto" : "tap_refresh");

            view.startRefreshAnimation();
            // Reuses the ids and flag stored in onCreate, so a refresh repeats the request made in
            // onStart.
            requestCarCrowd(stationId, destStationId, realTimeFlag);
        });
    }

    @Override
    public void onModelUpdated(IModel model)
    {
        if(model == crowdModel)
        {
            // The real-time display needs both the intent flag and a line that supports real-time
            // crowd data.
            boolean realtime = realTimeFlag && crowdModel.isRealtimeCrowdLine();

            view.showCarCrowd(crowdModel.getLineNo(), crowdModel.getStationName(), realtime);

            String time = DateTimeUtils.formatMillis(System.currentTimeMillis(), "a hh:mm 기준");
            view.showError(time);

            // With no destination, the header shows the neighbouring stations and the list follows
            // the selected direction.
            if(destStationId < 0)
            {
                view.showCarInfo(crowdModel.getNextStationName(), crowdModel.getPrevStationName());
                crowds = crowdModel.getCarCrowd(headSign);
            }
            else
            {
                // With a destination, use the upbound list and fall back to the downbound one
                crowds = crowdModel.getCarCrowd(2);

                if(ValidationUtils.isEmpty(crowds))
                {
                    crowds = crowdModel.getCarCrowd(1);
                }
            }

            // headSign is passed even when the destination branch picked the list by its own
            // fallback.
            view.showCrowdList(headSign, crowds, crowdModel.isRealtime(), crowdModel.isRealtimeCrowdLine());

            // Called on every update; startTimers returns at once when the timers already run, so
            // repeated updates add no more timers.
            startTimers();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent intent = view.getActivity().getIntent();
        // Missing extras fall back to the defaults given here; -1 marks the absence of a
        // destination.
        stationId = intent.getLongExtra("extra_key_station_id", 0);
        realTimeFlag = intent.getBooleanExtra("extra_key_real_time_flag", false);
        headSign = intent.getIntExtra("extra_key_head_sign", 0);
        destStationId = intent.getLongExtra("extra_key_dest_station_id", -1);

        AnalyticsTool.trackPageAll(screenName());
    }

    @Override
    public void onCrowdToggled(boolean up)
    {
        AnalyticsTool.trackEventAll(screenName(), up ? "scroll_up" : "scroll_down");
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Each start sends a fresh request; its result reaches onModelUpdated, which restarts the
        // timers cancelled in onStop.
        requestCarCrowd(stationId, destStationId, realTimeFlag);
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // Stops both periodic tasks so no refresh requests or view calls run while the screen is
        // stopped.
        cancelTimer();
    }

    /**
     * Hands the car-crowd call to Transaction together with crowdModel and this presenter; the
     * third parameter is sent as the real-time option.
     */
    public final void requestCarCrowd(long stationId, long departureStationId, boolean is_realtime)
    {
        // Only a positive id is sent; 0 or any negative value, such as the default -1, sends null
        // instead.
        if (departureStationId > 0)
            Transaction.createWithListener(ApiClient.createSubwayApi().getSubwayCarCrowd(stationId, departureStationId, is_realtime), crowdModel, this);
        else
            Transaction.createWithListener(ApiClient.createSubwayApi().getSubwayCarCrowd(stationId, null, is_realtime), crowdModel, this);
    }

    // Ticks the view every second and refreshes the data every ten seconds
    public final void startTimers()
    {
        if(timer != null)
            return;

        // Both tasks share this one Timer, so they run on its single background thread and one
        // cancel stops both.
        timer = new Timer();

        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                view.showEmpty();
            }
        }, 1000, 1000);

        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                // Goes through setLoading, so the automatic refresh is throttled and tracked as
                // tap_refresh_auto.
                setLoading(true);
            }
        }, 10000, 10000);
    }

    public final void cancelTimer()
    {
        if(timer != null)
        {
            // A cancelled Timer cannot be scheduled again, so it is dropped and startTimers builds
            // a new one.
            timer.cancel();
            timer = null;
        }
    }

    public final String screenName()
    {
        // For the default destination of -1 this gives subway_congestion; any id of 0 or more
        // gives subway_congestion_detail.
        return destStationId < 0 ? "subway_congestion" : "subway_congestion_detail";
    }

}
