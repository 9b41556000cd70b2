/*
 * The common view plus a hook that shows a push notification's title and body.
 */
package com.skt.tts.mobility.ui.push;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IUnusedUserView extends ICommonUseCaseView
{
    void showPushContent(String title, String body);
}
