/*
 * Turns a WebView SSL certificate error into a cancelable confirmation dialog whose choice
 * resolves the pending SslErrorHandler: continue proceeds, while cancel or dismissal cancels.
 */
package com.skt.tts.commonlib.transport.webview;

import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.skt.tts.commonlib.R;

import androidx.appcompat.app.AlertDialog;

public class SslErrorHelper {

    public static void showSslErrorDialog(WebView webView, final SslErrorHandler handler, SslError error) {
        Context context = webView.getContext();
        if (context != null) {
            // The title is formatted with the primary error's integer constant as its argument.
            String title = context.getString(R.string.ssl_error_title, error.getPrimaryError());
            String message;
            // Only expired, untrusted and invalid certificates get specific text; every other
            // primary error, such as a hostname mismatch or a not-yet-valid certificate, falls to
            // the default message.
            switch (error.getPrimaryError()) {
                case SslError.SSL_EXPIRED:
                    message = context.getString(R.string.ssl_error_message_expired_ssl);
                    break;
                case SslError.SSL_UNTRUSTED:
                    message = context.getString(R.string.ssl_error_message_untrusted_ssl);
                    break;
                case SslError.SSL_INVALID:
                    message = context.getString(R.string.ssl_error_message_invalid_ssl);
                    break;
                default:
                    message = context.getString(R.string.ssl_error_message_default);
                    break;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            // The reason is concatenated directly with the keep-going question, so any separator
            // between them must live in the string resources.
            builder.setMessage(message + context.getString(R.string.ask_keep_going));

            builder.setPositiveButton(R.string.keep_going, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            // A back press or outside touch, allowed by setCancelable(true), closes the dialog
            // without a button and lands here, rejecting the certificate.
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    handler.cancel();
                }
            });
            builder.setCancelable(true);
            builder.show();
        }
    }
}
