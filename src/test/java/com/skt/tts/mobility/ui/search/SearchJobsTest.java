package com.skt.tts.mobility.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.route.presenter.RouteHomePresenter;
import com.skt.tts.mobility.ui.route.view.RouteSearchResultActivity;
import com.skt.tts.mobility.ui.search.presenter.SearchMapPresenter;
import com.skt.tts.mobility.ui.search.presenter.SearchPresenter;
import com.skt.tts.mobility.ui.search.view.HistoryDeleteActivity;
import com.skt.tts.mobility.ui.search.view.SearchActivity;
import com.skt.tts.mobility.ui.search.view.SearchFavoriteActivity;
import com.skt.tts.mobility.ui.search.view.SearchMapActivity;
import com.skt.tts.mobility.ui.search.view.SearchPlaceActivity;
import com.skt.tts.mobility.ui.search.view.SearchPlaceDetailActivity;
import com.skt.tts.mobility.ui.search.view.SearchRouteOdActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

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

    /** Lets the app settle (its lists refresh 200 ms after a screen shows) and returns the screen on top. */
    private Activity next() {
        driver.follow(20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        driver.follow(20000);
        return driver.top().activity();
    }

    /** Taps a button of the shown dialog that says the message (other dialogs may be open too). */
    private void tapInDialog(String message, String button) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            View root = d.getWindow().getDecorView();
            if (d.isShowing() && find(root, message) != null) {
                find(root, button).performClick();
                next();
                return;
            }
        }
        throw new AssertionError("no dialog saying " + message);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
        // whitespace only: the field is cleared, a notice shows and no result screen opens
        SearchActivity search = openSearch(1);
        search.binding.searchInput.setText("   ");
        search.onEditorAction(search.binding.searchInput, EditorInfo.IME_ACTION_SEARCH, null);
        assertEquals("", search.binding.searchInput.getText().toString());
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("검색할 키워드를 입력해 주세요", ((TextView) toast.findViewById(R.id.message)).getText().toString());
        assertTrue(next() instanceof SearchActivity);
    }

    /** Types the keyword, lets auto-complete answer, then submits it and returns the result screen. */
    private SearchRouteOdActivity searchFor(SearchActivity search, String keyword) {
        search.binding.searchInput.requestFocus();
        search.binding.searchInput.setText(keyword);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        next();
        assertTrue(search.autoCompleteFragment.isVisible());
        assertTrue(AppDriver.visibleTexts(search).toString(), search.autoCompleteFragment.autoCompleteAdapter.getItemCount() > 0);
        search.onEditorAction(search.binding.searchInput, EditorInfo.IME_ACTION_SEARCH, null);
        Activity top = next();
        assertTrue(top.getClass().getSimpleName(), top instanceof SearchRouteOdActivity);
        return (SearchRouteOdActivity) top;
    }

    @Test
    public void j14_placeSearch() {
        // a favourite place added through the place search (Home's favourites open it in mode 3)
        Navigator.getNavigator().showFavoriteSetting(1, 21);
        SearchActivity search = (SearchActivity) next();
        search.binding.searchInput.requestFocus();
        search.binding.searchInput.setText("시청");
        search.onEditorAction(search.binding.searchInput, EditorInfo.IME_ACTION_SEARCH, null);
        SearchPlaceActivity place = (SearchPlaceActivity) next();
        SearchData hall = place.adapter.getItems().get(0);
        place.presenter.onSearchItemClick(hall, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(next() instanceof HomeActivity);
        assertTrue(search.isFinishing());

        search = openSearch(1);
        SearchRouteOdActivity results = searchFor(search, "서울");
        assertFalse(results.poiAdapter.getItems().isEmpty());
        SearchData first = results.poiAdapter.getItems().get(0);

        // place detail, and back
        results.presenter.onDestinationSelected(first, 0);
        Activity top = next();
        assertTrue(top.getClass().getSimpleName(), top instanceof SearchPlaceDetailActivity);
        top.onBackPressed();
        assertTrue(next() instanceof SearchRouteOdActivity);

        // pick it as the departure: both screens close and Home shows it
        results.presenter.onOriginSelected(first, 0);
        top = next();
        assertTrue(top instanceof HomeActivity);
        assertTrue(AppDriver.visibleTexts(top).contains(first.getName()));

        // history: keywords and chosen places are listed, and deleted in HistoryDeleteActivity
        search = openSearch(2);
        assertEquals(4, search.historyFragment.adapter.getItemCount()); // both keywords and both places chosen
        search.historyFragment.presenter.onHistoryCleared();
        top = next();
        assertTrue(top.getClass().getSimpleName(), top instanceof HistoryDeleteActivity);
        HistoryDeleteActivity delete = (HistoryDeleteActivity) top;
        delete.presenter.deselectAll();
        delete.presenter.selectAll();
        tapInDialog("Delete the selected history?", "OK");
        assertEquals(0, delete.adapter.getItemCount());
        delete.onBackPressed();
        search = (SearchActivity) next();
        assertEquals(0, search.historyFragment.adapter.getItemCount());

        // search among favourites: the place kept above is listed
        ((SearchPresenter) search.presenter).onMoreClicked();
        top = next();
        assertTrue(top.getClass().getSimpleName(), top instanceof SearchFavoriteActivity);
        assertTrue(AppDriver.visibleTexts(top).contains(hall.getName()));
        top.onBackPressed();
        assertTrue(next() instanceof SearchActivity);

        // pick on the map: the map centre is looked up and chosen as the destination
        ((SearchPresenter) search.presenter).onSearchReset();
        top = next();
        assertTrue(top.getClass().getSimpleName(), top instanceof SearchMapActivity);
        SearchMapActivity map = (SearchMapActivity) top;
        ((SearchMapPresenter) map.presenter).reverseGeocode(new TMapPoint(37.5663, 126.9779));
        next();
        map.presenter.onMapReady();
        top = next();
        assertTrue(search.isFinishing());
        assertEquals(-1, shadowOf(search).getResultCode());
    }

    @Test
    public void j15_bothEndsSwapAndRouteSearch() {
        HomeActivity home = (HomeActivity) driver.top().activity();
        RouteHomePresenter route = (RouteHomePresenter) home.routeFragment.presenter;

        // from the departure search, the result's "to destination" button sets the other end
        SearchRouteOdActivity results = searchFor(openSearch(1), "서울역");
        SearchData station = results.poiAdapter.getItems().get(0);
        results.presenter.onViaSelected(station, 0);
        assertTrue(next() instanceof HomeActivity);
        assertNull(route.model.getDeparture());
        assertEquals(station.getName(), route.model.getDestination().getName());

        // swap: it becomes the departure
        route.onSearchClick();
        next();
        assertEquals(station.getName(), route.model.getDeparture().getName());
        assertNull(route.model.getDestination());

        // the destination from its own search; with both ends set the route search starts
        results = searchFor(openSearch(2), "시청");
        SearchData hall = results.poiAdapter.getItems().get(0);
        results.presenter.onOriginSelected(hall, 0);
        Activity top = next();
        assertTrue(top.getClass().getSimpleName(), top instanceof RouteSearchResultActivity);
        RouteGuideRequest request = top.getIntent().getParcelableExtra("extra_key_route_find_request");
        assertEquals(station.getLocation().getLatitude(), request.getStartLatitude(), 1e-6);
        assertEquals(hall.getLocation().getLatitude(), request.getEndLatitude(), 1e-6);
    }
}
