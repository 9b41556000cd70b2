/*
 * Holds one city code record copied from AppCommonProfile.CityCode together with a caller-supplied
 * index, and converts back with toCityCode. The index belongs only to this entity: it is not read
 * from the DTO and not written back.
 */
package app.transit.entity;

import com.skt.tts.bigmac.transport.dto.common.AppCommonProfile;

public class CityCodeEntity {


    public int mCityCode;
    public String mCityName;
    public String mCityAreaName;
    public int mCityIndex;

    public CityCodeEntity() {
    }

    /**
     * Copies the three DTO fields and stores index as given; a null cityCode throws
     * NullPointerException.
     */
    public CityCodeEntity(AppCommonProfile.CityCode cityCode, int index) {

        mCityCode = cityCode.getCityCode();
        mCityName = cityCode.getCityName();
        mCityAreaName = cityCode.getCityAreaName();
        mCityIndex = index;

    }

    public String getCityAreaName() {
        return mCityAreaName;
    }

    public int getCityCode() {
        return mCityCode;
    }

    public int getCityIndex() {
        return mCityIndex;
    }

    public String getCityName() {
        return mCityName;
    }
    
    public void setCityAreaName(String mCityAreaName) {
        this.mCityAreaName = mCityAreaName;
    }
    
    public void setCityCode(int mCityCode) {
        this.mCityCode = mCityCode;
    }
    
    public void setCityIndex(int mCityIndex) {
        this.mCityIndex = mCityIndex;
    }
    
    public void setCityName(String mCityName) {
        this.mCityName = mCityName;
    }
    
    @Override
    public String toString() {
        return "CityCodeEntity{" +
                "mCityCode=" + mCityCode +
                ", mCityName='" + mCityName + '\'' +
                ", mCityAreaName='" + mCityAreaName + '\'' +
                ", mCityIndex=" + mCityIndex +
                '}';
    }
    
    /**
     * Builds a new DTO on each call from code, name and area name; mCityIndex is dropped, so a
     * round trip loses it.
     */
    public AppCommonProfile.CityCode toCityCode() {
        AppCommonProfile.CityCode cityCode = new AppCommonProfile.CityCode();
        cityCode.setCityCode(mCityCode);
        cityCode.setCityName(mCityName);
        cityCode.setCityAreaName(mCityAreaName);
        return cityCode;
    }
}
