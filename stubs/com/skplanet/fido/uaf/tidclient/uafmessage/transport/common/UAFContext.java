// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.common;

import java.util.ArrayList;

/** The context of a UAF request sent to the RP server (JSON). */
public class UAFContext {
	public String appID;
	public String userName;
	public int policyId;
	public DeviceInfo deviceInfo;
	public String transaction;
	public String facetID;
	public String channelBinding;
	public ArrayList<FidoKeyData> matchCriteria;
	public ArrayList<String> aaid;
	public String packageName;

	public UAFContext(String appID, String userName, int policyId, DeviceInfo deviceInfo, String transaction, String facetID) {
		this.appID = appID;
		this.userName = userName;
		this.policyId = policyId;
		this.deviceInfo = deviceInfo;
		this.transaction = transaction;
		this.facetID = facetID;
	}

	public UAFContext(String appID, String userName, int policyId, DeviceInfo deviceInfo, String transaction, String facetID, String channelBinding) {
		this(appID, userName, policyId, deviceInfo, transaction, facetID);
		this.channelBinding = channelBinding;
	}

	public void setMatchCriteria(ArrayList<FidoKeyData> matchCriteria) { this.matchCriteria = matchCriteria; }
	public void setAaid(ArrayList<String> aaid) { this.aaid = aaid; }
	public void setPackageName(String packageName) { this.packageName = packageName; }
}
