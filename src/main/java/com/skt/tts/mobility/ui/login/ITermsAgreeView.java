/*
 * View type for terms agreement; it adds nothing to ICommonUseCaseView.
 */
package com.skt.tts.mobility.ui.login;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface ITermsAgreeView extends ICommonUseCaseView {
}
