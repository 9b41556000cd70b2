/*
 * Lets the user choose how bus lanes are sorted, by number or by time, as the view of a presenter
 * that is created and bound before super.onCreate. The presenter calls one of the two highlight
 * methods. Each one shades the chosen row, turns the other row white and shows the check icon only
 * on the chosen row.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.os.Bundle;
import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySortingModeSelectBinding;
import com.skt.tts.mobility.ui.bus.ISortingModeSelectPresenter;
import com.skt.tts.mobility.ui.bus.ISortingModeSelectView;
import com.skt.tts.mobility.ui.bus.presenter.SortingModeSelectPresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;

import androidx.databinding.DataBindingUtil;

public class SortingModeSelectActivity extends CommonUseCaseActivity implements ISortingModeSelectView {

    public ActivitySortingModeSelectBinding binding;
    public ISortingModeSelectPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = new SortingModeSelectPresenter(this);
        binding = (ActivitySortingModeSelectBinding) DataBindingUtil.setContentView(this, R.layout.activity_sorting_mode_select);
        binding.setPresenter(presenter);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void highlightTimeMode() {
        binding.layoutNumberSort.setBackgroundResource(R.color.tts_white);
        binding.layoutTimeSort.setBackgroundResource(R.color.tts_divider_bold_stroke);

        binding.iconNumberCheck.setVisibility(View.INVISIBLE);
        binding.iconTimeCheck.setVisibility(View.VISIBLE);
    }

    @Override
    public void highlightDistanceMode() {
        // Despite its name, this method highlights the number row. The two methods are exact
        // mirrors of each other, so the last one called decides which row appears selected.
        binding.layoutNumberSort.setBackgroundResource(R.color.tts_divider_bold_stroke);
        binding.layoutTimeSort.setBackgroundResource(R.color.tts_white);

        binding.iconNumberCheck.setVisibility(View.VISIBLE);
        binding.iconTimeCheck.setVisibility(View.INVISIBLE);
    }
}
