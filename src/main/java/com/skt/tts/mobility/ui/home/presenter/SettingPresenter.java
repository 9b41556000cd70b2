/*
 * Runs the main settings screen: notification and start-page toggles, the version line, navigation
 * items and account withdrawal. Profile edits share one SettingAppProfileModel. Its selected index
 * tags the request, 1 for start-page and 2 for alarm, so onModelUpdated can tell which one
 * completed. Withdrawal sets isWithdrawing, which makes most handlers return early until a failed
 * removal clears it. The remove-user, remove-POI and remove-favorite models all report back to
 * onModelUpdated, which sequences the account removal and the wipe of local data. refreshView
 * redraws the screen from preferences, system notification state and the profile model.
 */
package com.skt.tts.mobility.ui.home.presenter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.NotificationManagerCompat;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.request.profile.EditAppProfileRequest;
import com.skt.tts.bigmac.transport.dto.response.profile.EditAppProfileResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.repository.database.LegacyDatabaseAccessor;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.repository.preference.legacy.LegacySharedPreference;
import com.skt.tts.mobility.transport.api.Restful;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.transport.dto.request.common.NullForm;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.ExternalNavigator;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.home.ISettingPresenter;
import com.skt.tts.mobility.ui.home.ISettingView;
import com.skt.tts.mobility.ui.home.model.RemoveFavoriteModel;
import com.skt.tts.mobility.ui.home.model.RemovePoiModel;
import com.skt.tts.mobility.ui.home.model.RemoveUserModel;
import com.skt.tts.mobility.ui.home.model.SettingAppProfileModel;
import com.skt.tts.mobility.ui.home.model.UserWithdrawModel;
import com.skt.tts.mobility.ui.home.view.HomeActivity;

import app.widget.preference.AppPreferences;
import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class SettingPresenter extends CommonUseCasePresenter implements ISettingPresenter {

    public ISettingView view;

    /**
     * Set when withdrawal starts and reset only when the remove-user request fails; while true,
     * most click handlers ignore input.
     */
    public boolean isWithdrawing = false;

    public SettingAppProfileModel profileModel;

    public RemoveUserModel removeUserModel;

    public RemovePoiModel removePoiModel;

    public RemoveFavoriteModel removeFavoriteModel;

    /**
     * Counts reports from the POI and favorite removal models: the first report sets it, and each
     * later report requests user removal.
     */
    public boolean retryRequested = false;


    public SettingPresenter(ISettingView iView) {
        super(iView);

        view = iView;
        profileModel = new SettingAppProfileModel(this);
        removeUserModel = new RemoveUserModel(this);
        removePoiModel = new RemovePoiModel(this);
        removeFavoriteModel = new RemoveFavoriteModel(this);
    }

    @Override
    public void onNotificationToggled(boolean isOn) {
        // Toggles are ignored while a withdrawal is in progress.
        if(isWithdrawing)
            return;

        EditAppProfileRequest requestForm = new EditAppProfileRequest();
        AppUserProfile userProfile = new AppUserProfile();

        userProfile.setReceiveAlarm(isOn ? "Y" : "N");
        requestForm.setUserProfile(userProfile);

        Call<EditAppProfileResult> call = ApiClient.createTripApi().editAppProfile(requestForm);
        // Index 2 tags this request as the alarm change, so onModelUpdated skips its start-page
        // handling.
        profileModel.setSelectedIndex(2);

        startTransaction(call, profileModel, this);
    }

    @Override
    public void onSettingsLoad() {
        Navigator.getNavigator().showMainScreen();
        AnalyticsTool.trackEventAll("menu_setting", "tap_repeatalarm");
    }

    @Override
    public void onProfileClicked() {
        if(isWithdrawing)
            return;

        // If the stored preference already receives alarms, the login view is shown. Otherwise,
        // when system notifications are allowed, alarms are switched on at the server. If neither
        // holds, the profile view is shown.
        if (AppPreferences.isReceiveAlarm()) {
            view.showLogin();

        } else if (NotificationManagerCompat.from(view.getActivity()).areNotificationsEnabled()) {
            onNotificationToggled(true);

        } else {
            view.showProfile();
        }

        //푸쉬정보  toggle
        AnalyticsTool.trackEventAll("menu_setting","tap_pushinfotoggle");

    }

    @Override
    public void onAutoStartToggled(boolean isOn) {
        // The work runs inside the inherited postThrottled. The toast is chosen from the times
        // already loaded in profileModel, without waiting for the save to finish.
        postThrottled(() -> {
            AnalyticsTool.trackEventAll("menu_setting", "tap_commutepagetoggle");

            saveStartWithWorkPage(isOn);

            if(isOn) {
                // With no work or home times stored, a prompt to set a time zone is shown instead
                // of the success toast.
                if(profileModel.hasWorkTimes() || profileModel.hasHomeTimes()) {
                    if(FavoriteManager.getInstance().getCommuteWorkType() == TypeValue.CommuteWorkEnumType.GO_TO_WORK) {
                        CommonToast.showShort(getActiveActivity(), getActiveActivity().getString(R.string.setting_commute_success));
                    } else {
                        CommonToast.showShort(getActiveActivity(), getActiveActivity().getString(R.string.setting_commute_school_success));
                    }
                } else {
                    CommonToast.showOnUiThreadResource(BaseApplication.getAppContext(), R.string.setting_time_zone);
                }
            }
        });
    }

    @Override
    public void onLogoutClicked() {
        if(isWithdrawing)
            return;

        AnalyticsTool.trackEventAll("menu_setting", "tap_withdrawal");

        view.showLogout();
    }

    @Override
    public void onLoginClicked() {
        AnalyticsTool.trackEventAll("menu_setting", "tap_commutepage");
        Navigator.getNavigator().hideLoading();
    }

    @Override
    public void onModelUpdated(IModel observable) {
        if (observable == profileModel) {
            refreshView();

            // The first-setting step runs once: on a completed start-page save with no times
            // stored, the flag is cleared so the step does not repeat, and onLoginClicked runs.
            if(profileModel.getSelectedIndex() == 1 && AppPreferences.isDisplayNameToWorkFirstSetting()) {
                if(!profileModel.hasWorkTimes() && !profileModel.hasHomeTimes()) {
                    AppPreferences.setDisplayNameToWorkFirstSetting(false);
                    onLoginClicked();
                }
            }

        } else if(observable == removeUserModel) { // 탈퇴하기
            if (removeUserModel.isSuccess()) {
                CommonToast.showShort(view.getActivity(), view.getActivity().getResources().getString(R.string.setting_unscribe_complete));

                // Local data is wiped at once, and the app-data clear and relaunch follow after
                // 500 ms, after the toast has been shown.
                clearLocalData();

                new Handler().postDelayed(() -> {
                    // clearApplicationUserData exists only from API 19 (KITKAT), so older devices
                    // skip it and go straight to the relaunch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        ((ActivityManager) view.getActivity().getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
                    }

                    Intent intent = new Intent(view.getActivity(), HomeActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity to the front and
                    // clears the activities above it, and the FINISH_APP extra is handed to it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("FINISH_APP", true);
                    view.getActivity().startActivity(intent);

                }, 500);

            } else {
                // On failure, withdrawal mode ends so the screen accepts input again, and the
                // view's in-progress state is reverted.
                isWithdrawing = false;

                view.showAutoStart(false);
                CommonToast.showShort(view.getActivity(), "서비스 지연 중 입니다");
            }
        } else if (removePoiModel == observable) {
            // Whichever of the POI and favorite models reports first only sets the flag; the next
            // report from either one starts the user removal.
            if (!retryRequested) {
                retryRequested = true;

            } else {
                requestRemoveUser();
            }
        } else if (removeFavoriteModel == observable) {
            if (!retryRequested) {
                retryRequested = true;

            } else {
                requestRemoveUser();
            }
        }
    }

    /**
     * Clear local data.
     */
    public void clearLocalData() {
        // Clears the legacy preferences and database accessors, then resets the use-case
        // preferences to their defaults: home and tab indexes 0, subway region "seoul", and recent
        // search enabled.
        LegacySharedPreference.clearAll(view.getActivity());

        LegacyDatabaseAccessor.getInstance(view.getActivity()).resetAccessors(view.getActivity());

        UseCasePreference.setLastSelectedHome(0);
        UseCasePreference.setLastSelectedRouteTab(0);
        UseCasePreference.setLastSelectedSubwayRegion("seoul");
        UseCasePreference.setLastSelectedFavorite(0);
        UseCasePreference.setEnabledRecentSearch(true);
    }

    @Override
    public void onNoticeClicked() {
        // The flag is raised before the withdrawal starts, so taps made during the request are
        // ignored.
        isWithdrawing = true;
        view.showAutoStart(true);
        UseCasePreference.setCoachMark(false);
        new UserWithdrawModel(this).startWithdraw(view.getActivity(), false);
    }

    @Override
    public void onVersionClicked() {
        if(isWithdrawing)
            return;

        Navigator.getNavigator().setSoundEnabled(false);

        AnalyticsTool.trackEventAll("menu_setting", "tap_volumesetting");
    }

    @Override
    public void onVolumeClicked() {
        if(isWithdrawing)
            return;

        view.showSettings();

        AnalyticsTool.trackEventAll("menu_setting", "tap_update");
    }

    @Override
    public void onHelpClicked() {
        if(isWithdrawing)
            return;

        view.close();

        AnalyticsTool.trackEventAll("menu_setting", "tap_back");

    }

    @Override
    public void onWorkStartClicked() {
        if(isWithdrawing)
            return;

        AnalyticsTool.trackEventAll("menu_setting", "tap_list_termspolicy");

        // The terms page address is built from the map server base URL plus a path string
        // resource.
        String url = ReleaseManager.getMapServerUrl() + getActiveActivity().getString(R.string.setting_service_terms_url);
        Navigator.getNavigator().openWebView("", url);
    }

    @Override
    public void onPermissionClicked() {
        // Request code 1001 routes the return from system push settings to onActivityResult below.
        ExternalNavigator.getInstance().startPushSettingForResult(1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 1001) {
            // On return, the server alarm flag is set to match whatever the system notification
            // setting now is.
            onNotificationToggled(NotificationManagerCompat.from(view.getActivity()).areNotificationsEnabled());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The view is released after the superclass teardown.
        view = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The profile is reloaded before redrawing, so the commute row reflects the stored times.
        profileModel.loadSettings();
        refreshView();
        AnalyticsTool.trackPageAll("menu_setting");
    }

    public final void requestRemoveUser(){
        NullForm requestForm = new NullForm();

        // Unlike the profile edits, this request goes through Transaction with the Restful client
        // and reports to removeUserModel.
        Transaction.createWithListener(Restful.getInstance().removeUser(requestForm), removeUserModel, this);
    }

    public final void saveStartWithWorkPage(boolean startPage) {
        EditAppProfileRequest requestForm = new EditAppProfileRequest();
        AppUserProfile userProfile = new AppUserProfile();

        userProfile.setStartWithWorkPage(startPage ? "Y" : "N");
        requestForm.setUserProfile(userProfile);

        Call<EditAppProfileResult> call = ApiClient.createTripApi().editAppProfile(requestForm);
        // Index 1 tags this request as the start-page change for onModelUpdated.
        profileModel.setSelectedIndex(1);

        startTransaction(call, profileModel, this);
    }

    public final void refreshView() {
        showAppVersion();

        // The notification switch shows on only when the system allows notifications and the
        // stored preference receives alarms.
        if (NotificationManagerCompat.from(view.getActivity()).areNotificationsEnabled()) {
            view.showNotificationEnabled(AppPreferences.isReceiveAlarm());
        } else {
            view.showNotificationEnabled(false);
        }

       view.showCommuteWorkType(FavoriteManager.getInstance().getCommuteWorkType(), profileModel.isAlarmEnabled());
    }

    public final void showAppVersion() {
        String currentVersion = VersionChecker.getVersionName(view.getActivity());
        // The value from StatusRepository.getSavedDeviceId() is treated as the latest version
        // string and compared with the installed version name.
        String newVersion = StatusRepository.getSavedDeviceId();

        // The strings are compared raw, so "1.2.3" and "1.02.3" count as different; the else
        // branch also covers a null on either side.
        if(currentVersion != null && newVersion != null && !newVersion.equals(currentVersion)) {
            String[] result = newVersion.split("\\.");

            if(result != null) {
                // Each dot-separated part is re-printed as an integer, which drops leading zeros:
                // "01.02.003" becomes "1.2.3". A part that is not a decimal integer makes parseInt
                // throw NumberFormatException.
                for(int i=0; i<result.length; i++) {
                    if(i == 0) {
                        newVersion = "" + Integer.parseInt(result[i]);

                    } else {
                        newVersion = newVersion + "." + Integer.parseInt(result[i]);
                    }
                }
            }

            StringBuffer textBuilder = new StringBuffer()
                    .append("현재 <font color='#888888'>" + currentVersion)
                    .append("</font><font color='#111111'>")
                    .append(" / ")
                    .append("최신 ")
                    .append("</font>")
                    .append("<font color='#0064FF'>" + newVersion + "</font>");

            // The version text is HTML with font colours, and the second argument tells the view
            // whether a newer version is shown.
            view.showVersion(textBuilder.toString(), true);

        } else {
            StringBuffer textBuilder = new StringBuffer()
                    .append("<font color='#0064FF'>" + currentVersion + "</font>")
                    .append("<font color='#111111'> 최신버전입니다</font>");

            view.showVersion(textBuilder.toString(), false);
        }
    }
}
