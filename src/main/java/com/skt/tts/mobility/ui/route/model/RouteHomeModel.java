/*
 * Keeps the departure and destination chosen on a route screen and tells the presenter after each
 * change through Model's notifyPresenter. mSelectionMode decides the target slot: searchAddressAt
 * fills departure in mode 1 and destination otherwise, while clearSelectedSearch empties the
 * opposite slot. searchAddressAt runs two asynchronous TMap lookups, a reverse geocode and then a
 * reverse label, before it builds and stores a SearchData. swapRoutePoints exchanges the two slots
 * and flips the mode.
 */
package com.skt.tts.mobility.ui.route.model;

import android.location.Location;
import android.text.TextUtils;

import com.skt.TmapTnavi.TMapData;
import com.skt.TmapTnavi.TMapLabelInfo;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.pattern.Model;
import com.skt.tts.mobility.base.util.TMapAddressUtil;
import com.skt.tts.mobility.ui.search.SearchData;

public class RouteHomeModel extends Model {

    public SearchData departure;
    public SearchData destination;
    // 1 or 2, toggled by swapRoutePoints
    public int mSelectionMode = 1;

    public RouteHomeModel(IPresenter iPresenter) {
        super(iPresenter);
    }

    public SearchData getDeparture() {
        return departure;
    }

    public SearchData getDestination() {
        return destination;
    }

    public void clearSelectedSearch() {
        // Mode 1 clears destination; any other value, not only 2, clears departure.
        if (mSelectionMode == 1) {
            destination = null;
        } else {
            departure = null;
        }
        notifyPresenter();
    }

    public void searchAddressAt(Location location) {
        // A null location returns without notifying the presenter.
        if (location == null) {
            return;
        }

        TMapPoint tMapPoint = new TMapPoint(location.getLatitude(), location.getLongitude());
        // A coordinate of exactly 0 on either axis is skipped without any change or notification.
        if (tMapPoint.getLongitude() != 0 && tMapPoint.getLatitude() != 0) {

            // The callback runs after the reverse geocode answers, so the slot is updated later,
            // not before this method returns.
            TMapAddressUtil.reverseGeocode(location.getLatitude(), location.getLongitude(), addressInfo -> {
                String address = TMapAddressUtil.getAddressText(addressInfo, true);
                final Address addressObject;
                // An empty address, or one equal to the placeholder string regardless of case,
                // clears the slot for the current mode instead of storing it.
                if (!TextUtils.isEmpty(address) && !address.equalsIgnoreCase("정보없음")) {
                    addressObject = new Address();
                    // The address is stored as a "LOT" type, with city, district, legal dong and
                    // bunji filling the upper, middle, lower and detail parts.
                    addressObject.setAddressType("LOT");
                    addressObject.setUpper(addressInfo.city_do);
                    addressObject.setMiddle(addressInfo.gu_gun);
                    addressObject.setLower(addressInfo.legalDong);
                    addressObject.setDetail(addressInfo.bunji);
                    final GeoCoordinate geoCoordinate = new GeoCoordinate();
                    geoCoordinate.setLatitude(tMapPoint.getLatitude());
                    geoCoordinate.setLongitude(tMapPoint.getLongitude());
                    // The label lookup starts only after a usable address, and the slot is set
                    // only when it answers; if it never calls back, nothing is stored.
                    TMapData.requestReverseLabel(tMapPoint, 17, new TMapData.findReverseLabelCallBack() {
                        @Override
                        public void onFindReverseLabel(TMapLabelInfo labelInfo) {
                            addressObject.setPoiId(labelInfo.label);
                            addressObject.setPoiName(labelInfo.subLabel);
                            final PoiSearchInfo poiSearchInfo = new PoiSearchInfo();
                            poiSearchInfo.setAddress(addressObject);
                            poiSearchInfo.setCenterLocation(geoCoordinate);
                            poiSearchInfo.setNavLocation(geoCoordinate);
                            final SearchData searchData = new SearchData(poiSearchInfo);
                            searchData.setSelected(true);
                            // The mode is read when the label arrives, not when the request
                            // started, so a swapRoutePoints in between sends the result to the
                            // other slot.
                            if (1 == getSelectionMode(RouteHomeModel.this)) {
                                setDeparture(searchData);
                            } else {
                                setDestination(searchData);
                            }
                        }
                    });

                } else {
                    // Clearing goes through the setters, so the presenter is still notified when
                    // the lookup yields no address.
                    if (1 == mSelectionMode) {
                        setDeparture(null);
                    } else {
                        setDestination(null);
                    }

                }
            });
        }
    }

    public static int getSelectionMode(RouteHomeModel model) {
        // Reads the same field the else branch above reads directly; the static form lets the
        // anonymous callback reach it through RouteHomeModel.this.
        return model.mSelectionMode;
    }

    public void setDeparture(SearchData mDeparture) {
        // Every call notifies the presenter, even when the value is null or unchanged.
        this.departure = mDeparture;
        notifyPresenter();
    }

    public void setDestination(SearchData mDestination) {
        this.destination = mDestination;
        notifyPresenter();
    }

    public void swapRoutePoints() {
        SearchData tmp = departure;
        departure = destination;
        destination = tmp;
        // Toggles between 1 and 2; any other value, such as 3, becomes 1.
        mSelectionMode = mSelectionMode == 1 ? 2 : 1;
        notifyPresenter();
    }

}
