/*
 * Wraps a list of TrustedFacets under the JSON key "trustedFacets", so a JSON object with that one
 * key maps onto it.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrustedFacetsList {
	@SerializedName(value = "trustedFacets")
	public List<TrustedFacets> trustedFacets;

	public List<TrustedFacets> getTrustedFacets() {
		return trustedFacets;
	}

	public void setTrustedFacets(List<TrustedFacets> trustedFacets) {
		this.trustedFacets = trustedFacets;
	}
	
	
}
