/*
 * Login view contract; the only addition is progress visibility control.
 */
package com.skt.tts.mobility.ui.login;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface ITLoginView extends ICommonUseCaseView {

    void setProgressVisible(boolean visible);
}
