/*
 * Mirrors commute settings between stored preferences and this model's fields. The constructor
 * loads the stored alarm flag and the work and home time windows. onResult writes each non-null
 * field of a returned profile into preferences, reloads the fields so they match what was stored,
 * and then notifies the presenter. Callers read the cached fields, which change only through
 * loadSettings.
 */
package com.skt.tts.mobility.ui.home.model;

import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.response.profile.EditAppProfileResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.manager.favorite.FavoriteEventDispatcher;

import app.widget.preference.AppPreferences;

public class SettingAppProfileModel extends DtoModel<EditAppProfileResult> {

    /**
     * Starts at 1 and changes only through setSelectedIndex; within this class only the getter
     * reads it.
     */
    public int selectedIndex = 1;
    public boolean alarmEnabled;
    public Time fromTimeToWork;
    public Time toTimeToWork;
    public Time fromTimeToHome;
    public Time toTimeToHome;

    public SettingAppProfileModel(IPresenter presenter) {
        super(presenter);
        loadSettings();
    }
    public int getSelectedIndex() { return selectedIndex; }
    /**
     * A window counts as present only when both its start and its end are set.
     */
    public boolean hasHomeTimes() { return fromTimeToHome != null && toTimeToHome != null; }
    public boolean hasWorkTimes() { return fromTimeToWork != null && toTimeToWork != null; }

    public void loadSettings() {
        // alarmEnabled is read from the start-with-work-page preference, not from the
        // receive-alarm one.
        alarmEnabled = AppPreferences.isStartWithWorkPage();
        fromTimeToWork = AppPreferences.getFromTimeToWork();
        toTimeToWork = AppPreferences.getToTimeToWork();
        fromTimeToHome = AppPreferences.getFromTimeToHome();
        toTimeToHome = AppPreferences.getToTimeToHome();
    }
    public void setSelectedIndex(int index) { selectedIndex = index; }

    @Override
    public void onResult(EditAppProfileResult entity) {
        // A null entity or profile leaves preferences untouched and sends no notification.
        if(entity != null && entity.getUserProfile() != null) {
            AppUserProfile profile = entity.getUserProfile();
            if(profile.getDisplayNameToWork() != null) {
                AppPreferences.setDisplayNameToWork(profile.getDisplayNameToWork());
                // The commute type is derived from the value just written, read back from
                // preferences.
                FavoriteEventDispatcher.notifyCommuteWork(TypeValue.CommuteWorkEnumType.ValueOf(AppPreferences.getDisplayNameToWork()));
            }
            // Only the exact string "Y" maps to true; any other non-null value stores false.
            if(profile.getReceiveAlarm() != null) AppPreferences.setReceiveAlarm(TextUtils.equals(profile.getReceiveAlarm(),"Y"));
            if(profile.getStartWithWorkPage() != null) AppPreferences.setStartWithWorkPage(TextUtils.equals(profile.getStartWithWorkPage(),"Y"));
            if(profile.getFromTimeToWork() != null) AppPreferences.setFromTimeToWork(profile.getFromTimeToWork());
            if(profile.getToTimeToWork() != null) AppPreferences.setToTimeToWork(profile.getToTimeToWork());
            if(profile.getFromTimeToHome() != null) AppPreferences.setFromTimeToHome(profile.getFromTimeToHome());
            if(profile.getToTimeToHome() != null) AppPreferences.setToTimeToHome(profile.getToTimeToHome());
            // Day-of-week and alarm-volume values are stored in preferences but not cached in
            // fields.
            if(profile.getToWorkDayOfWeek() != null) AppPreferences.setToWorkDayOfWeek(profile.getToWorkDayOfWeek());
            if(profile.getToHomeDayOfWeek() != null) AppPreferences.setToHomeDayOfWeek(profile.getToHomeDayOfWeek());
            if(profile.getGetOffAlarmVolume() != null) AppPreferences.setGetOffAlarmVolume(profile.getGetOffAlarmVolume());
            // Reloading here brings the fields in line with the new preferences before the
            // presenter reads them.
            loadSettings();
            notifyPresenter();
        }
    }

    public boolean isAlarmEnabled() {
        return alarmEnabled;
    }
}
