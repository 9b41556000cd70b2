/*
 * Presenter for a menu view whose handlers open a notice web page, a help desk page, the favorites
 * screen or a mail chooser, refresh the screen, and log analytics events. Login is a chain of
 * callbacks: onMenuClosed starts an SSO login through TLoginManager, findTidUser checks whether
 * the returned token belongs to a known user, and onLoginUpdated requests the login, stores the
 * result in UseCasePreference and resets the profile model. onRefresh reads that stored login back
 * into the view, then compares StatusRepository values against stored ones to pick which view
 * calls to make. Each login step reports failure as a short toast, using the server message when
 * the error is a ServiceThrowable.
 */
package com.skt.tts.mobility.ui.framework.widget.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.UserTid;
import com.skt.tts.bigmac.transport.dto.response.user.FindTidUserResult;
import com.skt.tts.bigmac.transport.dto.response.user.TidLoginResult;
import com.skt.tts.bigmac.transport.dto.response.user.UserLoginResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.pattern.Presenter;
import com.skt.tts.mobility.MobilityApplication;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.manager.history.presenter.HistoryManager;
import com.skt.tts.mobility.manager.tlogin.ITLoginListener;
import com.skt.tts.mobility.manager.tlogin.TLoginDto;
import com.skt.tts.mobility.manager.tlogin.presenter.TLoginManager;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.IMenuLayoutPresenter;
import com.skt.tts.mobility.ui.framework.widget.IMenuLayoutView;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.home.LoginInfo;
import com.skt.tts.mobility.ui.home.model.AppProfileModel;
import com.skt.tts.mobility.ui.home.presenter.VersionChecker;

import app.widget.preference.AppPreferences;

public class MenuLayoutPresenter extends Presenter implements IMenuLayoutPresenter {
    /**
     * Same object as the view passed to the superclass, kept with its menu type so the menu calls
     * need no cast.
     */
    public IMenuLayoutView menuView;

    public MenuLayoutPresenter(IMenuLayoutView view) {
        super(view);
        menuView = view;
    }

    @Override
    public void onMenuOpened() {
        // Saving a positive update time as the latest notice id makes hasHistoryChanged see equal
        // values afterwards; e.g. update time 1000 is stored as 1000, so the next refresh takes
        // its hideMenu branch. Zero or negative records nothing.
        long updateTime= StatusRepository.getLastUpdateTime();
        if(updateTime > 0) {
            AppPreferences.setLatestNoticeId(updateTime);
            menuView.hideMenu();
        }

        String title = menuView.getContext().getString(R.string.notice);
        // The notice URL resource is formatted with the map server base URL from ReleaseManager.
        String url = menuView.getContext().getString(R.string.notice_url, ReleaseManager.getMapServerUrl());
        Navigator.getNavigator().openWebPage(title, url, "menu_notice");
        AnalyticsTool.trackEventAll("menu", "tap_tab_notice");
    }

    @Override
    public void onMenuClosed() {
        // The login manager needs an Activity; with any other context the tap does nothing, not
        // even the analytics event.
        if(menuView.getContext() instanceof Activity) {
            AnalyticsTool.trackEventAll("menu", "tap_login");
            new TLoginManager((Activity)menuView.getContext()).startSsoLogin(new ITLoginListener<TLoginDto>() {

                @Override
                public void onFailure(Throwable e) {
                    if(e instanceof ServiceThrowable) {
                        ServiceThrowable ste = (ServiceThrowable)e;
                        CommonToast.showShort(BaseApplication.getAppContext(), ste.getErrorMessage());
                    } else {
                        CommonToast.showShort(BaseApplication.getAppContext(), "T 아이디 로그인을 실패하였습니다.");
                    }
                }

                @Override
                public void onSuccess(TLoginDto result) {
                    // A null result is treated as a failed login rather than passed on.
                    if(result != null) {
                        findTidUser(result);
                    } else {
                        CommonToast.showShort(BaseApplication.getAppContext(), "T 아이디 로그인을 실패하였습니다.");
                    }
                }
            });

        }
    }

    @Override
    public void onLoginClicked() {
        // Only re-reads the stored login and status values; see onRefresh.
        onRefresh();
    }

    /**
     * Compares the installed version string with the value StatusRepository returns from
     * getSavedDeviceId; only when both are non-null and differ does it call showMenu and return
     * true, otherwise, including when either is null, it calls dismissDialog and returns false.
     */
    public final boolean hasNewVersion() {
        String apkVer = VersionChecker.getCurrentVersion(menuView.getContext());
        String deviceVer = StatusRepository.getSavedDeviceId();
        if (apkVer != null && deviceVer != null && (!deviceVer.equals(apkVer))) {
            menuView.showMenu();
            return true;
        } else {
            menuView.dismissDialog();
        }
        return false;
    }

    /**
     * Returns true and calls showProgress when the repository's last update time differs from the
     * stored latest notice id; when they match, as right after onMenuOpened saved it, it calls
     * hideMenu and returns false.
     */
    public final boolean hasHistoryChanged() {
        long historyModel = StatusRepository.getLastUpdateTime();
        long lastUpdateTime = AppPreferences.getLatestNoticeId();
        if (historyModel != lastUpdateTime) {
            menuView.showProgress();
            return true;
        } else {
            menuView.hideMenu();
        }
        return false;
    }

    /**
     * Second login step, called with the SSO result; it casts the view context to Activity, so the
     * view must be Activity-backed as onMenuClosed checks.
     */
    public final void findTidUser(TLoginDto dto) {
        new TLoginManager((Activity)menuView.getContext()).findTidUser(dto.getIdToken(), dto.getState(), new ITLoginListener<FindTidUserResult>() {

            @Override
            public void onFailure(Throwable e) {
                if(e instanceof ServiceThrowable) {
                    ServiceThrowable ste = (ServiceThrowable)e;
                    CommonToast.showShort(BaseApplication.getAppContext(), ste.getErrorMessage());
                } else {
                    CommonToast.showShort(BaseApplication.getAppContext(), "T아이디 검색에 실패하였습니다.");
                }
            }

            @Override
            public void onSuccess(FindTidUserResult result) {
                // A known user only gets their login info shown; a null result or an unknown user
                // goes on to onLoginUpdated, which requests the login itself.
                if (result != null && result.existTidUser()) {
                    menuView.showLoginInfo(dto);
                } else {
                    onLoginUpdated(dto);
                }
            }
        });
    }

    @Override
    public void onLogoutClicked() {
        // Builds the mailto URI by hand, encoding the address, subject and body separately so
        // characters in the user id or subject cannot break the query part.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        StringBuilder uri = new StringBuilder();
        uri.append("mailto:").append(Uri.encode("support@mail.example"));

        String subject = "문의하기";
        uri.append("?subject=").append(Uri.encode(subject));

        StringBuilder body = new StringBuilder();
        body.append("* UserId : ").append(UseCasePreference.getUserId());
        uri.append("&body=").append(Uri.encode(body.toString()));

        intent.setData(Uri.parse(uri.toString()));

        // Without an app that accepts ACTION_SENDTO for this URI, startActivity would throw
        // ActivityNotFoundException, so the missing handler is reported with a toast instead. The
        // analytics event is logged in both cases.
        if(intent.resolveActivity(menuView.getContext().getPackageManager()) != null) {
            menuView.getContext().startActivity(Intent.createChooser(intent, "문의하기"));
        } else {
            CommonToast.showShort(menuView.getContext(), "메일 불러오기에 실패하였습니다");
        }

        AnalyticsTool.trackEventAll("menu", "tap_email");
    }

    @Override
    public void onRefresh() {
        // The view counts as logged in only when stored login info exists, has TID info, and that
        // info has a non-empty subscriber id; every other case shows logged-out with an empty
        // name.
        if (menuView != null) {
            UserLoginResult loginResult = UseCasePreference.getLoginInfo();;
            if(loginResult != null) {
                UserTid loginInfo = loginResult.getTidInfo();
                if(loginInfo != null && !TextUtils.isEmpty(loginInfo.getSubscriberId())) {
                    String loginName = loginInfo.getName();
                    menuView.setLoginState(true, loginName);
                } else {
                    menuView.setLoginState(false, "");
                }
            } else {
                menuView.setLoginState(false, "");
            }

            // Both checks run after the login state is set and each calls one view method; their
            // return values are not used here.
            hasHistoryChanged();
            hasNewVersion();
        }
    }

    @Override
    public void onSettingsClicked() {
        // Formats the help desk URL resource with the map server base URL, as onMenuOpened does
        // for notices.
        String url = menuView.getContext().getString(R.string.help_desk_url, ReleaseManager.getMapServerUrl());
        Navigator.getNavigator().openHelpDesk(url);
        AnalyticsTool.trackEventAll("menu", "tap_tab_faq");
    }

    @Override
    public void onHelpClicked() {
        Navigator.getNavigator().refreshScreen();
        AnalyticsTool.trackEventAll("menu", "tap_tab_setting");
    }

    @Override
    public void onDetach() {
        // Opens the favorites screen, passing the favorite last stored in UseCasePreference.
        Navigator.getNavigator().openFavorites(3400, UseCasePreference.getLastSelectedFavorite());
        AnalyticsTool.trackEventAll("menu", "tap_tab_favorite");
    }

    @Override
    public void onLoginUpdated(TLoginDto dto) {
        // A null dto is ignored without any message.
        if(dto == null) {
            return;
        }

        // Captured before the request so the success callback stores the same auto-login flag that
        // was sent.
        final boolean localAutoLogin = dto.isLocalAutoLogin();
        new TLoginManager((Activity)menuView.getContext()).requestTLogin(dto.getIdToken(), dto.getState(), localAutoLogin, new ITLoginListener<TidLoginResult>() {
            @Override
            public void onFailure(Throwable e) {
                if(e instanceof ServiceThrowable) {
                    ServiceThrowable ste = (ServiceThrowable)e;
                    CommonToast.showShort(BaseApplication.getAppContext(), ste.getErrorMessage());
                } else {
                    CommonToast.showShort(BaseApplication.getAppContext(), "T 아이디 로그인을 실패하였습니다.");
                }
            }

            @Override
            public void onSuccess(TidLoginResult loginResponse) {
                // Earlier user data is cleared before the new login info is written, so the new
                // session does not start on the previous user's data.
                MobilityApplication.clearUserData();
                MobilityApplication.refreshWidgetsAfterInit();

                UseCasePreference.setLocalAutoLogin(localAutoLogin);
                UseCasePreference.setLoginInfo(new LoginInfo(loginResponse));

                // The post-login steps run only when the model calls back onModelUpdated after
                // reset: favorites are synced, history cleared, and onLoginClicked refreshes the
                // menu from the login info just saved.
                AppProfileModel model = new AppProfileModel(new IPresenter() {
                    @Override
                    public void onModelUpdated(IModel _model) {
                            FavoriteManager.getInstance().syncFavorites();
                            HistoryManager.getInstance().clearHistory();

                            onLoginClicked();
                            CommonToast.showShort(BaseApplication.getAppContext(), "T 아이디 로그인에 성공하였습니다.");
                    }
                });
                model.reset();
            }
        });
    }
}
