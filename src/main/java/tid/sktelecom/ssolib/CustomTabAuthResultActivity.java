/*
 * Drives a browser-based sign-in through Custom Tabs and turns the redirect back into a token
 * request or an error callback. newLoginIntent packs the authorize URL and PKCE-style values into
 * extras. onCreate restores them, and the first onResume checks the host's TLS certificate off the
 * main thread. On success, authorize binds the Custom Tabs service, and onSessionReady opens the
 * URL. The redirect comes back through newResultIntent to this same instance, where onResume
 * either parses the result or reports a cancel. All outcomes go to the one static
 * AuthResultListener, so a caller must set it before launching.
 */
package tid.sktelecom.ssolib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.sso.SsoClientVerifier.CustomTabsConnection;
import app.dialog.AesCipher;
import app.dialog.JsonUtils;
import app.dialog.RequestValidator;
import o.a.a.storage.PrefsStore;
import o.a.a.sync.ServerCertTrustManager;

import tid.sktelecom.ssolib.exception.SsoException;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.DeviceUtils2;
import tid.sktelecom.ssolib.common.ErrorCode;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SSORequest;
import tid.sktelecom.ssolib.model.SSOToken;

/**
 * Serves as both the launcher of the custom tab and the target of its redirect, so its fields must
 * survive process death; see onSaveInstanceState and restoreState.
 */
public class CustomTabAuthResultActivity
        extends Activity implements CustomTabsConnection.SessionListener {

    /**
     * Splits onResume into two phases: false means the certificate check and tab launch are still
     * to do, and true means any later resume is the return from the browser.
     */
    public boolean authStarted = false;
    /**
     * Holds the full authorize URL that onSessionReady loads into the tab.
     */
    public String requestUrl;
    /**
     * Carries the OIDC parameters through to SSOLoginManager when the code is exchanged.
     */
    public HashMap<String, String> oidcParams;
    public String appName;
    public String verifier;
    public String code;
    public String serviceType;
    public String linkChannelId;
    public String multiAppLinkCode;

    /**
     * Holds the Custom Tabs service binding; it is created in authorize and unbound in onDestroy.
     */
    public CustomTabsConnection authTask;
    /**
     * Is static, so it is shared by every instance and survives activity recreation; it stays set
     * until clearCallback is called.
     */
    public static AuthResultListener sCallback;

    public Context context;
    public  CustomTabAuthResultActivity(){

    }


    /**
     * Builds the intent that carries the redirect URI back into the running instance.
     */
    public static Intent newResultIntent(Context context, Uri resultUri) {
        Intent intent = new Intent(context, CustomTabAuthResultActivity.class);
        intent.setData(resultUri);
        // With CLEAR_TOP, SINGLE_TOP makes the existing instance receive onNewIntent and removes
        // the custom tab above it, so the saved verifier and code stay available.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Builds the start intent, using extra keys that must match those read in restoreState.
     */
    public static Intent newLoginIntent(Context context, SSORequest request, HashMap<String, String> oidcparam, String appName, String code, String verifier, String serviceType) {
        String queryString = request.getQueryString();
        // Appends the request's query string to the host's authorize endpoint, so the URL has the
        // form host + "/auth/authorize.do?" + query.
        String requestUrl = DefaultConstants.getHostUrl() + "/auth/authorize.do?" + queryString;

        Intent intent = new Intent(context, CustomTabAuthResultActivity.class);
        intent.setAction("tid.sktelecom.ssolib.REQUEST_LOGIN");
        intent.putExtra("authRequest", requestUrl);
        intent.putExtra("authOidcParams", oidcparam);
        intent.putExtra("authAppName", appName);
        intent.putExtra("authVerifier", verifier);
        intent.putExtra("authCode", code);
        intent.putExtra("authServiceType", serviceType);

        // Only service types "85" and "87" carry the link channel and multi-app link values;
        // handleAuthorizationResult copies them back for the same two types.
        if("85".equals(serviceType) || "87".equals(serviceType)){
            intent.putExtra("authLinkChannelId", request.getBodyData().getLinkChannelID());
            intent.putExtra("authMultiAppLink", request.getBodyData().getMultiAppLinkCode());
        }

        // NEW_TASK lets the intent be started from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    /**
     * Builds the signed authorize request and rejects it with COMMON_ERROR_INVAILD_PARAM if inputs
     * are missing or the validator fails.
     */
    public static SSORequest buildRequest(Context context, HashMap<String, String> oidcParams, LoginWithWebviewParam loginParams, String appName, String sessionKey, String verifier) throws SsoException {
        if (oidcParams == null || loginParams == null || TextUtils.isEmpty(sessionKey)) {
            throw new SsoException(ErrorCode.COMMON_ERROR_INVAILD_PARAM);
        }

        // The key id is read from encrypted preferences and may be null if none was stored.
        String kid = new PrefsStore(context).getEncrypted("PREF_RSA_KID", null);
        String deviceName = DeviceUtils2.getEncodedBluetoothName(context);

        // aes로 암호화 된 기기아이디
        String encDeviceId = null;

        String serviceType = loginParams.getServiceType();

        // Only for service types "90", "93" and "85" is an AES-encrypted device id added; for
        // other types encDeviceId stays null.
        if("90".equals(serviceType) || "93".equals(serviceType) || "85".equals(serviceType)){
            String deviceId = DeviceUtils2.getStoredDeviceId(context);

            try {
                // The cipher is keyed with the verifier, so the same verifier must be used for the
                // later exchange. Any failure, including a null verifier, is reported as
                // COMMON_ERROR_ENCRYPT_FAIL.
                AesCipher aesCipher = new AesCipher(verifier);
                // Falls back to reading the device id directly when no stored one exists.
                if(TextUtils.isEmpty(deviceId)){
                    deviceId = DeviceUtils2.getDeviceId(context, true);
                }
                encDeviceId = aesCipher.encrypt(deviceId);
            } catch (Exception e) {
                throw new SsoException(ErrorCode.COMMON_ERROR_ENCRYPT_FAIL);
            }
        }

        // The plain device id is always fetched and passed alongside the encrypted one.
        String devicdId = DeviceUtils2.getDeviceId(context, true);

        SSORequest request = new SSORequest.SSORequestBuilder(oidcParams, DeviceUtils2.getPlaceholder(context), devicdId, encDeviceId, appName, loginParams)
                .sessionKey(sessionKey)
                .ssoSessions()
                .serviceType()
                .deviceName(deviceName)
                .addCodeVerifier()
                .addCodeChallenge()
                .kid(kid)
                .ssoLoginId()
                .setAccessToken()
                .channelId()
                .build();
                
        // Validation depends on the service type the builder placed in the body data, not on the
        // loginParams argument.
        boolean isParamValid = RequestValidator.validateRequest(request, request.getBodyData().getServiceType());
        if(!isParamValid) {
            throw new SsoException(ErrorCode.COMMON_ERROR_INVAILD_PARAM);
        }

        return request;
    }

    /**
     * Carries results back to the caller; token outcomes are also delivered through onError with
     * their ErrorCode.
     */
    public interface AuthResultListener {
        void onError(ErrorCode reason, HashMap<String, String> errorInfo);
        void onRequireReauth(LoginWithWebviewParam loginWithWebviewParam);
    }

    /**
     * Must be called before the login intent is started; otherwise every result is dropped
     * silently.
     */
    public static void setCallback(AuthResultListener callback) {
        sCallback = callback;
    }

    public static AuthResultListener getCallback() {
        return sCallback;
    }

    public static void clearCallback() {
        sCallback = null;
    }


    /**
     * Restores from extras on first creation and from the saved bundle after recreation, so both
     * must use the same keys.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ssolib_activity_sso_request);

        context = this;

        if (savedInstanceState == null) {
            restoreState(getIntent().getExtras());
        } else {
            // activity가 죽었다 부활.
            restoreState(savedInstanceState);
        }
    }

    /**
     * Replaces the intent so the next onResume reads the redirect data instead of the original
     * launch extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 시작전이면 SSL 서버 인증서 검증 부터 진행
         * 시작시켜놓고 리쥼되는 상태에서 데이터가 넘오오면 결과 처리 아니면 인증 취소
         */
        if (!authStarted) {
            // The check runs on a background thread, and onVerifyResult continues the flow on the
            // main thread.
            SslVerifyTask sslVerifyTask = new SslVerifyTask();
            sslVerifyTask.execute(DefaultConstants.getHostUrl());
        } else {
            // A resume with data means the browser redirected back; a resume without data means
            // the user left the tab some other way.
            if (getIntent().getData() != null) {
                handleAuthorizationResult();
            } else {
                handleAuthorizationCanceled();
            }
            // Finishes after either outcome, so the activity handles at most one redirect per
            // launch.
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Saves the same keys that restoreState reads, including authStarted, so a recreated activity
     * does not start a second certificate check and tab.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("authStarted", authStarted);
        outState.putString("authRequest", requestUrl);
        outState.putSerializable("authOidcParams", oidcParams);
        outState.putString("authAppName", appName);
        outState.putString("authVerifier", verifier);
        outState.putString("authCode", code);
        outState.putString("authServiceType", serviceType);
        outState.putString("authLinkChannelId", linkChannelId);
        outState.putString("authMultiAppLink", multiAppLinkCode);
    }

    /**
     * Unbinds the service and clears the listener so the connection stops calling this destroyed
     * instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if(authTask != null) {
            authTask.unbindCustomTabsService(this);

            authTask.setListener(null);
        }
    }

    /**
     * Called by the connection once the bound session exists; it opens requestUrl in a tab tied to
     * that session.
     */
    @Override
    public void onSessionReady() {
        SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "[chrome]request url:" + requestUrl);
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(authTask.getSession()).build();
        
        customTabsIntent.intent.setData(Uri.parse(requestUrl));
        startActivity(customTabsIntent.intent);
    }

    @Override
    public void onSessionLost() {
    }

    /**
     * A null bundle means there are neither extras nor saved state. It reports
     * COMMON_ERROR_UNKNOWN and finishes, and Android then skips onStart and onResume when finish
     * is called inside onCreate.
     */
    public final void restoreState(Bundle state) {

        if (state == null) {
            SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "No stored state - unable to handle response");
            if (sCallback != null) {
                sCallback.onError(ErrorCode.COMMON_ERROR_UNKNOWN, null);
            }
            finish();
            return;
        }

        // Missing keys come back as false or null rather than failing.
        authStarted = state.getBoolean("authStarted", false);
        requestUrl = state.getString("authRequest");
        // This is an unchecked cast that relies on the extra having been put as a HashMap in
        // newLoginIntent or onSaveInstanceState.
        oidcParams = (HashMap<String, String>) state.getSerializable("authOidcParams");
        appName = state.getString("authAppName");
        verifier = state.getString("authVerifier");
        code = state.getString("authCode");
        serviceType = state.getString("authServiceType");
        linkChannelId = state.getString("authLinkChannelId");
        multiAppLinkCode = state.getString("authMultiAppLink");
    }

    /**
     * Sets authStarted even when binding fails, so the caller must finish on a false result, as
     * onVerifyResult does.
     */
    public final boolean authorize() {
        authTask = new CustomTabsConnection();

        authTask.setListener(this);

        boolean isAuthorized = authTask.bindCustomTabsService(this);

        this.authStarted = true;

        return isAuthorized;
    }

    /**
     * Turns the redirect query into the authorization code or throws a typed SsoException for
     * handleAuthorizationResult to report.
     */
    public final String parseResultCode(String resultString) throws SsoException {
        // The conversion must yield a JSON object; anything not wrapped in braces is treated as
        // COMMON_ERROR_NETWORK_ERROR.
        String callbackJsonResult = DeviceUtils2.queryToJson(resultString);
        if(callbackJsonResult.trim().startsWith("{") && callbackJsonResult.trim().endsWith("}")){
            HashMap<String, String> callbackParams;
			try{
				callbackParams = JsonUtils.fromJson(callbackJsonResult, HashMap.class);
			}catch (Exception e){
                throw new SsoException(ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR);
			}
			if(callbackParams != null){

                // A non-empty "error" value wins over any code and is raised with the full
                // parameter map as COMMON_ERROR_SERVER_RESULT_ERROR.
                if (callbackParams.containsKey("error") && !"".equals(callbackParams.get("error"))) {
                    throw new SsoException(ErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR, callbackParams);
                }

                String codeString = callbackParams.get("code");
                // A missing or empty "code" value raises COMMON_ERROR_RESULT_TYPE_ERROR. For a
                // query whose JSON form holds code "abc", the method returns "abc".
                if(TextUtils.isEmpty(codeString)) {
                    throw new SsoException(ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR);
                }
                return codeString;
			}else{
                throw new SsoException(ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR);
            }
        }else{
            throw new SsoException(ErrorCode.COMMON_ERROR_NETWORK_ERROR);
        }
    }

    /**
     * Routes by substring match: a query containing "code" is checked first, then one containing
     * "error". A query with neither produces no callback.
     */
    public final void handleAuthorizationResult() {
        SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "handleUnifiedAuthorization");

        Uri resultUri = getIntent().getData();
        String codeString = null;
        if (resultUri != null) {
            try {
                // 결과 파싱
                String resultString = resultUri.getQuery();

                SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "resultString:" + resultString);

            	// An empty or absent query raises COMMON_ERROR_RESULT_NON_STANDARD.
            	if(TextUtils.isEmpty(resultString)){
                    throw new SsoException(ErrorCode.COMMON_ERROR_RESULT_NON_STANDARD);
                }else if(resultString.contains("code")){
                    // Rebuilds the login parameters from the restored fields because this instance
                    // may have been recreated since launch.
                    LoginWithWebviewParam loginWithWebviewParam = new LoginWithWebviewParam();
                    loginWithWebviewParam.setServiceType(serviceType);
                    loginWithWebviewParam.setCode(code);

                    if("85".equals(serviceType) || "87".equals(serviceType)){
                        loginWithWebviewParam.setLinkChannelID(linkChannelId);
                        loginWithWebviewParam.setMultiAppLinkCode(multiAppLinkCode);
                    }

                    // Throws before any network call if the redirect carries an error or has no
                    // code.
                    codeString = parseResultCode(resultString);

                    // Only onLoginResult is forwarded, and it reports every outcome through
                    // onError with its ErrorCode; the other listener methods do nothing.
                    SSOLoginManager ssoLoginManager = new SSOLoginManager(context, oidcParams, appName, new SSOLoginManager.LoginListener() {
                        @Override
                        public void onLoginResult(ErrorCode reason, HashMap<String, String> errorInfo) {
                            if (getListener() != null) {
                                getListener().onError(reason, errorInfo);
                            }
                        }

                        @Override
                        public void onLoginResultWithId(ErrorCode reason, HashMap<String, String> errorInfo, String id) {

                        }

                        @Override
                        public void onSessionListResult(ErrorCode reason, HashMap<String, Object> errorInfo, List<SSOToken> ssoSessions) {

                        }

                        @Override
                        public void onServiceTypeRetry(LoginWithWebviewParam loginWithWebviewParam, String userInfoId) {

                        }
                    });


                    // Exchanges the code, using the same verifier that keyed the device-id
                    // encryption in buildRequest.
                    ssoLoginManager.requestUnifiedTokenWithCode(codeString, loginWithWebviewParam, verifier);

                }else if(resultString.contains("error")){

                    // finish only schedules teardown, so the steps below still run in this call.
                    finish();

                    if (sCallback == null) {
                        throw new SsoException(ErrorCode.COMMON_ERROR_UNKNOWN);
                    }

                    HashMap<String, String> callbackParams = JsonUtils.fromJson(DeviceUtils2.queryToJson(resultString), HashMap.class);

                    String errMsg = callbackParams.get("error");
                    LoginWithWebviewParam loginParams = new LoginWithWebviewParam();

                    if(TextUtils.isEmpty(errMsg)){
                        throw new SsoException(ErrorCode.COMMON_ERROR_RESULT_NON_STANDARD);
                    }

                    // Three error values ask the caller to sign in again under another service
                    // type: "3801" maps to "22", "3803" to "20" and "3802" to "23". Any other
                    // value goes to onError with the parsed map.
                    if("3801".equals(errMsg) || "3802".equals(errMsg) || "3803".equals(errMsg)){
                        if("3801".equals(errMsg)){
                            loginParams.setServiceType("22");
                        }else if("3803".equals(errMsg)){
                            loginParams.setServiceType("20");
                        }else{
                            loginParams.setServiceType("23");
                        }

                        sCallback.onRequireReauth(loginParams);

                    }else{
                        sCallback.onError(ErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR, callbackParams);
                    }

                }
            } catch (SsoException e) {
                // SsoExceptions keep their own code and parameters, while any other failure
                // becomes COMMON_ERROR_UNKNOWN with no details.
                SsoLogger.logErrorWithTag(SsoLogger.getLogTag(), e.getMessage());
                if (sCallback != null) {
                    sCallback.onError(e.getErrorCode(), e.getParams());
                }
            } catch (Exception e) {
                SsoLogger.logErrorWithTag(SsoLogger.getLogTag(), e.getMessage());
                if (sCallback != null) {
                    sCallback.onError(ErrorCode.COMMON_ERROR_UNKNOWN, null);
                }
            }
        }

    }

    /**
     * Reports COMMON_ERROR_USER_CANCEL when the user comes back to this activity without redirect
     * data.
     */
    public final void handleAuthorizationCanceled() {
        SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "handleAuthorizationCanceled");

        if (sCallback != null) {
            sCallback.onError(ErrorCode.COMMON_ERROR_USER_CANCEL, null);
        }
    }

    /**
     * Returns the same static listener as getCallback.
     */
    public static AuthResultListener getListener() {
        return sCallback;
    }

    public static boolean authorizeWith(CustomTabAuthResultActivity activity) {
        return activity.authorize();
    }

    /**
     * =================================================================================================================
     * SSL server 인증서 검증을 처리하기 위한 Network 작업
     * =================================================================================================================
     */
    public class SslVerifyTask extends AsyncTask<String, Object, Boolean>{

        /**
         * These fields are reset to null in the finally block once the check completes.
         */
        public HttpsURLConnection connection;
        public String url;
        public InputStream inputStream;

        @Override
        public Boolean doInBackground(String... params) {
            return verifyCertificate(params);
        }

        /**
         * Returns true when the check passes or is skipped, and false on any hostname mismatch or
         * exception.
         */
        public Boolean verifyCertificate(String... params){
        	url = params[0];

            Boolean result = false;

        	// shouldSkipVerify returns false, so this branch is never taken.
        	if(shouldSkipVerify()){
        		result = true;
			}else if(url.startsWith("https://")){
	        	// The custom trust manager judges the server chain only on the second connection,
	        	// made through this context.
	        	TrustManager[] hostTrustManagers = new TrustManager[] {
	    			new ServerCertTrustManager()
	    		};

	    		try {
	    			SSLContext context = SSLContext.getInstance("TLS");
	    			 context.init(null, hostTrustManagers, null);

					URL hostUrl = new URL(url);
					// The first probe uses the platform's default socket factory, not the context
					// built above.
					SocketFactory sf = SSLSocketFactory.getDefault();
					SSLSocket socket = null;
					final int url_port = hostUrl.getPort();
					final int port = url_port > 0  ? url_port : 443;

					socket = (SSLSocket)sf.createSocket(hostUrl.getHost(), port);
					HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
					SSLSession s = socket.getSession();
					// Checks that the handshake session's certificate matches the host name before
					// any request is sent.
					boolean isVerify = hv.verify(hostUrl.getHost(), s);

					try{
						socket.close();
					}catch(Exception se){
						SsoLogger.logWarn("exception=" + se.toString());
					}

					// On a hostname mismatch the result is false and no HTTP request is made.
					if(!isVerify){
						result = false;
					}else{
						connection = (HttpsURLConnection)hostUrl.openConnection();
						// The request goes through the ServerCertTrustManager context, so a chain
						// that manager rejects fails the handshake and gives false.
						connection.setSSLSocketFactory(context.getSocketFactory());
						connection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

						// Opening the input stream forces the handshake and request; the body is
						// never read.
						inputStream = connection.getInputStream();

						connection.disconnect();
						inputStream.close();
						result = true;
					}
		        } catch (SSLHandshakeException e){
		        	SsoLogger.logError(e.getMessage());
		        	result = false;
		        } catch (FileNotFoundException e){
		        	SsoLogger.logError(e.getMessage());
		        	result = false;
		        } catch (Exception e){
		        	SsoLogger.logError(e.getMessage());
		        	result = false;
		        } finally {
		        	// Closes the connection and stream on every path, including exceptions thrown
		        	// before they were assigned.
		        	if(connection != null){
						connection.disconnect();
						connection = null;
					}

		        	if(inputStream!=null){
		        		try{
		        			inputStream.close();
		        			inputStream = null;
		        		} catch(IOException e) {
		        			SsoLogger.logError(e.getMessage());
		        		}
		        	}
		        }

			}else{
				result = true;
			}

    		return result;
        }

        /**
         * Runs on the main thread, where starting the session and finishing the activity are
         * allowed.
         */
        @Override
        public void onPostExecute(Boolean result) {
        	onVerifyResult(result);
        }

		/*
		인증서 검증 스킵.

		false = 검증 수행.
		true = 검증 스킵. */
		public final boolean shouldSkipVerify(){
        	// A constant false keeps verification on for every https host.
        	return false;
		}

		/**
		 * Only a passed check leads to authorize. A failed check reports
		 * COMMON_ERROR_SSL_VERIFY_ERROR, and a failed bind reports COMMON_ERROR_UNKNOWN; each
		 * failure finishes the activity.
		 */
		public void onVerifyResult(Boolean result){

			if(result){
				SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "SSL verify success.");

                // If binding succeeds, the flow continues asynchronously in onSessionReady rather
                // than here.
                if(!authorizeWith(CustomTabAuthResultActivity.this)) {
                    if(CustomTabAuthResultActivity.getListener() != null) {
                        CustomTabAuthResultActivity.getListener().onError(ErrorCode.COMMON_ERROR_UNKNOWN, null);
                    }
                    finish();
                }

			} else {
				SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "SSL verify fail.");

                if(CustomTabAuthResultActivity.getListener() != null) {
                    CustomTabAuthResultActivity.getListener().onError(ErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR, null);
                }
                finish();
			}
		}
    }
}
