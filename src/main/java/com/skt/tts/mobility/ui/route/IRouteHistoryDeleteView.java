/*
 * Declares showing the selected count and a message, and enabling or disabling delete.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IRouteHistoryDeleteView extends ICommonUseCaseView {
    void showDeletedCount(int selectedSize);
    void showMessage(String message);
    void setDeleteEnabled(boolean enabled);
}
