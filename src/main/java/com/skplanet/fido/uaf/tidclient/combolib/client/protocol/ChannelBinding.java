/*
 * Groups four strings that Gson maps to JSON keys of the same names: server endpoint, TLS unique
 * value, server certificate and cid_pubkey.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.google.gson.annotations.SerializedName;

public class ChannelBinding {
	@SerializedName(value = "serverEndPoint")
	public String serverEndPoint;
	@SerializedName(value = "tlsUnique")
	public String tlsUnique;
	@SerializedName(value = "tlsServerCertificate")
	public String tlsServerCertificate;
	@SerializedName(value = "cid_pubkey")
	public String cid_pubkey;
	
	public String getCid_pubkey() {
		return cid_pubkey;
	}
	public String getServerEndPoint() {
		return serverEndPoint;
	}
	public String getTlsServerCertificate() {
		return tlsServerCertificate;
	}
	public String getTlsUnique() {
		return tlsUnique;
	}
	public void setCid_pubkey(String cid_pubkey) {
		this.cid_pubkey = cid_pubkey;
	}
	public void setServerEndPoint(String serverEndPoint) {
		this.serverEndPoint = serverEndPoint;
	}
	public void setTlsServerCertificate(String tlsServerCertificate) {
		this.tlsServerCertificate = tlsServerCertificate;
	}
	public void setTlsUnique(String tlsUnique) {
		this.tlsUnique = tlsUnique;
	}
}
