/*
 * Sends a message and response code to the client as a one-way launch with no callback.
 */
package com.skplanet.fido.uaf.tidclient.operataion;

import android.app.Activity;
import android.content.ActivityNotFoundException;

public class NotifyOperation extends AbstractOperation {
    public static final String OPERATION_TAG = "c";

    public String getTag() {
        return OPERATION_TAG;
    }

    public NotifyOperation(Activity activity, String message, int responseCode, boolean isDebug) {
        super(activity, 6, message, responseCode, isDebug);
    }

    @Override
    public boolean execute() {
        boolean isExecuted = true;
        try	{
            // Uses startActivity rather than startActivityForResult, so no result comes back and
            // the request code is not used.
            mActivity.startActivity(mIntent);
        }
        catch (ActivityNotFoundException e) {
            isExecuted = false;
        }
        return isExecuted;
    }
}
