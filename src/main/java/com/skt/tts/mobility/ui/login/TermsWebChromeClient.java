/*
 * Replaces the page's JavaScript alert and confirm boxes with CommonAlertDialog and settles the
 * waiting JsResult from the dialog's buttons.
 */
package com.skt.tts.mobility.ui.login;

import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;

public class TermsWebChromeClient extends WebChromeClient {

    @Override
    public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {

        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(view.getContext());
        builder.setMessage(message);
        builder.setPositiveRes(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });

        builder.show();
        // Returning true tells the WebView the alert is handled here, so it shows no dialog of its
        // own; the page's script stays blocked until result.confirm is called.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(view.getContext());

        builder.setTitle("메세지");
        builder.setMessage(message);
        builder.setPositiveRes(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });

        // Cancel maps to result.cancel, so the page's confirm() returns false, while OK makes it
        // return true.
        builder.setNegativeRes(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });

        builder.show();
        return true;
    }
}
