/*
 * View for the edit screen, showing favorites as a list or as a map keyed by Long, the item being
 * edited, a title and whether saving is enabled.
 */
package com.skt.tts.mobility.ui.favorite;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;
import java.util.Map;

public interface IFavoriteEditView extends ICommonUseCaseView {

    void showFavoriteList(List<IFavoriteData> list);

    void showFavoriteMap(Map<Long, IFavoriteData> map);

    void setTitle(String value);

    void showEditData(IFavoriteData data);

    void setSaveEnabled(boolean enable);

}
