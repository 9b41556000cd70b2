/*
 * Help desk view contract that adds nothing beyond the common use-case view methods.
 */
package com.skt.tts.mobility.ui.home;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IHelpDeskView extends ICommonUseCaseView {
}
