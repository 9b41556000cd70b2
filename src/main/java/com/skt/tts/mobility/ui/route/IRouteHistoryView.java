/*
 * Declares one call that toggles an empty-list state, on top of ICommonUseCaseView.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IRouteHistoryView extends ICommonUseCaseView {
    void setEmptyVisible(boolean visible);
}
