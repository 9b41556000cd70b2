/*
 * Drives an SSOWebView's progress bar and load timeout from page events, and reports connection
 * and SSL failures through the view's callback. A page start shows the bar. A page finish, a load
 * error or an SSL error cancels the pending timeoutTask and hides the bar. Each failure is
 * reported at most once per callback, because the callback is cleared after its first use. Other
 * WebView types get only the default behaviour, plus the cache clearing on page finish.
 */
package app.http;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.http.SSOWebView;

/**
 * SSO 에서 인증 및 가입을 처리하는 웹뷰의 이벤트 클라이언트
 *
 */
public class SsoWebViewClient extends WebViewClient {
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return super.shouldOverrideUrlLoading(view, url);
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		//timeout handler check
		if(view instanceof SSOWebView) {
			SSOWebView ssoWebView = (SSOWebView) view;
			if(ssoWebView.timeoutHandler!=null) {
				SsoLogger.logDebug("remove handler runnable");
				// Removing the task keeps the timeout from firing after the page has loaded.
				ssoWebView.timeoutHandler.removeCallbacks(ssoWebView.timeoutTask);
			}

			//change progress and hide
			if (ssoWebView.progressBar != null) {
				// Reset to 0 so the next load starts from an empty bar.
				ssoWebView.progressBar.setProgress(0);
				ssoWebView.progressBar.setVisibility(View.INVISIBLE);
			}
		}

		// Runs for every finished page and clears the whole cache, disk files included.
		view.clearCache(true);

		super.onPageFinished(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		if(view instanceof SSOWebView) {
			SSOWebView sso = (SSOWebView) view;
			//show progress bar
			if (sso.progressBar != null) {
				sso.progressBar.setVisibility(View.VISIBLE);
			}
		}

		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
		super.onReceivedHttpAuthRequest(view, handler, host, realm);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		//timeout handler check
		if(view instanceof SSOWebView) {
			SSOWebView ssoWebView = (SSOWebView) view;
			if(ssoWebView.timeoutHandler!=null) {
				SsoLogger.logDebug("remove handler runnable");
				ssoWebView.timeoutHandler.removeCallbacks(ssoWebView.timeoutTask);
			}

			//hide progress bar
			if (ssoWebView.progressBar != null) {
				ssoWebView.progressBar.setVisibility(View.INVISIBLE);
			}

			// The callback is cleared after reporting so later errors in the same load are not
			// reported again; loading is stopped only in this first-report case.
			if(ssoWebView.callback != null) {
				ssoWebView.callback.handleResult(DefaultConstants.WebViewProcessType.WEBVIEW_MAIN_CONNECTION_ERROR, null);
				ssoWebView.callback = null;
				view.stopLoading();
			}
		}

		super.onReceivedError(view, errorCode, description, failingUrl);
		SsoLogger.logDebug("errorCode=" + errorCode + ", description=" + description + ", failingUrl=" + failingUrl);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		if(view instanceof SSOWebView) {
			SSOWebView ssoWebView = (SSOWebView) view;
			//timeout handler check
			if(ssoWebView.timeoutHandler!=null) {
				SsoLogger.logDebug("remove handler runnable");
				ssoWebView.timeoutHandler.removeCallbacks(ssoWebView.timeoutTask);
			}

			//hide progress bar
			if (ssoWebView.progressBar != null) {
				ssoWebView.progressBar.setVisibility(View.INVISIBLE);
			}

			// The SSL failure is reported once; handler.cancel then aborts the load rather than
			// proceeding past the certificate error.
			if (ssoWebView.callback != null) {
				ssoWebView.callback.handleResult(DefaultConstants.WebViewProcessType.WEBVIEW_MAIN_SSL_VERIFY_FAIL, null);
				ssoWebView.callback = null;
			}
			handler.cancel();
		} else {
			// Views other than SSOWebView get the default SSL error handling.
			super.onReceivedSslError(view, handler, error);
		}
	}

	@Override
	public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
		super.onReceivedLoginRequest(view, realm, account, args);
	}
}
