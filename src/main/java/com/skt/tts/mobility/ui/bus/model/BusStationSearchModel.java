/*
 * Groups bus-station search hits by city area for a two-level list, and maps list positions back
 * to stations. onResult clears the previous grouping and converts each StationSearchInfo into a
 * BusStationSearchData. It appends each one under its area name, so groups keep the order in which
 * their areas first appear in the response. highlightKeyword then changes those same objects in
 * place, while getFlatPosition and getStationAt translate a group and child pair using the same
 * key order.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.search.SearchBusResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.bus.BusStationSearchData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BusStationSearchModel extends DtoModel<SearchBusResult> {
    /**
     * A LinkedHashMap keeps a group index pointing at the same area in every method that walks
     * keySet(). The map itself is handed out by the getters, not a copy.
     */
    public Map<String, ArrayList<BusStationSearchData>> stationsByArea = new LinkedHashMap<>();
    /**
     * Set from the response size before any conversion, so a station skipped by the catch in
     * onResult is still counted and the value can exceed the grouped total.
     */
    public int stationCount = 0;

    public BusStationSearchModel(IPresenter _presenter) {
        super(_presenter);
    }

    /**
     * Clears only the grouping; onResult resets stationCount separately.
     */
    public void initList() {
        stationsByArea.clear();
    }

    public Map<String, ArrayList<BusStationSearchData>> getStationsByArea() {
        return stationsByArea;
    }

    public Map<String, ArrayList<BusStationSearchData>> highlightKeyword(String keyword) {
        for (String area : stationsByArea.keySet()) {
            for (BusStationSearchData station : stationsByArea.get(area)) {
                station.setHighlightedName(TransportTextUtil.highlightText(BaseApplication.getInstance(), station.getStationName(), keyword));
            }
        }

        return stationsByArea;
    }

    public int getFlatPosition(int groupPosition, int childPosition) {
        // An empty map or a group index past the last area gives -1; childPosition is added
        // without a range check.
        if (stationsByArea.isEmpty() || stationsByArea.size() <= groupPosition) {
            return -1;
        }

        List<String> keys = new ArrayList<>(stationsByArea.keySet());
        int position = 0;
        // Sums the sizes of all earlier groups, e.g. group sizes 3, 2, 4 with group 2, child 1
        // give 3 + 2 + 1 = 6.
        for (int i = 0; i < groupPosition; i++) {
            String areaString = keys.get(i);
            ArrayList<BusStationSearchData> station = stationsByArea.get(areaString);
            if (!ValidationUtils.isEmpty(station)) {
                position += station.size();
            }
        }

        position += childPosition;

        return position;
    }

    public BusStationSearchData getStationAt(int groupPosition, int childPosition) {
        BusStationSearchData station = null;
        if (!stationsByArea.isEmpty() && stationsByArea.size() > groupPosition) {
            try {
                List<String> strList = new ArrayList<>(stationsByArea.keySet());
                final String area = strList.get(groupPosition);
                // A child index outside the group throws inside the try and leaves station null,
                // so a bad position yields null.
                station = stationsByArea.get(area).get(childPosition);
            } catch (Exception e) {
                // invalid position: return null
            }
        }

        return station;
    }

    /**
     * Joins the given list of strings with a middle dot ('·') between each item.
     *
     * @param strList a list of strings to join
     * @return a string with the given items joined by middle dots
     */
    public String joinWithDots(List<String> strList) {
        StringBuilder result = new StringBuilder();

        try {
            if (!ValidationUtils.isEmpty(strList)) {
                for (int i = 0; i < strList.size(); i++) {
                    result.append(strList.get(i));
                    if (i < strList.size() - 1) {
                        result.append('\u00B7');
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result.toString();
    }

    public int getStationCount() {
        return this.stationCount;
    }

    @Override
    public void onResult(SearchBusResult _data) {
        initList();
        stationCount = 0;
        // With no station list, the map stays empty and stationCount stays 0, yet the presenter is
        // still notified.
        if (_data.getBusStations() != null) {
            stationCount = _data.getBusStations().size();
            for (StationSearchInfo station : _data.getBusStations()) {
                try {
                    BusStationSearchData searchData = new BusStationSearchData(station.getStation().getName(), String.valueOf(station.getStation().getStationId()), joinWithDots(station.getStation().getBusSuppl().getDisplayId()), station.getStation().getBusSuppl().getDirection(), station.getStation().getGeoCoordinate().getLongitude(), station.getStation().getGeoCoordinate().getLatitude());
                    // Stations sharing an area name gather in one list wherever they appear in the
                    // response.
                    ArrayList<BusStationSearchData> stationList = stationsByArea.get(station.getCityAreaName());
                    if (stationList == null || stationList.size() == 0) {
                        stationList = new ArrayList<>();
                        stationList.add(searchData);
                        stationsByArea.put(station.getCityAreaName(), stationList);
                    } else {
                        stationList.add(searchData);
                        // Putting the existing list back under its key does not move the group,
                        // because LinkedHashMap keeps the original insertion order on
                        // re-insertion.
                        stationsByArea.put(station.getCityAreaName(), stationList);
                    }
                } catch (Exception e) {
                    // A station whose conversion throws, for example one with no supplementary
                    // data, is printed and skipped while the loop continues.
                    e.printStackTrace();
                }
            }
        }

        notifyPresenter();
    }
}
