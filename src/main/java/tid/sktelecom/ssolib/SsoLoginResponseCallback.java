/*
 * Handles the server reply to an SSO token login started by SsoLoginTask. It parses the JSON into
 * SSOResponse and then, by error code, either starts login again through a webview, reports a
 * server error, or decrypts the returned SSO token with aesKey and saves it. The outcome is stored
 * in the static SSOInterface.result. Paths that start login again return early: the webview cases,
 * and a single retry through delegateLoginWithUserId after a transport failure while
 * loginTask.retried is false. Every other path logs any failure and ends with
 * finishSession(loginTask.callback).
 */
package tid.sktelecom.ssolib;

import android.text.TextUtils;

import java.text.ParseException;

import app.http.ResponseHandler;
import app.dialog.AesCipher;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.model.LoginWithUserIdParam;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SSOResponse;

import static app.dialog.JsonUtils.fromJson;
import static tid.sktelecom.ssolib.SSOInterface.delegateLoginWithUserId;
import static tid.sktelecom.ssolib.SSOInterface.finishSession;
import static tid.sktelecom.ssolib.SSOInterface.getAppContext;
import static tid.sktelecom.ssolib.SSOInterface.getDBHandler;
import static tid.sktelecom.ssolib.SSOInterface.getTokenSyncTask;
import static tid.sktelecom.ssolib.SSOInterface.result;
import static tid.sktelecom.ssolib.SSOInterface.setResultMap;
import static tid.sktelecom.ssolib.common.DeviceUtils2.parseDate;
import static tid.sktelecom.ssolib.common.DeviceUtils2.trimOrEmpty;
import static tid.sktelecom.ssolib.common.ErrorCode.COMMON_ERROR_DECRYPT_FAIL;
import static tid.sktelecom.ssolib.common.ErrorCode.COMMON_ERROR_JSON_PARSE;
import static tid.sktelecom.ssolib.common.ErrorCode.COMMON_ERROR_NETWORK_ERROR;
import static tid.sktelecom.ssolib.common.ErrorCode.COMMON_ERROR_RESULT_NON_STANDARD;
import static tid.sktelecom.ssolib.common.ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR;
import static tid.sktelecom.ssolib.common.ErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
import static tid.sktelecom.ssolib.common.ErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR;
import static tid.sktelecom.ssolib.common.ErrorCode.COMMON_SUCCESS;
import static tid.sktelecom.ssolib.common.SsoLogger.logCsv;
import static tid.sktelecom.ssolib.common.SsoLogger.logError;

/**
 * Its inputs are the originating task, whose fields are copied into any follow-up login
 * parameters, plus the decryption key and start time.
 */
public class SsoLoginResponseCallback implements ResponseHandler.ResultCallback2 {

    public final SsoLoginTask loginTask;

    /**
     * Key used to decrypt the SSO token in a successful reply.
     */
    public final String aesKey;

    /**
     * Subtracted from the current time to log elapsed milliseconds.
     */
    public final long startTime;

    public SsoLoginResponseCallback(SsoLoginTask loginTask, String aesKey, long startTime) {
        this.loginTask = loginTask;
        this.aesKey = aesKey;
        this.startTime = startTime;
    }

    /**
     {@inheritDoc}
     */
    @Override
    public void onResult(String result, String responseJson) {

        if ("OK".equals(result)) {

            String ssoToken = null;

            // An empty body ends with COMMON_ERROR_RESULT_TYPE_ERROR.
            if (TextUtils.isEmpty(responseJson) == false) {
                SSOResponse response = fromJson(responseJson, SSOResponse.class);

                if (response == null) {
                    SSOInterface.result = COMMON_ERROR_JSON_PARSE;
                }

                // Continues only if lastResult is still success. After a failed parse, the outcome
                // stays COMMON_ERROR_JSON_PARSE.
                if (SSOInterface.result == COMMON_SUCCESS) {

                    if (response != null) {

                        // login error
                        if ((response.getErrorCode() != null) && ("".equals(response.getErrorCode()) == false)) {

                            // A match deletes the stored token, and requests a sync with 2 and
                            // loginId when local auto login is off. Except for "81" and "82", it
                            // then starts webview login with a changeable service type.
                            for (String item : DefaultConstants.productionPorts) {
                                if (item.equals(response.getErrorCode())) {

                                    getDBHandler(getAppContext()).deleteToken(loginTask.loginId, loginTask.localAutoLogin);
                                    if (loginTask.localAutoLogin == false) {
                                        getTokenSyncTask(getAppContext()).requestSync(new Object[]{2, loginTask.loginId});
                                    }

                                    if (!loginTask.request.getBodyData().getServiceType().equals("81")
                                            && !loginTask.request.getBodyData().getServiceType().equals("82")) {

                                        final LoginWithWebviewParam param = new LoginWithWebviewParam();
                                        param.setServiceType(loginTask.request.getBodyData().getServiceType());
                                        param.setServiceTypeChangeAble(true);
                                        param.setLoginID(loginTask.loginId);
                                        param.setMergeLoginID(loginTask.mergeLoginId);
                                        param.setLocalAutoLogin(loginTask.localAutoLogin);
                                        param.setLinkChannelName(loginTask.linkChannelName);
                                        param.setLinkChannelID(loginTask.linkChannelId);
                                        param.setLinkIsRealName(loginTask.linkIsRealName);
                                        param.setMultiAppLinkCode(loginTask.multiAppLinkCode);
                                        param.setLinkIsAgreeProcess(loginTask.linkIsAgreeProcess);
                                        SSOInterface.result = loginTask.ssoInterface.loginWithWebview(loginTask.params, param, loginTask.callback);
                                        return;
                                    }
                                    // For "81" and "82" the search stops here, and the code falls
                                    // through to the testPorts check and then the server error.
                                    break;
                                }
                            }

                            // A match starts webview login with the service type fixed and carries
                            // dontNeedSessions forward; the stored token is kept.
                            for (String item : DefaultConstants.testPorts) {
                                if (item.equals(response.getErrorCode())) {
                                    final LoginWithWebviewParam param = new LoginWithWebviewParam();
                                    param.setServiceType(loginTask.request.getBodyData().getServiceType());
                                    param.setServiceTypeChangeAble(false);
                                    param.setLoginID(loginTask.loginId);
                                    param.setMergeLoginID(loginTask.mergeLoginId);
                                    param.setLocalAutoLogin(loginTask.localAutoLogin);
                                    param.setLinkChannelName(loginTask.linkChannelName);
                                    param.setLinkChannelID(loginTask.linkChannelId);
                                    param.setLinkIsRealName(loginTask.linkIsRealName);
                                    param.setMultiAppLinkCode(loginTask.multiAppLinkCode);
                                    param.setLinkIsAgreeProcess(loginTask.linkIsAgreeProcess);

                                    if (loginTask.dontNeedSessions) {
                                        param.setDontNeeedSessions(true);
                                    }

                                    SSOInterface.result = loginTask.ssoInterface.loginWithWebview(loginTask.params, param, loginTask.callback);
                                    return;
                                }
                            }

                            // The error code and description are added to the channel data, which
                            // becomes the result map.
                            SSOInterface.result = COMMON_ERROR_SERVER_RESULT_ERROR;
                            response.getChannelData().put("error", response.getErrorCode());
                            response.getChannelData().put("error_description", response.getErrorDescription());
                            setResultMap(response.getChannelData());
                        }

                        else {
                            // A decrypt failure only sets COMMON_ERROR_DECRYPT_FAIL; the other
                            // token fields are still read, but nothing is saved.
                            try {
                                AesCipher aes = new AesCipher(aesKey);
                                ssoToken = aes.decrypt(response.getSSOTokenSet().getSSOToken());
                            } catch (Exception e) {
                                SSOInterface.result = COMMON_ERROR_DECRYPT_FAIL;
                            }

                            final String loginId = response.getSSOTokenSet().getSSOLoginID();
                            final String sessionId = response.getSSOTokenSet().getSSOSessionID();
                            final String real_yn = response.getSSOTokenSet().getSSORealYN();
                            String createDate = response.getSSOTokenSet().getSSOCreateDate();

                            // SSOCreateDate is preferred, and CreateDate is used when it is
                            // absent.
                            if (createDate == null) {
                                createDate = response.getSSOTokenSet().getCreateDate();
                            }

                            // A missing refresh flag counts as "Y", so the token counts as valid.
                            String refresh_yn = response.getSSOTokenSet().getSSORefreshYN();
                            if (null == refresh_yn) {
                                refresh_yn = "Y";
                            }

                            // These three values go to saveToken trimmed, or empty when absent.
                            final String ssoMdnId = trimOrEmpty(response.getSSOTokenSet().getSsoMdnId());
                            final String emailVerifiedYn = trimOrEmpty(response.getSSOTokenSet().getEmailVerifiedYn());
                            final String mdnVerifiedYn = trimOrEmpty(response.getSSOTokenSet().getMdnVerifiedYn());

                            if (SSOInterface.result == COMMON_SUCCESS) {

                                logCsv(DefaultConstants.permissionPrefix, "API Call", "success", SSOInterface.getPackageName(),
                                        "/sso/api/v1/ssologin.do," + (System.currentTimeMillis() - startTime));

                                // Only "N", in any case, marks the token as not valid. For
                                // example, refresh "n" with local auto login "Y" still saves, but
                                // refresh "N" with local auto login "N" does not.
                                final boolean valid = "N".equalsIgnoreCase(refresh_yn) == false;
                                final boolean localAutoLogin =
                                        "Y".equalsIgnoreCase(response.getSSOTokenSet().getLocalAutoLoginYN());

                                // If the token is null or neither flag holds, nothing is saved,
                                // the result stays COMMON_SUCCESS, and the channel data is still
                                // returned.
                                if (((ssoToken != null) && (valid || localAutoLogin))) {

                                    // Any missing login ID, session ID, real flag or create date
                                    // yields COMMON_ERROR_RESULT_NON_STANDARD instead of saving.
                                    if ((loginId != null) && (sessionId != null)
                                            && (real_yn != null) && (createDate != null)) {

                                        long createDateTime;

                                        try {
                                            // A date that cannot be parsed is replaced by the
                                            // current time, so the save still happens.
                                            createDateTime = parseDate("yyyyMMddHHmmss", createDate);
                                        } catch (final ParseException e) {
                                            logError(e.getMessage());
                                            createDateTime = System.currentTimeMillis();
                                        }

                                        getDBHandler(getAppContext()).saveToken(loginId, sessionId, ssoToken, real_yn, createDateTime,
                                                localAutoLogin, ssoMdnId, emailVerifiedYn, mdnVerifiedYn);

                                        if (localAutoLogin == false) {
                                            // The sync payload joins the fields with colons as
                                            // "loginId:sessionId:token:real_yn:millis", tagged
                                            // with 1.
                                            getTokenSyncTask(getAppContext()).requestSync(
                                                    new Object[]{1, loginId + ":" + sessionId + ":" + ssoToken + ":"
                                                            + real_yn + ":" + String.valueOf(createDateTime)});
                                        }

                                        SSOInterface.result = COMMON_SUCCESS;
                                        setResultMap(response.getChannelData());

                                    } else {
                                        SSOInterface.result = COMMON_ERROR_RESULT_NON_STANDARD;
                                    }
                                } else {
                                    setResultMap(response.getChannelData());
                                }
                            }

                            // The visible type is stored whenever the reply has one, even if
                            // decryption or the later checks failed.
                            if (response.getVisibleType() != null) {
                                loginTask.prefs.putEncrypted("PREF_VISIBLE_TYPE", response.getVisibleType());
                            }
                        }

                    } else {
                        SSOInterface.result = COMMON_ERROR_RESULT_TYPE_ERROR;
                    }
                } else if (response != null) {
                    SSOInterface.result = COMMON_ERROR_RESULT_TYPE_ERROR;
                }
            } else {
                SSOInterface.result = COMMON_ERROR_RESULT_TYPE_ERROR;
            }
        } else if ("SSL_VERIFY_FAIL".equals(result)) {
            SSOInterface.result = COMMON_ERROR_SSL_VERIFY_ERROR;
        } else {
            // Any other transport outcome retries once: the new parameters set retry to true, and
            // a second failure reports COMMON_ERROR_NETWORK_ERROR.
            if (loginTask.retried == false) {
                final LoginWithUserIdParam param = new LoginWithUserIdParam();
                param.setSsoLoginID(loginTask.loginId);
                param.setServiceType(loginTask.serviceType);
                param.setMergeLoginID(loginTask.mergeLoginId);

                param.setRetry(true);
                param.setWidget(loginTask.widget);
                param.setShowLoadingPopup(loginTask.showLoadingPopup);
                param.setLocalAutoLogin(loginTask.localAutoLogin);
                param.setBackground(loginTask.background);
                param.setLinkChannelID(loginTask.linkChannelId);
                param.setLinkChannelName(loginTask.linkChannelName);
                param.setLinkIsRealName(loginTask.linkIsRealName);
                param.setMultiAppLinkCode(loginTask.multiAppLinkCode);
                param.setLinkIsAgreeProcess(loginTask.linkIsAgreeProcess);

                SSOInterface.result = delegateLoginWithUserId(loginTask.ssoInterface, loginTask.params, param, loginTask.callback);
                return;
            }

            SSOInterface.result = COMMON_ERROR_NETWORK_ERROR;
        }

        // Logs a failure entry such as "/sso/api/v1/ssologin.do [code],elapsedMs".
        if (SSOInterface.result != COMMON_SUCCESS) {
            logCsv(DefaultConstants.permissionPrefix, "API Call", "fail", SSOInterface.getPackageName(),
                    "/sso/api/v1/ssologin.do [" + SSOInterface.result.getCode() + "]," + (System.currentTimeMillis() - startTime));
        }

        // Reached by every path that did not start another login, whether it succeeded or failed.
        finishSession(loginTask.callback);
    }
}
