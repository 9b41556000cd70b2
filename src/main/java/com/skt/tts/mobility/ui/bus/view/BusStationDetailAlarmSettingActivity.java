package com.skt.tts.mobility.ui.bus.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityBusStationDetailAlarmSettingBinding;
import com.skt.tts.mobility.ui.bus.BusArrivalItem;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.IBusStationDetailAlarmSettingView;
import com.skt.tts.mobility.ui.bus.presenter.BusStationDetailAlarmSettingPresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusStationDetailAlarmSettingAdapter;
import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;

import java.util.List;

/**
 * Arrival alarm of one bus line at one station: the station, the line, the next two arrivals and
 * the alarm switch. Opened from bus screens, the widget and the arrival notification.
 */
public class BusStationDetailAlarmSettingActivity extends CommonUseCaseActivity implements IBusStationDetailAlarmSettingView {
    public BusStationDetailAlarmSettingPresenter presenter;
    public ActivityBusStationDetailAlarmSettingBinding binding;
    public BusStationDetailAlarmSettingAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Presenter and binding are set up before super.onCreate, so the presenter receives
        // onCreate with the binding in place.
        presenter = new BusStationDetailAlarmSettingPresenter(this);
        binding = (ActivityBusStationDetailAlarmSettingBinding) DataBindingUtil.setContentView(this, R.layout.activity_bus_station_detail_alarm_setting);
        binding.setPresenter(presenter);
        adapter = new BusStationDetailAlarmSettingAdapter(this, presenter);
        binding.mStationList.setLayoutManager(new LinearLayoutManager(this));
        binding.mStationList.setAdapter(adapter);
        super.onCreate(savedInstanceState);
    }

    /**
     * The get-on alarm of this line: the switch is on for an active alarm (status 1, or 2 for one
     * kept only on the device); a repeat alarm (status 0 or 1) also shows its time and days.
     */
    @Override
    public void showArrivalItem(BusArrivalItem busArrivalItem) {
        int status = busArrivalItem == null ? -1 : busArrivalItem.getAlarmStatus();
        binding.mAlarmCheckBox.setChecked(status == 1 || status == 2);
        if (status == 0 || status == 1) {
            binding.mGetOnRepeatLayout.setVisibility(View.VISIBLE);
            binding.mGetOnRepeatTime.setText(busArrivalItem.getAlarmTime());
            binding.mGetOnRepeatTimeOption.setText(busArrivalItem.getAlarmDays());
        } else {
            binding.mGetOnRepeatLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLaneInfo(List<BusLaneBISData> laneBISDataList) {
        adapter.setItems(laneBISDataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * The station, the bus number and the bus type of the line whose alarm is set.
     */
    @Override
    public void showAlarmTime(String stationName, String busNumber, int busType) {
        binding.mBusStationName.setText(stationName);
        binding.mBusLaneName.setText(busNumber);
        binding.mBusLaneName.setTextColor(BusUtil.getLaneColor(busType));
        BusUtil.setBusLineLabel(binding.mBusLaneIcon, busType);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * Up to two coming buses: the first and second arrival rows, each with its time or message (none
     * when no bus comes) and, for a bus on its way (its title holds the stops left), where it is.
     */
    @Override
    public void showArrivalList(List<FavoriteBusSubArrivalItem> arrivals) {
        int count = arrivals == null ? 0 : arrivals.size();
        binding.mGetOnFirstDetailLayout.setVisibility(count > 0 && !arrivals.get(0).getTitle().isEmpty() ? View.VISIBLE : View.GONE);
        binding.mGetOnSecondDetailLayout.setVisibility(count > 1 && !arrivals.get(1).getTitle().isEmpty() ? View.VISIBLE : View.GONE);
        binding.mGetOnFirstTime.setText(count > 0 ? arrivals.get(0).getDisplayText() : "");
        binding.mGetOnSecondTime.setText(count > 1 ? arrivals.get(1).getDisplayText() : "");
        if (count > 0) {
            binding.mGetOnFirstCurrentStation.setText(arrivals.get(0).getSubtitle());
        }
        if (count > 1) {
            binding.mGetOnSecondCurrentStation.setText(arrivals.get(1).getSubtitle());
        }
    }
}
