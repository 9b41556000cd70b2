/*
 * Wraps one Retrofit call with device checks, delayed retries and listener callbacks. Before
 * sending, it checks the call, airplane mode and SIM presence, and waits for a network. Once sent,
 * it arms a 100 ms message that reports a start only if no reply has come by then. Successes go to
 * deliverResult and failures to notifyError. IOException failures, offline attempts and refreshed
 * logins resend a cloned call through retryRequest, spending the shared retryCount against
 * retryDelays.
 */
package com.skt.tts.mobility.transport.api;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.request.user.UserLoginRequest;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;
import com.skt.tts.bigmac.transport.dto.response.user.UserLoginResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.business.SystemServiceManager;
import com.skt.tts.commonlib.pattern.IDtoModel;
import com.skt.tts.commonlib.pattern.INonStaticHandler;
import com.skt.tts.commonlib.pattern.WeakReferenceHandler;
import com.skt.tts.commonlib.transport.api.HttpResponseCode;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.utils.NetworkStateUtils;
import com.skt.tts.mobility.MobilityApplication;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.manager.tlogin.TransactionErrorListener;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.transport.throwable.AirplaneModeThrowable;
import com.skt.tts.mobility.transport.throwable.NetworkDisconnectThrowable;
import com.skt.tts.mobility.transport.throwable.UsimStateThrowable;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.home.LoginInfo;

import androidx.core.app.ActivityCompat;

import app.solvatec.api.ApiClient;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class Transaction<T> implements INonStaticHandler {

    /**
     * Milliseconds to wait before each retry, indexed by retryCount: 1000, then 3000, then 5000; a
     * failure when retryCount is already 3 is reported instead of retried.
     */
    public static final int[] retryDelays = {
            1000, 3000, 5000
    };
    //request call to api server
    public Call<T> call;
    //common object model
    public IDtoModel<T> dtoModel;
    //response listener
    public IResponseListener responseListener;
    //tag passed back to the status listener
    public String requestTag;

    public Handler handler;
    /**
     * Set by each enqueue call and read when a posted callback runs, so the listener notified is
     * the one present at that moment.
     */
    public ITransactionStatusListener statusListener;
    /**
     * Never reset, so the offline, IOException and login-refresh paths share one budget of three
     * retries.
     */
    public int retryCount = 0;
    // set on the transaction that refreshes the login for code 1996
    private boolean loginRefresh = false;

    /**
     * Sends nothing; the request starts only when enqueue or enqueueWithResponse is called.
     */
    public Transaction(Call<T> call, IDtoModel<T> dtoModel) {
        this.call = call;
        this.dtoModel = dtoModel;
        handler = new WeakReferenceHandler(this);
    }

    /**
     * Returns an unsent transaction that the caller must enqueue.
     */
    public static <T> Transaction create(Call<T> call, IDtoModel<T> model) {
        return new Transaction(call, model);
    }

    /**
     * Returns null rather than the transaction when enqueue refuses the request or defers it to a
     * retry.
     */
    public static <T> Transaction createWithListener(Call<T> call, IDtoModel<T> model, ITransactionStatusListener listener) {
        return new Transaction(call, model).enqueue(listener);
    }

    /**
     * Both receivers are stored, but deliverResult prefers the model, so the response listener
     * runs only when model is null.
     */
    public static <T> Transaction createWithListeners(Call<T> call, IDtoModel<T> model, ITransactionStatusListener statusListener, IResponseListener responseListener) {
        return new Transaction(call, model).enqueueWithResponse(statusListener, responseListener);
    }

    /**
     * Hands the body to one receiver, the model when set, else the response listener; with neither
     * set the body is dropped.
     */
    public final void deliverResult(T dto) {
        if (dtoModel != null) {
            dtoModel.onResult(dto);
        } else if (responseListener != null) {
            responseListener.onResult(dto);
        }
    }

    /**
     * A Retrofit call can run only once, so a clone is queued. The retry always re-enters enqueue,
     * even for a transaction started by enqueueWithResponse. Callers must check retryCount <
     * retryDelays.length first, or the lookup runs past the array end.
     */
    public final void retryRequest() {
        call = call.clone();
        handler.postDelayed(() -> enqueue(statusListener), retryDelays[retryCount]);
        retryCount++;
    }

    @Override
    public synchronized void handleMessage(Message msg) {
        // Message 1000 arrives only if neither reply callback removed it first, so
        // onTransactionStarted marks requests still pending after 100 ms.
        switch (msg.what) {
            // sent 100 ms after a request is enqueued
            case 1000:
                handler.post(() -> {
                    if (statusListener != null) {
                        statusListener.onTransactionStarted(call, requestTag);
                    }
                });
                break;
        }
    }

    /**
     * Called first in both reply callbacks, so a fast reply never reports a start.
     */
    public final synchronized void removeTimeout() {
        handler.removeMessages(1000);
    }

    public Transaction enqueue(ITransactionStatusListener statusListener) {
        if (call == null || call.isCanceled()) {
            return null;
        }
        this.statusListener = statusListener;

        if (isAirplaneModeOn()) {
            notifyError(call, new AirplaneModeThrowable());
            return null;
        }
        if (!isSimReady()) {
            notifyError(call, new UsimStateThrowable());
            return null;
        }
        // With no network and retries left, the clone is resent after the next delay; on the
        // fourth offline attempt retryCount is 3 and NetworkDisconnectThrowable is reported.
        if (!isNetworkAvailable()) {
            if (retryCount < retryDelays.length) {
                retryRequest();
            } else {
                notifyError(call, new NetworkDisconnectThrowable());
            }
            return null;
        }

        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                removeTimeout();
                // A cancelled call ends silently, with no finished or error notification.
                if (call.isCanceled()) {
                    return;
                }

                int httpStatus = response.code();
                if (httpStatus == 200) {
                    try {
                        T dto = response.body();
                        // A 200 body that is a HeaderDto with any non-null code counts as a
                        // service error: it is reported and shown as a long toast, and it is never
                        // delivered as a result.
                        if (dto != null && HeaderDto.class.isInstance(dto)) {
                            HeaderDto header = (HeaderDto) dto;
                            if (header != null && header.getCode() != null) {
                                ServiceThrowable serviceError = new ServiceThrowable(httpStatus, header.code, header.message);
                                notifyError(call, serviceError);
                                CommonToast.showLong(BaseApplication.getInstance(), serviceError.getMessage());
                                return;
                            }
                        }
                        notifyFinished(call);
                        // For a presenter listener, the body is delivered only while the presenter
                        // has an active activity; otherwise finished is still reported but the
                        // body is dropped.
                        if (statusListener instanceof CommonUseCasePresenter) {
                            CommonUseCasePresenter p = CommonUseCasePresenter.class.cast(statusListener);
                            if (p.getActiveActivity() != null) {
                                deliverResult(response.body());
                            }

                        } else {
                            deliverResult(response.body());
                        }
                    } catch (Exception e) {
                        // Exceptions from listeners or result handling are logged and swallowed,
                        // so no error notification follows.
                        Crashlytics.recordException(new Exception("Retrofit Failed:", e));
                        e.printStackTrace();
                    }
                } else {
                    Throwable error = null;
                    ResponseBody errorBody = response.errorBody();
                    // An error body becomes a ServiceThrowable and runs through handleServiceError
                    // before the posted error notification, so a dialog, exit or login refresh may
                    // start first.
                    if (errorBody != null) {
                        error = new ServiceThrowable(httpStatus, errorBody);
                        handleServiceError((ServiceThrowable) error);
                    }

                    // create error
                    if (error == null) {
                        // A 204 has no error body and gets an empty ServiceThrowable; other
                        // statuses without a body map through HttpResponseCode.
                        if (httpStatus == 204) { //no content
                            error = new ServiceThrowable();
                        } else {
                            error = HttpResponseCode.createResponseError(httpStatus);
                        }
                    }
                    if (error instanceof ServiceThrowable) {
                        ((ServiceThrowable) error).setHttpStatus(httpStatus);
                    }
                    notifyError(call, error);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (StatusRepository.isDebugMode()) {
                    t.printStackTrace();
                }
                removeTimeout();
                if (call.isCanceled()) {
                    return;
                }

                // Only IOException failures are retried; other throwables, or an IOException after
                // three retries, are reported.
                if (t instanceof IOException && retryCount < retryDelays.length) {
                    retryRequest();
                } else {
                    notifyError(call, t);
                }
            }
        });
        scheduleTimeout();

        return this;
    }

    /**
     * A lighter variant: airplane mode or a missing SIM returns null with no notification, and
     * replies skip the HeaderDto check and error-body parsing.
     */
    public Transaction enqueueWithResponse(ITransactionStatusListener statusListener, IResponseListener responseListener) {
        if (call == null || call.isCanceled()) {
            return null;
        }
        this.statusListener = statusListener;
        // Kept so deliverResult can still reach it after a retry, which re-enters enqueue rather
        // than this method.
        this.responseListener = responseListener;

        if (isAirplaneModeOn() || !isSimReady()) {
            return null;
        }
        if (!isNetworkAvailable()) {
            if (retryCount < retryDelays.length) {
                retryRequest();
            } else {
                notifyError(call, new NetworkDisconnectThrowable());
            }
            return null;
        }

        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                removeTimeout();
                if (call.isCanceled()) {
                    return;
                }

                int httpStatus = response.code();
                if (httpStatus == 200) {
                    notifyFinished(call);
                    deliverResult(response.body());
                } else {
                    // Every non-200 status, 204 included, maps through HttpResponseCode without
                    // reading the error body.
                    notifyError(call, HttpResponseCode.createResponseError(httpStatus));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (StatusRepository.isDebugMode()) {
                    t.printStackTrace();
                }
                removeTimeout();
                if (call.isCanceled()) {
                    return;
                }

                if (t instanceof IOException && retryCount < retryDelays.length) {
                    retryRequest();
                } else {
                    notifyError(call, t);
                }
            }
        });
        scheduleTimeout();

        return this;
    }

    /**
     * Other error codes are ignored. The stored login info is read on entry and used only by the
     * 1996 branch.
     */
    public final void handleServiceError(ServiceThrowable error) {
        UserLoginResult loginInfo = UseCasePreference.getLoginInfo();
        switch (error.getErrorCode()) {
            case 1007:
            case 1301: {
                // With a CommonUseCaseActivity in front the user sees a dialog; with another
                // activity its task is finished and the app exits; with none the app exits
                // directly.
                Activity activity = ((MobilityApplication) BaseApplication.getInstance()).getActiveActivity();
                if (activity instanceof CommonUseCaseActivity) {
                    CommonUseCaseActivity c = CommonUseCaseActivity.class.cast(activity);
                    c.showUserInfoChangedDialog();
                } else if (activity instanceof Activity) {
                    ActivityCompat.finishAffinity(activity);
                    MobilityApplication.exitApplication();
                } else {
                    MobilityApplication.exitApplication();
                }
                break;
            }
            case 1996: {
                // Refreshes only when this transaction is not itself a refresh and a refresh token
                // is stored; otherwise code 1996 is ignored.
                if (!loginRefresh && loginInfo != null && !TextUtils.isEmpty(loginInfo.getRefreshToken())) {
                    UserLoginRequest userLoginRequest = new UserLoginRequest();
                    userLoginRequest.setRefreshToken(loginInfo.getRefreshToken());
                    // On a non-null login result, the new login info is saved and the original
                    // request is resent, spending one retry slot; a null result does nothing.
                    Transaction refresh = create(ApiClient.createUserApi().login(userLoginRequest), new IDtoModel<UserLoginResult>() {
                        @Override
                        public void onResult(UserLoginResult dto) {
                            if (dto != null) {
                                UseCasePreference.setLoginInfo(new LoginInfo(dto));
                                if (retryCount < retryDelays.length) {
                                    retryRequest();
                                } else {
                                    notifyError(call, new NetworkDisconnectThrowable());
                                }
                            }
                        }
                    });
                    // Stops a 1996 from the refresh request itself from starting another refresh.
                    refresh.loginRefresh = true;
                    refresh.enqueue(new TransactionErrorListener() {
                        @Override
                        public void onTransactionError(Call call, Throwable throwable, String tag) {
                            // Service errors from the refresh other than 1996 reach this
                            // transaction's handler, so 1007 still leads to the dialog or exit.
                            if (throwable instanceof ServiceThrowable
                                    && ((ServiceThrowable) throwable).getErrorCode() != 1996) {
                                handleServiceError((ServiceThrowable) throwable);
                            }
                        }
                    });
                }
                break;
            }
        }
    }

    /**
     * Only an absent SIM counts as not ready; a missing TelephonyManager also yields false, which
     * makes enqueue report UsimStateThrowable.
     */
    public final boolean isSimReady() {
        boolean result = false;
        TelephonyManager telMgr = SystemServiceManager.getInstance().getTelephonyManager();
        if (telMgr != null) {
            result = telMgr.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
        }
        return result;
    }

    public final boolean isAirplaneModeOn() {
        Context context = BaseApplication.getInstance();
        boolean result = false;
        // API 17 and later read the global setting, older versions the system one; a missing value
        // defaults to 0, meaning off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            result = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        } else {
            result = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
        }
        return result;
    }

    public final boolean isNetworkAvailable() {
        return NetworkStateUtils.isNetworkAvailable();
    }

    /**
     * Posted through the handler, so the listener runs as a later task, unlike notifyFinished,
     * which calls it directly.
     */
    public final synchronized void notifyError(Call<T> call, Throwable t) {
        handler.post(() -> {
            if (statusListener != null) {
                statusListener.onTransactionError(call, t, requestTag);
            }
        });
    }

    public final synchronized void notifyFinished(Call<T> call) {
        if (statusListener != null) {
            statusListener.onTransactionFinished(call, requestTag);
        }
    }

    /**
     * Queues message 1000 for 100 ms ahead; removeTimeout clears it when a reply comes first.
     */
    public final synchronized void scheduleTimeout() {
        handler.sendEmptyMessageDelayed(1000, 100);
    }

}
