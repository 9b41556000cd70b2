/*
 * Shows a centred progress spinner in a dialog whose window is transparent and undimmed, and which
 * the user cannot cancel. Callers size it with updateHeight and show it with showLoading.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A see-through dialog with a spinner in its middle, shown while a list loads.
 */
public class LoadingPopup extends Dialog {

    public int height = 0;

    public LoadingPopup(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(activity);
        ProgressBar progressBar = new ProgressBar(activity);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // Not cancelable, so neither the back key nor an outside tap closes it; it stays up until
        // its owner dismisses it.
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * The popup's height in pixels; 0 or less makes it as tall as the screen.
     */
    public void updateHeight(int height) {
        this.height = height;
        if (getWindow() != null) {
            // Width always fills the screen, and a height of 0 or less falls back to MATCH_PARENT.
            // For example, 600 gives a 600 px tall window and 0 a full-height one.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void showLoading() {
        // Calling this while the popup is already showing does nothing, so repeated load starts
        // don't call show again.
        if (!isShowing()) {
            show();
        }
    }
}
