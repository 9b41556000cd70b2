/*
 * Declares storage for alarms, city codes, subway crowd colors and transit colors, and subclasses
 * supply the queries, inserts, deletes and priority updates. The concrete methods convert
 * transport DTOs into entities through entity constructors and replace a table's contents by
 * deleting first and then inserting. clearAll empties all four tables. These concrete methods open
 * no transaction of their own.
 */
package app.alarm.dao;

import app.transit.entity.AlarmEntity;
import app.transit.entity.CityCodeEntity;
import app.transit.entity.SubwayCrowdColorEntity;
import app.transit.entity.TransitColorEntity;

import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.common.AppCommonProfile;
import com.skt.tts.bigmac.transport.dto.common.TransitColor;
import com.skt.tts.commonlib.utils.ValidationUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public abstract class TransitDao {
    public TransitDao() {

    }

    public abstract void deleteAlarm(long alarmId);

    public abstract void deleteAllAlarms();

    public abstract void deleteAllCityCodes();

    public abstract void deleteAllCrowdColors();

    public abstract void deleteAllTransitColors();

    /**
     * Clears alarms, transit colors, city codes and subway crowd colors.
     */
    public void clearAll() {
        // Alarms are cleared through deleteAllAlarms, while the other three tables are cleared
        // with raw DELETE statements passed to executeStatement rather than through their
        // deleteAll methods.
        this.deleteAllAlarms();
        this.executeStatement(new SimpleSQLiteQuery("DELETE FROM tb_transit_color"));
        this.executeStatement(new SimpleSQLiteQuery("DELETE FROM tb_city_code"));
        this.executeStatement(new SimpleSQLiteQuery("DELETE FROM tb_subway_crowd_color"));
    }

    public abstract int countAlarms(String group, int first, int second, int third, String type);

    public abstract List<AlarmEntity> getAllAlarms();

    public abstract List<AlarmEntity> getAlarms();

    public abstract AlarmEntity getAlarm(long alarmId);

    public abstract List<AlarmEntity> getAlarmsByType(String type);

    public abstract List<AlarmEntity> getAlarmsByGroup(String group);

    public abstract AlarmEntity findAlarm(long startPointId, long endPointId, int type);

    public abstract void insertAlarm(AlarmEntity alarmEntity);

    public abstract void insertAlarms(List<AlarmEntity> entities);

    /**
     * Converts each Alarm with the AlarmEntity constructor and inserts them all in one
     * insertAlarms call; existing alarms are not deleted first.
     */
    public void saveAlarms(List<Alarm> alarms) {
        List<AlarmEntity> entities = new ArrayList<>();
        for (Alarm alarm : alarms) {
            entities.add(new AlarmEntity(alarm));
        }
        this.insertAlarms(entities);
    }

    public abstract int executeStatement(SupportSQLiteQuery supportSQLquery);

    public abstract List<CityCodeEntity> getCityCodes();

    public abstract void insertCityCodes(List<CityCodeEntity> cityCodeEntities);

    public abstract List<SubwayCrowdColorEntity> getCrowdColors();

    public abstract void insertCrowdColors(List<SubwayCrowdColorEntity> subwayCrowdColorEntities);

    public abstract List<TransitColorEntity> getTransitColors();

    public abstract void insertTransitColors(List<TransitColorEntity> transitColorEntities);

    /**
     * Replaces a stored alarm that has the same id.
     */
    public void replaceAlarm(AlarmEntity alarmEntity) {
        // Looks the alarm up by alarmId and deletes the old row only if one is found, then always
        // inserts, so an unknown id simply adds the alarm.
        AlarmEntity oldAlarm = this.getAlarm(alarmEntity.getAlarmId());
        if (oldAlarm != null) {
            this.deleteAlarm(oldAlarm.getAlarmId());
        }

        this.insertAlarm(alarmEntity);
    }

    public void replaceCityCodes(List<AppCommonProfile.CityCode> cityCodes) {
        // A null or empty list returns without touching the table, so the stored city codes are
        // kept.
        if (ValidationUtils.isEmptyList(cityCodes)) {
        } else {
            try {
                this.deleteAllCityCodes();
                List<CityCodeEntity> cityCodeEntities = new ArrayList();

                for (int i = 0; i < cityCodes.size(); ++i) {
                    AppCommonProfile.CityCode cityCode = cityCodes.get(i);
                    // Passes the list position i into each entity's constructor, so the first code
                    // gets 0 and the third gets 2.
                    CityCodeEntity cityCodeEntity = new CityCodeEntity(cityCode, i);
                    cityCodeEntities.add(cityCodeEntity);
                }

                this.insertCityCodes(cityCodeEntities);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void replaceCrowdColors(List<AppCommonProfile.CrowdColor> crowdColorList) {
        // Unlike replaceCityCodes there is no empty check: the table is cleared even for an empty
        // list, and a null list throws NullPointerException after the delete.
        this.deleteAllCrowdColors();
        List<SubwayCrowdColorEntity> subwayCrowdColorEntities = new ArrayList();
        int size = crowdColorList.size();

        for (int i = 0; i < size; ++i) {
            subwayCrowdColorEntities.add(new SubwayCrowdColorEntity(crowdColorList.get(i)));
        }

        this.insertCrowdColors(subwayCrowdColorEntities);
    }

    public void replaceTransitColors(List<TransitColor> colorList) {
        // Same delete, convert and insert sequence as replaceCrowdColors, with one
        // TransitColorEntity per TransitColor in list order.
        this.deleteAllTransitColors();
        List<TransitColorEntity> transitColorEntities = new ArrayList();
        int size = colorList.size();

        for (int i = 0; i < size; ++i) {
            transitColorEntities.add(new TransitColorEntity(colorList.get(i)));
        }

        this.insertTransitColors(transitColorEntities);
    }

    public abstract void updateCityCodePriority(long id, int priority);

    public abstract void updateCrowdColorPriority(long id, int priority);

    public abstract void updateTransitColorPriority(long id, int priority);

    public abstract void updateAlarmPriority(long id, int priority);
}
