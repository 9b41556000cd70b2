/*
 * Feeds WebView loading progress, scaled by 100, into the progress bar of SSOWebView views, and
 * leaves JavaScript dialogs to the default handling.
 */
package app.http;

import android.content.Context;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import tid.sktelecom.ssolib.http.SSOWebView;

/**
 * Client for SSOWebView to update progress bar.
 * 
 */
public class ProgressChromeClient extends WebChromeClient {

	/**
	 * The context is not used.
	 */
	public ProgressChromeClient(Context context) {
		super();
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (view instanceof SSOWebView) {
			SSOWebView sso = (SSOWebView) view;
			if (sso.progressBar != null) {
				// Progress from 0 to 100 is multiplied by 100, e.g. 45 becomes 4500; views without
				// a bar and other WebView types are skipped.
				sso.progressBar.setProgress(newProgress * 100);
			}
		}

		// The scaled value, not the raw one, is passed on to the default handler.
		super.onProgressChanged(view, newProgress * 100);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		return super.onJsAlert(view, url, message, result);
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		return super.onJsConfirm(view, url, message, result);
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}
}
