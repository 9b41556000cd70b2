/*
 * Sends one combined migration request, holding alarm, app-profile, favorite and search-history
 * parts, to the user API and keeps the server's answer. requestMigration starts the transaction
 * with this object as listener. onResult stores the reply and notifies the presenter. The
 * presenter then reads the three success checks, each of which compares a field of the stored
 * result with MIGRATION_SUCCESS.
 */
package com.skt.tts.mobility.manager.migration.model;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteMigrationRequest;
import com.skt.tts.bigmac.transport.dto.request.history.MigrateSearchHistoryRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.AlarmMigrationRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.AppProfileMigrationRequest;
import com.skt.tts.bigmac.transport.dto.request.user.MigrationRequest;
import com.skt.tts.bigmac.transport.dto.response.user.MigrationResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.transport.api.Transaction;

import app.solvatec.api.ApiClient;

import java.io.IOException;

import retrofit2.Call;

public class MigrationModel extends DtoModel<MigrationResult> implements ITransactionStatusListener
{
    /**
     * Holds the last non-null reply from onResult; it stays null until the first reply arrives,
     * and every success check returns false while it is null.
     */
    public MigrationResult result;

    public MigrationModel(IPresenter iPresenter)
    {
        super(iPresenter);

        BaseApplication.getAppContext();
    }

    /**
     * 알람 이관 여부 체크
     */
    public boolean isAlarmMigrationSuccess()
    {
        // TextUtils.equals treats a null field and the string as unequal, so a missing field in
        // the result counts as not migrated.
        if(result != null)
        {
            return TextUtils.equals(result.getAlarmMigrationResult(), "MIGRATION_SUCCESS");
        }

        return false;
    }

    /**
     * 즐겨찾기 이관 여부 체크
     */
    public boolean isFavoriteMigrationSuccess()
    {
        if(result != null)
        {
            return TextUtils.equals(result.getFavoriteMigrationResult(), "MIGRATION_SUCCESS");
        }

        return false;
    }

    /**
     * 검색이력 이관 여부 체크
     */
    public boolean isSearchHistoryMigrationSuccess()
    {
        if(result != null)
        {
            return TextUtils.equals(result.getSearchHistoryMigrationResult(), "MIGRATION_SUCCESS");
        }

        return false;
    }

    /**
     * 브릿지 데이터 이관 요청
     */
    public void requestMigration(AlarmMigrationRequest alarmMigrationRequest, AppProfileMigrationRequest appProfileMigrationRequest, FavoriteMigrationRequest favoriteMigrationRequest, MigrateSearchHistoryRequest migrateSearchHistoryRequest)
    {
        MigrationRequest request = new MigrationRequest();
        request.setAlarmMigrationRequest(alarmMigrationRequest);
        request.setAppProfileMigrationRequest(appProfileMigrationRequest);
        request.setFavoriteMigrationRequest(favoriteMigrationRequest);
        request.setSearchHistoryMigrationRequest(migrateSearchHistoryRequest);
        // The transaction is started before the JSON copy below is built, so a serialization
        // failure only skips the analytics event and never stops the request.
        Transaction.createWithListener(ApiClient.createUserApi().migrate(request), this, this);

        // Serializes the same request object with Jackson and, when that works, sends it as an app
        // debug event; Jackson's processing errors are IOExceptions, so they land in the catch
        // below and are only printed.
        ObjectMapper mapper = new ObjectMapper();
        String strJson = null;
        try
        {
            strJson = mapper.writeValueAsString(request);
            if(strJson != null)
                AnalyticsTool.sendAppDebug("ttsdebug", "migration", strJson);
        }
        catch(IOException e)
        {
            e.printStackTrace();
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
    }

    @Override
    public void onResult(MigrationResult migrationResult)
    {
        // A null reply leaves any earlier result in place, but the presenter is still notified, so
        // its checks then read the previous result or, if there is none, all report false.
        if(migrationResult != null)
        {
            result = migrationResult;
        }

        notifyPresenter();
    }
}
