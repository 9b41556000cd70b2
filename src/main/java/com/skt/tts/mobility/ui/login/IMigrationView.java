/*
 * View type for the migration screen; it adds nothing to ICommonUseCaseView.
 */
package com.skt.tts.mobility.ui.login;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IMigrationView extends ICommonUseCaseView {
}
