// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.scenes;

import android.app.Activity;
import android.os.Bundle;

/**
 * The FIDO authenticator's screen that RP requests open (consent page, FIDO operation). Plain
 * stand-in: this device has no FIDO authenticator, so it closes at once.
 */
public class RpExternalReceptionActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
