// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.client.client.core;

import android.app.Activity;

/** The client side of one UAF exchange: the activity it runs in and the last ASM message. */
public class UafClient {
	public Activity activity;
	public String message;

	public UafClient(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() { return activity; }
	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }
}
