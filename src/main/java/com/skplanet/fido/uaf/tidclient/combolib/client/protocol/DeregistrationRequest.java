/*
 * Asks for deregistration with an operation header plus the list of DeregisterAuthenticator
 * entries, both held by reference in public fields.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import java.util.List;

public class DeregistrationRequest {
	public OperationHeader header ;
	public List<DeregisterAuthenticator> authenticators;

	public List<DeregisterAuthenticator> getAuthenticators() {
		return authenticators;
	}
	
	public OperationHeader getHeader() {
		return header;
	}
	public void setAuthenticators(List<DeregisterAuthenticator> authenticators) {
		this.authenticators = authenticators;
	}
	public void setHeader(OperationHeader header) {
		this.header = header;
	}
	
	
}
