package com.skt.tts.mobility.ui.bus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.location.Location;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.PlayServicesLocation;
import com.skt.tts.mobility.ui.bus.presenter.BusNearStationPresenter;
import com.skt.tts.mobility.ui.bus.presenter.BusRoutePresenter;
import com.skt.tts.mobility.ui.bus.presenter.BusStationDetailPresenter;
import com.skt.tts.mobility.ui.bus.view.BusLaneSearchFragment;
import com.skt.tts.mobility.ui.bus.view.BusNearStationActivity;
import com.skt.tts.mobility.ui.bus.view.BusRepeatAlarmActivity;
import com.skt.tts.mobility.ui.bus.view.BusRouteActivity;
import com.skt.tts.mobility.ui.bus.view.BusRouteInfoWebViewActivity;
import com.skt.tts.mobility.ui.bus.view.BusSearchActivity;
import com.skt.tts.mobility.ui.bus.view.BusSearchCitySetupActivity;
import com.skt.tts.mobility.ui.bus.view.BusSettingActivity;
import com.skt.tts.mobility.ui.bus.view.BusStationDetailActivity;
import com.skt.tts.mobility.ui.bus.view.BusStationDetailAlarmSettingActivity;
import com.skt.tts.mobility.ui.bus.view.SortingModeSelectActivity;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J16 to J20, the bus jobs, each reached from Home through the real classes against the stand-in
 * server (line 100100001 "470" stops at station 100001 in Seoul).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesLocation.Settings.class, PlayServicesLocation.Fused.class})
public class BusJobsTest {

    private static final String STATION = "100001";
    private static final long LINE = 100100001L;

    private AppDriver driver;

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
    }

    /** Lets the app settle and returns the screen on top. */
    private Activity next() {
        driver.follow(20000);
        return driver.top().activity();
    }

    @Test
    public void j16_busSearchFindsTheLineAndOpensCitySetup() {
        Navigator.getNavigator().moveToSearch();
        BusSearchActivity search = (BusSearchActivity) next();
        android.widget.EditText field = search.findViewById(R.id.search);
        field.requestFocus();
        field.setText("470");
        next();
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        next();
        BusLaneSearchFragment lanes = null;
        for (Fragment fragment : ((FragmentActivity) search).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BusLaneSearchFragment) lanes = (BusLaneSearchFragment) fragment;
        }
        assertFalse(lanes.sectionAdapter.sections.isEmpty());

        Navigator.getNavigator().showRegionSelect(7009);
        assertTrue(next() instanceof BusSearchCitySetupActivity);
    }

    @Test
    public void j17_busLineShowsItsStopsAndInfoPage() {
        Navigator.getNavigator().showTripInfo(LINE, 1, 7015);
        BusRouteActivity route = (BusRouteActivity) next();
        assertTrue(route.adapter.getItemCount() > 0);
        ((BusRoutePresenter) route.presenter).onNavigationStarted();
        assertTrue(next() instanceof BusRouteInfoWebViewActivity);
    }

    @Test
    public void j18_stationShowsArrivalsAndOpensSortMode() {
        Navigator.getNavigator().goBusStation(STATION, 0);
        BusStationDetailActivity station = (BusStationDetailActivity) next();
        BusStationDetailPresenter presenter = (BusStationDetailPresenter) station.presenter;
        assertFalse(presenter.stationDetailModel.getStationInfo().getLanes().isEmpty());
        presenter.onShare();
        assertTrue(next() instanceof SortingModeSelectActivity);
    }

    @Test
    public void j19_nearbyStationsAroundAPoint() {
        Location seoulStation = new Location("");
        seoulStation.setLatitude(37.5553);
        seoulStation.setLongitude(126.9726);
        Navigator.getNavigator().showNearbyStop(1, seoulStation, "", 0);
        BusNearStationActivity near = (BusNearStationActivity) next();
        assertFalse(((BusNearStationPresenter) near.presenter).nearStationModel.getNearStations().isEmpty());
    }

    @Test
    public void j20_arrivalAlarmRepeatAlarmsAndBusSettingsOpen() {
        Navigator.getNavigator().showRouteSummary(STATION, "서울역버스환승센터", String.valueOf(LINE), "470", 1, 11, 0);
        BusStationDetailAlarmSettingActivity alarm = (BusStationDetailAlarmSettingActivity) next();
        assertTrue(alarm.adapter.getItemCount() > 0);
        Navigator.getNavigator().closeAllScreens();
        assertTrue(next() instanceof BusRepeatAlarmActivity);
        Navigator.getNavigator().showLoading();
        assertTrue(next() instanceof BusSettingActivity);
    }
}
