package com.skt.tts.mobility.ui.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.RouteDetailListItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultDefaultItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultDetailItemBinding;

import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.PlayServicesLocation;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.presenter.RouteDetailPresenter;
import com.skt.tts.mobility.ui.route.presenter.RouteSearchResultHomePresenter;
import com.skt.tts.mobility.ui.route.view.RouteDetailActivity;
import com.skt.tts.mobility.ui.route.view.RouteDetailListAdapter;
import com.skt.tts.mobility.ui.route.view.RouteDiyActivity;
import com.skt.tts.mobility.ui.route.view.RouteDiyBusActivity;
import com.skt.tts.mobility.ui.route.view.RouteDiySelectActivity;
import com.skt.tts.mobility.ui.route.view.RouteDiySubwayActivity;
import com.skt.tts.mobility.ui.route.view.RouteHistoryDeleteActivity;
import com.skt.tts.mobility.ui.route.view.RouteSearchResultActivity;
import com.skt.tts.mobility.ui.route.view.RouteSearchResultHomeAdapter;
import com.skt.tts.mobility.ui.route.view.RouteSearchResultAlterBusActivity;
import com.skt.tts.mobility.ui.search.view.SearchActivity;
import com.skt.tts.mobility.ui.subway.view.SubwayDetailActivity;
import com.skt.tts.mobility.ui.subway.view.SubwayMapView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The route jobs, each reached from Home through the real classes against the
 * stand-in server (bus lines 470 and 9401 run from Seoul Station to Gwanghwamun).
 */
@RunWith(RobolectricTestRunner.class)
public class RouteJobsTest {

    private static final String ROUTE = "ptrans://route?startx=126.9726&starty=37.5553&startname=서울역"
            + "&destx=126.9769&desty=37.5714&destname=광화문";

    private AppDriver driver;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        driver = LaunchFlowTest.newDeviceAtHome();
    }

    @Test
    public void resultsDetailWithLegsRefreshAndOtherBuses() {
        driver.start(AppDriver.linkIntent(ROUTE));
        RouteSearchResultActivity result = (RouteSearchResultActivity) driver.top().activity();
        RouteSearchResultHomePresenter home = (RouteSearchResultHomePresenter) result.homeFragment.homePresenter;
        RouteGuideViewModel busRoute = null;
        for (RouteGuideViewModel route : home.guideModel.getRouteGuides()) {
            if ("BUS".equals(route.getRouteMode())) busRoute = route;
        }
        Object arrivals = home.arrivalCall;
        driver.tap("Refresh");
        assertNotSame(arrivals, home.arrivalCall);

        // The subway tab is marked, and its route's next trains show once the arrivals are in.
        driver.tap("지하철 1");
        assertEquals(Color.BLACK, result.homeFragment.binding.alert.thirdOption.getCurrentTextColor());
        assertTrue(AppDriver.visibleTexts(result).contains("1호선"));
        assertFalse(AppDriver.visibleTexts(result).contains("조회중"));
        // In its detail the ride's "Station info" stands in the get-on block, and opens that block's station.
        driver.tap("1호선");
        RouteDetailActivity subway = (RouteDetailActivity) driver.top().activity();
        driver.drag(subway.binding.slidingPanel, 0.9f);
        View getOn = shownView(subway.getWindow().getDecorView(), R.id.time_subway, "Station info");
        while (getOn != null && getOn.getId() != R.id.layout_get_on) getOn = getOn.getParent() instanceof View ? (View) getOn.getParent() : null;
        assertTrue("Station info outside the get-on block", getOn != null);
        String boarding = ((TextView) getOn.findViewById(R.id.text_route_get_on_station)).getText().toString();
        driver.tap("Station info");
        assertTrue(boarding, driver.top().activity() instanceof SubwayDetailActivity && AppDriver.visibleTexts(driver.top().activity()).contains(boarding));
        driver.back();
        driver.back();

        // Other buses between the bus route's stops.
        driver.tap("버스 1");
        driver.tap("대체 9401");
        RouteSearchResultAlterBusActivity alter = (RouteSearchResultAlterBusActivity) driver.top().activity();
        assertTrue(AppDriver.visibleTexts(alter).contains("9401"));
        driver.tap("Close");

        // The detail: its row's route (its time, fetched anew, runs on with the clock), the legs, a refresh, and a leg on the map.
        driver.tap("470");
        RouteDetailActivity detail = (RouteDetailActivity) driver.top().activity();
        RouteDetailPresenter presenter = (RouteDetailPresenter) detail.presenter;
        assertEquals(busRoute.getRouteMode() + busRoute.getFare() + busRoute.getDistance(),
                presenter.routeGuide.getRouteMode() + presenter.routeGuide.getFare() + presenter.routeGuide.getDistance());
        // Collapsed, the panel shows the whole summary header; the legs show once it is dragged open.
        assertEquals(detail.binding.contentLayout.getHeight(), detail.binding.slidingPanel.getPanelHeight());
        driver.drag(detail.binding.slidingPanel, 0.9f);
        Object refresh = presenter.routeGuideCall;
        driver.tap("Refresh");
        assertNotSame(refresh, presenter.routeGuideCall);
        // after the refresh the ride's row shows its own texts, from its stop to where it gets off
        RecyclerView legs = shownList(detail.getWindow().getDecorView(), RouteDetailListAdapter.class);
        List<String> ride = new ArrayList<>();
        AppDriver.shownTexts(legs.findViewHolderForAdapterPosition(legs.getAdapter().getItemCount() - 1).itemView, ride);
        assertTrue(ride.toString(), ride.contains("서울역버스환승센터") && !ride.contains("서울역")
                && ride.subList(ride.size() - 2, ride.size()).equals(java.util.Arrays.asList("하차", "광화문")));
        // the bus leg names its bus beside its type
        assertTrue(ride.toString(), ride.indexOf("470") == ride.indexOf("간선") + 1);
        driver.tap("서울역버스환승센터");
        assertEquals(View.VISIBLE, detail.viewPager.getVisibility());
        View legRefresh = null;
        for (int i = 0; i < detail.viewPager.getChildCount(); i++) {
            View icon = detail.viewPager.getChildAt(i).findViewById(R.id.refresh);
            legRefresh = icon.isShown() ? icon : legRefresh;
        }
        legRefresh.performClick();
        driver.follow(20000);
        for (int i = 0; i < detail.viewPager.getChildCount(); i++) {
            assertFalse(detail.viewPager.getChildAt(i).findViewById(R.id.progress).isShown());
        }
        assertFalse(AppDriver.visibleTexts(detail).contains("조회중"));

        // The walk tab, whose summary opens the walk's detail.
        driver.tap("Back");
        result.binding.vehicleTypeTab.walkItem.tabItem.performClick();
        driver.follow(20000);
        driver.tap("1.8km");
        assertTrue(((RouteDetailPresenter) ((RouteDetailActivity) driver.top().activity()).presenter).routeGuide.isWalkingRoute());
    }

    @Test
    public void carAndTaxiTabsFollowSwappedStartAndEnd() {
        // With start and end swapped on the results, the car and taxi tabs' maps start at the new start (광화문).
        driver.start(AppDriver.linkIntent(ROUTE));
        RouteSearchResultActivity result = (RouteSearchResultActivity) driver.top().activity();
        result.binding.vehicleTypeTab.carItem.tabItem.performClick();
        driver.follow(20000);
        driver.tap("Swap start and end");
        assertEquals(37.5714, result.driveFragment.mapView.tmapView.getMarkerItemFromID("DEPARTURE").latitude, 1e-4);
        result.binding.vehicleTypeTab.taxiItem.tabItem.performClick();
        driver.follow(20000);
        assertEquals(37.5714, result.taxiFragment.mapView.tmapView.getMarkerItemFromID("DEPARTURE").latitude, 1e-4);
    }

    @Test
    public void resultsBarDrawsEachLegAsLongAsItsShare() {
        // Each result row's bar draws a leg with a larger share of the trip longer, not shorter.
        driver.start(AppDriver.linkIntent(ROUTE));
        List<View> bars = new ArrayList<>();
        collect(driver.top().activity().getWindow().getDecorView(), R.id.layout_route_result_item_line, bars);
        int compared = 0;
        for (View bar : bars) {
            ViewGroup legs = (ViewGroup) bar;
            for (int i = 0; bar.isShown() && i < legs.getChildCount(); i++) {
                for (int j = 0; j < legs.getChildCount(); j++) {
                    float a = ((android.widget.LinearLayout.LayoutParams) legs.getChildAt(i).getLayoutParams()).weight;
                    float b = ((android.widget.LinearLayout.LayoutParams) legs.getChildAt(j).getLayoutParams()).weight;
                    if (a > 0 && b > a) {
                        compared++;
                        assertTrue(a + " vs " + b, legs.getChildAt(i).getWidth() < legs.getChildAt(j).getWidth());
                    }
                }
            }
        }
        assertTrue(compared > 0);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** The fill of a view's background shape. */
    private static int fill(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    @Test
    @Config(shadows = {PlayServicesLocation.Settings.class, PlayServicesLocation.Fused.class}) // the line finds its nearest stop
    public void markedViewsKeepTheirOwnColoursAfterTheResults() {
        // The results' rows draw their "Get off" badges white; bus line 470's start mark keeps its own fill.
        driver.start(AppDriver.linkIntent(ROUTE));
        driver.start(AppDriver.linkIntent("ptrans://busline?blid=100100001"));
        TextView mark = shownView(driver.top().activity().getWindow().getDecorView(), R.id.bus_station_return_circle, "기점");
        assertTrue(Integer.toHexString(fill(mark)), fill(mark) != Color.WHITE);
    }

    /** The first shown view of the id, whose text (when given) is the text. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shownView(View view, int id, String text) {
        if (view.isShown() && view.getId() == id && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = shownView(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    /** The shown list whose adapter is of the given class. */
    private static RecyclerView shownList(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter()) && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Searches the keyword in the search that is open and picks the first place as the end it names. */
    private void pickPlace(String keyword, String end) {
        SearchActivity search = (SearchActivity) driver.top().activity();
        search.binding.searchInput.setText(keyword);
        search.onEditorAction(search.binding.searchInput, EditorInfo.IME_ACTION_SEARCH, null);
        driver.follow(20000);
        driver.tap(end);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the title's texts are measured as a device draws them
    public void eachEndRowSearchesItsOwnEnd() {
        driver.start(AppDriver.linkIntent(ROUTE));
        RouteSearchResultActivity result = (RouteSearchResultActivity) driver.top().activity();
        driver.tap("광화문"); // the To row
        pickPlace("경복궁", "To");
        assertEquals("서울역", result.binding.textOdStart.getText().toString());
        assertTrue(result.binding.textOdEnd.getText().toString().startsWith("경복궁"));
        // the title reads the origin whole on one line, beside the longer destination
        TextView origin = result.binding.textFirst;
        assertTrue(origin.getLineCount() + " lines", origin.getLineCount() == 1 && origin.getLayout().getEllipsisCount(0) == 0);
        driver.tap("서울역"); // the From row
        pickPlace("명동성당", "From");
        assertTrue(result.binding.textOdStart.getText().toString().startsWith("명동성당"));
        assertTrue(result.binding.textOdEnd.getText().toString().startsWith("경복궁"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the marks' texts are measured as a device draws them
    public void detailsSubwayLegShowsItsWholeLineMark() {
        // a Busan line has no icon: its mark reads its name on two lines, both shown whole
        driver.start(AppDriver.linkIntent("ptrans://route?startx=129.0422&starty=35.1152&startname=부산역"
                + "&destx=129.0306&desty=35.0966&destname=자갈치시장"));
        driver.tap("부산1호선");
        RouteDetailActivity detail = (RouteDetailActivity) driver.top().activity();
        driver.drag(detail.binding.slidingPanel, 0.9f);
        TextView mark = shownView(detail.getWindow().getDecorView(), R.id.text_route_get_on, "부산\n1호선");
        assertTrue(mark.getLineCount() + " lines in " + mark.getHeight() + "px", mark.getLineCount() == 2
                && mark.getLayout().getHeight() <= mark.getHeight() - mark.getPaddingTop() - mark.getPaddingBottom());
        // a Seoul line's icon keeps its 24dp square
        driver.start(AppDriver.linkIntent(ROUTE));
        driver.tap("지하철 1");
        driver.tap("1호선");
        detail = (RouteDetailActivity) driver.top().activity();
        driver.drag(detail.binding.slidingPanel, 0.9f);
        mark = shownView(detail.getWindow().getDecorView(), R.id.text_route_get_on, "");
        int dp24 = Math.round(24 * detail.getResources().getDisplayMetrics().density);
        assertTrue(mark.getWidth() + "x" + mark.getHeight(), mark.getBackground() instanceof android.graphics.drawable.BitmapDrawable
                && mark.getWidth() == dp24 && mark.getHeight() == dp24);
    }

    /** Taps the view of the list's row that the icon's description names. */
    private void tapInRow(RecyclerView list, int position, String description) {
        list.scrollToPosition(position);
        driver.follow(1000);
        ArrayList<View> found = new ArrayList<>();
        list.findViewHolderForAdapterPosition(position).itemView.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        driver.follow(20000);
    }

    /** Searches bus line 470 and opens its stops. */
    private void openBus470() {
        driver.tap("Add bus");
        RouteDiyBusActivity bus = (RouteDiyBusActivity) driver.top().activity();
        bus.binding.searchEdit.setText("470");
        driver.follow(20000);
        bus.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.follow(20000);
        driver.tap("서울특별시버스");
    }

    /** A bus leg: line 470 from Seoul Station transfer centre to Gwanghwamun. */
    private void addBus470() {
        openBus470();
        RecyclerView stops = driver.top().activity().findViewById(R.id.bus_list);
        tapInRow(stops, 0, "Get on here");
        tapInRow(stops, 3, "Get off here");
        assertTrue(((CheckBox) stops.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.get_off_icon)).isChecked());
        driver.tap("Confirm");
    }

    @Test
    public void buildYourOwnRouteWithABusLegIsSavedAndComesBack() {
        driver.start(AppDriver.linkIntent(ROUTE));
        driver.tap("Build route"); // the first result row's word opens "make my own route"
        assertTrue(driver.top().activity() instanceof RouteDiyActivity);

        addBus470();
        assertTrue(AppDriver.visibleTexts(driver.top().activity()).contains("470"));
        // the second bus search opens on its recent list, which holds 470
        driver.tap("Add bus");
        assertTrue(driver.top().activity() instanceof RouteDiyBusActivity && AppDriver.visibleTexts(driver.top().activity()).contains("470"));
        driver.tap("Back");

        // both cards follow the user's line; the express one is saved
        driver.tap("완료");
        Activity select = driver.top().activity();
        assertTrue(select instanceof RouteDiySelectActivity);
        assertEquals(2, java.util.Collections.frequency(AppDriver.visibleTexts(select), "470"));
        // each card's bus leg says where the ride ends: 하차 with its get-off stop
        List<String> card = AppDriver.visibleTexts(select);
        assertEquals(card.toString(), "광화문", card.get(card.indexOf("하차") + 1));
        // its other buses between the same stops open on a tap
        driver.tap("대체 9401");
        assertTrue(driver.top().activity() instanceof RouteSearchResultAlterBusActivity);
        driver.tap("Close");
        driver.tap("Save");
        driver.tap("완료");

        // back on the results, which load again: the saved route comes first, pinned
        RecyclerView results = shownList(driver.top().activity().getWindow().getDecorView(), RouteSearchResultHomeAdapter.class);
        assertEquals(View.VISIBLE, ((ViewRouteResultDefaultItemBindingImpl) DataBindingUtil.getBinding(results.getChildAt(0))).pinIcon.getVisibility());

        // deleted from the results, the saved route goes and the recommendation by 470 stays
        driver.tap("Delete");
        driver.tap("OK");
        List<String> shown = AppDriver.visibleTexts(driver.top().activity());
        assertTrue(shown.toString(), shown.contains("전체 3") && shown.contains("버스 1") && shown.contains("470") && !shown.contains("My routes"));
    }

    @Test
    @Config(qualifiers = "+xxhdpi") // a phone's density: the map's zoom limits are set by it
    public void buildYourOwnRouteWithASubwayLegChosenOnTheMap() {
        driver.start(AppDriver.linkIntent(ROUTE));
        driver.tap("Build route");
        driver.tap("Add subway");
        // the panel opens with the station's header at its top, right over the menu: no blank band above the menu
        RouteDiySubwayActivity diy = (RouteDiySubwayActivity) driver.top().activity();
        View header = diy.binding.fragmentContainer;
        assertTrue(header.getY() + "", header.getY() == 0 && header.getAlpha() == 1 && diy.binding.panelLayout.getTop() == header.getHeight());
        // the nearest station (서울역) opens in the panel: depart there; then 종로5가, tapped on the map, is the arrival
        SubwayMapView map = diy.binding.subwayMapView;
        driver.tap("Depart here");
        tapOnMap(map, 560, 450);
        driver.tap("Arrive here");
        // both pins stand on their stations (서울역, 종로5가) at their own size
        driver.drawFrames();
        ViewGroup layer = (ViewGroup) map.getParent();
        for (PointF p : new PointF[] {map.toScreenCoords(300, 620), map.toScreenCoords(560, 450)}) {
            boolean pinned = false;
            for (int i = 0; i < layer.getChildCount(); i++) {
                View pin = layer.getChildAt(i);
                pinned |= pin != map && pin.getWidth() < map.getWidth() / 8 && Math.abs(pin.getX() + pin.getWidth() / 2f - p.x) < 3
                        && Math.abs(pin.getY() + pin.getHeight() - p.y) < 3;
            }
            assertTrue(p.toString(), pinned);
        }
        driver.tap("Confirm");
        List<String> legs = AppDriver.visibleTexts(driver.top().activity());
        assertTrue(legs.toString(), driver.top().activity() instanceof RouteDiyActivity && legs.contains("서울역") && legs.contains("종로5가"));
        // then a bus leg from a stop off the subway line: 일반 경로 is the route built, subway then bus; saved, the results list it under My routes
        addBus470();
        driver.tap("완료");
        List<String> card = new ArrayList<>();
        AppDriver.shownTexts(((RouteDiySelectActivity) driver.top().activity()).binding.generalCardItem.getRoot(), card);
        assertTrue(card.toString(), card.indexOf("1호선") >= 0 && card.indexOf("470") > card.indexOf("1호선"));
        ((RouteDiySelectActivity) driver.top().activity()).binding.generalCardItem.moreButton.performClick();
        driver.follow(20000);
        driver.tap("완료");
        List<String> shown = AppDriver.visibleTexts(driver.top().activity());
        assertTrue(shown.toString(), shown.indexOf("1호선") == shown.indexOf("My routes") + 4);
    }

    /** The map is panned to the station's place in the map image, then the finger taps it there. */
    private void tapOnMap(SubwayMapView map, int imageX, int imageY) {
        map.moveTo(imageX, imageY, SubwayMapView.OVERFLOW_OFFSET_CENTER);
        PointF station = map.toScreenCoords(imageX, imageY);
        int[] at = new int[2];
        map.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        driver.top().activity().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + station.x, at[1] + station.y, 0));
        driver.top().activity().dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, at[0] + station.x, at[1] + station.y, 0));
        driver.follow(20000);
    }

    @Test
    public void buildYourOwnRouteBusLinesTwoDirectionsNameTheirEnds() {
        driver.start(AppDriver.linkIntent(ROUTE));
        driver.tap("Build route");
        openBus470();
        // each direction's toggle names the end that direction runs to
        List<String> directions = new ArrayList<>();
        AppDriver.shownTexts(driver.top().activity().findViewById(R.id.radio_group), directions);
        assertEquals(directions.toString(), 2, directions.size());
        assertTrue(directions.toString(), directions.get(0).startsWith("towards ") && directions.get(1).startsWith("towards ")
                && !directions.get(0).equals(directions.get(1)));
    }

    @Test
    @Config(qualifiers = "+xxhdpi")
    public void buildYourOwnSubwaySheetsStarShowsEachStationsFavourite() {
        driver.start(AppDriver.linkIntent(ROUTE));
        driver.tap("Build route");
        driver.tap("Add subway");
        RouteDiySubwayActivity diy = (RouteDiySubwayActivity) driver.top().activity();
        CheckBox star = diy.binding.subwayDetailHeaderBinding.favoriteCheck;
        // the ← in the sheet's header closes 서울역's sheet; 종로5가, tapped on the map, is made a favourite; 종로3가, opened next, is none: its star is off
        diy.binding.subwayDetailHeaderBinding.iconView.performClick();
        assertTrue(diy.binding.slidingContentLayout.getVisibility() == View.GONE);
        tapOnMap(diy.binding.subwayMapView, 560, 450);
        driver.tap("Favorite");
        assertTrue(star.isChecked());
        driver.back();
        tapOnMap(diy.binding.subwayMapView, 480, 450);
        assertFalse(star.isChecked());
        // its line badge stands in the station's icon row of the summary header
        List<String> badges = new ArrayList<>();
        AppDriver.shownTexts(diy.binding.subwayDetailBinding.summaryBinding.getRoot().findViewById(R.id.station_icon_container), badges);
        assertTrue(badges.toString(), badges.contains("1호선"));
        // a tap on its line badge keeps the app and the sheet on 종로3가 (종각 beside it)
        driver.tap("1호선");
        assertTrue(driver.top().activity() == diy && !diy.isFinishing() && AppDriver.visibleTexts(diy).contains("종각") && !star.isChecked());
        // 종로5가 opens again with its star on
        driver.back();
        tapOnMap(diy.binding.subwayMapView, 560, 450);
        assertTrue(star.isChecked());
    }

    /** A route search from the link as another app opens it, then back to Home. */
    private void searchFromLinkAndBack() {
        driver.start(AppDriver.linkIntent(ROUTE));
        assertTrue(driver.top().activity() instanceof RouteSearchResultActivity);
        driver.tap("Back");
    }

    @Test
    public void routeHistoryIsDeleted() {
        searchFromLinkAndBack();
        driver.tap("Recent");
        driver.tap("Delete history");
        RouteHistoryDeleteActivity history = (RouteHistoryDeleteActivity) driver.top().activity();
        assertTrue(history.presenter.getHistoryAdapter().getItemCount() > 0);

        driver.tap("전체 선택");
        driver.tap("삭제 " + history.presenter.getHistoryAdapter().getItemCount());
        driver.tap("OK");
        assertEquals(0, history.presenter.getHistoryAdapter().getItemCount());
        assertTrue(AppDriver.visibleTexts(history).contains("No recent routes."));
    }

    @Test
    public void detailRidesTheResultsStopsOnAnOutAndBackBus() {
        // 472 passes 충정로역 out and back: the result rides back from there to 이대역, and so does the detail it opens
        driver.start(AppDriver.linkIntent(ROUTE.replace("126.9769&desty=37.5714&destname=광화문", "126.9468&desty=37.5618&destname=이화여자대학교")));
        RouteGuideViewModel.MobilityViewModel bus = null;
        for (RouteGuideViewModel route : ((RouteSearchResultHomePresenter) ((RouteSearchResultActivity) driver.top().activity()).homeFragment.homePresenter).guideModel.getRouteGuides()) {
            for (RouteGuideViewModel.MobilityViewModel m : route.mobilityModels) {
                bus = "BUS".equals(m.getTransportMode()) ? m : bus;
            }
        }
        driver.tap("472");
        RouteDetailActivity detail = (RouteDetailActivity) driver.top().activity();
        driver.drag(detail.binding.slidingPanel, 0.9f);
        RecyclerView legs = shownList(detail.getWindow().getDecorView(), RouteDetailListAdapter.class);
        List<String> ride = new ArrayList<>();
        AppDriver.shownTexts(legs.findViewHolderForAdapterPosition(1).itemView, ride);
        assertTrue(ride.toString(), ride.contains(bus.getDurationText()) && ride.contains(bus.getVisibleStationCountText() + " 정류장 이동"));

        // 7016 passes 명동입구 out and back: the detail's next bus there is its card's (on the pass the route rides), seconds on
        driver.start(AppDriver.linkIntent("ptrans://route?startx=126.9873&starty=37.5633&startname=명동성당&destx=126.9770&desty=37.5796&destname=경복궁"));
        List<String> card = AppDriver.visibleTexts(driver.top().activity());
        driver.tap("7016");
        detail = (RouteDetailActivity) driver.top().activity();
        driver.drag(detail.binding.slidingPanel, 0.9f);
        ride.clear();
        AppDriver.shownTexts(shownList(detail.getWindow().getDecorView(), RouteDetailListAdapter.class).findViewHolderForAdapterPosition(1).itemView, ride);
        int eta = seconds(card.get(card.indexOf("명동입구") + 1)), next = seconds(ride.get(ride.indexOf("7016") + 1)), after = seconds(ride.get(ride.indexOf("7016") + 2));
        // (or, had the card's bus left meanwhile, it is the one a headway before the detail's next)
        assertTrue(card + " / " + ride, Math.abs(eta - next) < 90 || Math.abs(eta - (2 * next - after)) < 90);
    }

    /** The seconds of an arrival text's leading "N분 M초". */
    private static int seconds(String eta) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(?:(\\d+)분)? ?(?:(\\d+)초)?").matcher(eta);
        m.find();
        return (m.group(1) == null ? 0 : Integer.parseInt(m.group(1)) * 60) + (m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
    }

    @Test
    public void detailsLaterLegIsReachedByAFingerOnItsList() {
        // 서울역 to 을지로4가 by 1호선, then 2호선 from 시청: with the panel pulled up, the finger drags the legs up to the 2호선 leg
        driver.start(AppDriver.linkIntent(ROUTE.replace("126.9769&desty=37.5714&destname=광화문", "126.9979&desty=37.5667&destname=을지로4가")));
        driver.tap("지하철 1");
        driver.tap("1호선");
        RouteDetailActivity detail = (RouteDetailActivity) driver.top().activity();
        driver.drag(detail.binding.slidingPanel, 1f);
        RecyclerView legs = shownList(detail.getWindow().getDecorView(), RouteDetailListAdapter.class);
        android.graphics.Rect seen = new android.graphics.Rect();
        TextView info = null;
        for (int drags = 0; drags < 4 && info == null; drags++) {
            driver.dragUp(legs);
            for (int i = 0; i < legs.getChildCount(); i++) {
                View row = legs.getChildAt(i);
                TextView station = row.findViewById(R.id.text_route_get_on_station), line = row.findViewById(R.id.time_subway);
                if (station != null && "시청".contentEquals(station.getText()) && "Station info".contentEquals(line.getText())
                        && line.isShown() && line.getGlobalVisibleRect(seen) && seen.height() == line.getHeight()) {
                    info = line;
                }
            }
        }
        assertTrue("the 2호선 leg's Station info stays out of the window", info != null);
        info.performClick();
        driver.follow(20000);
        assertTrue(driver.top().activity() instanceof SubwayDetailActivity && AppDriver.visibleTexts(driver.top().activity()).contains("시청"));

        // back and dragged down to the first row, its walk shows none of the 2호선 leg's crowding bars or arrivals
        driver.back();
        for (int drags = 0; drags < 4 && legs.findViewHolderForAdapterPosition(0) == null; drags++) {
            driver.dragDown(legs);
        }
        ViewRouteResultDetailItemBinding walk = ((RouteDetailListItemBinding) DataBindingUtil.getBinding(legs.findViewHolderForAdapterPosition(0).itemView)).routeResultDetailItem;
        assertFalse(walk.crowdGroupView.isShown() || walk.subContainer.isShown());
    }
}
