/*
 * Holds one subway station's city, id, name, map position, line numbers and update time as public
 * fields. Some getters use shorter names than their fields, such as getX for posX and getLines for
 * lineNumbers. toString labels itself StationInfo and leaves out the line numbers and update time.
 */
package app.widget.model;

import java.util.ArrayList;

public class SubwayStationInfo {

    public String subwayCity;
    public long stationId;
    public String stationName;
    public int posX;
    public int posY;
    public ArrayList<Integer> lineNumbers;
    public long updateAt;

    /**
     * Returns the stored list itself, so a caller that changes it also changes this station.
     */
    public ArrayList<Integer> getLines() {
        return lineNumbers;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public int getX() {
        return posX;
    }

    public int getY() {
        return posY;
    }

    public long getStationId() {
        return stationId;
    }

    public String getSubwayCity() {
        return subwayCity;
    }

    /**
     * Keeps the given list reference; later changes by the caller show through getLines.
     */
    public void setLineNumbers(ArrayList<Integer> lineNumbers) {
        this.lineNumbers = lineNumbers;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public void setStationId(long stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setSubwayCity(String subwayCity) {
        this.subwayCity = subwayCity;
    }

    @Override
    public String toString() {
        return "StationInfo{" +
                "subwayCity='" + subwayCity + '\'' +
                ", stationId=" + stationId +
                ", stationName='" + stationName + '\'' +
                ", posX=" + posX +
                ", posY=" + posY +
                '}';
    }
}
