package com.skt.tts.mobility;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.view.GravityCompat;

import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.view.FavoriteActivity;
import com.skt.tts.mobility.ui.framework.navigator.DeepLinkHelper;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.presenter.RouteSearchResultHomePresenter;
import com.skt.tts.mobility.ui.route.view.RouteSearchResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** Scratch (screens helper): walks the main screens, prints texts, saves PNGs. Not a job test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTour {

    private static final String ROUTE = "ptrans://route?startx=126.9726&starty=37.5553&startname=서울역"
            + "&destx=126.9769&desty=37.5714&destname=광화문";

    private AppDriver driver;
    private int n;
    private final File dir = new File(System.getProperty("tourDir", "/tmp/screens-png/tour"));

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private void settle() {
        driver.follow(20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        driver.follow(20000);
    }

    private void dump(String name) {
        Activity a = driver.top().activity();
        String full = String.format("%02d-%s-%s", ++n, name, a.getClass().getSimpleName());
        System.out.println("== " + full);
        for (String t : AppDriver.visibleTexts(a)) System.out.println("   " + t);
        try {
            AppDriver.savePng(a, dir, full);
        } catch (Throwable e) {
            System.out.println("   (no png " + e + ")");
        }
    }

    private void step(String name, Runnable r) {
        try {
            r.run();
            settle();
            dump(name);
        } catch (Throwable e) {
            System.out.println("== STEP " + name + " FAILED " + e);
        }
    }

    private HomeActivity home() {
        for (AppDriver.Screen s : driver.screens) if (s.activity() instanceof HomeActivity) return (HomeActivity) s.activity();
        return null;
    }

    @Test
    public void tour() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev" + System.nanoTime());
        AppDriver.grantAllPermissions();
        LaunchFlowTest.deviceReady();
        driver = LaunchFlowTest.launchToHome();
        String only = System.getProperty("tour", "home,bus,subway,route,search,fav,widget");
        if (only.contains("home")) {
            step("home-route", () -> { });
            step("home-bus", () -> home().homeBinding.tabLayout.getTabAt(1).select());
            step("home-subway", () -> home().homeBinding.tabLayout.getTabAt(2).select());
            step("home-menu", () -> { home().homeBinding.tabLayout.getTabAt(0).select(); home().homeBinding.drawerLayout.openDrawer(GravityCompat.START); });
            step("settings", () -> { home().homeBinding.drawerLayout.closeDrawer(GravityCompat.START); home().homeBinding.menuLayout.onMenuItemClick(home().homeBinding.menuLayout.binding.menuItemSettings); });
            step("back", () -> driver.top().activity().finish());
        }
        if (only.contains("bus")) {
            step("bussearch", () -> Navigator.getNavigator().moveToSearch());
            step("bussearch-470", () -> ((com.skt.tts.mobility.ui.bus.view.BusSearchActivity) driver.top().activity()).requestSearchIfNotEmpty("470"));
            step("back", () -> driver.top().activity().finish());
            step("busline", () -> Navigator.getNavigator().showTripInfo(100100001L, 1, 7015));
            step("back", () -> driver.top().activity().finish());
            step("busstation", () -> Navigator.getNavigator().goBusStation("100001", 0));
            step("back", () -> driver.top().activity().finish());
        }
        if (only.contains("subway")) {
            step("subwaydetail", () -> Navigator.getNavigator().showStationInfo(1001L, 0, 0));
            step("back", () -> driver.top().activity().finish());
        }
        if (only.contains("route")) {
            step("routeresult", () -> Navigator.getNavigator().navigateToRouteSearch(DeepLinkHelper.parseRouteGuideRequest(Uri.parse(ROUTE))));
            step("routedetail", () -> {
                ArrayList<RouteGuideViewModel> routes = ((RouteSearchResultHomePresenter) ((RouteSearchResultActivity) driver.top().activity()).homeFragment.homePresenter).guideModel.getRouteGuides();
                Navigator.getNavigator().showRouteDialog(DeepLinkHelper.parseRouteGuideRequest(Uri.parse(ROUTE)), routes.get(0), 7001, false, "");
            });
            step("back", () -> driver.top().activity().finish());
            step("back", () -> driver.top().activity().finish());
        }
        if (only.contains("search")) {
            step("search", () -> home().routeFragment.presenter.selectTab(1));
            step("back", () -> driver.top().activity().finish());
        }
        if (only.contains("fav")) {
            step("fav-add", () -> { FavoriteManager.getInstance().addSubwayStation(1001, null); });
            for (int t = 0; t <= 4; t++) {
                final int tab = t;
                step("fav-" + t, () -> {
                    if (!(driver.top().activity() instanceof FavoriteActivity)) Navigator.getNavigator().openFavorites(0, tab);
                    else ((FavoriteActivity) driver.top().activity()).setTabIndex(tab);
                });
            }
            step("back", () -> driver.top().activity().finish());
        }
        if (only.contains("widget")) {
            android.app.Application app = RuntimeEnvironment.getApplication();
            android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(app);
            int widgetId = shadowOf(manager).createWidget(com.skt.tts.mobility.ui.widget.NewAppWidget.class, com.cysanix.lbs.ptransit.R.layout.widget_new_app);
            step("widget-add", () -> driver.start(new android.content.Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                    .setComponent(new android.content.ComponentName(app, com.skt.tts.mobility.ui.widget.view.WidgetConfigureActivity.class))
                    .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)));
            step("widget-config", () -> {
                com.skt.tts.mobility.ui.widget.presenter.WidgetAddPresenter picker = org.robolectric.util.ReflectionHelpers.getField(driver.top().activity(), "presenter");
                com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel station = picker.getWidgetModels().get(0);
                station.setChecked(true);
                picker.setWidgetSelected(station, true);
                picker.onCancel();
            });
        }
    }
}
