/*
 * Pairs a Version with a list of facet ID strings, with the JSON keys "version" and "ids" fixed by
 * @SerializedName.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrustedFacets {
	@SerializedName(value = "version")
	public Version version;
	@SerializedName(value = "ids")
	public List<String> ids ;
	
	public List<String> getIds() {
		return ids;
	}
	public Version getVersion() {
		return version;
	}
	public void setIds(List<String> ids) {
		this.ids = ids;
	}
	public void setVersion(Version version) {
		this.version = version;
	}
	
	
}
