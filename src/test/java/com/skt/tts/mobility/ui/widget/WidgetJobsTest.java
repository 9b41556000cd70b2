/*
 * Runs the home-screen widget's whole life on one Robolectric device that starts at home, with
 * station 1001 saved as a favourite. The test creates a widget id through the shadow
 * AppWidgetManager and picks the station in the configuration screens. It then hands the update
 * and tap broadcasts straight to NewAppWidget and builds the list rows through WidgetService's
 * factory. Finally it deletes the entry again from the edit screen. Every step after an intent or
 * tap goes through next(), so the screen the test reads is the one left on top once the driver has
 * followed the pending work.
 */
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.RemoteViewsService;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.subway.view.SubwayDetailActivity;
import com.skt.tts.mobility.ui.widget.model.WidgetSubwayRemoteViewData;
import com.skt.tts.mobility.ui.widget.view.WidgetAddActivity;
import com.skt.tts.mobility.ui.widget.view.WidgetConfigureActivity;
import com.skt.tts.mobility.ui.widget.view.WidgetEditActivity;
import com.skt.tts.mobility.ui.widget.view.WidgetRemoteViewHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.facade.FavoriteDbHelper;

/**
 * The home-screen widget, driven by the intents Android delivers to it and the controls its
 * screens show, against the stand-in server (subway station 1001 서울역 as the user's favourite).
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {

    private AppDriver driver;
    private Application app;

    @BeforeClass
    public static void server() {
        // Runs once for the class, before any setUp, so it is already up when a test builds its
        // device.
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test gets a new driver, and next(), deliver() and the taps all act on this field.
        driver = LaunchFlowTest.newDeviceAtHome();
    }

    /**
     * Every screen check goes through here: the driver follows pending work with the bound 20000,
     * then the top activity is returned.
     */
    private Activity next() {
        driver.follow(20000);
        return driver.top().activity();
    }

    /**
     * Calls onReceive on a new receiver instead of dispatching the broadcast, then next() brings
     * up any screen the receiver started.
     */
    private void deliver(Intent broadcast) {
        new NewAppWidget().onReceive(app, broadcast);
        next();
    }

    /** The view of the shown screen whose text is the given one. */
    private static View shown(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void widgetIsAddedConfiguredEditedAndOpensTheStation() {
        // The favourite has to exist before the picker opens, or the picker has no "서울역" row to
        // tick.
        FavoriteManager.getInstance().addSubwayStation(1001, null);
        next();

        // The launcher places the widget, then Android starts its configuration activity.
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // The id that createWidget hands back is the key that every later intent, the helper
        // lookup and the database check use.
        int widgetId = shadowOf(manager).createWidget(NewAppWidget.class, R.layout.widget_new_app);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(new ComponentName(app, WidgetConfigureActivity.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        driver.start(configure);

        // With nothing on the widget yet, the configuration opens the picker: the station is ticked and added.
        assertTrue(String.valueOf(next()), next() instanceof WidgetAddActivity);
        driver.tap("Subway");
        View row = shown(driver.top().activity().getWindow().getDecorView(), "서울역");
        assertNotNull(AppDriver.visibleTexts(driver.top().activity()).toString(), row);
        // Climbs from the matched text to the RecyclerView's direct child, so that the checkbox is
        // searched for across the whole row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        CheckBox tick = findCheckBox(row);
        tick.performClick();
        assertTrue(tick.isChecked());
        driver.tap("추가 1");
        WidgetConfigureActivity config = (WidgetConfigureActivity) next();
        assertTrue(AppDriver.visibleTexts(config).toString(), AppDriver.visibleTexts(config).contains("서울역"));
        driver.tap("Confirm");
        // Android keeps a newly placed widget only when its configuration activity finishes with
        // RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());

        // Android then asks the provider to draw it: it hands the manifest's receiver the broadcast.
        deliver(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, NewAppWidget.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
        // The cast assumes that the first data entry for this widget is the subway station just
        // added.
        WidgetSubwayRemoteViewData data = (WidgetSubwayRemoteViewData) WidgetRemoteViewHelper.getInstance().getRemoteViewDataList(widgetId).get(0);
        assertNotNull(data.realTimeModel);

        // The list rows come from the widget's RemoteViewsService.
        Intent rows = new Intent(app, WidgetService.class).setData(Uri.fromParts("content", String.valueOf(widgetId), null));
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(WidgetService.class, rows).create().get().onGetViewFactory(rows);
        // A RemoteViewsFactory loads its rows in onDataSetChanged, so getCount before this call
        // would not see the station.
        factory.onDataSetChanged();
        assertEquals(1, factory.getCount());
        // Applying the RemoteViews inflates them against a real parent, which shows that the row
        // can be drawn and not only built.
        assertNotNull(factory.getViewAt(0).apply(app, new FrameLayout(app)));

        // A tap on the station opens its page through the app's link.
        deliver(new Intent("com.skt.ptrans.widget.ACTION_SUBWAY_DETAIL")
                .setComponent(new ComponentName(app, NewAppWidget.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .putExtra("appwidget_subway_station_id", 1001L));
        // deliver has already followed the link, so the top activity is the detail screen, and its
        // intent still carries the id 1001.
        Activity detail = driver.top().activity();
        assertTrue(detail instanceof SubwayDetailActivity);
        assertEquals(1001L, detail.getIntent().getLongExtra("extra_key_current_station_id", 0L));

        // The widget's settings icon opens its configuration, whose edit screen deletes the entry.
        // (Robolectric records the broadcast of its pending intent; Android hands it to the manifest's receiver.)
        shadowOf(manager).getViewFor(widgetId).findViewById(R.id.widget_settings).performClick();
        java.util.List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last recorded broadcast is the one the click just sent.
        deliver(sent.get(sent.size() - 1));
        assertTrue(String.valueOf(next()), next() instanceof WidgetConfigureActivity);
        driver.tap("Edit");
        assertTrue(String.valueOf(next()), next() instanceof WidgetEditActivity);
        driver.tap("서울역");
        driver.tap("삭제 1");
        driver.tap("OK");
        // After deletion the database holds no favourites for this widget id.
        assertEquals(0, FavoriteDbHelper.loadFavorites(widgetId).size());
    }

    /**
     * Uses the same depth-first search as shown(), but matches by type, so it returns the row's
     * first CheckBox, or null when the row has none.
     */
    private static CheckBox findCheckBox(View v) {
        if (v instanceof CheckBox) {
            return (CheckBox) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CheckBox c = findCheckBox(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }
}
