/*
 * Drives the onboarding coach-mark screen: it logs the page when the screen starts and turns its
 * three button callbacks into analytics events plus view actions. The finish callback only shows
 * the coach mark. Dismissing the coach mark or tapping next both run completeOnboarding, which
 * records the coach mark as seen, steps the navigator back and closes the view. Each button
 * handler runs its work through postThrottled rather than calling it directly.
 */
package com.skt.tts.mobility.ui.home.presenter;

import android.os.Bundle;

import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.home.ICoachMarkPresenter;
import com.skt.tts.mobility.ui.home.ICoachMarkView;

/**
 * The type Coach mark presenter.
 */
public class CoachMarkPresenter extends CommonUseCasePresenter implements ICoachMarkPresenter {

    /**
     * The Coach mark view.
     */
    public ICoachMarkView coachMarkView;

    /**
     * Instantiates a new Coach mark presenter.
     *
     * @param view the view
     */
    public CoachMarkPresenter(ICoachMarkView view) {
        super(view);
        // Kept beside the base class's view so that coach-mark-specific calls such as
        // showCoachMark and close are available.
        coachMarkView = view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Any progress indicator still showing is hidden on teardown so it does not outlive the
        // screen.
        hideProgressIfActive();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll("start_onboarding");
    }

    @Override
    public void onFinishClicked() {
        postThrottled(() -> {
            AnalyticsTool.trackEventAll("start_onboarding", "tap_next");
            coachMarkView.showCoachMark();
        });
    }

    @Override
    public void onCoachMarkDismissed() {
        postThrottled(() -> {
            AnalyticsTool.trackEventAll("start_onboarding", "tap_start");
            completeOnboarding();
        });
    }

    /**
     * Shared by the dismiss and next handlers, which differ only in their analytics label. The
     * preference is written first, then the navigator goes back and the view closes.
     */
    public final void completeOnboarding() {
        UseCasePreference.setCoachMark(true);
        Navigator.getNavigator().goBack();
        coachMarkView.close();
    }

    @Override
    public void onNextClicked() {
        postThrottled(() -> {
            AnalyticsTool.trackEventAll("start_onboarding", "tap_skip");
            completeOnboarding();
        });
    }
}
