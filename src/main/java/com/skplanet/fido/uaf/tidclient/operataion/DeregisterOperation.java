/*
 * Starts a deregistration request with a message and channel bindings; optional setters add user
 * name, FIDO type, next FIDO type and origin to the Intent, and a successful reply's message is
 * passed to onComplete.
 */
package com.skplanet.fido.uaf.tidclient.operataion;

import android.app.Activity;
import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.RpClient;
import com.skplanet.fido.uaf.tidclient.UafIntentType;

public class DeregisterOperation extends AbstractOperation {

    public static final String OPERATION_TAG = "e";

    public String getTag() {
        return OPERATION_TAG;
    }

    public DeregisterOperation(Activity activity, String message, String channelBindings, OperationCallback cb, boolean isDebug) {
        super(activity, 4, message, channelBindings, isDebug);
        setOperationCallback(cb);
    }

    public DeregisterOperation setUserName(String uername) {
        mIntent.putExtra("userName", uername);
        return this;
    }

    public DeregisterOperation setFidoType(RpClient.FidoType fidoType) {
        // Sends the enum constant's name, so fidoType must not be null.
        mIntent.putExtra("fidoType", fidoType.name());
        return this;
    }

    public void setOrigin(String appID) {
        mIntent.putExtra("origin", appID);
    }

    public String getUafIntentType() {
        // Replies must carry this type, which differs from the value passed to the base
        // constructor.
        return UafIntentType.valueOf(5);
    }

    @Override
    public void handleSuccess(Intent data) {
        super.invokeOnComplete(data.getStringExtra("message"));
    }

    public DeregisterOperation setNextFidoType(RpClient.FidoType fidoType) {
        if (fidoType == null)
            mIntent.putExtra("nextFidoType", "");
        else
            mIntent.putExtra("nextFidoType", fidoType.name());
        return this;
    }
}
