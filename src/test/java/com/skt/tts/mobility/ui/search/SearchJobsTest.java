package com.skt.tts.mobility.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import java.time.Duration;
import android.view.inputmethod.EditorInfo;

import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.search.view.HistoryDeleteActivity;
import com.skt.tts.mobility.ui.search.view.SearchActivity;
import com.skt.tts.mobility.ui.search.view.SearchMapActivity;
import com.skt.tts.mobility.ui.search.view.SearchPlaceDetailActivity;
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
        LaunchFlowTest.deviceReady();
        AppDriver.grantAllPermissions();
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
        android.view.View toast = ShadowToast.getLatestToast().getView();
        assertEquals("검색할 키워드를 입력해 주세요", ((android.widget.TextView) toast.findViewById(com.cysanix.lbs.ptransit.R.id.message)).getText().toString());
        assertTrue(next() instanceof SearchActivity);
    }

    /** Types the keyword, lets auto-complete answer, then submits it and returns the result screen. */
    private SearchRouteOdActivity searchFor(SearchActivity search, String keyword) {
        search.binding.searchInput.requestFocus();
        search.binding.searchInput.setText(keyword);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        next();
        System.out.println("AUTO " + search.autoCompleteFragment.autoCompleteAdapter.getItemCount() + " " + AppDriver.visibleTexts(search));
        search.onEditorAction(search.binding.searchInput, EditorInfo.IME_ACTION_SEARCH, null);
        Activity top = next();
        System.out.println("RESULT " + top.getClass().getSimpleName() + " " + AppDriver.visibleTexts(top));
        assertTrue(top.getClass().getSimpleName(), top instanceof SearchRouteOdActivity);
        return (SearchRouteOdActivity) top;
    }

    @Test
    public void j14_placeSearch() {
        SearchActivity search = openSearch(1);
        SearchRouteOdActivity results = searchFor(search, "서울");
        assertFalse(results.poiAdapter.getItems().isEmpty());
        SearchData first = results.poiAdapter.getItems().get(0);

        // place detail, and back
        results.presenter.onDestinationSelected(first, 0);
        Activity top = next();
        System.out.println("DETAIL " + top.getClass().getSimpleName() + " " + AppDriver.visibleTexts(top));
        assertTrue(top.getClass().getSimpleName(), top instanceof SearchPlaceDetailActivity);
        top.onBackPressed();
        assertTrue(next() instanceof SearchRouteOdActivity);

        // pick it as the departure: both screens close and Home shows it
        results.presenter.onOriginSelected(first, 0);
        top = next();
        System.out.println("PICKED " + top.getClass().getSimpleName() + " " + AppDriver.visibleTexts(top));
        for (AppDriver.Screen sc : driver.screens) System.out.println("SCREEN " + sc.activity().getClass().getSimpleName() + " caller=" + (sc.caller == null ? null : sc.caller.activity().getClass().getSimpleName()) + " fin=" + sc.activity().isFinishing() + " req=" + sc.requestCode + " res=" + shadowOf(sc.activity()).getResultCode() + " " + shadowOf(sc.activity()).getResultIntent());
        assertTrue(top instanceof HomeActivity);

        // history: the keyword and the place are listed, and deleted in HistoryDeleteActivity
        search = openSearch(2);
        System.out.println("HISTORY " + search.historyFragment.adapter.getItemCount() + " " + AppDriver.visibleTexts(search));
        assertTrue(search.historyFragment.adapter.getItemCount() > 0);
        search.historyFragment.presenter.onHistoryCleared();
        top = next();
        System.out.println("DELETE " + top.getClass().getSimpleName() + " " + AppDriver.visibleTexts(top));
        assertTrue(top.getClass().getSimpleName(), top instanceof HistoryDeleteActivity);
        HistoryDeleteActivity delete = (HistoryDeleteActivity) top;
        delete.presenter.deselectAll();
        delete.presenter.selectAll();
        driver.tap("OK");
        System.out.println("DELETED " + AppDriver.visibleTexts(driver.top().activity()));

        // pick on the map
        search = (SearchActivity) driver.top().activity();
        search.presenter.onSearchReset();
        top = next();
        System.out.println("MAP " + top.getClass().getSimpleName() + " " + AppDriver.visibleTexts(top));
        assertTrue(top.getClass().getSimpleName(), top instanceof SearchMapActivity);
    }
}
