/*
 * View for subway favorites; unlike the other favorite views it extends ILifecycleView rather than
 * ICommonUseCaseView.
 */
package com.skt.tts.mobility.ui.favorite;

import com.skt.tts.commonlib.pattern.ILifecycleView;

import java.util.List;

public interface IFavoriteSubwayView extends ILifecycleView {

    void showSubwayList(List<IFavoriteData> list);

    void showMessage(String msg);

    void setLoading(boolean isLoading);

}
