/*
 * Holds the commute alarms for one direction, along with the home and work favorite places, and
 * answers the view's questions about them. Alarms arrive either from a server result through
 * onResult, which replaces the list and notifies the presenter, or from stored entities through
 * loadAlarms, which converts them with convertAlarms. The checked state lives on each Alarm, so
 * the checked, all-checked and remove methods all read or edit the same alarmList. The direction
 * value picks which stored alarms load, which type name is returned, and which favorite counts as
 * the start or the end.
 */
package com.skt.tts.mobility.ui.route.model;

import android.content.Context;

import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.response.profile.AlarmResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;

import java.util.ArrayList;
import java.util.List;

public class RouteAlarmModel extends DtoModel<AlarmResult> {

    public ArrayList<Alarm> alarmList;
    // 1: to work, otherwise: to home
    public int direction;
    public FavoritePlaceData startPlace;
    public FavoritePlaceData endPlace;

    public RouteAlarmModel(IPresenter presenter, Context context, int direction) {
        super(presenter);

        this.direction = direction;

        // startPlace is fixed to home and endPlace to work whatever the direction;
        // getStartPlaceName and getEndPlaceName swap them when direction is not 1.
        startPlace = FavoriteManager.getInstance().getHomeFavorite();
        endPlace = FavoriteManager.getInstance().getWorkFavorite();
    }

    public final ArrayList<Alarm> convertAlarms(List<AlarmEntity> list) {
        ArrayList<Alarm> newList = new ArrayList<>();
        for(AlarmEntity entity : list) {
            Alarm alarm = new Alarm();
            alarm.setAlarmOn(entity.getAlarmOn());
            alarm.setAlarmType(entity.getAlarmType());
            alarm.setAlarmDayOfWeek(entity.getAlarmDayOfWeek());
            alarm.setAlarmId(entity.getAlarmId());
            // Seconds are set to zero because the entity supplies only an hour and a minute.
            alarm.setAlarmTime(new Time(entity.getHour(), entity.getMinute(), 0));
            alarm.setAlarmDayTerm(entity.getAlarmDayTerm());
            alarm.setMinAgo(entity.getMinAgo());
            newList.add(alarm);
        }

        return newList;
    }

    /**
     * Ids are matched with List.contains, so they are compared by Long equality, and ids with no
     * matching alarm are ignored. Matches are collected first and removed afterwards so that
     * alarmList is not changed while it is being iterated.
     */
    public void removeAlarms(List<Long> targetIdList) {
        if(alarmList == null)
            return;

        ArrayList<Alarm> removeList = new ArrayList<>();

        for(Alarm alarm : alarmList) {
            if(targetIdList.contains(alarm.getAlarmId())) {
                removeList.add(alarm);
            }
        }

        alarmList.removeAll(removeList);
    }

    public ArrayList<Alarm> getAlarmList() {
        return alarmList;
    }

    public int getAlarmCount() {
        // A null or empty list both give 0.
        return ValidationUtils.isEmpty(alarmList) ? 0 : alarmList.size();
    }

    public String getAlarmTypeName() {
        return direction == 1 ? "TO_WORK_ALARM" : "TO_HOME_ALARM";
    }

    public ArrayList<Alarm> getCheckedAlarms() {
        ArrayList<Alarm> newList = new ArrayList<>();
        if(alarmList != null) {
            for (Alarm alarm : alarmList) {
                if (alarm.isChecked()) {
                    newList.add(alarm);
                }
            }
        }

        return newList;
    }

    public ArrayList<Long> getCheckedAlarmIds() {
        ArrayList<Long> ids = new ArrayList<>();
        List<Alarm> checkedAlarms = getCheckedAlarms();

        for(Alarm alarm : checkedAlarms) {
            ids.add(alarm.getAlarmId());
        }

        return ids;
    }

    public int getDirection() {
        return direction;
    }

    public String getEndPlaceName() {
        // With direction 1 (to work) the end is the work favorite; with any other value it is
        // home.
        FavoritePlaceData place = direction == 1 ? endPlace : startPlace;

        return getPlaceName(place);
    }

    /**
     * A null place gives an empty string. A non-empty poiName2 is preferred; otherwise
     * roadAddress2 is returned as it is, even when that is empty.
     */
    public final String getPlaceName(FavoritePlaceData place) {
        if(place == null)
            return "";

        if(!StringUtil.isNullOrEmpty(place.getPoiName2())) {
            return place.getPoiName2();
        }
        return place.getRoadAddress2();
    }

    public int getFavoriteCode() {
       return FavoriteManager.getInstance().getCommuteWorkType().code;
    }

    public String getStartPlaceName() {
        FavoritePlaceData place = direction == 1 ? startPlace : endPlace;

        return getPlaceName(place);
    }

    public boolean isAllChecked() {
        if(alarmList != null && alarmList.size() > 0) {
            ArrayList<Alarm> checkedAlarms = getCheckedAlarms();

            // This is true only when every alarm is checked, for example 3 alarms with 3 checked;
            // a null or empty list gives false.
            return alarmList.size() == checkedAlarms.size();
        }
        return false;
    }

    public void loadAlarms() {
        alarmList = convertAlarms(direction == 1 ? AppCommonFacade.getToWorkAlarms() : AppCommonFacade.getToHomeAlarms());
    }

    @Override
    public void onResult(AlarmResult data) {
        if(data != null) {
            // A null result keeps the previous list but still notifies the presenter.
            alarmList = (ArrayList<Alarm>) data.getAlarm();
        }

        notifyPresenter();
    }

    /**
     * alarmList must already be set by loadAlarms or onResult.
     */
    public void setAllChecked(boolean checked) {
        for(Alarm alarm : alarmList) {
            alarm.setChecked(checked);
        }
    }
}
