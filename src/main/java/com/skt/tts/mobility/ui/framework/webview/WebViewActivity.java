/*
 * Abstract base screen that shows one web page in a WebView under a title bar, with subclasses
 * supplying the title text and a fallback URL. onCreate binds the layout, hides the title bar and
 * runs initialize. initialize reads the URL from the intent, sets the title, configures the
 * WebView and wires a WebViewEventRelay with this activity as both listener and dispatcher. It
 * also registers the "tts" JavaScript bridge, and the first load is posted to run afterwards.
 * Page-start callbacks open a delayed loading dialog that page finish, errors and JS dialogs
 * close, and the page can close the screen through the bridge.
 */
package com.skt.tts.mobility.ui.framework.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityWebViewBinding;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.transport.webview.IWebViewCommandDispatcher;
import com.skt.tts.commonlib.transport.webview.IWebViewEventListener;
import com.skt.tts.commonlib.transport.webview.WebViewEventRelay;
import com.skt.tts.commonlib.utils.DeviceUtils;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.transport.webview.WebViewCookieLoader;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.utils.PhoneUtils;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.LoadingDialog;
import com.skt.tts.mobility.ui.home.presenter.VersionChecker;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewActivity extends CommonUseCaseActivity implements IWebViewEventListener, IWebViewCommandDispatcher {

    public ActivityWebViewBinding binding;

    /**
     * Created in initialize and released in onDestroy; onDestroy uses it without a null check, so
     * initialize must have run.
     */
    public WebViewEventRelay eventRelay;

    /**
     * Null until set from the "extra_key_url" intent extra or by a non-empty setContentUrl call;
     * getContentUrl falls back to getDefaultUrl while it is null.
     */
    public String contentUrl;
    /**
     * Reset by refreshData on each page start and read by hideProgress to measure how long the
     * load took.
     */
    public long loadStartTime = 0;
    /**
     * Non-null from a page start until hideProgress runs; while it is non-null, refreshData reuses
     * it instead of building another dialog.
     */
    public LoadingDialog pageLoadingDialog;

    public class CommonJavascriptInterface {
        @JavascriptInterface
        public void customScheme(String jsonString) {
            if (!ValidationUtils.isNotEmpty(jsonString)) return;

            LogEx.debug("tts", " customCommand jsonString =" + jsonString);
            try {
                JSONObject json = new JSONObject(jsonString);

                // optString yields "" when "cmd" is missing, so absent or unknown commands match
                // no branch and are ignored.
                String command = json.optString("cmd");

                if ("close".equals(command)) {
                    // force=true skips WebView back navigation and finishes with RESULT_OK and no
                    // extras.
                    finishWithResult(true, null);
                } else if ("eventLog".equals(command)) {
                    JSONObject jsonObject1  = json.optJSONObject("params");

                    if (jsonObject1 != null) {
                        String actionStr = jsonObject1.optString("actionId");
                        String pageIdStr = jsonObject1.optString("pageId");

                        // Example: params {"pageId":"p1"} logs a page view for p1, while
                        // {"pageId":"p1","actionId":"a2"} logs event a2 on page p1; a missing
                        // params object logs nothing.
                        if (ValidationUtils.isEmpty(actionStr)) {
                            AnalyticsTool.trackPageAll(pageIdStr);
                        } else {
                            AnalyticsTool.trackEventAll(pageIdStr, actionStr);
                        }
                    }
                } else if ("toast".equals(command)) {
                    JSONObject jsonObject1  = json.optJSONObject("params");
                    if (jsonObject1 != null) {
                        // getString throws when "message" is absent; the catch below swallows
                        // that, so no toast appears.
                        String msg = jsonObject1.getString("message");
                        if (ValidationUtils.isNotEmpty(msg)) {
                            CommonToast.showShort(WebViewActivity.this, msg);
                        }
                    }
                }

            } catch (JSONException e) {
                // Malformed JSON or a missing toast message only prints a stack trace; the page
                // gets no error back.
                e.printStackTrace();
            }
        }
    }

    /**
     * Called on each page start. The dialog is built once per load cycle: hideProgress clears the
     * field, so the next start builds a fresh one. Cancelling the dialog, which is cancelable,
     * stops the load and closes the screen.
     */
    @Override
    public void refreshData() {
        if (this.pageLoadingDialog == null) {
            this.pageLoadingDialog = new LoadingDialog(this);
            this.pageLoadingDialog.setDimBackground(false);
            this.pageLoadingDialog.setCancelable(true);
            this.pageLoadingDialog.setCancelable(true);
            this.pageLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    binding.webView.stopLoading();
                    finish();
                }
            });
            // The show is deferred 500 ms and re-checks the field, so a page that finishes within
            // half a second never shows the dialog, because hideProgress has already cleared it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pageLoadingDialog != null) pageLoadingDialog.show();
                }
            }, 500);
        }
        // Runs on every page start, even when a dialog already exists, so the measured time covers
        // only the latest start.
        loadStartTime = System.currentTimeMillis();
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object javascriptObject, String name) {
        this.binding.webView.addJavascriptInterface(javascriptObject, name);
    }

    public Uri buildAuthenticatedUri(String uri) {
        return Uri.parse(uri)
                .buildUpon()
                .appendQueryParameter("__accessToken", UseCasePreference.getAccessToken())
                .appendQueryParameter("__userId", Long.toString(UseCasePreference.getUserId()))
                .appendQueryParameter("__deviceId", StatusRepository.refreshDeviceId())
                .appendQueryParameter("__carrierType", PhoneUtils.getCarrierCode(this))
                .appendQueryParameter("__appVersion", VersionChecker.getAppVersion(this))
                .build();
    }

    /**
     * Runs on the UI thread so it can be called from the JavaScript bridge thread. Without force,
     * a WebView that has history goes back one page and the activity stays open. Otherwise each
     * map entry becomes a string extra on the result intent; a null or empty map still returns
     * RESULT_OK with an empty intent.
     */
    public void finishWithResult(final boolean force, final Map<String, String> resultMap) {
        runOnUiThread(() -> {
            if (force == false && binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                Intent i = new Intent();

                if (resultMap != null && !resultMap.isEmpty()) {
                    Iterator iterator = resultMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        i.putExtra(key, resultMap.get(key));
                    }
                }

                setResult(Activity.RESULT_OK, i);
                finish();
                DisplayUtils.applyLeftInTransition(WebViewActivity.this);
                DeviceUtils.hideKeyboard(WebViewActivity.this);
            }
        });
    }

    /**
     * Posts to the UI thread so callers on other threads, such as the JavaScript bridge, can use
     * it.
     */
    public void navigateToHome() {
        runOnUiThread(() -> Navigator.getNavigator().openHomeTab(1));
    }

    /**
     * Returns true, marking the URL as consumed, only while the activity is finishing; otherwise
     * false, so this dispatcher takes no action on it.
     */
    @Override
    public boolean dispatchUrl(Uri url) {
        if (isFinishing()) return true;

        return false;
    }

    public String getContentUrl() {
        if (this.contentUrl != null)
            return this.contentUrl;
        else
            return getDefaultUrl();
    }

    /**
     * Sets the same five parameters as buildAuthenticatedUri, but on an empty builder, so the
     * string holds only the encoded query, with no scheme, host or path.
     */
    public String buildAuthQuery() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("__accessToken", UseCasePreference.getAccessToken());
        builder.appendQueryParameter("__userId", Long.toString(UseCasePreference.getUserId()));
        builder.appendQueryParameter("__deviceId", StatusRepository.refreshDeviceId());
        builder.appendQueryParameter("__carrierType", PhoneUtils.getCarrierCode(this));
        builder.appendQueryParameter("__appVersion", VersionChecker.getAppVersion(this));
        return builder.toString();
    }

    /**
     * Fills the title only while the title text is empty, so a non-empty value from getTitleText,
     * set in applyTitle, takes precedence over the page's own title.
     */
    @Override
    public void onTitleReceived(String titleStr) {
        if (isFinishing()) return;

        if (TextUtils.isEmpty(binding.titleText.getText()))
            binding.titleText.setText(titleStr);
    }

    /**
     * Order matters: readUrlFromIntent needs binding, which onCreate sets first. Every step runs
     * before the posted loadContent, so the relay, both dispatchers, the bridge and the cookie
     * loader exist before the first page loads. The common dispatcher is added before this
     * activity's own.
     */
    public final void initialize() {
        readUrlFromIntent();
        applyTitle();
        configureWebSettings();
        this.eventRelay = new WebViewEventRelay(binding.webView);
        this.eventRelay.setEventListener(this);
        this.eventRelay.addCommandDispatcher(new CommonWebViewCommandDispatcher(this));
        this.eventRelay.addCommandDispatcher(this);
        this.addJavascriptInterface(new CommonJavascriptInterface(), "tts");
        new WebViewCookieLoader(this.binding.webView);
    }

    /**
     * LOAD_NO_CACHE fetches every resource from the network, and a text zoom of 100 keeps page
     * text from following the system font-size setting.
     */
    public final void configureWebSettings() {
        WebSettings webSettings = binding.webView.getSettings();

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setTextZoom(100);

        // Remote WebView debugging is turned on only for debuggable builds; the API exists from
        // KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ApplicationInfo appInfo = getApplicationInfo();
            if (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE))
                WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    @Override
    public void onPageFinished(String url) {
        hideProgress();
    }

    /**
     * A missing or empty extra leaves contentUrl null, so getDefaultUrl is used and
     * updateHeaderVisibility never runs, leaving the title bar hidden as onCreate set it.
     */
    public final void readUrlFromIntent() {
        String urlStr = getIntent().getStringExtra("extra_key_url");
        if (TextUtils.isEmpty(urlStr) == false) {
            this.contentUrl = urlStr;
            updateHeaderVisibility(urlStr);
        }
    }

    public abstract String getTitleText();

    /**
     * getTitleText returns String, so this resolves to the setTitle(String) overload below, which
     * writes to the layout's title text rather than the window title.
     */
    public final void applyTitle() {
        setTitle(getTitleText());
    }

    @Override
    public boolean shouldOverrideUrl(String urlStr) {
        return false;
    }

    @Override
    public boolean shouldInterceptUrl(String url) {
        return false;
    }

    /**
     * While finishing, the result is cancelled at once so page script is not left waiting on a
     * dialog that cannot be shown. Otherwise the loading dialog closes first, and OK confirms the
     * alert.
     */
    @Override
    public void onJsAlert(String message, final JsResult result) {
        if (isFinishing()) {
            result.cancel();
            return;
        }

        hideProgress();
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessage(message);
        builder.setOkButton(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                result.confirm();
            }
        });
        builder.show();
    }

    /**
     * Loads nothing when neither contentUrl nor getDefaultUrl provides a URL.
     */
    public void loadContent() {
        String url = getContentUrl();

        if(url == null) return;

        binding.webView.loadUrl(url);
    }

    /**
     * A null or empty argument keeps the previous URL. It affects the first load only if called
     * before the posted loadContent runs, for example from a subclass onCreate after
     * super.onCreate.
     */
    public void setContentUrl(String sUrl) {
        if(! TextUtils.isEmpty(sUrl))
            this.contentUrl = sUrl;
        if(StatusRepository.isActive()) {
            getClass().getSimpleName();
            String message = "contentUrl : " + contentUrl;
        }
    }

    public abstract String getDefaultUrl();

    public final void updateHeaderVisibility(String url) {
        if (ValidationUtils.isNotEmpty(url)) {
            Uri u = Uri.parse(url);
            if (u.isOpaque() == false) {
                String isHeader = u.getQueryParameter("header");
                if ("gone".equalsIgnoreCase(isHeader))
                    binding.titleLayout.setVisibility(View.GONE);
                else
                    binding.titleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same finishing guard as onJsAlert; OK confirms and Cancel cancels, so the page's confirm()
     * returns true or false.
     */
    @Override
    public void onJsConfirm(String message, final JsResult result) {
        if (isFinishing()) {
            result.cancel();
            return;
        }

        hideProgress();
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessage(message);
        builder.setOkButton(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                result.confirm();
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                result.cancel();
            }
        });
        builder.show();
    }

    /**
     * Ignored while finishing. A timeout gets its own message; every other error code shows the
     * generic connection-failure message.
     */
    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        if (isFinishing()) return;

        hideProgress();

        if (errorCode == WebViewClient.ERROR_TIMEOUT)
            CommonAlertDialog.showMessageRes(this, R.string.timeout_message);
        else
            CommonAlertDialog.showMessageRes(this, R.string.connect_fail_message);
    }

    /**
     * Clearing the field also stops a pending delayed show in refreshData and lets the next page
     * start build a new dialog.
     */
    @Override
    public void hideProgress() {
        if (this.pageLoadingDialog != null) {
            if (this.pageLoadingDialog.isShowing()) {
                this.pageLoadingDialog.dismiss();
            }
            this.pageLoadingDialog = null;
            String message = "Page loading spent : " + (System.currentTimeMillis() - this.loadStartTime);
        }
    }

    @Override
    public void onPageStarted(String str) {
        refreshData();
    }

    public void setTitle(String str) {
        this.binding.titleText.setText(str);
    }

    /**
     * Closes the screen directly, without WebView back navigation and without setting a result,
     * unlike finishWithResult(false, ...).
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Only the title_action view closes the screen; other ids are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_action:
                onBackPressed();
                break;
        }
    }

    /**
     * The title bar starts hidden and appears only when readUrlFromIntent finds a URL without
     * header=gone. loadContent is posted rather than called, so it runs after the whole onCreate
     * chain returns and a subclass can set contentUrl or add interfaces after super.onCreate.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        binding.titleLayout.setVisibility(View.GONE);

        initialize();

        new Handler().post(() -> loadContent());
    }

    /**
     * Dismissing the dialog here keeps it from outliving the activity window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        eventRelay.release();
        hideProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
