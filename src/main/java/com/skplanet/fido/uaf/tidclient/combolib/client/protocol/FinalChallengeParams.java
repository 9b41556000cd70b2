/*
 * Bundles appID, challenge, facetID and a ChannelBinding into one object with public fields and
 * plain accessors.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

public class FinalChallengeParams {
	public String appID ;
	public String challenge ;
	/**
	 * The binding is held by reference, so later changes to that ChannelBinding show through this
	 * object.
	 */
	public ChannelBinding channelBinding ;
	public String facetID ;

	public String getAppID() {
		return appID;
	}
	public String getChallenge() {
		return challenge;
	}
	public ChannelBinding getChannelBinding() {
		return channelBinding;
	}
	public String getFacetID() {
		return facetID;
	}
	public void setAppID(String appID) {
		this.appID = appID;
	}
	public void setChallenge(String challenge) {
		this.challenge = challenge;
	}
	public void setChannelBinding(ChannelBinding channelBinding) {
		this.channelBinding = channelBinding;
	}
	public void setFacetID(String facetID) {
		this.facetID = facetID;
	}

	
}
