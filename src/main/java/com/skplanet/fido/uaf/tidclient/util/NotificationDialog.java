/*
 * Builds a dialog with no title bar and full width from the dialog_notification layout, and
 * exposes its title, content and two button views. The constructor inflates the layout once.
 * setTitle, setContent, setCancelButton and setSubmitButton then fill in and reveal only the parts
 * the caller needs. Each button dismisses the dialog first and then runs the caller's listener, if
 * one was given.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import tid.sktelecom.ssolib.R;

public class NotificationDialog extends Dialog {
    public TextView titleView, contentView, submitView, cancelView;

    public NotificationDialog(Context context) {
        // A theme of 0 lets Dialog fall back to its default theme.
        this(context, 0);
    }

    public NotificationDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    private void initViews() {
        // requestFeature must run before setContentView, or Android throws, so these steps must
        // stay in this order.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_notification);

        // The width is changed after the content is set, so the window spans the full screen
        // width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        titleView = (TextView) findViewById(R.id.dialogTitle);
        contentView = (TextView) findViewById(R.id.dialogContent);
        submitView = (TextView) findViewById(R.id.submit);
        cancelView = (TextView) findViewById(R.id.cancel);
    }

    /**
     * The null check skips the update when the layout has no view with the matching id.
     */
    public void setContent(String content) {
        if (null != contentView) {
            contentView.setText(content);
        }
    }

    /**
     * Makes the cancel button visible; a click dismisses the dialog before calling
     * onClickListener, which may be null so the button only closes the dialog.
     */
    public void setCancelButton(String text, final View.OnClickListener onClickListener) {
        if (null != cancelView) {
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setText(text);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (null != onClickListener) {
                        onClickListener.onClick(view);
                    }
                }
            });
        }
    }

    /**
     * This overload takes a String, so a String argument selects it over
     * Dialog.setTitle(CharSequence); it shows the title view and hides emptyView.
     */
    public void setTitle(String title) {
        if (null != titleView) {
            titleView.setVisibility(View.VISIBLE);
            findViewById(R.id.emptyView).setVisibility(View.GONE);
            titleView.setText(title);
        }
    }

    /**
     * Works like setCancelButton but for the submit view; calling either setter again replaces the
     * earlier listener.
     */
    public void setSubmitButton(String text, final View.OnClickListener onClickListener) {
        if (null != submitView) {
            submitView.setVisibility(View.VISIBLE);
            submitView.setText(text);
            submitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (null != onClickListener) {
                        onClickListener.onClick(view);
                    }
                }
            });
        }
    }
}
