/*
 * Holds a registration request: an operation header, a challenge, a username and a Policy, as
 * public fields with plain getters and setters.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

public class RegistrationRequest {
	public OperationHeader header ;
	public String challenge ;
	/**
	 * The username is stored as given, with no check for null or empty.
	 */
	public String username;
	public Policy policy ;

	public OperationHeader getHeader() {
		return header;
	}
	
	public String getChallenge() {
		return challenge;
	}
	public String getUsername() {
		return username;
	}
	
	public Policy getPolicy() {
		return policy;
	}
	public void setChallenge(String challenge) {
		this.challenge = challenge;
	}
	public void setHeader(OperationHeader header) {
		this.header = header;
	}
	public void setPolicy(Policy policy) {
		this.policy = policy;
	}
	public void setUsername(String username) {
		this.username = username;
	}
}
