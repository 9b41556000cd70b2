/*
 * Base activity that logs each lifecycle step under the concrete subclass's simple name, after the
 * superclass method runs. Output appears only while Logger debugging is on.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getClass gives the runtime subclass, not BaseActivity.
		Logger.warn(getClass().getSimpleName(), " --- onCreate ---");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.warn(getClass().getSimpleName(), " --- onDestroy ---");
	}
	
	@Override
	public void onPause() {
		super.onPause();
		Logger.warn(getClass().getSimpleName(), " --- onPause ---");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Logger.warn(getClass().getSimpleName(), " --- onResume ---");
	}
}
