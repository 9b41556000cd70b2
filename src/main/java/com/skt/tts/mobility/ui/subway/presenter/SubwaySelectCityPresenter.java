/*
 * Runs a city picker sheet. It reads the current city from the launching intent at construction
 * and shows it when created. On a pick it returns the chosen city to the caller as a RESULT_OK
 * extra named city, then closes. Back and refresh both close without a result.
 */
package com.skt.tts.mobility.ui.subway.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.subway.ISubwaySelectCityPresenter;
import com.skt.tts.mobility.ui.subway.ISubwaySelectCityView;

public class SubwaySelectCityPresenter extends CommonUseCasePresenter implements
        ISubwaySelectCityPresenter {

    public ISubwaySelectCityView selectCityView;
    public String currentCity;

    public SubwaySelectCityPresenter(ISubwaySelectCityView view) {
        super(view);

        this.selectCityView = view;
        loadCurrentCity();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll("bottomsheet_region");
    }

    @Override
    public void onBackButtonClicked() {
        AnalyticsTool.trackEventAll("bottomsheet_region", "tap_close");
        selectCityView.close();
    }

    @Override
    public void onRefresh() {
        // Refresh is treated as a close and logged the same way as the back button.
        AnalyticsTool.trackEventAll("bottomsheet_region", "tap_close");
        selectCityView.close();
    }

    @Override
    public void onCitySelected(String city) {
        AnalyticsTool.trackEventAll("bottomsheet_region", "tap_list_region");

        Intent result = new Intent();
        result.putExtra("city", city);
        selectCityView.getActivity().setResult(Activity.RESULT_OK, result);
        selectCityView.close();

    }

    public final void loadCurrentCity() {
        if (selectCityView != null) {
            Intent extras = selectCityView.getActivity().getIntent();
            // Stays null when the extra is absent or the view is null, and onCreate passes it on
            // as it is.
            currentCity = extras.getStringExtra("extra_key_current_city");
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // The city name is shown before the superclass onCreate runs.
        selectCityView.showCityName(currentCity);
        super.onCreate(savedInstance);
    }
}
