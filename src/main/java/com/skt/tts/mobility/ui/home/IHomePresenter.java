/*
 * User actions the home screen forwards to its presenter: notice taps, menu, search, marketing
 * popup paging, destination alarm and refresh.
 */
package com.skt.tts.mobility.ui.home;

public interface IHomePresenter {

    void onNoticeSelected(long noticeId);

    void onMenuClicked();

    void onSearchClicked();

    void showNextMarketingPopup();

    void onDestinationAlarmClicked();

    void onRefresh();
}
