/*
 * Keeps the user's saved home and office places as names, integer coordinates, POI ids and route
 * flags. setHomeData and setOfficeData fill one side from a SearchPoiData, getHomeData and
 * getOfficeData turn a side back into a new SearchPoiData, and getMyFavorite packs both sides into
 * one PoiMyFavorite. A side counts as set for these conversions only when both of its coordinates
 * are positive, while isHomeData and isOfficeData look only at the name.
 */
package com.skt.tts.mobility.datas;

import com.skt.tts.mobility.transport.dto.response.poi.PoiMyFavorite;

public class CommuteData {
    /**
     * getOfficeType returns this value only while both office coordinates are positive, and 0
     * otherwise.
     */
    public int mOfficeType = 0;

    public String mHomeName = "";
    public String mOfficeName = "";
    public int mHomeX = 0;
    public int mHomeY = 0;
    public int mOfficeX = 0;
    public int mOfficeY = 0;
    public String mHomePoiId = null;
    public String mOfficePoiId = null;
    /**
     * -1 marks a flag never assigned: setHomeData and setOfficeData replace any flag of 0 or less
     * with 18, and the remove methods reset it to 0, so neither path stores -1 again.
     */
    public int mHomeRpFlag = -1;
    public int mOfficeRpFlag = -1;

    public SearchPoiData getHomeData() {
        // Both coordinates must be positive; a place at 0 on either axis, including the state left
        // by removeHomeData, yields null, and the coordinates are handed to SearchPoiData as
        // decimal strings.
        if (this.mHomeX > 0 && this.mHomeY > 0) {
            SearchPoiData data = new SearchPoiData();
            data.setPoiName(this.getHomeName());
            data.setPosX(String.valueOf(this.getHomeX()));
            data.setPosY(String.valueOf(this.getHomeY()));
            data.setPoiId(this.getHomePoiId());
            data.setRpFlag(this.getHomeRpFlag());
            return data;
        } else
            return null;
    }

    public String getHomeName() {
        return mHomeName;
    }

    public String getHomePoiId() {
        return mHomePoiId;
    }

    public int getHomeRpFlag() {
        return mHomeRpFlag;
    }

    public int getHomeX() {
        return mHomeX;
    }

    public int getHomeY() {
        return mHomeY;
    }

    public PoiMyFavorite getMyFavorite(){
        PoiMyFavorite myFavorite = new PoiMyFavorite();

        // Only sides with positive coordinates are copied, so an unset side leaves those
        // PoiMyFavorite fields untouched.
        if(getHomeX() > 0 && getHomeY() > 0){
            myFavorite.setHomeNoorX(String.valueOf(getHomeX()));
            myFavorite.setHomeNoorY(String.valueOf(getHomeY()));
            myFavorite.setHomePoiId(getHomePoiId());
            // A -1 flag becomes 0 before the narrowing cast to byte; values above 127 wrap, for
            // example 200 becomes -56, while the default 18 fits unchanged.
            myFavorite.setHomeRpFlag((byte)((getHomeRpFlag() != -1)?getHomeRpFlag():0x0));
            myFavorite.setHomeCustName(getHomeName());
        }

        if(getOfficeX() > 0 && getOfficeY() > 0){
            myFavorite.setOfficeNoorX(String.valueOf(getOfficeX()));
            myFavorite.setOfficeNoorY(String.valueOf(getOfficeY()));
            myFavorite.setOfficePoiId(getOfficePoiId());
            myFavorite.setOfficeRpFlag((byte)((getOfficeRpFlag() != -1)?getOfficeRpFlag():0x0));
            myFavorite.setOfficeCustName(getOfficeName());
        }

        return myFavorite;
    }

    public SearchPoiData getOfficeData() {
        if (this.mOfficeX > 0 && this.mOfficeY > 0) {
            SearchPoiData data = new SearchPoiData();
            data.setPoiName(this.getOfficeName());
            data.setPosX(String.valueOf(this.getOfficeX()));
            data.setPosY(String.valueOf(this.getOfficeY()));
            data.setPoiId(this.getOfficePoiId());
            data.setRpFlag(this.getOfficeRpFlag());
            return data;
        } else
            return null;
    }

    public String getOfficeName() {
        return mOfficeName;
    }

    public String getOfficePoiId() {
        return mOfficePoiId;
    }

    public int getOfficeRpFlag() {
        return mOfficeRpFlag;
    }

    public int getOfficeType() {
        if (this.mOfficeX > 0 && this.mOfficeY > 0)
            return mOfficeType;
        else
            return 0;
    }

    public int getOfficeX() {
        return mOfficeX;
    }

    public int getOfficeY() {
        return mOfficeY;
    }

    public boolean isHomeData() {
        // Checks only the name, so after setHomeName alone this is true even though getHomeData
        // still returns null for zero coordinates.
        return (mHomeName != null && !mHomeName.isEmpty());
    }

    public boolean isOfficeData() {
        return (mOfficeName != null && !mOfficeName.isEmpty());
    }

    public void removeHomeData() {
        this.setHomeName("");
        // Removal writes an empty id and flag 0 instead of the initial null and -1, so a cleared
        // object differs from a new one in getHomePoiId and getHomeRpFlag, yet its zero
        // coordinates still make getHomeData return null.
        this.setHomePoiId("");
        this.setHomeRpFlag(0);
        this.setHomeX(0);
        this.setHomeY(0);
    }

    public void removeOfficeData() {
        this.setOfficeName("");
        this.setOfficePoiId("");
        this.setOfficeRpFlag(0);
        this.setOfficeX(0);
        this.setOfficeY(0);
    }

    public void setHomeData(SearchPoiData data) {
        if (data != null) {
            this.setHomeName(data.getPoiName());
            this.setHomePoiId(data.getPoiId());
            this.setHomeRpFlag(data.getRpFlag() > 0? data.getRpFlag() :18);// rpFlag가 없으면 기본값 18
            // Integer.valueOf throws NumberFormatException when the position string is null or not
            // a decimal integer; name, id and flag are already assigned by then, so a failure
            // leaves this side partly updated.
            this.setHomeX(Integer.valueOf(data.getPosX()));
            this.setHomeY(Integer.valueOf(data.getPosY()));
        }
    }

    public void setHomeName(String homeName) {
        this.mHomeName = homeName;
    }

    public void setHomePoiId(String homePoiId) {
        this.mHomePoiId = homePoiId;
    }

    public void setHomeRpFlag(int homeRpFlag) {
        this.mHomeRpFlag = homeRpFlag;
    }

    public void setHomeX(int x) {
        this.mHomeX = x;
    }

    public void setHomeY(int y) {
        this.mHomeY = y;
    }


    public void setOfficeData(SearchPoiData data) {
        if (data != null) {
            this.setOfficeName(data.getPoiName());
            this.setOfficePoiId(data.getPoiId());
            this.setOfficeRpFlag(data.getRpFlag() > 0? data.getRpFlag() : 18);// rpFlag가 없으면 기본값 18
            // Same parsing as setHomeData: a bad position string throws after the office name, id
            // and flag are already written.
            this.setOfficeX(Integer.valueOf(data.getPosX()));
            this.setOfficeY(Integer.valueOf(data.getPosY()));
        }
    }

    public void setOfficeName(String officeName) {
        this.mOfficeName = officeName;
    }

    public void setOfficePoiId(String officePoiId) {
        this.mOfficePoiId = officePoiId;
    }

    public void setOfficeRpFlag(int officeRpFlag) {
        this.mOfficeRpFlag = officeRpFlag;
    }

    public void setOfficeType(int mOfficeType) {
        this.mOfficeType = mOfficeType;
    }

    public void setOfficeX(int x) {
        this.mOfficeX = x;
    }

    public void setOfficeY(int y) {
        this.mOfficeY = y;
    }
}
