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
		Logger.d(getClass().getSimpleName(), " --- onCreate ---");
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		Logger.d(getClass().getSimpleName(), " --- onDestroy ---");
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		Logger.d(getClass().getSimpleName(), " --- onPause ---");
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		Logger.d(getClass().getSimpleName(), " --- onResume ---");
	}
}
