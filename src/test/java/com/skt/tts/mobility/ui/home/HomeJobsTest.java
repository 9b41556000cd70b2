package com.skt.tts.mobility.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.developer.feature.view.DeveloperActivity;
import com.skt.tts.mobility.repository.preference.AppParameterPreference;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.home.view.HelpDeskForFaqActivity;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.home.view.SettingActivity;
import com.skt.tts.mobility.ui.home.view.SettingVolumeActivity;
import com.skt.tts.mobility.ui.home.view.SettingWebViewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J4 Home, J5 side menu, J6 settings, J7 deep links, J32 web pages and J33 developer screen,
 * each reached from the launcher through the real classes against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private AppDriver driver;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev" + System.nanoTime());
        LaunchFlowTest.deviceReady();
        AppDriver.grantAllPermissions();
        driver = LaunchFlowTest.launchToHome();
    }

    private HomeActivity home() {
        return (HomeActivity) driver.top().activity();
    }

    /** Lets the app settle and returns the screen on top. */
    private Activity next() {
        driver.follow(20000);
        return driver.top().activity();
    }

    @Test
    public void j4_homeHasThreeTabsAndExitsOnSecondBack() {
        HomeActivity home = home();
        assertEquals(3, home.homeBinding.tabLayout.getTabCount());
        home.homeBinding.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.currentTab);

        home.onBackPressed();
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void j5_sideMenuOpensSettings() {
        HomeActivity home = home();
        home.homeBinding.menuLayout.onMenuItemClick(home.homeBinding.menuLayout.binding.menuItemSettings);
        assertTrue(next() instanceof SettingActivity);
    }

    @Test
    public void j6_settingsOpenVolumeScreen() {
        Navigator.getNavigator().refreshScreen();
        SettingActivity settings = (SettingActivity) next();
        // The volume row of the settings screen.
        settings.presenter.onVersionClicked();
        assertTrue(next() instanceof SettingVolumeActivity);
    }

    @Test
    public void j7_deepLinksOpenTheirScreens() {
        driver.start(AppDriver.linkIntent("ptrans://setting"));
        assertTrue(next() instanceof SettingActivity);
        driver.start(AppDriver.linkIntent("ptrans://home_bus"));
        Activity home = next();
        assertTrue(home instanceof HomeActivity);
        // The open Home gets the link through onNewIntent (getIntent() stays the first one) and shows the bus tab.
        assertEquals(1, ((HomeActivity) home).currentTab);
    }

    @Test
    public void j32_noticeAndFaqPagesOpen() {
        driver.start(AppDriver.linkIntent("ptrans://notice"));
        assertTrue(next() instanceof SettingWebViewActivity);
        driver.start(AppDriver.linkIntent("ptrans://frequently_asked_questions"));
        assertTrue(next() instanceof HelpDeskForFaqActivity);
    }

    @Test
    public void j33_developerScreenStoresServerMode() {
        Navigator.getNavigator().goHome();
        DeveloperActivity developer = (DeveloperActivity) next();
        developer.presenter.selectModeOne();
        assertEquals(1, AppParameterPreference.getDevelopModeServer());
    }
}
