/*
 * Defines favorite and favorite-history storage. Subclasses supply the queries and writes, and two
 * concrete methods build on them: one reports the latest history time for each of seven fixed
 * categories, and one clears a category before inserting its new list. Categories are passed as
 * ints marked with the FavoriteCategory annotation.
 */
package app.alarm.dao;

import app.transit.entity.FavoriteEntity;
import app.transit.entity.FavoriteHistoryEntity;
import app.widget.model.FavoriteUpdateInfo;

import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import java.util.ArrayList;
import java.util.List;

public abstract class FavoriteDao {
    public FavoriteDao() {

    }

    public abstract List<FavoriteEntity> getFavoritesByCategory(@IFavoriteData.FavoriteCategory int category);

    public abstract FavoriteEntity getFavorite(long id);

    public abstract int getNextOrder(@IFavoriteData.FavoriteCategory int category);

    public abstract long getLastUpdateAt(@IFavoriteData.FavoriteCategory int category);

    public abstract int deleteFavoritesByCategory(@IFavoriteData.FavoriteCategory int category);

    public abstract int deleteFavoritesByIds(List<Long> ids);

    public abstract int deleteAllFavorites();

    public abstract int deleteAllHistories();

    public abstract void insertFavorite(FavoriteEntity favoriteEntity);

    public abstract void insertFavorites(List<FavoriteEntity> favorites);

    public abstract void insertHistory(FavoriteHistoryEntity favoriteHistoryEntity);

    public abstract void insertHistories(List<FavoriteHistoryEntity> favoriteHistoryEntities);

    public List<FavoriteUpdateInfo> getDefaultCategories() {
        List<FavoriteUpdateInfo> categories = new ArrayList();
        // Lists the codes 10 through 70 in steps of ten, in that order. Each code is paired with
        // getLastUpdateAt for it, which is 0 in FavoriteDaoImpl when the category has no history.
        categories.add(new FavoriteUpdateInfo(10, this.getLastUpdateAt(10)));
        categories.add(new FavoriteUpdateInfo(20, this.getLastUpdateAt(20)));
        categories.add(new FavoriteUpdateInfo(30, this.getLastUpdateAt(30)));
        categories.add(new FavoriteUpdateInfo(40, this.getLastUpdateAt(40)));
        categories.add(new FavoriteUpdateInfo(50, this.getLastUpdateAt(50)));
        categories.add(new FavoriteUpdateInfo(60, this.getLastUpdateAt(60)));
        categories.add(new FavoriteUpdateInfo(70, this.getLastUpdateAt(70)));
        return categories;
    }

    public void replaceCategoryFavorites(@IFavoriteData.FavoriteCategory int favoriteCategory, List<FavoriteEntity> newFavorites) {
        // The delete always runs first, so a null or empty list leaves the category with no
        // favorites. The new entities are inserted as they are, and their own category fields are
        // not checked against favoriteCategory.
        this.deleteFavoritesByCategory(favoriteCategory);
        if (!ValidationUtils.isEmptyList(newFavorites)) {
            this.insertFavorites(newFavorites);
        }

    }
}
