package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.skplanet.fido.uaf.tidclient.util.ObjectPrinter;

import java.util.List;

/**
 * Pairs a nested list of accepted MatchCriteria with a flat list of disallowed ones, and prints
 * itself through ObjectPrinter.
 */
public class Policy {
	/**
	 * Each inner list is one group of criteria, so accepted holds groups while disallowed holds
	 * single criteria.
	 */
	public List<List<MatchCriteria>> accepted;
	public List<MatchCriteria> disallowed;
	
	public List<List<MatchCriteria>> getAccepted() {
		return accepted;
	}
	public List<MatchCriteria> getDisallowed() {
		return disallowed;
	}
	public void setAccepted(List<List<MatchCriteria>> accepted) {
		this.accepted = accepted;
	}
	public void setDisallowed(List<MatchCriteria> disallowed) {
		this.disallowed = disallowed;
	}
	
	@Override
	public String toString() {
		return ObjectPrinter.printFields(this);
	}
	

}
