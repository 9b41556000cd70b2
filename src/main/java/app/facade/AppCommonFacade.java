/*
 * Static entry point over the common app database that reads and writes alarms, city codes, crowd
 * colors, transit colors and marketing popups through two DAOs. initialize must run first: it
 * opens the database once and fills the shared static fields, and every method except clearAll
 * dereferences those DAOs without a null check. Read methods turn stored entities into transport
 * DTOs and return a new list, which is empty rather than null when nothing is stored. Popup calls
 * lock on MarketingPopupDao.class, while alarm calls other than clearAll take no lock.
 */
package app.facade;

import android.content.Context;
import android.text.TextUtils;

import com.skt.tts.bigmac.repository.database.AppCommonDatabase;
import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.common.AppCommonProfile;
import com.skt.tts.bigmac.transport.dto.common.MarketingPopup;
import com.skt.tts.bigmac.transport.dto.common.TransitColor;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.repository.memory.StatusRepository;

import app.alarm.dao.MarketingPopupDao;
import app.alarm.dao.TransitDao;
import app.transit.entity.AlarmEntity;
import app.transit.entity.CityCodeEntity;
import app.transit.entity.MarketingPopupEntity;
import app.transit.entity.SubwayCrowdColorEntity;
import app.transit.entity.TransitColorEntity;

import java.util.ArrayList;
import java.util.List;

public class AppCommonFacade {

    /**
     * Filled lazily by initialize and never reassigned once non-null, because initialize checks
     * each field for null first.
     */
    public static AppCommonDatabase database;
    /**
     * Handles alarms as well as city codes, crowd colors and transit colors, and is obtained from
     * database.getAlarmDao().
     */
    public static TransitDao alarmDao;
    /**
     * Obtained from database.getCityCodeDao() in initialize; every popup method uses it under the
     * MarketingPopupDao.class lock.
     */
    public static MarketingPopupDao popupDao;

    /**
     * Wipes both stores, each under its own class lock; a DAO that is still null is skipped, so
     * this call does not require initialize to have run.
     */
    public static void clearAll() {
        synchronized (TransitDao.class) {
            if (alarmDao != null) {
                alarmDao.clearAll();
            }
        }
        synchronized (MarketingPopupDao.class) {
            if (popupDao != null) {
                popupDao.deleteAll();
            }
        }
    }

    public static List<AlarmEntity> getAlarms() {
        return alarmDao.getAlarms();
    }

    public static void deleteAlarm(long alarmId) {
        alarmDao.deleteAlarm(alarmId);
    }

    /**
     * type 1 selects the to-work alarms and any other value selects the to-home alarms, so 0 and 2
     * both clear to-home; each alarm is then deleted by its id with one DAO call per alarm.
     */
    public static void deleteAlarmsByType(int type) {
        List<AlarmEntity> alarms = type == 1 ? getToWorkAlarms() : getToHomeAlarms();
        if (alarms != null) {
            for(AlarmEntity entity : alarms) {
                alarmDao.deleteAlarm(entity.getAlarmId());
            }
        }
    }

    /**
     * A null or empty keyword means no filter and returns every alarm; otherwise the keyword is
     * matched as a group.
     */
    public static List<AlarmEntity> getAlarmsByKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return alarmDao.getAlarms();
        }
        else {
            return alarmDao.getAlarmsByGroup(keyword);
        }
    }

    public static void deleteAllAlarms() {
        alarmDao.deleteAllAlarms();
    }

    public static List<AlarmEntity> getToWorkAlarms() {
        return alarmDao.getAlarmsByType("TO_WORK_ALARM");
    }
    public static List<AlarmEntity> getToHomeAlarms() {
        return alarmDao.getAlarmsByType("TO_HOME_ALARM");
    }
    public static AlarmEntity findAlarm(long cityId, long spotId, int type) { return alarmDao.findAlarm(cityId, spotId, type); }
    /**
     * True when the DAO counts at least one row matching all five values; a count of 0 gives
     * false.
     */
    public static boolean isAlarmExists(String alarmName, int cityId, int spotId, int type, String tag) {
        long affected = alarmDao.countAlarms(alarmName, cityId, spotId, type, tag);
        return affected > 0;
    }

    /**
     * Does not remove the row: it passes 1 and the id to updatePopup, and 1 is also the first
     * argument getMarketingPopups passes to findPopups.
     */
    public static void deleteMarketingPopup(long popupId) {
        synchronized (MarketingPopupDao.class) {
            popupDao.updatePopup(1, popupId);
        }
    }

    public static void insertAlarm(AlarmEntity alarm) {
        alarmDao.replaceAlarm(alarm);
    }

    public static AlarmEntity getAlarm(long alarmId) {
        return alarmDao.getAlarm(alarmId);
    }

    /**
     * A null or empty list returns before touching the DAO; otherwise all entities go to
     * insertAlarms in one call.
     */
    public static void updateAlarms(List<AlarmEntity> alarms) {
        if (ValidationUtils.isEmpty(alarms)) return;

        alarmDao.insertAlarms(alarms);
    }

    /**
     * Forwards the value with the alarm id to the DAO's updateCityCodePriority; the route, type
     * and status setters below follow the same pattern, each with its own DAO method.
     */
    public static void updateAlarmSequence(long alarmId, int sequence) {
        alarmDao.updateCityCodePriority(alarmId, sequence);
    }

    public static void updateAlarmRoute(long alarmId, int route) {
        alarmDao.updateCrowdColorPriority(alarmId, route);
    }

    public static void updateAlarmType(long alarmId, int type) {
        alarmDao.updateTransitColorPriority(alarmId, type);
    }

    public static void updateAlarmStatus(long alarmId, int status) {
        alarmDao.updateAlarmPriority(alarmId, status);
    }

    public static void insertCityCodes(List<AppCommonProfile.CityCode> cityCodes) {
        if (ValidationUtils.isEmpty(cityCodes)) return;

        alarmDao.replaceCityCodes(cityCodes);
    }

    public static void insertAlarms(List<Alarm> alarms) {
        if (ValidationUtils.isEmpty(alarms)) return;

        alarmDao.saveAlarms(alarms);
    }

    /**
     * Converts each stored CityCodeEntity with toCityCode in the order the DAO returns them; a
     * null or empty result yields an empty list, never null.
     */
    public static List<AppCommonProfile.CityCode> getCityCodes() {
        List<AppCommonProfile.CityCode> cityCodeDtos = new ArrayList<>();
        List<CityCodeEntity> cityCodeEntities = alarmDao.getCityCodes();
        if (!ValidationUtils.isEmpty(cityCodeEntities)) {
            for (CityCodeEntity entity : cityCodeEntities) {
                cityCodeDtos.add(entity.toCityCode());
            }
        }
        return cityCodeDtos;
    }

    public static void insertCrowdColors(List<AppCommonProfile.CrowdColor> crowdColors) {
        if (ValidationUtils.isEmpty(crowdColors)) return;

        alarmDao.replaceCrowdColors(crowdColors);
    }

    public static List<AppCommonProfile.CrowdColor> getCrowdColors() {
        List<AppCommonProfile.CrowdColor> crowdColorDtos = new ArrayList<>();
        List<SubwayCrowdColorEntity> crowdColorEntities = alarmDao.getCrowdColors();
        if (!ValidationUtils.isEmpty(crowdColorEntities)) {
            for (SubwayCrowdColorEntity entity : crowdColorEntities) {
                crowdColorDtos.add(entity.toCrowdColor());
            }
        }
        return crowdColorDtos;
    }

    public static List<AlarmEntity> getBusBoardingAlarms() {
        return alarmDao.getAlarmsByType("GET_ON_BUS_ALARM");
    }

    public static void insertTransitColors(List<TransitColor> transitColors) {
        if (ValidationUtils.isEmpty(transitColors)) return;

        alarmDao.replaceTransitColors(transitColors);
    }


    /**
     * Returns the DAO's getCount under the popup lock; the status check only builds a message and
     * does not change the result.
     */
    public static int countDeletedMarketingPopups() {
        synchronized (MarketingPopupDao.class) {
            int count = popupDao.getCount();
            if (StatusRepository.isActive()) {
                String message = "marketing popup delete count : " + count;
            }
            return count;
        }
    }

    public static List<AlarmEntity> getRecentAlarms() {
        return alarmDao.getAllAlarms();
    }

    public static List<TransitColor> getTransitColors() {
        List<TransitColor> transitDtos = new ArrayList<>();
        List<TransitColorEntity> transitEntities = alarmDao.getTransitColors();
        if (!ValidationUtils.isEmpty(transitEntities)) {
            for (TransitColorEntity entity : transitEntities) {
                transitDtos.add(entity.toTransitColor());
            }
        }
        return transitDtos;
    }

    public static List<MarketingPopupEntity> getMarketingPopupEntities() {
        synchronized (MarketingPopupDao.class) {
            return popupDao.getAllPopups();
        }
    }

    /**
     * The current time is read once and passed with the value 1 to the query under the popup lock;
     * conversion runs after the lock is released, so the lock covers only the query.
     */
    public static List<MarketingPopup> getMarketingPopups() {
        long now = System.currentTimeMillis();
        List<MarketingPopupEntity> popupEntities;
        synchronized (MarketingPopupDao.class) {
            popupEntities = popupDao.findPopups(1, now);
        }
        List<MarketingPopup> popups = new ArrayList<>();
        if (!ValidationUtils.isEmpty(popupEntities)) {
            for (MarketingPopupEntity entity : popupEntities) {
                popups.add(entity.toMarketingPopup());
            }
        }
        return popups;
    }

    public static void insertMarketingPopup(MarketingPopup popupDto) {
        synchronized (MarketingPopupDao.class) {
            popupDao.insertPopup(new MarketingPopupEntity(popupDto));
        }
    }

    /**
     * Every entity is built before the lock is taken, so the lock covers only the single batch
     * insert; a null or empty list returns without locking.
     */
    public static void insertMarketingPopups(List<MarketingPopup> popups) {
        if (ValidationUtils.isEmpty(popups)) {
            return;
        }
        List<MarketingPopupEntity> entities = new ArrayList<>();
        for(MarketingPopup popup : popups) {
            MarketingPopupEntity entity = new MarketingPopupEntity(popup);
            entities.add(entity);
        }
        synchronized (MarketingPopupDao.class) {
            popupDao.insertPopups(entities);
        }
    }

    /**
     * Each field is filled only while it is null, so repeated calls reuse the first database and
     * DAOs; database must be set first because both DAOs come from it.
     */
    public static void initialize(Context context) {
        if (database == null) {
            database = AppCommonDatabase.getInstance(context);
        }
        if (alarmDao == null) {
            alarmDao = database.getAlarmDao();
        }
        if (popupDao == null) {
            popupDao = database.getCityCodeDao();
        }
    }
}
