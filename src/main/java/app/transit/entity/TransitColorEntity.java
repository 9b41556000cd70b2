/*
 * Holds the color settings for one transit type: several type keys, a type name, a type color, a
 * font color and an extra value. The values are copied from a TransitColor DTO and can be
 * converted back. Bus type and subway line type are numeric keys, while train, express bus and
 * intercity bus types are strings. mId belongs only to the entity, and neither conversion touches
 * it.
 */
package app.transit.entity;

import com.skt.tts.bigmac.transport.dto.common.TransitColor;

public class TransitColorEntity {


    /**
     * Not set by the DTO constructor and not copied by toTransitColor; it changes only through
     * setId or a direct write.
     */
    public long mId;
    public String mTransitType;
    /**
     * Kept as long, like mSubwayLineTypeId, while the other type keys are strings.
     */
    public long mBusType;
    public long mSubwayLineTypeId;
    public String mTrainType;
    public String mExpressBusType;
    public String mIntercityBusType;
    public String mTypeName;
    public String mTypeColor;
    /**
     * Font color is kept separate from mTypeColor and is copied both ways independently.
     */
    public String mFontColor;
    /**
     * Carried through both conversions unchanged and otherwise unused in this class.
     */
    public String mEtc;


    public TransitColorEntity() {
    }

    /**
     * Copies ten DTO fields and leaves mId at 0; a null transitColor throws NullPointerException.
     */
    public TransitColorEntity(TransitColor transitColor) {

        mTransitType = transitColor.getTransitType();
        mBusType = transitColor.getBusType();
        mSubwayLineTypeId = transitColor.getSubwayLineTypeId();
        mTrainType = transitColor.getTrainType();
        mExpressBusType = transitColor.getExpressBusType();
        mIntercityBusType = transitColor.getIntercityBusType();
        mTypeName = transitColor.getTypeName();
        mTypeColor = transitColor.getTypeColor();
        mFontColor = transitColor.getFontColor();
        mEtc = transitColor.getEtc();


    }

    public long getBusType() {
        return mBusType;
    }

    public String getEtc() {
        return mEtc;
    }

    public String getExpressBusType() {
        return mExpressBusType;
    }

    public String getFontColor() {
        return mFontColor;
    }

    public long getId() {
        return mId;
    }

    public String getIntercityBusType() {
        return mIntercityBusType;
    }

    public long getSubwayLineTypeId() {
        return mSubwayLineTypeId;
    }

    public String getTrainType() {
        return mTrainType;
    }

    public String getTransitType() {
        return mTransitType;
    }

    public String getTypeColor() {
        return mTypeColor;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public void setBusType(long mBusType) {
        this.mBusType = mBusType;
    }

    public void setEtc(String mEtc) {
        this.mEtc = mEtc;
    }

    public void setExpressBusType(String mExpressBusType) {
        this.mExpressBusType = mExpressBusType;
    }

    public void setFontColor(String mFontColor) {
        this.mFontColor = mFontColor;
    }

    public void setId(long mId) {
        this.mId = mId;
    }

    public void setIntercityBusType(String mIntercityBusType) {
        this.mIntercityBusType = mIntercityBusType;
    }

    public void setSubwayLineTypeId(long mSubwayLineTypeId) {
        this.mSubwayLineTypeId = mSubwayLineTypeId;
    }

    public void setTrainType(String mTrainType) {
        this.mTrainType = mTrainType;
    }

    public void setTransitType(String mTransitType) {
        this.mTransitType = mTransitType;
    }

    public void setTypeColor(String mTypeColor) {
        this.mTypeColor = mTypeColor;
    }

    public void setTypeName(String mTypeName) {
        this.mTypeName = mTypeName;
    }

    @Override
    public String toString() {
        // Prints all eleven fields, mId included, even though mId never reaches the DTO.
        return "TransitColorEntity{" +
                "mId=" + mId +
                ", mTransitType='" + mTransitType + '\'' +
                ", mBusType=" + mBusType +
                ", mSubwayLineTypeId=" + mSubwayLineTypeId +
                ", mTrainType='" + mTrainType + '\'' +
                ", mExpressBusType='" + mExpressBusType + '\'' +
                ", mIntercityBusType='" + mIntercityBusType + '\'' +
                ", mTypeName='" + mTypeName + '\'' +
                ", mTypeColor='" + mTypeColor + '\'' +
                ", mFontColor='" + mFontColor + '\'' +
                ", mEtc='" + mEtc + '\'' +
                '}';
    }
    
    /**
     * Builds a new DTO on each call and sets the same ten fields the constructor read, in the same
     * order. mId is not passed on, so a round trip through this entity drops the id.
     */
    public TransitColor toTransitColor() {
        TransitColor transitColor = new TransitColor();
        transitColor.setTransitType(mTransitType);
        transitColor.setBusType(mBusType);
        transitColor.setSubwayLineTypeId(mSubwayLineTypeId);
        transitColor.setTrainType(mTrainType);
        transitColor.setExpressBusType(mExpressBusType);
        transitColor.setIntercityBusType(mIntercityBusType);
        transitColor.setTypeName(mTypeName);
        transitColor.setTypeColor(mTypeColor);
        transitColor.setFontColor(mFontColor);
        transitColor.setEtc(mEtc);

        return transitColor;
    }
}
