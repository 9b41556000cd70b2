/*
 * Holds the POI details returned by a details request and turns them into display strings, a
 * favorite record and a search record. onResult stores the response's POI and notifies the
 * presenter; every accessor then reads poiDetails and falls back to "", null, -1 or false while it
 * is still null. setDistance and setFavoriteId write into the loaded details, so they only take
 * effect after onResult. The location field is written only through setLocation and is not read
 * inside this class.
 */
package com.skt.tts.mobility.ui.search.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.PoiDetailsInfo;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.search.SearchPoiDetailsResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.search.SearchData;

public class SearchPoiDetailsModel extends DtoModel<SearchPoiDetailsResult> {

    /**
     * Null until onResult receives a non-null response; every reader below checks it or catches
     * the resulting exception.
     */
    public PoiDetailsInfo poiDetails;
    public GeoCoordinate location;

    /**
     * The context argument is not used.
     */
    public SearchPoiDetailsModel(Context context, IPresenter presenter) {
        super(presenter);


    }

    /**
     * 두 좌표에 대한 실거리를 가져온다
     */
    public int distanceBetween(GeoCoordinate source, GeoCoordinate target) {
        // The cast drops the fractional part, so 123.9 becomes 123; a null source or target throws
        // before the distance is computed.
        return (int)(DistanceUtil.distanceBetween(source.getLatitude(), source.getLongitude(),
                target.getLatitude(), target.getLongitude()));
    }

    /**
     * Returns null while no details are loaded; the address comes from the POI object and the
     * coordinate from the navigation location.
     */
    public FavoritePlaceData toFavoritePlace() {
        if (poiDetails != null) {
            FavoritePlaceData place = new FavoritePlaceData();
            place.setAddress(poiDetails.getPoi());
            place.setGeoCoordinate(poiDetails.getNavLocation());
            place.setType("POI");
            return place;
        }
        return null;
    }

    public SearchData toSearchData() {
        // There is no null check, so a null poiDetails throws inside the try, the trace is printed
        // and null is returned; unlike toFavoritePlace this also copies the center location.
        try {
            PoiSearchInfo searchInfo = new PoiSearchInfo();
            searchInfo.setAddress(poiDetails.getPoi());
            searchInfo.setNavLocation(poiDetails.getNavLocation());
            searchInfo.setCenterLocation(poiDetails.getCenterLocation());

            return new SearchData(searchInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 추가정보를 텍스트로 변환하여 리턴한다.
     */
    public String getAddInfoText() {

        if (poiDetails == null || TextUtils.isEmpty(poiDetails.getAddInfo())) {
            return "";
        }

        // For example "A;B;C" gives "A\nB\nC", with no trailing newline; String.split drops
        // trailing empty parts, so "A;B;" gives "A\nB".
        String[] textArray = poiDetails.getAddInfo().split(";");

        StringBuilder builder = new StringBuilder();

        if (textArray != null && textArray.length > 0) {
            for(int i = 0; i < textArray.length; i++) {
                builder.append(textArray[i]);

                if (i < (textArray.length - 1)) {
                    builder.append('\n');
                }
            }
        }

        return builder.toString();
    }

    public Bitmap loadPinBitmap(Context context) {
        // Returns null when the resource is not a BitmapDrawable, for example a vector drawable.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.route_pin_m_none);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }

    public String getDistanceText() {
        if (poiDetails != null) {
            return TransportTextUtil.formatDistanceKm(poiDetails.getDistance());
        }

        return "";
    }

    public long getFavoriteId() {
        // -1 means the details have not loaded yet.
        return poiDetails != null ? poiDetails.getFavoriteId() : -1;
    }

    /**
     * Hyphenates by length after trimming: "15881234" becomes "1588-1234", "050712345678" becomes
     * "0507-1234-5678", "0212345678" becomes "02-1234-5678" and "01012345678" becomes
     * "010-1234-5678"; input that matches no pattern, such as one already containing hyphens,
     * comes back trimmed but unchanged.
     */
    public String getFormattedPhone() {

        String tel = getPhoneNumber();

        if (!TextUtils.isEmpty(tel)) {
            tel = tel.trim();

            if (tel.length() == 8) {
                tel =  tel.replaceFirst("(^[0-9]{4})([0-9]{4})$", "$1-$2");
            } else if (tel.length() == 12) {
                tel =  tel.replaceFirst("(^[0-9]{4})([0-9]{4})([0-9]{4})$", "$1-$2-$3");
            } else {
                tel = tel.replaceFirst("(^02|[0-9]{3})([0-9]{3,4})([0-9]{4})$", "$1-$2-$3");
            }
        } else {
            return "";
        }

        return tel;
    }

    public String getWebsite() {
        return poiDetails != null ? poiDetails.getHttp() : "";
    }

    public String getDescription() {
        return poiDetails != null ? poiDetails.getInfomation() : "";
    }

    public String getCategory() {
        return poiDetails != null ? poiDetails.getCateNm() : "";
    }

    /**
     * A null poiDetails or poi throws inside the try and falls through to the empty string.
     * getPoiName and getRoadAddress work the same way.
     */
    public String getLotAddress() {
        try {
            return poiDetails.getPoi().getLotAddress();
        } catch (Exception e) { }

        return "";
    }

    public GeoCoordinate getNavLocation() {
        // Unlike the string getters, this returns null rather than "" when nothing is loaded.
        return poiDetails != null ? poiDetails.getNavLocation() : null;
    }

    public String getPhoneNumber() {
        return poiDetails != null ? poiDetails.getPhoneNumber() : "";
    }

    public String getPoiName() {
        try {
            return poiDetails.getPoi().getPoiName();
        } catch (Exception e) { }

        return "";
    }

    public String getRoad() {
        return poiDetails != null ? poiDetails.getRoad() : "";

    }

    public String getRoadAddress() {
        try {
            return poiDetails.getPoi().getRoadAddress();
        } catch (Exception e) { }

        return "";
    }

    public boolean isFavorite() {
        return poiDetails != null ? poiDetails.isFavorite() : false;
    }

    @Override
    public void onResult(SearchPoiDetailsResult response) {

        // A null response keeps whatever was loaded before, but the presenter is still notified
        // and sees the old or null details.
        if (response != null) {
            poiDetails = response.getPoi();
        }

        notifyPresenter();

    }

    public void setLocation(GeoCoordinate location) {
        this.location = location;
    }

    /**
     * Has no effect until details have loaded; setFavoriteId behaves the same.
     */
    public void setDistance(int nDistance) {
        if (poiDetails != null) {
            poiDetails.setDistance(nDistance);
        }
    }

    public void setFavoriteId(long favoriteId) {
        if (poiDetails != null) {
            poiDetails.setFavoriteId(favoriteId);
        }
    }
}
