/*
 * Gathers data from the legacy local databases and preferences into one migration request and,
 * when the server replies, removes the local copies of whatever was migrated. startMigration with
 * a non-empty key runs runMigration. runMigration first creates the three database accessors and
 * their tables, then builds the alarm, profile, favorite and search-history parts and hands them
 * to MigrationModel. The model calls back onModelUpdated, which drops tables and caches for each
 * migrated area, blanks the stored access key when all three areas succeeded, and notifies the
 * registered OnMigrationListener. The accessor fields stay null until runMigration sets them, so
 * the build helpers depend on it having run first.
 */
package com.skt.tts.mobility.manager.migration.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;
import com.skt.tts.bigmac.transport.dto.common.BusLine;
import com.skt.tts.bigmac.transport.dto.common.Line;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.favorite.LocalHomeAndOffice;
import com.skt.tts.bigmac.transport.dto.favorite.LocalHomeAndOfficeRoute;
import com.skt.tts.bigmac.transport.dto.history.BusSearchHistoryMigration;
import com.skt.tts.bigmac.transport.dto.history.PoiSearchHistoryMigration;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistoryMigration;
import com.skt.tts.bigmac.transport.dto.history.SubwayStationSearchHistoryMigration;
import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteMigrationRequest;
import com.skt.tts.bigmac.transport.dto.request.history.MigrateSearchHistoryRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.AlarmMigrationRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.AppProfileMigrationRequest;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.datas.BusArrivalData;
import com.skt.tts.mobility.datas.CommuteData;
import com.skt.tts.mobility.datas.CommuteSetupData;
import com.skt.tts.mobility.datas.FavoriteRouteData;
import com.skt.tts.mobility.datas.HistoryData;
import com.skt.tts.mobility.manager.favorite.FavoriteCache;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.manager.history.presenter.HistoryManager;
import com.skt.tts.mobility.manager.migration.model.MigrationModel;
import com.skt.tts.mobility.repository.database.LegacyDatabaseAccessor;
import com.skt.tts.mobility.repository.database.legacy.BusArrivalDatabaseAccessor;
import com.skt.tts.mobility.repository.database.legacy.CommuteDatabaseAccessor;
import com.skt.tts.mobility.repository.database.legacy.HistoryDatabaseAccessor;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.repository.preference.legacy.LegacySharedSettingsPreference;
import com.skt.tts.mobility.ui.home.model.AppProfileModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Migration Manager
 */
public class MigrationManager implements IPresenter, ITransactionStatusListener
{
    public Context context;
    public MigrationModel migrationModel;
    public AppProfileModel appProfileModel;
    public OnMigrationListener listener;
    /**
     * Created eagerly when the class loads, so the constructor reads the application context and
     * builds both models at that moment; every later getInstance call returns this object.
     */
    public static MigrationManager instance = new MigrationManager();

    /**
     * These three are set only by runMigration and are later used by onModelUpdated to drop
     * tables, so the reply handler relies on runMigration having run first.
     */
    public BusArrivalDatabaseAccessor busArrivalDatabase;
    public CommuteDatabaseAccessor commuteDatabase;
    public HistoryDatabaseAccessor historyDatabase;

    public void setMigrationListener(OnMigrationListener listener)
    {
        this.listener = listener;
    }
    public static MigrationManager getInstance()
    {
        return instance;
    }
    public MigrationManager()
    {
        context = BaseApplication.getAppContext();
        LegacyDatabaseAccessor.getInstance(context);
        // Both models get this manager as their presenter, so their updates arrive in
        // onModelUpdated below.
        migrationModel = new MigrationModel(this);
        appProfileModel = new AppProfileModel(this);
    }


    public void startMigration(String key)
    {
        // A null or empty key does nothing at all: no request is sent and the listener is not
        // notified.
        if(!TextUtils.isEmpty(key))
        {
            runMigration(key);
        }
    }

    /**
     * 브릿지용 이관 데이터 생성
     */
    public final void runMigration(String key)
    {
        // Accessors and tables are created before any builder runs because the builders read
        // through these fields; all three accessors are constructed with true as the second
        // argument.
        busArrivalDatabase = new BusArrivalDatabaseAccessor(context, true);
        busArrivalDatabase.createTable();
        commuteDatabase = new CommuteDatabaseAccessor(context, true);
        commuteDatabase.createTables();
        historyDatabase = new HistoryDatabaseAccessor(context, true);
        historyDatabase.createHistoryTable();

        //알람 이관
        AlarmMigrationRequest alarmRequest = new AlarmMigrationRequest();
        // Bus arrival alarms go in first, then commute alarms, all into the same request.
        addBusArrivalAlarms(alarmRequest);
        addCommuteAlarms(alarmRequest);

        //프로파일 이관
        AppProfileMigrationRequest appProfileMigrationRequest = new AppProfileMigrationRequest();
        appProfileMigrationRequest.setUserId(UseCasePreference.getUserId());
        appProfileMigrationRequest.setUserProfile(buildUserProfile());

        //즐겨찾기 이관
        FavoriteMigrationRequest favoriteMigrationRequest = new FavoriteMigrationRequest();
        // The favorite part gets the string form of the same user id set on the profile part, and
        // only the favorite part carries the key.
        favoriteMigrationRequest.setUserId(String.valueOf(UseCasePreference.getUserId()));
        favoriteMigrationRequest.setUserKey(key);
        favoriteMigrationRequest.setLocalHomeAndOffice(buildLocalHomeAndOffice());
        favoriteMigrationRequest.setLocalHomeAndOfficeRoute(getFavoriteRoutes());

        //검색이력 이관
        MigrateSearchHistoryRequest migrateSearchHistoryRequest = new MigrateSearchHistoryRequest();
        addSearchHistories(migrateSearchHistoryRequest);

        // All four parts go out in one call; the outcome arrives later through the model's
        // onResult and then onModelUpdated.
        migrationModel.requestMigration(alarmRequest, appProfileMigrationRequest, favoriteMigrationRequest, migrateSearchHistoryRequest);
    }

    /**
     * 사용자 정보 생성
     */
    public final AppUserProfile buildUserProfile()
    {
        AppUserProfile appUserProfile = new AppUserProfile();
        try
        {
            // Any exception while reading the commute row or the settings is printed, and the
            // profile is returned with whatever fields were set before it, so migration continues.
            CommuteData data = commuteDatabase.getHomeOffice();
            if(data != null)
            {
                //출근지
                appUserProfile.setDisplayNameToWork(TypeValue.CommuteWorkEnumType.ValueOf(data.getOfficeType()).name);
            }
            // The legacy volume is scaled by ten and rounded; for example, 0.75 becomes 7.5 and
            // then 8.
            appUserProfile.setGetOffAlarmVolume(Math.round(LegacySharedSettingsPreference.getAlarmVolume()*10.0F));
            appUserProfile.setReceiveAlarm(LegacySharedSettingsPreference.isNoticeUpdateInfoSet(context) ? "Y" : "N");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return appUserProfile;
    }

    /**
     * 즐겨찾기 정보 생성
     */
    public final LocalHomeAndOffice buildLocalHomeAndOffice()
    {
        // Returns null when there is no cursor, which leaves the favorite part without home and
        // office data.
        Cursor cursor = commuteDatabase.getHomeOfficeCursor();
        if(cursor == null)
        {
            return null;
        }

        LocalHomeAndOffice office = new LocalHomeAndOffice();

        try
        {
            // Walks every column and fills a field only for the eight known column names; other
            // columns are ignored, and each value is converted to a string by readCursorValue
            // according to that column's own type.
            int count = cursor.getColumnCount();
            for(int i = 0 ;i < count; i++)
            {
                int type = cursor.getType(i);
                String columnName = cursor.getColumnName(i);
                if(TextUtils.equals(columnName, "homename"))
                {
                    office.setHomeName(readCursorValue(cursor, i, type));
                }
                else if(TextUtils.equals(columnName, "officename"))
                {
                    office.setOfficeName(readCursorValue(cursor, i, type));
                }
                else if(TextUtils.equals(columnName, "home_poi_id"))
                {
                    office.setHomePoiId(readCursorValue(cursor, i, type));
                }
                else if(TextUtils.equals(columnName, "office_poi_id"))
                {
                    office.setOfficePoiId(readCursorValue(cursor, i, type));
                }
                else if(TextUtils.equals(columnName, "home_coord_x"))
                {
                    office.setHomeCoordX(readCursorValue(cursor, i, type));
                }
                else if(TextUtils.equals(columnName, "home_coord_y"))
                {
                    office.setHomeCoordY(readCursorValue(cursor, i, type));
                }
                else if(TextUtils.equals(columnName, "office_coord_x"))
                {
                    office.setOfficeCoordX(readCursorValue(cursor, i, type));
                }
                else if(TextUtils.equals(columnName, "office_coord_y"))
                {
                    office.setOfficeCoordY(readCursorValue(cursor, i, type));
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // The cursor is closed in finally, so it is released even when reading a column
            // throws.
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return office;
    }

    /**
     * 커서 컬럼 값을 문자열로 변환
     */
    public final String readCursorValue(Cursor cursor, int columnIndex, int type)
    {
        // Null and blob columns both give null; integer and float columns go through
        // String.valueOf, so an integer 37 becomes "37".
        String value = null;
        switch (type)
        {
            case Cursor.FIELD_TYPE_NULL :
            {
                value = null;
            }
            break;

            case Cursor.FIELD_TYPE_BLOB :
            {
                value = null;
                break;
            }

            case Cursor.FIELD_TYPE_INTEGER :
            {
                value = String.valueOf(cursor.getInt(columnIndex));
                break;
            }

            case Cursor.FIELD_TYPE_FLOAT :
            {
                value = String.valueOf(cursor.getFloat(columnIndex));
                break;
            }

            case Cursor.FIELD_TYPE_STRING :
            {
                value = cursor.getString(columnIndex);
                break;
            }
        }

        return value;
    }

    /**
     * Legacy 즐겨찾기 경로 정보 생성
     */
    public final ArrayList<LocalHomeAndOfficeRoute> getFavoriteRoutes()
    {
        ArrayList<FavoriteRouteData> favoriteRouteInfoList = commuteDatabase.getFavoriteRoutes(0);
        // An empty or null list makes this return null rather than an empty list, and that null is
        // what the favorite request receives.
        if (ValidationUtils.isEmpty(favoriteRouteInfoList))
        {
            return null;
        }

        ArrayList<LocalHomeAndOfficeRoute> routeList = new ArrayList<>();
        for(FavoriteRouteData data : favoriteRouteInfoList)
        {
            String routeType;
            // Commute type 1 maps to TO_WORK, and every other value, including 0 or 2, maps to
            // TO_HOME.
            if(data.getCommuteType() == 1)
            {
                routeType = "TO_WORK";
            }
            else
            {
                routeType = "TO_HOME";
            }

            routeList.add(new LocalHomeAndOfficeRoute(routeType, data.getLaneValue(), data.getPatternAtTime()));
        }

        return routeList;
    }

    /**
     * Legacy 요일정보 생성
     */
    public final String dayOfWeekToString(int week)
    {
        // Bit i of week becomes character i, so week 65 (bits 0 and 6) first gives "1000001".
        char[] chars = new char[7];
        for(int i = 0 ; i < 7 ;++i)
        {
            chars[i] = (week & (1 << i)) > 0 ? '1' : '0';
        }

        String temp = new String(chars);
        // The last character then moves to the front: "1000001" becomes "1100000", and week 1
        // gives "0100000". Bits above 6 are ignored, and week 0 gives "0000000", which
        // addCommuteAlarms treats as no days.
        temp = chars[6] + temp.substring(0, temp.length() - 1);

        String log = " - getDayOfWeekForCommute : " + temp;
        return temp;
    }

    /**
     * Legacy 버스도착알람 생성
     */
    public final void addBusArrivalAlarms(AlarmMigrationRequest request)
    {
        ArrayList<BusArrivalData> alarmList = busArrivalDatabase.getAllArrivals();
        // An empty or null list adds nothing to the request.
        if (ValidationUtils.isEmpty(alarmList))
        {
            return;
        }

        for (BusArrivalData busArrivalData : alarmList)
        {
            // A sid or bus line id that does not parse as a long throws NumberFormatException,
            // which skips only this alarm; earlier and later entries are still added.
            try
            {
                String log = " - getAlarmList : " + busArrivalData.toString();

                Alarm alarm = new Alarm();
                alarm.setAlarmType("GET_ON_BUS_ALARM");
                alarm.setAlarmTime(new Time(busArrivalData.getHour(), busArrivalData.getMinute(), 0)); //hhmmss
                // Legacy in-use value -1 becomes 0, and any other value becomes 1.
                alarm.setAlarmOn(busArrivalData.getInUse() == -1 ? 0 : 1);
                // The day-of-week value is copied as stored, without the dayOfWeekToString
                // conversion used for commute alarms.
                alarm.setAlarmDayOfWeek(busArrivalData.getDayOfWeek());
                Alarm.AlarmBusInfo alarmBusInfo = new Alarm.AlarmBusInfo();
                alarmBusInfo.setStationId(Long.parseLong(busArrivalData.getSid()));
                alarmBusInfo.setBusLine(new BusLine(new Line.Bus(Long.parseLong(busArrivalData.getBlid()))));
                alarm.setGetOnBusInfo(alarmBusInfo);

                request.addAlarm(alarm);
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * 출/퇴근 알람 생성
     */
    public final void addCommuteAlarms(AlarmMigrationRequest request)
    {
        ArrayList<CommuteSetupData> commuteSetupDataArrayList = commuteDatabase.getAllCommuteSetups();
        if (!ValidationUtils.isEmpty(commuteSetupDataArrayList))
        {
            for (CommuteSetupData commuteSetupData : commuteSetupDataArrayList)
            {
                try
                {
                    String alarmCheckDayOfWeek = dayOfWeekToString(commuteSetupData.getWeek());
                    // A setup with no day bits set produces no alarm.
                    if (TextUtils.equals(alarmCheckDayOfWeek, "0000000"))
                    {
                        continue;
                    }

                    String log = " - commuteSetupData : " + commuteSetupData.toString();
                    Alarm alarm = new Alarm();
                    // Commute type 1 becomes a to-work alarm and every other value a to-home
                    // alarm, the same split as in getFavoriteRoutes.
                    alarm.setAlarmType(commuteSetupData.getCommuteType() == 1 ? "TO_WORK_ALARM" : "TO_HOME_ALARM");
                    alarm.setAlarmTime(new Time(commuteSetupData.getHour(), commuteSetupData.getMinute(), 0)); //hhmmss
                    // Off value 0 becomes -1 and any other value becomes 1; the bus alarms above
                    // map their off case to 0 instead.
                    alarm.setAlarmOn(commuteSetupData.getAlarmOnOff() == 0 ? -1 : 1);
                    alarm.setAlarmDayOfWeek(alarmCheckDayOfWeek);
                    alarm.setMinAgo(getAlarmMinAgo(commuteSetupData.getAlarmType()));
                    request.addAlarm(alarm);
                }
                catch (NumberFormatException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Legacy 출/퇴근 알림시간으로부터 몇분전 인지 생성
     */
    public final int getAlarmMinAgo(int day)
    {
        // Legacy alarm types 2, 3 and 4 map to 5, 15 and 30 minutes before; any other type gives
        // 0.
        switch (day)
        {
            case 2:
                return 5;
            case 3:
                return 15;
            case 4:
                return 30;
            default:
                return 0;
        }
    }

    /**
     * Legacy 검색이력 생성
     */
    public final void addSearchHistories(MigrateSearchHistoryRequest request)
    {
        ArrayList<HistoryData> histories = historyDatabase.getHistory("");
        // If the accessor returns null or an empty list, the method returns before any list is set
        // on the request.
        if (ValidationUtils.isEmpty(histories))
        {
            return;
        }

        List<PoiSearchHistoryMigration> poiSearchHistories = new ArrayList<PoiSearchHistoryMigration>();
        List<BusSearchHistoryMigration> busSearchHistories = new ArrayList<BusSearchHistoryMigration>();
        List<SubwayStationSearchHistoryMigration> subwayStationSearchHistories = new ArrayList<SubwayStationSearchHistoryMigration>();
        List<RouteSearchHistoryMigration> routeSearchHistories = new ArrayList<RouteSearchHistoryMigration>();

        // Each entry is sorted by mFlag into one of four lists. Flags 4 and 8 go to the POI list
        // as HISTORY_POI and HISTORY_KEYWORD, 1 and 3 go to the bus list as station and line, 2
        // goes to subway and 7 to route; any other flag is dropped.
        for (HistoryData history : histories)
        {
            // The outer catch means one bad entry, such as a route with a non-numeric start or end
            // POI id, is skipped without stopping the loop.
            try
            {
                switch (history.mFlag)
                {
                    case 4:
                    {
                        PoiSearchHistoryMigration poiSearchHistory = new PoiSearchHistoryMigration();
                        poiSearchHistory.setPoiId(history.mPoiId);
                        poiSearchHistory.setPoiName(history.mName);
                        // Latitude comes from the Y coordinate and longitude from X.
                        poiSearchHistory.setLatitude(history.getPoiCoord_Y());
                        poiSearchHistory.setLongitude(history.getPoiCoord_X());
                        poiSearchHistory.setType("HISTORY_POI");
                        poiSearchHistories.add(poiSearchHistory);
                    }
                        break;

                    case 1:
                    case 3:
                    {
                        try
                        {
                            BusSearchHistoryMigration busSearchHistory = new BusSearchHistoryMigration();
                            // A non-numeric sid drops just this bus entry.
                            busSearchHistory.setSid(Long.parseLong(history.mSid));
                            busSearchHistory.setName(history.mName);
                            if(history.mFlag == 1)
                                busSearchHistory.setType("HISTORY_BUS_STATION");
                            else
                                busSearchHistory.setType("HISTORY_BUS_LINE");

                            busSearchHistories.add(busSearchHistory);
                        }
                        catch (NumberFormatException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    break;

                    case 2:
                    {
                        try
                        {
                            SubwayStationSearchHistoryMigration subwayStationSearchHistory = new SubwayStationSearchHistoryMigration();
                            subwayStationSearchHistory.setSid(Long.parseLong(history.mSid));
                            subwayStationSearchHistory.setName(history.mName);
                            subwayStationSearchHistories.add(subwayStationSearchHistory);
                        }
                        catch (NumberFormatException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    break;

                    case 7:
                    {
                        RouteSearchHistoryMigration routeSearchHistory = new RouteSearchHistoryMigration();
                        routeSearchHistory.setLaneVal(history.m_strLaneKey);
                        // An empty start or end POI id leaves the matching id unset instead of
                        // failing; names and coordinates are copied either way.
                        if(!TextUtils.isEmpty(history.mStartPoiId))
                            routeSearchHistory.setOriginId(Long.parseLong(history.mStartPoiId));
                        routeSearchHistory.setOriginName(history.mName);
                        routeSearchHistory.setOriginLatitude(history.mPoiCoord_Y);
                        routeSearchHistory.setOriginLongitude(history.mPoiCoord_X);
                        if(!TextUtils.isEmpty(history.mEndPoiId))
                            routeSearchHistory.setDestinationId(Long.parseLong(history.mEndPoiId));
                        routeSearchHistory.setDestinationName(history.mName_D);
                        routeSearchHistory.setDestinationLatitude(history.mPoiCoord_Y_D);
                        routeSearchHistory.setDestinationLongitude(history.mPoiCoord_X_D);

                        routeSearchHistories.add(routeSearchHistory);
                    }
                    break;

                    case 8:
                    {
                        PoiSearchHistoryMigration poiSearchHistory = new PoiSearchHistoryMigration();
                        poiSearchHistory.setPoiName(history.mName);
                        poiSearchHistory.setType("HISTORY_KEYWORD");
                        poiSearchHistories.add(poiSearchHistory);
                    }
                    break;

                    default:
                        break;
                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        //적재
        request.setPoiSearchHistoryMigration(poiSearchHistories);
        request.setBusSearchHistoryMigration(busSearchHistories);
        request.setSubwayStationSearchHistoryMigration(subwayStationSearchHistories);
        request.setRouteSearchHistoryMigration(routeSearchHistories);
    }

    @Override
    public void onModelUpdated(IModel model)
    {
        // Only a reply from the migration model triggers cleanup; updates from appProfileModel go
        // straight to the listener call.
        if(model == migrationModel)
        {
            //알람정보, 즐겨찾기정보
            if(migrationModel.isAlarmMigrationSuccess() && migrationModel.isFavoriteMigrationSuccess())
            {
                commuteDatabase.dropAllTables();
                busArrivalDatabase.dropTable();
                appProfileModel.reset();
                FavoriteCache.clearAll();
                FavoriteManager.getInstance().syncFavorites();
            }

            //히스토리는 따로
            if(migrationModel.isSearchHistoryMigrationSuccess())
            {
                // Search history is judged on its own, so it can be dropped even when alarms or
                // favorites failed; clearHistory then empties the history cache and requests the
                // full list again.
                historyDatabase.dropHistoryTable();
                HistoryManager.getInstance().clearHistory();
            }

            //이관 완료시 key삭제
            if(migrationModel.isAlarmMigrationSuccess() && migrationModel.isFavoriteMigrationSuccess() && migrationModel.isSearchHistoryMigrationSuccess())
            {
                // The stored access key is overwritten with an empty string only when all three
                // areas succeeded, and commit writes it synchronously; after a partial migration
                // the key stays stored.
                SharedPreferences keyRemovePreferences= context.getSharedPreferences("request_propert",Context.MODE_PRIVATE);
                String key_key = keyRemovePreferences.getString("access_key","");
                SharedPreferences.Editor editor = keyRemovePreferences.edit();
                editor.putString("access_key","").commit();
            }

            // onMigrationDone is called with true whenever the reply came from the migration
            // model, whether or not any area succeeded.
            onMigrationDone(true);
        }

        // The listener is notified on every model update, including ones not from the migration
        // model; a null listener is skipped.
        if(listener != null)
        {
            listener.onMigrationComplete();
        }
    }

    @Override
    public void onTransactionStarted(Call call, String message)
    {

    }

    @Override
    public void onTransactionFinished(Call call, String message)
    {
    }

    @Override
    public void onTransactionError(Call call, Throwable t, String message)
    {
        // A failed transaction is recorded to Crashlytics with its cause attached, nothing local
        // is dropped, and the listener is still told that migration completed.
        Exception e = new Exception("Migration Failed : ", t);
        Crashlytics.recordException(e);

        if(listener != null)
            listener.onMigrationComplete();
    }

    public void onMigrationDone(boolean success)
    {
    }

    /**
     * Callback for the end of a migration attempt; it carries no result and is called on success,
     * partial success and transaction error alike.
     */
    public interface OnMigrationListener
    {
        void onMigrationComplete();
    }
}
