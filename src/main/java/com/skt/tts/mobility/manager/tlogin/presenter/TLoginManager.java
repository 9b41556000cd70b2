/*
 * Drives TID sign-in, automatic re-login and stored-ID validation through the SSOInterface library
 * and the user API. Each flow starts by sending the client secret to verifyTid; the returned
 * TidVerificationResult becomes the TLoginRequestParam for the SSO call, whose HashMap result is
 * wrapped in a TLoginDto. Plain login hands that TLoginDto to the listener, and the caller can
 * then pass its token and state to findTidUser, requestTLogin or requestUpdateTid. Auto login
 * chains its success straight into requestUpdateTid, while validation reports nothing and only
 * opens the invalid-TID dialog. Every instance shares the static invalidDialogShown flag, so that
 * dialog appears at most once per process.
 */
package com.skt.tts.mobility.manager.tlogin.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import app.facade.FavoriteDbHelper;
import app.solvatec.api.ApiClient;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.UserTid;
import com.skt.tts.bigmac.transport.dto.request.user.FindTidUserRequest;
import com.skt.tts.bigmac.transport.dto.request.user.TidLoginRequest;
import com.skt.tts.bigmac.transport.dto.request.user.TidUpdateRequest;
import com.skt.tts.bigmac.transport.dto.request.user.TidVerificationRequest;
import com.skt.tts.bigmac.transport.dto.response.user.FindTidUserResult;
import com.skt.tts.bigmac.transport.dto.response.user.TidLoginResult;
import com.skt.tts.bigmac.transport.dto.response.user.TidUpdateResult;
import com.skt.tts.bigmac.transport.dto.response.user.TidVerificationResult;
import com.skt.tts.bigmac.transport.dto.response.user.UserLoginResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.MobilityApplication;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.ApplicationUtil;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.manager.tlogin.ITLoginListener;
import com.skt.tts.mobility.manager.tlogin.TLoginDto;
import com.skt.tts.mobility.manager.tlogin.TLoginRequestParam;
import com.skt.tts.mobility.manager.tlogin.TransactionErrorListener;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.home.LoginInfo;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;

import retrofit2.Call;

import tid.sktelecom.ssolib.SSOInterface;

/**
 * T 아이디 컨트롤 클래스
 */
public class TLoginManager implements IPresenter {
    /**
     * Shared by every instance: true means the invalid-TID dialog may still be shown.
     * showInvalidTidDialog sets it to false the first time it opens the dialog, and nothing in
     * this class sets it back to true.
     */
    public static boolean invalidDialogShown = true;
    /**
     * Held weakly so the manager does not keep the activity alive. Each flow checks get() for null
     * at a different point.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Registers the activity with the SSO library as a third-party app before storing it, so every
     * later SSO call from this instance runs with that setting.
     */
    public TLoginManager(Activity activity) {
        SSOInterface.setThirdPartyApp(activity, true);
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Reads the SSO client id and app name from resources. SSO logging is turned on only when
     * StatusRepository.isActive() is true.
     */
    public static void initSsoSdk(Context context) {
        SSOInterface.initializeSDK(context, context.getString(R.string.sso_client_id), context.getString(R.string.app_name), false, false);

        if (StatusRepository.isActive()) {
            SSOInterface.setLogEnable(true);
        }
    }

    /**
     * 일반로그인 검증 [1] (러닝)
     *
     */
    public void startSsoLogin(final ITLoginListener listener) {
        // If the activity is gone, this returns without calling the listener, so the caller gets
        // no callback at all.
        if (activityRef.get() == null) {
            return;
        }
        final Context context = activityRef.get();
        LogEx.info("TLoginManager", "requestSsoLogin package name : " + context.getPackageName());

        final TidVerificationRequest tidVerificationRequest = new TidVerificationRequest();
        // The secret goes only to verifyTid. The verification result then shapes the request
        // parameters that requestSsoLogin passes to the SSO library.
        tidVerificationRequest.setClientSecret(context.getString(R.string.sso_client_secret_key));
        Transaction<TidVerificationResult> transaction = Transaction.create(ApiClient.createUserApi().verifyTid(tidVerificationRequest),
                new DtoModel<TidVerificationResult>(this) {
                    // A null body is reported as status 200 (HTTP_OK) with code "-1", because the
                    // transport itself succeeded.
                    @Override public void onResult(TidVerificationResult response) {
                        if (response != null) {
                            delegateSsoLogin(TLoginManager.this, response, listener);
                        } else {
                            listener.onFailure(new ServiceThrowable(HttpURLConnection.HTTP_OK, "-1", "tid 검증에 실패하였습니다."));
                        }
                    }
                });

        // Transport errors forward the throwable unchanged, with no logging here.
        transaction.enqueue(new TransactionErrorListener() {
            @Override
            public void onTransactionError(Call call, Throwable t, String errorCode) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Static forwarder that the verify callback uses with TLoginManager.this to reach the instance
     * method.
     */
    public static void delegateSsoLogin(TLoginManager thiz, TidVerificationResult response, final ITLoginListener listener) {
        thiz.requestSsoLogin(response, listener);
    }

    /**
     * 일반로그인 검증 [2]
     */
    public final void requestSsoLogin(TidVerificationResult tidVerificationResult, final ITLoginListener listener) {
        LogEx.info("TLoginManager", "requestSsoLogin tidVerificationDto : " + tidVerificationResult);
        LogEx.info("TLoginManager", "requestSsoLogin TLoginRequestParam : " + TLoginRequestParam.getInstance(tidVerificationResult));
        SSOInterface sso = new SSOInterface();
        // Unlike startSsoLogin, a missing activity here is reported to the listener as a "-1"
        // failure.
        final Activity activity = activityRef.get();
        if (activity == null) {
            listener.onFailure(new ServiceThrowable(0, "-1", "T 아이디 로그인을 실패하였습니다."));
            return;
        }
        // A success hands the TLoginDto itself to the listener and returns early, which skips the
        // failure logging at the end.
        sso.login(activity, TLoginRequestParam.getInstance(tidVerificationResult), new SSOInterface.ResultCallback() {
            @Override
            public void onResult(HashMap<String, String> hashMap) {
                TLoginDto tLoginDto = null;
                if (hashMap != null && hashMap.size() > 0) {
                    tLoginDto = new TLoginDto(hashMap);
                    LogEx.info("TLoginManager", "requestSsoLogin onResult : " + tLoginDto.toString());
                    if (tLoginDto.isSuccess()) {
                        LogEx.info("TLoginManager", "requestSsoLogin SUCCESS");
                        listener.onSuccess(tLoginDto);
                        return;
                    }
                }
                // A non-success result keeps its own error code only when it also has a message.
                // Codes "1500" and "3114" map to the cancel text, for example code "3114" gives
                // ServiceThrowable(0, "3114", cancel text). A null or empty map, or a result with
                // no message, falls back to code "-1".
                if (tLoginDto != null && !TextUtils.isEmpty(tLoginDto.getErrorMessage())) {
                    // 1500, 3114 는 로그인 취소 메시지로 처리
                    if (TextUtils.equals(tLoginDto.getErrorCode(), "1500") || TextUtils.equals(tLoginDto.getErrorCode(), "3114")) {
                        listener.onFailure(new ServiceThrowable(0, tLoginDto.getErrorCode(), "T 아이디 로그인을 취소하였습니다."));
                    } else {
                        listener.onFailure(new ServiceThrowable(0, tLoginDto.getErrorCode(), tLoginDto.getErrorMessage()));
                    }
                } else {
                    listener.onFailure(new ServiceThrowable(0, "-1", "T 아이디 로그인을 실패하였습니다."));
                }

                // Every non-success path reaches this point, cancels included, so each one is
                // logged and recorded as an exception.
                LogEx.info("TLoginManager", "requestSsoLogin failed tLoginDto : " + (tLoginDto == null ? "null" : tLoginDto.toString()));
                Crashlytics.recordException(new Exception("requestSsoLogin failed tLoginDto : " + (tLoginDto == null ? "null" : tLoginDto.toString())));
            }
        });
    }

    /**
     * t 아이디 조회
     *
     * @param idToken id token
     * @param state state
     * @param listener {@link ITLoginListener}
     */
    public void findTidUser(String idToken, String state, final ITLoginListener listener) {
        FindTidUserRequest findTidUserRequest = new FindTidUserRequest();
        findTidUserRequest.setIdToken(idToken);
        findTidUserRequest.setStateId(state);

        Transaction<FindTidUserResult> transaction = Transaction.create(
                ApiClient.createUserApi().findTidUser(findTidUserRequest),
                new DtoModel<FindTidUserResult>(this) {
                    @Override
                    public void onResult(FindTidUserResult findTidUserResult) {
                        // Unlike the other flows, a null body still goes to onSuccess, so the
                        // listener must cope with null. Logging happens after the listener
                        // returns.
                        listener.onSuccess(findTidUserResult);
                        LogEx.info("TLoginManager", "findTidUser succeed : " + (findTidUserResult != null ? findTidUserResult.toString() : "null"));
                    }
                }
        );

        transaction.enqueue(new TransactionErrorListener() {
            @Override
            public void onTransactionError(Call call, Throwable t, String code) {
                // The throwable is logged only when present, but it is forwarded as is, even when
                // it is null.
                if (t != null) {
                    LogEx.info("TLoginManager", "findTidUser failed : " + t.getMessage());
                }
                listener.onFailure(t);
            }
        });
    }

    /**
     * t 아이디 로그인
     *
     * @param idToken id token
     * @param state state
     * @param listener {@link ITLoginListener}
     */
    public void requestTLogin(String idToken, String state, final boolean localAutoLogin, final ITLoginListener listener) {
        final Context context = activityRef.get();
        TidLoginRequest tidLoginRequest = new TidLoginRequest();
        // The device id is refreshed on every request. The phone number is read through the weakly
        // held activity, and the stored user id is sent along with the token and state.
        tidLoginRequest.setDeviceId(StatusRepository.refreshDeviceId());
        tidLoginRequest.setIdToken(idToken);
        tidLoginRequest.setMdn(ApplicationUtil.getPhoneNumber(context));
        tidLoginRequest.setStateId(state);
        tidLoginRequest.setUserId(UseCasePreference.getUserId());

        Transaction<TidLoginResult> transaction = Transaction.create(
                ApiClient.createUserApi().loginTid(tidLoginRequest),
                new DtoModel<TidLoginResult>(this) {
                    @Override
                    public void onResult(TidLoginResult tidLoginResult) {
                        if (tidLoginResult != null) {
                            // Login info and the local auto-login flag are saved before onSuccess
                            // runs, so the listener and the log line below already see the new
                            // preferences.
                            UseCasePreference.setLoginInfo(new LoginInfo(tidLoginResult));
                            UseCasePreference.setLocalAutoLogin(localAutoLogin);
                            listener.onSuccess(tidLoginResult);
                            LogEx.info("TLoginManager", "requestTLogin succeed : " + UseCasePreference.getLoginInfo());
                        } else {
                            // A null body becomes a "-1" failure rather than a success.
                            listener.onFailure(new ServiceThrowable(0, "-1", "tid 로그인에 실패하였습니다."));
                        }
                    }
                }
        );

        transaction.enqueue(new TransactionErrorListener() {
            @Override
            public void onTransactionError(Call call, Throwable t, String code) {
                if (t != null) {
                    LogEx.info("TLoginManager", "requestTLogin failed : " + t.getMessage());
                }
                listener.onFailure(t);
            }
        });
    }

    /**
     * tid 정보를 서버에 업데이트
     *
     * @param idToken id token
     * @param state state
     * @param listener {@link ITLoginListener}
     */
    public final void requestUpdateTid(String idToken, String state, final ITLoginListener listener) {
        final Context context = activityRef.get();
        TidUpdateRequest tidUpdateRequest = new TidUpdateRequest();
        // Built like the login request but without a user id. The result is not written to
        // preferences.
        tidUpdateRequest.setDeviceId(StatusRepository.refreshDeviceId());
        tidUpdateRequest.setIdToken(idToken);
        tidUpdateRequest.setMdn(ApplicationUtil.getPhoneNumber(context));
        tidUpdateRequest.setStateId(state);

        Transaction<TidUpdateResult> transaction = Transaction.create(
                ApiClient.createUserApi().updateTid(tidUpdateRequest),
                new DtoModel<TidUpdateResult>(this) {
                    @Override
                    public void onResult(TidUpdateResult tidUpdateResult) {
                        if (tidUpdateResult != null) {
                            listener.onSuccess(tidUpdateResult);
                        } else {
                            listener.onFailure(new ServiceThrowable(0, "-1", "tid 정보 업데이트에 실패하였습니다."));
                        }
                    }
                }
        );

        transaction.enqueue(new TransactionErrorListener() {
            @Override
            public void onTransactionError(Call call, Throwable t, String code) {
                if (t != null) {
                    LogEx.info("TLoginManager", "requestUpdateTid failed : " + t.getMessage());
                }
                // The original throwable is replaced by a fixed "-1" failure, so only its message
                // survives, in the log.
                listener.onFailure(new ServiceThrowable(0, "-1", "tid 정보 업데이트에 실패하였습니다."));
            }
        });
    }

    /**
     * sso 자동 로그인 검증 [1] (러닝)
     */
    public void startSsoAutoLogin(final ITLoginListener listener) {
        // Same verification step as startSsoLogin. A missing activity likewise returns with no
        // callback.
        if (activityRef.get() == null) {
            return;
        }
        final Context context = activityRef.get();
        LogEx.info("TLoginManager", "requestSsoLogin package name : " + context.getPackageName());

        final TidVerificationRequest tidVerificationRequest = new TidVerificationRequest();
        tidVerificationRequest.setClientSecret(context.getString(R.string.sso_client_secret_key));
        Transaction<TidVerificationResult> transaction = Transaction.create(ApiClient.createUserApi().verifyTid(tidVerificationRequest), new DtoModel<TidVerificationResult>(this) {
            @Override
            public void onResult(TidVerificationResult tidVerificationResult) {
                if (tidVerificationResult != null) {
                    delegateSsoAutoLogin(TLoginManager.this, tidVerificationResult, listener);
                } else {
                    listener.onFailure(new ServiceThrowable(HttpURLConnection.HTTP_OK, "-1", "tid 검증에 실패하였습니다."));
                }
            }
        });

        transaction.enqueue(new TransactionErrorListener() {
            @Override
            public void onTransactionError(Call call, Throwable t, String errorCode) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Static forwarder that the verify callback uses to reach requestSsoAutoLogin.
     */
    public static void delegateSsoAutoLogin(TLoginManager thiz, TidVerificationResult response, final ITLoginListener listener) {
        thiz.requestSsoAutoLogin(response, listener);
    }

    /**
     * 일반로그인 자동 로그인[2]
     */
    public final void requestSsoAutoLogin(TidVerificationResult tidVerificationResult, final ITLoginListener listener) {
        final TidVerificationResult verificationDto = tidVerificationResult;
        // Auto login needs a stored login with TID info, because the subscriber id from that info
        // identifies the account to the SSO library. Without it, the else branch at the end fails
        // with "-1" before any SSO call is made.
        final UserLoginResult loginInfo = UseCasePreference.getLoginInfo();
        final UserTid userTid = loginInfo != null ? loginInfo.getTidInfo() : null;
        if (loginInfo != null && loginInfo.getTidInfo() != null) {

            LogEx.info("TLoginManager", "requestSsoLogin tidVerificationDto : " + verificationDto);
            LogEx.info("TLoginManager", "requestSsoAutoLogin TLoginRequestParam : " + TLoginRequestParam.getInstance(verificationDto));
            LogEx.info("TLoginManager", "requestSsoAutoLogin getSubscriberId : " + userTid.getSubscriberId());
            LogEx.info("TLoginManager", "requestSsoAutoLogin isWidget: " + true);
            LogEx.info("TLoginManager", "requestSsoAutoLogin isLocalAutoLogin: " + UseCasePreference.isLocalAutoLogin());
            LogEx.info("TLoginManager", "requestSsoAutoLogin isBackground: " + true);

            SSOInterface sso = new SSOInterface();
            // The two literal true arguments are the ones the log lines above label isWidget and
            // isBackground. The local auto-login preference is passed between them.
            sso.ssoAutoLogin(activityRef.get(), TLoginRequestParam.getInstance(verificationDto), userTid.getSubscriberId(), true, UseCasePreference.isLocalAutoLogin(), true, new SSOInterface.ResultCallback() {
                @Override
                public void onResult(HashMap<String, String> hashMap) {
                    if (hashMap != null && hashMap.size() > 0) {
                        TLoginDto tLoginDto = new TLoginDto(hashMap);

                        LogEx.info("TLoginManager", "requestSsoAutoLogin onResult Sso AutoLogin : " + tLoginDto.toString());
                        if (tLoginDto.isSuccess()) {
                            LogEx.info("TLoginManager", "requestSsoAutoLogin SUCCESS");
                            // On success the id token and state go to requestUpdateTid. The
                            // listener therefore receives a TidUpdateResult or an update failure,
                            // never the TLoginDto.
                            delegateUpdateTid(TLoginManager.this, tLoginDto.getIdToken(), tLoginDto.getState(), listener);
                        } else if ("1005".equals(tLoginDto.getErrorCode())) {
                            // Code "1005" is recorded and returned with the numeric code 91005 and
                            // an empty message. It skips the LogEx and analytics reporting below.
                            Crashlytics.recordException(new Exception("requestSsoAutoLogin failed : " + tLoginDto.toString()));
                            listener.onFailure(new ServiceThrowable(0, 91005, ""));
                        } else {
                            // For these codes, the invalid-TID dialog is shown and its button ends
                            // the session; when it can't be shown, the listener gets the failure.
                            if ("1201".equals(tLoginDto.getErrorCode())
                                    || "5106".equals(tLoginDto.getErrorCode())
                                    || "5301".equals(tLoginDto.getErrorCode())
                                    || "5328".equals(tLoginDto.getErrorCode())
                            ) {
                                // When the dialog is shown, the listener is not called, and the
                                // dialog's button ends the session instead. For example, a second
                                // "5106" after the dialog has already appeared finds the flag
                                // false and reaches onFailure(0, "5106", message).
                                if (invalidDialogShown && activityRef.get() != null) {
                                    delegateShowInvalidDialog(TLoginManager.this);
                                } else {
                                    listener.onFailure(new ServiceThrowable(0, tLoginDto.getErrorCode(), tLoginDto.getErrorMessage()));
                                }
                            } else if ("1500".equals(tLoginDto.getErrorCode()) || "3114".equals(tLoginDto.getErrorCode())) {
                                // Same cancel mapping as plain login.
                                listener.onFailure(new ServiceThrowable(0, tLoginDto.getErrorCode(), "T 아이디 로그인을 취소하였습니다."));
                            } else if ("1003".equals(tLoginDto.getErrorCode())) {
                                listener.onFailure(new ServiceThrowable(0, tLoginDto.getErrorCode(), tLoginDto.getErrorMessage()));
                            } else if ("5328".equals(tLoginDto.getErrorCode())) {
                                listener.onFailure(new ServiceThrowable(0, tLoginDto.getErrorCode(), tLoginDto.getErrorMessage()));

                            } else if ("1103".equals(tLoginDto.getErrorCode())) {
                                listener.onFailure(new ServiceThrowable(0, tLoginDto.getErrorCode(), tLoginDto.getErrorMessage()));
                            } else if ("1201".equals(tLoginDto.getErrorCode())) {
                                listener.onFailure(new ServiceThrowable(0, tLoginDto.getErrorCode(), tLoginDto.getErrorMessage()));
                            } else {
                                // Any unlisted code loses its value here. It survives only in the
                                // log, crash report and analytics event below.
                                listener.onFailure(new ServiceThrowable(0, "-1", "T 아이디 자동 로그인을 실패하였습니다."));
                            }

                            // Runs for every non-success result except "1005", whether or not the
                            // dialog was shown.
                            LogEx.error("TLoginManager", "requestSsoAutoLogin failed errorCode:[" + tLoginDto.getErrorCode() + "], errorMessage:[" + tLoginDto.getErrorMessage());
                            Crashlytics.recordException(new Exception("requestSsoAutoLogin failed : " + tLoginDto.toString()));
                            AnalyticsTool.sendAppDebug("ttsdebug", "tid", tLoginDto.toString());
                        }
                    } else {
                        // A null or empty map from the SSO library is treated as a generic login
                        // failure.
                        listener.onFailure(new ServiceThrowable(0, "-1", "T 아이디 로그인을 실패하였습니다."));
                        LogEx.error("TLoginManager", "requestSsoAutoLogin failed tLoginDto : " + "null");
                        Crashlytics.recordException(new Exception("requestSsoAutoLogin failed tLoginDto : " + "null"));
                    }
                }
            });
        } else {
            listener.onFailure(new ServiceThrowable(0, "-1", "T 아이디 로그인 정보가 유효하지 않습니다."));
            LogEx.error("TLoginManager", "requestSsoAutoLogin failed loginInfo : " + (loginInfo == null ? "null" : loginInfo.toString()));
            Crashlytics.recordException(new Exception("requestSsoAutoLogin failed tLoginDto : " + (loginInfo == null ? "null" : loginInfo.toString())));
        }
    }

    /**
     * sso id 검증 [3]
     */
    public static void delegateUpdateTid(TLoginManager thiz, String idToken, String state, final ITLoginListener listener) {
        // Third step of auto login: forwards the token and state from a successful SSO auto login
        // to requestUpdateTid.
        thiz.requestUpdateTid(idToken, state, listener);
    }

    /**
     * 저장된 sso id 의 유효성 검증을 시작한다.
     */
    public void startSsoValidate() {
        // Entry point that simply runs requestSsoValidate.
        requestSsoValidate();
    }

    /**
     * sso id 검증 [4]
     */
    public final void requestSsoValidate() {
        // Validation has no listener. It returns silently when no subscriber id is stored or the
        // activity is gone, and after that its only visible effect is the invalid-TID dialog.
        final UserLoginResult loginInfo = UseCasePreference.getLoginInfo();
        if (loginInfo == null || loginInfo.getTidInfo() == null || TextUtils.isEmpty(loginInfo.getTidInfo().getSubscriberId())) {
            return;
        }

        final String ssoId = loginInfo.getTidInfo().getSubscriberId();
        if (ssoId == null || activityRef.get() == null) {
            return;
        }

        // The context is captured now and used later in the asynchronous SSO callback.
        final Context context = activityRef.get();
        final TidVerificationRequest tidVerificationRequest = new TidVerificationRequest();
        tidVerificationRequest.setClientSecret(context.getString(R.string.sso_client_secret_key));
        Transaction<TidVerificationResult> transaction = Transaction.create(ApiClient.createUserApi().verifyTid(tidVerificationRequest), new DtoModel<TidVerificationResult>(this) {
            @Override
            public void onResult(TidVerificationResult tidVerificationResult) {
                // A null verification body ends validation with no effect.
                if (tidVerificationResult != null) {
                    LogEx.info("TLoginManager", "requestSsoValidate TidVerificationResult : " + tidVerificationResult);
                    LogEx.info("TLoginManager", "requestSsoValidate TLoginRequestParam : " + TLoginRequestParam.getInstance(tidVerificationResult));
                    LogEx.info("TLoginManager", "requestSsoValidate ssoId : " + ssoId);
                    LogEx.info("TLoginManager", "requestSsoValidate isLocalAutoLogin: " + UseCasePreference.isLocalAutoLogin());

                    SSOInterface sso = new SSOInterface();
                    sso.ssoValidate(context, TLoginRequestParam.getInstance(tidVerificationResult), ssoId, UseCasePreference.isLocalAutoLogin(), new SSOInterface.ResultCallback() {
                        @Override
                        public void onResult(HashMap<String, String> hashMap) {
                            TLoginDto tLoginDto = new TLoginDto(hashMap);
                            LogEx.info("TLoginManager", "[onResult] validation check : " + tLoginDto.toString());
                            // A successful call whose result says the ID is not valid shows the
                            // dialog. A valid ID only logs.
                            if (tLoginDto.isSuccess()) {
                                if (tLoginDto.isValidate()) { //유효성 체크 성공
                                    LogEx.info("TLoginManager", "[requestSsoValidate] validate");
                                } else { //유효성 체크 실패
                                    LogEx.info("TLoginManager", "[requestSsoValidate] not validate");
                                    delegateShowInvalidDialog(TLoginManager.this);
                                }
                            } else {
                                // These are the same error codes that auto login treats as an
                                // invalid TID. Any other failure code is only recorded as an
                                // exception, without a dialog.
                                if ("1201".equals(tLoginDto.getErrorCode())
                                        || "5106".equals(tLoginDto.getErrorCode())
                                        || "5301".equals(tLoginDto.getErrorCode())
                                        || "5328".equals(tLoginDto.getErrorCode())
                                ) {
                                    Crashlytics.log("TLoginManager - [requestSsoValidate] validate check fail");
                                    delegateShowInvalidDialog(TLoginManager.this);
                                }
                                Crashlytics.recordException(new Exception("[requestSsoValidate] failed : " + tLoginDto));
                            }
                        }
                    });
                }
            }
        });

        // Transport errors are ignored, so validation just does not happen.
        transaction.enqueue(new TransactionErrorListener() {
            @Override
            public void onTransactionError(Call call, Throwable t, String errorCode) {
            }
        });
    }

    /**
     * Static forwarder used from the SSO callbacks to open the dialog on the given instance.
     */
    public static void delegateShowInvalidDialog(TLoginManager thiz) {
        thiz.showInvalidTidDialog();
    }

    public final void showInvalidTidDialog() {
        // Returns before touching the flag when there is no activity, so a later call can still
        // show the dialog.
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        if (invalidDialogShown) {
            // The flag is cleared before the dialog is built, so later calls from any instance
            // skip the dialog.
            invalidDialogShown = false;

            CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(activityRef.get());
            builder.setTitleRes(R.string.message_tid_invalid_sso_login);
            // Only a positive button is configured here. Pressing it clears user data and the
            // favorites database, then shuts the application down.
            builder.setPositiveRes(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MobilityApplication.clearUserData();
                    FavoriteDbHelper.clearAll();
                    ((MobilityApplication) BaseApplication.getInstance()).shutdown();
                }
            });
            builder.show();
        }
    }

    /**
     * IPresenter requires this method, and each DtoModel is built with this class as its
     * presenter. Results are handled in each model's onResult instead, so this method does
     * nothing.
     */
    @Override
    public void onModelUpdated(IModel model) {
    }

}
