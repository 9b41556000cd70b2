/*
 * Splash screen output: a typed message, an update dialog with version, text and an exit-to-store
 * flag, navigation home, and error text.
 */
package com.skt.tts.mobility.ui.home;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface ISplashView extends ICommonUseCaseView {
    void showMessage(int type, String message);

    void showUpdateDialog(String version, boolean exitToStore, String updateText);

    void navigateToHome();

    void showError(String message);
}
