/*
 * Carries the reply to a registration request: a header, an fcParams string and the registration
 * assertions, each kept by reference in a public field.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import java.util.List;

public class RegistrationResponse {
	public OperationHeader header;
	public String fcParams;
	/**
	 * Holds one entry per AuthenticatorRegistrationAssertion, and stays null if never set.
	 */
	public List<AuthenticatorRegistrationAssertion> assertions ;

	public List<AuthenticatorRegistrationAssertion> getAssertions() {
		return assertions;
	}
	public String getFcParams() {
		return fcParams;
	}
	public OperationHeader getHeader() {
		return header;
	}
	
	public void setAssertions(List<AuthenticatorRegistrationAssertion> assertions) {
		this.assertions = assertions;
	}
	public void setFcParams(String fcParams) {
		this.fcParams = fcParams;
	}
	public void setHeader(OperationHeader header) {
		this.header = header;
	}
	
}
