/*
 * Drives the app through Robolectric from Home. Each test gets a fresh device at Home, taps the
 * labels the screens show through AppDriver, and then checks what resulted: which activity is on
 * top, view visibility and positions, stored preferences, or the URLs loaded into web views. The
 * server starts once for the class, so setUp only needs to build a new driver. The helpers top,
 * shows, openMenu and openSettings let each test read as the taps a user makes, in the order a
 * user would make them.
 */
package com.skt.tts.mobility.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.base.extension.indicatorseekbar.IndicatorSeekBar;
import com.skt.tts.mobility.developer.feature.view.DeveloperActivity;
import com.skt.tts.mobility.repository.preference.AppParameterPreference;
import com.skt.tts.mobility.ui.home.view.HelpDeskForFaqActivity;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.home.view.SettingActivity;
import com.skt.tts.mobility.ui.home.view.SettingCommuteTimeActivity;
import com.skt.tts.mobility.ui.home.view.SettingStartWithWorkActivity;
import com.skt.tts.mobility.ui.home.view.SettingVolumeActivity;
import com.skt.tts.mobility.ui.home.view.SettingWebViewActivity;
import com.skt.tts.mobility.ui.route.view.RouteSearchResultActivity;
import com.skt.tts.mobility.ui.search.view.SearchActivity;

import app.widget.preference.AppPreferences;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Home, the side menu, settings, deep links, web pages and the developer screen, each
 * reached from the launcher by tapping what the screens show, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as a device measures them
public class HomeJobsTest {

    /**
     * Replaced in setUp before every test, and again inside
     * marketingPopupsImageOpensItsPtransLink, so the helpers always act on the current device.
     */
    private AppDriver driver;

    /**
     * Runs once, before any setUp, so every test's device talks to the same server.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        // Each test begins on Home with its own device, so no screen state carries over from an
        // earlier test.
        driver = LaunchFlowTest.newDeviceAtHome();
    }

    private Activity top() {
        // The activity in front, as the driver tracks it. Tests cast it to the screen they expect,
        // so landing on a different screen fails at the cast or at an instanceof assertion.
        return driver.top().activity();
    }

    /** Taps Home's menu button; the drawer slides open in its draw passes. */
    private void openMenu() {
        driver.tap("Menu");
        driver.drawFrames();
    }

    private boolean shows(String text) {
        // The list is compared by equality, not substring, so a text only matches when a view
        // shows it whole; for example, "1.0.0" would not match a longer label that contains it.
        return AppDriver.visibleTexts(top()).contains(text);
    }

    @Test
    public void homeShowsItsTitleBarAndTabsAndExitsOnSecondBack() {
        // The cast holds only because setUp left Home on top.
        HomeActivity home = (HomeActivity) top();
        // No destination alarm runs: the title bar stays, the alarm banner is hidden. Each tab's
        // content stands right under the tab bar, on first open as after a tab change.
        assertEquals(View.VISIBLE, home.homeBinding.menu2.getVisibility());
        assertEquals(View.GONE, home.homeBinding.titleLayout.getVisibility());
        assertUnderTabBar(home, home.routeFragment.binding.container);
        driver.tap("Bus");
        // currentTab follows the tab bar's order: 0 is Route, 1 is Bus and 2 is Subway.
        assertEquals(1, home.currentTab);
        assertUnderTabBar(home, home.busFragment.binding.rootLayout);
        driver.tap("Subway");
        assertEquals(2, home.currentTab);
        assertUnderTabBar(home, home.subwayFragment.getView());

        driver.tap("Route");
        assertUnderTabBar(home, home.routeFragment.binding.container);
        // The first back press leaves Home open; only the second one finishes it.
        home.onBackPressed();
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** A tab's content stands right under the tab bar and runs to the screen's foot, with no blank band or strip. */
    private static void assertUnderTabBar(HomeActivity home, View content) {
        // Both views are located in screen coordinates, so they can be compared even though they
        // sit in different parents.
        int[] bar = new int[2], at = new int[2];
        home.homeBinding.tabLayout.getLocationOnScreen(bar);
        content.getLocationOnScreen(at);
        // The content's top must equal the tab bar's bottom. For example, a bar at y=100 that is
        // 150 tall requires the content to start at y=250; any gap or overlap fails.
        assertEquals(bar[1] + home.homeBinding.tabLayout.getHeight(), at[1]);
        // The content's bottom must reach the root view's height, so no strip is left below it.
        assertEquals(content.getRootView().getHeight(), at[1] + content.getHeight());
    }

    @Test
    public void marketingPopupsImageOpensItsPtransLink() {
        // Home shows the popup once per process: start one afresh, as the first test's setUp did.
        HomeActivity.marketingPopupShown = false;
        // marketingPopupShown is static, so it outlives each test's device. Clearing it before
        // building a new device lets Home show the popup again, and the device from setUp is
        // dropped.
        driver = LaunchFlowTest.newDeviceAtHome();
        // The stand-in's popup links to ptrans://notice: tapping its image opens the notices page.
        driver.tap("See details");
        assertTrue(top() instanceof SettingWebViewActivity);
        SettingWebViewActivity page = (SettingWebViewActivity) top();
        // Robolectric's WebView shadow records the last URL passed to load, so the check needs no
        // rendering.
        assertTrue(shadowOf(page.binding.webView).getLastLoadedUrl().contains("/pubtrans/notice"));
    }

    @Test
    public void sideMenuShowsVersionAndNewNoticeMarkAndOpensItsPages() {
        HomeActivity home = (HomeActivity) top();
        openMenu();
        assertTrue(home.homeBinding.drawerLayout.isDrawerOpen(home.homeBinding.menuLayout));
        // The version text must appear as its own visible label in the open drawer.
        assertTrue(shows("1.0.0"));
        // The stand-in has notices the user has not seen.
        assertEquals(View.VISIBLE, home.homeBinding.menuLayout.binding.noticeNewIcon.getVisibility());

        driver.tap("Notices");
        assertTrue(top() instanceof SettingWebViewActivity);
        driver.tap("Back");
        // After the notices page has been opened and left, the new mark is hidden.
        assertEquals(View.GONE, home.homeBinding.menuLayout.binding.noticeNewIcon.getVisibility());

        driver.tap("Help desk");
        assertTrue(top() instanceof HelpDeskForFaqActivity);
        driver.tap("Back");
        driver.tap("Settings");
        assertTrue(top() instanceof SettingActivity);
    }

    private void openSettings() {
        openMenu();
        driver.tap("Settings");
    }

    @Test
    public void settingsRowsOpenWhatTheirLabelsSay() {
        openSettings();
        driver.tap("Alarm volume");
        assertTrue(top() instanceof SettingVolumeActivity);
        driver.tap("Close");
        assertTrue(top() instanceof SettingActivity);

        driver.tap("App version");
        // App version and Delete account each raise only a confirmation; Cancel dismisses it and
        // leaves Settings on top, as the last assertion checks.
        assertTrue(shows("Check the store for a newer version?"));
        driver.tap("Cancel");
        driver.tap("Delete account");
        assertTrue(shows("Delete your account? Your favourites, history and alarms are removed."));
        driver.tap("Cancel");
        assertTrue(top() instanceof SettingActivity);
    }

    @Test
    public void alarmVolumeBarRunsOverTheAlarmVolumesRange() {
        openSettings();
        driver.tap("Alarm volume");
        IndicatorSeekBar bar = top().findViewById(R.id.seekbar_volume_alarm);
        // A touch half way along the bar sets half of the alarm volume's 0-10, which the server keeps.
        long t = SystemClock.uptimeMillis();
        // Down and up both land at the bar's centre. On the 0 to 10 range, that midpoint gives 5.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        driver.follow(20000);
        // Read from AppPreferences after the work settles, so this is the stored value rather than
        // just the bar's own state.
        assertEquals(5, AppPreferences.getGetOffAlarmVolume());
        driver.tap("Close");
        driver.tap("Alarm volume");
        // A newly opened volume screen starts its bar from the stored value.
        assertEquals(5, ((IndicatorSeekBar) top().findViewById(R.id.seekbar_volume_alarm)).getProgress());
    }

    @Test
    public void commuteTimeIsSetWithTheWheelPickerAndDayButtons() {
        openSettings();
        driver.tap("Start with the commute page");
        driver.tap("Go to work");
        assertTrue(top() instanceof SettingStartWithWorkActivity);
        driver.tap("7:00");
        assertTrue(top() instanceof SettingCommuteTimeActivity);
        driver.tap("Sat");
        driver.tap("End");
        driver.tap("Save");
        assertTrue(top() instanceof SettingStartWithWorkActivity);
        // Seven characters, one per day, as the day buttons left them.
        assertEquals("0111111", AppPreferences.getToWorkDayOfWeek());
        assertEquals(9, AppPreferences.getToTimeToWork().getHour());
        // Back in Settings, each commute row's label and its value read whole, side by side.
        driver.tap("Back");
        // For each commute row, the label is the first child of the value's parent. The label must
        // end before the value starts, its measured text must fit its width, and the value's
        // laid-out text must fit inside its padding, so nothing is cut off or overlapped.
        for (int id : new int[] {R.id.setting_to_work_info, R.id.setting_leave_work_info}) {
            TextView value = top().findViewById(id);
            TextView label = (TextView) ((ViewGroup) value.getParent()).getChildAt(0);
            assertTrue(value.getText() + " over " + label.getText(), label.getRight() <= value.getLeft()
                    && label.getPaint().measureText(label.getText().toString()) <= label.getWidth()
                    && value.getLayout().getHeight() <= value.getHeight() - value.getTotalPaddingTop() - value.getTotalPaddingBottom());
        }
    }

    @Test
    public void deepLinksOpenTheirScreens() {
        driver.start(AppDriver.linkIntent("ptrans://setting"));
        assertTrue(top() instanceof SettingActivity);
        driver.start(AppDriver.linkIntent("ptrans://home_bus"));
        assertTrue(top() instanceof HomeActivity);
        // The open Home gets the link through onNewIntent and shows the bus tab.
        assertEquals(1, ((HomeActivity) top()).currentTab);
        // A commute link shows its route sub-tab though Home stays open under the link's screen.
        driver.start(AppDriver.linkIntent("ptrans://home_route_office"));
        // Route is tab 0; the route fragment's own tab layout selects index 1 for the office
        // commute link.
        assertEquals(0, ((HomeActivity) top()).currentTab);
        assertEquals(1, ((HomeActivity) top()).routeFragment.binding.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void geoLinkAtLaunchOpensARouteToThePoint() {
        // setClassName sends the geo intent straight to SplashActivity, the way a launch from
        // outside the app would arrive.
        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:37.5663,126.9779?z=16"))
                .setClassName(RuntimeEnvironment.getApplication(), "com.skt.tts.mobility.ui.home.view.SplashActivity");
        driver.start(geo);
        assertTrue(top() instanceof RouteSearchResultActivity);
        RouteGuideRequest request = ((RouteSearchResultActivity) top()).routeRequest;
        // The latitude and longitude from the geo URI become the route request's destination,
        // compared to within 1e-6 degrees.
        assertEquals(37.5663, request.getDestination().getLocation().getGeoCoordinate().getLatitude(), 1e-6);
        assertEquals(126.9779, request.getDestination().getLocation().getGeoCoordinate().getLongitude(), 1e-6);
    }

    @Test
    public void aNoticesOwnPageOpensInsideTheNoticePage() {
        openMenu();
        driver.tap("Notices");
        SettingWebViewActivity page = (SettingWebViewActivity) top();
        WebView web = page.binding.webView;
        String list = shadowOf(web).getLastLoadedUrl();
        // Builds a notice's URL from the list URL by cutting off its query and appending /3; for
        // example, ".../notice?p=1" becomes ".../notice/3". The list URL must contain a '?', since
        // indexOf would otherwise return -1 and substring would throw.
        String item = list.substring(0, list.indexOf('?')) + "/3";
        // The user taps the link to a notice inside the page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, item));
        assertEquals(item, shadowOf(web).getLastLoadedUrl());
        // No activity was started, so the notice opened inside the same page rather than on a new
        // screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void developerScreenIsOpenedByItsCodeAndStoresServerMode() {
        HomeActivity home = (HomeActivity) top();
        // Clicking the start field of Home's route search header opens SearchActivity.
        home.routeFragment.binding.searchHeader.textStart.performClick();
        driver.follow(20000);
        SearchActivity search = (SearchActivity) top();
        search.binding.searchInput.setText("*#862740364#*");
        // Firing the search editor action, as the keyboard's search key would, makes this typed
        // code open the developer screen instead of a search.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.follow(20000);
        assertTrue(top() instanceof DeveloperActivity);
        driver.tap("Staging server");
        // Tapping the "Staging server" row stores server mode 1.
        assertEquals(1, AppParameterPreference.getDevelopModeServer());
        driver.tap("Show click logs as toasts");
        // The click-log switch is stored as a flag in the same preferences.
        assertTrue(AppParameterPreference.isDevelopModeClick());
    }
}
