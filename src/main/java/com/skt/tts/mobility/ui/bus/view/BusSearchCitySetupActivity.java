/*
 * City picker screen. The presenter pushes a list of BusCityCode entries and the title and
 * visibility state through the IBusSearchCitySetupView methods, and a row click goes back to
 * presenter.selectCity with the row position.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityBusSearchCitySetupBinding;
import com.skt.tts.mobility.ui.bus.BusCityCode;
import com.skt.tts.mobility.ui.bus.IBusSearchCitySetupView;
import com.skt.tts.mobility.ui.bus.presenter.BusSearchCitySetupPresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusSearchCitySetupAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import java.util.List;

public class BusSearchCitySetupActivity extends CommonUseCaseActivity implements IBusSearchCitySetupView {
    private BusSearchCitySetupPresenter presenter;

    private ActivityBusSearchCitySetupBinding binding;
    private BusSearchCitySetupAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter and binding are set up before super.onCreate. The list gets its layout
        // manager and adapter afterwards.
        presenter = new BusSearchCitySetupPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_search_city_setup);
        binding.setPresenter(presenter);

        super.onCreate(savedInstanceState);

        binding.mCityNameList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BusSearchCitySetupAdapter(this, new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                presenter.selectCity(position);
            }
        });
        binding.mCityNameList.setAdapter(adapter);
    }

    @Override
    public void showCityList(List<BusCityCode> cityCodeList) {
        // adapter is assigned at the end of onCreate, and earlier calls are dropped. The whole
        // code list is replaced, then redrawn.
        if(adapter != null) {
            adapter.setCityCodes(cityCodeList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // The message is put into the bus_city_setup_current_location format string, and the
        // result replaces the title text.
        binding.mTitleText.setText(getString(R.string.bus_city_setup_current_location, errorMessage));
    }

    @Override
    public void setConfirmEnabled(boolean enable) {
        // The flag controls the city list's visibility, not any button's enabled state.
        binding.mCityNameList.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // One flag both checks the check box and shows the title, or unchecks it and hides the
        // title.
        binding.mRecentSearchCheckBox.setChecked(visible);
        binding.mTitleText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
