/*
 * Downloads the app profile from the trip API and mirrors it into preferences and the local
 * database. fetchProfile sends the stored last-update times for city codes and transit colors.
 * onResult then applies the user profile, each non-empty common list together with its new update
 * time, and the alarm list, then stamps the profile update time and notifies the presenter. reset
 * zeroes alarms and stored update times before fetching again. The static loaded flag is shared by
 * every instance and is set by any non-null reply.
 */
package com.skt.tts.mobility.ui.home.model;

import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.request.profile.AppProfileRequest;
import com.skt.tts.bigmac.transport.dto.response.profile.AppProfileResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.SubwayCrowdColorUtils;
import com.skt.tts.mobility.base.util.TransitColorUtils;
import com.skt.tts.mobility.manager.favorite.FavoriteEventDispatcher;
import com.skt.tts.mobility.manager.history.HistoryCache;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;
import app.widget.preference.AppPreferences;
import app.solvatec.api.ApiClient;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class AppProfileModel extends DtoModel<AppProfileResult> implements ITransactionStatusListener {

    public AppProfileModel(IPresenter presenter) {
        super(presenter);
    }

    /**
     * Static, so it is shared across all instances; onResult sets it true on a non-null reply, and
     * only setLoaded can clear it.
     */
    public static boolean loaded = false;
    public static boolean isLoaded(){ return loaded; }
    public static void setLoaded(boolean loaded) {
        AppProfileModel.loaded = loaded;
    }

    /**
     * Converts each received alarm to an entity and writes them all in one updateAlarms call; a
     * null or empty list returns without touching storage.
     */
    public final void saveAlarms(List<Alarm> alarms){
        if(ValidationUtils.isEmpty(alarms)) return;

        List<AlarmEntity> entitys = new ArrayList<>();
        for(Alarm alarm : alarms){
            AlarmEntity e = new AlarmEntity(alarm);
            // Bus boarding alarms get their counters reset whatever the converted entity held:
            // last station count -1, current count 0, max time 30, and the server's update time.
            if(TextUtils.equals("GET_ON_BUS_ALARM", e.getAlarmType())){
                e.setLastStationCnt(-1);
                e.setMaxTime(30);
                e.setUpdateAt(alarm.getUpdateAt());
                e.setCurrentCnt(0);
            }
            entitys.add(e);
        }
        AppCommonFacade.updateAlarms(entitys);
    }

    /**
     * The preference times are zeroed before fetchProfile reads them, so the request sends 0 for
     * the city code time, while the transit color time is left as it was.
     */
    public void reset(){
        AppCommonFacade.deleteAllAlarms();
        AppPreferences.setCityCodeLastUpdateAt(0L);
        AppPreferences.setAppProfileLastUpdateAt(0L);
        fetchProfile();
    }

    public void fetchProfile() {
        AppProfileRequest request = new AppProfileRequest();
        request.setUserId(UseCasePreference.getUserId());
        request.setCityCodeLastUpdateAt(AppPreferences.getCityCodeLastUpdateAt());
        request.setTransitColorLastUpdateAt(AppPreferences.getTransitColorLastUpdateAt());
        // Always 0, so alarms are requested without a last-update filter; onResult then
        // replaces all local alarms with the reply.
        request.setAlarmLastUpdateAt(0L);

        // The model serves as both result handler and status listener, and its own status
        // callbacks below do nothing.
        Transaction.createWithListener(ApiClient.createTripApi().getAppProfile(request), this, this);
    }

    @Override
    public void onResult(AppProfileResult result) {
        // On a null reply nothing changes: loaded keeps its value, no data is written and the
        // presenter is not notified.
        if(result == null) return;
        loaded = true;

        if(result.getUserProfile() != null) {
            applyUserProfile(result.getUserProfile());
        }
        if(result.getCommonProfile() != null) {
            // Each common list updates its stored last-update time only when the list is
            // non-empty, so an empty list leaves both the stored time and the stored data as they
            // were for the next request.
            if(!ValidationUtils.isEmpty(result.getCommonProfile().getTransitColorList())) {
                AppPreferences.setTransitColorLastUpdateAt(result.getCommonProfile().getTransitColorLastUpdateAt());
                AppCommonFacade.insertTransitColors(result.getCommonProfile().getTransitColorList());
            }
            if(!ValidationUtils.isEmpty(result.getCommonProfile().getCityCodeList())) {
                AppPreferences.setCityCodeLastUpdateAt(result.getCommonProfile().getCityCodeLastUpdateAt());
                AppCommonFacade.insertCityCodes(result.getCommonProfile().getCityCodeList());
            }
            if(result.getCommonProfile().getAlightAlarmConfig() != null) {
                AppPreferences.setAlightAlarmConfigLastUpdateAt(result.getCommonProfile().getAlightAlarmConfigLastUpdateAt());
                AppPreferences.setAlightAlarmConfig(result.getCommonProfile().getAlightAlarmConfig());
            }
            // The same search-history limit is written both to preferences and to the in-memory
            // HistoryCache.
            if(result.getCommonProfile().getMaxSaveCount() != null) {
                AppPreferences.setMaxSaveCount(result.getCommonProfile().getMaxSaveCount().getSearchHistoryMaxQueryLimitNum());
                HistoryCache.setMaxHistorySize(result.getCommonProfile().getMaxSaveCount().getSearchHistoryMaxQueryLimitNum());
            }
            if(result.getCommonProfile().getCrowdColor() != null) {
                AppCommonFacade.insertCrowdColors(result.getCommonProfile().getCrowdColor());
            }
            // Color caches are reloaded whenever a common profile is present, even when no color
            // data arrived.
            TransitColorUtils.loadColorMap();
            SubwayCrowdColorUtils.refreshColors();
        }

        // Alarms are always replaced: stored alarms and scheduled workers are cleared first, so a
        // missing or empty alarm list leaves none stored, and alarms are re-enabled afterwards
        // either way.
        AppCommonFacade.deleteAllAlarms();
        WorkManagerUtil.cancelAllWorkers();
        if(!ValidationUtils.isEmpty(result.getAlarms())) saveAlarms(result.getAlarms());
        WorkManagerUtil.setAlarmEnabled(true);

        // Stamped with the device clock after everything else has been saved, not with a time from
        // the reply.
        AppPreferences.setAppProfileLastUpdateAt(System.currentTimeMillis());
        notifyPresenter();
    }

    /**
     * Copies the user's commute settings into preferences. The "Y" flags become booleans, so null
     * or any other value means false. Display name and alarm volume are written only when present,
     * while times, weekdays and search location are written even when null.
     */
    public final void applyUserProfile(AppUserProfile profile) {

        if(profile.getDisplayNameToWork() != null) {
            AppPreferences.setDisplayNameToWork(profile.getDisplayNameToWork());
            // 즐겨찾기 출/퇴근에 반영
            FavoriteEventDispatcher.notifyCommuteWork(TypeValue.CommuteWorkEnumType.ValueOf(AppPreferences.getDisplayNameToWork()));
        }
        AppPreferences.setStartWithWorkPage(TextUtils.equals("Y", profile.getStartWithWorkPage()));
        AppPreferences.setReceiveAlarm(TextUtils.equals("Y", profile.getReceiveAlarm()));
        if(profile.getGetOffAlarmVolume() != null) AppPreferences.setGetOffAlarmVolume(profile.getGetOffAlarmVolume());

        AppPreferences.setFromTimeToWork(profile.getFromTimeToWork());
        AppPreferences.setToTimeToWork(profile.getToTimeToWork());
        AppPreferences.setFromTimeToHome(profile.getFromTimeToHome());
        AppPreferences.setToTimeToHome(profile.getToTimeToHome());
        AppPreferences.setToWorkDayOfWeek(profile.getToWorkDayOfWeek());
        AppPreferences.setToHomeDayOfWeek(profile.getToHomeDayOfWeek());

        AppPreferences.setSearchLocation(profile.getSearchLocation());
        AppPreferences.setSearchLocationType(profile.getSearchLocationType());
    }

    @Override
    public void onTransactionError(Call call, Throwable error, String description) {

    }

    @Override
    public void onTransactionStarted(Call call, String description) {

    }

    @Override
    public void onTransactionFinished(Call call, String description) {

    }
}
