// Stands in for the SSO client SDK's screen (tid.sktelecom.ssolib.SSOActivity), which the SDK jar
// ships and the tree lacks. LayoutType.WEBVIEW posts the request to the SSO host's page in an
// SSOWebView and hands the page's result to SSOInterface.pendingCallback ("OK" + JSON, "CANCEL",
// "FAIL", "SSL_VERIFY_FAIL"); LayoutType.SELECT_ACCOUNT lists the accounts kept on the device and
// answers "SELECTID" + login id, "NEWID", "ID_PW_LOGIN", "NO TOKENS" or "CANCEL".
package tid.sktelecom.ssolib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.DefaultConstants.WebViewProcessType;
import tid.sktelecom.ssolib.http.SSOWebView;
import tid.sktelecom.ssolib.model.SSOToken;

/**
 * The "layout" extra picks the account list or, by default, the web view. Every outcome passes
 * through report. Its reported flag lets only the first call reach the shared static
 * SSOInterface.pendingCallback, and then the screen finishes. Back first steps through the web
 * history. onDestroy answers CANCEL when the screen is finishing without having answered. An empty
 * or null token list answers NO TOKENS before any view is added.
 */
public class SSOActivity extends Activity {

	public enum LayoutType {
		SELECT_ACCOUNT(1), WEBVIEW(2);

		private final int value;

		LayoutType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public SSOWebView webView;
	private boolean reported = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ssolib_activity_sso_request);
		ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

		int layout = getIntent().getIntExtra("layout", LayoutType.WEBVIEW.getValue());
		if (layout == LayoutType.SELECT_ACCOUNT.getValue()) {
			showAccounts(root);
		} else {
			showWebView(root);
		}
	}

	private void showWebView(ViewGroup root) {
		ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
		root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		webView = new SSOWebView(this, progressBar, new SSOWebView.WebViewCallback() {
			@Override
			public void handleResult(WebViewProcessType type, Object value) {
				switch (type) {
				case WEBVIEW_MAIN_LOGIN_RESULT:
					report("OK", (String) value);
					break;
				case WEBVIEW_MAIN_CONNECTION_ERROR:
					report("FAIL", null);
					break;
				case WEBVIEW_MAIN_SSL_VERIFY_FAIL:
					report("SSL_VERIFY_FAIL", null);
					break;
				case WEBVIEW_MAIN_CLOSE:
					report("CANCEL", null);
					break;
				default:
					break;
				}
			}
		});
		root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// Like HttpRequester, a path is taken relative to the SSO host.
		String url = getIntent().getStringExtra("url");
		if (url != null && !url.startsWith("http")) {
			url = DefaultConstants.getHostUrl() + url;
		}
		webView.postWithTimeout(url, getIntent().getStringExtra("parameter"));
	}

	private void showAccounts(ViewGroup root) {
		ArrayList<SSOToken> tokens = SSOInterface.getDBHandler(this).getAllTokens();
		if (tokens == null || tokens.isEmpty()) {
			report("NO TOKENS", null);
			return;
		}
		TextView title = new TextView(this);
		title.setText(getIntent().getStringExtra("app_name"));
		root.addView(title);
		for (final SSOToken token : tokens) {
			Button account = new Button(this);
			account.setText(token.getLoginID());
			account.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					report("SELECTID", token.getLoginID());
				}
			});
			root.addView(account);
		}
		Button newId = new Button(this);
		newId.setText("+");
		newId.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				report("NEWID", null);
			}
		});
		root.addView(newId);
		if (getIntent().getBooleanExtra("isIdPwLogin", false)) {
			Button idPw = new Button(this);
			idPw.setText("ID/PW");
			idPw.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					report("ID_PW_LOGIN", null);
				}
			});
			root.addView(idPw);
		}
	}

	/** Answers the pending request once and closes the screen. */
	public void report(String resultCode, String value) {
		if (reported) {
			return;
		}
		reported = true;
		SSOInterface.SsoCallback callback = SSOInterface.pendingCallback;
		if (callback != null) {
			callback.onSsoResult(resultCode, value);
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
			return;
		}
		report("CANCEL", null);
	}

	@Override
	protected void onDestroy() {
		if (!reported && isFinishing()) {
			report("CANCEL", null);
		}
		if (webView != null) {
			webView.destroy();
		}
		super.onDestroy();
	}
}
