/*
 * Converts a station-detail response into a details object and a station info object. onResult
 * stores a non-null response and notifies the presenter; a null one is ignored and the previous
 * station stays. createDetailsInfo and createStationInfo each re-read the station into
 * currentStation. Both assume the station and its subway supplement are present.
 */
package com.skt.tts.mobility.ui.subway.model;

import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.response.subway.SubwayStationResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.ui.framework.domainmodel.StationInfo;
import com.skt.tts.mobility.ui.subway.SubwayDetailsInfo;

import java.util.ArrayList;
import java.util.List;

public class SubwayStationModel extends DtoModel<SubwayStationResult>
{
    /**
     * Null until the first non-null response; getStation and both create methods dereference it,
     * so call them only after onResult.
     */
    public SubwayStationResult stationResult;
    /**
     * Set by each create method, not by onResult, so it can lag behind stationResult until one of
     * them runs.
     */
    public Station currentStation;

    public SubwayStationModel(IPresenter presenter)
    {
        super(presenter);
    }

    public Station getStation() {
        return stationResult.getStation();
    }

    public SubwayDetailsInfo createDetailsInfo() {
        currentStation  = stationResult.getStation();
        // Zero stands for a missing map position, both when the position object is absent and when
        // a coordinate is zero; such a station gets "0" for both strings.
        int xLoc = 0;
        int yLoc = 0;

        if (currentStation.getSubwayMapPosition() != null) {
            xLoc = (currentStation.getSubwayMapPosition().getX() != 0) ? currentStation.getSubwayMapPosition().getX() : 0;
            yLoc = (currentStation.getSubwayMapPosition().getY() != 0) ? currentStation.getSubwayMapPosition().getY() : 0;
        }

        SubwayDetailsInfo data = new SubwayDetailsInfo(String.valueOf(currentStation.getStationId()), currentStation.getName(),
                String.valueOf(xLoc), String.valueOf(yLoc));
        data.setLocation(currentStation.getGeoCoordinate());
        // When the gate list is null, the transfer count and exits keep whatever SubwayDetailsInfo
        // starts with.
        if (currentStation.getSubwaySuppl().getGateInfos() != null) {
            data.setTransferCount(currentStation.getSubwaySuppl().getGateInfos().size());
            data.setExits(currentStation.getSubwaySuppl().getGateInfos());

            if (data.getExits() != null && data.getExits().size() > 0) {
                // exits without a full coordinate use the station's coordinate
                for (GateInfo gateInfo: data.getExits()) {
                    // A latitude or longitude of exactly 0.0 counts as missing; for example, a
                    // gate at (37.5, 0.0) takes the station's coordinate object.
                    if (gateInfo.getGeoCoordinate() == null ||
                            gateInfo.getGeoCoordinate().getLatitude() == 0.0 ||
                                    gateInfo.getGeoCoordinate().getLongitude() == 0.0) {
                        gateInfo.setGeoCoordinate(currentStation.getGeoCoordinate());
                    }
                }
            }

        }

        data.setLineName(currentStation.getSubwaySuppl().getPlatformLocation());
        data.setDirection(currentStation.getSubwaySuppl().getOffDoor());
        data.setArrivalTime(currentStation.getSubwaySuppl().getRestRoom());
        data.setHeadSign(currentStation.getSubwaySuppl().getCrossOver());
        data.setPlatform(currentStation.getSubwaySuppl().getMiscFacilityInfo());
        data.setMemo(currentStation.getSubwaySuppl().getTelephoneNumber());
        data.setGateNo(currentStation.getSubwaySuppl().getStreetAddress());
        // The station code is set only for a non-empty road address, so an empty one never
        // overwrites it with an empty string.
        if (!TextUtils.isEmpty(currentStation.getSubwaySuppl().getRoadAddress())) {
            data.setStationCode(currentStation.getSubwaySuppl().getRoadAddress());
        }

        // Open is set to true when the fast-transfer list exists, even if it is empty; otherwise
        // it is not touched.
        if (currentStation.getSubwaySuppl().getFastTransFerInfos() != null) {
            data.setOpen(true);
        }

        return data;
    }

    /**
     * The line name comes from the subway supplement, so a missing supplement throws here just as
     * in createDetailsInfo.
     */
    public StationInfo createStationInfo() {
        currentStation  = stationResult.getStation();
        StationInfo data = new StationInfo(currentStation.getStationId(), currentStation.getName(), currentStation.getSubwaySuppl().getLineNoName());
        data.setGeoCoordinate(currentStation.getGeoCoordinate());

        List<Station> prevStationList = currentStation.getSubwaySuppl().getPrevStation();
        // Neighbour stations become StationInfo entries with only id, name and direction. A null
        // or empty list leaves the previous-station field unset, and the next-station block below
        // follows the same rule.
        if (prevStationList != null && prevStationList.size() > 0) {
            ArrayList<StationInfo> prevStation = new ArrayList<StationInfo>();
            for(Station station : prevStationList) {
                StationInfo stationInfo = new StationInfo(station.getStationId(), station.getName());

                stationInfo.setSubwayDirection(station.getSubwayDirection());
                prevStation.add(stationInfo);
            }
            data.setPreviousStation(prevStation);
        }

        List<Station> nextStationList = currentStation.getSubwaySuppl().getNextStation();
        if (nextStationList != null && nextStationList.size() >0) {
            ArrayList<StationInfo> nextStation = new ArrayList<StationInfo>();
            for (Station station : nextStationList) {
                StationInfo stationInfo = new StationInfo(station.getStationId(), station.getName());

                stationInfo.setSubwayDirection(station.getSubwayDirection());
                nextStation.add(stationInfo);
            }
            data.setNextStation(nextStation);
        }


        // Unlike createDetailsInfo, a zero coordinate here leaves the position unset instead of
        // writing "0".
        if (currentStation.getSubwayMapPosition() != null) {
            if (currentStation.getSubwayMapPosition().getX() != 0) {
                data.setXPosition(String.valueOf(currentStation.getSubwayMapPosition().getX()));
            }
            if (currentStation.getSubwayMapPosition().getY() != 0) {
                data.setYPosition(String.valueOf(currentStation.getSubwayMapPosition().getY()));
            }
        }

        // With both addresses set, the result is the road address, " / ", then the street address.
        // With only a road address, that alone is used. Otherwise the street value is used as it
        // is, empty or null included.
        if (!TextUtils.isEmpty(currentStation.getSubwaySuppl().getRoadAddress())) {
            if (!TextUtils.isEmpty(currentStation.getSubwaySuppl().getStreetAddress())) {
                data.setAddress(currentStation.getSubwaySuppl().getRoadAddress() + " / " + currentStation.getSubwaySuppl().getStreetAddress());
            } else {
                data.setAddress(currentStation.getSubwaySuppl().getRoadAddress());
            }

        } else {
            data.setAddress(currentStation.getSubwaySuppl().getStreetAddress());
        }

        // Availability flags are copied even when the neighbour lists are empty, so they can
        // disagree with whether the lists were set.
        data.setPrevStationAvailable(currentStation.getSubwaySuppl().isPrevStationAvailable());
        data.setNextStationAvailable(currentStation.getSubwaySuppl().isNextStationAvailable());

        return data;

    }

    @Override
    public void onResult(SubwayStationResult dto) {
        if (dto == null) {
            return;
        }
        stationResult = dto;
        notifyPresenter();
    }
}
