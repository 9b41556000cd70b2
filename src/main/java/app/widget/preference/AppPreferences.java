/*
 * Provides static accessors over the PreferenceManager singleton, with one string key per setting
 * and a default supplied by each getter when the key is unset. Time values and the alight alarm
 * config are stored as Gson JSON strings. Passing null stores null, and a missing or empty string
 * reads back as null, or false for the alarm flag. The volume getter clamps its value on read
 * only. resetDevelopMode clears the whole store but puts back two developer server values and the
 * coach mark flag.
 */
package app.widget.preference;

import android.content.Context;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.AlightAlarmConfig;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.commonlib.preference.PreferenceManager;
import com.skt.tts.mobility.repository.preference.UseCasePreference;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class AppPreferences {

    // 앱 프로필 최신화 일자
    public static long getAppProfileLastUpdateAt() {
        // Returns 0 until a timestamp has been stored.
        return PreferenceManager.getInstance().getLong("pref_app_profile_last_update_at", 0L);
    }

    // 앱 프로필 최신화 일자
    public static void setAppProfileLastUpdateAt(final long updateAt) {
        PreferenceManager.getInstance().putLong("pref_app_profile_last_update_at", updateAt);
    }

    // 도시 코드 최신화 일자
    public static long getCityCodeLastUpdateAt() {
        return PreferenceManager.getInstance().getLong("pref_key_city_code_last_update_at", 0L);
    }

    // 도시 코드 최신화 일자
    public static void setCityCodeLastUpdateAt(final long lastUpdateAt) {
        PreferenceManager.getInstance().putLong("pref_key_city_code_last_update_at", lastUpdateAt);
    }

    // 회사 표시 이름
    public static String getDisplayNameToWork() {
        // Returns "WORK" until a display name has been stored.
        return PreferenceManager.getInstance().getString("pref_key_display_name_to_work", "WORK");
    }

    // 회사 표시 이름
    public static void setDisplayNameToWork(final String displayName) {
        PreferenceManager.getInstance().putString("pref_key_display_name_to_work", displayName);
    }

    // 회사 표시 이름 최초 설정 여부
    public static boolean isDisplayNameToWorkFirstSetting() {
        // Reads true until the flag is first written.
        return PreferenceManager.getInstance().getBoolean("pref_key_display_name_to_work_first_setting", true);
    }

    // 회사 표시 이름 최초 설정 여부
    public static void setDisplayNameToWorkFirstSetting(final boolean isUsed) {
        PreferenceManager.getInstance().putBoolean("pref_key_display_name_to_work_first_setting", isUsed);
    }

    // 출근길 출발시간
    public static void setFromTimeToWork(final Time fromTime) {
        // Goes through saveTime, so passing null clears the stored value.
        AppPreferences.saveTime("pref_key_from_time_to_work", fromTime);
    }

    // 출근길 출발시간
    public static Time getFromTimeToWork() {
        // Returns null when nothing, or an empty string, is stored under the key.
        return AppPreferences.loadTime("pref_key_from_time_to_work");
    }

    // 퇴근길 출발시간
    public static void setFromTimeToHome(final Time fromTime) {
        AppPreferences.saveTime("pref_key_from_time_to_home", fromTime);

    }

    // 퇴근길 출발시간
    public static Time getFromTimeToHome() {
        return AppPreferences.loadTime("pref_key_from_time_to_home");
    }

    // 하차 알람 볼륨 (0 ~ 10)
    public static void setGetOffAlarmVolume(final int volume) {
        PreferenceManager.getInstance().putInt("pref_key_get_off_alarm_volume", volume);
    }

    // 하차 알람 볼륨 (0 ~ 10)
    public static int getGetOffAlarmVolume() {
        // Clamps on read to the range 0 to 10; for example, stored 15 gives 10, -3 gives 0, and an
        // unset key gives 10. The setter stores any int unchanged.
        final int volume = PreferenceManager.getInstance().getInt("pref_key_get_off_alarm_volume", 10);
        if (volume <= 0) {
            return 0;
        } else if (volume <= 10) {
            return volume;
        } else {
            return 10;
        }
    }

    // 최신 공지사항 아이디
    public static void setLatestNoticeId(final long noticeId) {
        PreferenceManager.getInstance().putLong("pref_key_latest_notice_id", noticeId);
    }

    // 최신 공지사항 아이디
    public static long getLatestNoticeId() {
        // Returns -1 when no notice id has been saved.
        return PreferenceManager.getInstance().getLong("pref_key_latest_notice_id", -1L);
    }

    // 알람 수신 여부
    public static void setReceiveAlarm(final boolean isReceive) {
        PreferenceManager.getInstance().putBoolean("pref_key_receive_alarm", isReceive);
    }

    // 알람 수신 여부
    public static boolean isReceiveAlarm() {
        return PreferenceManager.getInstance().getBoolean("pref_key_receive_alarm", false);
    }

    // 최대 저장 개수
    public static void setMaxSaveCount(final int count) {
        // The int is written with putLong, so reading this key back needs the long accessor.
        PreferenceManager.getInstance().putLong("pref_key_max_save_count", count);
    }

    // 로그 파일 저장 여부
    public static Boolean isLogFileSave(final Context context) {
        return PreferenceManager.getInstance().getBoolean("pref_key_log_file_save", false);
    }

    // 검색 위치
    public static int getSearchLocation() {
        return PreferenceManager.getInstance().getInt("pref_key_search_location", 11000);
    }

    // 자동 또는 수동 위치 설정
    public static void setSearchLocationType(final String type) {
        PreferenceManager.getInstance().putString("pref_key_search_location_type", type);
    }

    // 검색 위치
    public static void setSearchLocation(final int location) {
        PreferenceManager.getInstance().putInt("pref_key_search_location", location);
    }

    // 자동 또는 수동 위치 설정
    public static String getSearchLocationType() {
        // The type is kept under its own key, apart from the location value, and defaults to
        // "AUTO".
        return PreferenceManager.getInstance().getString("pref_key_search_location_type", "AUTO");
    }

    // 회사 페이지로 시작 여부
    public static boolean isStartWithWorkPage() {
        return PreferenceManager.getInstance().getBoolean("pref_key_start_with_work_page", false);
    }

    // 회사 페이지로 시작 여부
    public static void setStartWithWorkPage(boolean isStartWithWorkPage) {
        PreferenceManager.getInstance().putBoolean("pref_key_start_with_work_page", isStartWithWorkPage);
    }

    // 집/회사 즐겨찾기 변경 여부
    public static void setMyPlaceChanged(boolean isChanged) {
        PreferenceManager.getInstance().putBoolean("pref_key_my_place_changed", isChanged);
    }

    // 집/회사 즐겨찾기 갱신 필요 여부
    public static void setMyPlaceUpdateNeeded(boolean isNeeded) {
        PreferenceManager.getInstance().putBoolean("pref_key_my_place_update_needed", isNeeded);
    }

    // Colors update time
    public static long getTransitColorLastUpdateAt() {
        return PreferenceManager.getInstance().getLong("pref_key_transit_color_last_update_at", 0L);
    }

    // Colors update time
    public static void setTransitColorLastUpdateAt(final long lastUpdateAt) {
        PreferenceManager.getInstance().putLong("pref_key_transit_color_last_update_at", lastUpdateAt);
    }

    // 출근길 도착시간
    public static void setToTimeToWork(final Time dayOfWeek) {
        // Despite the parameter name, the value is a Time, saved as JSON under the to-work arrival
        // key.
        AppPreferences.saveTime("pref_key_to_time_to_work", dayOfWeek);
    }

    // 출근길 도착시간
    public static Time getToTimeToWork() {
        return AppPreferences.loadTime("pref_key_to_time_to_work");
    }

    // 퇴근길 도착시간
    public static void setToTimeToHome(final Time dayOfWeek) {
        AppPreferences.saveTime("pref_key_to_time_to_home", dayOfWeek);

    }

    // 퇴근길 도착시간
    public static Time getToTimeToHome() {
        return AppPreferences.loadTime("pref_key_to_time_to_home");
    }

    // Time 정보 Preference 로 저장 및 가져오기
    public static void saveTime(final String key, final Time time) {
        // A non-null Time is stored as its Gson JSON; null is written as a null string, which
        // loadTime then reads back as null.
        if (time != null) {
            final Gson jsonConverter = new GsonBuilder().create();
            PreferenceManager.getInstance().putString(key, jsonConverter.toJson(time));
        } else {
            PreferenceManager.getInstance().putString(key, null);
        }
    }

    /**
     * Reads with an empty default, so both a missing key and a cleared key return null. Stored
     * text that is not valid JSON for Time makes Gson throw.
     */
    public static Time loadTime(final String key) {
        final Gson jsonConverter = new GsonBuilder().create();
        final String data = PreferenceManager.getInstance().getString(key, "");

        if (!TextUtils.isEmpty(data)) {
            return jsonConverter.fromJson(data, Time.class);
        } else {
            return null;
        }
    }

    // 퇴근길 요일
    public static void setToHomeDayOfWeek(final String dayOfWeek) {
        PreferenceManager.getInstance().putString("pref_key_to_home_day_of_week", dayOfWeek);
    }

    // 퇴근길 요일
    public static String getToHomeDayOfWeek() {
        // Shares its default string with getToWorkDayOfWeek.
        return PreferenceManager.getInstance().getString("pref_key_to_home_day_of_week", "0111110");
    }

    // 출근길 요일
    public static void setToWorkDayOfWeek(final String dayOfWeek) {
        PreferenceManager.getInstance().putString("pref_key_to_work_day_of_week", dayOfWeek);
    }

    // 출근길 요일
    public static String getToWorkDayOfWeek() {
        return PreferenceManager.getInstance().getString("pref_key_to_work_day_of_week", "0111110");
    }

    public static void setUseRecommendForToWork(final boolean isUse) {
        PreferenceManager.getInstance().putBoolean("pref_key_use_recommend_for_to_work", isUse);
    }

    public static boolean isUseRecommendForToWork() {
        // Both recommend flags default to true until written.
        return PreferenceManager.getInstance().getBoolean("pref_key_use_recommend_for_to_work", true);
    }

    public static void setUseRecommendForLeaveWork(final boolean isUse) {
        PreferenceManager.getInstance().putBoolean("pref_key_use_recommend_for_leave_work", isUse);
    }

    public static boolean isUseRecommendForLeaveWork() {
        return PreferenceManager.getInstance().getBoolean("pref_key_use_recommend_for_leave_work", true);
    }

    // 위젯 새로고침 횟수
    public static int getWidgetRefreshCount() {
        return PreferenceManager.getInstance().getInt("pref_key_widget_refresh_cnt", 0);
    }

    public static void setWidgetRefreshCount(int refreshSize) {
        PreferenceManager.getInstance().putInt("pref_key_widget_refresh_cnt", refreshSize);
    }

    // 하차 알람 설정 - AP 수집 여부
    public static boolean isAlightAlarmEnabled() {
        // Returns true only when the config JSON is present, parses to a non-null object, and has
        // its AP gather flag set.
        final Gson jsonConverter = new GsonBuilder().create();
        String alightAlarmInfo = PreferenceManager.getInstance().getString("pref_key_alight_alarm_config", "");

        if (!TextUtils.isEmpty(alightAlarmInfo)) {
            AlightAlarmConfig alightAlarmConfig = jsonConverter.fromJson(alightAlarmInfo, AlightAlarmConfig.class);
            return alightAlarmConfig != null && alightAlarmConfig.isApGatherFlag();
        } else {
            return false;
        }
    }

    // 하차 알람 설정 최신화 일자
    public static void setAlightAlarmConfigLastUpdateAt(final long lastUpdateAt) {
        PreferenceManager.getInstance().putLong("pref_key_alight_alarm_config_last_update_at", lastUpdateAt);
    }

    // 하차 알람 설정 저장
    public static void setAlightAlarmConfig(final AlightAlarmConfig alightAlarmConfig) {
        // Uses the same storage scheme as saveTime: JSON for a config, a null string for null,
        // which isAlightAlarmEnabled reads as false.
        if (alightAlarmConfig != null) {
            final Gson jsonConverter = new GsonBuilder().create();
            PreferenceManager.getInstance().putString("pref_key_alight_alarm_config", jsonConverter.toJson(alightAlarmConfig));
        } else {
            PreferenceManager.getInstance().putString("pref_key_alight_alarm_config", null);
        }

    }

    // 개발 서버 설정과 코치마크 값만 유지하고 나머지 설정을 초기화
    public static void resetDevelopMode() {
        // Both server values are read before clear() wipes them and written back after it. A key
        // that was never set is restored as -1, so after a reset both keys exist.
        final int server = PreferenceManager.getInstance().getInt("PREFERENCE_DEVELOP_MODE_SERVER", -1);
        final int clickServer = PreferenceManager.getInstance().getInt("PREFERENCE_DEVELOP_MODE_CLICK_SERVER", -1);
        // The coach mark flag is captured through UseCasePreference before the clear and restored
        // through it after.
        final boolean isCoachMark = UseCasePreference.isCoachMark();
        PreferenceManager.getInstance().clear();
        PreferenceManager.getInstance().putInt("PREFERENCE_DEVELOP_MODE_SERVER", server);
        PreferenceManager.getInstance().putInt("PREFERENCE_DEVELOP_MODE_CLICK_SERVER", clickServer);
        UseCasePreference.setCoachMark(isCoachMark);
    }

}
