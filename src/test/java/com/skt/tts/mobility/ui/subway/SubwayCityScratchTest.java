package com.skt.tts.mobility.ui.subway;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubwayCityScratchTest {
    @BeforeClass
    public static void server() { AppDriver.startServer(); }

    @Test
    public void city() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev" + System.nanoTime());
        AppDriver.grantAllPermissions();
        LaunchFlowTest.deviceReady();
        AppDriver driver = LaunchFlowTest.launchToHome();
        HomeActivity home = (HomeActivity) driver.top().activity();
        home.homeBinding.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        driver.follow(3000);
        com.skt.tts.mobility.ui.subway.view.SubwayHomeFragment f = home.subwayFragment;
        f.binding.singleSearchBarBinding.leftLayout.performClick();
        driver.follow(3000);
        System.out.println("SUBWAY-C1 " + driver.top().activity() + " " + AppDriver.visibleTexts(driver.top().activity()));
        com.skt.tts.mobility.ui.subway.view.SubwaySelectCityActivity sc = (com.skt.tts.mobility.ui.subway.view.SubwaySelectCityActivity) driver.top().activity();
        sc.binding.getRoot();
        ((SubwayPresenterProxy) sc.presenter).onCitySelected("daegu");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        driver.follow(4000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        driver.follow(2000);
        com.skt.tts.mobility.ui.subway.presenter.SubwayHomePresenter hp = ((SubwayPresenterProxy) f.homePresenter).homePresenter;
        System.out.println("SUBWAY-C2 " + driver.top().activity() + " city=" + hp.cityName + " model=" + hp.mapModel.getCurrentCity() + " bmp=" + hp.mapModel.loadMapBitmap());
        f.onPositionSelected(300, 400);
        shadowOf(Looper.getMainLooper()).idle();
        driver.follow(4000);
        System.out.println("SUBWAY-C3 sel=" + hp.selectedStationId + " " + AppDriver.visibleTexts(driver.top().activity()));
    }
}
