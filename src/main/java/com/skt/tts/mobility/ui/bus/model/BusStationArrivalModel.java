/*
 * Fills the bus station favorites with live arrivals. setFavorites must supply the list before a
 * result arrives, because onResult iterates it directly. For each favorite of type 42, every saved
 * line is wrapped in a FavoriteBusLineData and matched against the arrival infos. Boarding alarms
 * loaded once per result supply each line's alarm state, and the presenter is notified at the end.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.skt.tts.bigmac.transport.dto.common.BusArrivalInfo;
import com.skt.tts.bigmac.transport.dto.common.BusLineInfo;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.bigmac.transport.dto.response.bus.BusStationArrivalResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;

import java.util.ArrayList;
import java.util.List;

public class BusStationArrivalModel extends DtoModel<BusStationArrivalResult> {

    public List<IFavoriteData> favorites;

    public BusStationArrivalModel(IPresenter viewPresenter) {
        super(viewPresenter);
    }

    public List<IFavoriteData> getFavorites() {
        return favorites;
    }

    @Override
    public void onResult(BusStationArrivalResult dto) {
        // A result with no arrival infos returns early without notifying the presenter, so the
        // favorites keep their earlier lines.
        if (dto.getBusArrivalInfos() == null) {
            return;
        }

        List<AlarmEntity> entityList = AppCommonFacade.getBusBoardingAlarms();

        for (IFavoriteData data : favorites) {
            // 42: 버스 정류장 즐겨찾기
            if (data.getFavoriteType() == 42) {
                FavoriteBusStationData busStationData = (FavoriteBusStationData) data;
                // The station's lines are rebuilt on every result. A saved line with no matching
                // arrival info is still added, with no arrival data set on it.
                List<FavoriteBusLineData> lines = new ArrayList<>();
                if (busStationData.getBusLines() != null) {
                    for (FavoriteBusLine line : busStationData.getBusLines()) {
                        FavoriteBusLineData lineData = new FavoriteBusLineData(line);
                        for (BusArrivalInfo info : dto.getBusArrivalInfos()) {
                            // An arrival info counts only for the favorite's own station id.
                            if (busStationData.getStation().getStationId() == info.getStationId()) {
                                for (BusLineInfo lineInfo : info.getBusLineInfo()) {
                                    // A line matches only when both its line id and its station
                                    // via count equal the saved line's, so one line that passes a
                                    // station twice is told apart.
                                    if (lineInfo.getBusLine().getLineId() == lineData.getBusLine().getLineId() &&
                                            lineInfo.getStationViaCount() == lineData.getStationViaCount()) {
                                        lineData.setArrivalDetails(lineInfo.getArrivalDetail());
                                        // The flags are copied as the DTO names them: selected
                                        // takes isClosed, and expanded takes
                                        // isArrivalRtUnSupported.
                                        lineData.setSelected(lineInfo.isClosed());
                                        lineData.setLabel(lineInfo.getEmptyArrivalDetailString());
                                        lineData.setExpanded(lineInfo.isArrivalRtUnSupported());
                                        if (entityList != null) {
                                            for (AlarmEntity entity : entityList) {
                                                // An alarm applies when its station id, line id and
                                                // station order all match. If several match, the
                                                // last one in the list sets the rank.
                                                if (entity.getStationId() == info.getStationId() &&
                                                        entity.getBusLineId() == lineInfo.getBusLine().getLineId() &&
                                                        entity.getStationOrder() == lineInfo.getStationOrder()) {
                                                    // 즐겨찾기 내에 도착 알림 설정된 리스트(노선)의 status 채우기
                                                    lineData.setRank(entity.getAlarmOn());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        lines.add(lineData);
                    }
                }
                busStationData.setLines(lines);
            }
        }
        //Adapter data change 정의
        notifyPresenter();
    }

    public void setFavorites(List<IFavoriteData> favorites) {
        this.favorites = favorites;
    }
}
