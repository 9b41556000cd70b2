/*
 * Shows a city picker in which one check indicator marks the current city. A SubwayPresenterProxy
 * is created for this view and handed to the data-bound layout, and the presenter reports the
 * current city back through showCityName. The layout is bound before the superclass onCreate runs.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.os.Bundle;
import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwaySelectCityBinding;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.subway.ISubwaySelectCityPresenter;
import com.skt.tts.mobility.ui.subway.ISubwaySelectCityView;
import com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy;

import androidx.databinding.DataBindingUtil;

public class SubwaySelectCityActivity extends CommonUseCaseActivity implements ISubwaySelectCityView {

    public ISubwaySelectCityPresenter presenter;
    public ActivitySubwaySelectCityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter and the binding are both set up before super.onCreate, so both exist by
        // the time the superclass initialisation runs.
        SubwayPresenterProxy presenterProxy = new SubwayPresenterProxy();
        presenterProxy.createSelectCityPresenter(this);
        presenter = presenterProxy;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_subway_select_city);
        binding.setPresenter(presenter);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void showCityName(String cityName) {

        // Names match case-insensitively. For "seoul" the indicator shown is seoulCheck.
        if (cityName != null && cityName.equalsIgnoreCase("seoul")) {
            // Every branch sets all five indicators, so exactly one check is visible after each
            // call.
            binding.seoulCheck.setVisibility(View.VISIBLE);
            binding.busanCheck.setVisibility(View.GONE);
            binding.daeguCheck.setVisibility(View.GONE);
            binding.daejeonCheck.setVisibility(View.GONE);
            binding.gwangjuCheck.setVisibility(View.GONE);
        } else if (cityName != null && cityName.equalsIgnoreCase("busan")) {
            binding.seoulCheck.setVisibility(View.GONE);
            binding.busanCheck.setVisibility(View.VISIBLE);
            binding.daeguCheck.setVisibility(View.GONE);
            binding.daejeonCheck.setVisibility(View.GONE);
            binding.gwangjuCheck.setVisibility(View.GONE);
        } else if (cityName != null && cityName.equalsIgnoreCase("daegu")) {
            binding.seoulCheck.setVisibility(View.GONE);
            binding.busanCheck.setVisibility(View.GONE);
            binding.daeguCheck.setVisibility(View.VISIBLE);
            binding.daejeonCheck.setVisibility(View.GONE);
            binding.gwangjuCheck.setVisibility(View.GONE);
        } else if (cityName != null && cityName.equalsIgnoreCase("gwangju")) {
            binding.seoulCheck.setVisibility(View.GONE);
            binding.busanCheck.setVisibility(View.GONE);
            binding.daeguCheck.setVisibility(View.GONE);
            binding.daejeonCheck.setVisibility(View.GONE);
            binding.gwangjuCheck.setVisibility(View.VISIBLE);
        } else {
            // Fallback for null and for any name other than the four above, including "daejeon"
            // and unknown names. For example, "incheon" or null both show daejeonCheck.
            binding.seoulCheck.setVisibility(View.GONE);
            binding.busanCheck.setVisibility(View.GONE);
            binding.daeguCheck.setVisibility(View.GONE);
            binding.daejeonCheck.setVisibility(View.VISIBLE);
            binding.gwangjuCheck.setVisibility(View.GONE);
        }
    }
}
