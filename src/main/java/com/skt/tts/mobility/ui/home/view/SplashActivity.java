/*
 * Splash screen view that shows the update, error and user-info-changed dialogs, and reports each
 * button tap to the presenter as a deep-link event. onCreate builds the presenter and runs the
 * application's lazy setup. Each onStart asks the presenter whether an update is required, and the
 * presenter answers through the ISplashView callbacks below. Only one dialog is tracked in
 * alertDialog: each show method dismisses the previous one first, and onStop dismisses it too.
 * Only showError hops onto the handler; the other callbacks touch views directly and so expect the
 * main thread.
 */
package com.skt.tts.mobility.ui.home.view;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySplashBinding;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.MobilityApplication;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.home.ISplashPresenter;
import com.skt.tts.mobility.ui.home.ISplashView;
import com.skt.tts.mobility.ui.home.presenter.SplashPresenter;

public class SplashActivity extends CommonUseCaseActivity implements ISplashView {

    private static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * Created by the no-argument constructor while the activity is constructed, so it posts to the
     * main looper; this lets showError be called from any thread.
     */
    private final Handler handler = new Handler();

    private ISplashPresenter presenter;

    /**
     * The one dialog currently tracked; each show method replaces it and dismissAlertDialog clears
     * it.
     */
    private CommonAlertDialog alertDialog;

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void showError(final String message) {

        // A finishing activity cannot host a new dialog, so the request is dropped.
        if (isFinishing()) {
            return;
        }

        handler.post(() -> {

            dismissAlertDialog();

            String showMessage = message;

            // A null or empty message falls back to the generic update-required text.
            if (TextUtils.isEmpty(showMessage)) {
                showMessage = getString(R.string.splash_alert_update_required);
            }

            alertDialog = CommonAlertDialog.newBuilder(this)
                    .setTitleRes(R.string.splash_alert_update_require_title)
                    .setMessage(showMessage)
                    .setPositiveRes(R.string.setting_update, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            presenter.onDeepLinkReceived("popup_majorupdate", "tap_update");

                            // Both buttons log the tap first; update then hands control to
                            // onSplashStart, while cancel closes this screen.
                            presenter.onSplashStart();
                        }
                    })
                    .setCancelButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            presenter.onDeepLinkReceived("popup_majorupdate", "tap_cancel");

                            SplashActivity.this.close();
                        }
                    }).show();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        LogEx.debug(TAG, "onCreate start");

        // The full-screen layout flag lets content draw under the status bar, and it is only
        // applied on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(systemUiVisibility);
        }

        // Assigned before super.onCreate, so the field is already non-null during that call.
        presenter = new SplashPresenter(this);

        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Called from the main thread, runOnUiThread runs the block at once, so lazyInitialize
        // finishes before onCreate returns.
        runOnUiThread(() -> {
            ((MobilityApplication) BaseApplication.getInstance()).lazyInitialize();
        });
        LogEx.debug(TAG, "onCreate end");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        LogEx.debug(TAG, "onStart start");

        runOnUiThread(() -> {
            // Runs on every start, including a return from the background, so the update check
            // repeats after each onStop.
            presenter.isUpdateRequired();
        });

        LogEx.debug(TAG, "onStart end");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Keeps a dialog from outliving the visible activity; the next onStart asks the presenter
        // again.
        dismissAlertDialog();
    }

    private void dismissAlertDialog() {
        // Only a dialog that is showing is dismissed and cleared; a reference to one that is
        // already hidden is kept.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void showUpdateDialog(final String appVersion, boolean neverShowAgain, String message) {

        if (isFinishing()) {
            return;
        }

        // Unlike showError, this runs synchronously, so the caller must be on the main thread.
        dismissAlertDialog();

        String showMessage = message;

        if (TextUtils.isEmpty(showMessage)) {
            showMessage = getString(R.string.splash_alert_update_optional);
        }

        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setTitleRes(R.string.splash_alert_update_optional_title);
        builder.setMessage(showMessage);

        builder.setPositiveRes(R.string.setting_update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                presenter.onDeepLinkReceived("popup_minorupdate", "tap_update");

                presenter.onSplashStart();
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // alertDialog holds the dialog returned by builder.show below, assigned before any
                // tap can happen; a ticked box records appVersion through setLastAppVersion before
                // the tap is logged.
                if (alertDialog.isCheckBoxChecked()) {
                    UseCasePreference.setLastAppVersion(appVersion);
                }

                presenter.onDeepLinkReceived("popup_minorupdate", "tap_cancel");

                // Declining an optional update lets the splash flow finish, whereas cancel in
                // showError closes the screen.
                presenter.onSplashFinished();
            }
        });

        // The checkbox is added only when the presenter asks for it; ticking it only logs an
        // event, and the version is saved only on cancel.
        if (neverShowAgain) {
            builder.setCheckBoxRes(false, R.string.splash_alert_update_not_again, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    if (isChecked) {
                        presenter.onDeepLinkReceived("popup_minorupdate", "tap_neversee");
                    }
                }
            });
        }

        alertDialog = builder.show();
    }

    @Override
    public void showMessage(int messageId, String customDeepLink) {

        if (isFinishing()) {
            return;
        }

        dismissAlertDialog();

        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(messageId);
        builder.setOkButton((dialogInterface, i) -> {

            presenter.onDeepLinkReceived(customDeepLink, "tap_confirm");
            dialogInterface.dismiss();
            // finishAffinity finishes this activity together with the activities below it in the
            // same task.
            finishAffinity();
        });
        alertDialog = builder.show();
    }

    /**
     * Shows the user-info-changed dialog rather than opening a screen; both buttons log an event
     * and call sendLogoutMessage, with true for the first button and false for the second.
     */
    @Override
    public void navigateToHome() {

        if (isFinishing()) {
            return;
        }

        dismissAlertDialog();

        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setTitleRes(R.string.popup_user_info_changed);
        builder.setMessageRes(R.string.popup_user_info_changed_sub);
        builder.setPositiveButton("재시작", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                presenter.onDeepLinkReceived("popup_loginexpire", "tap_confirm");
                SplashActivity.this.sendLogoutMessage(true);
            }
        });
        builder.setNegativeButton("종료", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                presenter.onDeepLinkReceived("popup_loginexpire", "tap_cancel");
                SplashActivity.this.sendLogoutMessage(false);
            }
        });
        alertDialog = builder.show();
    }
}
