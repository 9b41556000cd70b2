/*
 * Holds Custom Tabs helpers, a caller-app check against the SSO server, and a background
 * third-party token sync. CustomTabsHelper picks a browser package that offers the Custom Tabs
 * service and caches it in a static field. CustomTabsConnection binds to that package through a
 * WeakCustomTabsConnection and tells a listener when a session can be made or is lost.
 * verifyCallerApp builds a request carrying an HMAC over the caller's signature hash and an
 * RSA-wrapped AES key, posts it to the clientvalidate endpoint, and on a "Y" answer decrypts and
 * stores each returned token. startAsync runs ThirdPartySyncThread, whose sync callback then
 * either opens web login on the main thread or offers a choice among stored accounts.
 */
package app.sso;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.lang.ref.WeakReference;
import java.security.PublicKey;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.a.a.bind.SyncCallback;
import app.dialog.AesCipher;
import app.dialog.HmacSigner;
import app.dialog.JsonUtils;
import app.dialog.RequestValidator;
import app.dialog.RsaUtil;
import app.http.HttpSyncRequest;
import o.a.a.storage.PrefsStore;
import o.a.a.sync.TokenSyncManager;

import tid.sktelecom.ssolib.SSOInterface;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.DeviceUtils2;
import tid.sktelecom.ssolib.common.ErrorCode;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.model.HttpSyncResponse;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SSOBaseModel;
import tid.sktelecom.ssolib.model.SSOExtendedResponse;
import tid.sktelecom.ssolib.model.SSORequest;
import tid.sktelecom.ssolib.model.SSOThirdPartyRequest;
import tid.sktelecom.ssolib.model.SSOToken;

public class SsoClientVerifier {

    /**
     * helper for Custom Tabs
     *
     */
    public static class CustomTabsHelper {
        /**
         * Process-wide cache of the chosen package. Once it is non-null it is returned without
         * querying again, but a null result is recomputed on each call.
         */
        public static String packageName;

        public static String getPreferredPackage(Context context) {

            // This is the Custom Tabs service action; a browser counts as supporting tabs only if
            // it exposes a service for it.
            String preferredPackage = resolvePackage(context,"android.support.customtabs.action.CustomTabsService");

            return preferredPackage;
        }

        /**
         * Returns the cached choice if there is one. Otherwise it runs browser selection on API 21
         * and above, or on older releases whose version string sorts after "4.4.3".
         */
        public static String resolvePackage(Context context, String action) {
            if (packageName != null)
                return packageName;

            SsoLogger.logDebugWithTag(SsoLogger.getLogTag(),"os version:"+Build.VERSION.RELEASE+", api level : "+Build.VERSION.SDK_INT);

            String osVersion = Build.VERSION.RELEASE;
            int apiVersion = Build.VERSION.SDK_INT;


            try {
               if(apiVersion > 20) {
                   selectBrowserPackage(context, action);
               }else {
                   // compareTo compares the strings character by character, so "4.4.4" passes
                   // while "4.4.3" and "4.4.2" are sent to the null branch.
                   if(osVersion.compareTo("4.4.3") > 0 ) {
                       selectBrowserPackage(context, action);
                   }else {
                       packageName = null;
                   }
               }
            } catch (Exception e) {
                SsoLogger.logErrorWithTag(SsoLogger.getLogTag(),e.getMessage());
                packageName = null;
            }
            return packageName;
        }

        /**
         * True when some activity that resolves the intent declares a filter with at least one
         * data authority and at least one data path, meaning an app registered for particular
         * links rather than a plain browser. A RuntimeException from the package manager is logged
         * and counts as false.
         */
        public static boolean hasSpecializedHandler(Context context, Intent intent) {
            try {
                final List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent,
                        PackageManager.GET_RESOLVED_FILTER);
                if (handlers == null || handlers.size() == 0) {
                    return false;
                }
                for (ResolveInfo resolveInfo : handlers) {
                    IntentFilter filter = resolveInfo.filter;
                    if (filter == null) continue;
                    if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue;
                    if (resolveInfo.activityInfo == null) continue;
                    return true;
                }
            } catch (RuntimeException e) {
                Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
            }
            return false;
        }

        /**
         * For each activity that can view web links, asks whether the same package also offers a
         * service for the action. Packages that do are kept in the order the infos came in.
         */
        public static List<String> filterSupportingPackages(Context context,List<ResolveInfo> infos, String action) {
            List<String> supportingCustomTabs = new ArrayList<>();

            Context ctx = context.getApplicationContext();
            PackageManager pm = ctx.getPackageManager();

            for (ResolveInfo info : infos) {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction(action);
                serviceIntent.setPackage(info.activityInfo.packageName);
                SsoLogger.logDebugWithTag(SsoLogger.getLogTag(),"info.activityInfo.packageName:"+info.activityInfo.packageName);

                if (pm.resolveService(serviceIntent, 0) != null) {
                    SsoLogger.logDebugWithTag(SsoLogger.getLogTag(),"supportingCustomTabs add : "+info.activityInfo.packageName);
                    supportingCustomTabs.add(info.activityInfo.packageName);
                }else {
                    SsoLogger.logDebugWithTag(SsoLogger.getLogTag(),"Unable to start service Intent : "+info.activityInfo.packageName);
                }

            }

            return  supportingCustomTabs;
        }

        public static void selectBrowserPackage(Context context, String action) {

            SsoLogger.logDebugWithTag(SsoLogger.getLogTag(),"getInAppBrowserName context info : "+context);

            Context ctx = context.getApplicationContext();
            PackageManager pm = ctx.getPackageManager();

            // A bare http URL matches generic web handlers. resolveActivity gives the user's
            // default handler (when none is set this can be the system chooser, whose package then
            // fails the contains check below), and queryIntentActivities lists every candidate.
            Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
            ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
            String defaultViewHandlerPackageName = null;
            if (defaultViewHandlerInfo != null) {
                defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
                SsoLogger.logDebugWithTag(SsoLogger.getLogTag(),"defaultViewHandlerPackageName:"+defaultViewHandlerPackageName);
            }

            List<ResolveInfo> resolvedActivityList= pm.queryIntentActivities(activityIntent, 0);
            List<String> packagesSupportingCustomTabs= filterSupportingPackages(context,resolvedActivityList,action);

            // Priority order: no supporting browser gives null; exactly one is used as is;
            // otherwise the default browser is used if it supports tabs and no link-specific
            // handler exists; otherwise Chrome if it is present. For example, with Chrome and
            // Firefox both supporting tabs and Firefox as the default, Firefox is chosen. If no
            // branch matches, packageName keeps its earlier value, which is null on this path.
            if (packagesSupportingCustomTabs.isEmpty()) {
                packageName = null;
            } else if (packagesSupportingCustomTabs.size() == 1) {
                // If only one package supporting custom tabs exists , use it.
                packageName = packagesSupportingCustomTabs.get(0);
            } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName) &&
                    !hasSpecializedHandler(context, activityIntent) &&
                    packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
                // If a default package is available and supports custom tabs, use it.
                packageName = defaultViewHandlerPackageName;
            }else if(packagesSupportingCustomTabs.contains("com.android.chrome")) {
                packageName = "com.android.chrome";
            }
        }

    }

    /**
     * Helper class to fetch a session.
     */
    public static class CustomTabsConnection implements ConnectionCallback {
        /**
         * session is cached per client, client is set only while the service is connected, and
         * connection is non-null from bind until unbind.
         */
        public CustomTabsSession session;
        public CustomTabsClient client;
        public CustomTabsServiceConnection connection;
        public SessionListener listener;

        /**
         * A callback for when the session is ready to use.
         */
        public interface SessionListener {
            void onSessionReady();

            void onSessionLost();
        }

        /**
         * Warms up the browser before notifying the listener, so onSessionReady can call
         * getSession and get a non-null session.
         */
        @Override
        public void onServiceConnected(CustomTabsClient client) {
            this.client = client;
            this.client.warmup(0L);

            if (listener != null) {
                listener.onSessionReady();
            }
        }

        @Override
        public void onServiceDisconnected() {
            this.client = null;
            this.session = null;

            if (listener != null) {
                listener.onSessionLost();
            }
        }

        /**
         * Returns the session of the connected client, creating it on first use.
         */
        public CustomTabsSession getSession() {
            // A missing client also clears any session left over from it. Otherwise one session is
            // created on first use and reused after that.
            if (client == null) {
                session = null;
            } else if (session == null) {
                session = client.newSession(new EmptyCustomTabsCallback());
            }
            return session;
        }

        /**
         * Does nothing if nothing was bound. Resetting all three fields lets bindCustomTabsService
         * run again later.
         */
        public void unbindCustomTabsService(Activity activity) {
            if (connection == null) return;
            activity.unbindService(connection);
            client = null;
            session = null;
            connection = null;
        }

        public void setListener(SessionListener listener) {
            this.listener = listener;
        }

        /**
         * Returns false when a client is already connected or no suitable browser exists.
         * Otherwise it returns the platform's bind result; the client itself arrives later through
         * onServiceConnected.
         */
        public boolean bindCustomTabsService(Activity activity) {
            if (client != null) return false;

            String packageName = CustomTabsHelper.getPreferredPackage(activity);
            if (packageName == null) return false;

            // The system holds this wrapper rather than this object, so this object can be
            // garbage-collected while bound; after that, connection events are dropped.
            connection = new WeakCustomTabsConnection(this);

            return CustomTabsClient.bindCustomTabsService(activity, packageName, connection);
        }

        /**
         * Ignores every navigation and message event; it exists only so that newSession has a
         * callback to receive.
         */
        public static class EmptyCustomTabsCallback extends CustomTabsCallback {
            public EmptyCustomTabsCallback() {}

            @Override public void extraCallback(String callbackName, Bundle args) {}

            @Override public void onMessageChannelReady(Bundle extras) {}

            @Override
            public void onNavigationEvent(int navigationEvent, Bundle extras) {
            }

            @Override public void onPostMessage(String message, Bundle extras) {}
        }
    }

    /**
     * Forwards service connection events to a weakly held {@link ConnectionCallback}.
     */
    public static class WeakCustomTabsConnection extends CustomTabsServiceConnection {
        /**
         * Held weakly so that the system's service binding does not keep the callback object
         * alive.
         */
        public WeakReference<ConnectionCallback> callbackRef;

        public WeakCustomTabsConnection(ConnectionCallback callback) {
            callbackRef = new WeakReference<>(callback);
        }

        @Override
        public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
            // If the callback has been collected, the event is dropped without notice.
            ConnectionCallback callback = callbackRef.get();
            if (callback != null) callback.onServiceConnected(customTabsClient);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            ConnectionCallback callback = callbackRef.get();
            if (callback != null) callback.onServiceDisconnected();
        }
    }

    public interface ConnectionCallback {
        void onServiceConnected(CustomTabsClient client);

        void onServiceDisconnected();
    }

    /**
     * Returns true only when the server answers with no error code, validateYn "Y" and a token
     * list, and the token loop finishes without throwing. Every earlier failure returns false,
     * some of them without any network call. clientId is the package whose signing signature is
     * hashed and is sent as the client app name; it is kept apart from the OIDC client id in
     * requestInfo.
     */
    public static boolean verifyCallerApp(Context context, String clientId, SSOThirdPartyRequest requestInfo) {

        long startTime = System.currentTimeMillis();
        ErrorCode errCode;
        SSORequest requestModel;
        String packageName;
        String appKeyHash;
        String stringToEncrypt;
        String validateYn;
        String jsonData;
        String b64_hmac;
        String sessionKey;
        String unifiedDeviceId;
        String aesKeyString;

        HashMap<String, String> oidmap;
        boolean validated = false;
        HttpSyncResponse res;

        // An error while fetching the server RSA keys stops the method before any request is
        // built.
        errCode = SSOInterface.fetchRsaKeysSync(new SSORequest());
        if(ErrorCode.COMMON_SUCCESS != errCode) {
            return false;
        }
        requestModel = new SSORequest();

        packageName = context.getApplicationInfo().packageName;

        // These three OIDC values come from requestInfo; if a value is missing, null is stored
        // under its key.
        oidmap = new HashMap<>();
        oidmap.put("client_id", requestInfo.getClientId());
        oidmap.put("client_secret", requestInfo.getClientSecret());
        oidmap.put("nonce", requestInfo.getNonce());

        requestModel.setClientType("ANDROID");
        requestModel.setOidc(oidmap);

        requestModel.getDeviceInfo().setImei(DeviceUtils2.getImei(context));
        requestModel.getDeviceInfo().setDeviceId(DeviceUtils2.getDeviceId(context,false));
        requestModel.getDeviceInfo().setAppName(packageName);

        PrefsStore ps = new PrefsStore(context);

        try {
            // This cipher's key string is RSA-encrypted for the server as sessionKey and also kept
            // in aesKeyString, so that a new cipher built from it can decrypt the tokens the
            // server returns.
            AesCipher aes = new AesCipher(null);
            PublicKey pk = RsaUtil.createPublicKey(ps.getEncrypted("PREF_RSA_MODULUS", ""), ps.getEncrypted("PREF_RSA_EXPONENT", ""));
            sessionKey = RsaUtil.encrypt(aes.getKeyString(), pk);
            unifiedDeviceId = aes.encrypt(DeviceUtils2.getStoredDeviceId(context));
            aesKeyString = aes.getKeyString();
        } catch (Exception e) {
            SsoLogger.logWarn(e.toString());
            return validated;
        }

        requestModel.getBodyData().setClientAppName(clientId);

        // clientAppHash 생성
        appKeyHash = RsaUtil.toHex(DeviceUtils2.getPackageSignatureHash(context, clientId));
        // For example, client id "abc", hash "0a1b" and startTime 12345 give "abc#T0a1b#I12345#D".
        // The same startTime is sent as the timestamp, so the signed string can be rebuilt from
        // the request fields.
        stringToEncrypt = requestInfo.getClientId() + "#T" + appKeyHash + "#I" + startTime + "#D";
        HmacSigner hmacSigner = new HmacSigner();
        try {
            b64_hmac = hmacSigner.sign(stringToEncrypt, "HMAC_SECRET_KEY_PLACEHOLDER");
        } catch (Exception e) {
            SsoLogger.logWarn(e.toString());
            b64_hmac = "";
        }

        // The key id has a null default, unlike the modulus and exponent read above, which default
        // to an empty string.
        requestModel.getBodyData().setKID(ps.getEncrypted("PREF_RSA_KID", null));
        requestModel.getBodyData().setUnifiedDeviceId(unifiedDeviceId);
        requestModel.getBodyData().setSessionKey(sessionKey);
        requestModel.getBodyData().setClientAppHash(b64_hmac);
        requestModel.getBodyData().setTimestamp(Long.toString(startTime));

        SsoLogger.logCsv(DefaultConstants.permissionPrefix, "verifyCallerApp", "start", packageName, "/sso/api/v1/clientvalidate.do," + (System.currentTimeMillis() - startTime));

        SSOBaseModel request = (SSORequest) requestModel.clone();

        // If local validation fails, the method returns false without a network call.
        if (!RequestValidator.validateRequest(requestModel, "/sso/api/v1/clientvalidate.do")) {
            return validated;
        } else {

            HttpSyncRequest manager = new HttpSyncRequest(context);

            manager.setRequestUrl("/sso/api/v1/clientvalidate.do");
            manager.parseParams(request.getJsonString());

            res = manager.execute();

            if (res != null && res.getResult() != null) {

                SSOExtendedResponse response = JsonUtils.fromJson(res.getResult(), SSOExtendedResponse.class);

                if (response != null) {
                    // A non-empty error code counts as failure: it is logged and validated stays
                    // false.
                    if (response.getErrorCode() != null && !"".equals(response.getErrorCode())) {
                        SsoLogger.logCsv(DefaultConstants.permissionPrefix, "verifyCallerApp", "response.getErrorCode()=" + response.getErrorCode(), packageName, "/sso/api/v1/applist.do," + (System.currentTimeMillis() - startTime));
                    }
                    else {

                        validateYn = response.getValidateYn();

                        // Converting the token sets to JSON and back turns them into typed
                        // SSOTokenSet elements. The list is raw, so each element is cast when it
                        // is read.
                        List ssoTokenSetList = JsonUtils.parseList(JsonUtils.toJson(response.getSsoTokenSetList()),
                                SSOExtendedResponse.SSOTokenSet[].class);

                        // Both conditions must hold; a token list that comes with any value other
                        // than exactly "Y" is only logged.
                        if (ssoTokenSetList != null && "Y".equals(validateYn)) {

                            try {
                                AesCipher cipher = new AesCipher(aesKeyString);
                                // Token Saving...
                                for (int i = 0; i < ssoTokenSetList.size(); i++) {

                                    SSOExtendedResponse.SSOTokenSet ssoToken = (SSOExtendedResponse.SSOTokenSet) ssoTokenSetList.get(i);
                                    jsonData = ssoToken.getSSOToken();
                                    // If decryption throws, control jumps to the catch below: the
                                    // remaining tokens are skipped and validated stays false,
                                    // while tokens already saved stay saved.
                                    String plain = cipher.decrypt(jsonData);
                                    jsonData = plain;
                                    String ssoLoginId = ssoToken.getSSOLoginID();
                                    String ssoSessionId = ssoToken.getSSOSessionID();
                                    String ssoRealYN = ssoToken.getSSORealYN();
                                    String ssoCreateDate = ssoToken.getSSOCreateDate();
                                    String mdnId = DeviceUtils2.trimOrEmpty(ssoToken.getSsoMdnId());
                                    String emailVerifiedYn = DeviceUtils2.trimOrEmpty(ssoToken.getEmailVerifiedYn());
                                    String mdnVerifiedYn = DeviceUtils2.trimOrEmpty(ssoToken.getMdnVerifiedYn());

                                    // Falls back to the generic create date when the SSO-specific
                                    // one is missing.
                                    if(ssoCreateDate == null) {
                                        ssoCreateDate = ssoToken.getCreateDate();
                                    }

                                    // A token is skipped and logged when its decrypted body or any
                                    // of the four required fields is null. A skipped token does
                                    // not make validation fail.
                                    if (jsonData == null) {
                                        SsoLogger.logCsv(DefaultConstants.permissionPrefix, "verifyCallerApp", "validate_yn=" + response.getValidateYn(), packageName, "/sso/api/v1/clientvalidate.do," + (System.currentTimeMillis() - startTime));
                                    } else if (ssoLoginId == null || ssoSessionId == null || ssoRealYN == null || ssoCreateDate == null) {
                                        SsoLogger.logCsv(DefaultConstants.permissionPrefix, "verifyCallerApp", "validate_yn=" + response.getValidateYn(), packageName, "/sso/api/v1/clientvalidate.do," + (System.currentTimeMillis() - startTime));
                                    } else {
                                        boolean hasError = false;


                                        // The date is parsed in yyyyMMddHHmmss form; if parsing
                                        // fails, the current time is kept as the creation time.
                                        long createddate = System.currentTimeMillis();
                                        try {
                                            createddate = DeviceUtils2.parseDate("yyyyMMddHHmmss", ssoCreateDate);
                                        } catch (ParseException e) {
                                            SsoLogger.logError(e.getMessage());
                                        }

                                        // hasError is always false on this path, since nothing in
                                        // the loop sets it.
                                        SSOInterface.getDBHandler(context).saveToken(ssoLoginId, ssoSessionId, jsonData,
                                                ssoRealYN, createddate, hasError,
                                                mdnId, emailVerifiedYn, mdnVerifiedYn);
                                    }

                                }
                                // Set even when every token was skipped or the list was empty, as
                                // long as nothing threw.
                                validated = true;
                            } catch (Exception e) {
                                SsoLogger.logCsv(DefaultConstants.permissionPrefix, "verifyCallerApp", "validate_yn=" + response.getValidateYn(), packageName, "/sso/api/v1/clientvalidate.do," + (System.currentTimeMillis() - startTime));
                            }
                        } else {
                            SsoLogger.logCsv(DefaultConstants.permissionPrefix, "verifyCallerApp", "validate_yn=" + response.getValidateYn(), packageName, "/sso/api/v1/clientvalidate.do," + (System.currentTimeMillis() - startTime));
                        }
                    }
                } else {
                    SsoLogger.logCsv(DefaultConstants.permissionPrefix, "verifyCallerApp", "fail:response=null", packageName, "/sso/api/v1/clientvalidate.do," + (System.currentTimeMillis() - startTime));
                }
            } else {
                SsoLogger.logCsv(DefaultConstants.permissionPrefix, "verifyCallerApp", "fail:res=null or result=null", packageName, "/sso/api/v1/clientvalidate.do," + (System.currentTimeMillis() - startTime));
            }

            return validated;

        }
    }


    /**
     * 서버로부터 GET_3RD를 수행 후 동기화하기 위한 Thread Class
     */
    public static class ThirdPartySyncThread extends Thread {

        /**
         * The context, the client parameters and the result callback are passed in from
         * SsoClientVerifier and read again by SyncCallbackListener after the sync.
         */
        private Context context;
        private HashMap<String, String > clientParams;
        private SSOInterface.ResultCallback callback;

        public ThirdPartySyncThread(Context context, HashMap<String, String> clientParams, SSOInterface.ResultCallback callback) {
            this.context = context;
            this.clientParams = clientParams;
            this.callback = callback;
        }

        @Override
        public void run() {
            // Order of steps: load the token map, clear stored tokens, log how many remain, build
            // the third-party request, then start sync operation 4. The outcome is handled in
            // onSyncResult.
            SSOInterface ssoi = new SSOInterface();
            TokenSyncManager syncManager = new TokenSyncManager(context,new SyncCallbackListener(this, ssoi));
            syncManager.loadTokenMap(null);

            // The count logged below shows whether the database still holds tokens after this
            // clear.
            SSOInterface.getDBHandler(context).clearTokens(false);

            ArrayList<SSOToken> list = SSOInterface.getDBHandler(context).getAllTokens();
            if(list != null && list.size() > 0){
                SsoLogger.logWarn("_GET_3RD_, token database is not empty! count=" + list.size());
            }else {
                SsoLogger.logWarn("_GET_3RD_, token database is empty!");
            }

            SSOThirdPartyRequest req = new SSOThirdPartyRequest();
            // clientParams must hold client_id, client_secret and nonce; any missing key leaves
            // that request field null.
            req.setClientId(clientParams.get("client_id"));
            req.setClientSecret(clientParams.get("client_secret"));
            req.setNonce(clientParams.get("nonce"));
            req.setServerUrl(DefaultConstants.getHostUrl());
            req.setTimestamp(Long.toString(System.currentTimeMillis()));
            String requestString = req.getJsonString();

            // The argument array is the operation code followed by the request JSON. The code 4 is
            // what onSyncResult matches.
            syncManager.requestSync(new Object[]{4, requestString});
        }

        /**
         * An inner class that holds the thread, for its context, parameters and callback, and the
         * SSOInterface instance used to start login.
         */
        public class SyncCallbackListener implements SyncCallback {
            private final ThirdPartySyncThread mainActivity;
            private final SSOInterface ssoInterface;

            public SyncCallbackListener(ThirdPartySyncThread mainActivity, SSOInterface ssoInterface) {
                this.mainActivity = mainActivity;
                this.ssoInterface = ssoInterface;
            }

            @Override
            public void onSyncResult(int operation, boolean success, String[] result) {
                SsoLogger.logDebug("SyncTokenTask syncType="+operation+", Status="+success+", Value="+result);
                if(operation == 4){
                    SsoLogger.logDebug("_GET_3RD_, run internalSsoLogin after GET_3RD");
                    ArrayList<SSOToken> list = SSOInterface.getDBHandler(mainActivity.context).getAllTokens();

                    if(list.size() == 0){
                        SsoLogger.logDebug("_GET_3RD_, token list empty.... loginWithWebview");
                        // Web login always runs on the main thread through a Handler, whichever
                        // thread delivers the sync result.
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                LoginWithWebviewParam param = new LoginWithWebviewParam();
                                param.setServiceType("10");
                               // The result is also stored in SSOInterface.result, and any non-success
                               // ends the session.
                               ErrorCode errCode = SSOInterface.result = ssoInterface.loginWithWebview(mainActivity.clientParams, param, mainActivity.callback);
                               if(errCode != ErrorCode.COMMON_SUCCESS) {
                                   SSOInterface.finishSession(mainActivity.callback);
                               }
                            }
                        });
                    }else{
                        SsoLogger.logDebug("_GET_3RD_, token list not empty.... internalSsoLogin");
                        // chooseLoginAccount runs directly on the callback's thread; only the
                        // cleanup after a failure is moved to the main thread.
                        ErrorCode errCode = SSOInterface.result = ssoInterface.chooseLoginAccount(mainActivity.context,
                                mainActivity.clientParams, list, mainActivity.callback);
                        if(errCode != ErrorCode.COMMON_SUCCESS) {
                            // finishSession always runs on the main thread: directly if already
                            // there, otherwise posted to it.
                            if(Looper.myLooper() == Looper.getMainLooper()) {
                                SSOInterface.finishSession(mainActivity.callback);
                            }else{
                                final Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        SSOInterface.finishSession(mainActivity.callback);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * These values are only passed to the thread when startAsync is called; changing them later
     * has no effect on a thread already running.
     */
    public Context context;
    public HashMap<String, String > clientParams;
    public SSOInterface.ResultCallback callback;

    public SsoClientVerifier(Context context, HashMap<String, String> clientParams, SSOInterface.ResultCallback callback) {
        this.context = context;
        this.clientParams = clientParams;
        this.callback = callback;
    }

    /**
     * Returns at once. Each call starts a new sync thread, and the outcome reaches the caller only
     * through the callback.
     */
    public void startAsync() {
        ThirdPartySyncThread syncThread = new ThirdPartySyncThread(this.context, this.clientParams, this.callback);
        syncThread.start();
    }
}
