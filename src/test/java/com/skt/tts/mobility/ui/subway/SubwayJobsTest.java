package com.skt.tts.mobility.ui.subway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.bus.view.SubwayNearBusStationActivity;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.route.view.RouteSubwayCarCrowdGroupView;
import com.skt.tts.mobility.ui.subway.presenter.SubwayHomePresenter;
import com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy;
import com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdActivity;
import com.skt.tts.mobility.ui.subway.view.SubwayDetailActivity;
import com.skt.tts.mobility.ui.subway.view.SubwayExitInfoActivity;
import com.skt.tts.mobility.ui.subway.view.SubwayHomeFragment;
import com.skt.tts.mobility.ui.subway.view.SubwayMapView;
import com.skt.tts.mobility.ui.subway.view.SubwayRouteActivity;
import com.skt.tts.mobility.ui.subway.view.SubwaySearchActivity;
import com.skt.tts.mobility.ui.subway.view.SubwaySelectCityActivity;
import com.skt.tts.mobility.ui.subway.view.SubwayWhenToGoActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.facade.SubwayFacade;
import app.widget.model.SubwayMapInfo;

/**
 * The subway map, a subway station and a subway route, each from the launcher's Home subway tab
 * (or a station link) by tapping what the screens show, against the stand-in server. A phone's
 * density: the map's zoom limits are set by it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xxhdpi")
public class SubwayJobsTest {

    private AppDriver driver;
    private SubwayHomeFragment subway;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        driver = LaunchFlowTest.newDeviceAtHome();
        driver.tap("Subway");
        if (AppDriver.visibleTexts(top()).contains("Close")) {
            driver.tap("Close"); // the subway tab's first-visit notice
        }
        subway = ((HomeActivity) top()).subwayFragment;
    }

    private Activity top() {
        return driver.top().activity();
    }

    /** Runs the app's delayed work for the given time, then lets it settle. */
    private Activity settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        driver.follow(5000);
        return top();
    }

    private String texts() {
        return AppDriver.visibleTexts(top()).toString();
    }

    private SubwayHomePresenter homePresenter() {
        return ((SubwayPresenterProxy) subway.homePresenter).homePresenter;
    }

    /** A finger down and up (or dragged) through the window, as Android delivers it. */
    private void touch(float x, float y, float toY) {
        long now = SystemClock.uptimeMillis();
        top().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; toY != y && i <= 10; i++) {
            top().dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, y + (toY - y) * i / 10, 0));
        }
        top().dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, toY, 0));
        settle(0);
    }

    /** The map is panned to the station's place in the map image, then the finger taps it there. */
    private void tapMap(int imageX, int imageY) {
        subway.binding.subwayMap.moveTo(imageX, imageY, SubwayMapView.OVERFLOW_OFFSET_CENTER);
        tapShown(imageX, imageY);
    }

    /** The finger taps the map where it shows the place of the map image. */
    private void tapShown(int imageX, int imageY) {
        SubwayMapView map = subway.binding.subwayMap;
        PointF p = map.toScreenCoords(imageX, imageY);
        int[] at = new int[2];
        map.getLocationInWindow(at);
        touch(at[0] + p.x, at[1] + p.y, at[1] + p.y);
    }

    private static View find(View v, Class<?> type) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** True when a text view shows the text with some room on the screen (not merely attached). */
    private static boolean shown(View v, String text) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) {
            return false;
        }
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shown(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The pin on the map: a small image whose foot stands on the place of the map image (a station), or null. */
    private static View pin(SubwayMapView map, float imageX, float imageY) {
        ViewGroup layer = (ViewGroup) map.getParent();
        PointF at = map.toScreenCoords(imageX, imageY);
        for (int i = 0; i < layer.getChildCount(); i++) {
            View pin = layer.getChildAt(i);
            if (pin != map && pin.getWidth() < map.getWidth() / 8 && pin.getHeight() < map.getHeight() / 8
                    && Math.abs(pin.getX() + pin.getWidth() / 2f - at.x) < 3 && Math.abs(pin.getY() + pin.getHeight() - at.y) < 3) {
                return pin;
            }
        }
        return null;
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void mapFromTheStartSwitchesCityAndATapSelectsAStation() {
        // The map download at start applied the stand-in server's maps over the shipped ones.
        for (SubwayMapInfo city : SubwayFacade.getSubwayCities()) {
            assertEquals(city.getCity(), 1764547200000L, city.getLastUpdateAt());
        }

        // The city half of the search bar opens the city picker, which marks the city shown.
        driver.tap("City");
        SubwaySelectCityActivity cities = (SubwaySelectCityActivity) top();
        assertEquals(View.VISIBLE, visibility(cities, R.id.seoul_check));
        assertEquals(View.GONE, visibility(cities, R.id.gwangju_check));

        // 초량 opened in Busan and left with Back; then Gwangju's map replaces Busan's with no sheet
        // of 초량 over it, and a tap on 문화전당 (420, 300) selects it.
        driver.tap("Busan");
        tapMap(300, 500);
        assertEquals(2006L, homePresenter().selectedStationId);
        top().onBackPressed();
        settle(0);
        driver.tap("City");
        driver.tap("Gwangju");
        assertTrue(top() instanceof HomeActivity);
        assertEquals(SlidingUpPanelLayout.PanelState.HIDDEN, subway.binding.slidingPanel.getPanelState());
        assertTrue(subway.binding.subwayMap.currentCity.equalsIgnoreCase("gwangju"));
        tapMap(420, 300);
        assertEquals(5002L, homePresenter().selectedStationId);
        // The sheet shows the station's header once: one Real time button, one Favorite box.
        java.util.ArrayList<View> shownOnce = new java.util.ArrayList<>();
        subway.binding.slidingPanel.findViewsWithText(shownOnce, "Real time", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        subway.binding.slidingPanel.findViewsWithText(shownOnce, "Favorite", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, shownOnce.size());
        // A tap on the sheet's header between the line badge and Real time stays with the sheet: the
        // station search under it does not open, and the station stays shown.
        int[] at = new int[2];
        shownOnce.get(0).getLocationInWindow(at);
        touch(at[0] - 20, at[1] + 20, at[1] + 20);
        assertTrue(top() instanceof HomeActivity);
        assertNotEquals(SlidingUpPanelLayout.PanelState.HIDDEN, subway.binding.slidingPanel.getPanelState());

        // Reopened, the picker marks Gwangju, not Daejeon, and keeps its close icon.
        driver.tap("City");
        assertEquals(View.VISIBLE, visibility(top(), R.id.gwangju_check));
        assertEquals(View.GONE, visibility(top(), R.id.daejeon_check));
        assertEquals(View.GONE, visibility(top(), R.id.seoul_check));
        driver.tap(RuntimeEnvironment.getApplication().getString(R.string.close));
        assertTrue(top() instanceof HomeActivity);
    }

    @Test
    public void lineBadgeTapKeepsTheSheetOnTheStation() {
        // 동대문역사문화공원 tapped on the map; a tap on its line badge in the sheet's header reloads
        // that line's arrivals, with the app and the sheet still on the station.
        tapMap(640, 500);
        driver.tap("2호선");
        assertTrue(top() instanceof HomeActivity);
        assertNotEquals(SlidingUpPanelLayout.PanelState.HIDDEN, subway.binding.slidingPanel.getPanelState());
        assertEquals(1010L, homePresenter().selectedStationId);
        assertTrue(texts(), texts().contains("동대문역사문화공원") && texts().contains("CROWD"));
    }

    @Test
    public void stripNamesOpenThePreviousCurrentAndNextStation() {
        // The strip reads 신당 | 동대문역사문화공원 | 을지로4가: the middle name keeps the station,
        // the left name opens the previous one, 신당.
        tapMap(640, 500);
        driver.tap("동대문역사문화공원");
        assertEquals(1010L, homePresenter().selectedStationId);
        driver.tap("신당");
        assertEquals(1011L, homePresenter().selectedStationId);
    }

    @Test
    public void searchedStationShowsArrivalsExitsAndNearbyBuses() throws Exception {
        // The search half of the bar opens the station search; a typed name lists stations and
        // the tapped one becomes the map's station, with its arrivals in the sheet.
        driver.tap("Search stations");
        SubwaySearchActivity search = (SubwaySearchActivity) top();
        EditText query = search.findViewById(R.id.search_text);
        query.requestFocus();
        query.setText("종로");
        settle(0);
        driver.tap("종로3가");
        assertTrue(settle(400) instanceof HomeActivity);
        settle(200);
        assertEquals(1004L, homePresenter().selectedStationId);
        assertTrue(texts(), texts().contains("종로3가") && texts().contains("CROWD"));
        // The sheet opens full; lowered with Back, it stays lowered as the arrivals refresh every 10 s.
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, subway.binding.slidingPanel.getPanelState());
        driver.back();
        driver.passTime(Duration.ofSeconds(11));
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, subway.binding.slidingPanel.getPanelState());
        // Each Refresh of the tab (the map's, the sheet's) spins itself as it reloads the arrivals.
        java.util.ArrayList<View> refreshes = new java.util.ArrayList<>();
        subway.binding.getRoot().findViewsWithText(refreshes, "Refresh", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(2, refreshes.size());
        for (View refresh : refreshes) {
            int spins = shadowOf(refresh).getAnimations().size();
            refresh.performClick();
            assertTrue(shadowOf(refresh).getAnimations().size() > spins);
        }

        // Reopened, the search lists 종로3가 among the recent searches, and its row takes the tap.
        driver.tap("Search stations");
        driver.tap("종로3가");
        assertTrue(texts(), settle(400) instanceof HomeActivity);

        // The station's screen from its link: arrivals both ways.
        driver.start(AppDriver.linkIntent("ptrans://station?sid=1004"));
        assertTrue(top() instanceof SubwayDetailActivity);
        assertTrue(texts(), texts().contains("동대문") && texts().contains("서울역") && texts().contains("CROWD"));

        // Car 10's box holds its two digits (each about 0.56 of the text size wide) on one line.
        android.widget.TextView ten = top().findViewById(R.id.car_10_small);
        assertTrue(ten.getWidth() + "px", ten.getWidth() >= 1.12f * ten.getTextSize());

        // Refresh spins itself; Real time wears the real-time or timetable frame, which its tap toggles.
        View body = ((SubwayDetailActivity) top()).binding.bodyBinding.getRoot();
        java.util.ArrayList<View> refresh = new java.util.ArrayList<>(), realTime = new java.util.ArrayList<>();
        body.findViewsWithText(refresh, "Refresh", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        body.findViewsWithText(realTime, "Real time", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        int spins = shadowOf(refresh.get(0)).getAnimations().size();
        driver.tap("Refresh");
        assertTrue(shadowOf(refresh.get(0)).getAnimations().size() > spins && shadowOf(realTime.get(0)).getAnimations().isEmpty());
        int frame = shadowOf(realTime.get(0).getBackground()).getCreatedFromResId();
        driver.tap("Real time");
        assertNotEquals(frame, shadowOf(realTime.get(0).getBackground()).getCreatedFromResId());

        // Timetable opens the station's timetable page.
        driver.tap("Timetable");
        String timetable = shadowOf(((com.skt.tts.mobility.ui.home.view.SettingWebViewActivity) top()).binding.webView).getLastLoadedUrl();
        try (java.io.InputStream page = new java.net.URL(timetable).openStream()) {
            assertTrue(timetable, new String(page.readAllBytes(), "UTF-8").contains("종로3가역 시간표"));
        }
        driver.back();

        // Exits: the exit picker opens from the exit number and the chosen exit comes back.
        driver.tap("Exit");
        assertTrue(top() instanceof SubwayExitInfoActivity);
        driver.tap("3");
        assertTrue(top() instanceof SubwayDetailActivity);
        assertTrue(texts(), texts().contains("3"));

        // The bus stops at the exits.
        driver.tap("Bus stops");
        assertTrue(top() instanceof SubwayNearBusStationActivity);
        assertTrue(texts(), texts().contains("을지로3가"));
        top().onBackPressed();
        settle(0);

        // Back leaves the station's screen (it opens no quick-transfer page).
        SubwayDetailActivity detail = (SubwayDetailActivity) top();
        detail.onBackPressed();
        settle(0);
        assertTrue(detail.isFinishing() || detail.isDestroyed());
        assertTrue(top() instanceof HomeActivity);

        // At 서울역, the end of 1호선, the column under 시청 lists the trains leaving toward 동대문.
        driver.start(AppDriver.linkIntent("ptrans://station?sid=1001"));
        java.util.List<String> columns = new java.util.ArrayList<>();
        AppDriver.shownTexts(top().findViewById(R.id.detail_subway_station_time_info), columns);
        assertEquals("시청", ((android.widget.TextView) top().findViewById(R.id.left_text)).getText().toString());
        assertEquals(columns.toString(), "동대문", columns.get(0));
    }

    @Test
    public void routeBetweenTwoStationsWithWhenToGoAndCarCrowding() {
        // 시청 set as departure, by the first tap on the map as it opens (the station under the
        // finger), then (the map still taking taps) 종로5가 as arrival.
        tapShown(330, 500);
        assertEquals(1002L, homePresenter().selectedStationId);
        driver.tap("Depart here");
        tapMap(560, 450);
        assertEquals(1005L, homePresenter().selectedStationId);
        driver.tap("Arrive here");
        assertTrue(top() instanceof SubwayRouteActivity);
        assertTrue(texts(), texts().contains("시청") && texts().contains("종로5가") && texts().contains("1,400원"));
        // The fare shows in the route's fare field, the travel time in its time field.
        View summary = ((SubwayRouteActivity) top()).binding.summaryLayout.getRoot();
        assertEquals(texts(), "1,400원", ((android.widget.TextView) summary.findViewById(R.id.route_fare)).getText().toString());
        assertTrue(texts(), ((android.widget.TextView) summary.findViewById(R.id.time)).getText().toString().matches(".*[0-9]+(분|시간)"));
        // The next train counts down from the device's clock, which reads the server's.
        assertTrue(texts(), AppDriver.visibleTexts(top()).stream().anyMatch(t -> t.matches("[0-9]{1,2}분 후")));

        SubwayMapView map = ((SubwayRouteActivity) top()).binding.subwayMapView;
        driver.drawFrames(); // the map places its pins as it draws
        for (PointF station : new PointF[] {new PointF(330, 500), new PointF(560, 450)}) {
            assertTrue(station.toString(), pin(map, station.x, station.y) != null);
        }

        // The route's list, pulled up, draws its legs; the car crowding of the leg opens.
        View panel = top().findViewById(R.id.handler_layout);
        int[] at = new int[2];
        panel.getLocationInWindow(at);
        touch(at[0] + panel.getWidth() / 2f, at[1] + 10, 400);
        RouteSubwayCarCrowdGroupView crowd = (RouteSubwayCarCrowdGroupView) find(top().findViewById(R.id.route_list_view), RouteSubwayCarCrowdGroupView.class);
        assertTrue(crowd.getGlobalVisibleRect(new android.graphics.Rect()) && crowd.hasOnClickListeners());
        assertTrue(texts(), texts().matches("(?s).*[0-9][분초] \\(동대문\\).*")); // the next trains, real time: no schedule
        assertTrue(texts(), texts().contains("하차, 종로5가")); // the get-off row names the get-off station
        crowd.performClick();
        driver.follow(20000);
        assertTrue(settle(1000) instanceof SubwayCarCrowdActivity);
        assertTrue(texts(), texts().contains("시청") && texts().contains("동대문행"));
        top().onBackPressed();
        assertTrue(settle(0) instanceof SubwayRouteActivity);

        // When to go: the departure time row opens the picker; arriving by 14:20 on a weekday gives
        // the train that arrives by then, and the last train tab the day's last train (24:00 from
        // 서울역, 00:02 at 시청).
        driver.tap("Departure time");
        SubwayWhenToGoActivity whenToGo = (SubwayWhenToGoActivity) top();
        driver.tap("도착");
        whenToGo.binding.timePicker.setCurrentDay("평일");
        whenToGo.binding.timePicker.set_CurrentAmPm(1);
        whenToGo.binding.timePicker.setCurrentHour(1);
        whenToGo.binding.timePicker.setCurrentMinute(20);
        driver.tap("OK");
        assertTrue(top() instanceof SubwayRouteActivity);
        String arrives = AppDriver.visibleTexts(top()).get(AppDriver.visibleTexts(top()).indexOf("Arrives") + 1);
        assertTrue(texts(), arrives.compareTo("오후 02:14") >= 0 && arrives.compareTo("오후 02:20") <= 0);
        driver.tap("막차");
        assertTrue(texts(), texts().contains("00:02"));

        // 서울역 to 을지로4가 by 종로3가: each of its two transfer markers (종로3가, 을지로3가) is one
        // line, wider than high (the pins are square), and clear of the other.
        top().onBackPressed();
        settle(0);
        driver.tap("Search stations");
        ((EditText) top().findViewById(R.id.search_text)).setText("서울");
        settle(0);
        driver.tap("서울역");
        settle(400);
        driver.tap("Depart here");
        tapMap(480, 450);
        driver.tap("Stop here");
        tapMap(560, 500);
        driver.tap("Arrive here");
        driver.drawFrames();
        map = ((SubwayRouteActivity) top()).binding.subwayMapView;
        ViewGroup layer = (ViewGroup) map.getParent();
        // The arrival pin at 을지로4가 is drawn over the markers (을지로3가's reaches it), so it shows whole.
        View arrival = pin(map, 560, 500);
        java.util.List<android.graphics.Rect> marks = new java.util.ArrayList<>();
        for (int i = 0; i < layer.getChildCount(); i++) {
            View v = layer.getChildAt(i);
            if (v != map && v.getWidth() > v.getHeight()) {
                marks.add(new android.graphics.Rect((int) v.getX(), (int) v.getY(), (int) v.getX() + v.getWidth(), (int) v.getY() + v.getHeight()));
                assertTrue(i + " " + layer.indexOfChild(arrival), i < layer.indexOfChild(arrival));
            }
        }
        assertEquals(texts(), 2, marks.size());
        assertTrue(marks.toString(), !android.graphics.Rect.intersects(marks.get(0), marks.get(1)));
        // With 을지로4가 panned to the map's right edge, its pin still stands on it.
        float shift = map.toImageCoords(map.getWidth() - 10, 0).x - map.toImageCoords(map.getWidth() / 2f, 0).x;
        map.moveTo(560 - shift, 500, SubwayMapView.OVERFLOW_OFFSET_CENTER);
        driver.drawFrames();
        assertTrue(map.toScreenCoords(560, 500).toString(), pin(map, 560, 500) != null);
    }

    @Test
    public void carCrowdingFromALinkColoursEachCarAndFillsTheArrivals() {
        driver.start(AppDriver.linkIntent("ptrans://station_crowd?sid=1021&realtime=true&headsign=2"));
        SubwayCarCrowdActivity crowd = (SubwayCarCrowdActivity) settle(1000);
        assertTrue(texts(), shown(crowd.binding.carCrowdFirst, "충무로행"));
        View firstCar = crowd.binding.carCrowdFirst.findViewById(R.id.car_1).findViewById(R.id.car_index_text);
        assertNotEquals(0xFFD8D8D8, ((ColorDrawable) firstCar.getBackground()).getColor());

        // At 종각 the down list (headsign 1) runs to 서울역 under the checked tab "To 시청"; the
        // other tab alone is checked once tapped, over the up list to 동대문; Back closes.
        driver.start(AppDriver.linkIntent("ptrans://station_crowd?sid=1003&headsign=1"));
        crowd = (SubwayCarCrowdActivity) settle(1000);
        assertTrue(texts(), crowd.binding.radioFirst.isChecked() && "To 시청".contentEquals(crowd.binding.radioFirst.getText()));
        assertTrue(texts(), shown(crowd.binding.carCrowdFirst, "서울역행"));
        driver.tap("To 종로3가");
        assertTrue(crowd.binding.radioSecond.isChecked() && !crowd.binding.radioFirst.isChecked());
        assertTrue(texts(), shown(crowd.binding.carCrowdFirst, "동대문행"));
        driver.tap("Back");
        assertTrue(crowd.isFinishing());
    }

    @Test
    public void sheetMarksEachLineOfTheChosenStationOnce() {
        // 시청 chosen on the map, then 종로3가 from the search: each of the sheet's two headers marks
        // 종로3가's one line once, and none of 시청's marks is left over.
        tapShown(330, 500);
        assertEquals(1002L, homePresenter().selectedStationId);
        driver.tap("Search stations");
        EditText query = top().findViewById(R.id.search_text);
        query.requestFocus();
        query.setText("종로");
        settle(0);
        driver.tap("종로3가");
        settle(400);
        assertEquals(1004L, homePresenter().selectedStationId);
        for (ViewGroup marks : new ViewGroup[] {subway.binding.subviewDetailHeaderBinding.transferContainer,
                subway.binding.activitySubwayDetailBinding.headerSection.transferContainer}) {
            java.util.List<String> shown = new java.util.ArrayList<>();
            AppDriver.shownTexts(marks, shown);
            assertEquals(java.util.Arrays.asList("1호선"), shown);
        }
    }

    @Test
    public void nameRetypedRightAfterClearingKeepsItsStations() {
        // The field emptied and a name typed again at once: its stations stay listed, and the
        // history that the empty field asked for does not take their place half a second later.
        driver.tap("Search stations");
        EditText query = top().findViewById(R.id.search_text);
        query.requestFocus();
        query.setText("서울");
        settle(0);
        query.setText("");
        query.setText("종로");
        settle(0);
        assertTrue(texts(), texts().contains("종로3가"));
        settle(600);
        assertTrue(texts(), texts().contains("종로3가"));
    }

    @Test
    public void backArrowClosesTheSheet() {
        // 서울역 tapped on the map; the ← in the sheet's header closes the sheet.
        tapMap(300, 620);
        assertEquals(1001L, homePresenter().selectedStationId);
        driver.tap("Back");
        assertEquals(SlidingUpPanelLayout.PanelState.HIDDEN, subway.binding.slidingPanel.getPanelState());
    }

    @Test
    public void departAndArriveHereNameTheChosenStationsInTheBar() {
        // 서울역's Depart here: the top bar turns from the search to one whose start row names 서울역,
        // and the map keeps its floating Refresh.
        tapMap(300, 620);
        driver.tap("Depart here");
        View bars = top().findViewById(R.id.subway_search_bars);
        java.util.ArrayList<View> refresh = new java.util.ArrayList<>();
        subway.binding.mainLayout.findViewsWithText(refresh, "Refresh", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(texts(), shown(bars.findViewById(R.id.departure_layout), "서울역") && !shown(bars, "Search stations"));
        assertTrue("the map's Refresh", refresh.size() == 1 && refresh.get(0).isShown());

        // Its Clear start drops the pick: the search bar is back. Then the other order: 을지로4가's
        // Arrive here names it in the end row.
        driver.tap("Clear start");
        assertTrue(texts(), shown(bars, "Search stations") && !bars.findViewById(R.id.departure_layout).isShown());
        tapMap(560, 500);
        driver.tap("Arrive here");
        bars = top().findViewById(R.id.subway_search_bars);
        assertTrue(texts(), shown(bars.findViewById(R.id.arrive_layout), "을지로4가") && !shown(bars, "Search stations"));
    }

    @Test
    public void searchedStationKeepsItsSheetWhenItsCityIsPickedAgain() {
        // 서울역 from the station search on the 수도권 map; Seoul, the city marked, picked again in
        // the city picker leaves the map and its sheet on 서울역 (the map names the city "SEOUL",
        // the picker "seoul").
        driver.tap("Search stations");
        EditText query = top().findViewById(R.id.search_text);
        query.requestFocus();
        query.setText("서울");
        settle(0);
        driver.tap("서울역");
        settle(400);
        driver.tap("City");
        driver.tap("Seoul");
        assertEquals(1001L, homePresenter().selectedStationId);
        assertNotEquals(SlidingUpPanelLayout.PanelState.HIDDEN, subway.binding.slidingPanel.getPanelState());
    }
}
