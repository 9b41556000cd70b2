/*
 * Home-screen widget provider that turns widget broadcasts into redraws, cleanup of stored
 * favorites, and app launches. onReceive runs processOnReceive before the base AppWidgetProvider
 * dispatch, so custom actions (refresh, wakeup, configure, detail taps) are handled first and the
 * lifecycle callbacks onUpdate, onDeleted and onDisabled then run through super. Refresh paths
 * cancel the pending alarm through WidgetTimer before asking WidgetRemoteViewHelper to redraw.
 * Detail taps build a "ptrans" deep link from the intent extras with buildDeepLink and open it
 * with launchUri; a null link means the extras failed validation, and nothing is launched.
 */
package com.skt.tts.mobility.ui.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.navigator.DeepLinkType;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.home.model.DeviceStateModel;
import com.skt.tts.mobility.ui.widget.view.WidgetConfigureActivity;
import com.skt.tts.mobility.ui.widget.view.WidgetRemoteViewHelper;

import app.facade.FavoriteDbHelper;

public final class NewAppWidget extends AppWidgetProvider {
    public final String TAG = NewAppWidget.class.getSimpleName();

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // The favorites store is initialized with the application context on every update
        // broadcast, before any widget is redrawn.
        FavoriteDbHelper.init(context.getApplicationContext());

        for (final int appWidgetId : appWidgetIds) {
            final String log = "onUpdate appWidgetId - " + appWidgetId;
            // The wakeup alarm is cancelled and the refresh count reset before the redraw, so a
            // system update restarts the timer cycle.
            WidgetTimer.instance.clearTimer(appWidgetId);
            WidgetRemoteViewHelper.Companion.getInstance().updateAppWidget(context, appWidgetManager, appWidgetId);
        }

    }


    @Override
    public void onDeleted(final Context context, final int[] appWidgetIds) {
        for (final int appWidgetId : appWidgetIds) {
            // Favorites stored under this widget's id as their category are removed along with the
            // helper's entry for the widget.
            FavoriteDbHelper.deleteByCategory(appWidgetId);

            WidgetRemoteViewHelper.Companion.getInstance().removeWidget(appWidgetId);
        }
    }

    @Override
    public void onDisabled(final Context context) {
        // Runs when the last widget instance is removed, so every stored favorite is cleared
        // rather than one category.
        FavoriteDbHelper.clearAll();
        final WidgetRemoteViewHelper helper = WidgetRemoteViewHelper.Companion.getInstance();
        if (helper != null) {
            helper.clear();
        }
    }


    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Custom actions are handled first; super still dispatches the standard widget broadcasts
        // to onUpdate, onDeleted and onDisabled.
        processOnReceive(context, intent);
        super.onReceive(context, intent);
    }

    private void processOnReceive(final Context context, final Intent intent) {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final String action = intent.getAction();
        // A missing extra yields INVALID_APPWIDGET_ID (0); the later checks accept only ids above
        // it.
        final int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        final String log_1 = "onReceive action : " + action;
        final String log_2 = "onReceive widgetId : " + widgetId;

        // An intent without an action is skipped here but still reaches super.onReceive.
        if (action == null) {
            return;
        }

        switch (action) {

            //강제 새로고침 버튼 클릭
            case "com.skt.ptrans.widget.ACTION_REFRESH":
            case "com.skt.ptrans.widget.ACTION_REFRESH_LAYOUT": {
                // With a missing id (0), neither the redraw nor the analytics event happens.
                if (widgetId > AppWidgetManager.INVALID_APPWIDGET_ID) {
                    // Stop Timer
                    WidgetTimer.instance.clearTimer(widgetId);

                    WidgetRemoteViewHelper.Companion.getInstance().updateAppWidget(context, appWidgetManager, widgetId);

                    // Analytics 이벤트 기록
                    AnalyticsTool.trackEventAll("widget", "tap_refresh");
                }
                break;
            }

            case "com.skt.ptrans.widget.ACTION_EXECUTE": {
                // Opens the home deep link whatever the widget id is.
                final Uri uri = DeepLinkType.getUri(DeepLinkType.HOME);
                launchUri(context, uri);
                break;
            }

            case "com.skt.ptrans.widget.ACTION_CONFIGURE": {
                // Any device state other than 3 opens the configure screen for this widget in
                // editable mode; state 3 shows the connection-failure toast instead.
                final int deviceState = new DeviceStateModel().getDeviceState(context);
                if (deviceState != 3) {
                    //네트워크 연결 확인
                    final Intent configIntent = new Intent(context, WidgetConfigureActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                        .putExtra("widget_editable", true);
                    // FLAG_ACTIVITY_NEW_TASK is required because a broadcast receiver context has
                    // no activity task to start into.
                    context.startActivity(configIntent);

                } else {    // 네트워크 연결 오류
                    CommonToast.showShortResource(context, R.string.connect_fail_message);
                }
                break;
            }

            case "com.skt.ptrans.widget.ACTION_SUBWAY_DETAIL": {
                // A null uri means the station id extra was missing or not positive; the error is
                // already logged in buildDeepLink.
                final Uri uri = buildDeepLink(action, DeepLinkType.SUBWAY_STATION, intent);
                if (uri != null) {
                    launchUri(context, uri);
                }
                break;
            }

            case "com.skt.ptrans.widget.ACTION_BUS_STATION_DETAIL": {
                final Uri uri = buildDeepLink(action, DeepLinkType.BUS_STOP, intent);
                if (uri != null) {
                    launchUri(context, uri);
                }
                break;
            }

            case "com.skt.ptrans.widget.ACTION_BUS_DETAIL": {
                final Uri uri = buildDeepLink(action, DeepLinkType.BUS_LINE, intent);
                if (uri != null) {
                    launchUri(context, uri);
                }
                break;
            }

            case "com.skt.ptrans.widget.ACTION_WAKEUP": {
                // Unlike refresh, the alarm-driven wakeup redraws without clearing the timer, so
                // the refresh count is not reset here.
                if (widgetId > AppWidgetManager.INVALID_APPWIDGET_ID) {
                    WidgetRemoteViewHelper.Companion.getInstance().updateAppWidget(context, appWidgetManager, widgetId);
                }
                break;
            }

            case "com.skt.ptrans.widget.ACTION_SUBWAY_CROWD": {
                final Uri uri = buildDeepLink(action, DeepLinkType.SUBWAY_STATION_CROWD, intent);
                if (uri != null) {
                    launchUri(context, uri);
                }
                break;
            }

            default: {
                // Standard widget broadcasts such as updates also reach this branch and are logged
                // before super handles them.
                Log.e(TAG, "onReceive unknown action : " + action);
                break;
            }
        }

    }

    /**
     * Opens the deep link as a view intent in a new task, since the caller is a receiver context.
     */
    public final void launchUri(final Context context, final Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final Uri buildDeepLink(final String action, final DeepLinkType type, final Intent intent) {
        final Uri.Builder deepLinkBuilder = new Uri.Builder().scheme("ptrans").authority(type.getHost());
        Uri uri = null;
        switch (action) {
            case "com.skt.ptrans.widget.ACTION_BUS_STATION_DETAIL": {
                // A bus station id is read from the same "appwidget_bus_id" key that a bus line
                // tap uses for the line id.
                final long stationId = intent.getLongExtra("appwidget_bus_id", -1L);
                if (stationId > 0L) {
                    uri = deepLinkBuilder.appendQueryParameter("sid", String.valueOf(stationId)).build();
                } else {
                    Log.e(TAG, action + " - wrong stationId : " + stationId);
                }
                break;
            }
            case "com.skt.ptrans.widget.ACTION_BUS_DETAIL": {
                final long busId = intent.getLongExtra("appwidget_bus_id", -1L);
                final int stationOrder = intent.getIntExtra("appwidget_bus_station_oder", -1);
                final int viaCount = intent.getIntExtra("appwidget_bus_station_via_count", -1);
                // The station order must be at least 1, while a via count of 0 is accepted; a
                // missing extra (-1) fails the check.
                if (busId > 0L && stationOrder > 0 && viaCount > -1) {
                    uri = deepLinkBuilder.appendQueryParameter("blid", String.valueOf(busId))
                        .appendQueryParameter("stationOrder", String.valueOf(stationOrder))
                        .appendQueryParameter("viaCount", String.valueOf(viaCount))
                        .build();
                } else {
                    Log.e(TAG, "onReceive bus detail info - busId : " + busId + ", stationOrder : " + stationOrder + ", viaCount: " + viaCount);
                }
                break;
            }
            case "com.skt.ptrans.widget.ACTION_SUBWAY_DETAIL": {
                final long stationId = intent.getLongExtra("appwidget_subway_station_id", -1L);
                if (stationId > 0L) {
                    uri = deepLinkBuilder.appendQueryParameter("sid", String.valueOf(stationId)).build();
                } else {
                    Log.e(TAG, action + " - wrong subway stationId : " + stationId);
                }
                break;
            }
            case "com.skt.ptrans.widget.ACTION_SUBWAY_CROWD": {
                final long stationId = intent.getLongExtra("appwidget_subway_station_id", -1L);
                final boolean realtime = intent.getBooleanExtra("appwidget_subway_station_realtime", false);
                // When the extras are missing, realtime defaults to false and the head sign to 1,
                // so only the station id is validated.
                final int headSign = intent.getIntExtra("appwidget_subway_station_head_sign", 1);
                if (stationId > 0L) {
                    uri = deepLinkBuilder.appendQueryParameter("sid", String.valueOf(stationId))
                        .appendQueryParameter("realtime", String.valueOf(realtime))
                        .appendQueryParameter("headsign", String.valueOf(headSign)).build();
                } else {
                    Log.e(TAG, action + " - wrong subway stationId : " + stationId);
                }
                break;
            }
            // Actions without deep-link data, such as refresh, return null.
            default:
                break;
        }
        return uri;
    }
}
