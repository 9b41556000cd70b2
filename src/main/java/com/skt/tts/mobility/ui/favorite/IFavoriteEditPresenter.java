/*
 * Edit-mode callbacks for starting, saving, canceling, deleting and selecting items, and for
 * saving a nickname or a route's three names.
 */
package com.skt.tts.mobility.ui.favorite;

public interface IFavoriteEditPresenter {
    void onEditStart();

    void onSave();

    void onCancel();

    void onDelete(IFavoriteData item);

    void deleteBusStation(FavoriteBusStationData item);

    void onSelectAll();

    void onSelect(IFavoriteData item);

    void saveNickName(IFavoriteData item, String value);

    void saveRoute(FavoriteRouteData item, String origin, String destination, String wayPoint);
}
