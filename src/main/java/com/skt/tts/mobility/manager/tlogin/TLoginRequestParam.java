/*
 * Builds a HashMap of login request parameters. Every constructor puts client_id from a string
 * resource. The three-argument constructor adds the secret, state and nonce as given, plus the
 * redirect URI, scope and response type URL-encoded. The verification-result constructor takes
 * those three values from the result. The two-argument one also adds authorization_code,
 * service_type "44" and client_type MWEB. Each getInstance overload only calls the matching
 * constructor.
 */
package com.skt.tts.mobility.manager.tlogin;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.response.user.TidVerificationResult;
import com.skt.tts.commonlib.application.BaseApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class TLoginRequestParam extends HashMap<String, String> {
    public static final String RESPONSE_TYPE = "id_token";
    public static final String REDIRECT_URI = "https://login.example";
    public static final String SCOPE = "openid";

    public static final String SERVICE_TYPE_APP_TO_WEB = "44";
    public static final String CLIENT_TYPE_MWEB = "MWEB";

    public static TLoginRequestParam getInstance() {
        return new TLoginRequestParam();
    }

    /**
     * Puts only client_id. Callers add redirect_uri later through putRedirectUri.
     */
    public TLoginRequestParam() {
        put("client_id", BaseApplication.getApplication().getString(R.string.sso_client_id));
    }

    public void putRedirectUri(String redirectUri) {
        put("redirect_uri", redirectUri);
    }

    public static TLoginRequestParam getInstance(final TidVerificationResult result) {
        return new TLoginRequestParam(result);
    }

    /**
     * result must be non-null; its three getters feed the three-argument constructor.
     */
    public TLoginRequestParam(TidVerificationResult result) {
        this(result.getEncryptedClientSecret(), result.getStateId(), result.getNonce());
    }

    public static TLoginRequestParam getInstance(final TidVerificationResult result, final String transitId) {
        return new TLoginRequestParam(result, transitId);
    }

    /**
     * These keys are put after this(result) and do not overlap with the keys it puts, so none are
     * overwritten.
     */
    public TLoginRequestParam(TidVerificationResult result, String transitId) {
        this(result);


        put("authorization_code", transitId);
        put("service_type", SERVICE_TYPE_APP_TO_WEB);         // 44 app2web
        put("client_type", CLIENT_TYPE_MWEB);
    }

    public static TLoginRequestParam getInstance(final String encryptedClientSecret, final String stateId, final String nonce) {
        return new TLoginRequestParam(encryptedClientSecret, stateId, nonce);
    }

    public TLoginRequestParam(String encryptedClientSecret, String stateId, String nonce) {
        try {
            put("client_id", BaseApplication.getApplication().getString(R.string.sso_client_id));
            put("client_secret", encryptedClientSecret);            // verification api 호출 후 가져온 암호화된 client_secret
            // Every Java platform must support UTF-8, so the catch below is never reached in
            // practice. If it were, the keys put before the failing line would stay in the map.
            put("redirect_uri", URLEncoder.encode(REDIRECT_URI, "UTF-8"));
            put("scope", URLEncoder.encode(SCOPE, "UTF-8"));                              // openid고정
            put("response_type", URLEncoder.encode(RESPONSE_TYPE, "UTF-8"));
            put("state", stateId);                                  // verification api 호출 후 가져온 stateId
            put("nonce", nonce);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
