/*
 * Settings screen output: the settings list and profile, auto-start and notification switch
 * states, the commute work type with a user-info flag, version text with an update flag, and the
 * login or logout state.
 */
package com.skt.tts.mobility.ui.home;

import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface ISettingView extends ICommonUseCaseView {

    void showSettings();

    void showProfile();

    void showAutoStart(boolean isChecked);

    void showNotificationEnabled(boolean isChecked);

    void showCommuteWorkType(TypeValue.CommuteWorkEnumType type, boolean bUserInfoEnabled);

    void showVersion(String versionInfo, boolean bUpdate);

    void showLogin();

    void showLogout();
}
