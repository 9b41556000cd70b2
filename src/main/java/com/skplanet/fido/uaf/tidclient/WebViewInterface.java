/*
 * Bridges a WebView page to the FIDO UAF client. Each @JavascriptInterface method records the
 * JavaScript function names to call back, builds an operation through OperationFactory, stores it
 * with its request code in mOperation and mRequestCode, and executes it. The host Activity
 * forwards activity results to setResult, which hands them to the stored operation only when the
 * request code matches. Outcomes reach the page through mOperationCallback, which loads
 * javascript: URLs naming the stored callbacks on the UI thread. Each new request overwrites the
 * stored operation, code and callback names, so only the latest request is tracked.
 */
package com.skplanet.fido.uaf.tidclient;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.skplanet.fido.uaf.tidclient.operataion.AuthenticateOperation;
import com.skplanet.fido.uaf.tidclient.operataion.DeregisterOperation;
import com.skplanet.fido.uaf.tidclient.operataion.Operation;
import com.skplanet.fido.uaf.tidclient.operataion.OperationCallback;
import com.skplanet.fido.uaf.tidclient.operataion.OperationFactory;
import com.skplanet.fido.uaf.tidclient.util.Logger;

/**
 * FIDO Client web view interface
 */
public class WebViewInterface extends Activity {

    public static final String TAG = WebViewInterface.class.getSimpleName();

    public WebView mWebView;
    public Activity mActivity;
    public Operation mOperation;
    public String mErrorCallback; // error 콜백 name
    public String mCompletionCallback; // completion 콜백 name
    public String mOrigin;
    public String mDeviceInfo;
    public String mChannelBindings;
    /**
     * 0xFF matches none of the codes the request methods assign (0, 1, 2, 3, 5, 6), so results
     * carrying those codes are refused until a request has been made.
     */
    public int mRequestCode = 0xFF;
    /**
     * Passed to every factory call; only the five-argument constructor sets it.
     */
    public boolean mIsExplicit = false;

    public OperationCallback mOperationCallback = new OperationCallback() {
        @Override
        public void onComplete(final String message) {
            // checkPolicy sets only mErrorCallback, so its completion goes to the name left by an
            // earlier discover or processUAFOperation, and is not sent at all if none was set.
            if (mCompletionCallback != null) {
                // Posted to the UI thread because WebView methods such as loadUrl must run there.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (message == null) {
                            Logger.debug(TAG, "message is null");
                            mWebView.loadUrl("javascript:" + mCompletionCallback + "(null);");
                        } else {
                            Logger.debug(TAG, message);
                            // 문자열로 감싸진 JSON 배열의 따옴표 제거
                            String injectedMessage = message.replace("}]\"}", "}]}").replace(":\"[{", ":[{");
                            // After unwrapping, for example ...:"[{...}]"} becomes ...:[{...}]},
                            // and only when the array is the last member before a closing brace.
                            // The message then sits inside single quotes, so toJsStringContent
                            // escapes anything that could end the literal.
                            String url = "javascript:" + mCompletionCallback + "('" + toJsStringContent(injectedMessage) + "');";
                            Logger.debug(TAG, url);
                            mWebView.loadUrl(url);
                        }
                    }
                });
            }
        }

        @Override
        public void onError(final int errorCode) {
            if (mErrorCallback != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // errorCode is an int, so it goes in as a numeric argument with no
                        // escaping.
                        String url = "javascript:" + mErrorCallback + "(" + errorCode + ");";
                        Logger.error(TAG, url);
                        mWebView.loadUrl(url);
                    }
                });
            }
        }
    };

    public WebViewInterface(WebView webView, Activity activity, String strDeviceInfo, String channelBindings, boolean isExplicit) {
        mWebView = webView;
        mActivity = activity;
        // The origin is captured once here and attached to checkPolicy and processUAFOperation
        // requests; later navigation does not update it.
        mOrigin = webView.getOriginalUrl();
        mDeviceInfo = strDeviceInfo;
        mChannelBindings = channelBindings;
        mIsExplicit = isExplicit;
    }

    public WebViewInterface(WebView webView, Activity activity, String strDeviceInfo, String channelBindings) {
        mWebView = webView;
        mActivity = activity;
        mOrigin = webView.getOriginalUrl();
        mDeviceInfo = strDeviceInfo;
        mChannelBindings = channelBindings;
    }

    private static String toJsStringContent(String value) {
        // The 16 spare characters leave room for a few escapes, each of which adds five
        // characters.
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04X", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static WebViewInterface
    getInstance(WebView webView, Activity activity, String strDeviceInfo, String channelBindings) {

        // Returns null when either the activity or the WebView is null; instances made here always
        // have mIsExplicit false.
        return ((activity != null) && (webView != null)) ?
                new WebViewInterface(webView, activity, strDeviceInfo, channelBindings) : null;
    }

    /**
     * FIDO Client
     * <p/>
     * <ul>
     * <li>Discover</li>
     * <li>CheckPolicy</li>
     * <li>ProcessUAFOperation(Reg/Auth/Dereg)</li>
     * </ul>
     */

    @JavascriptInterface
    public void checkPolicy(String message, String callback) { //JS에서 호출됨

        Logger.debug(TAG, "checkPolicy message: " + message + ", cb: " + callback);

        mErrorCallback = callback;

        AuthenticateOperation op;
        op = (AuthenticateOperation) OperationFactory.newAuthenticateOperation(mActivity, message, mOperationCallback, mIsExplicit);
        op.setOrigin(mOrigin);
        mOperation = op;
        // Code 0 is what setResult will expect for this request's reply.
        mRequestCode = 0;
        op.setRequestCode(mRequestCode).execute();
    }

    @JavascriptInterface
    public void discover(String completionCallback, String errorCallback) { //JS에서 호출됨

        Logger.debug(TAG, "discover completionCallback: " + completionCallback + ", errorCallback: " + errorCallback);

        mCompletionCallback = completionCallback;
        mErrorCallback = errorCallback;

        mRequestCode = 1;
        mOperation = OperationFactory.newDiscoverOperation(mActivity, mOperationCallback, mIsExplicit);
        mOperation.setRequestCode(mRequestCode).execute();
    }


    @JavascriptInterface
    public String getDeviceInfo() { //JS에서 호출됨
        return mDeviceInfo;
    }

    @JavascriptInterface //JS에서 호출됨
    public void processUAFOperation(String operation, String username, String message, String completionCallback, String errorCallback) {
        Logger.debug(TAG, "processUAFOperation message: " + message + ", completionCallback: " + completionCallback
                            + ", errorCallback: " + errorCallback);

        mCompletionCallback = completionCallback;
        mErrorCallback = errorCallback;

        DeregisterOperation dereg = OperationFactory.newDeregisterOperation(
                mActivity, message, mChannelBindings, mOperationCallback, mIsExplicit);
        dereg.setUserName(username);
        dereg.setOrigin(mOrigin);

        mOperation = dereg;

        // Reg, Auth and Dereg map to codes 2, 3 and 5. Any other name leaves mRequestCode at its
        // previous value, and a null operation throws NullPointerException from the switch.
        switch (operation) {
            case "Reg":
                mRequestCode = UafIntentType.CHECK_POLICY;
                break;
            case "Auth":
                mRequestCode = UafIntentType.CHECK_POLICY_RESULT;
                break;
            case "Dereg":
                mRequestCode = UafIntentType.UAF_OPERATION_RESULT;
                break;
        }
        mOperation.setRequestCode(mRequestCode).execute();
    }



    @JavascriptInterface
    public void notifyUAFResult(int errorCode, String message) { //JS에서 호출됨
        Logger.debug(TAG, "notifyUAFResult responseCode: " + errorCode + ", uafResponse: " + message);

        mOperation = OperationFactory.newNotifyOperation(mActivity, message, errorCode, mIsExplicit);
        mRequestCode = UafIntentType.UAF_OPERATION_COMPLETION_STATUS;
        mOperation.setRequestCode(mRequestCode).execute();
    }



    // return Result
    public boolean setResult(int requestCode, int resultCode, Intent data) {

        // Refuses results whose code differs from the latest request's code, so replies to
        // requests replaced by a newer call are dropped.
        if (mRequestCode != requestCode) {
            Logger.warn(TAG, "requestCode:" + requestCode + " is invalid");
            return false;
        }

        if (data == null || !data.hasExtra("UAFIntentType")) {
            Logger.warn(TAG, "data is invalid");
            return false;
        }

        // Returns true once the Intent is forwarded; interpreting the result is left to the
        // operation.
        mOperation.setResult(requestCode, resultCode, data);

        return true;
    }
}
