// Stands in for the SSO client SDK's sign-in web view (tid.sktelecom.ssolib.http.SSOWebView), which
// the SDK jar ships and the tree lacks. SsoWebViewClient and ProgressChromeClient drive its progress
// bar and timeout; the sign-in page reports through the "ssoBridge" JavaScript object, and every
// outcome goes to callback.handleResult.
package tid.sktelecom.ssolib.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.http.ProgressChromeClient;
import app.http.SsoWebViewClient;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.DefaultConstants.WebViewProcessType;

public class SSOWebView extends WebView {

	public interface WebViewCallback {
		void handleResult(WebViewProcessType type, Object value);
	}

	public ProgressBar progressBar;
	public Handler timeoutHandler;
	public Runnable timeoutTask;
	public WebViewCallback callback;

	@SuppressLint("SetJavaScriptEnabled")
	public SSOWebView(Context context, ProgressBar progressBar, WebViewCallback callback) {
		super(context);
		this.progressBar = progressBar;
		this.callback = callback;
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		setWebViewClient(new SsoWebViewClient());
		setWebChromeClient(new ProgressChromeClient(context));
		addJavascriptInterface(new Bridge(), "ssoBridge");
		if (progressBar != null) {
			progressBar.setMax(10000);
		}
	}

	/** Posts the query to the url and reports a connection error when no page has finished in time. */
	public void postWithTimeout(String url, String query) {
		timeoutHandler = new Handler(Looper.getMainLooper());
		timeoutTask = new Runnable() {
			@Override
			public void run() {
				stopLoading();
				report(WebViewProcessType.WEBVIEW_MAIN_CONNECTION_ERROR, null);
			}
		};
		timeoutHandler.postDelayed(timeoutTask, DefaultConstants.timeoutMillis);
		postUrl(url, query == null ? new byte[0] : query.getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	private void report(final WebViewProcessType type, final Object value) {
		post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					WebViewCallback target = callback;
					if (type != WebViewProcessType.WEBVIEW_MAIN_PROCSS) {
						callback = null;
					}
					target.handleResult(type, value);
				}
			}
		});
	}

	/** What the sign-in page calls. */
	public class Bridge {
		/** The sign-in result, a JSON object of strings. */
		@JavascriptInterface
		public void loginResult(String json) {
			report(WebViewProcessType.WEBVIEW_MAIN_LOGIN_RESULT, json);
		}

		@JavascriptInterface
		public void close() {
			report(WebViewProcessType.WEBVIEW_MAIN_CLOSE, null);
		}
	}
}
