package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

/**
 * View for the alarm list, covering the count, the empty state, edit mode and the place names.
 */
public interface IRouteAlarmView extends ICommonUseCaseView {
    void setTitle(String title);

    void showCount(boolean includeReset, int count);

    void setEmptyStateVisible(boolean isEmpty);

    void showPlaceNames(String startName, String endName);

    void setDeleteEnabled(boolean enabled);

    void setAddAlarmEnabled(boolean enabled);

    void showEditMode(boolean isEditMode);
}
