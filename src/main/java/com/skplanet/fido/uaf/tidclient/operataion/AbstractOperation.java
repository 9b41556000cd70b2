/*
 * Builds and launches a FIDO UAF client Intent aimed at the combo activity class, then turns the
 * activity's result into a callback. Subclass constructors pick the intent type and add extras;
 * callers set a request code, call execute, and pass the host Activity's result values to
 * setResult. setResult validates the returned Intent and either hands it to the subclass's
 * handleSuccess or reports an error code through the shared OperationCallback. Subclasses supply
 * getTag, the expected reply type from getUafIntentType, and handleSuccess.
 */
package com.skplanet.fido.uaf.tidclient.operataion;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.skplanet.fido.uaf.tidclient.UafIntentType;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;
import com.skplanet.fido.uaf.tidclient.util.Logger;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AbstractOperation implements Operation {
	/**
	 * getTag runs during base construction, before subclass fields are assigned, so overrides must
	 * return a constant, as every subclass here does.
	 */
	public String TAG = getTag(); // 자식 클래스의 태그 정보를 가져와서 로그 출력	

	public static final String SKP_FIDO_COMBO_CLASS_NAME = "com.skplanet.fido.uaf.tidclient.combolib.ComboActivity";

	public Intent mIntent;
	public Activity mActivity;
	public int mRequestCode;

	///////////////////////////////////////////////////////////////////////
	// 하위 클래스에서 각자 tag 값 반환해서 사용
	///////////////////////////////////////////////////////////////////////
	public abstract String getTag();

	// for flow control of operation
	public OperationCallback mOperationCallback;

	// override in child class !!
	public void handleSuccess(Intent data) {
		throw new UnsupportedOperationException();
	}

	public String getUafIntentType() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Any failed check yields ERR_UNKNOWN: no Intent, a reply type that differs from
	 * getUafIntentType, or a missing or empty componentName; only then is the short errorCode
	 * extra read, defaulting to ERR_UNKNOWN when absent.
	 */
	private int getErrorCode(Intent data) {

		if (data == null) {
			Logger.debug(TAG, "Intent data is null");
			return AuthenticatorStatus.ERR_UNKNOWN.getCode();
		}

		String uafIntentType = data.getStringExtra("UAFIntentType");
		String componentName = data.getStringExtra("componentName");

		if (uafIntentType == null || !uafIntentType.equals(getUafIntentType())) {
			Logger.info(TAG, "UafIntentType is null or received UafIntentType differs from request");
			return AuthenticatorStatus.ERR_UNKNOWN.getCode();
		}

		if(componentName == null || componentName.equals("")) {
			Logger.info(TAG, "Invalid component name of FIDO Client");
			return AuthenticatorStatus.ERR_UNKNOWN.getCode();
		}
		
		return data.getShortExtra("errorCode", (short)AuthenticatorStatus.ERR_UNKNOWN.getCode());
	}

	private List<ResolveInfo> getListOfInstalledFIDOClient() {
		return mActivity.getPackageManager().queryIntentActivities(mIntent, PackageManager.MATCH_DEFAULT_ONLY);
	}

	/**
	 * Takes the first activity that resolves mIntent and returns null when none does.
	 */
	private ComponentName getSelectedFIDOClientComponentName() {
		ComponentName componentName = null;
		List<ResolveInfo> resolveInfoList = getListOfInstalledFIDOClient();
		if(resolveInfoList.size() > 0) {
			ActivityInfo activityInfo = resolveInfoList.get(0).activityInfo;
			Logger.info(TAG, "Package Name: " + activityInfo.packageName);
			Logger.info(TAG, "Name: " + activityInfo.name);
			componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
		}
		return componentName;
	}

	public AbstractOperation(Activity activity, int intentType, boolean isDebug)
    {
		mActivity = activity;
        mIntent = new Intent("org.fidoalliance.intent.FIDO_OPERATION");
        mIntent.setType("application/fido.uaf_client+json");
    	// The Context variant of setClassName takes the package from the activity, so the Intent
    	// targets the combo class inside the calling app.
    	mIntent.setClassName(mActivity, SKP_FIDO_COMBO_CLASS_NAME);
    	mIntent.putExtra("UAFIntentType", UafIntentType.valueOf(intentType));
	}

	public AbstractOperation(Activity activity, int UafIntentType, String message, boolean isDebug)
    {
        this(activity, UafIntentType, isDebug);
        mIntent.putExtra("message", message);
    }

	public AbstractOperation(Activity activity, int UafIntentType, String message, String channelBindings, boolean isDebug)
    {
        this(activity, UafIntentType, message, isDebug);
        mIntent.putExtra("channelBindings", channelBindings);
    }
    
	public AbstractOperation(Activity activity, int UafIntentType, String message, int responseCode, boolean isDebug)
    {
        this(activity, UafIntentType, message, isDebug);
        // Stored as a short, so values outside -32768 to 32767 wrap.
        mIntent.putExtra("responseCode", (short)responseCode);
    }
    
	public void setOperationCallback(OperationCallback cb) {
		mOperationCallback = cb;
	}

	@Override
	public Operation setRequestCode(int requestCode) {
		this.mRequestCode = requestCode;
		return this;
	}

	@Override
	public boolean execute() {
		boolean isExecuted = true;
		try	{
			// mRequestCode stays 0 unless setRequestCode ran first; a missing target activity
			// gives false instead of throwing.
			mActivity.startActivityForResult(mIntent, mRequestCode);
		} catch (ActivityNotFoundException e) {
			isExecuted = false;
		}
		return isExecuted;
	}

	/**
	 * Both invoke methods need a callback set beforehand.
	 */
	public void invokeOnComplete(String result) {
		mOperationCallback.onComplete(result);
	}

	public void invokeOnError(int errorcode) {
		mOperationCallback.onError(errorcode);
	}

	@Override
	public void setResult(int requestCode, int resultCode, Intent data) {
		Logger.debug(TAG, "setResult requestCode: " + requestCode + ", resultCode: " + resultCode + ", IntentData: " );
		dumpIntent(data);

		int errorCode = getErrorCode(data);
		// Success needs both checks; for example, RESULT_CANCELED with an OK errorCode still goes
		// to invokeOnError with OK.
		if (AuthenticatorStatus.OK.getCode() == errorCode && Activity.RESULT_OK == resultCode) {
			handleSuccess(data);
		}
		else {
			invokeOnError(errorCode);
		}
	}

	public void dumpIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		// Logs each extra as [key=value]; a missing Intent or Bundle logs nothing.
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			Set<String> keys = bundle.keySet();
			Iterator<String> it = keys.iterator();

			Logger.debug(TAG, "Dumping Intent start");
			while (it.hasNext()) {
				String key = it.next();
				Logger.debug(TAG, "[" + key + "=" + bundle.get(key) + "]");
			}

			Logger.debug(TAG, "Dumping Intent end");
		}
	}
}
