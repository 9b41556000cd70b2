/*
 * Maps a crowd type string to a color string, copied from AppCommonProfile.CrowdColor and
 * convertible back with toCrowdColor.
 */
package app.transit.entity;

import com.skt.tts.bigmac.transport.dto.common.AppCommonProfile;

public class SubwayCrowdColorEntity {


    /**
     * Not read from the DTO and not written back by toCrowdColor; only setId or a direct write
     * sets it.
     */
    public long mId;
    public String mCarCrowdType;
    public String mColor;

    public SubwayCrowdColorEntity() {
    }
    /**
     * A null crowdColor throws NullPointerException.
     */
    public SubwayCrowdColorEntity(AppCommonProfile.CrowdColor crowdColor) {

        mCarCrowdType = crowdColor.getCarCrowdType();
        mColor = crowdColor.getColor();

    }

    public String getCarCrowdType() {
        return mCarCrowdType;
    }

    public String getColor() {
        return mColor;
    }

    public long getId() {
        return mId;
    }
    
    public void setCarCrowdType(String mCarCrowdType) {
        this.mCarCrowdType = mCarCrowdType;
    }
    
    public void setColor(String mColor) {
        this.mColor = mColor;
    }
    
    public void setId(long mId) {
        this.mId = mId;
    }
    
    @Override
    public String toString() {
        return "SubwayCrowdColorEntity{" +
                "mId=" + mId +
                ", mCarCrowdType='" + mCarCrowdType + '\'' +
                ", mColor='" + mColor + '\'' +
                '}';
    }
    
    /**
     * Creates a new DTO on each call holding the crowd type and color; mId is left out, so a round
     * trip drops it.
     */
    public AppCommonProfile.CrowdColor toCrowdColor() {
        AppCommonProfile.CrowdColor crowdColor = new AppCommonProfile.CrowdColor();
        crowdColor.setCarCrowdType(mCarCrowdType);
        crowdColor.setColor(mColor);

        return crowdColor;
    }
}
