// Stands in for the FIDO client SDK's entry point (com.skplanet.fido.uaf.tidclient.util.
// TidClientUtil), which the SDK jar ships and the tree lacks. The SSO SDK calls init at start-up;
// the app uses no FIDO sign-in, so init only keeps the application context for the FIDO classes.
package com.skplanet.fido.uaf.tidclient.util;

import android.content.Context;

public class TidClientUtil {

	private static Context appContext;

	/** The second argument (FIDO options) is always null from the SSO SDK. */
	public static void init(Context context, Object options) {
		if (context != null) {
			appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		}
	}

	public static Context getContext() {
		return appContext;
	}
}
