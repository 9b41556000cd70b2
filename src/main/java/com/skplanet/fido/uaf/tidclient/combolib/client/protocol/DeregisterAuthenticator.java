/*
 * Identifies one entry to deregister by its aaid and keyID strings, both plain public fields with
 * accessors.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

public class DeregisterAuthenticator {
	public String keyID;
	public String aaid;
	
	public String getAaid() {
		return aaid;
	}
	public String getKeyID() {
		return keyID;
	}
	public void setAaid(String aaid) {
		this.aaid = aaid;
	}
	public void setKeyID(String keyID) {
		this.keyID = keyID;
	}
	
}
