package com.skt.tts.mobility.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.PlayServicesLocation;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.route.view.RouteSearchResultActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The place search and the route's two ends, reached from Home's Route tab by
 * tapping what the screens show, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesLocation.Settings.class, PlayServicesLocation.Fused.class})
public class SearchJobsTest {

    private AppDriver driver;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        driver = LaunchFlowTest.newDeviceAtHome();
    }

    /** Lets the app settle (its lists refresh 200 ms after a screen shows) and returns the screen on top. */
    private Activity next() {
        driver.follow(20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        driver.follow(20000);
        return driver.top().activity();
    }

    private <T extends Activity> T on(Class<T> screen) {
        Activity top = next();
        assertTrue(top.getClass().getSimpleName() + " instead of " + screen.getSimpleName(), screen.isInstance(top));
        return screen.cast(top);
    }

    private void tap(String text) {
        driver.tap(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private List<String> texts() {
        return AppDriver.visibleTexts(driver.top().activity());
    }

    /** Taps Home's From (1) or To (2) field, which shows the chosen place or its hint. */
    private SearchActivity openSearch(int end) {
        HomeActivity home = on(HomeActivity.class);
        (end == 1 ? home.routeFragment.binding.searchHeader.textStart : home.routeFragment.binding.searchHeader.textEnd).performClick();
        return on(SearchActivity.class);
    }

    /** Types the keyword and presses the keyboard's search key. */
    private void type(SearchActivity search, String keyword) {
        search.binding.searchInput.requestFocus();
        search.binding.searchInput.setText(keyword);
        next();
    }

    /** Drags the results panel up from its top edge, as a finger does. */
    private void dragUp(SlidingUpPanelLayout layout) {
        View panel = layout.getPanelView();
        float x = layout.getWidth() / 2f;
        float y = panel.getTop() + 10;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 50, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 500, 0));
        next();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void emptyKeywordIsAnsweredWithoutASearch() {
        // whitespace only: the field is cleared, a notice shows and no result screen opens
        SearchActivity search = openSearch(1);
        search.binding.searchInput.setText("   ");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("", search.binding.searchInput.getText().toString());
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("검색할 키워드를 입력해 주세요", text(toast, R.id.message));
        assertTrue(next() instanceof SearchActivity);

        // the icon beside the field empties it
        type(search, "서울");
        tap("Clear");
        assertEquals("", search.binding.searchInput.getText().toString());
        assertEquals(View.GONE, search.binding.buttonSearch.getVisibility());
    }

    @Test
    public void placeSearch() {
        // Home's "추가" keeps a place as a favourite through the place search
        tap("추가");
        SearchActivity search = on(SearchActivity.class);
        type(search, "서울특별시청");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        on(SearchPlaceActivity.class);
        tap("Select");
        on(HomeActivity.class);
        assertTrue(texts().toString(), texts().contains("서울특별시청"));
        // tapped in Home's strip with only the departure (here) set, it becomes the destination
        tap("서울특별시청");
        RouteGuideRequest toFavourite = on(RouteSearchResultActivity.class).getIntent().getParcelableExtra("extra_key_route_find_request");
        assertTrue(toFavourite.getDestination().getDisplayName().startsWith("서울특별시청"));
        tap("Back");
        on(HomeActivity.class);

        // keyword with auto-complete: a suggestion is tapped and searched
        search = openSearch(1);
        type(search, "서울");
        assertTrue(texts().toString(), texts().contains("서울역"));
        tap("서울역");
        SearchRouteOdActivity results = on(SearchRouteOdActivity.class);
        dragUp(results.binding.slideUpPanel);
        assertTrue(texts().toString(), texts().containsAll(List.of("서울역", "Places (1)", "Subway (1)")));
        assertTrue(results.binding.multipleList.getChildCount() > 0);

        // the sort filter lists its two orders
        tap("Best match");
        View popup = results.filterSelector.popupWindow.getContentView();
        assertTrue(results.filterSelector.popupWindow.isShowing());
        View nearest = find(popup, "Nearest");
        while (!nearest.isClickable()) {
            nearest = (View) nearest.getParent();
        }
        nearest.performClick();
        next();
        assertFalse(results.filterSelector.popupWindow.isShowing());
        assertTrue(texts().contains("Nearest"));

        // the first row keeps the place as a favourite and opens its detail
        assertEquals("서울역", results.poiAdapter.getItem(0).getName());
        tap("Favourite");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notice_favorite_save), text(ShadowToast.getLatestToast().getView(), R.id.message));
        tap("Details");
        SearchPlaceDetailActivity detail = on(SearchPlaceDetailActivity.class);
        assertTrue(texts().toString(), texts().containsAll(List.of("서울역", "기차역", "From here", "To here")));
        // the phone number dials
        View phone = detail.binding.phoneText;
        assertEquals("1544-7788", ((TextView) phone).getText().toString());
        phone.performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1544-7788", dial.getDataString());
        tap("Back");
        on(SearchRouteOdActivity.class);

        // the row's "From" sets the end that was searched for
        tap("From");
        HomeActivity home = on(HomeActivity.class);
        assertEquals("서울역", home.routeFragment.binding.searchHeader.textStart.getText().toString());
        assertEquals("", home.routeFragment.binding.searchHeader.textEnd.getText().toString());

        // history: the keyword and the chosen place are listed, and deleted on the delete screen
        openSearch(1);
        assertTrue(texts().toString(), texts().containsAll(List.of("Recent searches", "서울역", "Delete")));
        tap("Delete");
        on(HistoryDeleteActivity.class);
        tap("Select all");
        assertTrue(texts().toString(), texts().contains("Delete (4)"));
        tap("Delete (4)");
        tap("OK");
        assertTrue(texts().toString(), texts().contains("No history."));
        tap("Close");
        on(SearchActivity.class);
        assertTrue(texts().toString(), texts().contains("No recent searches."));

        // search among favourites: the place kept above is listed and chosen
        tap("즐겨찾기");
        on(SearchFavoriteActivity.class);
        assertTrue(texts().toString(), texts().contains("서울역"));
        tap("서울역");
        home = on(HomeActivity.class);
        assertTrue(home.routeFragment.binding.searchHeader.textStart.getText().toString().contains("서울역"));

        // a place detail's "To here" sets the destination, and the route search starts
        search = openSearch(2);
        type(search, "서울특별시청");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        dragUp(on(SearchRouteOdActivity.class).binding.slideUpPanel);
        tap("Details");
        on(SearchPlaceDetailActivity.class);
        tap("To here");
        RouteSearchResultActivity route = on(RouteSearchResultActivity.class);
        RouteGuideRequest request = route.getIntent().getParcelableExtra("extra_key_route_find_request");
        assertTrue(request.getOrigin().getDisplayName().startsWith("서울역"));
        assertTrue(request.getDestination().getDisplayName().startsWith("서울특별시청"));

        // the destination search's own "추가" opens a second search that keeps a place; the first
        // search then sets Home's destination
        tap("Back");
        search = openSearch(2);
        tap("추가");
        SearchActivity second = on(SearchActivity.class);
        type(second, "광화문");
        second.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        on(SearchPlaceActivity.class);
        tap("Select");
        assertTrue(on(SearchActivity.class) == search);
        tap("광화문광장");
        request = on(RouteSearchResultActivity.class).getIntent().getParcelableExtra("extra_key_route_find_request");
        assertTrue(request.getDestination().getDisplayName().startsWith("광화문광장"));
    }

    @Test
    public void bothEndsSwapAndRouteSearch() {
        // from the destination search, the first row's "출발지로" sets the other end; Best match puts the
        // place whose name matches before 이화여자대학교, nearer but matched by its category 대학교
        SearchActivity search = openSearch(2);
        type(search, "서울대학교병원");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchRouteOdActivity results = on(SearchRouteOdActivity.class);
        dragUp(results.binding.slideUpPanel);
        assertEquals("서울대학교병원", results.poiAdapter.getItem(0).getName());
        tap("출발지로");
        HomeActivity home = on(HomeActivity.class);
        TextView from = home.routeFragment.binding.searchHeader.textStart;
        TextView to = home.routeFragment.binding.searchHeader.textEnd;
        assertEquals("서울대학교병원", from.getText().toString());
        assertEquals("", to.getText().toString());

        // swap: it becomes the destination
        tap("Swap start and destination");
        assertEquals("", from.getText().toString());
        assertEquals("서울대학교병원", to.getText().toString());

        // the departure picked on the map, away from any place; with both ends set the route
        // search starts, its start named by the address there
        openSearch(1);
        tap("Choose on map");
        on(SearchMapActivity.class);
        List<String> picked = texts();
        assertTrue(picked.toString(), picked.contains("Choose this place"));
        tap("Choose this place");
        RouteSearchResultActivity route = on(RouteSearchResultActivity.class);
        RouteGuideRequest request = route.getIntent().getParcelableExtra("extra_key_route_find_request");
        // the point itself (the device's fix), not the nearest place's entrance
        assertEquals(37.5553, request.getStartLatitude(), 1e-6);
        assertEquals(126.9726, request.getStartLongitude(), 1e-6);
        assertTrue(request.getDestination().getDisplayName().startsWith("서울대학교병원"));
        String start = request.getOrigin().getDisplayName();
        assertTrue(start, start.startsWith("서울특별시 중구"));
        assertTrue(texts().toString(), texts().contains(start));
    }
}
