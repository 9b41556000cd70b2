/*
 * Merges an SSO result into the extraResult map and, when a context was set through
 * CallbackContext, replaces the sso_login_id_list entry with login-ID and real-name maps before
 * calling onCompleted. For SERVER_SSO_LOGIN_ID_LIST requests the tokens are read from that same
 * entry; otherwise they come from the local token database. They are then filtered by isRealName
 * and the encrypted PREF_VISIBLE_TYPE preference, and real accounts are always listed before
 * temporary ones.
 */
package tid.sktelecom.ssolib.callback;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.a.a.storage.PrefsStore;
import tid.sktelecom.ssolib.SSOInterface;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.model.SSOToken;

public abstract class AddedResultCallback implements SSOInterface.ResultCallback {

	/**
	 * onResult reads a server token list from this key and writes the filtered list of login maps
	 * back to it, replacing the earlier value.
	 */
	public final String SSO_LOGIN_ID_LIST = "sso_login_id_list";
	public final String SSO_LOGIN_ID = "sso_login_id";
	public final String SSO_REAL_YN = "sso_real_yn";

	public enum RequestType {
		SSO_LOGIN_ID_LIST,
		SERVER_SSO_LOGIN_ID_LIST
	}

	public boolean isRealName ;
	public Context mContext = null;
	public HashMap<String, Object> extraResult = new HashMap<String, Object>();
	public List<Map<String, String>> resultTokenList;
	public RequestType requestType;

	public abstract void onCompleted(HashMap<String, Object> result);


	/**
	 * Built as an inner instance of the callback; its constructor writes the outer fields. Without
	 * it, mContext stays null and onResult only copies the result through.
	 */
	public class CallbackContext {
		public CallbackContext(Context context, RequestType type, boolean realname) {
			mContext = context;
			requestType = type;
			isRealName = realname;
		}

		public void setExtraResult(HashMap<String, Object> result) {
			extraResult = result;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResult(HashMap<String, String> result) {

		// Covers setExtraResult(null). Each result entry then overwrites any extra entry with the
		// same name.
		if (extraResult == null) {
			extraResult = new HashMap<String, Object>();
		}

		for (String key : result.keySet()) {
			extraResult.put(key, result.get(key));
		}

		if (mContext != null) {
			resultTokenList = new ArrayList<Map<String, String>>();
			PrefsStore mPrefsStore = new PrefsStore(mContext);
			String visibleType = mPrefsStore.getEncrypted("PREF_VISIBLE_TYPE", "");		
			
			List<SSOToken> tokenList = null;

			if (RequestType.SERVER_SSO_LOGIN_ID_LIST == requestType) {
				tokenList = (List<SSOToken>) extraResult.get(SSO_LOGIN_ID_LIST);
			} else {
				tokenList = SSOInterface.getDBHandler(mContext).getAllTokens();			
			}

			if (tokenList != null) {
				int realCount = 0;
				int tempCount = 0;
				for (int i = 0; i < tokenList.size(); i++) {
					if (tokenList.get(i).getRealYN().equalsIgnoreCase("Y")) {
						realCount++;
					} else {
						tempCount++;
					}
				}
				
				// When every token is of one kind, that kind is listed whatever the visibility
				// setting; for example, 2 real and 0 temporary lists the 2 real ones.
				if (realCount == 0 || tempCount == 0) {
					if (realCount > 0) {
						addAccount(tokenList, "Y");
					}

					if (tempCount > 0) {
						addAccount(tokenList, "N");
					}
				} else if (isRealName && visibleType.equalsIgnoreCase("S2")) {
					if (realCount > 0) {
						addAccount(tokenList, "Y");
					}
					if (tempCount > 0) {
						addAccount(tokenList, "N");
					}
				} else if (isRealName && visibleType.equalsIgnoreCase("S1")) {
					if (realCount > 0) {
						addAccount(tokenList, "Y");
					}
				} else if (!isRealName) {
					if (realCount > 0) {
						addAccount(tokenList, "Y");
					}
					if (tempCount > 0) {
						addAccount(tokenList, "N");
					}
				}

				extraResult.put(SSO_LOGIN_ID_LIST, resultTokenList);
			}
		}

		onCompleted(extraResult);
	}

	private void addAccount(List<SSOToken> tokenList, String type) {
		for (SSOToken token : tokenList) {
			if (type.equalsIgnoreCase(token.getRealYN())) {
				resultTokenList.add(addSSOToken(token));
			} 
		}
	}

	/**
	 * Returns null for a null token, so a null list entry ends up as null in the result list.
	 */
	private HashMap<String, String> addSSOToken (SSOToken token) {
		HashMap<String, String> savedToken = null;
		if (token != null) {
			savedToken = new HashMap<String, String>();
			savedToken.put(SSO_LOGIN_ID, token.getLoginID());
			savedToken.put(SSO_REAL_YN, token.getRealYN());
			SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "sso_login_id:" + token.getLoginID() + ", real_name_yn:" + token.getRealYN());
		}

		return savedToken;
	}

}
