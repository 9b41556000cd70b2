/*
 * Holds an authentication request as public fields with bean accessors: a header, a challenge
 * string, a Policy and a list of transactions.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import java.util.List;

public class AuthenticationRequest {
	public String challenge ;
	public OperationHeader header ;
	public Policy policy ;
	public List<Transaction> transaction ;

	public String getChallenge() {
		return challenge;
	}

	public OperationHeader getHeader() {
		return header;
	}

	public Policy getPolicy() {
		return policy;
	}

	public List<Transaction> getTransaction() {
		return transaction;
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

	public void setTransaction(List<Transaction> transaction) {
		// The list reference is stored as passed, not copied, so later changes the caller makes to
		// it show through the getter.
		this.transaction = transaction;
	}
	
	
}
