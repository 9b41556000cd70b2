/*
 * Shows the terms-agreement web page inside WebViewActivity. Login state passed in the intent
 * (stateId, idToken, heimdalUserKey, heimdalJoinedAt) is read in onCreate. That state, together
 * with device, app and FCM details, is added as query parameters each time the page URL is built.
 * Links to the map server load in place, and both back presses and finish requests step back
 * through web history first.
 */
package com.skt.tts.mobility.ui.login.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.UserMobileDevice;
import com.skt.tts.commonlib.utils.NetworkStateUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.ApplicationUtil;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.framework.webview.WebViewActivity;
import com.skt.tts.mobility.ui.home.presenter.VersionChecker;
import com.skt.tts.mobility.ui.login.ITermsAgreeView;
import com.skt.tts.mobility.ui.login.presenter.TermsAgreePresenter;

import java.util.Map;

/**
 * 약관 동의 액티비티
 */
public class TermsAgreeActivity extends WebViewActivity implements ITermsAgreeView
{
	public static final String TAG = TermsAgreeActivity.class.getSimpleName();

	/**
	 * These start as empty or zero and stay non-null after readIntentExtras, because an empty or
	 * null extra is reset to "".
	 */
	public String stateId = "";
	public String idToken = "";
	public String heimdalUserKey = "";
	public long heimdalJoinedAt = 0;

	@Override
	public String getTitleText()
	{
		return "약관 동의";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		new TermsAgreePresenter(this);

		super.onCreate(savedInstanceState);

		onTitleReceived(getString(R.string.terms_agree_text));

		AnalyticsTool.trackPageAll("start_termsagree");

		readIntentExtras();
	}

	private void readIntentExtras()
	{
		Intent intent = getIntent();

		// intent에서 컨텐츠 정보를 가져옴.
		if(intent.hasExtra("termsUrl"))
		{
			contentUrl = intent.getStringExtra("termsUrl");
		}
		else
		{
			// Without a termsUrl extra, the page falls back to the map server's accept-terms path.
			contentUrl = ReleaseManager.getMapServerUrl() + "pubtrans/solvatec/accept-terms";
		}

		if(intent.hasExtra("stateId"))
		{
			stateId = intent.getStringExtra("stateId");
			if(TextUtils.isEmpty(stateId))
			{
				stateId = "";
			}
		}

		if(intent.hasExtra("idToken"))
		{
			idToken = intent.getStringExtra("idToken");
			if(TextUtils.isEmpty(idToken))
			{
				idToken = "";
			}
		}

		if(intent.hasExtra("heimdalUserKey"))
		{
			heimdalUserKey = intent.getStringExtra("heimdalUserKey");
			if(TextUtils.isEmpty(heimdalUserKey))
			{
				heimdalUserKey = "";
			}
		}

		// A missing extra gives 0, which getDefaultUrl treats as absent.
		heimdalJoinedAt = intent.getLongExtra("heimdalJoinedAt", 0);
	}

	@Override
	public void onWindowClosed()
	{

	}

	@Override
	public String getDefaultUrl()
	{
		// The URL is rebuilt on every call, so the device ID, FCM token and device fields are read
		// fresh each time getContentUrl is asked for it.
		UserMobileDevice userMobileDevice = UserMobileDevice.createUserMobileDevice(this);

		Uri.Builder uriBuilder = Uri.parse(contentUrl).buildUpon();

		uriBuilder.appendQueryParameter("appVersion", VersionChecker.getAppVersion(this));
		uriBuilder.appendQueryParameter("deviceId", StatusRepository.refreshDeviceId());
		uriBuilder.appendQueryParameter("mdn", ApplicationUtil.getPhoneNumber(this));
		uriBuilder.appendQueryParameter("mccmnc", NetworkStateUtils.getSimOperator());
		uriBuilder.appendQueryParameter("manufacture", userMobileDevice.getManufacturer());
		uriBuilder.appendQueryParameter("brand", userMobileDevice.getBrand());
		uriBuilder.appendQueryParameter("buildNo", userMobileDevice.getBuildNo());
		uriBuilder.appendQueryParameter("store", userMobileDevice.getStore());
		uriBuilder.appendQueryParameter("screenHeight", userMobileDevice.getScreenHeight());
		uriBuilder.appendQueryParameter("screenWidth", userMobileDevice.getScreenWidth());
		uriBuilder.appendQueryParameter("modelNo", userMobileDevice.getModelNo());

		String uuid = UseCasePreference.getFcmToken();
		uriBuilder.appendQueryParameter("fmcToken", uuid);

		uriBuilder.appendQueryParameter("heimdalUserKey", heimdalUserKey);

		// Only a positive join time is sent, so the 0 from a missing extra leaves the parameter
		// out. An empty stateId or idToken below is still sent, as "stateId=" or "idToken=".
		if(heimdalJoinedAt > 0)
		{
			uriBuilder.appendQueryParameter("heimdalJoinedAt", Long.toString(heimdalJoinedAt));
		}

		uriBuilder.appendQueryParameter("stateId", stateId);
		uriBuilder.appendQueryParameter("idToken", idToken);

		if(StatusRepository.isActive())
		{
			String debugMessage = "getDefaultUrl : " + uriBuilder.toString();
		}
		
		return uriBuilder.toString();
	}

	@Override
	public String getContentUrl()
	{
		return getDefaultUrl();
	}

	@Override
	public void finishWithResult(boolean isSuccess, Map<String, String> map)
	{
		// A finish request from the page first pops web history; only on the first page does the
		// base class finish with the result.
		runOnUiThread( () ->
		{
			if(binding.webView.canGoBack()){
				binding.webView.goBack();
			}
			else
			{
				super.finishWithResult(isSuccess, map);
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		// There is no super call, so back only moves through web history and does nothing on the
		// first page; the back key never leaves the activity.
		runOnUiThread( () ->
		{
			if(binding.webView.canGoBack()){
				binding.webView.goBack();
			}
		});
	}

	@Override
	public boolean shouldOverrideUrl(String overrideUrl)
	{
		boolean returnValue = false;

		try
		{
			// A URL that starts with the map server address is loaded through setContentUrl and
			// loadContent and reported as handled (true). Any other URL returns false, and so does
			// any exception, such as one from a null URL.
			if (overrideUrl.startsWith(ReleaseManager.getMapServerUrl()))
			{
				// mapserver url 로 시작하는 경우 직접 로딩
				setContentUrl(overrideUrl);
				loadContent();
				returnValue = true;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return returnValue;
	}

	@Override
	public boolean shouldInterceptUrl(String url){
		return false;
	}
}
