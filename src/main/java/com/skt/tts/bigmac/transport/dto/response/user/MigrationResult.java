/*
 * Holds the outcome of moving a user's alarms, favorites and search history, as returned in a JSON
 * body and bound by Jackson through the @JsonProperty names. Each of the three areas reports its
 * own result as a string, and the alarms that were moved come back as a list of Alarm objects. The
 * getters and setters read and write the public fields directly, and toString prints all four
 * fields.
 */
package com.skt.tts.bigmac.transport.dto.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Alarm;

import java.util.List;

public class MigrationResult {
    /**
     * Each result field keeps the raw server string; no value is checked or mapped here, so
     * callers compare the text themselves.
     */
    @JsonProperty("alarmMigrationResult")
    public String mAlarmMigrationResult;
    @JsonProperty("favoriteMigrationResult")
    public String mFavoriteMigrationResult;
    @JsonProperty("searchHistoryMigrationResult")
    public String mSearchHistoryMigrationResult;
    @JsonProperty("migratedAlarms")
    public List<Alarm> mMigratedAlarms;

    public String getAlarmMigrationResult() {
        return mAlarmMigrationResult;
    }

    public void setAlarmMigrationResult(String alarmMigrationResult) {
        this.mAlarmMigrationResult = alarmMigrationResult;
    }

    public String getFavoriteMigrationResult() {
        return mFavoriteMigrationResult;
    }

    public void setFavoriteMigrationResult(String favoriteMigrationResult) {
        this.mFavoriteMigrationResult = favoriteMigrationResult;
    }

    public String getSearchHistoryMigrationResult() {
        return mSearchHistoryMigrationResult;
    }

    public void setSearchHistoryMigrationResult(String searchHistoryMigrationResult) {
        this.mSearchHistoryMigrationResult = searchHistoryMigrationResult;
    }

    public List<Alarm> getMigratedAlarms() {
        return mMigratedAlarms;
    }

    public void setMigratedAlarms(List<Alarm> migratedAlarms) {
        this.mMigratedAlarms = migratedAlarms;
    }

    @Override
    public String toString() {
        return "MigrationResult{" +
                "mAlarmMigrationResult='" + mAlarmMigrationResult + '\'' +
                ", mFavoriteMigrationResult='" + mFavoriteMigrationResult + '\'' +
                ", mSearchHistoryMigrationResult='" + mSearchHistoryMigrationResult + '\'' +
                ", mMigratedAlarms=" + mMigratedAlarms +
                '}';
    }
}
