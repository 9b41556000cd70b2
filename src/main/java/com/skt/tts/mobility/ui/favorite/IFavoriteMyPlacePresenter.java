/*
 * Receives My Place list events: view readiness, taps on a place item and the chosen commute work
 * type.
 */
package com.skt.tts.mobility.ui.favorite;

import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem;

public interface IFavoriteMyPlacePresenter {

    void onViewReady();

    void onPlaceItemClick(MyFavoritePlaceItem item);

    void onCommuteTypeSelected(TypeValue.CommuteWorkEnumType commuteWorkType);
}
