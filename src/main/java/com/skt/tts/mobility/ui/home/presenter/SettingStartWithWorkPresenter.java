/*
 * Runs the commute-page settings screen, which shows the work (1) and home (2) commute windows and
 * the start-with-work-page option. refreshView reloads the profile model, then redraws the option
 * from it and both time rows from AppPreferences. The toggle sends an edit-profile request through
 * profileModel, and deleting a window goes through DelAppProfileModel. Both models report to
 * onModelUpdated, which hides progress and redraws. Editing a window opens the commute-time
 * screen, and a RESULT_OK return triggers a redraw.
 */
package com.skt.tts.mobility.ui.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.request.profile.EditAppProfileRequest;
import com.skt.tts.bigmac.transport.dto.response.profile.EditAppProfileResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.home.ISettingStartWithWorkPresenter;
import com.skt.tts.mobility.ui.home.ISettingStartWithWorkView;
import com.skt.tts.mobility.ui.home.model.DelAppProfileModel;
import com.skt.tts.mobility.ui.home.model.SettingAppProfileModel;

import app.widget.preference.AppPreferences;
import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class SettingStartWithWorkPresenter extends CommonUseCasePresenter implements ISettingStartWithWorkPresenter {
    public ISettingStartWithWorkView view;

    public SettingAppProfileModel profileModel;

    public DelAppProfileModel delAppProfileModel;

    public SettingStartWithWorkPresenter(ISettingStartWithWorkView iView) {
        super(iView);
        view = iView;
        profileModel = new SettingAppProfileModel(this);
        delAppProfileModel = new DelAppProfileModel(this);
    }

    @Override
    public void onCommuteTimeSelected(int commuteType) {
        AnalyticsTool.trackEventAll("menu_setting_commutepage", "tap_deletebtn");
        view.showStartWithWorkOption(commuteType);
    }

    @Override
    public void onModelUpdated(IModel observable) {
        // Progress is hidden for every model update, whichever model sent it.
        this.hideProgressIfActive();

        if (observable == profileModel) {
            refreshView();

            // A toast is shown only for a completed start-page save (index 1) that leaves the
            // option enabled; the check reads the state refreshView just reloaded.
            if(profileModel.getSelectedIndex() == 1 && profileModel.isAlarmEnabled()) {
                // With no work or home times stored, the toast prompts the user to set a time zone
                // instead of confirming success.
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
        } else if(observable == delAppProfileModel) {
            refreshView();
        }
    }

    @Override
    public void onStartWithWorkToggled(boolean setValue) {
        postThrottled(() -> {
            saveStartWithWorkPage(setValue);

            AnalyticsTool.trackEventAll("menu_setting_commutepage", "tap_commutepagetoggle");
        });
    }

    @Override
    public void onTimeClicked() {
        Navigator.getNavigator().openCommuteTimeSetting(1, 1);

        AnalyticsTool.trackEventAll("menu_setting_commutepage", "tap_goofficetime");
    }

    @Override
    public void onSaveClicked() {
        Navigator.getNavigator().openCommuteTimeSetting(2,2);

        AnalyticsTool.trackEventAll("menu_setting_commutepage", "tap_gohometime");
    }

    @Override
    public void onCancelClicked() {
        AnalyticsTool.trackEventAll("menu_setting_commutepage", "tap_back");

        view.close();
    }

    @Override
    public void onOptionSelected(int optionType) {
        // The inherited retry() runs before the deletion request for the chosen option.
        retry();

        delAppProfileModel.deleteProfile(optionType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return for request code 1 or 2 redraws; the commute-time screen returns
        // -1, which is RESULT_OK, after a successful save.
        if(resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2))
            refreshView();
    }

    @Override
    public void onCommuteTimeChanged(int type) {
        // Type 1 opens the work-time editor and type 2 the home-time editor; any other value does
        // nothing.
        if(type == 1)
            onTimeClicked();
        else if(type == 2)
            onSaveClicked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsTool.trackPageAll("menu_setting_commutepage");

        refreshView();
    }

    public final void refreshView() {
        // The profile is reloaded first so that isAlarmEnabled and the time checks used after a
        // save see current values.
        profileModel.loadSettings();

        TypeValue.CommuteWorkEnumType workType = FavoriteManager.getInstance().getCommuteWorkType();

        view.showStartWithWorkType(workType, profileModel.isAlarmEnabled());
        view.showStartWithWorkInfo(1, AppPreferences.getFromTimeToWork(), AppPreferences.getToTimeToWork(), AppPreferences.getToWorkDayOfWeek());
        view.showStartWithWorkInfo(2, AppPreferences.getFromTimeToHome(), AppPreferences.getToTimeToHome(), AppPreferences.getToHomeDayOfWeek());
    }

    public final void saveStartWithWorkPage(boolean startPage) {
        EditAppProfileRequest requestForm = new EditAppProfileRequest();
        AppUserProfile userProfile = new AppUserProfile();

        userProfile.setStartWithWorkPage(startPage ? "Y" : "N");
        requestForm.setUserProfile(userProfile);

        Call<EditAppProfileResult> call = ApiClient.createTripApi().editAppProfile(requestForm);
        // Index 1 marks this as the start-page save, which onModelUpdated checks before choosing a
        // toast.
        profileModel.setSelectedIndex(1);

        startTransaction(call, profileModel, this);
    }
}
