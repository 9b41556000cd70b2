/*
 * Describes one transaction: a content type, its content string and a single PngCharacteristics,
 * which Gson maps to JSON under the same key names.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.google.gson.annotations.SerializedName;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.display.PngCharacteristics;

public class Transaction {
	@SerializedName(value = "contentType")
	public String contentType;
	
	@SerializedName(value = "content")
	public String content ;
	
	@SerializedName(value = "tcDisplayPNGCharacteristics")
	public PngCharacteristics tcDisplayPNGCharacteristics ;

	public String getContent() {
		return content;
	}
	public String getContentType() {
		return contentType;
	}
	public PngCharacteristics getTcDisplayPNGCharacteristics() {
		return tcDisplayPNGCharacteristics;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	public void setTcDisplayPNGCharacteristics(PngCharacteristics tcDisplayPNGCharacteristics) {
		this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
	}
}
