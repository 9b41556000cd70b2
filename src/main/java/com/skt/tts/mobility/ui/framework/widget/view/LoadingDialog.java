package com.skt.tts.mobility.ui.framework.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.mobility.ui.framework.webview.LoadingAnimationView;

/**
 * Transparent dialog with the spinning loading animation in the middle of the screen.
 */
public class LoadingDialog extends Dialog {

    /**
     * Height of the title bar that applyTitleBarMargin keeps clear, in dp.
     */
    public static final float TITLE_BAR_HEIGHT_DP = 56.0f;

    public LoadingAnimationView loadingView;
    public boolean dimBackground = true;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingView = new LoadingAnimationView(context, null);
        setContentView(loadingView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDimBackground(dimBackground);
    }

    /**
     * Style 0 centres the animation on the whole screen; any other style moves it down by the
     * title bar so the bar stays visible above it.
     */
    public void applyTitleBarMargin(int style) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.y = style == 0 ? 0 : DisplayUtils.dpToPx(getContext(), TITLE_BAR_HEIGHT_DP) / 2;
        window.setAttributes(params);
    }

    public void setDimBackground(boolean dim) {
        dimBackground = dim;
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (dim) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void show() {
        super.show();
        loadingView.startLoading();
    }

    @Override
    public void dismiss() {
        loadingView.clearAnimation();
        super.dismiss();
    }
}
