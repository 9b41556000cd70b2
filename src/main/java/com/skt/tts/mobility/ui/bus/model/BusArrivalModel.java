/*
 * Fills the arrival rows of a bus station's lanes from a station-arrival result. onResult finds
 * the arrival block whose station id matches stationInfo. For each line in that block, it finds
 * the lane with the same id, replaces that lane's arrival list and fills it with display items. A
 * closed line gets two text rows; any other line gets one row per arrival detail. The presenter is
 * notified once, after all matches are applied.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalDetail;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalInfo;
import com.skt.tts.bigmac.transport.dto.common.BusLineInfo;
import com.skt.tts.bigmac.transport.dto.response.bus.BusStationArrivalResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.mobility.ui.bus.BusBisStationInfoData;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;

import java.util.ArrayList;

public class BusArrivalModel extends DtoModel<BusStationArrivalResult> {
    /**
     * Must be set before onResult runs; its lanes are changed in place.
     */
    public BusBisStationInfoData stationInfo;

    /**
     * Built with a null presenter, and only this package or a subclass can call this constructor.
     */
    protected BusArrivalModel() {
        super(null);
    }

    @Override
    public void onResult(BusStationArrivalResult s) {
        for(BusArrivalInfo arrivalInfo : s.getBusArrivalInfos()) {
            if(arrivalInfo.getStationId() == stationInfo.getStationId()) {
                for(BusLineInfo lineInfo : arrivalInfo.getBusLineInfo()) {
                    for(BusLaneListData lane : stationInfo.getLanes()) {
                        if(lineInfo.getBusLine().getLineId() == lane.getLaneId()) {
                            // A new list for each matched lane drops the rows from an earlier
                            // result. Lanes with no matching line keep their old rows.
                            lane.setArrivals(new ArrayList<>());
                            if(lineInfo.isClosed()) {
                                lane.getArrivals().add(new FavoriteBusSubArrivalItem(BaseApplication.getContext().getString(R.string.no_arrival_drive_finish), "", ""));
                                lane.getArrivals().add(new FavoriteBusSubArrivalItem(String.format("(%s 출발 예정)", 6), "", ""));
                                // This break leaves the lane loop, so once a closed line has
                                // matched one lane, no further lanes are compared against it.
                                break;
                            } else {
                                // idx counts the rows added so far, so each add(idx, ...) lands at
                                // the end and the rows keep the order of getArrivalDetail.
                                int idx = 0;
                                for (BusArrivalDetail arrival : lineInfo.getArrivalDetail()) {
                                    if (arrival.getDesc().isGarageWaiting()) {
                                        lane.getArrivals().add(idx, new FavoriteBusSubArrivalItem(BaseApplication.getContext().getString(R.string.no_arrival_wait_end_point), "", ""));
                                    } else if (arrival.getDesc().isTurnWaiting()) {
                                        lane.getArrivals().add(idx, new FavoriteBusSubArrivalItem(BaseApplication.getContext().getString(R.string.no_arrival_wait_turning_point), "", ""));
                                    } else if (arrival.getRemainTimes() < 0) {
                                        lane.getArrivals().add(idx, new FavoriteBusSubArrivalItem(BaseApplication.getContext().getString(R.string.two_status_arrival_and_start), "", ""));
                                    } else {
                                        // A regular row carries the remaining stops and seats as
                                        // strings, plus crowding, remaining time and the last-bus
                                        // flag.
                                        lane.getArrivals().add(idx, new FavoriteBusSubArrivalItem(String.valueOf(arrival.getRemainStops()), String.valueOf(arrival.getDesc().getRemainSeats()), arrival.getDesc().getCrowded(), arrival.getRemainTimes(), arrival.getDesc().isLast()));
                                    }
                                    idx++;
                                }
                            }
                        }
                    }
                }
            }
        }

        notifyPresenter();
    }
}
