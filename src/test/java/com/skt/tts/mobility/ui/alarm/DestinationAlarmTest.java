package com.skt.tts.mobility.ui.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.databinding.RouteDetailListItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultDetailItemBinding;
import com.google.android.gms.location.LocationResult;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.PlayServicesLocation;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmLocationManager;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.alarm.service.DestinationAlarmService;
import com.skt.tts.mobility.ui.alarm.view.DestinationAlarmActivity;
import com.skt.tts.mobility.ui.alarm.view.DestinationAlarmMapActivity;
import com.skt.tts.mobility.ui.alarm.view.DestinationAlarmStationMapActivity;
import com.skt.tts.mobility.ui.bus.view.adapter.DataBindingViewHolder;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.receiver.NotificationReceiver;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.view.RouteDetailActivity;
import com.skt.tts.mobility.ui.route.view.RouteSearchResultActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The destination alarm started from a route's detail runs its foreground service, which
 * follows the ride (locations as the fused provider hands them over, Wi-Fi scans from the device),
 * alarms near the stop, shows on Home, and ends from its notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesLocation.Settings.class, PlayServicesLocation.Fused.class})
public class DestinationAlarmTest {

    private static final String ROUTE = "ptrans://route?startx=126.9726&starty=37.5553&startname=서울역"
            + "&destx=126.9769&desty=37.5714&destname=광화문";
    private static final String ROUTE2 = "ptrans://route?startx=126.9779&starty=37.5663&startname=서울특별시청"
            + "&destx=127.0092&desty=37.5665&destname=동대문디자인플라자";

    private AppDriver driver;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        // A fresh process: the helper registers its channels with this test's notification manager.
        com.skt.tts.mobility.ui.framework.notification.NotificationHelper.sInstance = null;
        driver = LaunchFlowTest.newDeviceAtHome();
    }

    private Activity next() {
        driver.follow(20000);
        return driver.top().activity();
    }

    private static Notification alarmNotification() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(1022575981);
    }

    private static String text(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    private static Location at(double lat, double lon) {
        Location l = new Location("fused");
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(10f);
        l.setSpeed(10f);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    /**
     * Android creates the alarm service when the app starts it, and hands its binder to the app's
     * connection when the app binds it.
     */
    private static ServiceController<DestinationAlarmService> alarmService(Application app) {
        ServiceController<DestinationAlarmService> service = Robolectric.buildService(DestinationAlarmService.class);
        Intent bind = new Intent(app, DestinationAlarmService.class).setPackage(app.getPackageName())
                .setAction("com.cysanix.lbs.DestinationAlarm.SERVICE_COMMAND_ACTION");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.get().binder);
        return service;
    }

    /** Android creates and starts the alarm service the app asked for. */
    private static void start(Application app, ServiceController<DestinationAlarmService> service) {
        Intent started = null;
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(DestinationAlarmService.class.getName())) {
                started = i;
            }
        }
        assertNotNull(started);
        service.withIntent(started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone's Wi-Fi scan finds the given access points. */
    private static void see(Application app, List<com.skt.tts.bigmac.transport.dto.common.SubwayAPListData.SubwayAp> aps) {
        ArrayList<ScanResult> scans = new ArrayList<>();
        for (com.skt.tts.bigmac.transport.dto.common.SubwayAPListData.SubwayAp ap : aps) {
            ScanResult scan = new ScanResult();
            scan.BSSID = String.format("%012x", ap.getMacLong()).replaceAll("(..)(?!$)", "$1:");
            scan.SSID = "T wifi zone";
            scan.level = -50;
            scan.timestamp = SystemClock.elapsedRealtime() * 1000;
            scans.add(scan);
        }
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(scans);
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RouteGuideViewModel.MobilityViewModel subway(List<RouteGuideViewModel.MobilityViewModel> legs) {
        RouteGuideViewModel.MobilityViewModel subway = null;
        for (RouteGuideViewModel.MobilityViewModel m : legs) {
            if ("SUBWAY".equals(m.getTransportMode())) subway = m;
        }
        return subway;
    }

    @SuppressWarnings("unchecked")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the marks are measured as a device draws them
    @Test
    public void alarmFollowsTheRideAlarmsAtTheStopShowsOnHomeAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setIsScanAlwaysAvailable(true);

        // The route between the two places, opened by its link; the subway route's row, then its detail.
        driver.start(AppDriver.linkIntent(ROUTE));
        assertTrue(String.valueOf(next()), next() instanceof RouteSearchResultActivity);
        driver.tap("지하철 1");
        driver.tap("1호선");
        assertTrue(String.valueOf(next()), next() instanceof RouteDetailActivity);

        ServiceController<DestinationAlarmService> service = alarmService(app);

        driver.tap("Destination alarm");
        Activity screen = next();
        assertTrue(String.valueOf(screen), screen instanceof DestinationAlarmActivity);
        RouteGuideViewModel route = DestinationAlarmManager.getInstance().getAlarmModel().getRouteGuide();

        start(app, service);
        assertTrue(DestinationAlarmManager.getInstance().isConnected());
        assertEquals("Destination alarm / 서울역 → 광화문", text(alarmNotification()));

        // A stop of the ride opens its map; the ride's line opens the ride's map.
        driver.tap("시청");
        assertTrue(String.valueOf(next()), next() instanceof DestinationAlarmStationMapActivity);
        driver.top().activity().onBackPressed();
        assertTrue(String.valueOf(next()), next() instanceof DestinationAlarmActivity);
        RecyclerView rideList = ((DestinationAlarmActivity) driver.top().activity()).binding.detailRecyclerView;
        // the ride's 하차 badge reads in its line's colour (1호선, #0D3692)
        android.widget.TextView getOff = ((DataBindingViewHolder<RouteDetailListItemBinding>) rideList.findViewHolderForAdapterPosition(1)).binding.routeResultDetailItem.typeLabel;
        assertTrue(getOff.getText() + " " + Integer.toHexString(getOff.getCurrentTextColor()), getOff.isShown() && getOff.getText().toString().equals("하차") && getOff.getCurrentTextColor() == 0xFF0D3692);
        // its boarding row shows the line's icon at its 24dp, and no empty line beside it
        ViewRouteResultDetailItemBinding ride = ((DataBindingViewHolder<RouteDetailListItemBinding>) rideList.findViewHolderForAdapterPosition(1)).binding.routeResultDetailItem;
        assertTrue(ride.countLabel.getWidth() + "x" + ride.countLabel.getHeight(), ride.countLabel.isShown() && !ride.crowdTypeView.isShown()
                && ride.countLabel.getBackground() instanceof android.graphics.drawable.BitmapDrawable && isMark(ride.countLabel));
        // each row shows only the parts its leg fills: the last walk its arrival time and the
        // destination, the first walk and the last each within half the screen
        View lastRow = rideList.findViewHolderForAdapterPosition(rideList.getAdapter().getItemCount() - 1).itemView;
        ArrayList<String> walk = new ArrayList<>();
        AppDriver.shownTexts(lastRow, walk);
        assertTrue(walk.toString(), walk.size() == 2 && walk.get(1).equals("광화문"));
        assertTrue(lastRow.getHeight() + " px", lastRow.getHeight() < rideList.getRootView().getHeight() / 2);
        View firstRow = rideList.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(firstRow.getHeight() + " px", firstRow.getHeight() < rideList.getRootView().getHeight() / 2);
        ((DataBindingViewHolder<RouteDetailListItemBinding>) rideList.findViewHolderForAdapterPosition(1)).binding.routeResultDetailItem.lineContainer.performClick();
        assertTrue(String.valueOf(next()), next() instanceof DestinationAlarmMapActivity);

        // Home shows the running alarm in its banner (back through the screens opened on the way).
        for (int k = 0; k < 6 && !(next() instanceof HomeActivity); k++) {
            driver.top().activity().onBackPressed();
        }
        HomeActivity home = (HomeActivity) next();
        assertEquals(View.VISIBLE, home.homeBinding.titleLayout.getVisibility());
        assertEquals("서울역 → 광화문", home.homeBinding.alarmMessageText.getText().toString());

        // The phone sees the Wi-Fi of the ride's last station.
        DestinationAlarmService alarm = service.get();
        assertNotNull(alarm.scanReceiver);
        RouteGuideViewModel.MobilityViewModel riding = alarm.statusModel.mobilityModels.get(route.mobilityModels.indexOf(subway(route.mobilityModels)));
        see(app, riding.getSubStations().get(riding.getSubStations().size() - 1).getEndApList());
        assertTrue(text(alarmNotification()), text(alarmNotification()).startsWith("하차역(종각)입니다."));
        // Home's banner names the walk's end, the final destination, as the notification does.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        String banner = home.homeBinding.alarmMessageText.getText().toString();
        assertTrue(banner, banner.startsWith("광화문(최종목적지)까지 도보 "));

        // Locations as the fused provider hands them over. There are no Play services under
        // Robolectric (the provider's settings check fails and the code has no platform
        // LocationManager path), so the fixes go to the callback the manager registered; it drops
        // the first four. The fix is the walk's end at the destination.
        for (int k = 0; k < 5; k++) {
            DestinationAlarmLocationManager.getInstance().locationCallback.onLocationResult(
                    LocationResult.create(Collections.singletonList(at(37.5714, 126.9769))));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(alarmNotification()), text(alarmNotification()).startsWith("목적지(광화문)입니다. / 하차알림을 종료합니다."));

        // The notification's end action stops the alarm: Android hands its explicit broadcast to
        // the manifest's receiver (Robolectric delivers only to receivers with filters), then
        // unbinds and destroys the service.
        Intent end = shadowOf(com.skt.tts.mobility.ui.framework.notification.NotificationManager.buildFinishAlarmIntent(app)).getSavedIntent();
        new NotificationReceiver().onReceive(app, end);
        driver.follow(20000);
        assertFalse(DestinationAlarmManager.getInstance().isConnected());
        assertNull(alarmNotification());
        assertEquals(DestinationAlarmService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertNull(alarm.scanReceiver);
        assertFalse(alarm.wakeLock.isHeld());
        assertNull(DestinationAlarmLocationManager.getInstance().listener);
    }

    /**
     * A ride of four stops (2호선 시청 → 동대문역사문화공원): at its second, 을지로입구, the notification
     * counts the three stops left to the get-off station and names that station.
     */
    @Test
    public void progressNotificationNamesTheGetOffStation() {
        Application app = RuntimeEnvironment.getApplication();
        driver.start(AppDriver.linkIntent(ROUTE2));
        driver.tap("지하철 1");
        driver.tap("2호선");
        ServiceController<DestinationAlarmService> service = alarmService(app);
        driver.tap("Destination alarm");
        start(app, service);
        see(app, subway(service.get().statusModel.mobilityModels).getSubStations().get(1).getStartApList());
        assertEquals("을지로입구 / 동대문역사문화공원역까지 3개 역", text(alarmNotification()));
    }

    /** Back on the route's detail, its alarm button offers to stop the alarm running for that route. */
    @Test
    public void routeDetailOffersToStopItsOwnRunningAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        driver.start(AppDriver.linkIntent(ROUTE2));
        driver.tap("지하철 1");
        driver.tap("2호선");
        ServiceController<DestinationAlarmService> service = alarmService(app);
        driver.tap("Destination alarm");
        start(app, service);
        driver.back();
        assertTrue(String.valueOf(next()), next() instanceof RouteDetailActivity);
        driver.tap("Destination alarm");
        List<String> shown = AppDriver.visibleTexts(driver.top().activity());
        assertTrue(shown.toString(), shown.contains("Stop the current route guidance?"));
        // OK stops it; Android then destroys the service the app unbound and stopped.
        driver.tap("OK");
        assertFalse(DestinationAlarmManager.getInstance().isConnected());
        service.destroy();
    }

    /**
     * The alarm of the bus route: the ride's row shows the bus's line number with its type and its
     * arrivals at the boarding stop, then where it gets off.
     */
    @SuppressWarnings("unchecked")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the marks are measured as a device draws them
    @Test
    public void busRideRowShowsItsLineNumber() {
        Application app = RuntimeEnvironment.getApplication();
        driver.start(AppDriver.linkIntent(ROUTE));
        driver.tap("버스 1");
        driver.tap("470");
        assertTrue(String.valueOf(next()), next() instanceof RouteDetailActivity);
        alarmService(app);
        driver.tap("Destination alarm");
        assertTrue(String.valueOf(next()), next() instanceof DestinationAlarmActivity);

        RecyclerView rideList = ((DestinationAlarmActivity) driver.top().activity()).binding.detailRecyclerView;
        ViewRouteResultDetailItemBinding row = ((DataBindingViewHolder<RouteDetailListItemBinding>) rideList.findViewHolderForAdapterPosition(0)).binding.routeResultDetailItem;
        // The boarding block: the line, the stop, and the first and second arrivals together; then
        // the get-off block: "하차" with the stop.
        RouteGuideViewModel.MobilityViewModel bus = DestinationAlarmManager.getInstance().getAlarmModel().getRouteGuide().getFilteredMobilityModels("ALL_MOBILITY_MODEL").get(0);
        ArrayList<String> boarding = new ArrayList<>();
        AppDriver.shownTexts(row.transferContainer, boarding);
        String first = bus.buildBusArrivalHtml(0).toString().trim();
        int at = boarding.indexOf(first);
        assertTrue(boarding.toString(), boarding.containsAll(java.util.Arrays.asList("간선", "470", "서울역버스환승센터")) && at >= 0
                && boarding.get(at + 1).contains("정류장 전"));
        ArrayList<String> getOff = new ArrayList<>();
        AppDriver.shownTexts(row.exitContainer, getOff);
        assertTrue(getOff.toString(), getOff.subList(1, 3).equals(java.util.Arrays.asList("하차", "광화문")) && !getOff.contains(first));
        // the ride time shows in the get-off block with no bus icon drawn over it; the icon has its own place
        assertTrue(getOff.toString(), getOff.contains(bus.getDurationText()) && row.busContainer.isShown());
        for (View v = row.directionLabel; v != row.exitContainer; v = (View) v.getParent()) {
            assertNull(String.valueOf(v), v.getBackground());
        }
        // the line's colour mark shows at its 24dp, not as a band across the row
        assertTrue(row.countLabel.getWidth() + "x" + row.countLabel.getHeight(), row.countLabel.isShown() && isMark(row.countLabel));
    }

    /** A Busan line has no icon: the ride row's mark reads the line's name on two lines, both whole. */
    @SuppressWarnings("unchecked")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the marks are measured as a device draws them
    @Test
    public void busanRideRowShowsItsWholeLineMark() {
        driver.start(AppDriver.linkIntent("ptrans://route?startx=129.0422&starty=35.1152&startname=부산역"
                + "&destx=129.0306&desty=35.0966&destname=자갈치시장"));
        driver.tap("부산1호선");
        alarmService(RuntimeEnvironment.getApplication());
        driver.tap("Destination alarm");
        RecyclerView rideList = ((DestinationAlarmActivity) next()).binding.detailRecyclerView;
        android.widget.TextView mark = null;
        for (int k = 0; mark == null; k++) {
            android.widget.TextView label = ((DataBindingViewHolder<RouteDetailListItemBinding>) rideList.findViewHolderForAdapterPosition(k)).binding.routeResultDetailItem.countLabel;
            mark = label.getText().toString().equals("부산\n1호선") ? label : null;
        }
        assertTrue(mark.getLineCount() + " lines in " + mark.getHeight() + "px", mark.isShown() && mark.getLineCount() == 2
                && mark.getLayout().getHeight() <= mark.getHeight() - mark.getPaddingTop() - mark.getPaddingBottom());
    }

    /** A line mark's box: 24dp square, as its icon or colour background is drawn. */
    private static boolean isMark(View mark) {
        int dp24 = Math.round(24 * mark.getResources().getDisplayMetrics().density);
        return mark.getWidth() == dp24 && mark.getHeight() == dp24;
    }
}
