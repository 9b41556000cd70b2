/*
 * Starts an authentication request carrying a message and reports the outcome as a status code.
 */
package com.skplanet.fido.uaf.tidclient.operataion;

import android.app.Activity;
import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.UafIntentType;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;

public class AuthenticateOperation extends AbstractOperation {

    public static final String OPERATION_TAG = "a";

    public String getTag() {
        return OPERATION_TAG;
    }

    public AuthenticateOperation(Activity activity, String message, OperationCallback cb, boolean isDebug) {
        super(activity, 2, message, isDebug);
        setOperationCallback(cb);
    }

    public void setOrigin(String appID) {
        mIntent.putExtra("origin", appID);
    }

    public String getUafIntentType() {
        // Replies must carry this type, which is a different value from the one the request was
        // built with.
        return UafIntentType.valueOf(3);
    }

    @Override
    public void handleSuccess(Intent data) {
        short code = (short)AuthenticatorStatus.OK.getCode();
        // Success therefore arrives in onError too, so callers must treat the OK status there as
        // success.
        invokeOnError(code); // error code를 명시적으로 보여주기 위해 error code 인자로 전달
    }

}
