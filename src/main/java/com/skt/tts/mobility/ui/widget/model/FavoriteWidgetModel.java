/*
 * Keeps the favorites chosen for one widget id in memory and moves them to and from storage
 * through FavoriteDbHelper. The constructor loads the stored list, addData and removeFavorite edit
 * that in-memory list by favorite id, and removeWidget and saveWidgets write to storage by first
 * deleting the rows kept under an id and then saving a list. getSelectableFavorites gathers bus
 * and subway favorites from FavoriteManager, and getConfigureModels wraps them as view models,
 * ticking those already on the widget.
 */
package com.skt.tts.mobility.ui.widget.model;

import com.skt.tts.commonlib.pattern.Model;
import com.skt.tts.commonlib.pattern.Presenter;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import app.facade.FavoriteDbHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FavoriteWidgetModel extends Model {
    /**
     * Favorites currently on the widget; when loadFavorites returned null this stays null, addData
     * then ignores input and containsFavorite reports false.
     */
    public List<IFavoriteData> widgetDataList;
    public final int widgetId;

    public FavoriteWidgetModel(Presenter presenter, int widgetId) {
        super(presenter);
        this.widgetId = widgetId;
        // Loading here means widgetDataList is filled before any other method of the model runs.
        this.reload();
    }

    /**
     * Adds only when no entry with the same favorite id is present, so repeated adds keep one
     * copy; the change stays in memory until saveWidgets or removeWidget writes it.
     */
    public final void addData(IFavoriteData favoriteData) {
        if (!this.containsFavorite(favoriteData)) {
            List<IFavoriteData> dataList = this.widgetDataList;
            if (dataList != null) {
                dataList.add(favoriteData);
            }
        }

    }

    /**
     * One view model per selectable favorite, bus entries before subway ones as
     * getSelectableFavorites orders them; an entry is checked when containsFavorite finds its id
     * in widgetDataList.
     */
    public final ArrayList<WidgetConfigureViewModel> getConfigureModels() {
        ArrayList<WidgetConfigureViewModel> models = new ArrayList<>();
        Iterable<IFavoriteData> favorites = this.getSelectableFavorites();
        if (favorites != null) {
            Iterator<IFavoriteData> iterator = favorites.iterator();

            while(iterator.hasNext()) {
                IFavoriteData data = iterator.next();
                WidgetConfigureViewModel model = new WidgetConfigureViewModel(data);
                if (this.containsFavorite(data)) {
                    model.setChecked(true);
                }

                models.add(model);
            }
        }

        return models;
    }

    /**
     * Reads storage afresh instead of using widgetDataList, so unsaved addData or removeFavorite
     * changes do not show here.
     */
    public final ArrayList<WidgetConfigureViewModel> getWidgetModels() {
        List<IFavoriteData> widgets = this.loadWidgets(this.widgetId);
        ArrayList<WidgetConfigureViewModel> models = new ArrayList<>();
        if (widgets != null) {
            Iterator<IFavoriteData> iterator = widgets.iterator();

            while(iterator.hasNext()) {
                IFavoriteData data = iterator.next();
                models.add(new WidgetConfigureViewModel(data));
            }
        }

        return models;
    }

    /**
     * Each source is filtered into a temporary list first and the survivors are then copied into
     * the result.
     */
    public final ArrayList<IFavoriteData> getSelectableFavorites() {
        ArrayList<IFavoriteData> favorites = new ArrayList<>();
        FavoriteManager manager = FavoriteManager.getInstance();
        Iterable<?> busFavorites = manager.getBusFavorites(true);
        if (busFavorites != null) {
            // only bus stations of type 42 that have at least one bus line
            List<Object> filtered = new ArrayList<>();
            Iterator<?> iterator = busFavorites.iterator();

            Object item;
            while(iterator.hasNext()) {
                item = iterator.next();
                IFavoriteData data = (IFavoriteData)item;
                boolean hasBusLines = false;
                // Items of any other type keep hasBusLines false and are dropped; the cast below
                // is only reached for type 42.
                if (data.getFavoriteType() == 42) {
                    FavoriteBusStationData stationData = (FavoriteBusStationData)data;
                    hasBusLines = true;
                    Collection<?> busLines = stationData.getBusLines();
                    if (busLines == null || busLines.isEmpty()) {
                        hasBusLines = false;
                    }
                }

                if (hasBusLines) {
                    filtered.add(item);
                }
            }

            iterator = filtered.iterator();

            while(iterator.hasNext()) {
                item = iterator.next();
                favorites.add((IFavoriteData)item);
            }
        }

        // Subway favorites are appended after the bus ones, so the result holds all bus entries
        // and then all subway entries.
        manager = FavoriteManager.getInstance();
        Iterable<?> subwayFavorites = manager.getSubwayFavorites(true);
        if (subwayFavorites != null) {
            // only favorites of type 31
            List<Object> filtered = new ArrayList<>();
            Iterator<?> iterator = subwayFavorites.iterator();

            Object item;
            while(iterator.hasNext()) {
                item = iterator.next();
                IFavoriteData data = (IFavoriteData)item;
                boolean matches = false;
                if (data.getFavoriteType() == 31) {
                    matches = true;
                }

                if (matches) {
                    filtered.add(item);
                }
            }

            iterator = filtered.iterator();

            while(iterator.hasNext()) {
                item = iterator.next();
                favorites.add((IFavoriteData)item);
            }
        }

        return favorites;
    }

    public final int getWidgetId() {
        return this.widgetId;
    }

    /**
     * Matches by favorite id, not by object identity; returns false when the list is null or
     * empty.
     */
    public final boolean containsFavorite(IFavoriteData favoriteData) {
        Iterable<IFavoriteData> dataList = this.widgetDataList;
        if (dataList != null) {
            Iterator<IFavoriteData> iterator = dataList.iterator();

            while(iterator.hasNext()) {
                IFavoriteData data = iterator.next();
                if (data.getFavoriteId() == favoriteData.getFavoriteId()) {
                    return true;
                }
            }
        }

        return false;
    }

    public final List<IFavoriteData> loadWidgets(int widgetId) {
        List<IFavoriteData> widgets = FavoriteDbHelper.loadFavorites(widgetId);
        return widgets;
    }

    /**
     * Replaces the in-memory list wholesale with what storage holds, discarding unsaved edits.
     */
    public final void reload() {
        this.widgetDataList = this.loadWidgets(this.widgetId);
    }

    /**
     * Matches are gathered in a first pass and removed in a second, because structurally changing
     * a standard Java list while iterating it throws ConcurrentModificationException; every entry
     * sharing the id is removed. Expects widgetDataList to be non-null.
     */
    public final void removeFavorite(IFavoriteData favoriteData) {
        Iterable<IFavoriteData> dataList = this.widgetDataList;

        Collection<IFavoriteData> matches = new ArrayList<>();
        Iterator<IFavoriteData> iterator = dataList.iterator();

        while(iterator.hasNext()) {
            IFavoriteData data = iterator.next();
            boolean sameId = false;
            if (data.getFavoriteId() == favoriteData.getFavoriteId()) {
                sameId = true;
            }

            if (sameId) {
                matches.add(data);
            }
        }

        iterator = matches.iterator();

        while(iterator.hasNext()) {
            IFavoriteData match = iterator.next();
            List<IFavoriteData> currentList = this.widgetDataList;
            currentList.remove(match);
        }

    }

    /**
     * Does nothing when widgetDataList is null; otherwise the rows stored for the given id are
     * deleted and the in-memory list is then saved under that same id.
     */
    public final void removeWidget(int widgetId) {
        List<IFavoriteData> dataList = this.widgetDataList;
        if (dataList != null) {
            FavoriteDbHelper.deleteByCategory(widgetId);
            List<IFavoriteData> currentList = this.widgetDataList;
            FavoriteDbHelper.saveFavorites(currentList, widgetId);
        }

    }

    /**
     * Old rows for widgetId are deleted before the favorites taken from the models are saved, so
     * stored rows are replaced instead of added to; widgetDataList is not changed, so call reload
     * to see the result. A null models list leaves storage untouched.
     */
    public final void saveWidgets(List<WidgetConfigureViewModel> models, int widgetId) {
        if (models != null) {
            ArrayList<IFavoriteData> favorites = new ArrayList<>();
            Iterator<WidgetConfigureViewModel> iterator = models.iterator();

            while(iterator.hasNext()) {
                WidgetConfigureViewModel model = iterator.next();
                favorites.add(model.getWidgetModel());
            }

            FavoriteDbHelper.deleteByCategory(widgetId);
            FavoriteDbHelper.saveFavorites(favorites, widgetId);
        }

    }
}
