// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.common;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;

/** The device as the RP server knows it (one per process, set up by initialize). */
public class DeviceInfo {
	private static DeviceInfo instance = new DeviceInfo();
	private static boolean useAdid = false;

	public String deviceID;
	public String model = Build.MODEL;
	public String manufacturer = Build.MANUFACTURER;
	public String osVersion = Build.VERSION.RELEASE;
	public String packageName;

	public static void initialize(Context context) {
		instance.packageName = context.getPackageName();
	}

	public static DeviceInfo getDeviceInfo() {
		return instance;
	}

	/** Whether the advertising id names the device; this stand-in never reads one. */
	public static boolean isUseAdid() {
		return useAdid;
	}

	public String getDeviceID() { return deviceID; }
	public void setDeviceID(String deviceID) { this.deviceID = deviceID; }

	public String toOIDCJson() {
		return new Gson().toJson(new OIDCDeviceInfo(deviceID));
	}
}
