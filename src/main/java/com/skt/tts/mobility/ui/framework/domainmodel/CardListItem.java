/*
 * Parcelable card record holding a card's uuid, category, type, name, company name and number,
 * plus flags for default and expired. The eight-argument constructor fills every field through its
 * setters. The Parcel constructor rebuilds an instance from exactly what writeToParcel writes, in
 * the same order.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description : Card 정보 모델
 *
 */
public class CardListItem implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates, so every slot
     * starts as null.
     */
    public static final Creator<CardListItem> CREATOR = new Creator<CardListItem>() {
        @Override
        public CardListItem createFromParcel(Parcel in) {
            return new CardListItem(in);
        }

        @Override
        public CardListItem[] newArray(int size) {
            return new CardListItem[size];
        }
    };

    public String mCardUuid;             // 카드 uuid
    public String mCardCategory;         // 카드 카테고리
    public String mCardType;             // 카드 타입
    public boolean mIsDefault;           // 기본카드 여부

    public String mCardName;             // 카드 이름
    public String mCardCompanyName;      // 카드 회사명
    public String mCardNumber;           // 카드번호
    public boolean mIsExpired;

    /**
     * Each argument is stored unchanged through its setter, nulls included.
     */
    public CardListItem(String cardUuid, String cardCategory, String mCardType, boolean mIsDefault,
                        String mCardName , String cardCompanyName, String mCardNumber, boolean mIsExpired) {

        this.setCardUuid(cardUuid);
        this.setCardCategory(cardCategory);
        this.setCardType(mCardType);
        this.setIsDefault(mIsDefault);
        this.setCardName(mCardName);
        this.setCardCompanyName(cardCompanyName);
        this.setCardNumber(mCardNumber);
        this.setIsExpired(mIsExpired);
    }


    /**
     * Reads in the exact order of writeToParcel. Each boolean comes back from a byte, where any
     * non-zero value means true.
     */
    public CardListItem(Parcel in) {
        mCardUuid = in.readString();
        mCardCategory = in.readString();
        mCardType = in.readString();
        mIsDefault = in.readByte() != 0;
        mCardName = in.readString();
        mCardCompanyName = in.readString();
        mCardNumber = in.readString();
        mIsExpired = in.readByte() != 0;
    }


    public String getCardCategory() {
        return mCardCategory;
    }

    public void setCardCategory(String cardCategory) {
        mCardCategory = cardCategory;
    }


    public String getCardCompanyName() {
        return mCardCompanyName;
    }

    public void setCardCompanyName(String cardCompanyName) {
        mCardCompanyName = cardCompanyName;
    }

    public String getCardName() {
        return mCardName;
    }

    public void setCardName(String cardName) {
        mCardName = cardName;
    }

    public String getCardNumber() {
        return mCardNumber;
    }

    public void setCardNumber(String cardNumber) {
        mCardNumber = cardNumber;
    }

    public String getCardType() {
        return mCardType;
    }

    public void setCardType(String cardType) {
        mCardType = cardType;
    }

    public String getCardUuid() {
        return mCardUuid;
    }

    public void setCardUuid(String cardUuid) {
        mCardUuid = cardUuid;
    }


    public boolean isDefault() {
        return mIsDefault;
    }

    public void setIsDefault(boolean isDefault) {
        mIsDefault = isDefault;
    }


    public boolean isExpired() {
        return mIsExpired;
    }

    public void setIsExpired(boolean isExpired) {
        mIsExpired = isExpired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCardUuid);
        dest.writeString(mCardCategory);
        dest.writeString(mCardType);
        // Each boolean is written as a single byte, 1 or 0, because it is read back with readByte.
        dest.writeByte((byte) (mIsDefault ? 1 : 0));
        dest.writeString(mCardName);
        dest.writeString(mCardCompanyName);
        dest.writeString(mCardNumber);
        // The expired flag goes last, matching the final read in the Parcel constructor, so a new
        // field must be added at the same position in both places.
        dest.writeByte((byte) (mIsExpired ? 1 : 0));
    }
}
