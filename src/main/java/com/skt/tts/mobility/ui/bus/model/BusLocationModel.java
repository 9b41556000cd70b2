/*
 * Builds per-station drawing data for real-time bus positions on a route diagram. onResult matches
 * each reported bus to a station in routeData's up-direction list by station id and order. It
 * renders a coloured circle view and an info bubble view to bitmaps and collects them per station
 * order, sorted by position within the segment. It then copies section congestion levels onto
 * matching stations and notifies the presenter. routeData comes from the constructor, and its
 * station objects are modified in place.
 */
package com.skt.tts.mobility.ui.bus.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.BusLocation;
import com.skt.tts.bigmac.transport.dto.common.LineSection;
import com.skt.tts.bigmac.transport.dto.response.bus.BusLocationResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.base.util.ViewUtil;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.bus.BusRouteDecoration;
import com.skt.tts.mobility.ui.bus.BusUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BusLocationModel extends DtoModel<BusLocationResult> {

    public BusRouteData routeData = new BusRouteData();
    /**
     * Keyed by station order and replaced with a new map on each result, so references taken
     * earlier keep the old data.
     */
    public Map<Integer, List<BusRouteDecoration.DrawBitmapInfo>> decorationsByStation = new LinkedHashMap<>();
    /**
     * Decoded again on every result and attached only to double-deck buses.
     */
    public Bitmap doubleDeckerBubble;

    public BusLocationModel(IPresenter presenter, BusRouteData routeData) {
        super(presenter);
        this.routeData = routeData;
    }

    public BusRouteData getRouteData() {
        return routeData;
    }

    public Map<Integer, List<BusRouteDecoration.DrawBitmapInfo>> getDecorationsByStation() {
        return decorationsByStation;
    }

    @Override
    public void onResult(BusLocationResult data) {
        Context context = BaseApplication.getInstance();
        doubleDeckerBubble = BitmapFactory.decodeResource(context.getResources(), R.drawable.message_route_bubble_2_fbus);

        // Seeding every station order with null fixes the map's iteration order to station order
        // and leaves an entry, with a null value, for stations without a bus.
        decorationsByStation = new LinkedHashMap<>();
        for (BusLaneBISData bisLane : routeData.getUpBisLanes()) {
            decorationsByStation.put(bisLane.getStationOrder(), null);
        }

        if (data.getBusLocations() != null) {
            for (BusLocation busLoc : data.getBusLocations()) {
                for (BusLaneBISData bisLane : routeData.getUpBisLanes()) {
                    // A bus is placed only at a station whose id and order both match its start
                    // station.
                    if (bisLane.getStationId() == busLoc.getStartStationId() &&
                            bisLane.getStationOrder() == busLoc.getStartStationOrder()) {

                        // Skips a bus that starts at or beyond the last-but-one order and has
                        // moved on. For example, with 20 stations, start order 19 and progress 3,
                        // the bus is dropped. The break leaves only this bus's station loop.
                        if (busLoc.getStartStationOrder() >= routeData.getUpBisLanes().size() - 1 &&
                                busLoc.getProgress() > 0) {
                           break;
                        }

                        int busColor = BusUtil.getLaneColor(routeData.getRouteType());
                        View originBusCircle = LayoutInflater.from(context).inflate(R.layout.view_bus_route_icon, null);
                        // mutate() gives this view its own drawable state, so setting the colour
                        // does not change other users of the same background.
                        GradientDrawable circle = (GradientDrawable) originBusCircle.findViewById(R.id.bus_station_bus_circle).getBackground().mutate();
                        circle.setColor(busColor);

                        View busInfoView = LayoutInflater.from(context).inflate(R.layout.view_bus_route_info, null);

                        String plateNo = busLoc.getDesc().getPlateNo();
                        // Only the last four characters are shown, e.g. "12AB3456" becomes "3456";
                        // shorter plates show whole, and an empty plate hides the view.
                        if (!TextUtils.isEmpty(plateNo) && plateNo.length() >= 4) {
                            plateNo = plateNo.substring(plateNo.length() - 4);
                        }
                        if (!TextUtils.isEmpty(plateNo)) {
                            busInfoView.findViewById(R.id.bus_station_plate_no).setVisibility(View.VISIBLE);
                            TextView plateNoView = (TextView) busInfoView.findViewById(R.id.bus_station_plate_no);
                            plateNoView.setText(plateNo);
                        } else {
                            busInfoView.findViewById(R.id.bus_station_plate_no).setVisibility(View.GONE);
                        }

                        long remainSeatCount = busLoc.getDesc().getRemainSeats();
                        // A seat count of zero or more is shown with the "석" suffix. A negative
                        // count falls back to the crowding text, and the view is hidden when that
                        // is empty too.
                        if (remainSeatCount > -1) {
                            busInfoView.findViewById(R.id.bus_station_remain_seats).setVisibility(View.VISIBLE);
                            TextView seatCountView = busInfoView.findViewById(R.id.bus_station_remain_seats);
                            seatCountView.setText(remainSeatCount + "석");
                        } else {
                            if (!TextUtils.isEmpty(busLoc.getDesc().getCrowded())) {
                                busInfoView.findViewById(R.id.bus_station_remain_seats).setVisibility(View.VISIBLE);
                                TextView seatCountView = busInfoView.findViewById(R.id.bus_station_remain_seats);
                                seatCountView.setText(busLoc.getDesc().getCrowded());
                            } else {
                                busInfoView.findViewById(R.id.bus_station_remain_seats).setVisibility(View.GONE);
                            }
                        }

                        String vehType = busLoc.getDesc().getVehType();
                        // A vehicle type containing "저상" switches the bubble background and shows
                        // the vehicle-type label.
                        if (!TextUtils.isEmpty(vehType) && vehType.contains("저상")) {
                            busInfoView.setBackgroundResource(R.drawable.message_route_bubble_2);
                            busInfoView.findViewById(R.id.bus_station_veh_type).setVisibility(View.VISIBLE);
                        } else {
                            busInfoView.setBackgroundResource(R.drawable.message_route_bubble_1);
                            busInfoView.findViewById(R.id.bus_station_veh_type).setVisibility(View.GONE);
                        }

                        // Inflated views are captured as bitmaps because DrawBitmapInfo takes
                        // bitmaps, not views.
                        Bitmap firstBus = ViewUtil.captureViewBitmap(originBusCircle, false);
                        Bitmap firstInfo = ViewUtil.captureViewBitmap(busInfoView, false);

                        // Progress is scaled down by ten, e.g. progress 5 gives 0.5.
                        float intraOffset = busLoc.getProgress() / 10f;

                        // The null seeded for this station is replaced by a new list when the
                        // first bus lands here.
                        List<BusRouteDecoration.DrawBitmapInfo> draws = decorationsByStation.get(bisLane.getStationOrder());
                        if (draws == null) {
                            draws = new ArrayList<>();
                        }

                        // A type containing "2층" adds the double-decker bubble as the third
                        // bitmap; other buses pass null.
                        if (!TextUtils.isEmpty(busLoc.getDesc().getVehType()) &&
                                busLoc.getDesc().getVehType().contains("2층")) {
                            draws.add(new BusRouteDecoration.DrawBitmapInfo(firstBus, firstInfo, doubleDeckerBubble, intraOffset));
                        } else {
                            draws.add(new BusRouteDecoration.DrawBitmapInfo(firstBus, firstInfo, null, intraOffset));
                        }

                        // 정류장 사이 진행 위치 순으로 정렬
                        Collections.sort(draws, new Comparator<BusRouteDecoration.DrawBitmapInfo>() {
                            @Override
                            public int compare(BusRouteDecoration.DrawBitmapInfo o1, BusRouteDecoration.DrawBitmapInfo o2) {
                                if (o1.getScale() == o2.getScale()) {
                                    return 0;
                                }

                                // Orders ascending by getScale. The difference is multiplied by
                                // ten and truncated to int, e.g. 0.5 against 0.2 gives 3.
                                return (int) (o1.getScale() * 10 - o2.getScale() * 10);
                            }
                        });

                        decorationsByStation.put(bisLane.getStationOrder(), draws);
                    }
                }
            }
        }

        // Congestion levels are matched to stations by the same id-and-order rule as buses.
        if (data.getSection() != null) {
            for (LineSection lineSection : data.getSection()) {
                for (BusLaneBISData bisLane : routeData.getUpBisLanes()) {
                    if (bisLane.getStationId() == lineSection.getStartStationId() &&
                            bisLane.getStationOrder() == lineSection.getStartStationOrder()) {
                        // Writes onto the shared routeData station; stations without a matching
                        // section keep their previous state text.
                        bisLane.setStateText(lineSection.getCongestLevel());
                    }
                }
            }
        }
        notifyPresenter();
    }

}
