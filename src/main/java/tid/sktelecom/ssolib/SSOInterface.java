/*
 * Keeps one SSO login session at a time in static state: appContext, idle, result, resultMap,
 * pendingCallback and the custom-tab callback. initializeSDK must succeed first; until then every
 * entry point retries it from the stored context and client ID and still returns a not-initialized
 * or migration error for that call. A public entry point rejects a busy session, checks its
 * arguments, marks the session busy and fills a parameter object with a service type. It then
 * calls loginWithWebview, loginViaCustomTab, loginWithUserIdAndToken or a logout helper, and each
 * of these first runs fetchRsaKeys with a follow-up callback. Any non-success result is delivered
 * through finishSession, which queues SendResultTask and clears the shared state so the next
 * request can start.
 */
package tid.sktelecom.ssolib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.skplanet.fido.uaf.tidclient.util.TidClientUtil;

import java.security.PublicKey;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.sso.SsoClientVerifier;
import app.sso.SsoClientVerifier.CustomTabsHelper;
import app.http.HttpSyncRequest;
import app.http.ResponseHandler;
import o.a.a.bind.SyncCallback;
import o.a.a.storage.PrefsStore;
import o.a.a.storage.SsoTokenStore;
import o.a.a.sync.TokenSyncManager;
import app.dialog.AesCipher;
import app.dialog.JsonUtils;
import app.dialog.RequestSigner;
import app.dialog.RequestValidator;
import app.dialog.RsaUtil;
import app.dialog.TraceLogger;

import tid.sktelecom.ssolib.callback.AddedResultCallback;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.DeviceUtils2;
import tid.sktelecom.ssolib.common.ErrorCode;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.exception.SsoException;
import tid.sktelecom.ssolib.http.HttpRequester;
import tid.sktelecom.ssolib.model.HttpSyncResponse;
import tid.sktelecom.ssolib.model.LoginWithUserIdParam;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SSOBaseModel;
import tid.sktelecom.ssolib.model.SSORequest;
import tid.sktelecom.ssolib.model.SSOResponse;
import tid.sktelecom.ssolib.model.SSOToken;
import tid.sktelecom.ssolib.model.SelectUserIdParam;

/**
 * SSO 모듈과 어플리케이션 간의 인터페이스를 정의한다.<br> 어플리케이션은 이 클래스에 정의된 함수를 호출하여
 * SSO 모듈의 서비스를 사용한다.<br>
 */
public class SSOInterface {

	/** SSO 토큰 조회를 위한 DB 핸들러 */
	public static SsoTokenStore dbHandler;

	/** 토큰 동기화 작업 객체 */
	public static TokenSyncManager tokenSyncTask;

	/** 어플리케이션 Context */
	public static Context appContext;

	/** 모듈이 초기화되었는지 여부 */
	public static boolean initialized;

	/** 현재 요청의 결과 코드 */
	public static ErrorCode result;

	/** 어플리케이션에 전달할 결과 Map */
	public static HashMap<String, String> resultMap;

	/** SSOActivity 결과를 받을 콜백 */
	public static SsoCallback pendingCallback;

	/** 실명인증 여부 */
	public static boolean mIsRealName;

	/** 채널 로그인 여부 */
	public static boolean mIsChannelLogin;

	/** 앱 이름 */
	public static String mAppName;

	/** 초기화시 등록된 clientId */
	public static String clientId;

	/** 비즈니스 로직 수행중이 아닌지 여부 */
	public static boolean idle = true;

	/** 현재 동작중인 웹 요청 */
	public static HttpRequester webRequest;

	/** 패키지명 */
	public static String packageName;

	/** 마이그레이션 실패할 경우 처리를 위해 flag를 둔다. */
	public static boolean migrationFailed;

	/** 서버에서 받은 SSO 토큰 목록 */
	public static List<SSOToken> ssoTokenList;

	/** Custom tab service 이름 */
	public static String customTabServiceName;

	/**
	 * Starts as the non-third-party type and is changed only by setThirdPartyApp. isThirdPartyApp
	 * reads it to route ssoLogin to the client verifier, to make ssoLoginIdList report no tokens,
	 * and to make SendResultTask clear stored tokens before each callback.
	 */
	public static ChannelAppType channelAppType = ChannelAppType.ChannelAppTypeSKT;

	/** Lock to access sharedPreferences */
	public static final Object lock = new Object();

	/** 결과를 전송하고 요청 상태를 초기화한다. */
	public static void finishSession(ResultCallback callback) {
		// An empty map is put in place of a null one so the task below always gets a map it can
		// add the error fields to.
		if (resultMap == null) {
			resultMap = new HashMap<String, String>();
		}
		// A result is delivered only when one is set. With a null result the state is still reset
		// below, but the application receives nothing.
		if (result != null) {
			new SendResultTask().execute(appContext, resultMap, result, callback);
		}
		// These resets run whether or not a result was sent. Once they run, idle is true again,
		// the single pendingCallback slot is free and the next entry call is accepted.
		result = null;
		resultMap = null;
		pendingCallback = null;
		idle = true;
		// Clearing the custom-tab callback frees the slot that loginViaCustomTab checks, so a
		// later custom-tab login does not fail with a previous-request error.
		CustomTabAuthResultActivity.clearCallback();
	}

	/**
	 * Static bridge so the inner ResultHandler can start a custom-tab login through loginByInApp,
	 * which applies its own idle check.
	 */
	public static void startInAppLogin(SSOInterface instance, Context context, HashMap<String, String> params,
			LoginWithWebviewParam param, ResultCallback callback) {
		instance.loginByInApp(context, params, param, callback);
	}

	public static void delegateSelectUserIdResult(SSOInterface instance, HashMap<String, String> params,
			SelectUserIdParam param, ResultCallback callback) {
		instance.handleSelectUserIdResult(params, param, callback);
	}

	/**
	 * Returns the value it stores, so a call can also be used as an expression.
	 */
	public static boolean setIdle(boolean value) {
		idle = value;
		return value;
	}

	public static Context getAppContext() {
		return appContext;
	}

	public static String getSessionIdsOf(SSOInterface instance) {
		return instance.getSessionIds();
	}

	/**
	 * Looks up the stored access token for loginId. An empty token returns COMMON_ERROR_NO_TOKENS
	 * at once, with no network call and no callback. Otherwise loginWithSsoRequest carries the
	 * token into the logout callback.
	 */
	public static ErrorCode logoutByAccessToken(Context context, HashMap<String, String> params, String loginId,
			boolean isAgreeProcess, boolean isLocalAutoLogin, ResultCallback callback) {
		SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "logoutByAccessToken");
		String accessToken = getDBHandler(context).getAccessToken(loginId);
		if (!TextUtils.isEmpty(accessToken)) {
			return loginWithSsoRequest(context, params, loginId, isAgreeProcess, isLocalAutoLogin, accessToken, null,
					callback);
		}
		return ErrorCode.COMMON_ERROR_NO_TOKENS;
	}

	/** 에러코드를 결과 Map으로 만들어 콜백으로 전달한다. */
	public static void sendResult(Context context, final ResultCallback callback, ErrorCode result) {
		// Unlike finishSession, this leaves the shared session fields alone. Busy rejections use
		// it so that the request still running keeps its state.
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK send Result", "success", packageName,//
				"sendResult");

		final HashMap<String, String> resultMap = new HashMap<String, String>();

		// With a null result no map is built and the callback is never called.
		if (result != null) {
			resultMap.put("error", result.getCode());
			resultMap.put("error_description", result.getMessage());

			// An Activity context has the callback posted to its UI thread; any other context has
			// it called on the current thread.
			if(context instanceof Activity) {
				((Activity) context).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onResult(resultMap);

						}
					}
				});
			} else {
				if (callback != null) {
					callback.onResult(resultMap);
				}
			}

		}
	}

	/** Package Name를 반환한다. */
	public static String getPackageName() {
		return packageName;
	}

	/**
	 * Same as calling runSyncTokenTask. The applist response handler uses it to start a sync after
	 * every applist response.
	 */
	public static void requestSync() {
		runSyncTokenTask();
	}

	/** 어플리케이션에서 지정한 실명인증 여부를 가져온다. */
	public static boolean isRealName() {
		return mIsRealName;
	}

	/** Custom tab service 이름을 반환한다. */
	public static String getCustomTabServiceName() {
		return customTabServiceName;
	}

	/**
	 * Token Sync Background Task
	 *
	 * @see TokenSyncManager
	 */
	public static synchronized void runSyncTokenTask() {
		SsoLogger.logDebug("SyncTokenTask !!!!!!!!!!");
		getTokenSyncTask(appContext).requestSync(new Object[] { 0, "" });
	}

	public static String getSessionInfoOf(SSOInterface instance) {
		return instance.buildSessionInfo();
	}

	/**
	 * Raw types let callers pass the map from a listener without a cast. The argument is returned
	 * unchanged.
	 */
	public static HashMap setResultMap(HashMap map) {
		resultMap = map;
		return map;
	}

	public static List setSsoTokenList(List list) {
		ssoTokenList = list;
		return list;
	}

	/** RSA 키를 확인한 뒤 로그아웃 요청을 시작한다. */
	public static ErrorCode loginWithSsoRequest(Context context, HashMap<String, String> params, String loginId,
			boolean isAgreeProcess, boolean isLocalAutoLogin, String accessToken, SSOToken ssoToken,
			ResultCallback callback) {
		// The preferences store is built before the init check, so it uses whatever appContext
		// holds at this point.
		PrefsStore prefs = new PrefsStore(appContext);
		// Even when the retried initialization succeeds, this call still returns an error; the
		// caller has to call again. A migration failure recorded by initializeSDK gives
		// COMMON_ERROR_READ_PHONE_STATE; every other case gives COMMON_ERROR_NOT_INITAILIZE.
		if (!initialized) {
			if (appContext != null && clientId != null) {
				initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
			}
			if (migrationFailed) {
				return ErrorCode.COMMON_ERROR_READ_PHONE_STATE;
			}
			return ErrorCode.COMMON_ERROR_NOT_INITAILIZE;
		}

		// Only the OIDC parameters go into this request. LoginWithSsoRequestCallback receives it,
		// the access token and the SSO token, and continues once the RSA key is available.
		SSORequest originRequest = new SSORequest();
		originRequest.setOidc(params);
		// The value returned by fetchRsaKeys is stored in the static result as well as returned,
		// so callers such as ssoLogout can test it and end the session on failure.
		return result = fetchRsaKeys(originRequest, false, new LoginWithSsoRequestCallback(isAgreeProcess, //
				callback, context, prefs, accessToken, originRequest, ssoToken, loginId, isLocalAutoLogin));
	}

	/**
	 * Passes neither an access token nor an SSO token, so the logout callback works only from
	 * loginId.
	 */
	public static ErrorCode logoutByLoginId(Context context, HashMap<String, String> params, String loginId,
			boolean isAgreeProcess, boolean isLocalAutoLogin, ResultCallback callback) {
		return loginWithSsoRequest(context, params, loginId, isAgreeProcess, isLocalAutoLogin, null, null, callback);
	}

	/**
	 * Passes the SSO token taken from the in-memory list, so ssoLogout can log out an account that
	 * exists only in that list.
	 */
	public static ErrorCode logoutBySsoToken(Context context, HashMap<String, String> params, String loginId,
			boolean isAgreeProcess, boolean isLocalAutoLogin, SSOToken token, ResultCallback callback) {
		SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "logoutBySSOToken");
		return loginWithSsoRequest(context, params, loginId, isAgreeProcess, isLocalAutoLogin, null, token, callback);
	}

	/** 어플리케이션 Context를 반환한다. */
	public static Context getContext() {
		return appContext;
	}

	/** SSO 토큰 DB 핸들러를 반환한다. */
	public static SsoTokenStore getDBHandler(Context context) {
		if (dbHandler == null) {
			dbHandler = new SsoTokenStore(context);
		}
		return dbHandler;
	}

	/** 현재 SKTID SDK 버전 */
	public static String getSDKVersion() {
		return DefaultConstants.version;
	}

	/**
	 * 계약된 Client ID, 어플리케이션 이름을 이용하여 SDK를 초기화한다.
	 *
	 * @param context 어플리케이션 {@link Context}
	 * @param clientId 계약된 Client ID
	 * @param appName 앱이름
	 * @param isChnlLogin 채널 로그인 여부
	 * @param realNameYN 실명인증 로그인 여부
	 */
	public static void initializeSDK(Context context, String clientId, String appName,
									 boolean isChnlLogin, boolean realNameYN) {

		// The client utility is set up before anything else, even when context or clientId is null
		// and the rest of the setup is skipped.
		TidClientUtil.init(context, null);
		SsoLogger.getLogTag();

		String logInfo = "SDKVersion : " + getSDKVersion() + ", build type=release, clientName=" + appName
				+ ", isChnlLogin=" + isChnlLogin + ", realNameYN=" + realNameYN;

		// The native module calls may throw. Any exception is logged as a warning and
		// initialization continues without the library version.
		try {
			String versionNum = JNIModule.getPackageListVersion();
			logInfo = "lib version=" + versionNum;
			// The build type is queried only when the numeric library version is above the fixed
			// threshold. A version that does not parse throws NumberFormatException, and the catch
			// below handles it.
			if (Integer.parseInt(versionNum) > 20170826) {
				logInfo += ", lib build type=" + JNIModule.getBuildType();
			}

			SsoLogger.getLogTag();
		} catch (Exception e) {
			SsoLogger.logWarn(e.toString());
		}

		// The trace tag is the application's package name. With a null context the previous tag
		// stays in place before the reset.
		if(context != null) {
			TraceLogger.setTag(context.getApplicationInfo().packageName);
		}
		TraceLogger.reset();
		// initialize logger
		SsoLogger.setLoggable(false);
		SsoLogger.setDebugEnabled(false);
		SsoLogger.deleteLogFile();

		// Without both a context and a clientId, only the logger setup above runs and initialized
		// stays false. Every later entry point then keeps returning the not-initialized error.
		if (context != null && clientId != null) {
			SSOInterface.appContext = context;
			SSOInterface.clientId = clientId;
			SSOInterface.mIsRealName = realNameYN;
			SSOInterface.mAppName = appName;
			mIsChannelLogin = isChnlLogin;
			SSOInterface.packageName = context.getApplicationInfo().packageName;

			// Cleared on each attempt, so only the result of the latest database upgrade check
			// decides which init error callers report.
			migrationFailed = false;

			// checkUpgradeDB returning -1 records a migration failure, and -2 returns silently.
			// Either way initialized stays false, so the next SDK call tries the whole setup
			// again.
			int updateAuthToken = getDBHandler(context).checkUpgradeDB();
			if (updateAuthToken == -1) {
				migrationFailed = true;
				SsoLogger.logDebug("_SSO_MIG_, change key fail!");
				return;
			} else if (updateAuthToken == -2) {
				return;
			}
			// Preference writes are serialized on the shared lock with any other code that holds
			// it.
			synchronized (lock) {
				final PrefsStore prefs = new PrefsStore(appContext);
				// RSA public key 를 저장하는 값 삭제
				prefs.putEncrypted("PREF_RSA_KID", null);
				prefs.putEncrypted("PREF_RSA_MODULUS", null);
				prefs.putEncrypted("PREF_RSA_EXPONENT", null);

				// The first-run package setup happens only before the first successful
				// initialization. A call after initialized is true only clears the RSA key.
				if (!initialized) {
					// When the preference is missing, the default "true" counts as a first run.
					// The applist handler below writes "false" only after a successful response
					// that lists packages.
					boolean isFirstTime = //
							"true".equalsIgnoreCase(prefs.getPlain("PREF_IS_FIRST_TIME_V4", "true"));

					// 패키지 리스트 없을시에도 패키지 리스트 업데이트 처리
					String[] packageList = getDBHandler(appContext).getPackageNames();
					// An empty package table forces the first-run path even when the preference
					// says otherwise, so a wiped table is filled again.
					if (packageList != null && packageList.length > 0) {
						SsoLogger.logDebugWithTag(SsoLogger.getLogTag(),
								"initialize packageNameList not null. isFirstTime false.");
					} else {
						SsoLogger.logDebugWithTag(SsoLogger.getLogTag(),
								"initialize packageNameList null. isFirstTime true.");
						isFirstTime = true;
					}

					if (isFirstTime) {
						String[] packageNameList = null;
						String versionNum = null;

						try {
							// The native package list is one string split on '|', for example
							// "a|b|c" gives three names. If the native call throws, the array
							// stays null and nothing is saved.
							packageNameList = JNIModule.getPackageList().split("\\|");
							versionNum = JNIModule.getPackageListVersion();
						} catch (Exception e) {
							SsoLogger.logWarn(e.toString());
						}

						// Saving the native list first means the sync manager created by
						// getTokenSyncTask finds a filled table and skips syncPackageList.
						if (packageNameList != null && packageNameList.length > 0) {
							getDBHandler(appContext).savePackages(versionNum, packageNameList);
							// Packages are saved before the sync manager is touched.
							// getTokenSyncTask calls syncPackageList when it is first created with an
							// empty package table, and here the table has just been filled.
							getTokenSyncTask(appContext).loadTokenMap(getDBHandler(appContext).exportTokens());
							runSyncTokenTask();
						}

						// 설치된 App 리스트를 서버에서 받아 패키지 테이블을 갱신한다.
						SSORequest request = new SSORequest();
						HashMap<String, String> params = new HashMap<String, String>();
						params.put("client_id", clientId);
						request.setClientType("ANDROID");
						request.setOidc(params);
						// Device info is filled from DeviceUtils2. Here getDeviceId is called with
						// false, while the key and validate requests pass true.
						request.getDeviceInfo().setImei(DeviceUtils2.getPlaceholder(appContext));
						request.getDeviceInfo().setDeviceId(DeviceUtils2.getDeviceId(appContext, false));
						request.getDeviceInfo().setAppName(packageName);
						// The clone is taken before validation, and the JSON body sent below is
						// built from the clone, not from the validated request.
						SSOBaseModel originRequest = (SSORequest) request.clone();

						// If validation with code "2002" fails, no applist request is sent.
						// Initialization still finishes and sets initialized below.
						if (RequestValidator.validateRequest(request, "2002")) {
							HttpRequester httpRequester = new HttpRequester(appContext);
							httpRequester.addParamsFromJson(originRequest.getJsonString());
							// Start time for the duration logged with the endpoint in the CSV log.
							final long startMillis = System.currentTimeMillis();
							httpRequester.startRequest("/sso/api/v1/applist.do", HttpRequester.SendType.SEND_TYPE_JSON,
									new ResponseHandler(new ResponseHandler.ResultCallback2() {
										@Override
										public void onResult(String resultCode, String resultValue) {
											if ("OK".equals(resultCode)) {
												SSOResponse resObj = JsonUtils.fromJson(resultValue, SSOResponse.class);

												if (resObj != null) {
													String errorCode = resObj.getErrorCode();
													String sAppDate = "";
													// The package table is replaced only when the
													// response has no error code and a non-empty package
													// list. An error response leaves the table and the
													// first-run flag as they were.
													if ((errorCode == null || "".equals(resObj.getErrorCode()))
															&& resObj.getAppPkgList() != null
															&& resObj.getAppPkgList().length > 0) {
														// The save uses today's date in yyyyMMdd form as the
														// list version. If formatting throws ParseException,
														// the empty string is saved instead.
														try {
															sAppDate = DeviceUtils2
																	.formatDate("yyyyMMdd", System.currentTimeMillis());
														} catch (ParseException e) {
															SsoLogger.logError(e.getMessage());
														}
														getDBHandler(getAppContext()).savePackages(sAppDate, resObj.getAppPkgList());
														// 첫 실행 여부값을 기록한다.
														prefs.putPlain("PREF_IS_FIRST_TIME_V4", "false");
														// The visible type is stored only when the server
														// sends one; otherwise the previous value stays.
														// showAccountSelection passes it to the selection
														// screen.
														if (resObj.getVisibleType() != null) {
															prefs.putEncrypted("PREF_VISIBLE_TYPE", resObj
																	.getVisibleType());
														}
														SsoLogger.logCsv(DefaultConstants.permissionPrefix,
																"API Call", "success", getPackageName(), //
																"/sso/api/v1/applist.do,"
																		+ (System.currentTimeMillis() - startMillis));
													}
												} else {
													// A failure line is logged only when the body cannot
													// be parsed. A parsed response that carries an error
													// code logs nothing.
													SsoLogger.logCsv(DefaultConstants.permissionPrefix,
															"API Call", "fail", getPackageName(), //
															"/sso/api/v1/applist.do,"
																	+ (System.currentTimeMillis() - startMillis));
												}
											}
											// A token sync runs after every applist response,
											// whether it succeeded or failed.
											requestSync();
										}
									}));
						}
					}
				}
				// Set while the applist request may still be in progress, because startRequest
				// does not wait. Callers can continue before the package table is updated.
				initialized = true;
				idle = true;
			}
			// Trace logging stops only when the context and clientId branch was taken, including
			// its early returns through the lock block.
			TraceLogger.stop();
		}
	}

	/** T 우주를 사용하지 않는 어플리케이션인지 여부 */
	public static boolean isThirdPartyApp() {
		// Only the explicit third-party value counts. ChannelAppTypeNone is treated the same as
		// the default type.
		return channelAppType == ChannelAppType.ChannelAppTypeThirdParty;
	}

	/**
	 * Static bridges that call the instance methods of the same name on the given instance.
	 */
	public static ErrorCode delegateUnifiedSsoAutoLogin(SSOInterface instance, HashMap<String, String> params,
			String loginId, boolean isWidget, boolean isBackground, ResultCallback callback) {
		return instance.unifiedSsoAutoLogin(params, loginId, isWidget, isBackground, callback);
	}

	public static ErrorCode delegateLoginWithUserId(SSOInterface instance,//
			HashMap<String, String> params, LoginWithUserIdParam param, //
			ResultCallback callback) {
		return instance.loginWithUserId(params, param, callback);
	}

	public static ErrorCode delegateLoginWithWebview(SSOInterface instance, HashMap<String, String> params,
			LoginWithWebviewParam param, ResultCallback callback) {
		return instance.loginWithWebview(params, param, callback);
	}

	public static ErrorCode delegateLoginViaCustomTab(SSOInterface instance, HashMap<String, String> params,
			LoginWithWebviewParam param, ResultCallback callback) {
		return instance.loginViaCustomTab(params, param, callback);
	}

	public static ErrorCode delegateOpenWebView(SSOInterface instance, SSORequest request, String url,
			HashMap<String, String> params, SsoCallback callback) {
		return instance.openWebView(request, url, params, callback);
	}

	/** RSA public key가 없으면 서버에서 동기식으로 받아 저장한다. */
	public static ErrorCode fetchRsaKeysSync(SSORequest request) {
		// SDK 초기화
		if (!initialized) {
			if (appContext != null && clientId != null) {
				initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
			}

			if (migrationFailed) {
				return ErrorCode.COMMON_ERROR_READ_PHONE_STATE;
			}
			return ErrorCode.COMMON_ERROR_NOT_INITAILIZE;
		}

		PrefsStore prefs = new PrefsStore(appContext);

		// An empty stored key ID means no key. Because initializeSDK clears the key, the first
		// call after each initialization always reaches the network.
		if ("".equals(prefs.getEncrypted("PREF_RSA_KID", ""))) {
			// Client type, device info and use type are set on the clone, and the clone is what
			// gets validated and sent.
			SSORequest originRequest = (SSORequest) request.clone();

			originRequest.setClientType("ANDROID");
			originRequest.getDeviceInfo().setImei(DeviceUtils2.getPlaceholder(appContext));
			originRequest.getDeviceInfo().setDeviceId(DeviceUtils2.getDeviceId(appContext, true));
			originRequest.getDeviceInfo().setAppName(packageName);
			originRequest.getBodyData().setUseType("API");
			// The request must pass validation with code "2003" before any network call; otherwise
			// the result is an invalid-parameter error.
			if (!RequestValidator.validateRequest(originRequest, "2003")) {
				return ErrorCode.COMMON_ERROR_INVAILD_PARAM;
			}

			HttpSyncRequest httpSync = new HttpSyncRequest(appContext);
			httpSync.setRequestUrl("/auth/api/v1/keys.do");
			httpSync.parseParams(originRequest.getJsonString());
			long startMillis = System.currentTimeMillis();
			// Unlike fetchRsaKeys, this method returns only after execute has produced a response
			// and the response has been handled here.
			HttpSyncResponse httpSyncResp = httpSync.execute();
			// Becomes true only when a parsed response without an error code has been stored.
			// Every other outcome, including a server error code, is reported as a network error
			// below.
			boolean reuiltStatus = false;

			if ("OK".equals(httpSyncResp.getResultCode())) {
				try {
					SSOResponse resObj = JsonUtils.fromJson(httpSyncResp.getResult(), SSOResponse.class);
					if (resObj != null) {
						if (resObj.getErrorCode() == null || "".equals(resObj.getErrorCode())) {
							prefs.putEncrypted("PREF_RSA_KID", resObj.getKid());
							prefs.putEncrypted("PREF_RSA_MODULUS", resObj.getN());
							prefs.putEncrypted("PREF_RSA_EXPONENT", resObj.getE());
							reuiltStatus = true;
						}
					}
				} catch (NullPointerException e) {
					SsoLogger.logError(e.getMessage());
				}
			}

			if (reuiltStatus) {
				SsoLogger.logCsv(DefaultConstants.permissionPrefix, "API Call", "success", packageName, //
						"/auth/api/v1/keys.do," + (System.currentTimeMillis() - startMillis));
				return ErrorCode.COMMON_SUCCESS;
			}
			SsoLogger.logCsv(DefaultConstants.permissionPrefix, "API Call", "fail", packageName, //
					"/auth/api/v1/keys.do," + (System.currentTimeMillis() - startMillis));
			return ErrorCode.COMMON_ERROR_NETWORK_ERROR;
		}

		return ErrorCode.COMMON_SUCCESS;
	}

	/** 로그 활성화는 운영 SDK에서 허용되지 않는다. */
	public static void setLogEnable(Boolean isDebugMode) {
		if (appContext != null && isDebugMode) {
			Toast.makeText(appContext, "SSOInterface.setLogEnable is NOT allowed on PRODUCTION SDK",
					Toast.LENGTH_SHORT).show();
		}
	}

	/** HTTP Request Timeout 설정(초), 최소값은 5초 */
	public static void setRequestTimeout(int timeOut) {
		try {
			if (timeOut < 5) {
				SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "Timeout minimum value is 5 seconds." + //
						" Request Timeout value is set to 5 seconds.");
				DefaultConstants.timeoutMillis = 5 * 1000;

			} else if (timeOut > DefaultConstants.timeoutMillis / 1000) {
				SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "Timeout maximum value is " + //
						(DefaultConstants.timeoutMillis / 1000) + " seconds." + " Request Timeout value is set to " +//
						(DefaultConstants.timeoutMillis / 1000) + " seconds.");

			} else {
				DefaultConstants.timeoutMillis = timeOut * 1000;
			}

			SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "Request Timeout value is set to " +//
					(DefaultConstants.timeoutMillis / 1000) + " seconds");
		} catch (Exception exception) {
			SsoLogger.logErrorWithTag(SsoLogger.getLogTag(), exception.getMessage());
		}
	}

	/** 서버 URL 변경은 운영 SDK에서 허용되지 않는다. */
	public static boolean setServerURL(String server) {
		if (appContext != null) {
			Toast.makeText(appContext, "SSOInterface.setServerURL is NOT allowed on PRODUCTION SDK",
					Toast.LENGTH_SHORT).show();
		}

		return false;
	}

	/** 어플리케이션의 Third Party 여부를 설정 */
	public static void setThirdPartyApp(Context context, boolean isThirdParty) {

		if (isThirdParty) {
			channelAppType = ChannelAppType.ChannelAppTypeThirdParty;
		} else {
			channelAppType = ChannelAppType.ChannelAppTypeSKT;
		}
		try {
			// The native check is given the package that owns this application's uid. A return of
			// 1 is read as a non-third-party app; any other value as third party.
			int IsSKTAuth = JNIModule.AuthCheck(context, DeviceUtils2.getPackageNameForUid(context,
					context.getApplicationInfo().uid));
			boolean isThirdPartyByJni = true;
			if (IsSKTAuth == 1) {
				isThirdPartyByJni = false;
			}
			if (isThirdPartyByJni != isThirdPartyApp()) {
				SsoLogger.logError("_GET_3RD_, !!! WARNING !!! setThirdPartyApp value is different with Self Auth." + //
						" mChannelAppType=" + channelAppType + ", from Channel App value=" + //
						(isThirdParty ? "true" : "false") + ", from JNI value=" + (isThirdPartyByJni ? "true" : "false"));
			}
		} catch (Exception e) {
			SsoLogger.logWarn(e.toString());
		}
	}

	/** RSA public key가 없으면 서버에서 비동기로 받아 저장한 뒤 callback을 호출한다. */
	public static ErrorCode fetchRsaKeys(SSORequest request, boolean isShowLoadingPopup, final SsoCallback callback) {
		// SDK 초기화
		if (!initialized) {
			if (appContext != null && clientId != null) {
				initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
			}

			if (migrationFailed) {
				return ErrorCode.COMMON_ERROR_READ_PHONE_STATE;
			}
			return ErrorCode.COMMON_ERROR_NOT_INITAILIZE;
		}

		final PrefsStore prefs = new PrefsStore(appContext);

		if ("".equals(prefs.getEncrypted("PREF_RSA_KID", ""))) {
			SSORequest originRequest = (SSORequest) request.clone();

			originRequest.setClientType("ANDROID");
			originRequest.getDeviceInfo().setImei(DeviceUtils2.getPlaceholder(appContext));
			originRequest.getDeviceInfo().setDeviceId(DeviceUtils2.getDeviceId(appContext, true));
			originRequest.getDeviceInfo().setAppName(packageName);
			originRequest.getBodyData().setUseType("API");
			if (!RequestValidator.validateRequest(originRequest, "2003")) {
				return ErrorCode.COMMON_ERROR_INVAILD_PARAM;
			}

			HttpRequester httpRequestResult = new HttpRequester(appContext);
			// The loading indicator is controlled by the caller. Every caller shown here passes
			// false.
			httpRequestResult.setShowLoading(isShowLoadingPopup);
			httpRequestResult.addParamsFromJson(originRequest.getJsonString());
			final long startMillis = System.currentTimeMillis();
			httpRequestResult.startRequest("/auth/api/v1/keys.do", HttpRequester.SendType.SEND_TYPE_JSON,
					new ResponseHandler(new ResponseHandler.ResultCallback2() {
				@Override
				public void onResult(String resultCode, String resultValue) {
					// The web request is cleared as soon as a response arrives, so a later
					// cancelWebRequest cannot stop a request that has already finished.
					setWebRequest(null);

					boolean reuiltStatus = false;
					if ("OK".equals(resultCode)) {
						try {
							SSOResponse resObj = JsonUtils.fromJson(resultValue, SSOResponse.class);
							if (resObj != null) {
								if (resObj.getErrorCode() == null || "".equals(resObj.getErrorCode())) {
									prefs.putEncrypted("PREF_RSA_KID", resObj.getKid());
									prefs.putEncrypted("PREF_RSA_MODULUS", resObj.getN());
									prefs.putEncrypted("PREF_RSA_EXPONENT", resObj.getE());
									reuiltStatus = true;
								}
							}
						} catch (NullPointerException e) {
							SsoLogger.logError(e.getMessage());
						}
					}

					// Every failure, including a server error code or a JSON field missing,
					// reaches callback as "FAIL", which the callers turn into
					// COMMON_ERROR_RSA_KEY_FAIL.
					if (reuiltStatus) {
						SsoLogger.logCsv(DefaultConstants.permissionPrefix, "API Call", "success", getPackageName(), //
								"/auth/api/v1/keys.do," + (System.currentTimeMillis() - startMillis));
						callback.onSsoResult("OK", null);
					} else {
						SsoLogger.logCsv(DefaultConstants.permissionPrefix, "API Call", "fail", getPackageName(), //
								"/auth/api/v1/keys.do," + (System.currentTimeMillis() - startMillis));
						callback.onSsoResult("FAIL", null);
					}
				}
			}));
			// Stored after startRequest so cancelWebRequest can stop the key request while it is
			// in progress.
			webRequest = httpRequestResult;
		} else {
			callback.onSsoResult("OK", null);
		}

		return ErrorCode.COMMON_SUCCESS;
	}

	public static HttpRequester setWebRequest(HttpRequester request) {
		webRequest = request;
		return request;
	}

	/** 토큰 동기화 작업 객체를 반환한다. */
	public static TokenSyncManager getTokenSyncTask(Context context) {
		// The manager is created once per process with the first context given. syncPackageList runs
		// only at creation, and only when the package table is empty.
		if (tokenSyncTask == null) {
			tokenSyncTask = new TokenSyncManager(context, new SyncCallback() {
				@Override
				public void onSyncResult(int syncType, boolean status, String[] values) {
					// The sync callback only logs; sync results never reach the SDK callers.
					SsoLogger.logDebug("SyncTokenTask syncType=" + syncType + ", Status=" + status + ", Value=" + values);
				}
			});
			String[] packageList = getDBHandler(context).getPackageNames();
			if (packageList == null || packageList.length <= 0) {
				tokenSyncTask.syncPackageList();
			}
		}
		return tokenSyncTask;
	}

	/** 수행 중인 웹 요청을 취소 */
	public static void cancelWebRequest() {
		if (webRequest != null) {
			webRequest.requestStop();
			webRequest = null;
		}
	}

	public static void notifyResult(Context context, ResultCallback callback, ErrorCode result) {
		sendResult(context, callback, result);
	}

	/** 기기에 등록된 전체 SSOToken중 찾는 loginId에 해당하는 SSOToken이 있는지 유무를 반환한다. */
	public final boolean hasTokenForLoginId(Context context, String loginId) {
		ArrayList<SSOToken> ssoTokenList = getDBHandler(context).getAllTokens();
		if (ssoTokenList != null && ssoTokenList.size() > 0) {
			for (SSOToken ssoToken : ssoTokenList) {
				if (ssoToken != null) {
					if (!TextUtils.isEmpty(ssoToken.getLoginID())) {
						if (ssoToken.getLoginID().equals(loginId)) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/** Custom tab을 이용하여 로그인 화면을 띄운다. */
	public final ErrorCode loginViaCustomTab(final HashMap<String, String> params, final LoginWithWebviewParam param,
			final ResultCallback callback) {
		// The shared result is reset and the map dropped before the init check, so even a failed
		// init leaves no stale map from an earlier request.
		result = ErrorCode.COMMON_SUCCESS;
		SSOLoginManager loginManager = null;
		resultMap = null;
		if (!initialized) {
			if (appContext != null && clientId != null) {
				initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
			}
			if (migrationFailed) {
				return ErrorCode.COMMON_ERROR_READ_PHONE_STATE;
			}
			return ErrorCode.COMMON_ERROR_NOT_INITAILIZE;
		}

		// Service types "12" and "87" never touch the custom-tab callback. They are handed to
		// SSOLoginManager once the key is present. Every other type goes to the custom-tab
		// activity.
		final String serviceType = param.getServiceType();
		if (!"12".equals(serviceType) && !"87".equals(serviceType)) {
			// Only one custom-tab login can wait for its activity result at a time. The slot is
			// freed by finishSession or by a reauth request.
			if (CustomTabAuthResultActivity.getCallback() != null) {
				return ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED;
			}
			CustomTabAuthResultActivity.setCallback(new CustomTabAuthResultActivity.AuthResultListener() {
				@Override
				public void onError(ErrorCode error, HashMap<String, String> map) {
					SSOInterface.result = error;
					setResultMap(map);
					finishSession(callback);
				}

				@Override
				public void onRequireReauth(LoginWithWebviewParam newParam) {
					if (CustomTabAuthResultActivity.getCallback() != null) {
						CustomTabAuthResultActivity.clearCallback();
					}
					SSOInterface.result = SSOInterface.this.loginWithWebview(params, newParam, callback);
				}
			});
		} else {
			loginManager = new SSOLoginManager(appContext, params, packageName, new ResultHandler(callback, params));
		}

		final SSORequest originRequest = new SSORequest();
		originRequest.setOidc(params);
		// Copied into a final local so the key callback can use it. It is null on the custom-tab
		// path, which returns before using it.
		final SSOLoginManager manager = loginManager;
		return result = fetchRsaKeys(originRequest, false, new SsoCallback() {
			@Override
			public void onSsoResult(String resultCode, String resultValue) {
				try {
					// Idle is released as soon as the key step ends, so further entry calls are
					// accepted while the login page or manager request runs. The custom-tab slot
					// still blocks a second custom-tab login.
					setIdle(true);

					// 공개키를 받지 못한 경우
					if (!"OK".equals(resultCode)) {
						throw new SsoException(ErrorCode.COMMON_ERROR_RSA_KEY_FAIL);
					}

					// For "12" and "87" the manager's access-token login takes over. Its results
					// come back through ResultHandler, which ends the session.
					if ("12".equals(serviceType) || "87".equals(serviceType)) {
						manager.loginWithAccessToken(param);
						return;
					}
					if (param.getIsWidget()) {
						originRequest.getBodyData().setIsWidget("Y");
					}
					if (param.getIsBackground()) {
						originRequest.getBodyData().setIsBackground("Y");
					}
					PrefsStore prefs = new PrefsStore(getAppContext());

					String sessionIds;
					AesCipher cipher;
					String aesKey;
					String encryptedKey;
					// A fresh AES key is generated and encrypted with the stored RSA public key,
					// then URI-encoded for the request. Any failure, including an empty stored
					// modulus or exponent, ends the session with COMMON_ERROR_DECRYPT_FAIL.
					try {
						sessionIds = null;
						cipher = new AesCipher(null);
						PublicKey pk = RsaUtil.createPublicKey(//
								prefs.getEncrypted("PREF_RSA_MODULUS", ""), //
								prefs.getEncrypted("PREF_RSA_EXPONENT", ""));
						aesKey = cipher.getKeyString();
						encryptedKey = Uri.encode(RsaUtil.encrypt(aesKey, pk));
					} catch (Exception e) {
						SSOInterface.result = ErrorCode.COMMON_ERROR_DECRYPT_FAIL;
						throw new SsoException(ErrorCode.COMMON_ERROR_DECRYPT_FAIL);
					}

					RequestSigner signer = new RequestSigner();
					String nonce;
					// A new nonce is signed into the code challenge carried by param. The same
					// nonce goes into the login intent below.
					try {
						nonce = signer.generateNonce();
						String codeChallenge = signer.sign(nonce);
						param.setCodeChallenge(codeChallenge);
					} catch (Exception e) {
						SsoLogger.logError(e.getMessage());
						throw new SsoException(ErrorCode.COMMON_ERROR_DECRYPT_FAIL);
					}

					// Session IDs are sent only for "93", "90" and "85". After unified migration
					// only "93" sends param's own session ID and the other two send none; before
					// it, all three send every stored session ID joined by ':'.
					if ("93".equals(serviceType) || "90".equals(serviceType) || "85".equals(serviceType)) {
						if (RequestValidator.isMigratedUnified(getAppContext())) {
							if ("93".equals(serviceType)) {
								sessionIds = param.getSessionId();
							}
						} else {
							sessionIds = getSessionIdsOf(SSOInterface.this);
						}

						// The session IDs are encrypted with the AES key wrapped above. An empty
						// string sends no sessions field at all.
						if (!TextUtils.isEmpty(sessionIds)) {
							String encryptedSessionIds = cipher.encrypt(sessionIds);
							param.setSsoSessions(encryptedSessionIds);
						}
					}

					// The request carries the wrapped key and the plain AES key. The intent also
					// carries the auth code, nonce and service type for
					// CustomTabAuthResultActivity.
					SSORequest request = CustomTabAuthResultActivity.buildRequest(getAppContext(), params, param,
							getPackageName(), encryptedKey, aesKey);
					Intent it = CustomTabAuthResultActivity.newLoginIntent(getAppContext(), request, params,
							getPackageName(), param.getCode(), nonce, param.getServiceType());
					getAppContext().startActivity(it);
				} catch (SsoException e) {
					SSOInterface.result = e.getErrorCode();
					finishSession(callback);
				} catch (Exception e) {
					SsoLogger.logErrorWithTag(SsoLogger.getLogTag(), e.getMessage());
					SSOInterface.result = ErrorCode.COMMON_ERROR_UNKNOWN;
					finishSession(callback);
				}
			}
		});
	}

	/** 저장된 토큰 상태에 따라 SSO 로그인 또는 ID/PW 로그인을 진행한다. */
	public final void ssoLogin(Context context, HashMap<String, String> params, ResultCallback callback) {
		// Entry point: a third-party app goes to SsoClientVerifier; otherwise the stored tokens
		// and recommended_id choose between the account selection screen and a web view login with
		// service type "11" or "10".
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"ssoLogin");
		TraceLogger.reset();

		// A busy rejection goes through sendResult, which leaves the running request's state
		// untouched.
		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context != null && params != null && callback != null) {
			idle = false;
			appContext = context;
			if (isThirdPartyApp()) {
				// The verifier finishes the request on its own. result is set to null so the check
				// at the end of this method does not end the session.
				new SsoClientVerifier(context, params, callback).startAsync();
				result = null;
			} else {
				ArrayList<SSOToken> tokens = getDBHandler(appContext).getAllTokens();
				String recommendedId = params.get("recommended_id");
				boolean isEmpty = TextUtils.isEmpty(recommendedId);
				boolean isSsoLogin = true;
				// With a recommended ID, SSO login is used only when a stored token matches that
				// ID. For example, with 3 stored tokens and none matching, the selection screen
				// opens with the ID as its prefill; with 2 tokens and none matching, the web view
				// opens with "10".
				if (!isEmpty) {
					isSsoLogin = hasTokenForLoginId(context, recommendedId);
					// showAccountSelection releases idle before it opens the screen, and its
					// callback continues the login.
					if (!isSsoLogin && tokens.size() >= 3) {
						SelectUserIdParam param = new SelectUserIdParam();
						param.setTransferLogin(false);
						param.setIDPWLogin(true);
						param.setMergeLoginID(null);
						param.setTmapID(recommendedId);
						param.setLinkChannelName(null);
						param.setLinkChannelID(null);
						param.setLinkIsRealName(false);
						result = showAccountSelection(params, param, callback);
						return;
					}
				} else {
					// Without a recommended ID, SSO login needs at least one stored token and a
					// force_id_pwd_login_yn value other than "Y" in any letter case.
					String forceIdPwLogin = params.get("force_id_pwd_login_yn");
					if (tokens.size() <= 0) {
						isSsoLogin = false;
					}
					if ("Y".equalsIgnoreCase(forceIdPwLogin)) {
						isSsoLogin = false;
					}
				}
				SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "isSsoLogin:" + isSsoLogin);
				LoginWithWebviewParam param = new LoginWithWebviewParam();
				param.setServiceType(isSsoLogin ? "11" : "10");
				param.setServiceTypeChangeAble(false);
				param.setLoginID(null);
				param.setMergeLoginID(null);
				param.setLocalAutoLogin(false);
				param.setLinkChannelName(null);
				param.setLinkChannelID(null);
				param.setLinkIsRealName(false);
				result = loginWithWebview(params, param, callback);
			}
		} else {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		}
		// Only a real failure ends the session here. A null result, as on the third-party path,
		// leaves it open.
		ErrorCode lastResult = result;
		if (lastResult != null && lastResult != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** 계정 선택 화면의 결과를 처리한다. */
	public final void handleSelectUserIdResult(HashMap<String, String> params, SelectUserIdParam param,
			ResultCallback callback) {
		// The ID/PW flag is read, but the next login does not use it.
		param.isIDPWLogin();
		String linkChannelName = param.getLinkChannelName();
		String linkChannelID = param.getLinkChannelID();
		boolean linkIsRealName = param.isLinkIsRealName();
		String multiLinkCode = param.getMultiAppLinkCode();
		String resultCode = param.getResultCode();
		String ssoLoginID = param.getLoginID();

		// A selected ID uses "11", or "81" when either a link channel ID or a multi-app link code
		// is present. For example, a link ID with no code still gives "81".
		if ("SELECTID".equals(resultCode)) {
			String serviceType = "11";

			if (linkChannelID != null) {
				serviceType = "81";
			}
			if (multiLinkCode != null) {
				serviceType = "81";
			}

			LoginWithUserIdParam loginParam = new LoginWithUserIdParam();
			loginParam.setServiceType(serviceType);
			loginParam.setRetry(false);
			loginParam.setWidget(false);
			loginParam.setShowLoadingPopup(false);
			loginParam.setLocalAutoLogin(false);
			loginParam.setBackground(false);
			loginParam.setLinkChannelID(linkChannelID);
			loginParam.setLinkChannelName(linkChannelName);
			loginParam.setLinkIsRealName(linkIsRealName);
			loginParam.setMultiAppLinkCode(multiLinkCode);
			loginParam.setSsoLoginID(ssoLoginID);
			loginParam.setSsoCallback(true);

			result = loginWithUserId(params, loginParam, callback);
		} else if ("NEWID".equals(resultCode)) {
			String serviceType = "10";

			if (linkChannelID != null) {
				serviceType = "80";
			}
			if (multiLinkCode != null) {
				serviceType = "80";
			}

			LoginWithWebviewParam loginParam = new LoginWithWebviewParam();
			loginParam.setServiceType(serviceType);
			loginParam.setServiceTypeChangeAble(false);
			loginParam.setLoginID(null);
			loginParam.setMergeLoginID(null);
			loginParam.setLocalAutoLogin(false);
			// The web view request carries the link-channel values from the selection result.
			loginParam.setLinkChannelName(linkChannelName);
			loginParam.setLinkChannelID(linkChannelID);
			loginParam.setLinkIsRealName(linkIsRealName);
			result = loginWithWebview(params, loginParam, callback);
		} else if ("SELECTID_LOGOUT".equals(resultCode)) {
			// The logout always runs as an agree process and never as a local auto login.
			result = logoutByLoginId(appContext, params, ssoLoginID, true, false, callback);
		}
	}

	/** 이전 요청이 끝났는지와 매개변수를 확인하고 요청 상태로 전환한다. */
	public final void ensureNotBusy(Context context, HashMap<String, String> params, ResultCallback callback)
			throws SsoException {
		if (idle) {
			if (context == null || params == null || callback == null) {
				throw new SsoException(ErrorCode.COMMON_ERROR_INVAILD_PARAM);
			}

			idle = false;
			appContext = context;

		} else {
			throw new SsoException(ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
		}

	}

	/** SDK 초기화를 다시 시도하고 초기화 에러를 던진다. */
	public final void throwInitError() throws SsoException {
		if (appContext != null && clientId != null) {
			initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
		}

		if (migrationFailed) {
			throw new SsoException(ErrorCode.COMMON_ERROR_READ_PHONE_STATE);
		} else {
			throw new SsoException(ErrorCode.COMMON_ERROR_NOT_INITAILIZE);
		}
	}

	/** 저장된 토큰들의 세션 ID를 ':'로 이어 반환한다. */
	public final String getSessionIds() {
		StringBuffer sessionIds = new StringBuffer("");
		List<SSOToken> ssoTokens = getDBHandler(appContext).getAllTokens();
		ssoTokens.addAll(getDBHandler(appContext).getLocalTokens());

		for (int i = 0; i < ssoTokens.size(); i++) {
			sessionIds.append(ssoTokens.get(i).getSessionID());
			if (i < ssoTokens.size() - 1) {
				sessionIds.append(":");
			}
		}
		return sessionIds.toString();
	}

	/** 저장된 토큰들의 세션 정보를 문자열로 만들어 반환한다. */
	public final String buildSessionInfo() {
		StringBuffer sessionInfo = new StringBuffer("");
		List<SSOToken> ssoTokens = getDBHandler(appContext).getAllTokens();
		ssoTokens.addAll(getDBHandler(appContext).getLocalTokens());

		for (int i = 0; i < ssoTokens.size(); i++) {

			SSOToken ssoToken = ssoTokens.get(i);
			String ssoSessionID = ssoToken.getSessionID();
			String ssoLoginID = ssoToken.getLoginID();
			String realYN = ssoToken.getRealYN();
			String ssoMdnId = ssoToken.getSsoMdnId();
			String ssoEmailVerifiedID = ssoToken.getEmailVerifiedYn();
			String ssoMdnVerifiedID = ssoToken.getMdnVerifiedYn();

			sessionInfo.append(ssoSessionID);
			sessionInfo.append(",");
			sessionInfo.append(ssoLoginID);
			sessionInfo.append(",");
			// StringBuffer.append writes "null" for a null value, so a missing session, login or
			// real-name value still takes a slot.
			sessionInfo.append(realYN);
			if (!TextUtils.isEmpty(ssoMdnId)) {
				sessionInfo.append(",");
				sessionInfo.append(ssoMdnId);
			}

			if (!TextUtils.isEmpty(ssoEmailVerifiedID)) {
				sessionInfo.append(",");
				sessionInfo.append(ssoEmailVerifiedID);
			}

			if (!TextUtils.isEmpty(ssoMdnVerifiedID)) {
				sessionInfo.append(",");
				sessionInfo.append(ssoMdnVerifiedID);
			}

			if (i < ssoTokens.size() - 1) {
				sessionInfo.append(":");
			}
		}
		return sessionInfo.toString();
	}

	/** 앱에서 웹으로 SSO 자동로그인 */
	public void app2webSSOAutoLogin(Context context, HashMap<String, String> params, String loginId, boolean isCache,
			final ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"app2webSSOAutoLogin");
		TraceLogger.reset();

		// Every failure, from a busy session or bad arguments to missing initialization, is thrown
		// as SsoException and ends in the catch below through finishSession.
		try {
			ensureNotBusy(context, params, callback);
			if (initialized) {
				// Only onLoginResult is handled. It copies the manager's code and map into the
				// shared state and ends the session; the other listener methods do nothing.
				new SSOLoginManager(context, params, packageName, new SSOLoginManager.LoginListener() {
					@Override
					public void onLoginResult(ErrorCode errorCode, HashMap<String, String> map) {
						SSOInterface.result = errorCode;
						SSOInterface.setResultMap(map);
						finishSession(callback);
					}

					@Override
					public void onSessionListResult(ErrorCode errorCode, //
							HashMap<String, Object> map, List<SSOToken> tokens) {
					}

					@Override
					public void onServiceTypeRetry(LoginWithWebviewParam param, String serviceType) {
					}

					@Override
					public void onLoginResultWithId(ErrorCode errorCode, HashMap<String, String> map,
							String resultLoginId) {
					}
				}).autoLogin(loginId, isCache);
				return;
			}
			throwInitError();
		} catch (SsoException e) {
			result = e.getErrorCode();
			finishSession(callback);
		}
	}

	/** SSO 로그인 ID로 비밀번호 인증 화면 */
	public void authPassword(Context context, HashMap<String, String> params, String loginId,
			ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"authPassword");
		TraceLogger.reset();

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null || loginId == null) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;

		} else {
			idle = false;
			appContext = context;

			LoginWithWebviewParam param = new LoginWithWebviewParam();
			param.setServiceType("40");
			param.setServiceTypeChangeAble(false);
			param.setLoginID(loginId);
			param.setMergeLoginID(null);
			param.setLocalAutoLogin(false);
			param.setLinkChannelName(null);
			param.setLinkChannelID(null);
			param.setLinkIsRealName(false);

			result = loginWithWebview(params, param, callback);
		}
		// A failure from the init check or the key step ends the session at once. On success the
		// AuthorizeTask created in loginWithWebview finishes it later.
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** 패스워드 변경 화면 */
	public void changePassword(Context context, HashMap<String, String> params, String loginId, ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"changePassword");
		TraceLogger.reset();

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null || loginId == null) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			idle = false;
			appContext = context;

			LoginWithWebviewParam param = new LoginWithWebviewParam();
			param.setServiceType("24");
			param.setServiceTypeChangeAble(false);
			param.setLoginID(loginId);
			param.setMergeLoginID(null);
			param.setLocalAutoLogin(false);
			param.setLinkChannelName(null);
			param.setLinkChannelID(null);
			param.setLinkIsRealName(false);

			result = loginWithWebview(params, param, callback);
		}
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** 실명인증 회원 전환 화면 */
	public void changeToRealname(Context context, HashMap<String, String> params, String loginId, ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"changeToRealname");
		TraceLogger.reset();

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null || loginId == null) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			idle = false;
			appContext = context;

			LoginWithWebviewParam param = new LoginWithWebviewParam();
			param.setServiceType("70");
			param.setServiceTypeChangeAble(false);
			param.setLoginID(loginId);
			param.setMergeLoginID(null);
			param.setLocalAutoLogin(false);
			param.setLinkChannelName(null);
			param.setLinkChannelID(null);
			param.setLinkIsRealName(false);

			result = loginWithWebview(params, param, callback);
		}
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** 계정 연결한 채널 정보로 로그인 */
	public void channelInfoLogin(Context context, HashMap<String, String> params, String linkChannelName,
			String linkCannelID, boolean linkIsRealName, String linkMdnToken, ResultCallback callback) {

		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"channelInfoLogin");
		TraceLogger.reset();

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null || TextUtils.isEmpty(linkCannelID) || TextUtils.isEmpty(linkChannelName)) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			appContext = context;

			if (TextUtils.isEmpty(CustomTabsHelper.getPreferredPackage(context))) {
				// Custom tab을 쓸 수 없으면 웹뷰로 로그인
				RequestValidator.clearSession(appContext);
				idle = false;

				LoginWithWebviewParam param = new LoginWithWebviewParam();
				if (getDBHandler(context).countTokens() > 0) {
					param.setServiceType("81");
				} else {
					param.setServiceType("80");
				}
				param.setServiceTypeChangeAble(false);
				// The link MDN token travels in the login ID field on both paths.
				param.setLoginID(linkMdnToken);
				param.setMergeLoginID(null);
				param.setLocalAutoLogin(false);
				param.setLinkChannelName(linkChannelName);
				param.setLinkChannelID(linkCannelID);
				param.setLinkIsRealName(linkIsRealName);

				result = loginWithWebview(params, param, callback);
			} else {

				LoginWithWebviewParam param = new LoginWithWebviewParam();
				param.setServiceType("85");
				param.setLoginID(linkMdnToken);
				param.setLinkChannelName(linkChannelName);
				param.setLinkChannelID(linkCannelID);
				param.setLinkIsRealName(linkIsRealName);

				result = loginViaCustomTab(params, param, callback);
			}
		}
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** 채널 정보로 SSO 자동로그인 */
	public void channelInfoSSOAutoLogin(Context context, HashMap<String, String> params, String linkCannelID,
			boolean linkIsRealName, boolean linkIsAgreeProcess, String ssoLoginID, boolean isCache,
			ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"ssoAutoLogin");
		SsoLogger.logDebug("ssoLoginID=" + ssoLoginID + ", isLocalAutoLogin=" + isCache);
		TraceLogger.reset();

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null || ssoLoginID == null
				|| TextUtils.isEmpty(linkCannelID)) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			appContext = context;
			if (RequestValidator.isMigratedUnified(context)) {
				if (TextUtils.isEmpty(getDBHandler(appContext).getFirstAccessToken())) {
					result = ErrorCode.COMMON_ERROR_NO_TOKENS;
				} else {
					LoginWithWebviewParam loginParam = new LoginWithWebviewParam();
					loginParam.setLoginID(ssoLoginID);
					loginParam.setServiceType("87");
					loginParam.setIsWidget(false);
					loginParam.setIsBackground(false);
					loginParam.setLinkChannelID(linkCannelID);
					loginParam.setLinkIsRealName(linkIsRealName);
					loginParam.setLinkIsAgreeProcess(linkIsAgreeProcess);
					result = loginViaCustomTab(params, loginParam, callback);
				}
			} else {
				idle = false;

				// A missing token is reported as an init error when the SDK is not initialized,
				// otherwise as COMMON_ERROR_NO_TOKENS.
				if (getDBHandler(appContext).getSsoToken(ssoLoginID, isCache) == null) {
					if (!initialized) {
						if (appContext != null && clientId != null) {
							initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
						}
						if (migrationFailed) {
							result = ErrorCode.COMMON_ERROR_READ_PHONE_STATE;
						} else {
							result = ErrorCode.COMMON_ERROR_NOT_INITAILIZE;
						}
					} else {
						result = ErrorCode.COMMON_ERROR_NO_TOKENS;
					}
				} else {
					LoginWithUserIdParam loginParam = new LoginWithUserIdParam();
					loginParam.setSsoLoginID(ssoLoginID);
					loginParam.setServiceType("82");
					loginParam.setMergeLoginID(null);
					loginParam.setRetry(false);
					loginParam.setWidget(false);
					loginParam.setShowLoadingPopup(false);
					loginParam.setLocalAutoLogin(isCache);
					loginParam.setBackground(false);
					loginParam.setLinkChannelID(linkCannelID);
					loginParam.setLinkIsRealName(linkIsRealName);
					loginParam.setLinkIsAgreeProcess(linkIsAgreeProcess);

					result = loginWithUserId(params, loginParam, callback);
				}
			}
		}
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** 계정 연결 화면 */
	public void connectAccount(Context context, HashMap<String, String> params, String encryptedCi, ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"linkMember");
		TraceLogger.reset();
		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			idle = false;
			appContext = context;

			LoginWithWebviewParam param = new LoginWithWebviewParam();

			param.setServiceType("35");
			param.setServiceTypeChangeAble(false);
			param.setLoginID(null);
			param.setMergeLoginID(null);
			param.setLocalAutoLogin(false);
			param.setLinkChannelName(null);
			param.setLinkChannelID(null);
			param.setLinkIsRealName(false);
			param.setEncryptedCi(encryptedCi);

			result = loginWithWebview(params, param, callback);
		}
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** 선택계정 화면 */
	public ErrorCode chooseLoginAccount(Context context, HashMap<String, String> params,
			ArrayList<SSOToken> tokens, ResultCallback callback) {
		ErrorCode result;

		if (tokens != null && tokens.size() != 0) {
			SelectUserIdParam param = new SelectUserIdParam();
			param.setTransferLogin(false);
			param.setIDPWLogin(false);
			param.setMergeLoginID(null);
			param.setTmapID(null);
			param.setLinkChannelName(null);
			param.setLinkChannelID(null);
			param.setLinkIsRealName(false);

			result = showAccountSelection(params, param, callback);
		} else if (!initialized) {
			if (appContext != null && clientId != null) {
				initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
			}
			result = migrationFailed ? ErrorCode.COMMON_ERROR_READ_PHONE_STATE : ErrorCode.COMMON_ERROR_NOT_INITAILIZE;
		} else {
			result = ErrorCode.COMMON_ERROR_NO_TOKENS;
		}
		return result;
	}

	/** access token으로 통합 자동로그인 */
	public final ErrorCode unifiedSsoAutoLogin(HashMap<String, String> params, String loginId, boolean isWidget,
			boolean backgroundYn, ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"unifiedSSOAutoLogin");
		TraceLogger.reset();

		LoginWithWebviewParam param = new LoginWithWebviewParam();
		// "12" makes loginViaCustomTab hand the request to SSOLoginManager.loginWithAccessToken instead
		// of the custom tab activity.
		param.setServiceType("12");
		param.setServiceTypeChangeAble(false);
		param.setLoginID(loginId);
		param.setMergeLoginID(null);
		param.setIsWidget(isWidget);
		param.setIsBackground(backgroundYn);
		param.setLinkChannelName(null);
		param.setLinkChannelID(null);
		param.setLinkIsRealName(false);

		return result = loginViaCustomTab(params, param, callback);
	}

	/**
	 * The stored token is looked up later from the login ID and the local-auto-login flag.
	 */
	public final ErrorCode loginWithUserId(HashMap<String, String> params, LoginWithUserIdParam param,//
			ResultCallback callback) {
		return loginWithUserIdAndToken(params, param, null, callback);
	}

	/** 본인인증 */
	public void identityVerification(Context context, HashMap<String, String> params, String loginId,
			ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"identityVerification");
		TraceLogger.reset();

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null || loginId == null) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			idle = false;
			appContext = context;
			result = ErrorCode.COMMON_SUCCESS;

			LoginWithWebviewParam param = new LoginWithWebviewParam();
			param.setServiceType("56");
			param.setServiceTypeChangeAble(false);
			param.setLoginID(loginId);
			param.setMergeLoginID(null);
			param.setLocalAutoLogin(false);
			param.setLinkChannelName(null);
			param.setLinkChannelID(null);
			param.setLinkIsRealName(false);

			result = loginWithWebview(params, param, callback);
		}
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** 저장된 SSO 토큰으로 로그인한다. token이 null이면 DB에서 찾는다. */
	public final ErrorCode loginWithUserIdAndToken(HashMap<String, String> params, //
			LoginWithUserIdParam param,//
			SSOToken token,//
			ResultCallback callback) {
		String loginId = param.getSsoLoginID();
		String serviceType = param.getServiceType();
		String mergeLoginId = param.getMergeLoginID();
		String linkChannelId = param.getLinkChannelID();
		String linkChannelName = param.getLinkChannelName();
		boolean linkIsRealName = param.isLinkIsRealName();
		boolean isRetry = param.isRetry();
		boolean isWidget = param.isWidget();
		boolean isShowLoadingPopup = param.isShowLoadingPopup();
		boolean isLocalAutoLogin = param.isLocalAutoLogin();
		boolean isBackground = param.isBackground();
		boolean isLinkIsAgreeProcess = param.getLinkIsAgreeProcess();
		String multiAppLinkCode = param.getMultiAppLinkCode();
		boolean ssoCallback = param.getSsoCallback();

		// Clearing the shared result and map first means a later finishSession cannot deliver a
		// map left over from an earlier request.
		result = ErrorCode.COMMON_SUCCESS;
		resultMap = null;

		if (!initialized) {
			if (appContext != null && clientId != null) {
				initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
			}
			if (migrationFailed) {
				return ErrorCode.COMMON_ERROR_READ_PHONE_STATE;
			}
			return ErrorCode.COMMON_ERROR_NOT_INITAILIZE;
		}

		PrefsStore prefs = new PrefsStore(appContext);

		// An empty or null login ID is rejected before any database lookup.
		if (loginId == null || "".equals(loginId)) {
			return ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			if (token == null) {
				token = getDBHandler(appContext).getSsoToken(loginId, isLocalAutoLogin);

				if (token == null) {
					return ErrorCode.COMMON_ERROR_NO_TOKENS;
				}
			}

			SSORequest originRequest = new SSORequest();
			originRequest.setOidc(params);
			// Idle is set to false here as well, because callers such as the selection-screen
			// callback reach this method while idle is true.
			idle = false;

			return result = fetchRsaKeys(originRequest, false, new SsoLoginTask(
					this, callback, prefs, token, originRequest,
					isLocalAutoLogin, isWidget, isBackground, serviceType, mergeLoginId,
					linkChannelId, multiAppLinkCode, isLinkIsAgreeProcess, isShowLoadingPopup, loginId,
					linkChannelName, linkIsRealName, params, ssoCallback, isRetry));

		}
	}

	/** 회원가입 화면 */
	public void joinMember(Context context, HashMap<String, String> params, ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"joinMember");
		TraceLogger.reset();

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			idle = false;
			appContext = context;

			LoginWithWebviewParam param = new LoginWithWebviewParam();
			param.setServiceType("20");
			param.setServiceTypeChangeAble(false);
			param.setLoginID(null);
			param.setMergeLoginID(null);
			param.setLocalAutoLogin(false);
			param.setLinkChannelName(null);
			param.setLinkChannelID(null);
			param.setLinkIsRealName(false);

			result = loginWithWebview(params, param, callback);
		}
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** 웹뷰 로그인 요청을 시작한다. */
	public ErrorCode loginWithWebview(HashMap<String, String> params, //
			LoginWithWebviewParam param, ResultCallback callback) {
		String serviceType = param.getServiceType();
		boolean isServiceTypeChangeAble = param.isServiceTypeChangeAble();
		String loginId = param.getLoginID();
		String mergeLoginId = param.getMergeLoginID();
		boolean isLocalAutoLogin = param.isLocalAutoLogin();
		String linkChannelName = param.getLinkChannelName();
		String linkChannelId = param.getLinkChannelID();
		boolean linkIsRealName = param.getLinkIsRealName();
		String multiAppLinkCode = param.getMultiAppLinkCode();
		boolean linkIsAgreeProcess = param.getLinkIsAgreeProcess();
		boolean dontNeeedSessions = param.getDontNeeedSessions();

		result = ErrorCode.COMMON_SUCCESS;
		resultMap = null;

		if (!initialized) {
			if (appContext != null && clientId != null) {
				initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
			}
			if (migrationFailed) {
				return ErrorCode.COMMON_ERROR_READ_PHONE_STATE;
			}
			return ErrorCode.COMMON_ERROR_NOT_INITAILIZE;
		}

		PrefsStore prefs = new PrefsStore(appContext);

		SSORequest originRequest = new SSORequest();
		originRequest.setOidc(params);

		return result = fetchRsaKeys(originRequest, false, //
				new AuthorizeTask(//
						this,//
						callback,//
						loginId,//
						isLocalAutoLogin,//
						prefs,//
						params,//
						originRequest,//
						serviceType,//
						isServiceTypeChangeAble,//
						linkIsAgreeProcess,//
						mergeLoginId,//
						linkChannelId,//
						multiAppLinkCode,//
						param, //
						dontNeeedSessions,//
						linkChannelName,//
						linkIsRealName));
	}

	/** SSO 토큰을 access token으로 교환하여 로그인한다. */
	public final ErrorCode exchangeSsoTokenForAccessToken(HashMap<String, String> params, final SSOToken token,
			final ResultCallback callback) {
		result = ErrorCode.COMMON_SUCCESS;
		resultMap = null;

		if (!initialized) {
			if (appContext != null && clientId != null) {
				initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
			}
			if (migrationFailed) {
				return ErrorCode.COMMON_ERROR_READ_PHONE_STATE;
			}
			return ErrorCode.COMMON_ERROR_NOT_INITAILIZE;
		}

		final SSOLoginManager loginManager = new SSOLoginManager(appContext, params, packageName, new ResultHandler(
				callback, params));

		SSORequest originRequest = new SSORequest();
		originRequest.setOidc(params);
		return result = fetchRsaKeys(originRequest, false, new SsoCallback() {
			@Override
			public void onSsoResult(String resultCode, String resultValue) {
				try {
					setIdle(true);

					if (!"OK".equals(resultCode)) {
						throw new SsoException(ErrorCode.COMMON_ERROR_RSA_KEY_FAIL);
					}

					String deviceId = DeviceUtils2.getStoredDeviceId(getAppContext());
					loginManager.loginWithSsoToken(deviceId, token);

				} catch (SsoException e) {
					SSOInterface.result = e.getErrorCode();
					finishSession(callback);
				} catch (Exception e) {
					SsoLogger.logErrorWithTag(SsoLogger.getLogTag(), e.getMessage());
					SSOInterface.result = ErrorCode.COMMON_ERROR_UNKNOWN;
					finishSession(callback);
				}

			}
		});
	}

	/** 어플리케이션 간 연동 로그인 */
	public void login(Context context, HashMap<String, String> params, ResultCallback callback) {

		String packageName = CustomTabsHelper.getPreferredPackage(appContext);
		SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "login InApp packageName:" + packageName);

		if (TextUtils.isEmpty(packageName)) {
			SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "unable customtabs service. execute webview");
			loginViaWebview(context, params, callback);
		} else {
			SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "enable customtabs service. packageName:" + packageName);
			loginByInApp(context, params, null, callback);
		}
	}

	/** 지정한 custom tab 서비스로 강제 인앱 로그인 */
	public void loginForceInApp(Context context, HashMap<String, String> params, String serviceName,
			ResultCallback callback) {

		if (TextUtils.isEmpty(serviceName)) {
			SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "customTabsServiceName is null");
			return;
		}

		String packageName = CustomTabsHelper.resolvePackage(context, serviceName);
		SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "login InApp packageName:" + packageName);

		if (TextUtils.isEmpty(packageName)) {
			SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "unable customtabs service. execute webview");
			loginViaWebview(context, params, callback);
		} else {
			SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "enable customtabs service. packageName:" + packageName);
			// The service name is kept so ResultHandler.onServiceTypeRetry resolves the same
			// browser later.
			customTabServiceName = serviceName;
			loginByInApp(context, params, null, callback);
		}
	}

	/** 계정 선택 화면을 띄우고 그 결과에 따라 로그인을 이어간다. */
	public final ErrorCode showAccountSelection(final HashMap<String, String> params, SelectUserIdParam param,
			final ResultCallback callback) {
		final boolean transferLogin = param.isTransferLogin();
		boolean isIDPWLogin = param.isIDPWLogin();
		final String mergeLoginId = param.getMergeLoginID();
		final String tmapid = param.getTmapID();
		final String linkChannelName = param.getLinkChannelName();
		final String linkChannelId = param.getLinkChannelID();
		final boolean linkIsRealName = param.isLinkIsRealName();
		final String multiCode = param.getMultiAppLinkCode();

		result = ErrorCode.COMMON_SUCCESS;
		PrefsStore prefs = new PrefsStore(appContext);

		if (pendingCallback != null) {
			return ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED;
		}

		pendingCallback = new SsoCallback() {
			@Override
			public void onSsoResult(String resultCode, String selectLoginId) {
				// The slot is freed before any branch runs, so the login started from here may
				// open another screen.
				SSOInterface.pendingCallback = null;
				String serviceType = "80";

				if ("NEWID".equals(resultCode)) {
					LoginWithWebviewParam newParam = new LoginWithWebviewParam();
					// A new ID carries the link values and "80" only when both link channel ID and
					// name are non-empty; otherwise "10" is used without them.
					if (!TextUtils.isEmpty(linkChannelId) && !TextUtils.isEmpty(linkChannelName)) {
						newParam.setServiceType("80");
						newParam.setLinkChannelName(linkChannelName);
						newParam.setLinkChannelID(linkChannelId);
						newParam.setLinkIsRealName(linkIsRealName);
						newParam.setMultiAppLinkCode(multiCode);
					} else {
						newParam.setServiceType("10");
					}

					SSOInterface.result = loginWithWebview(params, newParam, callback);
				} else if ("ID_PW_LOGIN".equals(resultCode)) {
					// ID/PW login uses "30" for a transfer login. Otherwise it uses "10" when
					// there is no link channel ID and keeps "80" when there is one.
					if (transferLogin) {
						serviceType = "30";
					} else {
						if (tmapid != null && tmapid.length() > 0) {
							// 추천 ID로 화면에 보여주도록 설정
							params.put("recommended_id", tmapid);
						}
						if (linkChannelId == null) {
							serviceType = "10";
						}
					}

					LoginWithWebviewParam newParam = new LoginWithWebviewParam();
					newParam.setServiceType(serviceType);
					newParam.setServiceTypeChangeAble(false);
					newParam.setLoginID(null);
					newParam.setMergeLoginID(mergeLoginId);
					newParam.setLocalAutoLogin(false);
					newParam.setLinkChannelName(linkChannelName);
					newParam.setLinkChannelID(linkChannelId);
					newParam.setLinkIsRealName(linkIsRealName);
					newParam.setMultiAppLinkCode(multiCode);

					SSOInterface.result = loginWithWebview(params, newParam, callback);
				} else if ("SELECTID".equals(resultCode)) {
					// For example, transferLogin false with both link ID and multi code null gives
					// "11"; either one present gives "81"; transferLogin true always gives "31".
					String selectServiceType = transferLogin ? "31"
							: linkChannelId == null && multiCode == null ? "11" : "81";

					LoginWithUserIdParam loginParam = new LoginWithUserIdParam();
					loginParam.setSsoLoginID(selectLoginId);
					loginParam.setServiceType(selectServiceType);
					loginParam.setMergeLoginID(mergeLoginId);
					loginParam.setRetry(false);
					loginParam.setWidget(false);
					loginParam.setShowLoadingPopup(false);
					loginParam.setLocalAutoLogin(false);
					loginParam.setBackground(false);
					loginParam.setLinkChannelID(linkChannelId);
					loginParam.setLinkChannelName(linkChannelName);
					loginParam.setLinkIsRealName(linkIsRealName);
					loginParam.setMultiAppLinkCode(multiCode);

					SSOInterface.result = delegateLoginWithUserId(SSOInterface.this, params, loginParam, callback);
				} else if ("NO TOKENS".equals(resultCode)) {
					SSOInterface.result = ErrorCode.COMMON_ERROR_NO_TOKENS;
				} else if ("NO TMAP ID TOKEN".equals(resultCode)) {
					SSOInterface.result = ErrorCode.COMMON_ERROR_NO_TMAP_ID_TOKEN;
				} else if ("CANCEL".equals(resultCode)) {
					SSOInterface.result = ErrorCode.COMMON_ERROR_USER_CANCEL;
				} else if ("CHANNEL_ID_LOGIN".equals(resultCode)) {
					SSOInterface.result = ErrorCode.COMMON_ERROR_CHANNEL_ID_LOGIN;
				} else {
					SSOInterface.result = ErrorCode.COMMON_ERROR_UNKNOWN;
				}

				// Codes that start a new login leave result as that login returned. Only a failure
				// or a terminal code here ends the session.
				if (SSOInterface.result != ErrorCode.COMMON_SUCCESS) {
					finishSession(callback);
				}

			}
		};

		// Idle is released before the screen opens. The pendingCallback slot guards this flow
		// until the screen reports back.
		idle = true;

		// appContext must be an Activity here, because it is cast directly and used to start the
		// screen.
		Activity activity = (Activity) appContext;

		Intent intent = new Intent(activity, SSOActivity.class);

		intent.putExtra("app_name", mAppName);
		intent.putExtra("layout", SSOActivity.LayoutType.SELECT_ACCOUNT.getValue());
		intent.putExtra("mergeLoginID", mergeLoginId);
		intent.putExtra("tmapID", tmapid);
		intent.putExtra("linkChannelName", linkChannelName);
		intent.putExtra("linkChannelID", linkChannelId);
		intent.putExtra("linkIsRealName", linkIsRealName);
		intent.putExtra("visibleType", prefs.getEncrypted("PREF_VISIBLE_TYPE", ""));
		intent.putExtra("isRealName", mIsRealName);
		intent.putExtra("isIdPwLogin", isIDPWLogin);
		intent.putExtra("isChannelLogin", mIsChannelLogin);
		intent.putExtra("param", params);

		activity.startActivity(intent);

		return ErrorCode.COMMON_SUCCESS;
	}

	/** 휴대폰 번호 인증 */
	public void mdnVerification(Context context, HashMap<String, String> params, String loginId,
			ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"mdnVerification");
		TraceLogger.reset();

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null || loginId == null) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			idle = false;
			appContext = context;

			LoginWithWebviewParam param = new LoginWithWebviewParam();
			param.setServiceType("55");
			param.setServiceTypeChangeAble(false);
			param.setLoginID(loginId);
			param.setMergeLoginID(null);
			param.setLocalAutoLogin(false);
			param.setLinkChannelName(null);
			param.setLinkChannelID(null);
			param.setLinkIsRealName(false);

			result = loginWithWebview(params, param, callback);
		}
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** 여러 앱 연동 코드를 포함한 채널 정보로 SSO 자동로그인 */
	public void multiChannelInfoSSOAutoLogin(Context context, HashMap<String, String> params, String linkCannelID, //
			String linkMultiCode,//
			boolean linkIsRealName, boolean linkIsAgreeProcess, String ssoLoginID, boolean isCache,
			BaseResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"multiChannelInfoSSOAutoLogin");
		SsoLogger.logDebug("ssoLoginID=" + ssoLoginID + ", isLocalAutoLogin=" + isCache);
		TraceLogger.reset();

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null || ssoLoginID == null
				|| TextUtils.isEmpty(linkCannelID) || TextUtils.isEmpty(linkMultiCode)) {

			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			appContext = context;
			if (RequestValidator.isMigratedUnified(context)) {
				if (TextUtils.isEmpty(getDBHandler(appContext).getFirstAccessToken())) {
					result = ErrorCode.COMMON_ERROR_NO_TOKENS;
				} else {
					LoginWithWebviewParam loginParam = new LoginWithWebviewParam();
					loginParam.setLoginID(ssoLoginID);
					loginParam.setServiceType("87");
					loginParam.setIsWidget(false);
					loginParam.setIsBackground(false);
					loginParam.setLinkChannelID(linkCannelID);
					loginParam.setMultiAppLinkCode(linkMultiCode);
					loginParam.setLinkIsRealName(linkIsRealName);
					loginParam.setLinkIsAgreeProcess(linkIsAgreeProcess);
					result = loginViaCustomTab(params, loginParam, callback);
				}
			} else {
				idle = false;

				if (getDBHandler(appContext).getSsoToken(ssoLoginID, isCache) == null) {
					if (!initialized) {
						if (appContext != null && clientId != null) {
							initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
						}
						if (migrationFailed) {
							result = ErrorCode.COMMON_ERROR_READ_PHONE_STATE;
						} else {
							result = ErrorCode.COMMON_ERROR_NOT_INITAILIZE;
						}
					} else {
						result = ErrorCode.COMMON_ERROR_NO_TOKENS;
					}
				} else {
					LoginWithUserIdParam loginParam = new LoginWithUserIdParam();
					loginParam.setSsoLoginID(ssoLoginID);
					loginParam.setServiceType("82");
					loginParam.setMergeLoginID(null);
					loginParam.setRetry(false);
					loginParam.setWidget(false);
					loginParam.setShowLoadingPopup(false);
					loginParam.setLocalAutoLogin(isCache);
					loginParam.setBackground(false);
					loginParam.setLinkChannelID(linkCannelID);
					loginParam.setMultiAppLinkCode(linkMultiCode);
					loginParam.setLinkIsRealName(linkIsRealName);
					loginParam.setLinkIsAgreeProcess(linkIsAgreeProcess);
					result = loginWithUserId(params, loginParam, callback);
				}
			}
		}
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}

	}

	/** 비밀번호 찾기 화면 */
	public void resetPassword(Context context, HashMap<String, String> params, ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"resetPassword");
		TraceLogger.reset();

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			idle = false;
			appContext = context;

			LoginWithWebviewParam param = new LoginWithWebviewParam();
			param.setServiceType("23");
			param.setServiceTypeChangeAble(false);
			param.setLoginID(null);
			param.setMergeLoginID(null);
			param.setLocalAutoLogin(false);
			param.setLinkChannelName(null);
			param.setLinkChannelID(null);
			param.setLinkIsRealName(false);

			result = loginWithWebview(params, param, callback);
		}
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** 지정한 URL을 SSOActivity의 웹뷰로 띄운다. */
	public final ErrorCode openWebView(SSORequest request, String url, HashMap<String, String> params,
			final SsoCallback callback) {
		if (!initialized) {
			if (appContext != null && clientId != null) {
				initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
			}
			if (migrationFailed) {
				return ErrorCode.COMMON_ERROR_READ_PHONE_STATE;
			}
			return ErrorCode.COMMON_ERROR_NOT_INITAILIZE;
		}

		if (pendingCallback == null) {
			pendingCallback = new SsoCallback() {
				@Override
				public void onSsoResult(String resultCode, String resultValue) {
					SSOInterface.pendingCallback = null;
					callback.onSsoResult(resultCode, resultValue);
				}
			};
			if (url != null) {
				try {
					if (!"".equals(url)) {
						// Idle is released before the activity starts, while pendingCallback still
						// marks this web view as active.
						idle = true;
						Intent intent = new Intent(appContext, SSOActivity.class);
						intent.putExtra("url", url);
						intent.putExtra("parameter", request.getQueryString());
						intent.putExtra("layout", SSOActivity.LayoutType.WEBVIEW.getValue());
						intent.putExtra("app_name", packageName);
						intent.putExtra("param", params);
						// FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is
						// not an Activity.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						appContext.startActivity(intent);
					}
				} catch (Exception e) {
					SsoLogger.logWarn(e.getMessage());
					// If starting the activity throws, the slot is freed so a later call is not
					// blocked.
					pendingCallback = null;
					return ErrorCode.COMMON_ERROR_UNKNOWN;
				}
			}
			return ErrorCode.COMMON_SUCCESS;
		}
		return ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED;
	}

	/** SSO 로그인 ID로 자동로그인 */
	public void ssoAutoLogin(Context context, HashMap<String, String> params, String loginId, boolean widget,
			boolean isCache, boolean backgroundYn, ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"ssoAutoLogin");
		SsoLogger.logDebug("ssoLoginID=" + loginId + ", isWidget=" + widget + ", isLocalAutoLogin=" + //
				isCache + ", isBackground=" + backgroundYn);
		TraceLogger.reset();

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null || loginId == null) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			int i = 0;
			idle = false;
			appContext = context;

			String value = getDBHandler(context).getAccessToken(loginId);
			boolean isMigrated = RequestValidator.isMigratedUnified(appContext);
			SSOToken token = null;
			if (isMigrated) {
				// 메모리에 남아 있는 토큰 목록이 있으면 exchange token으로 로그인한다.
				if (ssoTokenList != null && ssoTokenList.size() > 0 && !isCache) {
					SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "ssoTokenList not null");

					for (; i < ssoTokenList.size(); i++) {
						SSOToken item = ssoTokenList.get(i);
						if (item != null && !TextUtils.isEmpty(item.getLoginID()) && loginId.equals(item.getLoginID())) {
							token = item;
							break;
						}
					}

					if (token != null) {
						SsoLogger.logDebugWithTag(SsoLogger.getLogTag(),
								"ssoToken find. progress exchangeSSOToken4AccessToken");
						// The list is emptied once a token is used, so a second auto login cannot
						// exchange the same token again.
						ssoTokenList = new ArrayList<SSOToken>();
						result = exchangeSsoTokenForAccessToken(params, token, callback);
					} else if (value != null) {
						result = unifiedSsoAutoLogin(params, loginId, widget, backgroundYn, callback);
					} else {
						// 토큰 없는 경우
						result = ErrorCode.COMMON_ERROR_NO_TOKENS;
					}
				} else if (value != null) {
					SsoLogger.logDebugWithTag(SsoLogger.getLogTag(),
							"ssoTokenList null. progress unifiedSSOAutoLogin");
					result = unifiedSsoAutoLogin(params, loginId, widget, backgroundYn, callback);
				} else {
					// 토큰 없는 경우
					result = ErrorCode.COMMON_ERROR_NO_TOKENS;
				}
			} else {
				SSOToken storedToken = getDBHandler(appContext).getSsoToken(loginId, isCache);

				if (storedToken == null) {
					if (!initialized) {
						if (appContext != null && clientId != null) {
							initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
						}
						if (migrationFailed) {
							result = ErrorCode.COMMON_ERROR_READ_PHONE_STATE;
						} else {
							result = ErrorCode.COMMON_ERROR_NOT_INITAILIZE;
						}
					} else {
						result = ErrorCode.COMMON_ERROR_NO_TOKENS;
					}
				} else {
					LoginWithUserIdParam param = new LoginWithUserIdParam();

					param.setSsoLoginID(loginId);
					param.setServiceType("12");
					param.setMergeLoginID(null);
					param.setRetry(false);
					param.setWidget(widget);
					param.setShowLoadingPopup(false);
					param.setLocalAutoLogin(isCache);
					param.setBackground(backgroundYn);
					param.setLinkChannelID(null);
					param.setLinkChannelName(null);
					param.setLinkIsRealName(false);

					// The token found here is passed in, so loginWithUserIdAndToken skips its own
					// lookup.
					result = loginWithUserIdAndToken(params, param, storedToken, callback);
				}
			}
		}
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** 기기에 로그인된 SSO 로그인 ID 목록 */
	public void ssoLoginIdList(Context context, HashMap<String, String> params, final AddedResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"ssoLoginIdList");
		TraceLogger.reset();

		try {
			ensureNotBusy(context, params, callback);

			if (isThirdPartyApp()) {
				throw new SsoException(ErrorCode.COMMON_ERROR_NO_TOKENS);
			}
			if (RequestValidator.isMigratedUnified(appContext)) {
				new SSOLoginManager(context, params, packageName, new SSOLoginManager.LoginListener() {
					@Override
					public void onSessionListResult(ErrorCode errorCode, //
							HashMap<String, Object> map, List<SSOToken> tokens) {
						// An inner CallbackContext of the caller's callback is created with the
						// server list type and given the server's map before the session ends.
						callback.new CallbackContext(//
								SSOInterface.getAppContext(), //
								AddedResultCallback.RequestType.SERVER_SSO_LOGIN_ID_LIST, //
								SSOInterface.isRealName()).setExtraResult(map);

						SSOInterface.result = errorCode;
						SSOInterface.passThroughMap(map);
						// These tokens are what ssoAutoLogin and ssoLogout search when they are
						// not local.
						SSOInterface.setSsoTokenList(tokens);
						finishSession(callback);
					}

					@Override
					public void onLoginResult(ErrorCode errorCode, HashMap<String, String> map) {
					}

					@Override
					public void onServiceTypeRetry(LoginWithWebviewParam param, String serviceType) {
					}

					@Override
					public void onLoginResultWithId(ErrorCode errorCode, HashMap<String, String> map,
							String loginId) {
					}
				}).requestSsoLoginIdList(DeviceUtils2.getStoredDeviceId(context), mIsRealName);
				return;
			}
			List tokens = getDBHandler(appContext).getAllTokens();
			if (tokens != null && tokens.size() != 0) {
				// The local path creates a CallbackContext with the local list type and the
				// real-name flag, then reports success.
				callback.new CallbackContext(appContext,//
						AddedResultCallback.RequestType.SSO_LOGIN_ID_LIST, //
						mIsRealName);
				result = ErrorCode.COMMON_SUCCESS;
				finishSession(callback);
				return;
			}
			if (initialized) {
				throw new SsoException(ErrorCode.COMMON_ERROR_NO_TOKENS);
			}
			throwInitError();
		} catch (SsoException e) {
			result = e.getErrorCode();
			finishSession(callback);
		}
	}

	/** SSO 로그인 ID로 로그아웃 */
	public void ssoLogout(Context context, HashMap<String, String> params, String loginId, boolean isCache,
			ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"ssoLogout");
		SsoLogger.logDebug("ssoLoginID=" + loginId + //
				", isLocalAutoLogin=" + isCache);
		TraceLogger.reset();
		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context != null && params != null && callback != null && loginId != null) {
			boolean isValueLogin = false;
			idle = false;
			appContext = context;
			if (RequestValidator.isMigratedUnified(context)) {
				if (ssoTokenList != null && ssoTokenList.size() > 0 && !isCache) {
					for (int i = 0; i < ssoTokenList.size(); i++) {
						SSOToken token = ssoTokenList.get(i);
						if (loginId.equals(token.getLoginID())) {
							ssoTokenList.remove(i);
							SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "found ssoTokenList");
							result = logoutBySsoToken(context, params, loginId, true, isCache, token, callback);
							isValueLogin = true;
							break;
						}
					}

					if (!isValueLogin) {
						SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "is not found ssoTokenList");
						// Also reached when the list holds tokens but none matches loginId.
						result = logoutByAccessToken(context, params, loginId, true, isCache, callback);
					}
				} else {
					result = logoutByAccessToken(context, params, loginId, true, isCache, callback);
				}
			} else {
				result = logoutByLoginId(context, params, loginId, true, isCache, callback);
			}
			if (result != ErrorCode.COMMON_SUCCESS) {
				finishSession(callback);
			}
			return;
		}
		result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		finishSession(callback);
	}

	/** SSO 로그인 ID의 SSO 토큰 유효성 확인 */
	public void ssoValidate(Context context, HashMap<String, String> params, String loginId, boolean isCache,
			ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"ssoValidate");
		SsoLogger.logDebug("ssoLoginID=" + loginId + //
				", isLocalAutoLogin=" + isCache);
		TraceLogger.reset();
		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context != null && params != null && callback != null && loginId != null) {
			idle = false;
			appContext = context;
			PrefsStore prefs = new PrefsStore(context);

			// SDK 초기화
			if (!initialized) {
				if (appContext != null && clientId != null) {
					initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
				}
				if (migrationFailed) {
					result = ErrorCode.COMMON_ERROR_READ_PHONE_STATE;
					finishSession(callback);
				} else {
					result = ErrorCode.COMMON_ERROR_NOT_INITAILIZE;
					finishSession(callback);
				}
				return;
			}

			SSORequest originRequest = new SSORequest();
			originRequest.setOidc(params);

			long startMillis = System.currentTimeMillis();
			// Errors from fetchRsaKeys are logged against the validate endpoint before the session
			// ends. On success, RsaKeyCallback takes over.
			if ((result = fetchRsaKeys(originRequest, false, new RsaKeyCallback(this, callback, context, loginId,
					isCache, prefs, originRequest, startMillis))) != ErrorCode.COMMON_SUCCESS) {
				SsoLogger.logCsv(DefaultConstants.permissionPrefix, "API Call", "fail", packageName, //
						"/sso/api/v1/ssovalidate.do [" + result.getCode() + "],"
								+ (System.currentTimeMillis() - startMillis));
				finishSession(callback);
			}
			return;
		}
		result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		finishSession(callback);
	}

	/** SSO 로그인 ID의 SSO 토큰 유효성을 동기식으로 확인 */
	public HashMap<String, String> ssoValidateSync(Context context, HashMap<String, String> oidc, String loginId,
			boolean isCache) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"ssoValidateSync");
		SsoLogger.logDebug("ssoLoginID=" + loginId + ", isLocalAutoLogin=" + isCache);
		TraceLogger.reset();

		HashMap<String, String> resultOtk = new HashMap<String, String>();

		if (!idle) {
			resultOtk.put("error", ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED.getCode());
			resultOtk.put("error_description", ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED.getMessage());
			return resultOtk;
		}
		if (context != null && oidc != null && loginId != null) {
			idle = false;
			appContext = context;

			PrefsStore prefs = new PrefsStore(appContext);

			long startMillis = System.currentTimeMillis();
			// This local shadows the static result, so the shared session result is never touched
			// here.
			ErrorCode result;
			if (!initialized) {
				if (appContext != null && clientId != null) {
					initializeSDK(appContext, clientId, mAppName, mIsChannelLogin, mIsRealName);
				}
				if (migrationFailed) {
					result = ErrorCode.COMMON_ERROR_READ_PHONE_STATE;
				} else {
					result = ErrorCode.COMMON_ERROR_NOT_INITAILIZE;
				}
			} else {
				result = ErrorCode.COMMON_SUCCESS;
				String value = getDBHandler(context).getAccessToken(loginId);
				SSOToken token;

				// After unified migration only the access token is validated and no SSO token is
				// sent. Before it the stored SSO token must exist.
				if (RequestValidator.isMigratedUnified(appContext)) {
					if (TextUtils.isEmpty(value)) {
						result = ErrorCode.COMMON_ERROR_NO_TOKENS;
					}
					token = null;
				} else {
					token = getDBHandler(appContext).getSsoToken(loginId, isCache);

					if (token == null) {
						result = ErrorCode.COMMON_ERROR_NO_TOKENS;
					}
				}

				if (result == ErrorCode.COMMON_SUCCESS) {
					SSORequest originRequest = new SSORequest();
					originRequest.setOidc(oidc);
					result = fetchRsaKeysSync(originRequest);
					if (result == ErrorCode.COMMON_SUCCESS) {
						String encryptedkey;
						try {
							// A new AES key encrypts the access token and the SSO token, and the
							// key itself is wrapped with the stored RSA public key. An encryption
							// failure releases idle and returns at once.
							AesCipher cipher = new AesCipher(null);
							PublicKey pk = RsaUtil.createPublicKey(prefs.getEncrypted(
									"PREF_RSA_MODULUS", ""), prefs.getEncrypted(
											"PREF_RSA_EXPONENT", ""));
							if (!TextUtils.isEmpty(value)) {
								String encryptedAccessToken = cipher.encrypt(value);
								originRequest.getBodyData().setAccessToken(encryptedAccessToken);
							}
							if (token != null) {
								String encryptedToken = cipher.encrypt(token.getSSOToken());
								originRequest.getBodyData().setSSOSessionID(token.getSessionID());
								originRequest.getBodyData().setSSOToken(encryptedToken);
							}
							encryptedkey = RsaUtil.encrypt(cipher.getKeyString(), pk);
						} catch (Exception e) {
							SsoLogger.logError(e.getMessage());
							resultOtk.put("error", ErrorCode.COMMON_ERROR_ENCRYPT_FAIL.getCode());
							resultOtk.put("error_description", ErrorCode.COMMON_ERROR_ENCRYPT_FAIL.getMessage());
							idle = true;
							return resultOtk;
						}
						originRequest.setClientType("ANDROID");
						originRequest.getDeviceInfo().setImei(DeviceUtils2.getPlaceholder(appContext));
						originRequest.getDeviceInfo().setDeviceId(DeviceUtils2.getDeviceId(appContext, true));
						originRequest.getDeviceInfo().setAppName(packageName);
						originRequest.getBodyData().setSessionKey(encryptedkey);
						originRequest.getBodyData().setKID(prefs.getEncrypted("PREF_RSA_KID", null));
						originRequest.getBodyData().setLocalAutoLoginYN(isCache ? "Y" : "N");

						// The request must pass validation with code "2004"; otherwise the result
						// is an invalid-parameter error and no call is made.
						if (RequestValidator.validateRequest(originRequest, "2004")) {
							HttpSyncRequest httpSyncRequest = new HttpSyncRequest(appContext);
							httpSyncRequest.setRequestUrl("/sso/api/v1/ssovalidate.do");
							httpSyncRequest.parseParams(originRequest.getJsonString());
							HttpSyncResponse httpSyncResp = httpSyncRequest.execute();
							if ("OK".equals(httpSyncResp.getResultCode())) {
								SsoLogger.logCsv(DefaultConstants.permissionPrefix, "API Call", "success", packageName, //
										"/sso/api/v1/ssovalidate.do,"
												+ (System.currentTimeMillis() - startMillis));
								if (httpSyncResp.getResult() == null || "".equals(httpSyncResp.getResult())) {
									result = ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR;
								} else {
									try {
										SSOResponse resObj = JsonUtils.fromJson(httpSyncResp.getResult(), SSOResponse.class);
										if (resObj == null) {
											SsoLogger.logError("response is null.");
											result = ErrorCode.COMMON_ERROR_JSON_PARSE;
										} else if (resObj.getErrorCode() != null && !"".equals(resObj.getErrorCode())) {
											result = ErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
											resObj.getChannelData().put("error", resObj.getErrorCode());
											resObj.getChannelData().put("error_description", resObj
													.getErrorDescription());
											resultOtk = resObj.getChannelData();
										} else {
											resObj.getChannelData().put("validate_yn", resObj.getValidateYN());

											// 로컬에 저장된 sso 토큰이 유효하지 않은 경우 삭제한다.
											if ("N".equalsIgnoreCase(resObj.getValidateYN())) {
												boolean isLocalAutoLogin = "Y".equalsIgnoreCase(resObj//
														.getSSOTokenSet().getLocalAutoLoginYN());
												if (TextUtils.isEmpty(value)) {
													getDBHandler(appContext).deleteToken(loginId, isLocalAutoLogin);
													if (!isLocalAutoLogin) {
														getTokenSyncTask(appContext).requestSync(//
																new Object[] { 2, loginId });
													}
												} else {
													SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), //
															"deleteAccessTokenById : " + loginId);
													getDBHandler(appContext).deleteAccessToken(loginId);
												}
											}
											result = ErrorCode.COMMON_SUCCESS;
											resultOtk = resObj.getChannelData();
											if (resObj.getVisibleType() != null) {
												prefs.putEncrypted("PREF_VISIBLE_TYPE",//
														resObj.getVisibleType());
											}
										}
									} catch (Exception e) {
										SsoLogger.logError(e.getMessage());
										result = ErrorCode.COMMON_ERROR_JSON_PARSE;
									}
								}
							} else if ("SSL_VERIFY_FAIL".equals(httpSyncResp.getResultCode())) {
								result = ErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR;
							} else {
								result = ErrorCode.COMMON_ERROR_NETWORK_ERROR;
							}
						} else {
							result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
						}
					}
				}
			}
			if (result != ErrorCode.COMMON_SUCCESS) {
				SsoLogger.logCsv(DefaultConstants.permissionPrefix, "API Call", "fail", packageName, //
						"/sso/api/v1/ssovalidate.do [" + result.getMessage() + "],"
								+ (System.currentTimeMillis() - startMillis));
			}
			// A server error map already has its error fields. Any other map gets the result's
			// code and message, including the COMMON_SUCCESS code on success.
			if (!resultOtk.containsKey("error")) {
				SsoLogger.logDebug("error=" + result.getCode());
				SsoLogger.logDebug("error_description=" + result.getMessage());
				resultOtk.put("error", result.getCode());
				resultOtk.put("error_description", result.getMessage());
			}
			idle = true;
			SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK send result", "success", packageName, //
					"ssoValidateSync");

			TraceLogger.stop();
			return resultOtk;
		}
		resultOtk.put("error", ErrorCode.COMMON_ERROR_INVAILD_PARAM.getCode());
		resultOtk.put("error_description", ErrorCode.COMMON_ERROR_INVAILD_PARAM.getMessage());
		return resultOtk;
	}

	/** 회원정보 보기 화면 */
	public void viewMember(Context context, HashMap<String, String> params, String loginId, ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"viewMember");
		TraceLogger.reset();
		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null || loginId == null) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			idle = false;
			appContext = context;

			LoginWithWebviewParam param = new LoginWithWebviewParam();
			param.setServiceType("21");
			param.setServiceTypeChangeAble(false);
			param.setLoginID(loginId);
			param.setMergeLoginID(null);
			param.setLocalAutoLogin(false);
			param.setLinkChannelName(null);
			param.setLinkChannelID(null);
			param.setLinkIsRealName(false);

			// The key is removed even when empty, so it never reaches the OIDC parameters.
			String sessionToken = params.get("session_token");
			params.remove("session_token");
			if (!TextUtils.isEmpty(sessionToken)) {
				param.setSessionToken(sessionToken);
			}
			result = loginWithWebview(params, param, callback);
		}
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** 회원정보(보안) 보기 화면 */
	public void viewMemberSecurity(Context context, HashMap<String, String> params, String loginId,
			ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"viewMemberSecurity");
		TraceLogger.reset();

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null || loginId == null) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			idle = false;
			appContext = context;

			LoginWithWebviewParam param = new LoginWithWebviewParam();
			param.setServiceType("26");
			param.setServiceTypeChangeAble(false);
			param.setLoginID(loginId);
			param.setMergeLoginID(null);
			param.setLocalAutoLogin(false);
			param.setLinkChannelName(null);
			param.setLinkChannelID(null);
			param.setLinkIsRealName(false);

			String sessionToken = params.get("session_token");
			params.remove("session_token");
			if (!TextUtils.isEmpty(sessionToken)) {
				param.setSessionToken(sessionToken);
			}

			result = loginWithWebview(params, param, callback);
		}
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** 서비스 유형에 해당하는 웹 페이지 보기 */
	public void viewWebPage(Context context, HashMap<String, String> params, String serviceType,
			final ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"viewWebPage");

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context != null && params != null && callback != null) {
			idle = false;
			appContext = context;

			SSORequest request = new SSORequest();
			request.setOidc(params);
			request.setClientType("ANDROID");
			request.getDeviceInfo().setImei(DeviceUtils2.getPlaceholder(appContext));
			request.getDeviceInfo().setDeviceId(DeviceUtils2.getDeviceId(appContext, true));
			request.getDeviceInfo().setAppName(packageName);
			request.getBodyData().setServiceType(serviceType);
			new HttpRequester(appContext).addParamsFromJson(request.getJsonString());

			if ((result = openWebView(request, "/auth/viewwebpage.do", params, new SsoCallback() {
				@Override
				public void onSsoResult(String resultCode, String resultValue) {
					HashMap map = null;
					SSOInterface.setResultMap(null);
					SSOInterface.result = ErrorCode.COMMON_SUCCESS;

					if ("OK".equals(resultCode)) {
						try {
							// A parse failure leaves map null, so the branch below also reports
							// COMMON_ERROR_RESULT_TYPE_ERROR.
							map = JsonUtils.fromJson(resultValue, HashMap.class);
						} catch (Exception e) {
							SSOInterface.result = ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR;
						}
						if (map != null) {
							// A non-empty "error" entry is a server error, and the whole parsed
							// map is passed on to the application.
							if (map.containsKey("error") && !"".equals(map.get("error"))) {
								SSOInterface.result = ErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
								SSOInterface.setResultMap(map);
							} else {
								SSOInterface.result = ErrorCode.COMMON_SUCCESS;
							}
						} else {
							SSOInterface.result = ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR;
						}
					} else if ("CANCEL".equals(resultCode)) {
						SSOInterface.result = ErrorCode.COMMON_ERROR_USER_CANCEL;
					} else if ("SSL_VERIFY_FAIL".equals(resultCode)) {
						SSOInterface.result = ErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR;
					} else if ("FAIL".equals(resultCode)) {
						SSOInterface.result = ErrorCode.COMMON_ERROR_NETWORK_ERROR;
					} else {
						SSOInterface.result = ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR;
					}
					finishSession(callback);
				}
			})) != ErrorCode.COMMON_SUCCESS) {
				finishSession(callback);
			}
			return;
		}
		result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		finishSession(callback);
	}

	/** 웹뷰를 이용한 로그인 */
	public final void loginViaWebview(Context context, HashMap<String, String> params, ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"login");
		TraceLogger.reset();

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			appContext = context;
			RequestValidator.clearSession(context);
			ssoLogin(context, params, callback);
		}
		// ssoLogin may already have ended the session, or started the third-party verifier, and
		// left result null. In that case the session is left as it is.
		if (result != null && result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	/** Custom tab을 이용한 인앱 로그인 */
	public final void loginByInApp(Context context, HashMap<String, String> params, //
			LoginWithWebviewParam param, ResultCallback callback) {
		SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK Call", "success", packageName, //
				"loginByInApp");
		TraceLogger.reset();

		if (!idle) {
			sendResult(context, callback, ErrorCode.COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED);
			return;
		}

		if (context == null || params == null || callback == null) {
			result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
		} else {
			appContext = context;
			idle = false;

			LoginWithWebviewParam realParam = new LoginWithWebviewParam();
			if (param != null) {
				if (TextUtils.isEmpty(param.getServiceType())) {
					realParam.setServiceType("90");
				} else {
					realParam.setServiceType(param.getServiceType());
				}

				if (!TextUtils.isEmpty(param.getLoginID())) {
					realParam.setLoginID(param.getLoginID());
				}

				if (!TextUtils.isEmpty(param.getSsoLoginID())) {
					realParam.setSsoLoginID(param.getSsoLoginID());
				}

				realParam.setLinkChannelName(param.getLinkChannelName());
				realParam.setLinkChannelID(param.getLinkChannelID());
			} else {
				realParam.setServiceType("90");
			}

			realParam.setServiceTypeChangeAble(false);
			realParam.setMergeLoginID(null);
			realParam.setLocalAutoLogin(false);

			result = loginViaCustomTab(params, realParam, callback);
		}
		if (result != ErrorCode.COMMON_SUCCESS) {
			finishSession(callback);
		}
	}

	public static HashMap passThroughMap(HashMap map) {
		return map;
	}

	/** SSOLoginManager의 결과를 어플리케이션 콜백으로 전달한다. */
	public class ResultHandler implements SSOLoginManager.LoginListener {

		public ResultCallback callback;
		public HashMap<String, String> params;

		public ResultHandler(ResultCallback callback, HashMap<String, String> params) {
			this.callback = callback;
			this.params = params;
		}

		@Override
		public void onLoginResult(ErrorCode errorCode, HashMap<String, String> map) {
			SSOInterface.result = errorCode;
			setResultMap(map);
			finishSession(callback);
		}

		/**
		 * Frees the custom-tab slot first so a retried custom-tab login is not refused as a
		 * previous request.
		 */
		@Override
		public void onServiceTypeRetry(LoginWithWebviewParam param, String serviceType) {
			if (CustomTabAuthResultActivity.getCallback() != null) {
				CustomTabAuthResultActivity.clearCallback();
			}

			// A service type in the test list always retries through the web view. One in the
			// production list retries through the custom tab when a browser package resolves. A
			// type in neither list does nothing.
			String[] strArray = DefaultConstants.testPorts;
			for (String port : strArray) {
				if (port.equals(serviceType)) {
					SSOInterface.result = loginWithWebview(params, param, callback);
					return;
				}
			}

			// 운영포트에서는 customtab으로 요청
			strArray = DefaultConstants.productionPorts;
			for (String port : strArray) {
				if (port.equals(serviceType)) {
					// The stored custom-tab service name is used when set; otherwise the preferred
					// browser package is used.
					String packageName = TextUtils.isEmpty(getCustomTabServiceName()) ? //
							CustomTabsHelper.getPreferredPackage(getAppContext()) : //
							CustomTabsHelper.resolvePackage(getAppContext(), getCustomTabServiceName());
					if (packageName == null) {
						RequestValidator.clearSession(getAppContext());
						SSOInterface.result = loginWithWebview(params, param, callback);
					} else {
						startInAppLogin(SSOInterface.this, getAppContext(), params, param, callback);
					}
				}
			}
		}

		/**
		 * A failure ends the session with the given map. Success continues with a unified auto
		 * login for the returned ID, not as widget or background, and that call's return code is
		 * not kept.
		 */
		@Override
		public void onLoginResultWithId(ErrorCode errorCode, HashMap<String, String> map, String loginId) {
			if (errorCode != ErrorCode.COMMON_SUCCESS) {
				setResultMap(map);
				SSOInterface.result = errorCode;
				finishSession(callback);
			} else {
				delegateUnifiedSsoAutoLogin(SSOInterface.this, params, loginId, false, false, callback);
			}
		}

		@Override
		public void onSessionListResult(ErrorCode errorCode, //
				HashMap<String, Object> map, List<SSOToken> tokens) {
		}
	}

	/** 결과 Map을 만들어 메인 스레드에서 어플리케이션 콜백으로 전달한다. */
	public static class SendResultTask extends AsyncTask<Object, Void, Boolean> {
		public HashMap<String, String> resultMap;
		public ErrorCode result;
		public ResultCallback callback;

		public SendResultTask() {}

		@Override
		protected Boolean doInBackground(Object... args) {
			SsoLogger.logDebug("SendResultTask::doInBackground");
			Context context = (Context) args[0];
			resultMap = (HashMap<String, String>) args[1];
			result = (ErrorCode) args[2];
			callback = (ResultCallback) args[3];

			if (resultMap == null) {
				resultMap = new HashMap<String, String>();
			}
			// An existing non-empty "error" is kept. Otherwise the result's code and message are
			// added; for example, an empty map with COMMON_SUCCESS gets that code and its message.
			if (resultMap.get("error") == null || "".equals(resultMap.get("error"))) {
				SsoLogger.logDebug("error=" + result.getCode());
				SsoLogger.logDebug("error_description=" + result.getMessage());
				resultMap.put("error", result.getCode());
				resultMap.put("error_description", result.getMessage());
			}
			return Boolean.TRUE;
		}

		@Override
		protected void onPostExecute(Boolean done) {

			super.onPostExecute(done);

			if (callback != null) {
				SsoLogger.logDebug("Send result : " + resultMap);
				SsoLogger.logCsv(DefaultConstants.permissionPrefix, "SDK send result", "success", //
						SSOInterface.getPackageName(), "SendResultTask");
				TraceLogger.stop();

				// 서드 파티 앱은 토큰을 DB에 유지하지 않는다.
				if (SSOInterface.isThirdPartyApp()) {
					SSOInterface.getDBHandler(SSOInterface.getAppContext()).clearTokens(false);
				}

				callback.onResult(resultMap);
			}
		}
	}

	/**
	 * Abstract marker type with no members. multiChannelInfoSSOAutoLogin requires it for its
	 * callback.
	 */
	public abstract static class BaseResultCallback implements ResultCallback {
	}

	public interface ResultCallback {
		void onResult(HashMap<String, String> resultMap);
	}

	/** SDK 내부 요청의 결과 코드를 전달받는 콜백 */
	public interface SsoCallback {
		void onSsoResult(String resultCode, String result);
	}

	/** 연동 앱 유형 */
	public enum ChannelAppType {
		ChannelAppTypeNone,
		ChannelAppTypeSKT,
		ChannelAppTypeThirdParty
	}
}
