/*
 * Turns one bus line result into the data that draws the line's route graph and its summary
 * header. onResult stores the DTO, fills the summary, copies line fields into routeData and builds
 * one lane entry per section. It then maps each station order to bitmaps of the buses near that
 * station, and copies section congestion onto matching lanes. The presenter is notified only after
 * all of this is done. The lookup helpers findIndexById, isNearRoute and getStation read the state
 * that the last onResult left behind.
 */
package com.skt.tts.mobility.ui.bus.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.BusLocation;
import com.skt.tts.bigmac.transport.dto.common.LineSection;
import com.skt.tts.bigmac.transport.dto.common.Section;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.response.bus.BusLineResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.base.util.ViewUtil;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.bus.BusRouteDecoration;
import com.skt.tts.mobility.ui.bus.BusRouteSummaryData;
import com.skt.tts.mobility.ui.bus.BusUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BusRouteModel extends DtoModel<BusLineResult> {

    public BusLineResult lineResult;
    public BusRouteSummaryData summaryData = new BusRouteSummaryData();
    public BusRouteData routeData = new BusRouteData();
    public Bitmap bubbleBitmap;

    /**
     * Keyed by station order, in the order of the up lanes. Every order is present, and its value
     * stays null when no bus is drawn at that station.
     */
    public Map<Integer, List<BusRouteDecoration.DrawBitmapInfo>> decorations = new LinkedHashMap<Integer, List<BusRouteDecoration.DrawBitmapInfo>>();

    public BusRouteModel(IPresenter presenter) {
        super(presenter);
    }

    public BusRouteData getRouteData() {
        return routeData;
    }

    public Map<Integer, List<BusRouteDecoration.DrawBitmapInfo>> getDecorations() {
        return decorations;
    }

    /**
     * Returns the position of the first up lane whose station id matches, or -1 for a null or
     * empty id and when nothing matches. The id must parse as a long, or Long.valueOf throws
     * NumberFormatException.
     */
    public int findIndexById(String stationId) {
        if (stationId == null || stationId.equals("")) {
            return -1;
        }
        int index = 0;
        for (BusLaneBISData item : routeData.getUpBisLanes()) {
            if (item.getStationId() == Long.valueOf(stationId).longValue()) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Finds the smallest distance from the location to any up-lane station. With no lanes the
     * minimum stays Float.MAX_VALUE, so the result is false.
     */
    public boolean isNearRoute(Location location) {
        float minDistance = Float.MAX_VALUE;
        for (BusLaneBISData item : routeData.getUpBisLanes()) {
            float distanceMeter = DistanceUtil.distanceBetween(location.getLatitude(), location.getLongitude(), item.getLatitude(), item.getLongitude());
            if (distanceMeter < minDistance) {
                minDistance = distanceMeter;
            }
        }

        // The cutoff is 1000 in the units that DistanceUtil.distanceBetween returns.
        if (minDistance < 1000) {
            return true;
        }
        return false;
    }

    /**
     * Returns null when no result or no section list has been received. An order outside the
     * section list makes get throw.
     */
    public Station getStation(int order) {
        if (lineResult != null && lineResult.getSection() != null) {
            return lineResult.getSection().get(order).getStartStation();
        }
        return null;
    }

    @Override
    public void onResult(BusLineResult dto) {
        lineResult = dto;
        // Decoded on every result and passed to the bus bitmaps whose vehicle type contains "2층".
        bubbleBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.message_route_bubble_2_fbus);
        fillSummary(dto);

        // Graph용 데이터 만들기.
        routeData.setLineId(String.valueOf(dto.getLine().getLineId()));
        routeData.setRouteName(dto.getLine().getName());
        routeData.setRouteType(dto.getLine().getType());
        routeData.setRouteNumber(dto.getLine().getTypeName());
        routeData.setEndName(dto.getLine().getCityName());
        routeData.setFirstStation(dto.getBusLineInfo().getStartPoint().getName());
        routeData.setLastStation(dto.getBusLineInfo().getEndPoint().getName());
        routeData.setNextStation(dto.getBusLineInfo().getOperationTime());
        routeData.setMapUrl(dto.getBusLineInfo().getInterval());
        // Graph points come from the same section list that the lane loop below walks.
        routeData.buildGraphPoints(dto.getSection());
        routeData.setRouteId(dto.getTurnPointIdx()); //방면 인덱스

        // 경유, 비경유 정류장 구별하기
        ArrayList<BusLaneBISData> bisLanes = new ArrayList<>();
        ArrayList<BusLaneBISData> stopBisLanes = new ArrayList<>();
        if (dto.getSection() != null) {
            // Every section becomes a lane in the up list. Only sections where isSkipStation is
            // false are also added to the down list, and both lists share the same item objects.
            for (Section section : dto.getSection()) {
                BusLaneBISData item = new BusLaneBISData(section.getStartStation());
                item.setTerminal(section.isSkipStation());
                bisLanes.add(item);
                if (section.isSkipStation() == false) {
                    stopBisLanes.add(item);
                }
            }
        }
        routeData.setUpBisLanes(bisLanes);
        routeData.setDownBisLanes(stopBisLanes);

        // The map is rebuilt on each result, and its keys are pre-filled in lane order so that the
        // LinkedHashMap keeps the iteration order of the route.
        decorations = new LinkedHashMap<Integer, List<BusRouteDecoration.DrawBitmapInfo>>();
        for (BusLaneBISData item : routeData.getUpBisLanes()) {
            decorations.put(item.getStationOrder(), null);
        }
        if (dto.getBusLocations() != null) {
            for (BusLocation location : dto.getBusLocations()) {
                for (BusLaneBISData item : routeData.getUpBisLanes()) {
                    // A bus belongs to the lane whose station id and station order both equal the
                    // bus's start station id and start order.
                    if (item.getStationId() == location.getStartStationId() && item.getStationOrder() == location.getStartStationOrder()) {
                        // A bus is drawn unless its start order is at least the last lane index
                        // (size - 1) and its progress is above 0. For example, with 20 lanes a bus
                        // at order 19 with progress 5 is not drawn, and the lane scan stops for
                        // that bus.
                        if (location.getStartStationOrder() < routeData.getUpBisLanes().size() - 1 || location.getProgress() <= 0) {

                            View v1 = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.view_bus_route_icon, null);
                            // mutate() gives this inflated view its own drawable, so tinting it
                            // with the line color leaves the shared resource untouched.
                            GradientDrawable gradientDrawable = (GradientDrawable) v1.findViewById(R.id.bus_station_bus_circle).getBackground().mutate();
                            gradientDrawable.setColor(BusUtil.getLaneColor(routeData.getRouteType()));

                            View vBubble = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.view_bus_route_info, null);
                            String plateNo = location.getDesc().getPlateNo();
                            if (!TextUtils.isEmpty(plateNo)) {
                                // Keeps only the last four characters of a plate, so "AB1234"
                                // shows "1234". Shorter plates are kept whole.
                                if (plateNo.length() >= 4)
                                    plateNo = plateNo.substring(plateNo.length() - 4);
                            }
                            if (!TextUtils.isEmpty(plateNo)) {
                                vBubble.findViewById(R.id.bus_station_plate_no).setVisibility(View.VISIBLE);
                                ((TextView) vBubble.findViewById(R.id.bus_station_plate_no)).setText(plateNo);
                            } else {
                                vBubble.findViewById(R.id.bus_station_plate_no).setVisibility(View.GONE);
                            }

                            // A seat count of 0 or more shows as a number followed by "석". At -1
                            // or below the crowded text is shown instead, and the field is hidden
                            // when that text is empty too.
                            long seats = location.getDesc().getRemainSeats();
                            if (seats > -1) {
                                vBubble.findViewById(R.id.bus_station_remain_seats).setVisibility(View.VISIBLE);
                                ((TextView) vBubble.findViewById(R.id.bus_station_remain_seats)).setText(seats + "석");
                            } else if (!TextUtils.isEmpty(location.getDesc().getCrowded())) {
                                vBubble.findViewById(R.id.bus_station_remain_seats).setVisibility(View.VISIBLE);
                                ((TextView) vBubble.findViewById(R.id.bus_station_remain_seats)).setText(location.getDesc().getCrowded());
                            } else {
                                vBubble.findViewById(R.id.bus_station_remain_seats).setVisibility(View.GONE);
                            }

                            // An empty type, or one that does not contain "저상", gets the first
                            // bubble background with the type view hidden. Any other type gets the
                            // second background with the type view shown.
                            String vehType = location.getDesc().getVehType();
                            if (TextUtils.isEmpty(vehType) || (vehType != null && !vehType.contains("저상"))) {
                                vBubble.setBackgroundResource(R.drawable.message_route_bubble_1);
                                vBubble.findViewById(R.id.bus_station_veh_type).setVisibility(View.GONE);
                            } else {
                                vBubble.setBackgroundResource(R.drawable.message_route_bubble_2);
                                vBubble.findViewById(R.id.bus_station_veh_type).setVisibility(View.VISIBLE);
                            }

                            Bitmap bitmap1 = ViewUtil.captureViewBitmap(v1, false);
                            Bitmap bubble = ViewUtil.captureViewBitmap(vBubble, false);
                            // Progress is scaled by one tenth, so progress 7 gives 0.7.
                            float scale = (float) location.getProgress() / 10f;
                            // Several buses can share one station order, so the list already
                            // stored for that order is extended rather than replaced.
                            List<BusRouteDecoration.DrawBitmapInfo> bitmapInfos = decorations.get(item.getStationOrder());
                            if (bitmapInfos == null) {
                                bitmapInfos = new ArrayList<BusRouteDecoration.DrawBitmapInfo>();
                            }
                            // The extra bubble bitmap is attached only when the vehicle type
                            // contains "2層".
                            if (!TextUtils.isEmpty(location.getDesc().getVehType()) && location.getDesc().getVehType().contains("2층")) {
                                bitmapInfos.add(new BusRouteDecoration.DrawBitmapInfo(bitmap1, bubble, bubbleBitmap, scale));
                            } else {
                                bitmapInfos.add(new BusRouteDecoration.DrawBitmapInfo(bitmap1, bubble, null, scale));
                            }
                            // Sorts the buses at a station by ascending scale. Equal scales
                            // compare as 0, and otherwise the sign of the scaled difference
                            // decides the order.
                            Collections.sort(bitmapInfos, new Comparator<BusRouteDecoration.DrawBitmapInfo>() {
                                @Override
                                public int compare(BusRouteDecoration.DrawBitmapInfo lhs, BusRouteDecoration.DrawBitmapInfo rhs) {
                                    if (lhs.getScale() == rhs.getScale()) {
                                        return 0;
                                    } else {
                                        return (int) (lhs.getScale() * 10 - rhs.getScale() * 10);
                                    }
                                }
                            });

                            decorations.put(item.getStationOrder(), bitmapInfos);
                        } else {
                            // Stops scanning lanes for this bus once it matches a lane it must not
                            // be drawn on, so it is never added anywhere else.
                            break;
                        }
                    }
                }
            }
        }

        // Each congestion level is copied as the state text of every up lane whose station id and
        // order match the section's start station.
        if (dto.getSectionTraffic() != null) {
            for (LineSection item : dto.getSectionTraffic()) {
                for (BusLaneBISData node : routeData.getUpBisLanes()) {
                    if (node.getStationId() == item.getStartStationId() && node.getStationOrder() == item.getStartStationOrder()) {
                        node.setStateText(item.getCongestLevel());
                    }
                }
            }
        }

        //Adapter data change 정의
        notifyPresenter();
    }

    /**
     * Copies the line and line info fields straight into summaryData. The result must carry a
     * line, line info and both end points, since each one is dereferenced without a null check.
     */
    public final void fillSummary(BusLineResult result) {
        //Summary 만들기
        summaryData.setLineName(result.getLine().getName());
        summaryData.setLineType(result.getLine().getType());
        summaryData.setLineTypeName(result.getLine().getTypeName());
        summaryData.setCityName(result.getLine().getCityName());
        summaryData.setStartPointName(result.getBusLineInfo().getStartPoint().getName());
        summaryData.setEndPointName(result.getBusLineInfo().getEndPoint().getName());
        summaryData.setOperationTime(result.getBusLineInfo().getOperationTime());
        summaryData.setInterval(result.getBusLineInfo().getInterval());
    }
}
