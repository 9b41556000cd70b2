/*
 * Holds one search response split into four lists of SearchData: POIs, subway stations, bus lines
 * and bus stations. onResult clears and refills each list from the matching section of
 * SearchPoiResult, then notifies the presenter once. The keyword is stored separately through its
 * setter and getter.
 */
package com.skt.tts.mobility.ui.search.model;

import com.skt.tts.bigmac.transport.dto.common.BusLineSearchInfo;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.search.SearchPoiResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.ui.search.SearchData;

import java.util.ArrayList;
import java.util.List;

public class SearchModel extends DtoModel<SearchPoiResult> {
    /**
     * The lists are final and refilled in place, so the references the getters return stay valid
     * across searches.
     */
    public final ArrayList<SearchData> poiResults = new ArrayList<>();
    public final ArrayList<SearchData> subwayStationResults = new ArrayList<>();;
    public final ArrayList<SearchData> busLineResults = new ArrayList<>();;
    public final ArrayList<SearchData> busStationResults = new ArrayList<>();;
    /**
     * Starts empty rather than null.
     */
    public String keyword = "";

    public SearchModel(IPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onResult(SearchPoiResult searchPoiResult) {
        // A null result keeps the previous lists and sends no notification.
        if (searchPoiResult == null) {
            return;
        }

        // Each list is cleared before its own null check, so a result with no POI section empties
        // the old POIs instead of keeping them.
        poiResults.clear();
        if (searchPoiResult != null && searchPoiResult.getPois() != null) {
            final List<PoiSearchInfo> pois = searchPoiResult.getPois();
            for (int i = 0; i < pois.size(); i ++) {
                SearchData data = new SearchData(pois.get(i));
                poiResults.add(data);
            }
        }

        subwayStationResults.clear();
        if (searchPoiResult != null && searchPoiResult.getSubwayStations() != null) {
            for(final StationSearchInfo subwayStation : searchPoiResult.getSubwayStations()){
                // The leading number marks the station kind: 2 here and 4 for bus stations. These
                // are the values deleteSearchHistory in SearchHistoryModel switches on.
                SearchData data = new SearchData(2, subwayStation);
                subwayStationResults.add(data);
            }
        }

        busLineResults.clear();
        if (searchPoiResult != null && searchPoiResult.getBusLines() != null) {
            for(final BusLineSearchInfo busLine : searchPoiResult.getBusLines()){
                SearchData data = new SearchData(busLine);
                busLineResults.add(data);
            }
        }

        busStationResults.clear();
        if (searchPoiResult != null && searchPoiResult.getBusStations() != null) {
            for(final StationSearchInfo busStation : searchPoiResult.getBusStations()){
                SearchData data = new SearchData(4, busStation);
                busStationResults.add(data);
            }
        }

        // One notification covers all four lists.
        notifyPresenter();
    }

    public ArrayList<SearchData> getBusStationResults() {
        return busStationResults;
    }

    public String getKeyword() {
        return keyword;
    }

    public ArrayList<SearchData> getPoiResults() {
        return poiResults;
    }

    public ArrayList<SearchData> getSubwayStationResults() {
        return subwayStationResults;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
