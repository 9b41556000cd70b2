/*
 * Backs the repeat-alarm settings screen. Each resume reloads the counts of bus, to-home and
 * to-work alarms from AppCommonFacade and shows them with the current commute direction. Clicking
 * the bus row closes all screens. Clicking the home or work row opens the commute alarm screen
 * when a matching commute favorite exists, and the favorite setting screen otherwise. The back
 * callback logs the tap and closes the view.
 */
package com.skt.tts.mobility.ui.home.presenter;

import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.home.ISettingAlarmPresenter;
import com.skt.tts.mobility.ui.home.ISettingAlarmView;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;

import java.util.List;

/**
 * Handles repeat-alarm settings and alarm count refresh.
 */
public class SettingAlarmPresenter extends CommonUseCasePresenter implements ISettingAlarmPresenter {

    public ISettingAlarmView settingAlarmView;

    public SettingAlarmPresenter(ISettingAlarmView view) {
        super(view);
        settingAlarmView = view;
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll("menu_setting_repeatalarm");
    }

    @Override
    public void onAlarmSettingClicked() {
        AnalyticsTool.trackEventAll("menu_setting_repeatalarm", "tap_back");
        settingAlarmView.close();
    }

    @Override
    public void onAlarmTimeClicked(View v) {
        switch (v.getId()) {
            // The bus row only calls closeAllScreens; no alarm screen is opened from here.
            case R.id.setting_alarm_bus:
                AnalyticsTool.trackEventAll("menu_setting_repeatalarm", "tap_busreapeatalarm");
                Navigator.getNavigator().closeAllScreens();
                break;

            case R.id.setting_alarm_goto_home:
                AnalyticsTool.trackEventAll("menu_setting_repeatalarm", "tap_gohomealarm");
                // Favorite type 61 pairs with direction 2 and type 71 with direction 1, the same
                // values getCommuteDirection returns for to-home and to-work. 9106 is passed along
                // to moveToFavoriteSetting.
                List<IFavoriteData> homeList = getFavorites(61);
                // A null or empty list sends the user to set up the favorite first.
                if (homeList != null && homeList.size() > 0) {
                    Navigator.getNavigator().moveToCommuteAlarm(2);
                } else {
                    Navigator.getNavigator().moveToFavoriteSetting(9106, 2);
                }
                break;

            case R.id.setting_alarm_goto_work:
                AnalyticsTool.trackEventAll("menu_setting_repeatalarm", "tap_goofficealarm");
                List<IFavoriteData> workList = getFavorites(71);
                if (workList != null && workList.size() > 0) {
                    Navigator.getNavigator().moveToCommuteAlarm(1);
                } else {
                    Navigator.getNavigator().moveToFavoriteSetting(9106, 1);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts refresh on every resume, so changes made on screens opened from here appear on
        // return.
        updateAlarmCounts();
    }

    /**
     * Returns favorite list for the given type.
     */
    public final List<IFavoriteData> getFavorites(final @IFavoriteData.FavoriteType int type) {
        // Passes the type straight to FavoriteManager; the callers treat a null result the same as
        // an empty one.
        List<IFavoriteData> result = FavoriteManager.getInstance().getCommuteFavorites(type);
        return result;
    }

    /**
     * Returns current commute direction for alarm counting.
     */
    public final int getCommuteDirection() {
        // Any value other than GO_TO_WORK, including null, yields 2.
        return FavoriteManager.getInstance().getCommuteWorkType() == TypeValue.CommuteWorkEnumType.GO_TO_WORK ? 1 : 2;
    }

    /**
     * Updates alarm counters on the settings screen.
     */
    public final void updateAlarmCounts() {
        // Computed once and passed with each of the three rows.
        final int commuteWorkType = getCommuteDirection();

        List<AlarmEntity> bus = AppCommonFacade.getBusBoardingAlarms();
        // A null or empty list counts as 0. Rows are 0 work, 1 home, 2 bus, and each gets the same
        // direction.
        int size = ValidationUtils.isEmpty(bus) ? 0 : bus.size();
        settingAlarmView.showAlarmTime(2, size, commuteWorkType);

        List<AlarmEntity> home = AppCommonFacade.getToHomeAlarms();
        size = ValidationUtils.isEmpty(home) ? 0 : home.size();
        settingAlarmView.showAlarmTime(1, size, commuteWorkType);

        List<AlarmEntity> work = AppCommonFacade.getToWorkAlarms();
        size = ValidationUtils.isEmpty(work) ? 0 : work.size();
        settingAlarmView.showAlarmTime(0, size, commuteWorkType);
    }
}
