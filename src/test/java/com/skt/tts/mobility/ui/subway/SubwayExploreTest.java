package com.skt.tts.mobility.ui.subway;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.home.view.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SubwayExploreTest {
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void explore() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev" + System.nanoTime());
        AppDriver.grantAllPermissions();
        LaunchFlowTest.deviceReady();
        AppDriver driver = LaunchFlowTest.launchToHome();
        HomeActivity home = (HomeActivity) driver.top().activity();
        home.homeBinding.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        driver.follow(5000);
        System.out.println("SUBWAY-TOP " + driver.top().activity());
        System.out.println("SUBWAY-TEXTS " + AppDriver.visibleTexts(driver.top().activity()));
        AppDriver.savePng(driver.top().activity(), new File("/tmp/subway-shots"), "home-subway");
        for (app.widget.model.SubwayMapInfo c : app.facade.SubwayFacade.getSubwayCities()) {
            System.out.println("SUBWAY-CITY " + c.getCity() + " " + c.getLastUpdateAt() + " " + c.getImageUrl() + " " + new File(c.getImagePath()).length());
        }
        System.out.println("SUBWAY-UPDATED " + com.skt.tts.mobility.repository.preference.UseCasePreference.getSubwayInfoUpdateTime());
        com.skt.tts.mobility.ui.subway.view.SubwayHomeFragment f = home.subwayFragment;
        System.out.println("SUBWAY-CITYNOW " + ((com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy) f.homePresenter).homePresenter.mapModel.getCurrentCity());
        f.onPositionSelected(332, 498);
        shadowOf(Looper.getMainLooper()).idle();
        driver.follow(3000);
        System.out.println("SUBWAY-SEL " + ((com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy) f.homePresenter).homePresenter.selectedStationId);
        System.out.println("SUBWAY-TEXTS2 " + AppDriver.visibleTexts(driver.top().activity()));
        // search
        { org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(home).peekNextStartedActivityForResult(); System.out.println("SUBWAY-PEEK " + (r == null ? null : r.intent + " " + r.requestCode)); }
        f.binding.singleSearchBarBinding.rightLayout.performClick();
        driver.follow(5000);
        System.out.println("SUBWAY-TOP4 " + driver.top().activity());
        android.app.Activity a = driver.top().activity();
        if (a instanceof com.skt.tts.mobility.ui.subway.view.SubwaySearchActivity) {
            com.skt.tts.mobility.ui.subway.view.SubwaySearchActivity sa = (com.skt.tts.mobility.ui.subway.view.SubwaySearchActivity) a;
            sa.searchEditText.requestFocus();
            sa.searchEditText.setText("종로");
            shadowOf(Looper.getMainLooper()).idle();
            driver.follow(3000);
            System.out.println("SUBWAY-TEXTS5 " + AppDriver.visibleTexts(sa));
            ((com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy) sa.searchPresenter).onPageChanged(0, 0);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
            driver.follow(5000);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
            driver.follow(3000);
            System.out.println("SUBWAY-TAB " + home.currentTab + " finishing=" + sa.isFinishing() + " result=" + shadowOf(sa).getResultCode() + " " + shadowOf(sa).getResultIntent());
            System.out.println("SUBWAY-TOP6 " + driver.top().activity());
            System.out.println("SUBWAY-SEL6a " + ((com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy) f.homePresenter).homePresenter.selectedStationId);
            home.onActivityResult(3001, -1, shadowOf(sa).getResultIntent());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
            driver.follow(3000);
            System.out.println("SUBWAY-SEL6 " + ((com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy) f.homePresenter).homePresenter.selectedStationId);
            System.out.println("SUBWAY-TEXTS6 " + AppDriver.visibleTexts(driver.top().activity()));
        }
        // departure = selected, then arrival
        f.binding.selectStationBinding.stationListLayout.performClick();
        driver.follow(3000);
        f.onPositionSelected(560, 450);
        shadowOf(Looper.getMainLooper()).idle();
        f.binding.selectStationBinding.selectButton.performClick();
        try { driver.follow(8000); } catch (Throwable t) { System.out.println("SUBWAY-EXC " + t); }
        com.skt.tts.mobility.ui.subway.view.SubwayRouteActivity ra = (com.skt.tts.mobility.ui.subway.view.SubwayRouteActivity) driver.top().activity();
        com.skt.tts.mobility.ui.subway.presenter.SubwayRoutePresenter rp = ((com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy) ra.presenter).routePresenter;
        for (com.skt.tts.mobility.ui.route.model.RouteGuideViewModel.MobilityViewModel m : rp.currentRoute.getFilteredMobilityModels("ALL_MOBILITY_MODEL"))
            System.out.println("SUBWAY-M " + m.getTransportMode() + " [" + m.getDepartureClock() + "] [" + m.getArrivalClock() + "] " + m.getStartStationName() + " " + m.getEndStationName());
        System.out.println("SUBWAY-CITYTYPE " + rp.currentRoute.getCityType());
        // when to go
        rp.onTabChanged(0);
        driver.follow(4000);
        System.out.println("SUBWAY-TOP9 " + driver.top().activity());
        System.out.println("SUBWAY-TEXTS9 " + AppDriver.visibleTexts(driver.top().activity()));
        if (driver.top().activity() != ra) { driver.top().activity().onBackPressed(); driver.follow(3000); }
        // car crowd
        rp.onRouteRequested(1004, 1005, true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        driver.follow(4000);
        System.out.println("SUBWAY-TOP10 " + driver.top().activity());
        System.out.println("SUBWAY-TEXTS10 " + AppDriver.visibleTexts(driver.top().activity()));
        if (driver.top().activity() != ra) { driver.top().activity().finish(); driver.follow(3000); }
        // station detail
        rp.onTransferSelected(1004);
        driver.follow(6000);
        System.out.println("SUBWAY-TOP11 " + driver.top().activity());
        System.out.println("SUBWAY-TEXTS11 " + AppDriver.visibleTexts(driver.top().activity()));
    }
}
