/*
 * Groups the listener interfaces through which asynchronous results come back. Most pair a success
 * method, carrying a result object, an authenticator list or entry, tokens, a code or a JSON
 * string, with an onFailure method. AuthorizeFailureCallback and LoginCallback carry only a
 * failure. AuthorizeCallback has two methods that both take an AuthorizeResult and no failure
 * method.
 */
package com.skplanet.fido.uaf.tidclient.util;

import com.skplanet.fido.uaf.tidclient.data.AuthenticatorResult;
import com.skplanet.fido.uaf.tidclient.data.AuthorizeResult;
import com.skplanet.fido.uaf.tidclient.data.FidoResult;
import com.skplanet.fido.uaf.tidclient.data.OIDCError;

import java.util.List;

public interface Callbacks {
	public interface FidoCallback {
		public void onResponse(FidoResult result);
		public void onFailure(OIDCError error);
	}

    public interface AuthorizeCallback {
        public void onAuthorize(AuthorizeResult result);

        public void onAuthorizeComplete(AuthorizeResult result);
    }

	public interface AuthorizeFailureCallback {
		public void onFailure(AuthorizeResult result);
	}

	/**
	 * The consumer's login request: only its failure is reported back; success arrives through the
	 * provider's redirect.
	 */
	public interface LoginCallback {
		public void onFailure(AuthorizeResult result);
	}

	/**
	 * A response arrives through whichever one of the first three methods fits its form, or
	 * through onFailure with an OIDCError.
	 */
	public interface OidcResponseCallback {
		public void onResponseToken(String idToken, String accessToken);

		public void onResponseCode(String code);

		public void onResponseScheme(String jsonToken);

		public void onFailure(OIDCError error);
	}

    public interface AuthenticatorResultCallback {
        public void onResponse(AuthenticatorResult result);
		public void onFailure(OIDCError error);
    }

    public interface AuthenticatorListCallback {
		public void onResponse(List<AuthenticatorResult.AuthenticatorInfo> authenticators);
		public void onFailure(OIDCError error);
	}

    public interface AuthenticatorInfoCallback {
		public void onResponse(AuthenticatorResult.AuthenticatorInfo authenticatorInfo);
		public void onFailure(OIDCError error);
	}

}
