/*
 * Holds a reverse geocoding result and turns it into address strings and a POI. onResult stores a
 * result and notifies the presenter, while setSearchResult replaces it without notifying. The
 * address getters return an empty string whenever the result, its POI or that POI's address is
 * missing. getUpperAddress and isAddressMissing read the result's own address, while the lot and
 * road getters read the POI's address. getPoi also fills an empty entrance list from the entrance
 * field, so setEntrance must be called first for that fallback to carry a coordinate.
 */
package com.skt.tts.mobility.ui.route.model;

import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.search.SearchReverseGeocodingResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.utils.ValidationUtils;

import java.util.ArrayList;

public class FindPoiModel extends DtoModel<SearchReverseGeocodingResult> {

    public SearchReverseGeocodingResult searchResult;
    public GeoCoordinate entrance;

    public FindPoiModel(IPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onResult(SearchReverseGeocodingResult result) {
        searchResult = result;
        notifyPresenter();
    }

    /**
     * Replaces the result without notifying the presenter; null clears it.
     */
    public void setSearchResult(SearchReverseGeocodingResult result) {
        searchResult = result;
    }

    public String getUpperAddress() {
        if (searchResult != null && searchResult.getAddress() != null) {
            return searchResult.getAddress().getUpper();
        }
        return "";
    }

    public String getSimpleLotAddress() {
        if (searchResult != null && searchResult.getPoi() != null && searchResult.getPoi().getAddress() != null) {
            return searchResult.getPoi().getAddress().getSimpleLotAddress();
        }
        return "";
    }

    public String getLotAddress() {
        if (searchResult != null && searchResult.getPoi() != null && searchResult.getPoi().getAddress() != null) {
            return searchResult.getPoi().getAddress().getLotAddress();
        }
        return "";
    }

    public String getRoadAddress() {
        if (searchResult != null && searchResult.getPoi() != null && searchResult.getPoi().getAddress() != null) {
            Address address = searchResult.getPoi().getAddress();
            // Builds the road address from four parts of the POI's address (upper, middle, road
            // name and building index) through Address.makeAddress, instead of reading a stored
            // string.
            return Address.makeAddress(address.getUpper(), address.getMiddle(), address.getRoadName(), address.getBuildingIndex());
        }
        return "";
    }

    public boolean isAddressMissing() {
        return searchResult == null || searchResult.getAddress() == null;
    }

    /**
     * Returns null when the result or its top-level address is absent, even if a POI exists. The
     * check is made on the result's address, but the POI is what gets returned.
     */
    public PoiSearchInfo getPoi() {
        if (searchResult != null && searchResult.getAddress() != null) {
            Address address = searchResult.getAddress();
            // Changes the stored address in place. When it has no entrances, a one-element list
            // holding the current entrance is set, so later calls see a non-empty list and keep
            // that first value.
            if (ValidationUtils.isEmpty(address.getEntrances())) {
                ArrayList<GeoCoordinate> ents = new ArrayList<GeoCoordinate>();
                ents.add(entrance);
                address.setEntrances(ents);
            }

            return searchResult.getPoi();
        }
        return null;
    }

    public void setEntrance(GeoCoordinate entrance) {
        this.entrance = entrance;
    }
}
