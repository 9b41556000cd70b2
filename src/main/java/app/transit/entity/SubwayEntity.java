/*
 * Keeps the image links of one city's subway map, in plain and express variants, each as a regular
 * and an SVG URL, along with the city and the last update time. City and time come from the DTO's
 * id object. The entity offers getters but no setters and no conversion back to the DTO.
 */
package app.transit.entity;

import com.skt.tts.bigmac.transport.dto.common.SubwayMapData;

public class SubwayEntity {

    public String subwayCity;
    public String imageUrl;
    public String svgImageUrl;
    public String expressImageUrl;
    public String expressSvgImageUrl;
    public long lastUpdateAt;


    public SubwayEntity() {

    }


    /**
     * Reads getId() without a null check, so a map DTO lacking its id throws NullPointerException,
     * as does a null subwayMapData.
     */
    public SubwayEntity(SubwayMapData subwayMapData) {

        subwayCity = subwayMapData.getId().getCity();
        lastUpdateAt = subwayMapData.getId().getLastUpdateAt();
        imageUrl = subwayMapData.getImageUrl();
        svgImageUrl = subwayMapData.getSvgImageUrl();
        expressImageUrl = subwayMapData.getExpressImageUrl();
        expressSvgImageUrl = subwayMapData.getExpressSvgImageUrl();
        lastUpdateAt = subwayMapData.getId().getLastUpdateAt();
    }

    public String getExpressImageUrl() {
        return expressImageUrl;
    }

    public String getExpressSvgImageUrl() {
        return expressSvgImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getLastUpdateAt() {
        return lastUpdateAt;
    }

    public String getSubwayCity() {
        return subwayCity;
    }

    public String getSvgImageUrl() {
        return svgImageUrl;
    }
    @Override
    public String toString() {
        return "SubwayEntity{" +
                "subwayCity='" + subwayCity + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", svgImageUrl='" + svgImageUrl + '\'' +
                ", expressImageUrl='" + expressImageUrl + '\'' +
                ", expressSvgImageUrl='" + expressSvgImageUrl + '\'' +
                ", lastUpdateAt=" + lastUpdateAt +
                '}';
    }
}
