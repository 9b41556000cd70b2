/*
 * Describes one station as it sits on one line of a subway map, gathering data from three sources.
 * The city comes from the map DTO; the line id, name and subway type come from the line entry; the
 * station id, name, map coordinates and city code come from the station. The caller also hands in
 * a list of line numbers, which is stored as given. Every field has a getter and a setter, and
 * nothing converts the entity back.
 */
package app.transit.entity;

import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.common.SubwayMapData;

import java.util.ArrayList;

public class SubwayStationEntity {

    public String subwayCity;
    public long lineTypeId;
    public String lineName;
    public String subwayType;
    public long stationId;
    public String stationName;
    /**
     * Station coordinates taken from the station's subway map position.
     */
    public int posX;
    public int posY;
    public int cityCode;
    /**
     * Same list object the caller passed in, so later changes to that list show up here.
     */
    public ArrayList<Integer> lineNumbers;


    public SubwayStationEntity() {
    }
    /**
     * No null checks: a null argument, a map without an id or a station without a map position
     * throws NullPointerException. lineNumberList may be null and is then stored as null.
     */
    public SubwayStationEntity(SubwayMapData subwayMapData, SubwayMapData.LineMap lineMap, Station station, ArrayList<Integer> lineNumberList) {

        subwayCity = subwayMapData.getId().getCity();
        lineTypeId = lineMap.getLineTypeId();
        lineName = lineMap.getName();
        subwayType = lineMap.getSubwayType();
        stationId = station.getStationId();
        stationName = station.getName();
        posX = station.getSubwayMapPosition().getX();
        posY = station.getSubwayMapPosition().getY();
        cityCode = station.getCityCode();
        lineNumbers = lineNumberList;


    }

    public int getCityCode() {
        return cityCode;
    }

    public String getLineName() {
        return lineName;
    }

    public ArrayList<Integer> getLineNumbers() {
        return lineNumbers;
    }

    public long getLineTypeId() {
        return lineTypeId;
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    public long getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getSubwayCity() {
        return subwayCity;
    }

    public String getSubwayType() {
        return subwayType;
    }
    
    public void setCityCode(int mCityCode) {
        this.cityCode = mCityCode;
    }
    
    public void setLineName(String mLineName) {
        this.lineName = mLineName;
    }
    
    /**
     * Stores the reference without copying, like the constructor.
     */
    public void setLineNumbers(ArrayList<Integer> mLineNumbers) {
        this.lineNumbers = mLineNumbers;
    }
    
    public void setLineTypeId(long mLineTypeId) {
        this.lineTypeId = mLineTypeId;
    }
    
    public void setPosX(int mPosX) {
        this.posX = mPosX;
    }
    
    public void setPosY(int mPosY) {
        this.posY = mPosY;
    }
    
    public void setStationId(long mStationId) {
        this.stationId = mStationId;
    }
    
    public void setStationName(String mStationName) {
        this.stationName = mStationName;
    }
    
    public void setSubwayCity(String mSubwayCity) {
        this.subwayCity = mSubwayCity;
    }
    
    public void setSubwayType(String mSubwayType) {
        this.subwayType = mSubwayType;
    }

    @Override
    public String toString() {
        // Prints all ten fields, with lineNumbers in ArrayList's own bracketed form.
        return "SubwayStationEntity{" +
                "subwayCity='" + subwayCity + '\'' +
                ", lineTypeId=" + lineTypeId +
                ", lineName='" + lineName + '\'' +
                ", subwayType='" + subwayType + '\'' +
                ", stationId=" + stationId +
                ", stationName='" + stationName + '\'' +
                ", posX=" + posX +
                ", posY=" + posY +
                ", cityCode=" + cityCode +
                ", lineNumbers=" + lineNumbers +
                '}';
    }
}
