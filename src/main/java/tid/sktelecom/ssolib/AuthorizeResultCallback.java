/*
 * Turns the reply to the /auth/authorize.do request into the shared SSOInterface.result and result
 * map, then decides which flow runs next. On an OK reply it parses the JSON body and decrypts the
 * SSO token and the access token with the AES key given at construction. It then stores either the
 * access token or the full SSO token set through the DB handler, and may queue a token sync. Other
 * reply strings map straight to error codes, while SELECTID, SELECTID_LOGOUT and NEWID hand off to
 * user-ID selection. After failure logging, control ends in delegateSelectUserIdResult,
 * delegateLoginWithWebview or finishSession, except for server error 3899, which starts in-app
 * login and returns early.
 */
package tid.sktelecom.ssolib;

import android.text.TextUtils;

import java.text.ParseException;
import java.util.HashMap;

import app.dialog.AesCipher;
import app.dialog.JsonUtils;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.DeviceUtils2;
import tid.sktelecom.ssolib.common.ErrorCode;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SelectUserIdParam;

 /*package*/ class AuthorizeResultCallback implements SSOInterface.SsoCallback {
     /**
      * Keeps the owning task, the AES key used to decrypt the returned tokens, the start time used
      * for elapsed-time logging, and the loginIds array. The method writes index 0 (login id) and
      * index 1 (session id) of that array in place and reads both at its end, so the array must
      * have at least two slots.
      */
     AuthorizeResultCallback(AuthorizeTask pOwner, String pKey, long pStartTime, String[] pLoginIds) {
         authorizeTask = pOwner;
         key = pKey;
         startTime = pStartTime;
         loginIds = pLoginIds;
     }

     @Override
     public void onSsoResult(String result, String errMsg) {
         // These start null so that later checks can treat a missing or blank field as absent; the
         // last three start non-null because they go straight into saveToken and the sync string
         // without a null check.
         String mSsoLoginId = null;
         String mSessionId = null;
         String mSsoToken = null;
         String mSsoRealYN = null;
         String mSsoCreateDate = null;
         String mSsoRefreshYN = null;
         String mVisibleType = null;
         String mLocalAutoLoginYN = null;
         String mAccessToken = null;
         String mSsoMdnID = "";
         String mEmailVerifiedYN = "";
         String mMdnVerifiedYN = "";

         // Clears the shared map and presets success before any branch runs, so a map left from an
         // earlier call is not reported by this one; later steps only replace the code when
         // something fails or a next flow is chosen.
         SSOInterface.setResultMap(null);
         SSOInterface.result = ErrorCode.COMMON_SUCCESS;

         // HTTP POST 요청 결과를 처리한다.
         if ("OK".equals(result)) {
             // 파라메터를 파싱한다.
             HashMap<String, String> returnValues = null;
             // On OK, errMsg carries the JSON body; a parse exception sets the result-type error
             // and leaves returnValues null, and the else branch below then sets the same code.
             try {
                 returnValues = JsonUtils.fromJson(errMsg, HashMap.class);
             } catch (Exception e) {
                 SSOInterface.result = ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR;
             }
             if (returnValues != null) {
                 // An error key holding an empty string counts as no error, and normal field
                 // extraction runs.
                 if (returnValues.containsKey("error") && !"".equals(returnValues.get("error"))) {
                     // 서버 에러
                     if ("3899".equals(returnValues.get("error"))) {
                         // For error 3899 the server-supplied login_id is passed to in-app webview
                         // login with service type 90 and the method returns, so neither failure
                         // logging nor finishSession runs for this call.
                         String loginId = returnValues.get("login_id");
                         LoginWithWebviewParam loginParam = new LoginWithWebviewParam();
                         loginParam.setSsoLoginID(loginId);
                         loginParam.setServiceType("90");
                         SSOInterface.startInAppLogin(
                                 authorizeTask.ssoInterface,
                                 SSOInterface.getAppContext(),
                                 authorizeTask.params,
                                 loginParam,
                                 authorizeTask.callback);
                         return;
                     }

                     // Other server errors publish the whole parsed map so the caller can read the
                     // error fields from it.
                     SSOInterface.result = ErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
                     SSOInterface.setResultMap(returnValues);
                 } else {
                     // SSO 로그인 ID
                     if (returnValues.containsKey("sso_login_id")) {
                         // A value that is blank after trimming leaves the field null, and the
                         // check further down then treats it as missing.
                         String hashedLoginID = returnValues.get("sso_login_id").trim();
                         if (hashedLoginID.length() != 0) mSsoLoginId = hashedLoginID;
                     }

                     // SSO 세션 ID
                     if (returnValues.containsKey("sso_session_id")) {
                         String hashedSessionId = returnValues.get("sso_session_id").trim();
                         if (hashedSessionId.length() != 0)
                             mSessionId = hashedSessionId;
                     }

                     // SSO 토큰
                     if (returnValues.containsKey("sso_token")) {

                         // 복호화
                         try {
                             // Decrypted with the constructor's key; on failure the decrypt-fail
                             // code is set but extraction goes on, and that code later keeps the
                             // success branch from running.
                             String decryptedToken = new AesCipher(key).decrypt(returnValues.get("sso_token"));
                             mSsoToken = decryptedToken.trim();
                         } catch (Exception e) {
                             SSOInterface.result = ErrorCode.COMMON_ERROR_DECRYPT_FAIL;
                         }    // 복호화 제대로하지 못한 경우 로그인 실패.
                         // Removed whether or not decryption worked, so the encrypted token is
                         // never part of the map handed to the caller.
                         returnValues.remove("sso_token");
                     }

                     // 실명인증여부
                     if (returnValues.containsKey("sso_real_yn")) {
                         String hashedRealYN = returnValues.get("sso_real_yn").trim();
                         // Consumed fields like this one are removed from returnValues, while
                         // sso_login_id, sso_session_id and local_auto_login_yn stay in the map
                         // the caller receives.
                         returnValues.remove("sso_real_yn");
                         if (!(hashedRealYN.length() == 0)) mSsoRealYN = hashedRealYN;
                     }

                     // SSO 토큰 생성일
                     if (returnValues.containsKey("sso_create_date")) {
                         String hashedCreateDate = returnValues.get("sso_create_date").trim();
                         returnValues.remove("sso_create_date");
                         if (!(hashedCreateDate.length() == 0)) mSsoCreateDate = hashedCreateDate;
                     }

                     // SSO 토큰 유지여부
                     if (returnValues.containsKey("sso_refresh_yn")) {
                         String hashedRefreshYN = returnValues.get("sso_refresh_yn").trim();
                         returnValues.remove("sso_refresh_yn");
                         if (!(hashedRefreshYN.length() == 0)) mSsoRefreshYN = hashedRefreshYN;
                     }
                     // A missing or blank refresh flag becomes Y, so auto login counts as enabled
                     // unless the server sends N.
                     if (mSsoRefreshYN == null) mSsoRefreshYN = "Y";

                     // 노출구분
                     if (returnValues.containsKey("visible_type")) {
                         // Unlike the flags above, visible_type is kept even when blank; it is
                         // saved to preferences further down whenever the key was present.
                         mVisibleType = returnValues.get("visible_type").trim();
                         returnValues.remove("visible_type");
                     }

                     // 자동로그인 여부
                     if (returnValues.containsKey("local_auto_login_yn")) {
                         mLocalAutoLoginYN = returnValues.get("local_auto_login_yn").trim();
                     }

                     // 연동용 액세스 토큰이 첨부되면 복호화한다.
                     if (returnValues.containsKey("access_token")) {
                         // If decryption throws, mAccessToken still holds the encrypted value, but
                         // the decrypt-fail code stops it from being saved.
                         mAccessToken = returnValues.get("access_token");
                         try {
                             mAccessToken = new AesCipher(key).decrypt(mAccessToken);
                         } catch (Exception e) {
                             SSOInterface.result = ErrorCode.COMMON_ERROR_DECRYPT_FAIL;
                         }
                         returnValues.remove("access_token");
                     }

                     // MDN ID
                     if (returnValues.containsKey("sso_mdn_id")) {
                         mSsoMdnID = DeviceUtils2.trimOrEmpty(returnValues.get("sso_mdn_id"));
                         returnValues.remove("sso_mdn_id");
                     }

                     // 이메일 인증 여부
                     if (returnValues.containsKey("email_verified_yn")) {
                         mEmailVerifiedYN = DeviceUtils2.trimOrEmpty(returnValues.get("email_verified_yn"));
                         returnValues.remove("email_verified_yn");
                     }

                     // 휴대폰 인증 여부
                     if (returnValues.containsKey("mdn_verified_yn")) {
                         mMdnVerifiedYN = DeviceUtils2.trimOrEmpty(returnValues.get("mdn_verified_yn"));
                         returnValues.remove("mdn_verified_yn");
                     }

                     // All storage and branching below runs only when no step above set an error,
                     // so a decrypt failure goes straight to failure logging.
                     if (SSOInterface.result == ErrorCode.COMMON_SUCCESS) {
                         SsoLogger.logCsv(DefaultConstants.permissionPrefix, "API Call",
                                 "success", SSOInterface.getPackageName(),
                                 "/auth/authorize.do" + ","
                                         + (System.currentTimeMillis() - startTime));
                         // autoLoginEnabled is true for any refresh flag except N (any case);
                         // isLocalAutoLogin is true only for Y (any case).
                         boolean autoLoginEnabled = (!"N".equalsIgnoreCase(mSsoRefreshYN));
                         boolean isLocalAutoLogin = "Y".equalsIgnoreCase(mLocalAutoLoginYN);
                         // Picks one of four outcomes in this order. If both login id and access
                         // token are present, only the access token is saved and any SSO token is
                         // ignored. If there is no SSO token, or both auto-login flags are off,
                         // only the map is published. If a required SSO field is missing, the
                         // reply is non-standard. Otherwise the full set is stored. Example:
                         // refresh N, local Y, token and all fields present, no access token: the
                         // first test fails, !(false || true) is false, nothing is missing, so the
                         // set is stored for local auto login.
                         if (!TextUtils.isEmpty(mSsoLoginId) && !TextUtils.isEmpty(mAccessToken)) {
                             // 액세스 토큰을 저장함
                             SSOInterface.getDBHandler(SSOInterface.getAppContext()).saveAccessToken(mSsoLoginId, mAccessToken);
                             SSOInterface.result = ErrorCode.COMMON_SUCCESS;
                             SSOInterface.setResultMap(returnValues);
                         } else if (mSsoToken == null || !(autoLoginEnabled || isLocalAutoLogin)) {
                             // 결과 맵만 설정
                             SSOInterface.setResultMap(returnValues);
                         } else if (mSsoLoginId == null || mSessionId == null || mSsoRealYN == null || mSsoCreateDate == null) {
                             // No setResultMap runs on this path, so the map cleared at the top
                             // stays null.
                             SSOInterface.result = ErrorCode.COMMON_ERROR_RESULT_NON_STANDARD;
                         } else {
                             // 로그인 성공
                             long ssoCreateTime;
                             try {
                                 // The creation date is parsed with pattern yyyyMMddHHmmss; a
                                 // value that cannot be parsed is logged and replaced by the
                                 // current time instead of failing the login.
                                 ssoCreateTime = DeviceUtils2.parseDate("yyyyMMddHHmmss", mSsoCreateDate);
                             } catch (ParseException e) {
                                 SsoLogger.logError(e.getMessage());
                                 ssoCreateTime = System.currentTimeMillis();
                             }
                             // DB 에 SSO 토큰 저장
                             SSOInterface.getDBHandler(SSOInterface.getAppContext()).saveToken(mSsoLoginId, mSessionId, mSsoToken, mSsoRealYN, ssoCreateTime,
                                     isLocalAutoLogin, mSsoMdnID, mEmailVerifiedYN, mMdnVerifiedYN);
                             // Tokens stored for local auto login are not given to the sync task;
                             // otherwise it gets params[0] set to 1 and a colon-joined string of
                             // login id, session id, token, real-name flag, creation time in
                             // milliseconds, MDN id and the two verification flags.
                             if (!isLocalAutoLogin) {
                                 // 토큰 정보 스케쥴링 요청
                                 String scheduleData = mSsoLoginId + ":" + mSessionId + ":" + mSsoToken
                                         + ":" + mSsoRealYN + ":" + String.valueOf(ssoCreateTime) + ":"
                                         + mSsoMdnID + ":" + mEmailVerifiedYN + ":" + mMdnVerifiedYN;
                                 Object[] params = new Object[2];
                                 params[0] = 1;
                                 params[1] = scheduleData;
                                 SSOInterface.getTokenSyncTask(SSOInterface.getAppContext()).requestSync(params);
                             }
                             // Only when the request enabled in-app login with service type 20 are
                             // the ids copied into loginIds, which the end of this method reads to
                             // continue into the webview login.
                             if ("Y".equals(authorizeTask.request.getBodyData().getEnableInapp()) && "20".equals(authorizeTask.request.getBodyData().getServiceType())) {
                                 loginIds[0] = mSsoLoginId;
                                 loginIds[1] = mSessionId;
                             }
                             SSOInterface.result = ErrorCode.COMMON_SUCCESS;
                             SSOInterface.setResultMap(returnValues);
                         }
                     }
                     // Saved whenever the key was present, even if a decrypt failure was recorded
                     // above.
                     if (mVisibleType != null) {
                         authorizeTask.prefs.putEncrypted("PREF_VISIBLE_TYPE", mVisibleType);
                     }
                 }
             } else {
                 // HTTP 응답 결과가 없음
                 SSOInterface.result = ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR;
             }
         } else if ("CANCEL".equals(result)) {
             // 인증 취소
             SSOInterface.result = ErrorCode.COMMON_ERROR_USER_CANCEL;
         } else if ("SSL_VERIFY_FAIL".equals(result)) {
             // SSL 서버 검증 에러
             SSOInterface.result = ErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR;
         } else if ("FAIL".equals(result)) {
             // 네트워크 에러
             SSOInterface.result = ErrorCode.COMMON_ERROR_NETWORK_ERROR;
         } else if ("SELECTID".equals(result) || "SELECTID_LOGOUT".equals(result) || "NEWID".equals(result)) {
             // These results carry the selected login id in errMsg, which is handed to
             // delegateSelectUserIdResult below.
             SSOInterface.result = ErrorCode.COMMON_SUCCESS;
         } else {
             // Error
             SSOInterface.result = ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR;
         }

         // 실패 로깅
         if (SSOInterface.result != ErrorCode.COMMON_SUCCESS) {
             // The failure line adds the error code and the milliseconds elapsed since startTime.
             SsoLogger.logCsv(DefaultConstants.permissionPrefix, "API Call",
                     "fail", SSOInterface.getPackageName(),
                     "/auth/authorize.do" + " ["
                             + SSOInterface.result.getCode() + "],"
                             + (System.currentTimeMillis() - startTime));
         }

         // On success, a selection result goes to user-ID selection, filled loginIds go to the
         // webview login, and anything else finishes the session.
         if (SSOInterface.result == ErrorCode.COMMON_SUCCESS) {
             if ("SELECTID".equals(result) || "SELECTID_LOGOUT".equals(result) || "NEWID".equals(result)) {
                 SelectUserIdParam selectUserIdParam = new SelectUserIdParam();
                 selectUserIdParam.setResultCode(result);
                 selectUserIdParam.setLoginID(errMsg);
                 // The owning task supplies the link channel name, link channel id and real-name
                 // flag for the selection flow.
                 selectUserIdParam.setLinkChannelName(authorizeTask.linkChannelName);
                 selectUserIdParam.setLinkChannelID(authorizeTask.linkChannelId);
                 selectUserIdParam.setLinkIsRealName(authorizeTask.linkIsRealName);
                 SSOInterface.delegateSelectUserIdResult(authorizeTask.ssoInterface, authorizeTask.params, selectUserIdParam, authorizeTask.callback);
             } else {
                 // Both entries are set by the in-app branch above or by whoever supplied the
                 // array; they then drive a webview login with service type 93 that cannot change
                 // its service type.
                 if (!TextUtils.isEmpty(loginIds[0]) && !TextUtils.isEmpty(loginIds[1])) {
                     LoginWithWebviewParam loginParam = new LoginWithWebviewParam();
                     loginParam.setServiceType("93");
                     loginParam.setServiceTypeChangeAble(false);
                     loginParam.setSsoLoginID(loginIds[0]);
                     loginParam.setSessionId(loginIds[1]);
                     loginParam.setLocalAutoLogin(authorizeTask.localAutoLogin);
                     // The webview call's return value becomes the shared result, and this path
                     // does not call finishSession.
                     SSOInterface.result = SSOInterface.delegateLoginWithWebview(authorizeTask.ssoInterface, authorizeTask.params, loginParam, authorizeTask.callback);
                 } else {
                     // 간편로그인 콜백
                     SSOInterface.finishSession(authorizeTask.callback);
                 }
             }
         } else {
             // 간편로그인 콜백
             SSOInterface.finishSession(authorizeTask.callback);
         }
     }

     /**
      * Read at the end of onSsoResult, and written by the in-app success branch.
      */
     final long startTime;
     final String[] loginIds;
     final String key;
     final AuthorizeTask authorizeTask;
 }
