package com.skt.tts.mobility.ui.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.provider.Settings;
import com.skt.tts.mobility.ui.route.view.RouteDiyBusActivity;
import com.skt.tts.mobility.ui.route.view.RouteSearchResultHomeAdapter;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultDefaultItemBindingImpl;
import androidx.databinding.DataBindingUtil;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.view.View;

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
import com.skt.tts.mobility.ui.route.presenter.RouteSearchResultAlterBusPresenter;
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

    private static RouteGuideViewModel.MobilityViewModel firstBus(ArrayList<RouteGuideViewModel> routes) {
        for (RouteGuideViewModel route : routes) {
            for (RouteGuideViewModel.MobilityViewModel step : route.mobilityModels) {
                if ("BUS".equalsIgnoreCase(step.getTransportMode())) return step;
            }
        }
        return null;
    }

    @Test
    public void j24_resultsDetailWithLegsRefreshAndOtherBuses() {
        ArrayList<RouteGuideViewModel> routes = searchRoutes();
        RouteGuideViewModel.MobilityViewModel bus = firstBus(routes);
        assertNotNull(bus);

        Navigator.getNavigator().showRouteDialog(request(), routes.get(0), 7001, false, "");
        RouteDetailActivity detail = (RouteDetailActivity) next();
        assertTrue(detail.listAdapter.getItemCount() > 0);
        ((RouteDetailPresenter) detail.presenter).reloadRoute();
        assertTrue(next() instanceof RouteDetailActivity);

        Navigator.getNavigator().openAlternativeBus(bus.getStartStationId(), bus);
        RouteSearchResultAlterBusActivity alter = (RouteSearchResultAlterBusActivity) next();
        assertFalse(((RouteSearchResultAlterBusPresenter) alter.presenter).alternativeBuses.isEmpty());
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

    /** Taps the view of the list's row that the icon's description names. */
    private void tapInRow(RecyclerView list, int position, String description) {
        list.scrollToPosition(position);
        driver.follow(1000);
        ArrayList<View> found = new ArrayList<>();
        list.findViewHolderForAdapterPosition(position).itemView.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        driver.follow(20000);
    }

    /** The first transit row of the results that the route link opens. */
    private ViewRouteResultDefaultItemBindingImpl firstResultRow() {
        driver.start(AppDriver.linkIntent(ROUTE));
        RecyclerView results = shownList(driver.top().activity().getWindow().getDecorView(), RouteSearchResultHomeAdapter.class);
        return DataBindingUtil.getBinding(results.getChildAt(0));
    }

    @Test
    public void j25_buildYourOwnRouteWithABusLegIsSavedAndComesBack() {
        firstResultRow().iconView.performClick(); // the row's icon opens "make my own route"
        driver.follow(20000);
        assertTrue(driver.top().activity() instanceof RouteDiyActivity);

        // a bus leg: line 470 from Seoul Station transfer centre to Gwanghwamun
        driver.tap("Add bus");
        RouteDiyBusActivity bus = (RouteDiyBusActivity) driver.top().activity();
        bus.binding.searchEdit.setText("470");
        driver.follow(20000);
        bus.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.follow(20000);
        driver.tap("서울특별시버스");
        RecyclerView stops = driver.top().activity().findViewById(R.id.bus_list);
        tapInRow(stops, 0, "Get on here");
        tapInRow(stops, 3, "Get off here");
        assertTrue(((CheckBox) stops.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.get_off_icon)).isChecked());
        driver.tap("Confirm");
        assertTrue(AppDriver.visibleTexts(driver.top().activity()).contains("470"));

        // both cards follow the user's line; the express one is saved
        driver.tap("완료");
        Activity select = driver.top().activity();
        assertTrue(select instanceof RouteDiySelectActivity);
        assertEquals(2, java.util.Collections.frequency(AppDriver.visibleTexts(select), "470"));
        driver.tap("Save route");
        driver.tap("완료");
        driver.top().activity().onBackPressed();
        driver.follow(20000);

        // a new search lists the saved route first, pinned
        assertEquals(View.VISIBLE, firstResultRow().pinIcon.getVisibility());
    }

    /** A route search from the link as another app opens it, then back to Home. */
    private void searchFromLinkAndBack() {
        driver.start(AppDriver.linkIntent(ROUTE));
        assertTrue(driver.top().activity() instanceof RouteSearchResultActivity);
        driver.top().activity().onBackPressed();
        driver.follow(20000);
    }

    @Test
    public void j27_routeHistoryIsDeleted() {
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
}
