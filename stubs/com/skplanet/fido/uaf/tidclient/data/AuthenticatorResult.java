// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The authenticator list the RP server answers, read from its JSON map. */
public class AuthenticatorResult {

	public Map<String, Object> map;
	public ArrayList<AuthenticatorInfo> authenticators = new ArrayList<>();
	public ArrayList<AMRInfo> deviceAMRS = new ArrayList<>();
	public boolean enableFidoDuplication;

	@SuppressWarnings("unchecked")
	public AuthenticatorResult(Map map) {
		this.map = map != null ? map : new HashMap<String, Object>();
		Object list = this.map.get("authenticators");
		if (list instanceof List) {
			for (Object item : (List) list) {
				if (item instanceof Map) {
					authenticators.add(new AuthenticatorInfo((Map) item));
				}
			}
		}
		Object amrs = this.map.get("deviceAMRS");
		if (amrs instanceof List) {
			for (Object item : (List) amrs) {
				if (item instanceof Map) {
					deviceAMRS.add(new AMRInfo((Map) item));
				}
			}
		}
		Object duplication = this.map.get("enableFidoDuplication");
		enableFidoDuplication = Boolean.TRUE.equals(duplication) || "true".equals(String.valueOf(duplication));
	}

	public ArrayList<AuthenticatorInfo> getAuthenticators() { return authenticators; }
	public void setAuthenticators(ArrayList<AuthenticatorInfo> authenticators) { this.authenticators = authenticators; }
	public ArrayList<AMRInfo> getDeviceAMRS() { return deviceAMRS; }
	public void setDeviceAMRS(ArrayList<AMRInfo> deviceAMRS) { this.deviceAMRS = deviceAMRS; }
	public boolean isEnableFidoDuplication() { return enableFidoDuplication; }
	public Map<String, Object> getMap() { return map; }

	@Override
	public String toString() {
		return "AuthenticatorResult" + map;
	}

	private static String text(Map map, String key) {
		Object v = map.get(key);
		return v == null ? null : String.valueOf(v);
	}

	public static class AuthenticatorInfo {
		public Map<String, Object> map;
		public String appId;
		public String applicationType;
		public String uriType;
		public String uri;
		public String contentProvider;
		public boolean appInstalled;
		public String sdkVersion;

		public AuthenticatorInfo() {
			this(new HashMap<String, Object>());
		}

		@SuppressWarnings("unchecked")
		public AuthenticatorInfo(Map map) {
			this.map = map;
			appId = text(map, "appId");
			applicationType = text(map, "applicationType");
			uriType = text(map, "uriType");
			uri = text(map, "uri");
			contentProvider = text(map, "contentProvider");
		}

		public String getAppId() { return appId; }
		public String getApplicationType() { return applicationType != null ? applicationType : ""; }
		public String getUriType() { return uriType; }
		public String getUri() { return uri; }
		public String getContentProvider() { return contentProvider; }
		public boolean isAppInstalled() { return appInstalled; }
		@SuppressWarnings("unchecked")
		public void setAppInstalled(boolean appInstalled) { this.appInstalled = appInstalled; map.put("appInstalled", appInstalled); }
		@SuppressWarnings("unchecked")
		public void setSDKVersion(String sdkVersion) { this.sdkVersion = sdkVersion; map.put("sdkVersion", sdkVersion); }
	}

	public static class AMRInfo {
		public ArrayList<String> amrs = new ArrayList<>();
		public ArrayList<String> serverAMRS;
		public String providerAppId;
		public String sub;

		public AMRInfo() {
		}

		@SuppressWarnings("unchecked")
		public AMRInfo(Map map) {
			Object list = map.get("amrs");
			if (list instanceof List) {
				for (Object item : (List) list) {
					amrs.add(String.valueOf(item));
				}
			}
			providerAppId = text(map, "providerAppId");
			sub = text(map, "sub");
		}

		public ArrayList<String> getAmrs() { return amrs; }
		public void setAmrs(ArrayList<String> amrs) { this.amrs = amrs; }
		public ArrayList<String> getServerAMRS() { return serverAMRS != null ? serverAMRS : new ArrayList<String>(); }
		public void setServerAMRS(ArrayList<String> serverAMRS) { this.serverAMRS = serverAMRS; }
		public String getProviderAppId() { return providerAppId; }
		public String getSub() { return sub; }
		public void setSub(String sub) { this.sub = sub; }
	}
}
