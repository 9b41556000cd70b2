/*
 * View for site favorites, showing a list, a message and a loading state.
 */
package com.skt.tts.mobility.ui.favorite;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;

public interface IFavoriteSiteView extends ICommonUseCaseView {

    void showSiteList(List<IFavoriteData> list);

    void showMessage(String msg);

    void setLoading(boolean isLoading);

}
