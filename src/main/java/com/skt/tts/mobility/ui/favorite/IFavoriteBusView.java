/*
 * View driven for bus favorites: it shows an item list, a message and a loading state.
 */
package com.skt.tts.mobility.ui.favorite;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;

public interface IFavoriteBusView extends ICommonUseCaseView {

    void showFavorites(List<IFavoriteData> list);

    void showMessage(String msg);

    void setLoading(boolean isLoading);

}
