/*
 * Declares how the city setup screen is updated: a list of BusCityCode entries, a progress
 * indicator, whether confirm is enabled, and an error message.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;

public interface IBusSearchCitySetupView extends ICommonUseCaseView {
    void showCityList(List<BusCityCode> cityList);

    void setProgressVisible(boolean visible);

    void setConfirmEnabled(boolean enabled);

    void showErrorMessage(String message);
}
