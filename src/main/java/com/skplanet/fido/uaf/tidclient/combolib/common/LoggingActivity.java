/*
 * Base Activity that logs onCreate, onResume, onPause and onDestroy under the running subclass's
 * simple name. Each override calls super first, so the log line follows the normal lifecycle
 * handling.
 */
package com.skplanet.fido.uaf.tidclient.combolib.common;

import android.app.Activity;
import android.os.Bundle;

import com.skplanet.fido.uaf.tidclient.util.Logger;

public class LoggingActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// getClass() gives the runtime subclass, so the tag names the actual screen.
		Logger.debug(getClass().getSimpleName(), " --- onCreate ---");
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		Logger.debug(getClass().getSimpleName(), " --- onDestroy ---");
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		Logger.debug(getClass().getSimpleName(), " --- onPause ---");
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		Logger.debug(getClass().getSimpleName(), " --- onResume ---");
	}
}
