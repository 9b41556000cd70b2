/*
 * Turns a bus-station lookup result into the model behind one station's detail screen. onResult
 * stores the Station and rebuilds stationInfo with its ids, coordinates and joined display ids.
 * When supplementary data exists, it also builds one BusLaneListData per bus line, with that
 * line's upcoming arrivals and a sort order taken from boarding alarms. Both the early-return path
 * and the full path end with notifyPresenter, so getStationInfo, getMapPoint and toSearchData
 * reflect the new result only after that call.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalDetail;
import com.skt.tts.bigmac.transport.dto.common.BusLineInfo;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.bus.BusStationResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.bus.BusBisStationInfoData;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;
import com.skt.tts.mobility.ui.search.SearchData;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;

import java.util.ArrayList;
import java.util.List;

public class BusStationDetailModel extends DtoModel<BusStationResult> {
    /**
     * Set only by onResult and null until the first result, which is why toSearchData returns null
     * before then.
     */
    public Station station;
    /**
     * onResult and resetStationInfo replace this object rather than change it, so a reference
     * taken earlier from getStationInfo keeps the old data.
     */
    public BusBisStationInfoData stationInfo = new BusBisStationInfoData();

    public BusStationDetailModel(IPresenter _presenter) {
        super(_presenter);
    }

    public TMapPoint getMapPoint() {
        return new TMapPoint(stationInfo.getLatitude(), stationInfo.getLongitude());
    }

    public BusBisStationInfoData getStationInfo() {
        return stationInfo;
    }

    /**
     * 주어진 문자열 목록을 가운뎃점(·)으로 연결한 문자열을 반환합니다.
     *
     * @param strList 연결할 문자열 목록
     * @return 가운뎃점으로 연결된 문자열
     */
    public String joinWithDots(List<String> strList) {
        StringBuilder result = new StringBuilder();

        try {
            if (!ValidationUtils.isEmpty(strList)) {
                for (int i = 0; i < strList.size(); i++) {
                    result.append(strList.get(i));
                    // The separator goes only between items, so ["12","34","56"] gives "12·34·56"
                    // and a one-item list gives the item with no dot.
                    if (i < strList.size() - 1) {
                        result.append('\u00B7');
                    }
                }
            }
        } catch (Exception e) {
            // The exception is printed and swallowed, and the method returns whatever was appended
            // before the failure, possibly "".
            e.printStackTrace();
        }

        return result.toString();
    }

    public SearchData toSearchData() {
        if (station == null) {
            return null;
        }

        StationSearchInfo stationSearchInfo = new StationSearchInfo(station);

        return new SearchData(4, stationSearchInfo);
    }

    public BusBisStationInfoData resetStationInfo() {
        return stationInfo = new BusBisStationInfoData();
    }

    @Override
    public void onResult(BusStationResult _data) {
        Station busStation = _data.getStation();
        this.station = busStation;
        // A fresh object per result keeps direction, order and lanes from a previous result from
        // carrying over when this one lacks supplementary data.
        stationInfo = new BusBisStationInfoData();
        stationInfo.setStationId(busStation.getStationId());
        stationInfo.setIndexHint(busStation.getStationOrder());
        stationInfo.setStationType(busStation.getViaCount());
        stationInfo.setArsId(busStation.getName());
        if (busStation.getBusSuppl() != null) {
            stationInfo.setDirection(busStation.getBusSuppl().getDirection());
            // The display ids are joined with middle dots and stored as the station name, e.g.
            // ["A","B"] becomes "A·B".
            stationInfo.setStationName(joinWithDots(busStation.getBusSuppl().getDisplayId()));
        }
        stationInfo.setLatitude(busStation.getGeoCoordinate().getLatitude());
        stationInfo.setLongitude(busStation.getGeoCoordinate().getLongitude());
        // Without supplementary info there is no order or lane list to build; the presenter is
        // notified and the method ends here.
        if (busStation.getBusSuppl() == null) {
            notifyPresenter();
            return;
        }

        stationInfo.setStationOrder(busStation.getBusSuppl().getDistanceFromUser() == 0 ? busStation.getDistanceFromUser() : busStation.getBusSuppl().getDistanceFromUser());  // 부가정보의 거리가 0이면 정류장 자체의 거리를 저장

        if (busStation.getBusSuppl().getBusLineInfo() != null) {
            // Alarms are read once per result and reused for every bus line below; a null list
            // leaves each lane's sort order at its default.
            List<AlarmEntity> alarms = AppCommonFacade.getBusBoardingAlarms();

            List<BusLineInfo> busLines = busStation.getBusSuppl().getBusLineInfo();
            ArrayList<BusLaneListData> items = new ArrayList<>();
            for (BusLineInfo info : busLines) {
                BusLaneListData data = new BusLaneListData();
                data.setLaneId(info.getBusLine().getLineId());
                data.setBusLabel(info.getBusLine().getName());
                data.setRouteType(info.getBusLine().getType());
                data.setDestination(info.getDirection());
                data.setBusOrder(info.getStationOrder());
                data.setArrivalCount(info.getStationViaCount());


                List<FavoriteBusSubArrivalItem> arrivals = new ArrayList<>();
                // A null arrival list still yields one row carrying the line's own empty-arrival
                // text, while an empty but non-null list yields none.
                if (info.getArrivalDetail() == null) {
                    arrivals.add(new FavoriteBusSubArrivalItem(info.getEmptyArrivalDetailString(), "", ""));
                } else {
                    for (BusArrivalDetail detail : info.getArrivalDetail()) {
                        // The checks run in order: garage waiting wins over turn waiting, and only
                        // buses in neither wait state reach stop, seat and crowding values.
                        if (detail.getDesc().isGarageWaiting()) {
                            arrivals.add(new FavoriteBusSubArrivalItem(BaseApplication.getInstance().getString(R.string.no_arrival_wait_end_point), "", ""));
                        } else if (detail.getDesc().isTurnWaiting()) {
                            arrivals.add(new FavoriteBusSubArrivalItem(BaseApplication.getInstance().getString(R.string.no_arrival_wait_turning_point), "", ""));
                        } else if (detail.getRemainTimes() < 0) {
                            // A negative remaining time uses the constructor that takes an
                            // explicit 0 and no last-bus flag.
                            arrivals.add(new FavoriteBusSubArrivalItem(String.valueOf(detail.getRemainStops()), String.valueOf(detail.getDesc().getRemainSeats()), detail.getDesc().getCrowded(), 0));
                        } else {
                            arrivals.add(new FavoriteBusSubArrivalItem(String.valueOf(detail.getRemainStops()), String.valueOf(detail.getDesc().getRemainSeats()), detail.getDesc().getCrowded(), detail.getRemainTimes(), detail.getDesc().isLast()));
                        }

                    }
                }

                data.setArrivals(arrivals);

                if (alarms != null) {
                    for (AlarmEntity alarm : alarms) {
                        // All three of station id, line id and station order must match; if
                        // several alarms match, the last one in the list sets the sort order.
                        if (alarm.getStationId() == busStation.getStationId() && alarm.getBusLineId() == info.getBusLine().getLineId() && alarm.getStationOrder() == info.getStationOrder()) {
                            data.setSortOrder(alarm.getAlarmOn());
                        }
                    }
                }

                items.add(data);
            }

            // Lanes are stored only when the supplement carries a line list; otherwise the fresh
            // stationInfo keeps its default lanes.
            stationInfo.setLanes(items);
        }

        notifyPresenter();
    }
}
