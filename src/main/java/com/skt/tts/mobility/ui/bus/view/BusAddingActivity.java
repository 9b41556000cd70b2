/*
 * Shows the bus lanes that stop at a chosen station, along with the station name, lane count and
 * direction, and lets the user act on each lane. onCreate creates the presenter first, and the
 * presenter sends data back through showLaneList and showLaneInfo. setupRecyclerView builds the
 * list adapter afterwards from whatever busLanes holds at that moment, and it forwards taps on a
 * row's adding button to the presenter's removeLane with the row position.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityBusAddingBinding;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.IBusAddingPresenter;
import com.skt.tts.mobility.ui.bus.IBusAddingView;
import com.skt.tts.mobility.ui.bus.presenter.BusAddingPresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusAddingAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import java.util.ArrayList;

/**
 * 즐겨찾기 추가 Activity(입력된 정류장에 도착하는 버스노선을 표시하고 선택)
 *
 */
public class BusAddingActivity extends CommonUseCaseActivity implements IBusAddingView {
    public ActivityBusAddingBinding binding;
    public IBusAddingPresenter presenter;

    public ArrayList<BusLaneListData> busLanes = new ArrayList<>();
    public BusAddingAdapter adapter;

    public final void setupRecyclerView() {
        binding.busNumberListView.setLayoutManager(new LinearLayoutManager(this));

        // Only clicks whose view ID is bus_number_adding_button reach the presenter; clicks on any
        // other view in the row are ignored.
        adapter = new BusAddingAdapter(this, presenter, busLanes, new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (view.getId() == R.id.bus_number_adding_button) {
                    presenter.removeLane(position);
                }
            }
        });

        binding.busNumberListView.setAdapter(adapter);
    }

    @Override
    public void showLaneList(ArrayList<BusLaneListData> lanes) {
        // If this runs before setupRecyclerView, the list is only stored here, and the adapter
        // picks it up when it is created.
        this.busLanes = lanes;

        if (adapter != null) {
            adapter.setItems(lanes);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLaneInfo(String busStopName, String laneCount, String direction) {

        // All three texts are set first and may be overridden below: a lane count of null, "" or
        // "0" is replaced by the no_info string.
        binding.busStopNameText.setText(busStopName);
        binding.busStopRtText.setText(laneCount);
        binding.busStopDirectionText.setText(direction);

        //noinfo
        if (laneCount == null || laneCount.equals("0") || laneCount.equals(""))
            binding.busStopRtText.setText(getString(R.string.no_info));

        // A direction of null, "" or the literal "NULL" hides the divider and the direction text;
        // the else branch only sets text and does not make them visible again.
        if (direction == null || direction.equals("") || direction.equals("NULL")) {
            binding.busStopDirectionText.setText("");
            binding.line.setVisibility(View.GONE);
            binding.busStopDirectionText.setVisibility(View.GONE);
        } else {
            binding.busStopDirectionText.setText(getString(R.string.bus_to_station_substring, direction));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = new BusAddingPresenter(this);
        binding = (ActivityBusAddingBinding) DataBindingUtil.setContentView(this, R.layout.activity_bus_adding);
        binding.setPresenter(presenter);

        // The presenter and content view exist before super.onCreate, and the recycler view is set
        // up after it.
        super.onCreate(savedInstanceState);
        setupRecyclerView();
    }
}
