package com.skt.tts.mobility.ui.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapCircle;
import com.skt.TmapTnavi.TMapView;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.PlayServicesLocation;
import com.skt.tts.mobility.ui.bus.view.BusAddingActivity;
import com.skt.tts.mobility.ui.bus.view.BusArrivalAlarmSettingActivity;
import com.skt.tts.mobility.ui.bus.view.BusNearStationActivity;
import com.skt.tts.mobility.ui.bus.view.BusRepeatAlarmActivity;
import com.skt.tts.mobility.ui.bus.view.BusRouteActivity;
import com.skt.tts.mobility.ui.bus.view.BusRouteInfoWebViewActivity;
import com.skt.tts.mobility.ui.bus.view.BusRouteMapActivity;
import com.skt.tts.mobility.ui.bus.view.BusSearchActivity;
import com.skt.tts.mobility.ui.bus.view.BusSearchCitySetupActivity;
import com.skt.tts.mobility.ui.bus.view.BusSettingActivity;
import com.skt.tts.mobility.ui.bus.view.BusStationDetailActivity;
import com.skt.tts.mobility.ui.bus.view.BusStationDetailAlarmSettingActivity;
import com.skt.tts.mobility.ui.bus.view.RouteBusStationDetailActivity;
import com.skt.tts.mobility.ui.bus.view.RouteSearchBusStationDetailActivity;
import com.skt.tts.mobility.ui.bus.view.SortingModeSelectActivity;
import com.skt.tts.mobility.ui.framework.notification.NotificationHelper;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.search.view.HistoryDeleteActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.facade.AppCommonFacade;
import app.transit.entity.AlarmEntity;

/**
 * The bus jobs, each reached from Home's Bus tab or a ptrans:// link by tapping what
 * the screens show, against the stand-in server (line 470 runs from Seoul Station past 광화문).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesLocation.Settings.class, PlayServicesLocation.Fused.class})
public class BusJobsTest {

    private static final String STOP = "ptrans://busstop?sid=100004";
    private static final String LINE = "ptrans://busline?blid=100100001";
    private static final String ROUTE = "ptrans://route?startx=126.9726&starty=37.5553&startname=서울역"
            + "&destx=126.9769&desty=37.5714&destname=광화문";

    private AppDriver driver;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        // A fresh process: the helper registers its channels with this test's notification manager.
        NotificationHelper.sInstance = null;
        driver = LaunchFlowTest.newDeviceAtHome();
    }

    private Activity top() {
        return driver.top().activity();
    }

    private void open(String link) {
        driver.start(AppDriver.linkIntent(link));
    }

    private boolean shows(String text) {
        return AppDriver.visibleTexts(top()).contains(text);
    }

    /** Types into the search field and presses the keyboard's search key. */
    private void search(String query) {
        search(R.id.search, query);
    }

    private void search(int id, String query) {
        EditText field = top().findViewById(id);
        field.requestFocus();
        field.setText(query);
        driver.follow(20000);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.follow(20000);
    }

    /** Taps the shown row (a view with this id) that shows the text. */
    private void tapRow(int id, String text) {
        View row = find(top().getWindow().getDecorView(), id, text);
        if (row == null) {
            throw new AssertionError("no row showing " + text + " on " + top().getClass().getSimpleName() + ": " + AppDriver.visibleTexts(top()));
        }
        row.performClick();
        driver.follow(20000);
    }

    private static View find(View view, int id, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id && has(view, text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean has(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the view with id {@code control} inside the shown row that shows the text. */
    private void tapIn(int row, String text, int control) {
        find(top().getWindow().getDecorView(), row, text).findViewById(control).performClick();
        driver.follow(20000);
    }

    private String text(int id) {
        return ((TextView) top().findViewById(id)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the suggestion rows are measured as a device measures them
    public void busSearchFindsStopsAndLinesKeepsHistoryAndChoosesTheCity() {
        driver.tap("Bus");
        driver.tap("Search buses");
        assertTrue(top() instanceof BusSearchActivity);

        // Typed on the Bus stop tab, a stop's start is suggested: the row reads the keyword, without
        // a result row's empty info line.
        EditText field = top().findViewById(R.id.search);
        field.requestFocus();
        field.setText("광화");
        driver.follow(20000);
        driver.tap("Bus stop");
        assertTrue(AppDriver.visibleTexts(top()).toString(), shows("광화문")
                && find(top().getWindow().getDecorView(), R.id.layout_bus_station_info, "") == null);

        // A stop search lists the stop (its row reads the ids the adapter looks up) and opens it.
        search("광화문");
        tapRow(R.id.layout_bus_station, "01125");
        assertTrue(top() instanceof BusStationDetailActivity);
        driver.tap("Back");

        // A line search lists the line with its region and opens it.
        search("470");
        assertTrue(shows("서울특별시버스"));
        tapRow(R.id.layout_bus, "470");
        assertTrue(top() instanceof BusRouteActivity);
        driver.tap("Back");

        // The field's clear button empties it and the history shows; its edit deletes the rows
        // chosen there.
        driver.tap("Clear");
        assertTrue(shows("Recent searches"));
        driver.tap("Edit");
        assertTrue(top() instanceof HistoryDeleteActivity);
        assertTrue(shows("광화문") && shows("서울특별시 버스"));
        driver.tap("470");
        driver.tap("Delete (1)");
        driver.tap("OK");
        driver.tap("Close");
        assertTrue(top() instanceof BusSearchActivity);
        assertTrue(AppDriver.visibleTexts(top()).toString(), shows("광화문") && !shows("470"));

        driver.tap("Choose city");
        assertTrue(top() instanceof BusSearchCitySetupActivity);
        driver.tap("From my location");
        // Chosen by hand, the search keeps to the city marked: 서울, the app's default.
        driver.tap("Back");
        search("02001");
        assertTrue(AppDriver.visibleTexts(top()).toString(), shows("서울역버스환승센터") && !shows("남포동"));
        driver.tap("Choose city");
        assertTrue(shows("부산"));
        // The search follows the chosen city: stop number 02001 is 부산's.
        driver.tap("부산");
        driver.tap("Back");
        search("02001");
        assertTrue(AppDriver.visibleTexts(top()).toString(), shows("남포동") && !shows("서울역버스환승센터"));

        // A tapped suggestion that the city lacks is searched: "No stop found." shows below the
        // suggestions, which stay whole.
        driver.tap("Bus stop");
        field.setText("서");
        driver.follow(20000);
        driver.tap("서울역버스환승센터");
        View panel = find(top().getWindow().getDecorView(), R.id.layout_no_recent_search, "No stop found.");
        RecyclerView rows = ((View) panel.getParent()).findViewById(R.id.auto_search_bus_list_view);
        View last = rows.getChildAt(rows.getChildCount() - 1);
        int[] rowAt = new int[2];
        int[] panelAt = new int[2];
        last.getLocationOnScreen(rowAt);
        panel.getLocationOnScreen(panelAt);
        assertTrue(AppDriver.visibleTexts(top()).toString(), rows.isShown() && has(rows, "서울역버스환승센터")
                && panelAt[1] >= rowAt[1] + last.getHeight());

        // In 대구, which lacks 02001, Search keeps both suggestions, each whole in the list's box,
        // with the panel whole below them.
        driver.tap("Choose city");
        driver.tap("대구");
        driver.tap("Back");
        driver.tap("Bus stop");
        search("02001");
        driver.drawFrames(); // the pager slides to the Bus stop page as it draws
        panel = find(top().getWindow().getDecorView(), R.id.layout_no_recent_search, "No stop found.");
        rows = ((View) panel.getParent()).findViewById(R.id.auto_search_bus_list_view);
        Rect box = new Rect(), row = new Rect(), shown = new Rect();
        assertTrue(rows.getGlobalVisibleRect(box) && rows.getChildCount() == 2 && has(rows, "서울역버스환승센터") && has(rows, "남포동"));
        for (int i = 0; i < 2; i++) {
            assertTrue(row + " in " + box, rows.getChildAt(i).getGlobalVisibleRect(row) && row.height() == rows.getChildAt(i).getHeight() && box.contains(row));
        }
        assertTrue(shown + " below " + row, panel.getGlobalVisibleRect(shown) && shown.height() == panel.getHeight() && shown.top >= row.bottom);
    }

    @Test
    public void busLineMidwayShowsItsRefreshAndPulledUpItsNameInTheBar() {
        open(LINE);
        BusRouteActivity line = (BusRouteActivity) top();
        View panel = line.findViewById(R.id.sliding_layout), bar = line.findViewById(R.id.layout_title_open), normal = line.findViewById(R.id.layout_title);
        View refresh = (View) line.findViewById(R.id.floating_bus_refresh).getParent();
        Rect seen = new Rect();
        assertTrue(bar.getGlobalVisibleRect(seen) && seen.height() == bar.getHeight() && bar.getAlpha() == 1 && normal.getAlpha() == 0);
        assertEquals("470", text(R.id.title_text_open));
        // Midway the floating Refresh shows: a finger on its place takes a Refresh in sight.
        driver.drag(panel, 0.45f);
        int[] at = new int[2];
        refresh.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        line.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + refresh.getWidth() / 2, at[1] + refresh.getHeight() / 2, 0));
        assertTrue(refresh.isPressed() && refresh.isShown() && refresh.getAlpha() == 1);
        line.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + refresh.getWidth() / 2, at[1] + refresh.getHeight() / 2, 0));
        driver.follow(20000);
        assertTrue(top() == line && normal.getAlpha() == 1 && !bar.getGlobalVisibleRect(seen));
        driver.drag(panel, 0f);
        assertTrue(normal.isShown() && normal.getAlpha() == 1 && !bar.getGlobalVisibleRect(seen) && !refresh.isShown());
    }

    @Test
    public void busLineShowsItsStopsHoursMapAndInfoPage() {
        // A subway station's screen (종로3가, 1호선) before: the line's marks keep their own colour.
        open("ptrans://station?sid=1004");
        open(LINE);
        assertTrue(top() instanceof BusRouteActivity);
        // The line's number keeps its place; its region and type show beside the directions.
        assertEquals("470", text(R.id.bus_name));
        RecyclerView stops = top().findViewById(R.id.bus_list);
        assertTrue(stops.getChildCount() > 0);
        // The line's own hours, not those of every line at its first stop.
        assertTrue(AppDriver.visibleTexts(top()).toString(), shows("04:30 ~ 23:30"));
        // Each mark sits on its own stop: the line starts at Seoul Station and turns at 동대문.
        assertEquals("기점", mark("서울역버스환승센터"));
        TextView first = find(top().getWindow().getDecorView(), R.id.layout_bus_lane_bottom, "서울역버스환승센터").findViewById(R.id.bus_station_return_circle);
        assertTrue(((GradientDrawable) first.getBackground()).getColor().getDefaultColor() != 0xFF0D3692);
        stops.scrollToPosition(8);
        driver.follow(2000);
        assertEquals("회차", mark("동대문"));
        assertEquals("", mark("종로5가"));
        // Each subway line near a stop shows one badge.
        String near = ((TextView) find(top().getWindow().getDecorView(), R.id.layout_bus_lane_bottom, "종로2가").findViewById(R.id.bus_station_detail_info)).getText().toString();
        assertTrue(near, near.endsWith("def_tag1호선3호선2호선"));
        // The line ends where it started: its terminus is its last row.
        stops.scrollToPosition(stops.getAdapter().getItemCount() - 1);
        driver.follow(2000);
        assertEquals("종점", mark("서울역버스환승센터"));

        driver.tap("Refresh");
        assertTrue(top() instanceof BusRouteActivity);
        driver.tap("Map");
        assertTrue(top() instanceof BusRouteMapActivity);
        // The line's path is drawn on its map.
        assertTrue(((BusRouteMapActivity) top()).binding.mapView.getTmapView().polyLines.containsKey("id_bus_up_lane"));
        driver.tap("Back");
        assertTrue(top() instanceof BusRouteActivity);
        driver.tap("Line info");
        assertTrue(top() instanceof BusRouteInfoWebViewActivity);
        // A line named with letters (종로11) opens its map with its path too.
        open("ptrans://busline?blid=100100006");
        driver.tap("Map");
        assertTrue(((BusRouteMapActivity) top()).binding.mapView.getTmapView().polyLines.containsKey("id_bus_up_lane"));
    }

    @Test
    public void pulledUpStopMapShowsItsBarWithTheStop() {
        open(LINE);
        driver.tap("광화문");
        BusRouteMapActivity map = (BusRouteMapActivity) top();
        View normal = (View) map.findViewById(R.id.layout_title).getParent(), bar = map.binding.titleLayout;
        driver.drag(map.findViewById(R.id.sliding_layout), 1f);
        assertTrue(bar.getGlobalVisibleRect(new Rect()) && bar.getAlpha() == 1 && map.findViewById(R.id.layout_title_open).getAlpha() == 1);
        assertEquals("Stop 광화문", text(R.id.title_icon_open) + " " + text(R.id.title_text_open));
        // A finger just below the bar, where a blank band was, does not leave for Home.
        int[] at = new int[2];
        normal.getLocationInWindow(at);
        touch(normal.getWidth() / 2, at[1] + normal.getHeight() + 20);
        assertTrue(top() == map && !map.isFinishing());
        driver.drag(map.findViewById(R.id.sliding_layout), 0f);
        assertTrue(normal.isShown() && normal.getAlpha() == 1 && !bar.isShown());
    }

    @Test
    public void stopMapAtItsSecondMiddleHeightShowsItsBarAndNoUnseenFavourite() {
        open(LINE);
        driver.tap("광화문");
        BusRouteMapActivity map = (BusRouteMapActivity) top();
        View favourite = map.binding.favoriteCheckBox;
        driver.drag(map.binding.slidingLayout, 0.75f);
        assertTrue(map.binding.titleLayout.isShown() && seen(map.binding.titleLayout) == 1 && shows("Stop") && shows("Bus home"));
        // A finger where the faded Favourite sits takes the bar's Bus home, not the unseen Favourite.
        int[] at = new int[2];
        favourite.getLocationInWindow(at);
        touch(at[0] + favourite.getWidth() / 2f, at[1] + favourite.getHeight() / 2f);
        assertTrue(!map.binding.favoriteCheckBox.isChecked() && top() instanceof HomeActivity);
    }

    /** The mark (기점, 회차, 종점) shown on the line screen's row of the stop, or "" for none. */
    private String mark(String stop) {
        TextView mark = find(top().getWindow().getDecorView(), R.id.layout_bus_lane_bottom, stop).findViewById(R.id.bus_station_return_circle);
        return mark.isShown() ? mark.getText().toString() : "";
    }

    @Test
    public void stopShowsArrivalsSortsAndBecomesAFavourite() {
        open(STOP);
        assertTrue(top() instanceof BusStationDetailActivity);
        assertEquals("광화문", text(R.id.station_name));
        assertEquals("01125", text(R.id.station_id));
        RecyclerView lines = top().findViewById(R.id.service_bus_list_view);
        assertTrue(lines.getHeight() > 0 && lines.getChildCount() > 0);

        driver.tap("By arrival time");
        assertTrue(top() instanceof SortingModeSelectActivity);
        driver.tap("By number");
        assertTrue(top() instanceof BusStationDetailActivity);
        assertTrue(shows("By number"));

        // The star of line 470 keeps the stop with that line on the Bus tab.
        tapIn(R.id.layout_near_station_list, "470", R.id.favorite_button);
        driver.tap("Close");
        assertTrue(top() instanceof HomeActivity);
        driver.tap("Bus");
        tapRow(R.id.layout_favorite_list_item, "광화문");
        assertTrue(top() instanceof BusStationDetailActivity);
        driver.tap("Close");
        driver.tap("Add bus");
        assertTrue(top() instanceof BusAddingActivity);
        assertTrue(shows("9401"));
    }

    @Test
    public void routeBusLegOpensItsBoardingStopWithArrivals() {
        open(ROUTE);
        driver.tap("버스 1");
        driver.tap("470");
        driver.drag(top().findViewById(R.id.slide_up_panel), 0.9f);
        driver.tap("Boarding stop details");
        assertTrue(top() instanceof RouteBusStationDetailActivity);
        assertEquals("서울역버스환승센터", text(R.id.station_name));
        RecyclerView lines = top().findViewById(R.id.service_bus_list_view);
        assertTrue(lines.getChildCount() > 0);
        assertTrue(AppDriver.visibleTexts(top()).toString(), shows("470") && showsArrival());
    }

    @Test
    public void pulledUpBoardingStopShowsItsBarWithTheName() {
        open(ROUTE);
        driver.tap("버스 1");
        driver.tap("470");
        driver.drag(top().findViewById(R.id.slide_up_panel), 0.9f);
        driver.tap("Boarding stop details");
        RouteBusStationDetailActivity stop = (RouteBusStationDetailActivity) top();
        View bar = stop.findViewById(R.id.layout_title_open), normal = stop.findViewById(R.id.layout_title);
        driver.drag(stop.findViewById(R.id.sliding_layout), 1f);
        Rect shown = new Rect(), name = new Rect(), fav = new Rect(), home = new Rect();
        assertTrue(bar.getGlobalVisibleRect(shown) && shown.height() == normal.getHeight() && bar.getAlpha() == 1 && normal.getAlpha() == 0);
        assertTrue(stop.findViewById(R.id.title_text_open).getGlobalVisibleRect(name) && shown.contains(name));
        assertEquals("서울역버스환승센터", text(R.id.title_text_open));
        // Fingers where the faded bar's Favourite and Home lie neither star the stop nor leave for Home.
        boolean starred = stop.binding.lineCheckBox.isChecked();
        stop.binding.lineCheckBox.getGlobalVisibleRect(fav);
        stop.binding.refreshButton.getGlobalVisibleRect(home);
        for (Rect r : new Rect[] {fav, home}) {
            touch(r.centerX(), r.centerY());
        }
        assertTrue(top() == stop && !stop.isFinishing() && stop.binding.lineCheckBox.isChecked() == starred);
        driver.dragDown(stop.findViewById(R.id.service_bus_list_view));
        assertTrue(!bar.getGlobalVisibleRect(new Rect()) && normal.getAlpha() == 1 && stop.findViewById(R.id.title_text).isShown());
    }

    @Test
    public void placeSearchOpensAFoundStopWithArrivals() {
        ((HomeActivity) top()).routeFragment.binding.searchHeader.textEnd.performClick();
        driver.follow(20000);
        search(R.id.searchInput, "광화문");
        driver.tap("Bus stops (1)");
        driver.tap("Details");
        assertTrue(top() instanceof RouteSearchBusStationDetailActivity);
        assertEquals("01125", text(R.id.station_id));
        RecyclerView lines = top().findViewById(R.id.service_bus_list_view);
        assertTrue(lines.getChildCount() > 0);
        assertTrue(AppDriver.visibleTexts(top()).toString(), shows("7016") && showsArrival());
    }

    @Test
    public void linesStoppedForTheNightShowTheEndOfServiceAndNoTime() {
        open(STOP);
        tapIn(R.id.layout_near_station_list, "9401", R.id.bus_get_on_button);
        assertTrue(showsArrival());
        String day = System.getProperty("standin.time");
        System.setProperty("standin.time", day.substring(0, 10) + "T02:00:00");
        try {
            // The alarm screen keeps no time of a bus that no longer comes.
            driver.tap("Refresh");
            assertTrue(AppDriver.visibleTexts(top()).toString(), shows("운행종료") && !showsArrival());
            // The stop, sorted by arrival, lists its stopped lines.
            open(STOP);
            assertTrue(top() instanceof BusStationDetailActivity);
            assertTrue(AppDriver.visibleTexts(top()).toString(), shows("운행종료"));
        } finally {
            System.setProperty("standin.time", day);
        }
    }

    @Test
    public void pulledUpStopShowsItsBarWithTheName() {
        open(STOP);
        Activity stop = top();
        View bar = stop.findViewById(R.id.layout_title_open), normal = stop.findViewById(R.id.layout_title);
        driver.drag(stop.findViewById(R.id.sliding_layout), 1f);
        assertTrue(bar.getGlobalVisibleRect(new Rect()) && bar.getAlpha() == 1 && normal.getAlpha() == 0);
        assertEquals("광화문", text(R.id.title_text_open));
        // A finger on the bar's top right takes its Refresh, not the faded bar's Close.
        touch(normal.getWidth() - 10, 20);
        assertTrue(top() == stop && !stop.isFinishing());
        driver.dragDown(stop.findViewById(R.id.service_bus_list_view));
        assertTrue(!bar.getGlobalVisibleRect(new Rect()) && normal.getAlpha() == 1);
    }

    /** A line's next bus shows in (hours and) minutes (and seconds). */
    private boolean showsArrival() {
        return AppDriver.visibleTexts(top()).stream().anyMatch(t -> t.matches("(\\d+시간 )?\\d+분( \\d+초)?"));
    }

    @Test
    public void nearbyStopsFromTheBusTab() {
        driver.tap("Bus");
        driver.tap("Nearby stops");
        assertTrue(top() instanceof BusNearStationActivity);
        assertTrue(shows("서울역버스환승센터"));
        RecyclerView lines = top().findViewById(R.id.service_bus_list_view);
        assertTrue(lines.getAdapter().getItemCount() > 0);
        driver.tap("Refresh");
        assertTrue(top() instanceof BusNearStationActivity);
    }

    @Test
    public void nearbyStopsPulledUpShowsCloseAndDraggedDownTheStopsName() {
        driver.tap("Bus");
        driver.tap("Nearby stops");
        BusNearStationActivity near = (BusNearStationActivity) top();
        View panel = near.findViewById(R.id.sliding_layout), band = near.findViewById(R.id.layout_title_open);
        driver.drag(panel, 1f);
        assertTrue(near.binding.infoLayout.isShown() && seen(near.binding.infoLayout) == 1 && shows("Close") && !band.isShown());
        driver.drag(panel, 0f);
        assertTrue(band.isShown() && seen(band) == 1 && !near.binding.infoLayout.isShown());
        assertEquals("서울역버스환승센터", text(R.id.title_text_open));
    }

    @Test
    public void nearbyStopsCircleTheSearchAreaAroundTheUser() {
        driver.tap("Bus");
        driver.tap("Nearby stops");
        TMapView map = ((BusNearStationActivity) top()).binding.mapView.tmapView;
        TMapCircle area = map.circles.get("id_search_radius_circle");
        // drawn where the map shows the device's fix at Seoul Station
        assertEquals(map.screenX(37.5553, 126.9726), map.screenX(area.latitude, area.longitude), 1f);
        assertEquals(map.screenY(37.5553, 126.9726), map.screenY(area.latitude, area.longitude), 1f);
    }

    /** The view's alpha times its parents'. */
    private static float seen(View view) {
        return view.getAlpha() * (view.getParent() instanceof View ? seen((View) view.getParent()) : 1);
    }

    @Test
    public void getOnAlarmNotifiesWithTheBusAndTheStop() {
        open(STOP);
        tapIn(R.id.layout_near_station_list, "470", R.id.bus_get_on_button);
        assertTrue(top() instanceof BusStationDetailAlarmSettingActivity);
        assertEquals("광화문", text(R.id.bus_station_name));

        driver.tap("Alarm");
        assertTrue(AppDriver.visibleTexts(top()).toString(), shows("Set alarm"));
        driver.tap("Set alarm");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        for (int i = 0; i < 10 && shown.isEmpty(); i++) {
            driver.follow(2000);
            shown = shadowOf(nm).getAllNotifications();
        }
        assertEquals("470버스 승차알림", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // its worker runs again when the alarm's next minute comes, not before (a run that ends a few seconds
        // before that minute has the next run due within them, so the count is read once it holds still)
        int runs = -1;
        for (int k = 0; k < 3 && runs != AppCommonFacade.getAlarms().get(0).getCurrentCnt(); k++) {
            runs = AppCommonFacade.getAlarms().get(0).getCurrentCnt();
            driver.follow(2000);
        }
        assertEquals(runs, AppCommonFacade.getAlarms().get(0).getCurrentCnt());
        driver.passTime(Duration.ofMinutes(1));
        assertTrue(AppCommonFacade.getAlarms().get(0).getCurrentCnt() > runs);

        // Settings' alarm screen counts it in the bus row, not in the to-work row.
        driver.tap("Home");
        driver.tap("Menu");
        driver.drawFrames();
        driver.tap("Settings");
        driver.tap("Alarm settings");
        assertEquals("1개의 알림이 있습니다.", text(R.id.setting_alarm_bus_sub));
        assertEquals("No alarms set.", text(R.id.setting_alarm_goto_work_sub));
        // The bus row opens the repeating alarms (Bus settings' list), which leave the one-time alarm out.
        driver.tap("Bus alarms");
        assertTrue(top() instanceof BusRepeatAlarmActivity);
        assertEquals(0, ((BusRepeatAlarmActivity) top()).binding.repeatAlarmList.getAdapter().getItemCount());
        // As the bus comes on (the stand-in's clock moving with the device's), the alarm notifies at the 3rd, 2nd and
        // 1st stop before, not while a bus is 4 or more stops away.
        String day = System.getProperty("standin.time");
        List<String> notified = new java.util.ArrayList<>();
        long when = shadowOf(nm).getAllNotifications().get(0).when;
        for (int i = 1; i <= 20; i++) {
            System.setProperty("standin.time", java.time.LocalDateTime.parse(day).plusMinutes(i).toString());
            driver.passTime(Duration.ofMinutes(1));
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                if (n.when != when) notified.add(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
                when = n.when;
            }
        }
        System.setProperty("standin.time", day);
        assertTrue(notified.toString(), notified.stream().anyMatch(t -> t.matches("[123]번째 .*"))
                && notified.stream().noneMatch(t -> t.matches("([4-9]|\\d\\d+)번째 .*")));
    }

    @Test
    public void repeatAlarmKeepsItsDaysAndBusSettingsListIt() {
        open(STOP);
        tapIn(R.id.layout_near_station_list, "470", R.id.bus_get_on_button);
        driver.tap("Alarm");
        driver.tap("Repeat alarm");
        assertTrue(top() instanceof BusArrivalAlarmSettingActivity);
        driver.tap("Mon");
        driver.tap("Wed");
        driver.tap("Save");
        assertTrue(top() instanceof BusStationDetailAlarmSettingActivity);
        assertTrue(shows("월 수"));
        // a to-work commute alarm, as the profile's alarms store it, is not a bus alarm
        AlarmEntity toWork = new AlarmEntity();
        toWork.setAlarmType("TO_WORK_ALARM");
        AppCommonFacade.insertAlarm(toWork);

        driver.tap("Home");
        driver.tap("Bus settings");
        assertTrue(top() instanceof BusSettingActivity);
        driver.tap("Repeating alarms");
        assertTrue(top() instanceof BusRepeatAlarmActivity);
        assertEquals(1, ((BusRepeatAlarmActivity) top()).binding.repeatAlarmList.getAdapter().getItemCount());
        assertTrue(shows("470"));
        assertTrue(shows("towards 시청앞.덕수궁"));
        tapRow(R.id.favorite_list, "470");
        assertTrue(top() instanceof BusArrivalAlarmSettingActivity);
        assertTrue(day("Mon").isSelected() && day("Wed").isSelected() && !day("Sun").isSelected());
    }

    @Test
    public void repeatAlarmsShownEmptyListOneSetMeanwhile() {
        driver.tap("Bus");
        driver.tap("Bus settings");
        driver.tap("Repeating alarms");
        BusRepeatAlarmActivity alarms = (BusRepeatAlarmActivity) top();
        assertTrue(!alarms.binding.repeatAlarmList.isShown());
        // An alarm set at a stop while the empty list waits below shows once Back returns to it.
        open(STOP);
        tapIn(R.id.layout_near_station_list, "470", R.id.bus_get_on_button);
        driver.tap("Alarm");
        driver.tap("Repeat alarm");
        driver.tap("Mon");
        driver.tap("Save");
        for (int i = 0; i < 5 && top() != alarms; i++) {
            driver.back();
        }
        assertTrue(AppDriver.visibleTexts(top()).toString(), alarms.binding.repeatAlarmList.isShown() && shows("470") && shows("Edit"));
    }

    @Test
    public void repeatAlarmNotificationOpensTheStopsArrivals() {
        open(STOP);
        tapIn(R.id.layout_near_station_list, "470", R.id.bus_get_on_button);
        driver.tap("Alarm");
        driver.tap("Repeat alarm");
        // The alarm rings two minutes from now, on that day.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, 2);
        driver.tap(new SimpleDateFormat("EEE", Locale.US).format(at.getTime()));
        ((BusArrivalAlarmSettingActivity) top()).binding.timePicker.setCurrentHour(at.get(Calendar.HOUR_OF_DAY));
        ((BusArrivalAlarmSettingActivity) top()).binding.timePicker.setCurrentMinute(at.get(Calendar.MINUTE));
        driver.tap("Save");
        // Back twice on Home ends the process; the alarm falls due and its tap starts a new one.
        driver.tap("Home");
        driver.back();
        driver.back();
        driver.passTime(Duration.ofMinutes(2));

        // Its notification opens the stop's alarm screen with the line's arrivals, over Home.
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals("470버스 승차알림", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        driver.start(shadowOf(shown.get(0).contentIntent).getSavedIntent());
        assertTrue(top() instanceof BusStationDetailAlarmSettingActivity);
        assertTrue(AppDriver.visibleTexts(top()).toString(), showsArrival());
        driver.back();
        assertTrue(top() instanceof HomeActivity);
    }

    private View day(String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        top().getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void noAlarmForALineStoppedForTheNight() {
        String day = System.getProperty("standin.time");
        System.setProperty("standin.time", day.substring(0, 10) + "T02:00:00");
        try {
            open(STOP);
            // 470, whose first bus comes within 3 h, is stopped too: no line shows a bus time.
            assertTrue(AppDriver.visibleTexts(top()).toString(), shows("470") && shows("운행종료") && !showsArrival());
            tapIn(R.id.layout_near_station_list, "9401", R.id.bus_get_on_button);
            driver.tap("Notify me");
            assertTrue(AppDriver.visibleTexts(top()).toString(), shows("No arrival alarm is set."));
            // After the refusal the box shows no alarm.
            driver.tap("OK");
            assertTrue(!((BusStationDetailAlarmSettingActivity) top()).binding.mAlarmCheckBox.isChecked());
        } finally {
            System.setProperty("standin.time", day);
        }
    }

    @Test
    public void getOffAlarmFromALinesSecondPassGoesToTheStopTapped() {
        open(STOP);
        // 470 passes 광화문 twice; its first row is the later pass, towards 시청앞.덕수궁.
        tapIn(R.id.layout_near_station_list, "470", R.id.bus_get_on_button);
        tapIn(R.id.layout_bus_station, "숭례문", R.id.get_out_icon);
        assertTrue(AppDriver.visibleTexts(top()).toString(), shows("광화문 → 숭례문"));
    }

    @Test
    public void lastStopOfALongGetOffListCanBeChosen() {
        open(STOP);
        // 470 towards 종로1가 lists 14 stops to get off at, more than the screen holds: drag to the end.
        tapIn(R.id.layout_near_station_list, "종로1가", R.id.bus_get_on_button);
        View scroll = top().findViewById(R.id.nested_scroll_view);
        for (int i = 0; i < 10 && scroll.canScrollVertically(1); i++) {
            driver.dragUp(scroll);
        }
        // A finger on the last stop's Alarm chooses it, not the floating Refresh.
        RecyclerView stops = top().findViewById(R.id.station_list);
        View alarm = stops.getChildAt(stops.getChildCount() - 1).findViewById(R.id.get_out_icon);
        int[] at = new int[2];
        alarm.getLocationInWindow(at);
        touch(at[0] + alarm.getWidth() / 2f, at[1] + alarm.getHeight() / 2f);
        assertTrue(AppDriver.visibleTexts(top()).toString(), shows("광화문 → 서울역버스환승센터"));
    }

    /** A finger put down and lifted at (x, y) on the top screen, then the app followed. */
    private void touch(float x, float y) {
        long t = SystemClock.uptimeMillis();
        top().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        top().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        driver.follow(20000);
    }
}
