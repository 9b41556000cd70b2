/*
 * Stores one favorite item read from an IFavoriteData, plus a list index, label and rank that the
 * interface read here does not supply. Fields are public and also reachable through getters and
 * setters, and nothing converts the entity back to IFavoriteData.
 */
package app.transit.entity;

import com.skt.tts.mobility.ui.favorite.IFavoriteData;

public class FavoriteDataEntity {

    public long favoriteId;
    public int favoriteCategory;
    public String label;
    public int favoriteType;
    public int index;
    public long updateAt;
    /**
     * Not set by either constructor; only setRank or a direct write changes it.
     */
    public int rank;

    public FavoriteDataEntity() {
    }

    /**
     * Copies id, category, type and update time from data and takes index from the caller. label
     * stays null and rank stays 0 until their setters run. A null data throws
     * NullPointerException.
     */
    public FavoriteDataEntity(IFavoriteData data, int index) {

        favoriteId = data.getFavoriteId();
        favoriteCategory = data.getFavoriteCategory();
        favoriteType = data.getFavoriteType();
        this.index = index;
        updateAt = data.getUpdateAt();
    }

    public int getFavoriteCategory() {
        return favoriteCategory;
    }

    public long getFavoriteId() {
        return favoriteId;
    }

    public String getLabel() {
        return label;
    }

    public int getFavoriteType() {
        return favoriteType;
    }

    public int getIndex() {
        return index;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public int getRank() {
        return rank;
    }

    public void setFavoriteCategory(int mFavoriteCategory) {
        this.favoriteCategory = mFavoriteCategory;
    }

    public void setFavoriteId(long mFavoriteId) {
        this.favoriteId = mFavoriteId;
    }

    public void setLabel(String mLabel) {
        this.label = mLabel;
    }

    public void setIndex(int mIndex) {
        this.index = mIndex;
    }

    public void setFavoriteType(int mFavoriteType) {
        this.favoriteType = mFavoriteType;
    }

    public void setUpdateAt(long mUpdateAt) {
        this.updateAt = mUpdateAt;
    }

    public void setRank(int mRank) {
        this.rank = mRank;
    }
}
