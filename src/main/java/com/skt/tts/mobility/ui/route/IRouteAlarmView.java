package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

/**
 * View for the alarm list, covering the count, the empty state, loading and dialogs.
 */
public interface IRouteAlarmView extends ICommonUseCaseView {
    void setTitle(String title);

    void showCount(boolean includeReset, int count);

    void setEnabledState(boolean defaultAlarmEnabled);

    void showDialog(String title, String message);

    void setSwitchChecked(boolean checked);

    void setEmptyVisible(boolean visible);

    void setLoading(boolean visible);
}
