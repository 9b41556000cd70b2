/*
 * Deletes one commute schedule on the trip API and, once the server replies, clears the matching
 * local preferences. deleteProfile records the delete type in a field that onResult later reads
 * through clearLocalProfile, so the type in effect is the one from the most recent call.
 */
package com.skt.tts.mobility.ui.home.model;

import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;
import com.skt.tts.bigmac.transport.dto.request.profile.DelAppProfileRequest;
import com.skt.tts.bigmac.transport.dto.response.profile.DelAppProfileResponse;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.Presenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.transport.api.Transaction;

import app.widget.preference.AppPreferences;
import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class DelAppProfileModel  extends DtoModel<DelAppProfileResponse> implements ITransactionStatusListener {

    /**
     * 1 selects the to-work schedule and 2 the to-home schedule; any other value sends a request
     * with neither flag set and clears nothing locally.
     */
    public int deleteType;

    public DelAppProfileModel(Presenter presenter) {
        super(presenter);
    }

    public void deleteProfile(int deleteType) {

        this.deleteType = deleteType;

        DelAppProfileRequest request = new DelAppProfileRequest();
        if(deleteType == 1)
            request.setToWork(true);
        else if(deleteType == 2)
            request.setToHome(true);

        Transaction.createWithListener(ApiClient.createTripApi().deleteAppProfile(request), this, this);
    }

    @Override
    public void onResult(DelAppProfileResponse response) {
        // Local preferences stay untouched on a null reply, and failures reach only the empty
        // status callbacks below.
        if(response == null) return;

        clearLocalProfile(response.getUserProfile());
        notifyPresenter();
    }

    /**
     * Clears the start time, end time and weekdays of the chosen commute direction; the other
     * direction's settings are kept.
     */
    public final void clearLocalProfile(AppUserProfile profile) {
        if(deleteType == 1) {
            AppPreferences.setFromTimeToWork(null);
            AppPreferences.setToTimeToWork(null);
            AppPreferences.setToWorkDayOfWeek(null);
        }
        else if(deleteType == 2) {
            AppPreferences.setFromTimeToHome(null);
            AppPreferences.setToTimeToHome(null);
            AppPreferences.setToHomeDayOfWeek(null);
        }
    }

    @Override
    public void onTransactionStarted(Call call, String description) {

    }

    @Override
    public void onTransactionFinished(Call call, String description) {

    }

    @Override
    public void onTransactionError(Call call, Throwable error, String description) {

    }
}
