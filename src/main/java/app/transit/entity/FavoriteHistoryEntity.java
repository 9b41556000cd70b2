/*
 * Records when a favorite category was last updated, pairing the category value with a timestamp.
 * After construction it offers getters only, though both fields stay public and writable.
 */
package app.transit.entity;

import com.skt.tts.mobility.ui.favorite.IFavoriteData;

public class FavoriteHistoryEntity {

    /**
     * @see IFavoriteData.FavoriteCategory
     */
    @IFavoriteData.FavoriteCategory
    public int favoriteCategory;
    public long updateAt;


    public FavoriteHistoryEntity() {
    }

    /**
     * Stores both arguments as given; neither is checked against a range here.
     */
    public FavoriteHistoryEntity(@IFavoriteData.FavoriteCategory int category, long updateAt) {
        favoriteCategory = category;
        this.updateAt = updateAt;

    }

    public int getFavoriteCategory() {
        return favoriteCategory;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    @Override
    public String toString() {
        return "FavoriteHistoryEntity{" +
                "favoriteCategory=" + favoriteCategory +
                ", updateAt=" + updateAt +
                '}';
    }
}
