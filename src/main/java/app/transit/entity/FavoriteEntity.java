/*
 * Keeps one favorite record built from an IFavoriteData with a caller-supplied index, stored as
 * plain fields. The text held in mFavoriteName is reached through the getJsonData and setJsonData
 * pair rather than through accessors named after the field. Nothing here converts the entity back
 * to IFavoriteData.
 */
package app.transit.entity;

import com.skt.tts.mobility.ui.favorite.IFavoriteData;

public class FavoriteEntity {



    public long mFavoriteId;
    public int mFavoriteCategory;
    /**
     * Read by getJsonData and written by setJsonData; no accessor carries the field's own name.
     */
    public String mFavoriteName;
    public int mFavoriteType;
    public int mIndex;
    public long mUpdateAt;

    public FavoriteEntity() {
    }
    /**
     * mFavoriteName is not read from favoriteData and stays null until setJsonData is called.
     * A null favoriteData throws NullPointerException.
     */
    public FavoriteEntity(IFavoriteData favoriteData, int index) {

        mFavoriteId = favoriteData.getFavoriteId();
        mFavoriteCategory = favoriteData.getFavoriteCategory();
        mFavoriteType = favoriteData.getFavoriteType();
        // index comes from the caller, not from favoriteData.
        mIndex = index;
        mUpdateAt = favoriteData.getUpdateAt();


    }

    public int getFavoriteCategory() {
        return mFavoriteCategory;
    }

    public long getFavoriteId() {
        return mFavoriteId;
    }

    /**
     * Returns mFavoriteName unchanged, so it is null for an entity built by either constructor
     * until a value is set.
     */
    public String getJsonData() {
        return mFavoriteName;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getFavoriteType() {
        return mFavoriteType;
    }

    public long getUpdateAt() {
        return mUpdateAt;
    }
    
    public void setFavoriteCategory(int mFavoriteCategory) {
        this.mFavoriteCategory = mFavoriteCategory;
    }
    
    public void setFavoriteId(long mFavoriteId) {
        this.mFavoriteId = mFavoriteId;
    }
    
    public void setJsonData(String mFavoriteName) {
        this.mFavoriteName = mFavoriteName;
    }
    
    public void setIndex(int mIndex) {
        this.mIndex = mIndex;
    }
    
    public void setFavoriteType(int mFavoriteType) {
        this.mFavoriteType = mFavoriteType;
    }
    
    public void setUpdateAt(long mUpdateAt) {
        this.mUpdateAt = mUpdateAt;
    }
}
