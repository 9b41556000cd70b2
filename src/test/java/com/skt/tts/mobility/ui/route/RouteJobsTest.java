package com.skt.tts.mobility.ui.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.cysanix.lbs.ptransit.R;

import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.framework.navigator.DeepLinkHelper;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.presenter.RouteAlarmListPresenter;
import com.skt.tts.mobility.ui.route.presenter.RouteAlarmSettingPresenter;
import com.skt.tts.mobility.ui.route.presenter.RouteCommutingEditPresenter;
import com.skt.tts.mobility.ui.route.presenter.RouteCommutingSettingPresenter;
import com.skt.tts.mobility.ui.route.presenter.RouteDetailPresenter;
import com.skt.tts.mobility.ui.route.presenter.RouteDiyPresenter;
import com.skt.tts.mobility.ui.route.presenter.RouteHistoryDeletePresenter;
import com.skt.tts.mobility.ui.route.presenter.RouteSearchResultHomePresenter;
import com.skt.tts.mobility.ui.route.view.RouteAlarmListActivity;
import com.skt.tts.mobility.ui.route.view.RouteAlarmSettingActivity;
import com.skt.tts.mobility.ui.route.view.RouteCommutingEditActivity;
import com.skt.tts.mobility.ui.route.view.RouteCommutingSettingActivity;
import com.skt.tts.mobility.ui.route.view.RouteDetailActivity;
import com.skt.tts.mobility.ui.route.view.RouteDiyActivity;
import com.skt.tts.mobility.ui.route.view.RouteDiyBusRouteActivity;
import com.skt.tts.mobility.ui.route.view.RouteDiySelectActivity;
import com.skt.tts.mobility.ui.route.view.RouteHistoryDeleteActivity;
import com.skt.tts.mobility.ui.route.view.RouteSearchResultActivity;
import com.skt.tts.mobility.ui.route.view.RouteSearchResultAlterBusActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * J24 to J27, the route jobs, each reached from Home through the real classes against the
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
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev" + System.nanoTime());
        AppDriver.grantAllPermissions();
        LaunchFlowTest.deviceReady();
        driver = LaunchFlowTest.launchToHome();
    }

    /** Lets the app settle and returns the screen on top. */
    private Activity next() {
        driver.follow(20000);
        return driver.top().activity();
    }

    private RouteGuideRequest request() {
        return DeepLinkHelper.parseRouteGuideRequest(Uri.parse(ROUTE));
    }

    /** Searches Seoul Station to Gwanghwamun and returns the transit routes found. */
    private ArrayList<RouteGuideViewModel> searchRoutes() {
        Navigator.getNavigator().navigateToRouteSearch(request());
        RouteSearchResultActivity result = (RouteSearchResultActivity) next();
        ArrayList<RouteGuideViewModel> routes = ((RouteSearchResultHomePresenter) result.homeFragment.homePresenter).guideModel.getRouteGuides();
        assertFalse(routes.isEmpty());
        return routes;
    }

    private static FavoritePlaceData place(int type, String name, double lat, double lon) {
        Address address = new Address();
        address.setPoiName(name);
        PoiSearchInfo poi = new PoiSearchInfo();
        poi.setAddress(address);
        poi.setCenterLocation(new GeoCoordinate(lat, lon));
        poi.setNavLocation(new GeoCoordinate(lat, lon));
        return new FavoritePlaceData(10, type == 11 ? "HOME" : "WORK", poi);
    }

    @Test
    public void j24_resultsDetailWithLegsRefreshAndOtherBuses() {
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

        // Other buses between the bus route's stops.
        driver.tap("버스 1");
        driver.tap("대체 9401");
        RouteSearchResultAlterBusActivity alter = (RouteSearchResultAlterBusActivity) driver.top().activity();
        assertTrue(AppDriver.visibleTexts(alter).contains("9401"));
        driver.tap("Close");

        // The detail: the same time as its row, the legs, a refresh, and a leg on the map.
        driver.tap("470");
        RouteDetailActivity detail = (RouteDetailActivity) driver.top().activity();
        RouteDetailPresenter presenter = (RouteDetailPresenter) detail.presenter;
        assertEquals(busRoute.getTitleText(), presenter.routeGuide.getTitleText());
        drag(detail.binding.slidingPanel, 0.9f);
        Object refresh = presenter.routeGuideCall;
        driver.tap("Refresh");
        assertNotSame(refresh, presenter.routeGuideCall);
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

    /** Drags the sliding panel's top edge up to the given share of the layout's height, as a finger does. */
    private void drag(View layout, float share) {
        View panel = ((ViewGroup) layout).getChildAt(1);
        float from = panel.getTop() + 10, to = layout.getHeight() * (1 - share);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, to, 0));
        driver.follow(20000);
    }

    @Test
    public void j25_buildYourOwnRouteShowsABusLineAndTheChoice() {
        ArrayList<RouteGuideViewModel> routes = searchRoutes();
        RouteGuideRequest request = request();
        ArrayList<Place> form = new ArrayList<>();
        form.add(request.getOrigin());
        form.add(request.getDestination());
        Navigator.getNavigator().openRouteDiy(3000, form, "ROUTE_DIY");
        RouteDiyActivity diy = (RouteDiyActivity) next();
        assertEquals("ROUTE_DIY", ((RouteDiyPresenter) diy.presenter).type);

        Navigator.getNavigator().showBusLineDetail("100100001", "470", 11, "", 3001);
        RouteDiyBusRouteActivity line = (RouteDiyBusRouteActivity) next();
        assertTrue(((RecyclerView) line.findViewById(R.id.bus_list)).getAdapter().getItemCount() > 0);

        Navigator.getNavigator().showRouteCompare(3000, routes.get(0), routes.get(0), "ROUTE_DIY", 0);
        assertTrue(next() instanceof RouteDiySelectActivity);
    }

    @Test
    public void j26_commuteRoutesEditAlarmsAndPreWarning() throws Exception {
        FavoriteManager.getInstance().addFavorite(11, place(11, "서울역", 37.5553, 126.9726));
        next();
        FavoriteManager.getInstance().addFavorite(12, place(12, "광화문", 37.5714, 126.9769));
        next();

        Navigator.getNavigator().moveToFavoriteSetting(9000, 1);
        RouteCommutingSettingActivity setting = (RouteCommutingSettingActivity) next();
        RouteCommutingSettingPresenter settingPresenter = (RouteCommutingSettingPresenter) setting.presenter;
        assertFalse(settingPresenter.routeList.isEmpty());

        Navigator.getNavigator().showNearbyList(9001, 1);
        RouteCommutingEditActivity edit = (RouteCommutingEditActivity) next();
        assertNotNull(((RouteCommutingEditPresenter) edit.presenter).routeList);

        Navigator.getNavigator().moveToCommuteAlarm(1);
        RouteAlarmListActivity alarms = (RouteAlarmListActivity) next();
        assertNotNull(((RouteAlarmListPresenter) alarms.presenter).adapter);

        Navigator.getNavigator().showTransferGuide(9002, 1, 1);
        RouteAlarmSettingActivity alarm = (RouteAlarmSettingActivity) next();
        ((RouteAlarmSettingPresenter) alarm.presenter).saveSetting();
        next();
        assertFalse(WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag("tag_commute_type_to_work").get().isEmpty());
    }

    @Test
    public void j27_routeHistoryIsDeleted() {
        searchRoutes();
        Navigator.getNavigator().showWalkGuide();
        RouteHistoryDeleteActivity history = (RouteHistoryDeleteActivity) next();
        RouteHistoryDeletePresenter presenter = (RouteHistoryDeletePresenter) history.presenter;
        int before = presenter.adapter.getItemCount();
        assertTrue(before > 0);

        presenter.toggleSelectAll();
        presenter.deleteCheckedHistories();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CommonAlertDialog) dialog).positiveListener.onClick(dialog, 1);
        next();
        assertEquals(0, presenter.adapter.getItemCount());
    }
}
