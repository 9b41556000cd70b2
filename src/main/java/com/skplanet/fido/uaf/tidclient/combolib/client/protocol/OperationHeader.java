/*
 * Holds the header that the registration, authentication and deregistration messages share:
 * protocol version, operation kind, appID, serverData and extensions.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OperationHeader {
	@SerializedName(value = "upv")
	public Version upv;
	@SerializedName(value = "op")
	public Operation op ;
	@SerializedName(value = "appID")
	public String appID ;
	/**
	 * Carried as an opaque string; nothing here reads or changes it.
	 */
	@SerializedName(value = "serverData")
	public String serverData ;
	@SerializedName(value = "exts")
	public List<Extension> exts ;
	
	
	public String getAppID() {
		return appID;
	}
	public List<Extension> getExts() {
		return exts;
	}
	public Operation getOp() {
		return op;
	}
	public String getServerData() {
		return serverData;
	}
	public Version getUpv() {
		return upv;
	}
	public void setAppID(String appID) {
		this.appID = appID;
	}
	public void setExts(List<Extension> exts) {
		this.exts = exts;
	}
	public void setOp(Operation op) {
		this.op = op;
	}
	public void setServerData(String serverData) {
		this.serverData = serverData;
	}
	public void setUpv(Version upv) {
		this.upv = upv;
	}
	
	
}
