/*
 * Callbacks that a menu layout's presenter receives for user actions and the menu's lifecycle,
 * plus a hook for updated login information.
 */
package com.skt.tts.mobility.ui.framework.widget;

import com.skt.tts.mobility.manager.tlogin.TLoginDto;

public interface IMenuLayoutPresenter {
    void onMenuOpened();

    void onMenuClosed();

    void onLoginClicked();

    void onLogoutClicked();

    void onRefresh();

    void onSettingsClicked();

    void onHelpClicked();

    void onDetach();

    void onLoginUpdated(TLoginDto loginInfo);

}
