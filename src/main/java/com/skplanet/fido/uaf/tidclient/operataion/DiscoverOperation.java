/*
 * Starts a discovery request and passes the reply's discoveryData string to onComplete on success.
 */
package com.skplanet.fido.uaf.tidclient.operataion;

import android.app.Activity;
import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.UafIntentType;

public class DiscoverOperation extends AbstractOperation{

    public static final String OPERATION_TAG = "b";

    public String getTag() {
        return OPERATION_TAG;
    }
	
	public DiscoverOperation(Activity activity, OperationCallback cb, boolean isDebug){
		// Built with no message; replies must carry the type from getUafIntentType, a different
		// value.
		super(activity, 0, isDebug);
		setOperationCallback(cb);
	}

	public String getUafIntentType() {
		return UafIntentType.valueOf(1);
	}

	@Override
	public void handleSuccess(Intent data) {
		super.invokeOnComplete(data.getStringExtra("discoveryData"));
	}
}
