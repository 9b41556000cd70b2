package com.skplanet.fido.uaf.tidclient.util;

import com.skplanet.fido.uaf.tidclient.data.OidcApplicationType;

/**
 * Setters return this for chaining. appId and keyId have no setter and stay null unless the public
 * fields are assigned.
 */
public class AuthenticatorRequestBuilder {
	public String appId;
	public String userName;
	public String keyId;
	/**
	 * Defaults are all application types, no details, and the "keys" field name.
	 */
	public OidcApplicationType applicationType = OidcApplicationType.ALL;
	public boolean includeDetails;
	public String keyField = "keys";

	public OidcApplicationType getApplicationType() {
		return applicationType;
	}

	public String getAppId() {
		return appId;
	}

	public boolean isIncludeDetails() {
		return includeDetails;
	}

	public String getKeyField() {
		return keyField;
	}

	public String getUserName() {
		return userName;
	}

	public String getKeyId() {
		return keyId;
	}

	public AuthenticatorRequestBuilder setApplicationType(OidcApplicationType applicationType) {
		this.applicationType = applicationType;
		return this;
	}

	public AuthenticatorRequestBuilder setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public AuthenticatorRequestBuilder setIncludeDetails(boolean includeDetails) {
		this.includeDetails = includeDetails;
		return this;
	}

	public AuthenticatorRequestBuilder setKeyField(String keyField) {
		this.keyField = keyField;
		return this;
	}

}
