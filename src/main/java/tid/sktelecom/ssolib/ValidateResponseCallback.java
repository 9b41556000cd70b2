/*
 * Handles the /sso/api/v1/ssovalidate.do reply for a RsaKeyCallback owner, reading its loginId,
 * prefs, callback and start time. A successful reply publishes the channel data plus validate_yn
 * as the result map. When validate_yn is N, the stored credentials for that login are removed: the
 * access token if one was sent, otherwise the SSO token set. Server errors are copied into the
 * channel data, parse and network failures map to error codes, and every path logs failures and
 * ends with finishSession.
 */
package tid.sktelecom.ssolib;

import android.text.TextUtils;

import app.dialog.JsonUtils;
import app.http.ResponseHandler;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.ErrorCode;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.model.SSOResponse;

/*package*/class ValidateResponseCallback implements ResponseHandler.ResultCallback2 {
            /**
             * accessToken is the value read from the DB before the request and may be empty; it
             * decides which store is cleared on an N validation.
             */
            ValidateResponseCallback(RsaKeyCallback pOwner, String pAccessToken) {
                outer = pOwner;
                accessToken = pAccessToken;
            }
            @Override
            public void onResult(String result, String errMsg) {
                // HTTP POST 요청 결과를 처리한다.
                if ("OK".equals(result)) {
                    SsoLogger.logCsv(DefaultConstants.permissionPrefix, "API Call",
                            "success", SSOInterface.getPackageName(),
                            "/sso/api/v1/ssovalidate.do" + ","
                                    + (System.currentTimeMillis() - outer.startTime));

                    // 결과에서 응답 파라메터를 취출한다.
                    if (!TextUtils.isEmpty(errMsg)) {
                        try {
                            // A null parse result and a thrown exception both end as JSON_PARSE.
                            SSOResponse response = JsonUtils.fromJson(errMsg, SSOResponse.class);
                            if (response == null) {
                                // 응답 파라메터가 적당하지 않음
                                SsoLogger.logError("response is null.");
                                SSOInterface.result = ErrorCode.COMMON_ERROR_JSON_PARSE;
                            } else if (response.getErrorCode() != null && !"".equals(response.getErrorCode())) {
                                SSOInterface.result = ErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
                                // The server's error code and description are added to the channel
                                // data so the caller finds them in the result map.
                                response.getChannelData().put("error",response.getErrorCode());
                                response.getChannelData().put("error_description",response.getErrorDescription());
                                SSOInterface.setResultMap(response.getChannelData());
                            } else {
                                // 성공
                                response.getChannelData().put("validate_yn", response.getValidateYN());
                                if ("N".equalsIgnoreCase(response.getValidateYN())) {
                                    // The local flag is taken from the reply's token set, not from
                                    // the request, and selects which stored set is deleted; only
                                    // non-local deletions are queued for sync, with params[0] set
                                    // to 2 and the login id.
                                    boolean isLocalAutoLogin = "Y".equalsIgnoreCase(response.getSSOTokenSet().getLocalAutoLoginYN());
                                    if (TextUtils.isEmpty(accessToken)) {
                                        SSOInterface.getDBHandler(SSOInterface.getAppContext()).deleteToken(outer.loginId, isLocalAutoLogin);
                                        if (!isLocalAutoLogin) {
                                            Object[] params = new Object[2];
                                            params[0] = 2;
                                            params[1] = outer.loginId;
                                            SSOInterface.getTokenSyncTask(SSOInterface.getAppContext()).requestSync(params);
                                        }
                                    } else {
                                        // With an access token sent, only that token is deleted
                                        // and no sync is requested.
                                        SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "deleteAccessTokenById" + " : " + outer.loginId);
                                        SSOInterface.getDBHandler(SSOInterface.getAppContext()).deleteAccessToken(outer.loginId);
                                    }
                                }
                                // A validate_yn of N is still reported as success; the caller
                                // reads validate_yn from the map to tell the cases apart.
                                SSOInterface.result = ErrorCode.COMMON_SUCCESS;
                                SSOInterface.setResultMap(response.getChannelData());
                                // Saved only when the reply carries a visible type, so an earlier
                                // saved value is otherwise kept.
                                if (response.getVisibleType() != null) {
                                    outer.prefs.putEncrypted("PREF_VISIBLE_TYPE", response.getVisibleType());
                                }
                            }
                        } catch (Exception e) {
                            // JSON 문자열 에러
                            SsoLogger.logError(e.getMessage());
                            SSOInterface.result = ErrorCode.COMMON_ERROR_JSON_PARSE;
                        }
                    } else {
                        // HTTP 응답 결과가 없음
                        SSOInterface.result = ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR;
                    }
                } else if ("SSL_VERIFY_FAIL".equals(result)) {
                    // SSL 서버 검증 에러
                    SSOInterface.result = ErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR;
                } else {
                    // 네트워크 에러
                    SSOInterface.result = ErrorCode.COMMON_ERROR_NETWORK_ERROR;
                }

                // 실패 로깅
                if (SSOInterface.result != ErrorCode.COMMON_SUCCESS) {
                    // The failure line adds the error code and the milliseconds elapsed since the
                    // owner's start time.
                    SsoLogger.logCsv(DefaultConstants.permissionPrefix, "API Call",
                            "fail", SSOInterface.getPackageName(),
                            "/sso/api/v1/ssovalidate.do" + " ["
                                    + SSOInterface.result.getCode() + "],"
                                    + (System.currentTimeMillis() - outer.startTime));
                }

                // 결과를 콜백한다.
                SSOInterface.finishSession(outer.callback);
            }

            final RsaKeyCallback outer;
            final String accessToken;
        }
