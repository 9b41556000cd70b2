/*
 * Carries the reply to an authentication request: an operation header, an fcParams string and the
 * sign assertions, stored as public fields with plain accessors.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import java.util.List;

public class AuthenticationResponse {
	public List<AuthenticatorSignAssertion> assertions ;
	/**
	 * Kept as an opaque string; nothing here parses or validates it.
	 */
	public String fcParams ;
	public OperationHeader header ;
	
	public List<AuthenticatorSignAssertion> getAssertions() {
		return assertions;
	}
	public String getFcParams() {
		return fcParams;
	}
	public OperationHeader getHeader() {
		return header;
	}
	public void setAssertions(List<AuthenticatorSignAssertion> assertions) {
		this.assertions = assertions;
	}
	public void setFcParams(String fcParams) {
		this.fcParams = fcParams;
	}
	public void setHeader(OperationHeader header) {
		this.header = header;
	}
	
	
}
