/*
 * Holds the map state for one screen, the selected city and the map type, and loads the map bitmap
 * for that pair through BitmapImageHelper. The city starts from the saved preference. Station
 * lookups all go to SubwayFacade, most with the current map type and the rest with a fixed type or
 * none. changeSubwayType and loadMapBitmap both read currentCity, so set the city first;
 * saveCurrentCity also persists it for later sessions.
 */
package com.skt.tts.mobility.ui.subway.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.pattern.Model;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.framework.utils.BitmapImageHelper;

import app.facade.SubwayFacade;
import app.widget.model.SubwayMapInfo;
import app.widget.model.SubwayStationInfo;

import java.util.List;

public class SubwayMapModel extends Model
{
    public String currentCity = "SEOUL";
    public String subwayType = "SUBWAY_GENERAL";

    /**
     * Created in initMap; releaseBitmap and both bitmap loaders assume it exists.
     */
    public BitmapImageHelper bitmapHelper;

    public SubwayMapModel(Context context, IPresenter presenter) {
        super(presenter);
        initMap();
    }

    public final void initMap() {
        bitmapHelper = new BitmapImageHelper();
        currentCity = UseCasePreference.getLastSelectedSubwayRegion();
    }

    public void releaseBitmap() {
        bitmapHelper.releaseBitmap();
    }

    /**
     * Writes the preference before updating the field, so the next SubwayMapModel that is built
     * picks this city up in initMap.
     */
    public void saveCurrentCity(String cityCode) {
        UseCasePreference.setLastSelectedSubwayRegion(cityCode);
        setCurrentCity(cityCode);
    }

    public void setCurrentCity(String cityCode) {
        currentCity = cityCode;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    /**
     * The map image is requested even when the type is unchanged, and the presenter is notified
     * whether or not map info was found for the city.
     */
    public void changeSubwayType(String subwayType) {
        if (!TextUtils.equals(this.subwayType, subwayType)) {
            this.subwayType = subwayType;
        }
        SubwayMapInfo subwayCity = SubwayFacade.getSubwayCity(currentCity);
        if (subwayCity != null) {
        	bitmapHelper.getBitmap(subwayCity.getImagePathByType(this.subwayType));
        }

        notifyPresenter();
    }

    /**
     * An empty city or the unknown marker is replaced with Seoul in currentCity itself, not just
     * for this load. Any exception from the lookup or the image load, including a city with no map
     * info, is recorded with the city name and yields null.
     */
    public Bitmap loadMapBitmap() {
        // fall back to Seoul when no usable city is set
        if (TextUtils.isEmpty(currentCity) || currentCity.equals("SUBWAYCITY_UNKNOWN")) {
            currentCity = "SEOUL";
        }

        SubwayMapInfo subwayCity = null;
        try {
            subwayCity = SubwayFacade.getSubwayCity(currentCity);
            return bitmapHelper.getBitmap(subwayCity.getImagePathByType(this.subwayType));
        } catch (Exception e) {
            Crashlytics.recordException(new Exception("SubwayMapModel nCurrentCity = "+currentCity, e));
        }
        return null;
    }

    public SubwayStationInfo getMapTile(int mapX, int mapY) {
        return SubwayFacade.findNearestStation(mapX,mapY,currentCity,subwayType);
    }

    /**
     * True only when the express map has an entity for this id, whatever the current map type.
     */
    public boolean hasExpressStation(long stationId) {
        Object expressStation = SubwayFacade.getStationEntity("SUBWAY_EXPRESS", stationId);
        if (expressStation != null) {
            return true;
        } else {
            return false;
        }
    }

    public List<Long> getRelatedIds(long stationId) {
        return SubwayFacade.findNearbyStationIds(subwayType,stationId);
    }

    public String getDisplayName(long stationId) {
    	return SubwayFacade.getCityName(subwayType,stationId);
    }

    public long getStationOrder(long stationId) {
        return SubwayFacade.getCityId(subwayType,stationId);
    }

    public long getStationNumber(long stationId) {
        return SubwayFacade.getCityId(stationId);
    }

    public String getSubwayLabel(long stationId) {
        return SubwayFacade.getStationLabel("SUBWAY_GENERAL",stationId);
    }

    public String getShortName(long stationId) {
        return SubwayFacade.getStationName(subwayType, stationId);
    }

    public List<Integer> getLineNumbers(long stationId) {
        return SubwayFacade.getStationLines("SUBWAY_GENERAL",stationId);
    }

    public String getLineColor(long stationId) {
        return SubwayFacade.getStationName(subwayType,stationId);
    }

    public Point getPointPosition(long stationId) {
        return SubwayFacade.getStationPoint(subwayType,stationId);
    }

}
