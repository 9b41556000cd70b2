/*
 * Saves the commute work type by sending an app-profile edit whose profile has only
 * displayNameToWork set. The result goes through SettingAppProfileModel's own handling first, and
 * then the listener is told the type now held in AppPreferences. saveCommuteWork must run before
 * any callback, because it sets workType and listener, which onResult and onTransactionError read.
 */
package com.skt.tts.mobility.manager.favorite.model;

import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.request.profile.EditAppProfileRequest;
import com.skt.tts.bigmac.transport.dto.response.profile.EditAppProfileResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.manager.favorite.FavoriteEventDispatcher;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.home.model.SettingAppProfileModel;

import app.widget.preference.AppPreferences;
import app.solvatec.api.ApiClient;

import retrofit2.Call;

/**
 * 즐겨찾기 출퇴근 메뉴 설정
 */
public class FavoriteCommuteSettingModel extends SettingAppProfileModel implements ITransactionStatusListener {
    /**
     * Set only by saveCommuteWork, not by the constructor, so it is null until the first save.
     */
    public IFavoriteDataListener listener;

    public FavoriteCommuteSettingModel(IPresenter presenter) {
        super(presenter);
    }

    /**
     * The commute work type to be applied.
     */
    public TypeValue.CommuteWorkEnumType workType;

    /**
     * @param result The API result.
     *               If it fails, execute {@link #onTransactionError(Call, Throwable, String)}.
     */
    @Override
    public void onResult(EditAppProfileResult result) {
        // The parent handling runs first; the type is then read back from AppPreferences rather
        // than from the result, so the listener receives whatever the preferences hold after
        // super.onResult has run.
        super.onResult(result);
        // The listener is called only when the reply carries a non-empty displayNameToWork;
        // otherwise the success goes unreported.
        if (result != null && result.getUserProfile() != null
                && !TextUtils.isEmpty(result.getUserProfile().getDisplayNameToWork())) {
            TypeValue.CommuteWorkEnumType type = TypeValue.CommuteWorkEnumType.ValueOf(AppPreferences.getDisplayNameToWork());
            if (listener != null) {
                listener.onCommuteWorkChanged(type);
            }
        }
    }

    /**
     * 예외 케이스
     */
    @Override
    public void onTransactionError(Call call, Throwable t, String tag) {
        ServiceThrowable throwable = null;
        if (t instanceof ServiceThrowable) {
            throwable = (ServiceThrowable) t;
        }

        // Errors go only to the dispatcher, with event code 6 and the requested workType; the
        // listener is not called on failure.
        FavoriteEventDispatcher.notifyError(6, throwable, workType);
    }

    /**
     * workType must be non-null, because its name is read to build the request.
     */
    public void saveCommuteWork(TypeValue.CommuteWorkEnumType workType, IFavoriteDataListener listener) {
        this.workType = workType;
        this.listener = listener;

        EditAppProfileRequest editRequest = new EditAppProfileRequest();
        AppUserProfile profile = new AppUserProfile();
        profile.setDisplayNameToWork(workType.name);
        editRequest.setUserProfile(profile);
        // Unlike the other favorite models, this one sends through the trip API, using the
        // profile-edit endpoint.
        Call<EditAppProfileResult> call = ApiClient.createTripApi().editAppProfile(editRequest);
        Transaction.createWithListener(call, this, this);
    }

    @Override
    public void onTransactionFinished(Call call, String tag) {
        // DO NOTHING
    }

    @Override
    public void onTransactionStarted(Call call, String tag) {
        // DO NOTHING
    }
}
