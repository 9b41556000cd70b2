/*
 * Clears user data off the main thread, then after one second either shuts the application down or
 * finishes the activity stack and exits, depending on restartApp. doInBackground runs
 * clearUserData on a worker thread. onPostExecute runs on the main thread and posts the final step
 * through handler. The activity is held weakly, so the task does not keep it alive while data is
 * cleared.
 */
package com.skt.tts.mobility.ui.framework.utils;

import androidx.core.app.ActivityCompat;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.MobilityApplication;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;

import java.lang.ref.WeakReference;

/**
 * 로그아웃과 앱 재 시작에서 사용되는 태스크
 */
public class LogoutTask extends AsyncTask<Void, Void, Void> {

    public final WeakReference<Activity> activityRef;
    public final boolean restartApp;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the task, and the
     * delayed exit step runs on that thread.
     */
    public Handler handler = new Handler();

    public LogoutTask(CommonUseCaseActivity activity, boolean restart) {
        activityRef = new WeakReference<>(activity);
        restartApp = restart;
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            MobilityApplication.clearUserData();
        } catch (Throwable e1) {
            e1.printStackTrace();
            Crashlytics.recordException(e1);
            UseCasePreference.setLoginInfo(null);
        }
        return null;
    }

    public final Activity getActivity() {
        // Returns null once the activity has been collected or is finishing, so the exit step
        // skips finishAffinity for it.
        if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
            return activityRef.get();
        } else {
            return null;
        }
    }

    @Override
    public void onPostExecute(Void aVoid) {
        // The activity is captured before the one-second delay and is not checked again when the
        // runnable runs.
        final Activity activity = getActivity();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (restartApp) {
                        ((MobilityApplication) BaseApplication.getInstance()).shutdown();
                    } else {
                        // With no live activity, only exitApplication runs.
                        if (activity != null)
                            ActivityCompat.finishAffinity(activity);

                        MobilityApplication.exitApplication();
                    }
                } catch (Throwable e1) {
                    e1.printStackTrace();
                    Crashlytics.recordException(e1);
                    UseCasePreference.setLoginInfo(null);
                }
            }
        }, 1000);
    }

}
