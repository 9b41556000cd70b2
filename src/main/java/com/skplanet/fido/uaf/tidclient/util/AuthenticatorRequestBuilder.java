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
	/** The metadata list asked for (the client type part of the path) and its target id. */
	public String path;
	public String value;
	public boolean fromWebView;
	/** The package whose own entry is looked for; null means this app's package. */
	public String packageName;
	/** Whether the asking app is a provider (holds the keys) rather than a consumer. */
	public boolean provider;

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

	public String getClientType() {
		return path;
	}

	public String getTargetId() {
		return value;
	}

	public String getPackageName() {
		return packageName;
	}

	public boolean isProvider() {
		return provider;
	}

	public AuthenticatorRequestBuilder setPath(String path) {
		this.path = path;
		return this;
	}

	public AuthenticatorRequestBuilder setValue(String value) {
		this.value = value;
		return this;
	}

	public AuthenticatorRequestBuilder setFromWebView(boolean fromWebView) {
		this.fromWebView = fromWebView;
		return this;
	}

}
