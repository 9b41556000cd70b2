/*
 * Offers static entry points to a FIDO UAF client through operations built by OperationFactory.
 * Each request method returns false for a null activity; otherwise it sets a request code on a new
 * operation and returns what execute reports. Each isExplicit overload takes its own branch only
 * when the flag is true, and otherwise calls the plain overload, which passes false to the
 * factory. The result methods take the Intent returned for a request and run it through
 * getErrorCode against the expected intent-type name. They read the payload extra only when the
 * code equals AuthenticatorStatus OK.
 */
package com.skplanet.fido.uaf.tidclient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;
import com.skplanet.fido.uaf.tidclient.operataion.OperationCallback;
import com.skplanet.fido.uaf.tidclient.operataion.OperationFactory;
import com.skplanet.fido.uaf.tidclient.util.Logger;

public class NativeInterface {

    public static final String TAG = NativeInterface.class.getSimpleName();

    // Discover 요청
    public static boolean discover(Activity activity, OperationCallback callback) {

        if (activity == null) {
            Logger.debug(TAG, "activity is null");
            return false;
        }
        // Request code 1 here and 0 in checkPolicy are the same codes WebViewInterface assigns to
        // these two requests.
        return OperationFactory.newDiscoverOperation(activity, callback, false).setRequestCode(1)
                .execute();
    }

    public static boolean discover(Activity activity, OperationCallback callback, boolean isExplicit) {

        // Both branches need a non-null activity; the false branch checks it inside the delegated
        // call.
        if (isExplicit) {
            if (activity == null) {
                Logger.debug(TAG, "activity is null");
                return false;
            }
            return OperationFactory.newDiscoverOperation(activity, callback, true).setRequestCode(1)
                    .execute();
        } else {
            return discover(activity, callback);
        }
    }



    // Discover 응답
    public static String getDiscoverResult(Intent data) {

        // 에러 코드인지 리턴인지 확인
        int errorCode = getErrorCode(data, UafIntentType.valueOf(UafIntentType.DISCOVER_RESULT));
        // UafIntentType.valueOf(DISCOVER_RESULT) gives "DISCOVER_RESULT", which must equal the
        // Intent's UAFIntentType extra. A failed check in getErrorCode or any non-OK code returns
        // null rather than throwing.
        if (AuthenticatorStatus.OK.getCode() != errorCode) {
            // 에러
            return null;
        }
        // 정상
        return data.getStringExtra("discoveryData");
    }



    // CheckPolicy 요청
    public static boolean checkPolicy(Activity activity, String username, OperationCallback callback) {

        if (activity == null) {
            Logger.debug(TAG, "activity is null");
            return false;
        }
        // Request code 0 is the value the matching result has to carry back.
        return OperationFactory.newAuthenticateOperation(activity, username, callback, false).setRequestCode(0)
                .execute();
    }



    public static boolean checkPolicy(Activity activity, String username, OperationCallback callback, boolean isExplicit) {

        if(isExplicit) {
            if (activity == null) {
                Logger.debug(TAG, "activity is null");
                return false;
            }

            return OperationFactory.newAuthenticateOperation(activity, username, callback, true)
                    .setRequestCode(0)
                    .execute();
        }
        else {
            return checkPolicy(activity, username, callback);
        }
    }



    // CheckPolicy 응답
    public static boolean getCheckPolicyResult(Intent data) {

        // 에러 코드인지 리턴인지 확인
        int errorCode = getErrorCode(data, UafIntentType.valueOf(UafIntentType.CHECK_POLICY_RESULT));
        // Returns false both for a non-OK status from the client and for an Intent that fails
        // getErrorCode's checks, so the two cases look the same to callers.
        if (AuthenticatorStatus.OK.getCode() == errorCode) {
            // 정상
            return true;
        }
        // 에러
        return false;
    }

    // ProcessApi 요청
    public static boolean processUAFOperation(
            Activity activity, String msgType, String message, String policy, OperationCallback callback, int requestCode) {

        if (activity == null) {
            Logger.debug(TAG, "activity is null");
            return false;
        }
        // msgType goes to setUserName, and the request code comes from the caller, so the caller
        // must match the result against that same code.
        return OperationFactory.newDeregisterOperation(activity, message, policy, callback, false)
                .setUserName(msgType)
                .setRequestCode(requestCode)
                .execute();
    }



    public static boolean processUAFOperation(Activity activity, String msgType, String message, String policy, OperationCallback callback, int requestCode, boolean isExplicit, Bundle extra) {
        if(isExplicit) {
            if (activity == null) {
                Logger.debug(TAG, "activity is null");
                return false;
            } else {
                // extra is read without a null check, so explicit callers must pass a Bundle. A
                // missing key yields null, and a stored value of another type makes the cast throw
                // ClassCastException.
                RpClient.FidoType fidoType = (RpClient.FidoType)extra.getSerializable("fidoType");
                RpClient.FidoType nextFidoType = (RpClient.FidoType)extra.getSerializable("nextFidoType");

                return OperationFactory.newDeregisterOperation(activity, message, policy, callback, true)
                            .setUserName(msgType)
                            .setFidoType(fidoType)
                            .setNextFidoType(nextFidoType)
                            .setRequestCode(requestCode)
                            .execute();
            }
        }
        else {
            return processUAFOperation(activity, msgType, message, policy, callback, requestCode);
        }
    }



    // ProcessApi 응답
    public static String getProcessUAFOperation(Intent data) {

        // 에러 코드인지 리턴인지 확인
        int errorCode = getErrorCode(data, UafIntentType.valueOf(UafIntentType.UAF_OPERATION_RESULT));
        // Expects "UAF_OPERATION_RESULT" as the intent type, and the reply payload is read from
        // the "message" extra.
        if (AuthenticatorStatus.OK.getCode() != errorCode) {
            // 에러
            return null;
        }
        // 정상
        return data.getStringExtra("message");
    }



    // NotifyUAFResult 요청
    public static boolean notifyUAFResult(Activity activity, String message, int errCode) {

        if (activity == null) {
            Logger.debug(TAG, "activity is null");
            return false;
        }
        // Request code 6, UAF_OPERATION_COMPLETION_STATUS, is used for notifications by both
        // overloads and by WebViewInterface.notifyUAFResult.
        return OperationFactory.newNotifyOperation(activity, message, errCode, false).setRequestCode(UafIntentType.UAF_OPERATION_COMPLETION_STATUS)
                .execute();
    }



    public static boolean notifyUAFResult(Activity activity, String message, int errCode, boolean isExplicit){
        if(isExplicit) {
            if (activity == null) {
                Logger.debug(TAG, "activity is null");
                return false;
            }
            return OperationFactory.newNotifyOperation(activity, message, errCode, true)
                    .setRequestCode(UafIntentType.UAF_OPERATION_COMPLETION_STATUS)
                    .execute();
        }
        else {
            return notifyUAFResult(activity, message, errCode);
        }
    }



    /**
     * Returns the client's status code only when the Intent passes three checks in order: it is
     * non-null, its UAFIntentType extra equals expectedUafIntentType exactly, and its
     * componentName extra is non-empty. Any failed check logs and returns ERR_UNKNOWN's code,
     * which is also the default when the errorCode extra is absent. For example, a reply tagged
     * "DISCOVER_RESULT" checked against "UAF_OPERATION_RESULT" returns ERR_UNKNOWN even if it
     * holds errorCode OK.
     */
    public static int getErrorCode(Intent data, String expectedUafIntentType) {

        if (data == null) {
            Logger.debug(TAG, "Intent data is null");
            return AuthenticatorStatus.ERR_UNKNOWN.getCode();
        }

        String intentType = data.getStringExtra("UAFIntentType");
        // The comparison is by string, so the expected value must come from UafIntentType.valueOf
        // to match the names stored there.
        if (intentType == null || !intentType.equals(expectedUafIntentType)) {
            Logger.error(TAG, "UafIntentType is null or received UafIntentType differs from request");
            return AuthenticatorStatus.ERR_UNKNOWN.getCode();
        }

        String componentName = data.getStringExtra("componentName");
        if (componentName == null || componentName.equals("")) {
            Logger.error(TAG, "Invalid component name of FIDO Client");
            return AuthenticatorStatus.ERR_UNKNOWN.getCode();
        }

        return data.getIntExtra(
                "errorCode", (short) AuthenticatorStatus.ERR_UNKNOWN.getCode());
    }
}
