package com.skt.tts.mobility.ui.favorite;

import android.app.Activity;
import android.provider.Settings;

import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.view.FavoriteActivity;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavwExploreTest {
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void explore() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev" + System.nanoTime());
        AppDriver.grantAllPermissions();
        LaunchFlowTest.deviceReady();
        AppDriver driver = LaunchFlowTest.launchToHome();
        FavoriteManager.getInstance().addSubwayStation(1001, null);
        driver.follow(5000);
        FavoriteManager.getInstance().addBusStation(0, 100001, 100100001L, 1, 0, null);
        driver.follow(5000);
        FavoriteManager.getInstance().addBusLine(100100001L, null);
        driver.follow(5000);
        Navigator.getNavigator().openFavorites(0, 0);
        driver.follow(10000);
        Activity a = driver.top().activity();
        for (int i = 0; i < 5; i++) {
            try {
                ((FavoriteActivity) a).setTabIndex(i);
                driver.follow(5000);
                System.out.println("TAB" + i + " " + AppDriver.visibleTexts(a));
            } catch (Throwable t) { System.out.println("TABFAIL" + i + " " + t); t.printStackTrace(System.out); }
        }
        for (int i = 0; i < 5; i++) {
            try {
                Navigator.getNavigator().startFavoriteEdit(i);
                driver.follow(5000);
                Activity e = driver.top().activity();
                System.out.println("EDIT" + i + " " + e.getClass().getSimpleName() + " " + AppDriver.visibleTexts(e));
                e.finish();
                driver.follow(3000);
            } catch (Throwable t) { System.out.println("EDITFAIL" + i + " " + t); t.printStackTrace(System.out); }
        }
    }
}
