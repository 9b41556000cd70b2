/*
 * Describes one city's subway map: remote URLs for a regular and an express map, each as PNG and
 * SVG, plus local PNG file paths built from the city name. The local directory is a static value
 * shared by all instances. It is read once when the class loads, so the application context must
 * already be available when the class is first used. The paths depend only on baseDir and city,
 * not on any stored URL.
 */
package app.widget.model;

import android.text.TextUtils;

import com.skt.tts.bigmac.repository.database.SubwayDatabase;
import com.skt.tts.bigmac.transport.dto.common.SubwayMapData;
import com.skt.tts.commonlib.application.BaseApplication;

import java.io.File;

public class SubwayMapInfo {

    public static String baseDir;

    static {
        // Runs once per class load. Later changes to the data directory are not picked up unless
        // baseDir is reassigned.
        baseDir = SubwayDatabase.getDataDirectory(BaseApplication.getContext());
    }

    public String city;
    public long lastUpdateAt;
    public String imageUrl;
    public String svgImageUrl;
    public String expressImageUrl;
    public String expressSvgImageUrl;

    public SubwayMapInfo() {

    }

    /**
     * City and lastUpdateAt come from data.getId(), so a SubwayMapData without an id throws
     * NullPointerException here.
     */
    public SubwayMapInfo(SubwayMapData data) {
        this.setCity(data.getId().getCity());
        this.setLastUpdateAt(data.getId().getLastUpdateAt());
        this.setImageUrl(data.getImageUrl());
        this.setSvgImageUrl(data.getSvgImageUrl());
        this.setExpressImageUrl(data.getExpressImageUrl());
        this.setExpressSvgImageUrl(data.getExpressSvgImageUrl());
    }

    public String getExpressImagePath() {
        // For city "Seoul" this gives baseDir/seoul_express.png; a null city throws
        // NullPointerException.
        return SubwayMapInfo.baseDir + File.separator + this.city.toLowerCase() + "_express" + ".png";
    }

    public String getExpressImageUrl() {
        return expressImageUrl;
    }

    /**
     * Same naming as the express path without the suffix; for example, "Seoul" gives
     * baseDir/seoul.png.
     */
    public String getImagePath() {
        return SubwayMapInfo.baseDir + File.separator + this.city.toLowerCase() + ".png";
    }

    /**
     * Only the exact string "SUBWAY_EXPRESS" selects the express file. Any other value, including
     * null, gives the regular map path.
     */
    public String getImagePathByType(final String subwayType) {
        if (TextUtils.equals("SUBWAY_EXPRESS", subwayType)) {
            return this.getExpressImagePath();
        }
        return this.getImagePath();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getLastUpdateAt() {
        return lastUpdateAt;
    }

    public String getCity() {
        return city;
    }

    public void setExpressImageUrl(String expressImageUrl) {
        this.expressImageUrl = expressImageUrl;
    }

    public void setExpressSvgImageUrl(String expressSvgImageUrl) {
        this.expressSvgImageUrl = expressSvgImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastUpdateAt(long lastUpdateAt) {
        this.lastUpdateAt = lastUpdateAt;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSvgImageUrl(String svgImageUrl) {
        this.svgImageUrl = svgImageUrl;
    }

    @Override
    public String toString() {
        return "SubwayMapInfo{" +
                "subwayCity='" + city + '\'' +
                ", lastUpdateAt=" + lastUpdateAt +
                ", imageUrl='" + imageUrl + '\'' +
                ", svgImageUrl='" + svgImageUrl + '\'' +
                ", expressImageUrl='" + expressImageUrl + '\'' +
                ", expressSvgImageUrl='" + expressSvgImageUrl + '\'' +
                '}';
    }
}
