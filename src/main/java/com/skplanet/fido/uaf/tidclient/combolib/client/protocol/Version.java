/*
 * Stores a major and a minor version as boxed Shorts that Gson maps to "major" and "minor".
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.google.gson.annotations.SerializedName;

public class Version {
	@SerializedName(value = "major")
	public Short major;
	@SerializedName(value = "minor")
	public Short minor;

	/**
	 * The no-arg form leaves both parts null; the two-argument form stores them as given, nulls
	 * included.
	 */
	public Version() {
	}
	public Version(Short aoMajor, Short aoMinor) {
		this.major = aoMajor ;
		this.minor = aoMinor ;
	}

	public Short getMajor() {
		return major;
	}
	public Short getMinor() {
		return minor;
	}
	public void setMajor(Short major) {
		this.major = major;
	}
	public void setMinor(Short minor) {
		this.minor = minor;
	}
	
}
