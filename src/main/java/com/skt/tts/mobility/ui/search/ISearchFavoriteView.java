/*
 * View contract that shows a list of favorites and a message about favorites on the search screen.
 */
package com.skt.tts.mobility.ui.search;

import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;

/**
 * 최근목록(검색) - 즐겨찾기 리스트를 보여주는 뷰
 *
 */

public interface ISearchFavoriteView extends ICommonUseCaseView {

    void showFavoriteList(List<IFavoriteData> favoriteDataList);
    void showFavoriteMessage(String message);

}
