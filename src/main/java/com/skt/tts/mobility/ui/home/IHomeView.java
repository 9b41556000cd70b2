/*
 * Operations a presenter calls on the home screen: switching tabs, showing loading or empty
 * states, dialogs, popups, notice details and search results, and adjusting layout. It extends the
 * common use-case view, so implementations also answer those shared calls.
 */
package com.skt.tts.mobility.ui.home;

import com.skt.tts.bigmac.transport.dto.common.MarketingPopup;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.search.SearchData;

public interface IHomeView extends ICommonUseCaseView {

    void showTabSelected(int tabIndex);

    void showPermissionRequest();

    void showConfirmDialog(boolean finish, String alertTitle, String alertMessage);

    void showLoading();

    void showEmptyState();

    void showLoginScreen();

    void showMarketingPopup(MarketingPopup marketingPopup);

    void showNoticeDetail(long noticeId, int noticeTypeEnum);

    void refreshHome();

    void showNoticeNewIcon();

    void showSearchResult(SearchData searchMenuData, int searchType);

    void setTitleBottomMargin(int bottomMargin);
}
