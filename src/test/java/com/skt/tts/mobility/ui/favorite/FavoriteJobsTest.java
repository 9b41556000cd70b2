package com.skt.tts.mobility.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.PlayServicesLocation;
import com.skt.tts.mobility.manager.favorite.FavoriteCache;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.bus.view.BusSettingActivity;
import com.skt.tts.mobility.ui.bus.view.BusStationDetailActivity;
import com.skt.tts.mobility.ui.bus.view.adapter.BusFavoriteDragEditListAdapter;
import com.skt.tts.mobility.ui.favorite.view.FavoriteActivity;
import com.skt.tts.mobility.ui.favorite.view.FavoriteEditActivity;
import com.skt.tts.mobility.ui.favorite.view.FavoriteMapActivity;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.subway.view.SubwayDetailActivity;
import com.skt.tts.mobility.ui.subway.view.SubwayHomeFragment;
import com.skt.tts.mobility.ui.subway.view.SubwayMapView;
import com.skt.tts.mobility.ui.subway.view.SubwayRouteActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Favourites from the launcher against the stand-in server: favourites added on the screens
 * that offer them (a subway station's or bus stop's screen, Home's "add a place", the Places tab),
 * listed by tab, sorted, opened on the map, renamed and deleted on the edit screen, and reordered
 * by dragging in the bus settings.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteJobsTest {

    private AppDriver driver;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        driver = LaunchFlowTest.newDeviceAtHome();
    }

    private Activity top() {
        return driver.top().activity();
    }

    private String texts() {
        return AppDriver.visibleTexts(top()).toString();
    }

    /** A subway station made a favourite with the star of its screen (opened from its link). */
    private void favouriteStation(long stationId) {
        driver.start(AppDriver.linkIntent("ptrans://station?sid=" + stationId));
        assertTrue(top() instanceof SubwayDetailActivity);
        driver.tap("Favorite");
        top().onBackPressed();
        driver.follow(20000);
    }

    /** A bus stop made a favourite with its screen's control (opened from its link). */
    private void favouriteBusStop(long stopId) {
        driver.start(AppDriver.linkIntent("ptrans://busstop?sid=" + stopId));
        assertTrue(top() instanceof BusStationDetailActivity);
        driver.tap("Favourite");
        top().onBackPressed();
        driver.follow(20000);
    }

    /** A subway route favourited with its screen's star: 시청 to 종로5가, both tapped on the map. */
    private void favouriteSubwayRoute() {
        driver.tap("Subway");
        if (texts().contains("Close")) {
            driver.tap("Close");
        }
        SubwayHomeFragment subway = ((HomeActivity) top()).subwayFragment;
        tapMap(subway, 330, 500);
        driver.tap("Depart here");
        tapMap(subway, 560, 450);
        driver.tap("Arrive here");
        assertTrue(top() instanceof SubwayRouteActivity);
        driver.tap("Favourite");
        top().onBackPressed();
        driver.follow(20000);
    }

    private void tapMap(SubwayHomeFragment subway, int imageX, int imageY) {
        SubwayMapView map = subway.binding.subwayMap;
        map.moveTo(imageX, imageY, SubwayMapView.OVERFLOW_OFFSET_CENTER);
        PointF p = map.toScreenCoords(imageX, imageY);
        int[] at = new int[2];
        map.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            top().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + p.x, at[1] + p.y, 0));
        }
        driver.follow(5000);
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Adds a place found by "서울" from the control shown (search, then "Select"). */
    private void addPlace(String control, String name) {
        driver.tap(control);
        EditText query = editText(top().getWindow().getDecorView());
        query.requestFocus();
        query.setText("서울");
        driver.follow(20000);
        driver.tap(name);
        driver.tap("Select");
    }

    @Test
    @Config(qualifiers = "+xxhdpi", shadows = {PlayServicesLocation.Settings.class, PlayServicesLocation.Fused.class})
    public void placeMapPulledUpShowsItsBarWithNoUnseenControl() {
        // A place added from Home's "add" opens on the favourite map from My places.
        driver.tap("Route");
        addPlace("추가", "N서울타워");
        driver.start(AppDriver.linkIntent("ptrans://favorites_subway"));
        driver.tap("My places");
        driver.tap("N서울타워");
        FavoriteMapActivity map = (FavoriteMapActivity) top();
        // Pulled up, its open bar is at the top, seen; a finger at the bar's right end keeps the screen open.
        driver.drag(map.binding.slidingPanel, 1f);
        View bar = map.binding.detailLayout;
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        assertTrue(at[1] + " " + bar.getAlpha(), at[1] == 0 && bar.getAlpha() == 1);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            map.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bar.getWidth() - 40, bar.getHeight() / 2, 0));
        }
        driver.follow(5000);
        assertFalse(map.isFinishing());
        // Dragged down, the normal bar with the place's name is back.
        driver.drag(map.binding.slidingPanel, 0f);
        assertEquals(1f, map.binding.bottomSheetLayout.getAlpha(), 0f);
        assertTrue(texts(), texts().contains("N서울타워"));
    }

    @Test
    @Config(qualifiers = "+xxhdpi", // a phone's density, at which the subway map pans to a station
            shadows = {PlayServicesLocation.Settings.class, PlayServicesLocation.Fused.class}) // the map's place details follow the device's fix
    public void tabsListFavouritesInOrderAndPlacesOpenOnTheMap() {
        favouriteStation(1001);
        favouriteStation(1002);
        favouriteSubwayRoute();
        // A place added from Home's "add" (search, then "Select").
        driver.tap("Route");
        addPlace("추가", "N서울타워");
        assertTrue(top() instanceof HomeActivity);
        // A second place added the same way is listed beside the first.
        addPlace("추가", "서울대학교병원");
        assertTrue(texts(), texts().contains("N서울타워") && texts().contains("서울대학교병원"));
        favouriteBusStop(100001);

        driver.start(AppDriver.linkIntent("ptrans://favorites_subway"));
        assertTrue(top() instanceof FavoriteActivity);
        // The subway tab sorts by name or with the latest first.
        driver.tap("By name");
        String byName = texts();
        assertTrue(byName, byName.indexOf("서울역[1호선]") < byName.indexOf("시청[1호선]"));
        driver.tap("Recent first");
        String recent = texts();
        assertTrue(recent, recent.indexOf("시청[1호선]") < recent.indexOf("서울역[1호선]"));

        driver.tap("Bus");
        assertTrue(texts(), texts().contains("서울역버스환승센터"));
        driver.tap("Route");
        assertTrue(texts(), texts().contains("시청 -> 종로5가"));

        // Places: the tab's own control searches and adds one.
        driver.tap("Places");
        addPlace("Add a place", "서울역");
        assertTrue(top() instanceof FavoriteActivity);
        assertTrue(texts(), texts().contains("서울역"));

        // My places: the added place opens on the favourite map.
        driver.tap("My places");
        assertTrue(texts(), texts().contains("서울대학교병원"));
        driver.tap("N서울타워");
        assertTrue(top() instanceof FavoriteMapActivity);
        assertTrue(texts(), texts().contains("N서울타워"));

        // Unfavourited on the map, it stays gone after the next sync with the server.
        driver.tap("Favourite");
        FavoriteCache.clearAll();
        FavoriteManager.getInstance().syncFavorites();
        driver.follow(20000);
        for (IFavoriteData place : FavoriteManager.getInstance().getAllPlaces()) {
            assertFalse(place.getItemName(), "N서울타워".equals(place.getItemName()));
        }
    }

    @Test
    @Config(qualifiers = "+xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the line badges are drawn as a device draws them
    public void subwayTabNamesEachStationsCityAndDrawsItsLineBadge() {
        favouriteStation(1001);
        favouriteStation(2007);
        driver.start(AppDriver.linkIntent("ptrans://favorites_subway"));
        // Each row's title ends with its line's badge, drawn in the line's colour.
        List<ImageSpan> badges = new ArrayList<>();
        badges(top().getWindow().getDecorView(), badges);
        assertEquals(2, badges.size());
        for (ImageSpan span : badges) {
            Bitmap badge = ((BitmapDrawable) span.getDrawable()).getBitmap();
            assertFalse(texts(), badge.sameAs(Bitmap.createBitmap(badge.getWidth(), badge.getHeight(), badge.getConfig())));
        }
        // The second line names the station's city: 부산 for 부산역, 수도권 for Seoul's.
        List<String> texts = AppDriver.visibleTexts(top());
        assertEquals(texts.toString(), "부산", texts.get(texts.indexOf("부산역[부산1호선]") + 1));
        assertEquals(texts.toString(), "수도권", texts.get(texts.indexOf("서울역[1호선]") + 1));
    }

    /** The badges drawn in the shown texts (a subway row's title ends with its line's). */
    private static void badges(View v, List<ImageSpan> out) {
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned t = (Spanned) ((TextView) v).getText();
            out.addAll(Arrays.asList(t.getSpans(0, t.length(), ImageSpan.class)));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            badges(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The subway tab's list draws a divider under each row but the last, and none over it. */
    @Test
    @Config(qualifiers = "+xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the dividers are drawn as a device draws them
    public void subwayTabDrawsNoDividerOverItsLastRow() {
        favouriteStation(1001);
        favouriteStation(2007);
        driver.start(AppDriver.linkIntent("ptrans://favorites_subway"));
        RecyclerView list = top().findViewById(R.id.recyclerview_subway);
        Bitmap drawn = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(drawn));
        int line = top().getColor(R.color.line), x = list.getWidth() / 2;
        assertEquals(line, drawn.getPixel(x, list.getChildAt(0).getBottom()));
        int lastBottom = list.getChildAt(list.getChildCount() - 1).getBottom();
        assertTrue(Integer.toHexString(drawn.getPixel(x, lastBottom - 1)), line != drawn.getPixel(x, lastBottom - 1));
    }

    @Test
    public void editRenamesAndDeletesAndTheServerKeepsIt() {
        favouriteStation(1001);
        favouriteStation(1002);
        driver.start(AppDriver.linkIntent("ptrans://favorites_subway"));
        // A tab with no favourites says so where its list would be.
        driver.tap("Bus");
        assertTrue(texts(), texts().contains("No favourite bus stops or buses yet."));
        driver.tap("Subway");
        driver.tap("Edit");
        assertTrue(top() instanceof FavoriteEditActivity);
        // Its two top buttons read before any row is chosen.
        assertTrue(texts(), texts().contains("Select all") && texts().contains("Delete"));

        // Rename the first row (the latest, 시청).
        driver.tap("Rename");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = editText(dialog.getWindow().getDecorView());
        name.setText("출근역");
        // The clear icon beside the name empties it.
        java.util.ArrayList<View> clear = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(clear, "Delete", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((View) clear.get(0).getParent()).performClick();
        assertEquals("", name.getText().toString());
        name.setText("출근역");
        driver.tap("OK");
        assertTrue(texts(), texts().contains("출근역"));

        // Choose 서울역 and delete it: the screen asks first (the removal notice comes after), and
        // Cancel keeps it.
        driver.tap("서울역[1호선]");
        String delete = RuntimeEnvironment.getApplication().getString(R.string.delete_count, 1);
        assertTrue(texts(), texts().contains(delete));
        driver.tap(delete);
        assertTrue(texts(), texts().contains("Delete the selected favourites?")
                && !texts().contains(RuntimeEnvironment.getApplication().getString(R.string.notice_favorite_delete)));
        driver.tap("Cancel");
        assertTrue(texts(), texts().contains("서울역[1호선]") && !texts().contains("[dialog]"));
        driver.tap(delete);
        driver.tap("OK");
        assertFalse(texts(), texts().contains("서울역[1호선]"));

        // The server kept both changes: a fresh sync into an emptied cache reads them back.
        FavoriteCache.clearAll();
        FavoriteManager.getInstance().syncFavorites();
        driver.follow(20000);
        List<IFavoriteData> kept = FavoriteManager.getInstance().getSubwayFavorites(true);
        assertEquals(1, kept.size());
        assertEquals("출근역", kept.get(0).getNickName());
    }

    /** The edit screen of My places names each place in its row's title, its address beneath. */
    @Test
    public void placesEditNamesEachPlaceAboveItsAddress() {
        driver.tap("Route");
        addPlace("추가", "N서울타워");
        driver.start(AppDriver.linkIntent("ptrans://favorites_subway"));
        driver.tap("My places");
        driver.tap("Edit");
        assertTrue(top() instanceof FavoriteEditActivity);
        String address = null;
        for (IFavoriteData place : FavoriteManager.getInstance().getAllPlaces()) {
            if ("N서울타워".equals(place.getItemName())) {
                address = ((FavoritePlaceData) place).getDisplayAddress().toString().trim();
            }
        }
        List<String> texts = AppDriver.visibleTexts(top());
        assertEquals(texts.toString(), texts.indexOf("N서울타워") + 1, texts.indexOf(address));
    }

    @Test
    public void draggedBusOrderIsKeptByTheServer() {
        favouriteBusStop(100001);
        favouriteBusStop(100004);
        driver.tap("Bus");
        driver.tap("Bus settings");
        assertTrue(top() instanceof BusSettingActivity);
        RecyclerView list = top().findViewById(R.id.favorite_list_view);
        BusFavoriteDragEditListAdapter adapter = WrapperAdapterUtils.findWrappedAdapter(list.getAdapter(), BusFavoriteDragEditListAdapter.class);
        assertEquals("광화문", adapter.getFavorite(0).getItemName());

        // The list's drag callbacks as the drag manager calls them: the second row dropped first.
        adapter.onMoveItem(1, 0);
        adapter.onItemDragFinished(1, 0, true);
        driver.follow(20000);

        FavoriteCache.clearAll();
        FavoriteManager.getInstance().syncFavorites();
        driver.follow(20000);
        List<IFavoriteData> kept = FavoriteManager.getInstance().getBusFavorites(true);
        assertEquals("서울역버스환승센터", kept.get(0).getItemName());
        assertEquals("광화문", kept.get(1).getItemName());
    }

    /** A subway route kept as a route favourite stays on the Route tab after the next start's sync. */
    @Test
    @Config(qualifiers = "+xxhdpi")
    public void routeFavouriteStaysOnTheRouteTabAfterTheNextSync() {
        favouriteSubwayRoute();
        driver = new AppDriver();
        driver.start(AppDriver.launcherIntent()); // Home syncs the favourites with the server's
        assertTrue(top() instanceof HomeActivity);
        driver.start(AppDriver.linkIntent("ptrans://favorites_route"));
        driver.tap("Route");
        assertTrue(texts(), texts().contains("시청 -> 종로5가"));
    }

    /** With no place kept, My places hides Edit and so the guide to it. */
    @Test
    public void myPlacesWithoutPlacesShowsNoEditGuide() {
        driver.start(AppDriver.linkIntent("ptrans://favorites_subway"));
        driver.tap("My places");
        assertFalse(texts(), texts().contains("Use Edit to rename or remove places."));
    }
}
