/*
 * Static helpers that build each operation kind from an activity, message and callback. The
 * deregister helper returns its concrete type so callers can chain its setters, and the notify
 * helper takes a response code and no callback.
 */
package com.skplanet.fido.uaf.tidclient.operataion;

import android.app.Activity;

public final class OperationFactory {

	public static Operation newDiscoverOperation(Activity activity, OperationCallback cb, boolean isDebug) {
        return new DiscoverOperation(activity, cb, isDebug);
	}

	public static Operation newAuthenticateOperation(Activity activity, String message, OperationCallback cb, boolean isDebug) {
        return new AuthenticateOperation(activity, message, cb, isDebug);
	}

	public static DeregisterOperation newDeregisterOperation(Activity activity, String message, String channelBindings, OperationCallback cb, boolean isDebug) {
        return new DeregisterOperation(activity, message, channelBindings, cb, isDebug);
	}

    public static Operation newNotifyOperation(Activity activity, String message, int responseCode, boolean isDebug) {
        return new NotifyOperation(activity, message, responseCode, isDebug);
    }
}
