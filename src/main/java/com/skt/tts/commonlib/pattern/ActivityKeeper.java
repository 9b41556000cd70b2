package com.skt.tts.commonlib.pattern;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps weak references to the live activities in the order they last came forward (created,
 * started or resumed), so that code without a view (navigators) can start screens from the
 * current one. When the current one is destroyed, the one before it becomes current again.
 */
public class ActivityKeeper implements Application.ActivityLifecycleCallbacks {

    public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();

    /**
     * The activity that came forward last and is not finishing; a finishing one only when no
     * other is left; null when none is alive.
     */
    public synchronized Activity getActivity() {
        Activity finishing = null;
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity == null) {
                continue;
            }
            if (!activity.isFinishing()) {
                return activity;
            }
            if (finishing == null) {
                finishing = activity;
            }
        }
        return finishing;
    }

    public synchronized void setActivity(Activity activity) {
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    public synchronized void remove(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity kept = activities.get(i).get();
            if (kept == null || kept == activity) {
                activities.remove(i);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        setActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        remove(activity);
    }
}
