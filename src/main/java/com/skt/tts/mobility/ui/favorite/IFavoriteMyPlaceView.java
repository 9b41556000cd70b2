/*
 * View for the My Place list, showing an item count and an array of place items, and clearing
 * them.
 */
package com.skt.tts.mobility.ui.favorite;

import com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IFavoriteMyPlaceView extends ICommonUseCaseView {

    void showItemCount(int count);

    void showPlaceItems(MyFavoritePlaceItem[] placeItems);

    void clearItems();

}
