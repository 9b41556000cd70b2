package com.skt.tts.mobility.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.subway.view.SubwayDetailActivity;
import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;
import com.skt.tts.mobility.ui.widget.model.WidgetSubwayRemoteViewData;
import com.skt.tts.mobility.ui.widget.presenter.WidgetAddPresenter;
import com.skt.tts.mobility.ui.widget.view.WidgetAddActivity;
import com.skt.tts.mobility.ui.widget.view.WidgetConfigureActivity;
import com.skt.tts.mobility.ui.widget.view.WidgetRemoteViewHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * J29 the home-screen widget, driven by the intents Android delivers to it, against the stand-in
 * server (subway station 1001 서울역 as the user's favourite).
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {

    private AppDriver driver;
    private Application app;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev" + System.nanoTime());
        AppDriver.grantAllPermissions();
        LaunchFlowTest.deviceReady();
        driver = LaunchFlowTest.launchToHome();
    }

    private Activity next() {
        driver.follow(20000);
        return driver.top().activity();
    }

    private void deliver(Intent broadcast) {
        new NewAppWidget().onReceive(app, broadcast);
        next();
    }

    @Test
    public void j29_configuredWidgetShowsArrivalsAndOpensTheStation() {
        FavoriteManager.getInstance().addSubwayStation(1001, null);
        next();

        // The launcher places the widget, then Android starts its configuration activity.
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int widgetId = shadowOf(manager).createWidget(NewAppWidget.class, R.layout.widget_new_app);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(new ComponentName(app, WidgetConfigureActivity.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        driver.start(configure);

        // With nothing on the widget yet, the configuration opens the picker first.
        WidgetAddActivity add = (WidgetAddActivity) driver.top().activity();
        WidgetAddPresenter picker = ReflectionHelpers.getField(add, "presenter");
        WidgetConfigureViewModel station = picker.getWidgetModels().get(0);
        station.setChecked(true);
        picker.setWidgetSelected(station, true);
        picker.onCancel();
        WidgetConfigureActivity config = (WidgetConfigureActivity) next();
        IWidgetConfigurePresenter presenter = ReflectionHelpers.getField(config, "mPresenter");
        assertEquals(1, presenter.getConfigureList().size());
        presenter.onDone();
        next();
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());

        // Android then asks the provider to draw it: it makes the manifest's receiver and hands it
        // the broadcast.
        deliver(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, NewAppWidget.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
        WidgetSubwayRemoteViewData row = (WidgetSubwayRemoteViewData) WidgetRemoteViewHelper.getInstance().getRemoteViewDataList(widgetId).get(0);
        assertNotNull(row.realTimeModel);

        // The list rows come from the widget's RemoteViewsService.
        Intent rows = new Intent(app, WidgetService.class).setData(Uri.fromParts("content", String.valueOf(widgetId), null));
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(WidgetService.class, rows).create().get().onGetViewFactory(rows);
        factory.onDataSetChanged();
        assertEquals(1, factory.getCount());
        RemoteViews view = factory.getViewAt(0);
        assertNotNull(view.apply(app, new FrameLayout(app)));

        // A tap on the station opens its page through the app's link.
        deliver(new Intent("com.skt.ptrans.widget.ACTION_SUBWAY_DETAIL")
                .setComponent(new ComponentName(app, NewAppWidget.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .putExtra("appwidget_subway_station_id", 1001L));
        Activity detail = driver.top().activity();
        assertTrue(detail instanceof SubwayDetailActivity);
        assertEquals(1001L, detail.getIntent().getLongExtra("extra_key_current_station_id", 0L));
    }
}
