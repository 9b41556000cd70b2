/*
 * Bundles four separate migration payloads (alarm, app profile, favorite and search history) into
 * one object so they travel in a single request body. Each part is an independent reference, set
 * through its own setter and read back through its getter. This class requires none of them and
 * declares no inclusion rule, so an unset part stays null in the object. The JSON key for the
 * search history part is searchHistoryMigrationRequest, which does not follow its type name.
 */
package com.skt.tts.bigmac.transport.dto.request.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteMigrationRequest;
import com.skt.tts.bigmac.transport.dto.request.history.MigrateSearchHistoryRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.AlarmMigrationRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.AppProfileMigrationRequest;

/**
 * Request transfer object of user data migration request.
 *
 */
public class MigrationRequest {

    /**
     * {@link AlarmMigrationRequest} instance.
     */
    @JsonProperty("alarmMigrationRequest")
    public AlarmMigrationRequest mAlarmMigrationRequest;

    /**
     * {@link AppProfileMigrationRequest} instance.
     */
    @JsonProperty("appProfileMigrationRequest")
    public AppProfileMigrationRequest mAppProfileMigrationRequest;

    /**
     * {@link FavoriteMigrationRequest} instance.
     */
    @JsonProperty("favoriteMigrationRequest")
    public FavoriteMigrationRequest mFavoriteMigrationRequest;

    /**
     * {@link MigrateSearchHistoryRequest} instance.
     */
    @JsonProperty("searchHistoryMigrationRequest")
    public MigrateSearchHistoryRequest mSearchHistoryMigrationRequest;

    public AlarmMigrationRequest getAlarmMigrationRequest() {
        return mAlarmMigrationRequest;
    }

    public AppProfileMigrationRequest getAppProfileMigrationRequest() {
        return mAppProfileMigrationRequest;
    }

    public FavoriteMigrationRequest getFavoriteMigrationRequest() {
        return mFavoriteMigrationRequest;
    }

    public MigrateSearchHistoryRequest getSearchHistoryMigrationRequest() {
        return mSearchHistoryMigrationRequest;
    }

    /**
     * Setters only store the given reference, with no copy or check. A caller that changes the
     * passed object afterwards changes what this request carries.
     */
    public void setAlarmMigrationRequest(AlarmMigrationRequest alarmMigrationRequest) {
        this.mAlarmMigrationRequest = alarmMigrationRequest;
    }

    public void setAppProfileMigrationRequest(AppProfileMigrationRequest appProfileMigrationRequest) {
        this.mAppProfileMigrationRequest = appProfileMigrationRequest;
    }

    public void setFavoriteMigrationRequest(FavoriteMigrationRequest favoriteMigrationRequest) {
        this.mFavoriteMigrationRequest = favoriteMigrationRequest;
    }

    public void setSearchHistoryMigrationRequest(MigrateSearchHistoryRequest searchHistoryMigrationRequest) {
        this.mSearchHistoryMigrationRequest = searchHistoryMigrationRequest;
    }

    /**
     * Prints each part through that part's own toString, so the detail of the result depends on
     * those types. An unset part appears as null.
     */
    @Override
    public String toString() {
        return "MigrationRequest{" +
                "mAlarmMigrationRequest=" + mAlarmMigrationRequest +
                ", mAppProfileMigrationRequest=" + mAppProfileMigrationRequest +
                ", mFavoriteMigrationRequest=" + mFavoriteMigrationRequest +
                ", mSearchHistoryMigrationRequest=" + mSearchHistoryMigrationRequest +
                '}';
    }
}
