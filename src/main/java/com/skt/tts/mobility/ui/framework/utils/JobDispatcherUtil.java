/*
 * Cancels every job scheduled through the Firebase JobDispatcher library, using a Play-services
 * driver built on the application instance. Any failure is reported with the stored user id
 * attached.
 */
package com.skt.tts.mobility.ui.framework.utils;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.repository.preference.UseCasePreference;

import com.firebase.jobdispatcher.GooglePlayDriver;

@Deprecated
public class JobDispatcherUtil {

    @SuppressWarnings("unused")
    public static void cancelAllJobs() {
        try {
            FirebaseJobDispatcher mDispatcher =
                    new FirebaseJobDispatcher(new GooglePlayDriver(BaseApplication.getInstance()));

            mDispatcher.cancelAll();
        } catch (Exception e){
            // The failure is wrapped with the user id in its message so the recorded report shows
            // which account hit it. The method itself never throws.
            Crashlytics.recordException(new Exception("userId : " + UseCasePreference.getUserId(), e));
        }
    }
}
