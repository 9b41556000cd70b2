/*
 * Runs a popup for choosing when to travel. It reads arrays of departure and arrival times and a
 * route type from the launching Intent, shows the list that matches the route type, and hands the
 * user's choice back to the caller as an activity result. The constructor calls loadTimes, so the
 * fields are set before any view callback runs. onCancel and onShow log analytics events and
 * adjust the view. onOptionsChanged packs the selection into a result Intent and closes the view.
 */
package com.skt.tts.mobility.ui.subway.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.subway.ISubwayWhenToGoPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayWhenToGoView;

public class SubwayWhenToGoPresenter extends CommonUseCasePresenter implements ISubwayWhenToGoPresenter {
    public ISubwayWhenToGoView view;

    public String[] departureTimes;
    public String[] arriveTimes;
    /**
     * 0 selects departureTimes; any other value selects arriveTimes.
     */
    public int routeType = 0;

    public SubwayWhenToGoPresenter(ISubwayWhenToGoView view) {
        super(view);

        this.view = view;
        loadTimes();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        AnalyticsTool.trackPageAll("popup_whentogo");
    }

    public final void loadTimes() {
        // With a null view nothing is read, so both arrays stay null and routeType stays 0.
        if (view == null)
            return;

        Intent intent = view.getActivity().getIntent();

        departureTimes = intent.getStringArrayExtra("departureTime");
        arriveTimes = intent.getStringArrayExtra("arriveTime");
        routeType = intent.getIntExtra("routeType", 0);

        // The view is updated 100 ms later, not inside the constructor, and the Runnable reads the
        // fields only when it runs; the no-argument Handler posts to the Looper of the thread that
        // builds the presenter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setSelectedOption(routeType);
                if (routeType == 0) {
                    view.showOptions(departureTimes);
                } else {
                    view.showOptions(arriveTimes);
                }
            }
        }, 100);
    }

    @Override
    public void onCancel() {
        AnalyticsTool.trackEventAll("popup_whentogo", "tap_firsttrain");

        view.uncheckLastCheckBox();
    }

    @Override
    public void onShow() {
        AnalyticsTool.trackEventAll("popup_whentogo", "tap_lasttrain");

        view.showPicker();
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onOptionsChanged(int position, int first, int middle, int last, boolean isFirstTrain, boolean isLastTrain) {
        // The caller reads these keys; note that "time" carries first, "minute" carries middle and
        // "routeType" carries last.
        Intent intent = new Intent();
        intent.putExtra("day", position);
        intent.putExtra("time", first);
        intent.putExtra("minute", middle);
        intent.putExtra("routeType", last);
        intent.putExtra("first", isFirstTrain);
        intent.putExtra("last", isLastTrain);

        view.getActivity().setResult(Activity.RESULT_OK, intent);
        view.close();
    }
}
