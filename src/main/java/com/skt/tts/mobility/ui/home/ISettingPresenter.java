/*
 * Settings screen events: the load request, the auto-start and notification toggles, and taps on
 * help, permission, version, login, logout, notice, volume, profile and work start entries.
 */
package com.skt.tts.mobility.ui.home;

public interface ISettingPresenter {
    void onSettingsLoad();

    void onAutoStartToggled(boolean isChecked);

    void onHelpClicked();

    void onPermissionClicked();

    void onVersionClicked();

    void onLoginClicked();
    void onLogoutClicked();

    void onNoticeClicked();

    void onVolumeClicked();

    void onProfileClicked();

    void onWorkStartClicked();

    void onNotificationToggled(boolean isChecked);
}
