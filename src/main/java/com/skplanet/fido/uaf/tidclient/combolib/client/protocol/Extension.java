/*
 * Models an extension entry (id, fail_if_unknown flag, data) whose setter Base64-encodes the text
 * it is given before storing it.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;

public class Extension {
	@SerializedName(value = "id")
	public String id ;
	@SerializedName(value = "fail_if_unknown")
	public boolean fail_if_unknown;
	/**
	 * Gson fills this field directly when parsing, so data read from JSON is stored as received
	 * and is not encoded again.
	 */
	@SerializedName(value = "data")
	public String data;
	
	public String getData() {
		return data;
	}
	public String getId() {
		return id;
	}
	public boolean isFail_if_unknown() {
		return fail_if_unknown;
	}
	public void setData(String data) {
		byte[] bytes = null ;
		try {
			bytes = data.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// getData returns this encoded text, not the argument: "hi" is stored as "aGk=" followed
		// by a line break, because Base64.DEFAULT pads and wraps. A null argument throws before
		// this line.
		this.data = Base64.encodeToString(bytes, Base64.DEFAULT);
	}
	public void setFail_if_unknown(boolean fail_if_unknown) {
		this.fail_if_unknown = fail_if_unknown;
	}
	public void setId(String id) {
		this.id = id;
	}
	
}
