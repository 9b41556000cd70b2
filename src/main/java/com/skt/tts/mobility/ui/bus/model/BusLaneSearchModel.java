/*
 * Turns a bus-line search response into lines grouped by city area and serves them to an
 * expandable list by group and child index. onResult rebuilds busLanesByCity from the response and
 * notifies the presenter. highlightKeyword then decorates the stored items in place, and getLane
 * and getFlatPosition turn group/child positions into items or flat indexes using the map's
 * insertion order. The map is exposed through a public field and getters, so callers hold the same
 * instance that later results clear and refill.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.skt.tts.bigmac.transport.dto.common.BusLineSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.search.SearchBusResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.bus.BusLaneSearchData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BusLaneSearchModel extends DtoModel<SearchBusResult> {

    /**
     * Set from the size of the response's line list before parsing, so it also counts entries the
     * parse loop later skips; neither clearResults nor a response without a list resets it.
     */
    public int busLineCount = 0;
    /**
     * Insertion-ordered, so group index n is the nth city area first met in the response.
     */
    public Map<String, ArrayList<BusLaneSearchData>> busLanesByCity = new LinkedHashMap<>();

    public BusLaneSearchModel(IPresenter presenter) {
        super(presenter);
    }

    public void clearResults() {
        busLanesByCity.clear();
    }

    public Map<String, ArrayList<BusLaneSearchData>> getBusLanesByCity() {
        return busLanesByCity;
    }

    /**
     * Recomputes every item's highlighted name against keyword and returns the same map instance,
     * not a copy.
     */
    public Map<String, ArrayList<BusLaneSearchData>> highlightKeyword(String keyword) {
        Set<String> keys = busLanesByCity.keySet();
        for (String key : keys) {
            ArrayList<BusLaneSearchData> laneValues = busLanesByCity.get(key);
            for (BusLaneSearchData data : laneValues) {
                String group = data.getLaneName();
                data.setHighlightedName(TransportTextUtil.highlightText(BaseApplication.getInstance(), group, keyword));
            }
        }
        return busLanesByCity;
    }

    /**
     * Returns null when the map is empty, when groupPosition is not below the group count, or when
     * the lookup throws.
     */
    public BusLaneSearchData getLane(int groupPosition, int childPosition) {
        BusLaneSearchData laneItem = null;
        if (!busLanesByCity.isEmpty()) {
            if (busLanesByCity.size() > groupPosition) {
                try {
                    // Keys are copied to a list so a group can be picked by index; the
                    // LinkedHashMap keeps the order from onResult.
                    List<String> keys = new ArrayList<>(busLanesByCity.keySet());
                    // A child index outside its group throws here and the exception is swallowed,
                    // so the method returns null.
                    laneItem = busLanesByCity.get(keys.get(groupPosition)).get(childPosition);
                } catch (Exception ignored) {
                }
            }
        }

        return laneItem;
    }

    /**
     * Counts the items in all earlier groups and adds childPosition. With group sizes 3 and 2,
     * position (1,1) gives 3 + 1 = 4. Returns -1 when the map is empty or groupPosition is not
     * below the group count; childPosition is not checked against its group.
     */
    public int getFlatPosition(int groupPosition, int childPosition) {
        int count = -1;
        if (!busLanesByCity.isEmpty() && busLanesByCity.size() > groupPosition) {
            List<String> keys = new ArrayList<>(busLanesByCity.keySet());
            count = 0;
            for (int i = 0; i < groupPosition; i++) {
                String key = keys.get(i);
                ArrayList<BusLaneSearchData> groupValue = busLanesByCity.get(key);
                if (!ValidationUtils.isEmpty(groupValue)) {
                    count += groupValue.size();
                }
            }
            count += childPosition;
        }
        return count;
    }

    public int getBusLineCount() {
        return busLineCount;
    }

    @Override
    public void onResult(SearchBusResult data) {
        busLanesByCity.clear();
        if (data.getBusLines() != null) {
            busLineCount = data.getBusLines().size();
            for (BusLineSearchInfo info : data.getBusLines()) {
                try {
                    // A direction such as "A-B" yields start A and end B. Text without a dash
                    // makes index 1 throw, and the catch skips that line.
                    String startEndStation[] = info.getDirection().split("-");
                    // The displayed city falls back to the area name when the city name is null,
                    // but grouping below always uses the area name.
                    BusLaneSearchData searchData = new BusLaneSearchData(
                            info.getLineBus().getName(),
                            String.valueOf(info.getLineBus().getLineId()),
                            info.getLineBus().getType(),
                            info.getCityName() == null ? info.getCityAreaName() : info.getCityName(),
                            startEndStation[0],
                            startEndStation[1]);
                    // Lines from the same area are appended in response order to one group.
                    ArrayList<BusLaneSearchData> group = busLanesByCity.get(info.getCityAreaName());
                    if (group == null || group.size() == 0) {
                        group = new ArrayList<>();
                        group.add(searchData);
                        busLanesByCity.put(info.getCityAreaName(), group);
                    } else {
                        group.add(searchData);
                        busLanesByCity.put(info.getCityAreaName(), group);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The presenter is notified even when the response had no lines and the map is empty.
        notifyPresenter();
    }

}
