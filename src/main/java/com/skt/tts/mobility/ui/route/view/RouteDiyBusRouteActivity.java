/*
 * Shows one bus route as a list of stops split into an up part and a down part, with a two-button
 * radio group that both follows and drives the list position. The presenter built in onCreate
 * calls back showBusRoute, showRouteInfo, showSelectedStop, setLoading and showError. showBusRoute
 * hands the data to the adapter, whose getTransferCount() marks the first position of the down
 * part. The scroll listener and directionListener share suppressScroll and downbound. A radio tap
 * scrolls the list and sets suppressScroll so that the next onScrolled does not re-check a button.
 * selectDirection checks a button without firing directionListener.
 */
package com.skt.tts.mobility.ui.route.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDiyBusRouteBinding;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.route.IRouteDiyBusRoutePresenter;
import com.skt.tts.mobility.ui.route.IRouteDiyBusRouteView;
import com.skt.tts.mobility.ui.route.presenter.RouteDiyBusRoutePresenter;

public class RouteDiyBusRouteActivity extends CommonUseCaseActivity implements IRouteDiyBusRouteView {

    private ActivityRouteDiyBusRouteBinding binding;
    private IRouteDiyBusRoutePresenter presenter;
    private RouteDiyBusRouteAdapter adapter;

    /**
     * Set by directionListener just before it scrolls the list. The next onScrolled clears it and
     * returns at once, so the scroll caused by a tap does not feed back into the radio group.
     */
    private boolean suppressScroll = false;
    /**
     * True while the down part is current. onScrolled calls selectDirection only when the visible
     * part differs from this flag, so scrolling within one part leaves the radio group alone.
     */
    private boolean downbound = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RouteDiyBusRoutePresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_diy_bus_route);
        binding.setPresenter(presenter);

        // The listener is attached while adapter is still null; its null check turns any check
        // made before the adapter exists into a no-op.
        binding.radioGroup.setOnCheckedChangeListener(directionListener);
        // Turning off motion-event splitting stops one multi-touch gesture from being delivered to
        // two rows at once.
        binding.busList.setMotionEventSplittingEnabled(false);
        binding.busList.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new RouteDiyBusRouteAdapter(this, presenter, new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {

                }
            }
        });
        binding.busList.setAdapter(adapter);

        binding.busList.addOnScrollListener(new SimpleRecyclerViewScrollListener() {
            @Override
            public void onScrollDirectionChanged(boolean scrollUp) {
                // Each change of scroll direction is sent to analytics as scroll_up or
                // scroll_down, independent of the up/down radio logic below.
                AnalyticsTool.trackEventAll("bus_route", scrollUp ? "scroll_up" : "scroll_down");
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only the first onScrolled after a radio tap is skipped, because the flag is
                // cleared here before returning.
                if (suppressScroll) {
                    suppressScroll = false;
                    return;
                }

                // With a transfer count of 0 there is no down part to find, so scrolling never
                // changes the checked direction.
                if (adapter.getTransferCount() > 0) {
                    // The down part starts at the transfer count. With a count of 12, a first visible position of 12
                    // or more selects down and 11 or less selects up.
                    if (adapter.getTransferCount() <= ((LinearLayoutManager)binding.busList.getLayoutManager()).findFirstVisibleItemPosition()) {
                        // down direction
                        if (downbound == false) {
                            downbound = true;
                            selectDirection(R.id.bus_lint_down);
                        }
                    } else {
                        // up direction
                        if (downbound == true) {
                            downbound = false;
                            selectDirection(R.id.bus_lint_up);
                        }
                    }
                }

            }
        });

    }

    /**
     * Detaching directionListener around check() keeps it from setting suppressScroll and jumping
     * the list while the user is scrolling. Nothing happens if the requested button is already
     * checked.
     */
    private void selectDirection(int radioId) {
        if (binding.radioGroup.getCheckedRadioButtonId() != radioId){
            binding.radioGroup.setOnCheckedChangeListener(null);
            binding.radioGroup.check(radioId);
            binding.radioGroup.setOnCheckedChangeListener(directionListener);
        }
    }


    /**
     * Up scrolls to the top. Down scrolls to the first down row placed 16 dp below the top, for
     * example position 12 when the transfer count is 12. With no transfer, down jumps to the last
     * row instead.
     */
    private RadioGroup.OnCheckedChangeListener directionListener =
            new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    if (adapter == null) {
                        return;
                    }
                    // Set before either scroll is requested, and also on ids that match neither
                    // button.
                    suppressScroll = true;
                    if (checkedId == R.id.bus_lint_up) {
                        AnalyticsTool.trackEventAll("bus_route", "tap_upbound");
                        downbound = false;
                        ((LinearLayoutManager)binding.busList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                    } else if (checkedId == R.id.bus_lint_down) {
                        AnalyticsTool.trackEventAll("bus_route", "tap_downbound");
                        if (adapter.getTransferCount() > 0) {
                            // downbound is updated here so the next onScrolled, after the skipped
                            // one, sees the part already chosen and does not call selectDirection.
                            downbound = true;
                            ((LinearLayoutManager)binding.busList.getLayoutManager()).scrollToPositionWithOffset(adapter.getTransferCount(), DistanceUtil.dpToPx(RouteDiyBusRouteActivity.this, 16));
                        } else {
                            downbound = true;
                            ((LinearLayoutManager)binding.busList.getLayoutManager()).scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
                        }
                    }
                }
            };

    /**
     * Only redraws the list with the data it already holds; nothing is cleared.
     */
    @Override
    public void showError() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        binding.confirmText.setEnabled(loading);
    }

    /**
     * The up button names the last station and the down button the first. An empty name leaves
     * that button's earlier text in place.
     */
    @Override
    public void showBusRoute(final BusRouteData data) {
        // A getRouteId() of 0 shows the get-off icon in place of the station circle.
        if (data.getRouteId() == 0) {
            binding.busStationCircle.setVisibility(View.GONE);
            binding.getOffIcon.setVisibility(View.VISIBLE);
        } else {
            binding.busStationCircle.setVisibility(View.VISIBLE);
            binding.getOffIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getLastStation())) {
            binding.busLintUp.setText(getString(R.string.bus_to_station_substring, data.getLastStation()));
        }

        if (!TextUtils.isEmpty(data.getFirstStation())) {
            binding.busLintDown.setText(getString(R.string.bus_to_station_substring, data.getFirstStation()));
        }

        // setRouteData does not refresh by itself, so the notify call here is what redraws the
        // rows.
        if (adapter != null) {
            adapter.setRouteData(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A position of -1 means no stop is selected and nothing changes. Otherwise the work runs 100
     * ms later on the list's handler. With a transfer count of 12, position 15 checks down and
     * position 5 checks up; with a count of 0, up is always checked. These checks run with
     * directionListener attached, so it fires, sets suppressScroll and requests its own scroll.
     */
    @Override
    public void showSelectedStop(final int position) {
        if (position == -1) {
            return;
        }

        binding.busList.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter.getTransferCount() > 0 && adapter.getTransferCount() <= position) {
                    if (binding.radioGroup.getCheckedRadioButtonId() != R.id.bus_lint_down) {
                        binding.radioGroup.check(R.id.bus_lint_down);
                    }
                } else {
                    if (binding.radioGroup.getCheckedRadioButtonId() != R.id.bus_lint_up) {
                        binding.radioGroup.check(R.id.bus_lint_up);
                    }
                }

                // Issued after the radio check, so this request for the stop's position replaces
                // the jump that directionListener asked for.
                binding.busList.getLayoutManager().scrollToPosition(position);
                // The selected position drives the highlight the adapter draws on this row and the
                // row above it.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
        }, 100);
    }

    /**
     * laneId picks the colour of the detail text and the style of the title label. departText
     * joins the start city, the route name and a fixed suffix.
     */
    @Override
    public void showRouteInfo(String firstBusLabel, int laneId, String routeName, String startCityName, String endCityName, String nextBusTimeInfo) {
        binding.detailText.setText(firstBusLabel);
        binding.detailText.setTextColor(BusUtil.getLaneColor(laneId));
        BusUtil.setBusLineLabel(binding.titleText, laneId);

        binding.departText.setText(startCityName + " " + routeName + "버스");
        binding.regionText.setText(endCityName);
        binding.arrivalText.setText(nextBusTimeInfo);
        binding.titleIcon.setVisibility(View.VISIBLE);
    }

}
