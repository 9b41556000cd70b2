/*
 * Shows a list of notice entries with an isNew flag, or hides the list.
 */
package com.skt.tts.mobility.ui.home;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;

public interface INoticeView extends ICommonUseCaseView {
    void showNotices(List<NoticeInfoData> infoDatas, boolean isNew);

    void hideNotices();
}
