/*
 * Answers questions about SSO request types, which are two-digit code strings, and checks that an
 * SSORequest carries the fields its type needs. The is...Type predicates are fixed membership
 * tests. validateRequest checks for OIDC parameters, body data and device info according to the
 * type. isMigratedUnified and clearSession read and clear the stored unified device id and access
 * tokens through the DB handler that SSOInterface returns for the context. The class keeps no
 * state.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;

import tid.sktelecom.ssolib.SSOInterface;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.model.AccessTokenSet;
import tid.sktelecom.ssolib.model.SSORequest;

public class RequestValidator {

	public static boolean isMigratedUnified(Context ctx) {
		String unifiedDeviceId = SSOInterface.getDBHandler(ctx).getUnifiedDeviceId();
		String loginId = null;
		String accessToken = null;
		 
		// A missing token set leaves loginId and accessToken null, so only the unified device id
		// can then mark the account as migrated. For example, a login id with an empty access
		// token and no device id gives false.
		AccessTokenSet accessTokenSet = SSOInterface.getDBHandler(ctx).getAccessTokenSet();
		if (accessTokenSet != null) {
			loginId = accessTokenSet.getLoginId();
			accessToken = accessTokenSet.getAccessToken();
		}

		boolean isMigrated = false;
		// migration 되었는지의 판단은 unfied_device_id의 有無 이거나, loginId와 OAuth 계정 정보가 모두 존재하느냐
		// 이면됨.
		if (isNotEmpty(unifiedDeviceId) || (isNotEmpty(loginId) && isNotEmpty(accessToken))) {
			isMigrated = true;
		}
		SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "isMigratedUnified:" + isMigrated);
		return isMigrated;
	}

	/**
	 * TextUtils.isEmpty counts both null and a zero-length string as empty.
	 */
	public static boolean isNotEmpty(String str) {
		return !TextUtils.isEmpty(str);
	}

	/**
	 * Returns true only if every check that applies to the type passes. The first missing field is
	 * logged and ends validation, so only one missing parameter is reported per call. A null model
	 * or a null client type fails without a log, and a type in none of the lists needs nothing
	 * beyond a client type.
	 */
	public static boolean validateRequest(SSORequest requestmodel, String type) {
		boolean validated = true;

		// The one-pass do-while lets every failed check break straight to the single return.
		do {
			if (requestmodel == null) {
				validated = false;
				break;
			}

			if (requestmodel.getClientType() == null) {
				validated = false;
				break;
			}

			// these request types must carry the OIDC parameters
			if ("10".equals(type) || "11".equals(type) || "80".equals(type) || "81".equals(type)
					|| "12".equals(type) || "82".equals(type) || "20".equals(type) || "21".equals(type)
					|| "40".equals(type) || "24".equals(type) || "70".equals(type) || "30".equals(type)
					|| "31".equals(type) || "13".equals(type) || "42".equals(type) || "22".equals(type)
					|| "55".equals(type) || "56".equals(type) || "26".equals(type)) {

				// Map.get returns null both for an absent key and for a key mapped to null, so
				// either case fails. The parameters are checked in a fixed order, client_id first
				// and nonce last, so when several are missing only the earliest is logged.
				if (requestmodel.getOidc().get("client_id") == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [client_id]");
					break;
				}
				if (requestmodel.getOidc().get("client_secret") == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [client_secret]");
					break;
				}
				if (requestmodel.getOidc().get("redirect_uri") == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [redirect_uri]");
					break;
				}
				if (requestmodel.getOidc().get("scope") == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [scope]");
					break;
				}
				if (requestmodel.getOidc().get("response_type") == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [response_type]");
					break;
				}
				if (requestmodel.getOidc().get("state") == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [state]");
					break;
				}
				if (requestmodel.getOidc().get("nonce") == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [nonce]");
					break;
				}
			}

			// The type-specific checks follow the OIDC ones. Types 11, 81, 42 and 22 are in the
			// OIDC list but have no branch below, so the OIDC parameters are all they need.
			if ("10".equals(type) || "80".equals(type)) {
				// Body data is tested for null before any of its getters are called, since those
				// calls would otherwise throw.
				if (requestmodel.getBodyData() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [body_data]");
					break;
				}
				if (requestmodel.getDeviceInfo().getDeviceId() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [device_id]");
					break;
				}
				if (requestmodel.getDeviceInfo().getAppName() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [app_name]");
					break;
				}
				// Types 10 and 80 differ from the session types in needing a user device name
				// instead of session credentials.
				if (requestmodel.getBodyData().getUserDeviceName() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [user_device_name]");
					break;
				}
			} else if ("12".equals(type) || "82".equals(type)) {
				if (requestmodel.getBodyData() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [body_data]");
					break;
				}
				if (requestmodel.getDeviceInfo().getDeviceId() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [device_id]");
					break;
				}
				if (requestmodel.getDeviceInfo().getAppName() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [app_name]");
					break;
				}
				// Session id, SSO token and session key are the set required here and for type 31,
				// which are the same three types that isOneTimeType reports.
				if (requestmodel.getBodyData().getSSOSessionID() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [sso_session_id]");
					break;
				}
				if (requestmodel.getBodyData().getSSOToken() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [sso_token]");
					break;
				}
				if (requestmodel.getBodyData().getSessionKey() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [session_key]");
					break;
				}
			} else if ("20".equals(type)) {
				// Type 20 has no body data requirement, only a device id and an app name.
				if (requestmodel.getDeviceInfo().getDeviceId() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [device_id]");
					break;
				}
				if (requestmodel.getDeviceInfo().getAppName() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [app_name]");
					break;
				}
			} else if ("30".equals(type)) {
				if (requestmodel.getBodyData() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [body_data]");
					break;
				}
				if (requestmodel.getDeviceInfo().getDeviceId() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [device_id]");
					break;
				}
				if (requestmodel.getDeviceInfo().getAppName() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [app_name]");
					break;
				}
				// Type 30 also requires a login id in the body.
				if (requestmodel.getBodyData().getLoginID() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [sso_login_id]");
					break;
				}
			} else if ("31".equals(type)) {
				if (requestmodel.getBodyData() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [body_data]");
					break;
				}
				if (requestmodel.getDeviceInfo().getDeviceId() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [device_id]");
					break;
				}
				if (requestmodel.getDeviceInfo().getAppName() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [app_name]");
					break;
				}
				if (requestmodel.getBodyData().getSSOSessionID() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [sso_session_id]");
					break;
				}
				if (requestmodel.getBodyData().getSSOToken() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [sso_token]");
					break;
				}
				if (requestmodel.getBodyData().getSessionKey() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [session_key]");
					break;
				}
			} else if ("40".equals(type) || "24".equals(type) || "70".equals(type) || "21".equals(type)
					|| "55".equals(type) || "56".equals(type) || "26".equals(type)) {
				if (requestmodel.getBodyData() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [body_data]");
					break;
				}
				if (requestmodel.getDeviceInfo().getDeviceId() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [device_id]");
					break;
				}
				if (requestmodel.getDeviceInfo().getAppName() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [app_name]");
					break;
				}
				// For these seven types, the session key is the only body field required.
				if (requestmodel.getBodyData().getSessionKey() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [session_key]");
					break;
				}
			} else if ("13".equals(type)) {
				if (requestmodel.getBodyData() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [body_data]");
					break;
				}
				if (requestmodel.getDeviceInfo().getDeviceId() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [device_id]");
					break;
				}
				if (requestmodel.getDeviceInfo().getAppName() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [app_name]");
					break;
				}
				if (requestmodel.getBodyData().getSessionKey() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [session_key]");
					break;
				}
				// Type 13 needs a kid as well as the session key.
				if (requestmodel.getBodyData().getKID() == null) {
					validated = false;
					SsoLogger.logError("invalid parameter [kid]");
					break;
				}
			}
		} while (false);

		return validated;
	}

	/**
	 * Removes both values that isMigratedUnified reads: the unified device id first, then the
	 * access tokens.
	 */
	public static void clearSession(Context ctx) {
		SSOInterface.getDBHandler(ctx).clearUnifiedDeviceId();
		SSOInterface.getDBHandler(ctx).clearAccessTokens();
	}
	
	/**
	 * Each predicate calls equals on type, so a null type throws NullPointerException.
	 */
	public static boolean isSessionType(String type) {
		return type.equals("11") || type.equals("81") || type.equals("12") || type.equals("82")
				|| type.equals("31") || type.equals("21") || type.equals("40") || type.equals("24")
				|| type.equals("70") || type.equals("22") || type.equals("92") || type.equals("85")
				|| type.equals("87") || type.equals("55") || type.equals("56") || type.equals("26");
	}
	
	/**
	 * These are exactly the types for which validateRequest demands a session id, an SSO token and
	 * a session key.
	 */
	public static boolean isOneTimeType(String type) {
		return type.equals("12")
				|| type.equals("82")
				|| type.equals("31");
	}
	
	/**
	 * Accepts 92, 85 and 87, for which validateRequest checks nothing beyond the client type, and
	 * does not accept 42, which validateRequest treats as an OIDC type.
	 */
	public static boolean isRequestType(String type) {
		return type.equals("10") || type.equals("11") || type.equals("80") || type.equals("81")
			|| type.equals("12") || type.equals("82") || type.equals("13") || type.equals("30")
			|| type.equals("31") || type.equals("21") || type.equals("40") || type.equals("24")
			|| type.equals("70") || type.equals("20") || type.equals("92") || type.equals("22")
			|| type.equals("92") || type.equals("85") || type.equals("87") || type.equals("55")
			|| type.equals("56") || type.equals("26");
	}

	/**
	 * This is the widest set here. Codes 23, 35, 90 and 93 appear in no other predicate, and 42
	 * appears elsewhere only in validateRequest's OIDC list.
	 */
	public static boolean isLoginType(String type) {
		return type.equals("10") || type.equals("11") || type.equals("80") || type.equals("81")
				|| type.equals("12") || type.equals("82") || type.equals("13") || type.equals("20")
				|| type.equals("21") || type.equals("30") || type.equals("31") || type.equals("40")
				|| type.equals("23") || type.equals("24") || type.equals("70") || type.equals("22")
				|| type.equals("92") || type.equals("85") || type.equals("87") || type.equals("35")
				|| type.equals("55") || type.equals("90") || type.equals("93") || type.equals("42")
				|| type.equals("56") || type.equals("26");
	}

	/**
	 * Every type in this set is also a session type and a web type.
	 */
	public static boolean isDeviceType(String type) {

		return type.equals("21") || type.equals("40") || type.equals("24") || type.equals("70")
				|| type.equals("92") || type.equals("85") || type.equals("87") || type.equals("55")
				|| type.equals("56") || type.equals("26");

	}
	
	/**
	 * All five codes begin with 8. In validateRequest, 80, 81 and 82 need OIDC parameters, while
	 * 85 and 87 do not.
	 */
	public static boolean isSsoType(String type) {
		return type.equals("80") || type.equals("81")
				|| type.equals("82") || type.equals("85")
				|| type.equals("87");
	}

	/**
	 * Types 10, 80, 30 and 31 are web types without being device types.
	 */
	public static boolean isWebType(String type) {
		return type.equals("10") || type.equals("80")
				|| type.equals("21") || type.equals("40")
				|| type.equals("24") || type.equals("70")
				|| type.equals("30") || type.equals("31")
				|| type.equals("92") || type.equals("85")
				|| type.equals("87") || type.equals("55")
				|| type.equals("56") || type.equals("26");
	}
}
