/*
 * Routes URLs raised by a web view to a handler chosen by scheme. Web links open in the browser;
 * intent, market and mailto URIs are parsed into intents and started; tel opens the dialer; and
 * ptrans URIs become in-app commands or deep links. parseIntent is shared by the intent, market
 * and mailto paths and strips the explicit target and the URI-grant flags before any launch. Most
 * launches catch ActivityNotFoundException and report it to Crashlytics instead of crashing.
 */
package com.skt.tts.mobility.ui.framework.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.transport.webview.IWebViewCommandDispatcher;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.ui.framework.navigator.DeepLinkHelper;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CommonWebViewCommandDispatcher implements IWebViewCommandDispatcher {

    /**
     * Used to start activities and, for ptrans close and home commands, cast to WebViewActivity,
     * so it must be that activity when such commands arrive.
     */
    public Context context;

    public CommonWebViewCommandDispatcher(Context context) {
        this.context = context;
    }

    /**
     * Returns true when the scheme was handled here and false for any other scheme, which leaves
     * the URL to the caller. Only the http check ignores case: "HTTPS" matches, but "TEL" or
     * "Intent" fall through to false.
     */
    @Override
    public boolean dispatchUrl(Uri uri) {
        String scheme = uri.getScheme();

        if (scheme.toLowerCase().startsWith("http")) {
            openInBrowser(uri);
            return true;
        } else if (scheme.equals("intent")) {
            openIntentUri(uri);
            return true;
        } else if (scheme.startsWith("tel")) {
            openDialer(uri);
            return true;
        } else if (scheme.equals("mailto")) {
            openMailto(uri);
            return true;
        } else if (scheme.startsWith("market")) {
            openMarket(uri);
            return true;
        } else if (scheme.startsWith("ptrans")) {
            handlePtransUri(uri);
            return true;
        } else {
            return false;
        }
    }

    public final void openMailto(Uri uri) {
        Intent preferredIntent = parseIntent(uri);
        if (preferredIntent == null) {
            return;
        }
        try {
            context.startActivity(preferredIntent);
        } catch (ActivityNotFoundException e) {
            Crashlytics.recordException(e);
        }
    }

    public final void openInBrowser(Uri uri) {
        try {
            Intent preferredIntent = new Intent(Intent.ACTION_VIEW);
            preferredIntent.setData(uri);
            preferredIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(preferredIntent);
        } catch (ActivityNotFoundException e) {
            Crashlytics.recordException(e);
        }
    }

    /**
     * Starts the parsed intent only if some activity resolves it with MATCH_DEFAULT_ONLY as a
     * browsable target. Otherwise it opens the store details page for the intent's package, and it
     * does nothing when the intent names no package.
     */
    public final void openIntentUri(Uri uri) {
        Intent preferredIntent = parseIntent(uri);
        if (preferredIntent == null) {
            return;
        }
        preferredIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        PackageManager pacMana = context.getPackageManager();
        ResolveInfo resolveInfo = pacMana.resolveActivity(preferredIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo != null) {
            context.startActivity(preferredIntent);
        } else {
            String aPackage = preferredIntent.getPackage();
            if (aPackage == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + aPackage));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Crashlytics.recordException(e);
            }
        }
    }


    public final void openMarket(Uri uri) {
        Intent preferredIntent = parseIntent(uri);

        if (preferredIntent != null) {
            try {
                context.startActivity(preferredIntent);
            } catch (ActivityNotFoundException e) {
                Crashlytics.recordException(e);
            }
        }
    }

    public final void handlePtransUri(Uri uri) {
        String command = uri.getSchemeSpecificPart();
        if (TextUtils.isEmpty(command)) {
            return;
        }

        /**
         * Parse Query parameters
         */
        Set<String> paramKeySet = uri.getQueryParameterNames();
        Map<String, String> params = new HashMap<>();

        if ((paramKeySet != null) && (!paramKeySet.isEmpty())) {
            for (String key : paramKeySet) {
                String value = uri.getQueryParameter(key);
                params.put(key, value);
            }
        }

        String eventStr = command.replaceAll("//", "");

        /**
         * remove parameter from command uri
         */
        if ((paramKeySet != null) && (!paramKeySet.isEmpty()) && (eventStr.indexOf('?') >= 0)) {
            eventStr = eventStr.substring(0, eventStr.indexOf('?'));
        }

        if (eventStr.length() > 0) {
            if (eventStr.startsWith("close")) {
                ((WebViewActivity) context).finishWithResult(true, params);
            } else if (eventStr.equalsIgnoreCase("home")) {
                ((WebViewActivity) context).navigateToHome();
            } else {
                try {
                    //webview 에서 호출되는 ptrans 에 대한 처리
                    DeepLinkHelper.handleDeepLink(context, uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void openDialer(Uri uri) {
        // dialer 앱 호출 intent 생성
        Intent dialerIntent = new Intent(Intent.ACTION_DIAL, uri);
        // 앱 호출
        try {
            context.startActivity(dialerIntent);
        } catch (ActivityNotFoundException e) {
            Crashlytics.recordException(e);
        }
    }

    /**
     * Returns null when the URI cannot be parsed as an intent. Clearing the component and selector
     * leaves the intent to be resolved by its action, data and categories, and the mask drops the
     * read, write, persistable and prefix URI-grant flags.
     */
    public final Intent parseIntent(Uri uri) {
        Intent intent;
        try {
            intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags()
                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        } catch (URISyntaxException e) {
            LogEx.errorWithThrowable("CommonWebViewCommandDispatcher", "getPreferIntent Excetion ", e);
            intent = null;
        }
        return intent;
    }
}
