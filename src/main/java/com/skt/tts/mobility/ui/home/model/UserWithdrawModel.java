/*
 * Withdraws the current user's account and then ends the session. startWithdraw records the
 * calling activity and whether it should finish, then sends the request for the stored user ID
 * with this model as its own listener. A non-null response refreshes widgets, shows a completion
 * toast and, one second later, asks the activity to send a logout message. An error shows a
 * failure toast and, one second later, clears local user data and favorites and closes the app.
 */
package com.skt.tts.mobility.ui.home.model;

import android.app.Activity;
import android.os.Handler;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.request.user.UserWithdrawRequest;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.MobilityApplication;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import androidx.core.app.ActivityCompat;

import app.facade.FavoriteDbHelper;
import app.solvatec.api.ApiClient;

import retrofit2.Call;

import okhttp3.ResponseBody;

public class UserWithdrawModel extends DtoModel<ResponseBody> implements ITransactionStatusListener {

    /**
     * Set by startWithdraw and read when the delayed logout runs, so the activity stays referenced
     * until then.
     */
    public Activity activity;
    public boolean finishAfterWithdraw = false;

    public UserWithdrawModel(IPresenter presenter) {
        super(presenter);
    }

    public final void finishWithdrawActivity() {
        // Activities of any other type receive no logout message.
        if (activity instanceof CommonUseCaseActivity) {
            CommonUseCaseActivity commActivity = (CommonUseCaseActivity) activity;
            commActivity.sendLogoutMessage(finishAfterWithdraw);
        }
    }

    @Override
    public void onResult(ResponseBody entity) {
        // A null body shows nothing and schedules nothing.
        if (entity != null) {
            MobilityApplication.refreshWidgetsAfterInit();
            CommonToast.showOnUiThreadResource(BaseApplication.getInstance(), R.string.setting_unscribe_complete);
            // The no-argument Handler posts to the looper of the thread that runs this callback,
            // and the one-second delay follows the completion toast.
            new Handler().postDelayed(() -> finishWithdrawActivity(), 1000);
        }
    }

    public void startWithdraw(Activity activity, boolean finishAfterWithdraw) {
        this.activity = activity;
        this.finishAfterWithdraw = finishAfterWithdraw;
        UserWithdrawRequest request = new UserWithdrawRequest();
        request.setId(UseCasePreference.getUserId());
        Call<ResponseBody> call = ApiClient.createUserApi().withdrawUser(request);
        Transaction.createWithListener(call, this, this);
    }

    @Override
    public void onTransactionStarted(Call call, String reasonPhrase) {

    }

    @Override
    public void onTransactionFinished(Call call, String reasonPhrase) {

    }

    @Override
    public void onTransactionError(Call call, Throwable t, String errCode) {
        CommonToast.showOnUiThread(BaseApplication.getInstance(), "회원탈퇴에 실패하였습니다. 잠시후 다시 이용해 주세요.");
        // Reset local user state and close the app after the failure toast
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MobilityApplication.clearUserData();
                FavoriteDbHelper.clearAll();
                // When there is no active activity, finishAffinity is skipped, but the app still
                // exits.
                Activity activity = ((MobilityApplication) BaseApplication.getInstance()).getActiveActivity();
                if (activity != null) ActivityCompat.finishAffinity(activity);
                MobilityApplication.exitApplication();
            }
        }, 1000);
    }
}
