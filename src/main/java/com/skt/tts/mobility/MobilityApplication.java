/*
 * Sets up the process when the app starts and tracks whether any activity is visible. onCreate
 * first runs initialize synchronously on the main thread: device id, debuggable flag, reporting,
 * the FCM token request, start and expire times, the static navigator holders and the data
 * facades. It then registers a lifecycle callback that remembers the last started activity and
 * counts started activities, and finally starts a background thread for the network client. The
 * started count drives StatusRepository's always-on flag, a widget refresh when the app leaves the
 * foreground and a login validation when it returns. shutdown finishes the task and calls
 * exitApplication, which resets runtime state and restarts the process; clearUserData wipes
 * per-user caches, alarms and scheduled work.
 */
package com.skt.tts.mobility;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.multidex.MultiDex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapView;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.ActivityKeeper;
import com.skt.tts.commonlib.pattern.LifecycleViewActivity;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.alarm.model.ScanResultUtil;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.ApplicationUtil;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.base.util.SubwayCrowdColorUtils;
import com.skt.tts.mobility.base.util.TransitColorUtils;
import com.skt.tts.mobility.manager.favorite.FavoriteCache;
import com.skt.tts.mobility.manager.history.HistoryCache;
import com.skt.tts.mobility.manager.tlogin.presenter.TLoginManager;
import com.skt.tts.mobility.report.GoogleAnalyticsHelper;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.AppParameterPreference;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.bus.view.BusStationDetailAlarmSettingActivity;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.DestinationAlarmNavigator;
import com.skt.tts.mobility.ui.framework.navigator.ExternalNavigator;
import com.skt.tts.mobility.ui.framework.navigator.InternalNavigator;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.notification.NotificationHelper;
import com.skt.tts.mobility.ui.framework.utils.PermissionChecker;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;
import com.skt.tts.mobility.ui.home.model.AppProfileModel;
import com.skt.tts.mobility.ui.home.view.RequestPermissionActivity;
import com.skt.tts.mobility.ui.home.view.SplashActivity;
import com.skt.tts.mobility.ui.login.view.TLoginActivity;
import com.skt.tts.mobility.ui.login.view.TermsAgreeActivity;
import com.skt.tts.mobility.ui.widget.NewAppWidget;

import app.widget.preference.AppPreferences;
import app.facade.AppCommonFacade;
import app.facade.FavoriteDbHelper;
import app.facade.FavoriteFacade;
import app.facade.SubwayFacade;
import app.solvatec.api.ApiClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MobilityApplication extends BaseApplication {

    public static final String logTag = MobilityApplication.class.getSimpleName();
    /**
     * Weak so that holding it does not keep a stopped activity in memory. It is replaced on every
     * onActivityStarted and stays null until the first activity starts.
     */
    public WeakReference<Activity> currentActivity = null;

    /**
     * Returns a fixed string rather than reading Context.getPackageName(), so it can be called
     * statically without a context.
     */
    public static String getTransitPackageName() {
        return "com.cysanix.lbs.ptransit";
    }

    /**
     * Returns an activity only when the reference is set, still live and the activity is not
     * finishing; otherwise returns null, so callers such as shutdown must check.
     */
    public Activity getActiveActivity() {
        Activity activity = null;
        if (null != currentActivity && null != currentActivity.get()) {
            activity = currentActivity.get();

            if (null != activity && activity.isFinishing() == true) {
                activity = null;
            }
        }

        return activity;
    }

    public static void sendWidgetUpdateBroadcast(final Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Collects the ids of every placed NewAppWidget. The broadcast is sent only when at least
        // one exists, and it targets that provider explicitly with all ids at once.
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context.getPackageName(), NewAppWidget.class.getName()));
        if (null != ids && 0 < ids.length) {
            Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            update.setClass(context, NewAppWidget.class);
            update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(update);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        LogEx.debug(logTag, "attachBaseContext start");
        super.attachBaseContext(base);
        // MultiDex must be installed from attachBaseContext, after super has attached the base
        // context and before any class from a secondary dex is loaded.
        MultiDex.install(this);
        LogEx.debug(logTag, "attachBaseContext end");
    }

    @Override
    public void onCreate() {
        LogEx.debug(logTag, "onCreate");
        super.onCreate();
        // initialize runs before the callbacks are registered and before the background thread
        // starts, so the navigators and facades exist before the first activity is created.
        initialize();
        // Lifecycle callbacks are registered here on the main thread, before any activity starts.
        registerLifecycleCallbacks();
        asyncInitialize();
    }

    public final void initialize() {
        LogEx.debug(logTag, "initialize start");

        StatusRepository.refreshDeviceId();

        // Tests the FLAG_DEBUGGABLE bit of the application flags, so setActive receives true only
        // for debuggable builds.
        boolean debuggable = (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        StatusRepository.setActive(debuggable);
        LogEx.debug(logTag, "asyncInitialize start");
        initializeReport();
        LogEx.debug(logTag, "asyncInitialize initializeReport end");
        // Only starts an asynchronous request; the token is stored later in the completion
        // listener, so initialization does not wait for it.
        initializeFcmToken();
        // Expire time and start time both get the current time here; exitApplication later sets
        // expire time to -1.
        StatusRepository.setExpireTime(System.currentTimeMillis());
        StatusRepository.setStartTime(System.currentTimeMillis());
        // Navigators are published before the facades are initialized, and all of this finishes on
        // the main thread before any activity callback can fire.
        initializeNavigator();
        initializeComponents();
        LogEx.debug(logTag, "initialize end");
    }

    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Number of activities between onActivityStarted and onActivityStopped. A value of 0
            // means no activity of the app is visible.
            public int startedCount = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (null != currentActivity && null != currentActivity.get()) {
                    // Drops the old weak reference before a new one replaces it, so it no longer
                    // points at the previous activity.
                    currentActivity.clear();
                }
                currentActivity = new WeakReference<Activity>(activity);

                // The first start after everything was stopped (count 0) marks the app as in the
                // foreground.
                if (null != currentActivity && 0 == startedCount) {
                    StatusRepository.setAlwaysOn(true);
                }

                // Validate the login session when the app comes to the foreground
                if (0 == startedCount &&
                        !(activity instanceof SplashActivity) &&
                        !(activity instanceof RequestPermissionActivity) &&
                        !(activity instanceof TLoginActivity) &&
                        !(activity instanceof TermsAgreeActivity) &&
                        !(activity instanceof BusStationDetailAlarmSettingActivity)) {
                    // The validation runs only when StatusRepository reports ready and the
                    // activity is not one of the screens excluded above, so launching through the
                    // splash or login flow does not trigger it.
                    if (StatusRepository.isReady()) {
                        TLoginManager tLoginManager = new TLoginManager(activity);
                        tLoginManager.startSsoValidate();
                    }
                }

                // The count is incremented after the checks, so the 0 tests above match only the
                // first visible activity. For example, A starts (0→1), then B starts while A is
                // still started (1→2), and neither the always-on change nor validation runs for B.
                ++startedCount;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Android starts the next activity before stopping the previous one, so switching
                // screens goes 1→2→1 and never reaches 0. Only leaving the app turns always-on off
                // and refreshes the widgets.
                --startedCount;
                if (0 == startedCount) {
                    StatusRepository.setAlwaysOn(false);
                    sendWidgetUpdateBroadcast(BaseApplication.getAppContext());
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public final void initializeNavigator() {
        // Each navigator is registered for activity lifecycle callbacks before being published to
        // its static holder, so it can supply an activity to later navigation calls.
        AppNavigator appNavigator = new AppNavigator();
        registerActivityLifecycleCallbacks(appNavigator);
        Navigator.setNavigator(appNavigator);

        InternalComponentNavigator internalComponentNavigator = new InternalComponentNavigator();
        registerActivityLifecycleCallbacks(internalComponentNavigator);
        InternalNavigator.setInternalNavigator(internalComponentNavigator);

        ExternalComponentNavigator externalComponentNavigator = new ExternalComponentNavigator();
        registerActivityLifecycleCallbacks(externalComponentNavigator);
        ExternalNavigator.setInstance(externalComponentNavigator);

        AlarmNavigator alarmNavigator = new AlarmNavigator();
        registerActivityLifecycleCallbacks(alarmNavigator);
        DestinationAlarmNavigator.setInstance(alarmNavigator);

        ArrayList<ActivityKeeper> keepers = new ArrayList<>();

        keepers.add(appNavigator);
        keepers.add(internalComponentNavigator);
        keepers.add(externalComponentNavigator);
        // LifecycleViewActivity receives the app, internal and external navigators as its activity
        // keepers.
        LifecycleViewActivity.setActivityKeepers(keepers);
    }

    public final void asyncInitialize() {
        // Runs off the main thread so that analytics and network client setup do not delay
        // onCreate.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AnalyticsTool.sendAppDebug("application_create", "create", "");
                LogEx.debug(logTag, "asyncInitialize initializeNavigator end");
                // ApiClient is initialized here only if every required permission is already
                // granted at launch; otherwise this thread skips it.
                if (PermissionChecker.hasAllPermissions(BaseApplication.getAppContext())) {
                    initializeTransport();
                }

                postInitialize();

                // Scan results left from a previous run are cleared at each process start.
                ScanResultUtil.clearAllScanResults();
                LogEx.debug(logTag, "asyncInitialize end");
            }
        }).start();
    }

    public final void initializeReport() {
        GoogleAnalyticsHelper.initAppContext(this);
        Crashlytics.enable();
    }

    public final void initializeComponents() {
        SubwayFacade.initialize(this);
        FavoriteCache.initialize();
        // The app id is reset on every launch, before the favorite and common facades are
        // initialized.
        AppParameterPreference.resetAppId();
        FavoriteFacade.initialize(this);

        AppCommonFacade.initialize(this);

        TransitColorUtils.loadColorMap();
        SubwayCrowdColorUtils.refreshColors();

        // The database helper is given the global application context from BaseApplication rather
        // than this instance.
        FavoriteDbHelper.init(BaseApplication.getAppContext());
    }

    public final void postInitialize() {

    }

    public final void initializeTMap() {
        // The map view is created only to apply the API key and the language, type and buffer
        // settings, and is not kept. This runs from lazyInitialize rather than onCreate.
        TMapView mTMapView = new TMapView(BaseApplication.getAppContext());

        mTMapView.setSKTMapApiKey(getString(R.string.tmap_api_key));
        mTMapView.setLanguage(0);
        mTMapView.setMapType(0);
        mTMapView.setBufferStep(1);
    }

    public final void initializeTransport() {
        LogEx.debug(logTag, "initializeTransport start");
        ApiClient.init(this);
        LogEx.debug(logTag, "initializeTransport end");
    }

    /**
     * Defers the map setup until something calls this; onCreate never does.
     */
    public void lazyInitialize() {
        LogEx.debug(logTag, "lazyInitialize start");
        initializeTMap();

        LogEx.debug(logTag, "lazyInitialize end");
    }

    public void shutdown() {
        Activity currentActivity = getActiveActivity();
        if (null != currentActivity) {
            // Finishes every activity in the active activity's task affinity. When no activity is
            // visible this step is skipped and the process still exits.
            ActivityCompat.finishAffinity(currentActivity);
        }

        // The settings screen is requested before exitApplication kills the process, so that
        // intent is issued while the process is still alive.
        Navigator.getNavigator().showSettingsScreen();
        exitApplication();
    }

    /**
     * Clears per-user state without ending the process: login info, notifications, the destination
     * alarm service, favorites and search caches, develop mode, common facade data and scheduled
     * workers.
     */
    public static void clearUserData() {
        UseCasePreference.setLoginInfo(null);

        NotificationHelper.getInstance(BaseApplication.getAppContext()).cancelAllNotifications();
        DestinationAlarmManager.getInstance().stopAlarmService(BaseApplication.getAppContext());
        FavoriteCache.clearAll();
        HistoryCache.clearSearchResult();
        AppPreferences.resetDevelopMode();
        AppCommonFacade.clearAll();
        WorkManagerUtil.cancelAllWorkers();
    }

    // Resets runtime state, schedules a restart and kills the current process
    public static void exitApplication() {

        if (StatusRepository.isReady()) {
            // Clearing ready means a later activity start does not run login validation until
            // something sets the flag again.
            StatusRepository.setReady(false);
        }
        AppProfileModel.setLoaded(false);
        NotificationHelper.getInstance(BaseApplication.getAppContext()).cancelAllNotifications();
        LocationClient.getInstance().stopLocationUpdates();
        ScanResultUtil.clearAllScanResults();
        // The expire time is set to -1 here, in contrast to onCreate, which stores the current
        // time.
        StatusRepository.setExpireTime(-1L);
        System.gc();
        // The restart is arranged while the process is still alive; killProcess on the next line
        // then ends the current process.
        ApplicationUtil.restartProcess(BaseApplication.getAppContext());

        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Empties the favorites database and then tells the widgets to redraw from that empty data.
     * Any exception is printed and swallowed, so callers never see a failure.
     */
    public static void refreshWidgetsAfterInit() {
        Context context = BaseApplication.getAppContext();
        try {
            FavoriteDbHelper.clearAll();
            MobilityApplication.sendWidgetUpdateBroadcast(BaseApplication.getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initializeFcmToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                // On failure the warning is logged and any previously stored token is left
                // unchanged.
                if (!task.isSuccessful()) {
                    Log.w(logTag, "getInstanceId failed", task.getException());
                    return;
                }

                // Get new Instance ID token
                if (task.getResult() != null && !TextUtils.isEmpty(task.getResult().getToken())) {
                    String fcmToken = task.getResult().getToken();
                    UseCasePreference.setFcmToken(fcmToken);
                }

            }
        });
    }

}
