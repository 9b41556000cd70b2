/*
 * Declares per-city storage of subway map data and builds on it to save whole downloaded maps.
 * saveAll walks the given maps and clears each usable city with deleteCityData. It then builds one
 * SubwayEntity and a station list via buildStationEntries and passes both to saveStationData. The
 * lookups are abstract, keyed by city plus a station or line id, and left to a subclass.
 */
package app.alarm.dao;

import com.skt.tts.bigmac.transport.dto.common.StationOnMap;
import com.skt.tts.bigmac.transport.dto.common.SubwayMapData;
import com.skt.tts.commonlib.utils.ValidationUtils;

import app.transit.entity.SubwayEntity;
import app.transit.entity.SubwayStationEntity;
import app.widget.model.SubwayMapInfo;
import app.widget.model.SubwayStationInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class SubwayMapCache {
    public abstract SubwayMapInfo getCityInfo(String city);
    public abstract List<SubwayMapInfo> getAllCityInfos();
    public abstract List<SubwayStationInfo> searchStations(String city, String query, int limit, int offset, int century, int regionId);
    public abstract List<Long> searchStationIds(String city, String query, int limit, int offset, int century, int regionId);
    public abstract String getStationName(String city, long stationId);
    public abstract String getStationCode(String city, long stationId);
    public abstract String getLineName(String city, long lineId);
    public abstract long getLastUpdate(String city, long lastUpdateDate);
    public abstract SubwayStationInfo findStationInfo(String city, long stationId);
    public abstract SubwayStationEntity getStationInfo(String city, long stationId);

    public abstract void saveStationData(SubwayEntity subwayEntity, List<SubwayStationEntity> stations);
    public abstract void deleteCityData(String city);

    // Replaces the stored data of each city that comes with at least one line map.
    public void saveAll(List<SubwayMapData> subwayMaps) {
        // A null or empty list returns at once with no city deleted.
        if (subwayMaps == null || subwayMaps.isEmpty()) {
            return;
        }

        for (SubwayMapData subwayMap : subwayMaps) {
            if (subwayMap == null) {
                continue;
            }

            List<SubwayMapData.LineMap> lineMaps = subwayMap.getLineMaps();
            // Maps without line maps are skipped before any deletion, so their city's stored data
            // is kept.
            if (ValidationUtils.isEmpty(lineMaps)) {
                continue;
            }

            String city = subwayMap.getId().getCity();
            // Deletion happens before the stations are built. A city with line maps but no
            // stations on any of them ends with its data removed and nothing saved in its place.
            deleteCityData(city);

            SubwayEntity cityInfo = new SubwayEntity(subwayMap);

            List<SubwayStationEntity> stations = buildStationEntries(subwayMap);
            if (ValidationUtils.isEmpty(stations)) {
                continue;
            }

            saveStationData(cityInfo, stations);
        }
    }

    // One entry per station on each line map.
    public final List<SubwayStationEntity> buildStationEntries(SubwayMapData subwayMap) {
        // With two line maps holding 3 and 4 stations, seven entries come back in line order. A
        // station on both lines appears twice, once with each line number.
        ArrayList<SubwayStationEntity> stations = new ArrayList<>();
        List<SubwayMapData.LineMap> lineMaps = subwayMap.getLineMaps();
        if (ValidationUtils.isEmpty(lineMaps)) {
            return stations;
        }

        for (SubwayMapData.LineMap lineMap : lineMaps) {
            List<StationOnMap> codesOnMaps = lineMap.getStations();
            // A line map with no stations is skipped without ending the loop, so later line maps
            // still contribute entries.
            if (ValidationUtils.isEmpty(codesOnMaps)) {
                continue;
            }

            for (StationOnMap codesOnMap : codesOnMaps) {
                SubwayStationEntity station = new SubwayStationEntity(subwayMap, lineMap, codesOnMap.getStation(), codesOnMap.getLineNo());
                stations.add(station);
            }
        }

        return stations;
    }
}
