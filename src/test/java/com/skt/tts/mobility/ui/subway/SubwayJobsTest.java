package com.skt.tts.mobility.ui.subway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.provider.Settings;

import com.cysanix.lbs.ptransit.databinding.ActivitySubwaySelectCityBindingImpl;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.ui.bus.view.SubwayNearBusStationActivity;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.subway.presenter.SubwayDetailPresenter;
import com.skt.tts.mobility.ui.subway.presenter.SubwayHomePresenter;
import com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy;
import com.skt.tts.mobility.ui.subway.presenter.SubwayRoutePresenter;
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
 * J21 subway map, J22 subway station and J23 subway route, each from the launcher's Home subway tab through the
 * real classes against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SubwayJobsTest {

    private AppDriver driver;
    private SubwayHomeFragment subway;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev" + System.nanoTime());
        AppDriver.grantAllPermissions();
        LaunchFlowTest.deviceReady();
        driver = LaunchFlowTest.launchToHome();
        HomeActivity home = (HomeActivity) driver.top().activity();
        home.homeBinding.tabLayout.getTabAt(2).select();
        settle(0);
        subway = home.subwayFragment;
    }

    /** Runs the app's delayed work for the given time, then lets it settle. */
    private Activity settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        driver.follow(5000);
        return driver.top().activity();
    }

    private String texts() {
        return AppDriver.visibleTexts(driver.top().activity()).toString();
    }

    private SubwayHomePresenter homePresenter() {
        return ((SubwayPresenterProxy) subway.homePresenter).homePresenter;
    }

    /** The map brought to the image position, then a finger down and up on it through the window as Android delivers it. */
    private void tapMap(int imageX, int imageY) {
        SubwayMapView map = subway.binding.subwayMap;
        map.moveTo(imageX, imageY, SubwayMapView.OVERFLOW_OFFSET_CENTER);
        PointF p = map.toScreenCoords(imageX, imageY);
        int[] at = new int[2];
        map.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, at[0] + p.x, at[1] + p.y, 0);
            driver.top().activity().dispatchTouchEvent(e);
            e.recycle();
        }
        settle(0);
    }

    @Test
    @Config(qualifiers = "+xxhdpi") // a phone's density: the map's zoom limits are set by it
    public void j21_mapFromTheStartDownloadSwitchesCityAndATapSelectsAStation() {
        // The map download at start applied the stand-in server's maps over the shipped ones.
        for (SubwayMapInfo city : SubwayFacade.getSubwayCities()) {
            assertEquals(city.getCity(), 1764547200000L, city.getLastUpdateAt());
        }

        // The city choice: Busan's map replaces Seoul's.
        subway.binding.singleSearchBarBinding.leftLayout.performClick();
        SubwaySelectCityActivity cities = (SubwaySelectCityActivity) settle(0);
        ((ActivitySubwaySelectCityBindingImpl) cities.binding).busanLayout.performClick();
        assertTrue(settle(0) instanceof HomeActivity);
        assertTrue(subway.binding.subwayMap.currentCity.equalsIgnoreCase("busan"));
        assertTrue(subway.binding.subwayMap.getDrawable() != null);

        // A tap on 초량 (300, 500) selects it (on Seoul's map 시청 lies there).
        tapMap(300, 500);
        assertEquals(2006L, homePresenter().selectedStationId);
    }

    @Test
    public void j22_searchedStationShowsArrivalsExitsAndNearbyBuses() {
        // Search: the search bar opens the station search, a typed name lists stations, and the
        // picked one becomes the map's station with its arrivals.
        subway.binding.singleSearchBarBinding.rightLayout.performClick();
        SubwaySearchActivity search = (SubwaySearchActivity) settle(0);
        search.searchEditText.requestFocus();
        search.searchEditText.setText("종로");
        settle(0);
        assertTrue(texts(), texts().contains("종로3가"));
        ((SubwayPresenterProxy) search.searchPresenter).onPageChanged(0, 0);
        assertTrue(settle(400) instanceof HomeActivity);
        settle(200);
        assertEquals(1004L, homePresenter().selectedStationId);
        assertTrue(texts(), texts().contains("종로3가") && texts().contains("CROWD"));

        // Detail: a station of a route from it opens the station screen with its arrivals.
        subway.binding.selectStationBinding.stationListLayout.performClick();
        subway.onPositionSelected(560, 450);
        subway.binding.selectStationBinding.selectButton.performClick();
        SubwayRouteActivity route = (SubwayRouteActivity) settle(0);
        ((SubwayPresenterProxy) route.presenter).onTransferSelected(1004L);
        SubwayDetailActivity detail = (SubwayDetailActivity) settle(0);
        assertTrue(texts(), texts().contains("동대문") && texts().contains("CROWD"));

        // Exits: the exit list opens and the chosen exit comes back to the station screen.
        SubwayDetailPresenter detailPresenter = ((SubwayPresenterProxy) detail.presenter).detailPresenter;
        detailPresenter.onTransferClicked();
        SubwayExitInfoActivity exits = (SubwayExitInfoActivity) settle(0);
        exits.presenter.onExitSelected(2);
        assertTrue(settle(0) instanceof SubwayDetailActivity);
        assertEquals(2, detailPresenter.exitIndex);

        // Nearby bus stations of the exit.
        detailPresenter.onDestroy5();
        assertTrue(settle(0) instanceof SubwayNearBusStationActivity);
    }

    @Test
    public void j23_routeBetweenTwoStationsWithWhenToGoAndCarCrowding() {
        // A tap on 시청 set as departure, a tap on 종로5가 set as arrival: the route screen opens.
        subway.onPositionSelected(332, 498);
        subway.binding.selectStationBinding.stationListLayout.performClick();
        subway.onPositionSelected(560, 450);
        subway.binding.selectStationBinding.selectButton.performClick();
        SubwayRouteActivity route = (SubwayRouteActivity) settle(0);
        SubwayRoutePresenter routePresenter = ((SubwayPresenterProxy) route.presenter).routePresenter;
        assertEquals(1002L, routePresenter.departureId);
        assertEquals(1005L, routePresenter.arriveId);
        assertTrue(texts(), texts().contains("1,400원") && texts().contains("종로5가"));

        // When to go: the time picker opens and its choice comes back to the route.
        routePresenter.onTabChanged(0);
        SubwayWhenToGoActivity whenToGo = (SubwayWhenToGoActivity) settle(0);
        whenToGo.presenter.onOptionsChanged(0, 9, 0, 0, true, false);
        assertTrue(settle(0) instanceof SubwayRouteActivity);

        // Car crowding of the departure station.
        routePresenter.onRouteRequested(1002L, 1005L, true);
        assertTrue(settle(1000) instanceof SubwayCarCrowdActivity);
        assertTrue(texts(), texts().contains("시청"));
    }
}
