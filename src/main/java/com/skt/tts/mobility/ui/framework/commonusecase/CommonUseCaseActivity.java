/*
 * Base activity for shared screen behavior: a loading dialog, app-state checks, and idle,
 * carrier-change and logout handling through a handler. onCreate shuts the app down if
 * StatusRepository is not ready, unless the activity is one of the listed exempt screens. onStart
 * posts an idle check each time. The check compares against the last-use time that onUserLeaveHint
 * stores. A gap over one day ends the app, and a carrier change shows a dialog whose buttons post
 * a logout message that runs LogoutTask. The handler holds the activity only weakly, so messages
 * for a collected activity are dropped.
 */
package com.skt.tts.mobility.ui.framework.commonusecase;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.LifecycleViewActivity;
import com.skt.tts.mobility.MobilityApplication;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.ui.bus.view.BusStationDetailAlarmSettingActivity;
import com.skt.tts.mobility.ui.framework.utils.LogoutTask;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.LoadingDialog;
import com.skt.tts.mobility.ui.home.SplashUtil;
import com.skt.tts.mobility.ui.home.view.RequestPermissionActivity;
import com.skt.tts.mobility.ui.home.view.SplashActivity;
import com.skt.tts.mobility.ui.login.view.MigrationActivity;
import com.skt.tts.mobility.ui.login.view.TLoginActivity;
import com.skt.tts.mobility.ui.login.view.TermsAgreeActivity;
import com.skt.tts.mobility.ui.push.view.UnusedUserActivity;
import com.skt.tts.mobility.ui.widget.view.WidgetAddActivity;
import com.skt.tts.mobility.ui.widget.view.WidgetConfigureActivity;
import com.skt.tts.mobility.ui.widget.view.WidgetEditActivity;

import androidx.core.app.ActivityCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

/**
 * CommonUseCaseActivity
 * 공통적으로 사용되는 Activity 부분
 *
 */
public class CommonUseCaseActivity extends LifecycleViewActivity implements ICommonUseCaseView {

    /**
     * Created lazily by refreshData and cleared by hideProgress once dismissed, so a later call
     * builds a fresh one.
     */
    public LoadingDialog loadingDialog = null;

    /**
     * Passed to applyTitleBarMargin before each show.
     */
    public int loadingStyle = 0;

    public CommonAlertDialog alertDialog = null;

    public LogoutTask logoutTask = null;

    public WeakRefHandler handler;

    private static final int MSG_IDLE_CHECK_TIME = 1001;
    private static final int MSG_LOGOUT = 1002;

    /**
     * 86,400,000 ms.
     */
    private static final int IDLE_TIME = 60 * 60 * 24 * 1000; // ms, 1day

    @Retention(RetentionPolicy.SOURCE)
    public @interface BoundType { }

    /**
     * Static and holding only a WeakReference, so queued messages do not keep a destroyed activity
     * reachable.
     */
    public static class WeakRefHandler extends Handler {
        public final WeakReference<CommonUseCaseActivity> activityRef;

        public WeakRefHandler(CommonUseCaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CommonUseCaseActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_IDLE_CHECK_TIME:
                    {
                        // The carrier check wins; idle time is checked only when the carrier is
                        // unchanged and the repository is ready.
                        if (SplashUtil.isCarrierChanged()) {
                            // 이통사 변경에 대한 처리
                            activity.showUserInfoChangedDialog();
                        } else if (StatusRepository.isReady()) {
                            long lastActionTime = StatusRepository.getExpireTime();

                            // A stored time of 0 counts as expired; e.g. a time 25 hours old gives
                            // 90,000,000 > 86,400,000, so the app shuts down and every activity in
                            // the task finishes.
                            if (lastActionTime == 0 ||
                                    (System.currentTimeMillis() - lastActionTime > IDLE_TIME)) {
                                // APP 미사용 체크
                                String message = "lastUserActionTime : " + (System.currentTimeMillis() -
                                        lastActionTime);
                                ((MobilityApplication) BaseApplication.getInstance())
                                        .shutdown();
                                ActivityCompat.finishAffinity(activity);
                            }
                        }
                        break;
                    }
                    case MSG_LOGOUT:
                        // Defaults to restarting when obj is not a Boolean.
                        boolean restart = true;
                        if (msg.obj instanceof Boolean) {
                            restart = (boolean) msg.obj;
                        }

                        // A new task for every message, replacing the previous reference.
                        activity.logoutTask = new LogoutTask(activity, restart);
                        activity.logoutTask.execute();
                        break;
                }
            }

        }
    }

    public void sendLogoutMessage(boolean restartApp) {
        // 실행 중인 Message 가 있을 수 있으니 강제로 지움
        handler.removeMessages(MSG_LOGOUT);
        // The boolean is boxed into msg.obj and read back in handleMessage.
        Message msg = handler.obtainMessage(MSG_LOGOUT, restartApp);
        handler.sendMessage(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (StatusRepository.isActive()) {
            this.getClass().getSimpleName();
        }
        // Must exist before onStart and sendLogoutMessage, which both post to it.
        handler = new WeakRefHandler(this);

        // The listed screens are exempt; any other activity created while StatusRepository is not
        // ready shuts down the application and finishes every activity in its task.
        if ((!(this instanceof SplashActivity) &&
                !(this instanceof RequestPermissionActivity) &&
                !(this instanceof TLoginActivity) &&
                !(this instanceof MigrationActivity) &&
                !(this instanceof TermsAgreeActivity) &&
                !(this instanceof BusStationDetailAlarmSettingActivity) &&
                !(this instanceof WidgetConfigureActivity) &&
                !(this instanceof WidgetAddActivity) &&
                !(this instanceof WidgetEditActivity) &&
                !(this instanceof UnusedUserActivity)) &&
                !StatusRepository.isReady()) {

            ((MobilityApplication) BaseApplication.getInstance()).shutdown();
            getActivity();
            ActivityCompat.finishAffinity(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The splash screen never schedules the idle check.
        if (!(this instanceof SplashActivity)) {
            // 사용 완료 시간 도달 App 종료 Schedule
            handler.removeMessages(MSG_IDLE_CHECK_TIME);
            Message msg = handler.obtainMessage(MSG_IDLE_CHECK_TIME);
            // A zero delay still runs the check on a later loop pass, after onStart returns.
            handler.sendMessageDelayed(msg, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog so it does not outlive the activity's window.
        hideProgress();
    }

    public void showUserInfoChangedDialog() {
        // Returns early while a dialog is already showing, so dialogs do not stack.
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                return;
            }
        }

        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(R.string.popup_user_info_changed_sub2);
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendLogoutMessage(true);
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendLogoutMessage(false);
            }
        });
        alertDialog = builder.show();
        // Not cancelable, so the user must choose: OK logs out and restarts, cancel logs out
        // without a restart.
        alertDialog.setCancelable(false);
    }

    @Override
    public void refreshData() {
        try {
            // Reuses one cancelable dialog and shows it only if hidden; any exception is recorded
            // through Crashlytics rather than thrown.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setCancelable(true);
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.applyTitleBarMargin(loadingStyle);
                loadingDialog.show();
            }
        } catch (Exception e) {
            Crashlytics.recordException(new Exception("showLoadingDialog", e));
            e.printStackTrace();
        }
    }

    @Override
    public View getRootView() {
        getActivity();
        getActivity();
        return findViewById(android.R.id.content).getRootView();
    }

    @Override
    public void hideProgress() {
        // A dialog that exists but is not showing is kept for reuse.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (StatusRepository.isActive()) {
            this.getClass().getSimpleName();
            String message = "onWindowFocusChanged : " + hasFocus;
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();

        // 사용자 사용 완료 시간 설정
        StatusRepository.setExpireTime(System.currentTimeMillis());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
