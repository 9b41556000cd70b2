package com.skt.tts.mobility.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;

import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.search.view.SearchActivity;
import com.skt.tts.mobility.ui.search.view.SearchRouteOdActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J14 and J15, the place search and the route's two ends, reached from Home's Route tab through
 * the real classes against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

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

    private Activity next() {
        driver.follow(20000);
        return driver.top().activity();
    }

    /** Opens the search from the Route tab's From (1) or To (2) field. */
    private SearchActivity openSearch(int end) {
        HomeActivity home = (HomeActivity) driver.top().activity();
        home.routeFragment.presenter.selectTab(end);
        Activity top = next();
        assertTrue(top.getClass().getSimpleName(), top instanceof SearchActivity);
        return (SearchActivity) top;
    }

    @Test
    public void emptyKeywordIsAnsweredWithoutASearch() {
        SearchActivity search = openSearch(1);
        search.binding.searchInput.setText("   ");
        search.onEditorAction(search.binding.searchInput, EditorInfo.IME_ACTION_SEARCH, null);
        assertEquals("", search.binding.searchInput.getText().toString());
        assertEquals("검색할 키워드를 입력해 주세요", ShadowToast.getTextOfLatestToast());
        assertTrue(next() instanceof SearchActivity);
    }

    @Test
    public void j14_placeSearch() {
        SearchActivity search = openSearch(1);
        search.binding.searchInput.requestFocus();
        search.binding.searchInput.setText("서울");
        next();
        System.out.println("AUTO " + AppDriver.visibleTexts(search));
        search.onEditorAction(search.binding.searchInput, EditorInfo.IME_ACTION_SEARCH, null);
        Activity top = next();
        System.out.println("RESULT " + top.getClass().getSimpleName() + " " + AppDriver.visibleTexts(top));
        assertTrue(top instanceof SearchRouteOdActivity);
    }
}
