/*
 * Pairs a favorite category, annotated with IFavoriteData.FavoriteCategory, with the time that
 * category's data was last updated, and prints both in toString.
 */
package app.widget.model;

import com.skt.tts.mobility.ui.favorite.IFavoriteData;

public class FavoriteUpdateInfo {

    /**
     * 찜 카테고리
     */
    @IFavoriteData.FavoriteCategory
    public int favoriteCategory;

    /**
     * 데이터 업데이트 시간
     */
    public long updateAt;

    /**
     * Leaves favoriteCategory and updateAt at 0 until they are assigned.
     */
    public FavoriteUpdateInfo() {
    }

    public FavoriteUpdateInfo(@IFavoriteData.FavoriteCategory final int favoriteCategory, final long updateAt) {
        this.favoriteCategory = favoriteCategory;
        this.updateAt = updateAt;
    }

    @Override
    public String toString() {
        return "FavoriteUpdateInfo{" +
                "favoriteCategory=" + favoriteCategory +
                ", updateAt=" + updateAt +
                '}';
    }
}
