package com.skt.tts.mobility.ui.favorite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.provider.Settings;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.manager.favorite.FavoriteCache;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.view.FavoriteActivity;
import com.skt.tts.mobility.ui.favorite.view.FavoriteEditActivity;
import com.skt.tts.mobility.ui.favorite.view.FavoriteSubwayFragment;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * J28 favourites, reached from Home through the real classes against the stand-in server
 * (subway stations 1001 서울역 and 1002 시청).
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
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev" + System.nanoTime());
        AppDriver.grantAllPermissions();
        LaunchFlowTest.deviceReady();
        driver = LaunchFlowTest.launchToHome();
    }

    private Activity next() {
        driver.follow(20000);
        return driver.top().activity();
    }

    /** The subway favourites as the server has them, fetched again into an emptied cache. */
    private List<IFavoriteData> fromServer() {
        FavoriteCache.clearAll();
        FavoriteManager.getInstance().syncFavorites();
        next();
        return FavoriteManager.getInstance().getSubwayFavorites(true);
    }

    @Test
    public void j28_subwayTabListsFavouritesAndEditRenamesAndDeletes() {
        FavoriteManager.getInstance().addSubwayStation(1001, null);
        next();
        FavoriteManager.getInstance().addSubwayStation(1002, null);
        next();

        Navigator.getNavigator().openFavorites(0, 4);
        FavoriteActivity favorites = (FavoriteActivity) next();
        favorites.setTabIndex(4);
        next();
        FavoriteSubwayFragment tab = (FavoriteSubwayFragment) favorites.getSupportFragmentManager().findFragmentById(R.id.fragment_view);
        assertEquals(2, tab.adapter.getItemCount());

        Navigator.getNavigator().startFavoriteEdit(4);
        FavoriteEditActivity edit = (FavoriteEditActivity) next();
        IFavoriteEditPresenter presenter = ReflectionHelpers.getField(edit, "presenter");
        List<IFavoriteData> listed = FavoriteManager.getInstance().getSubwayFavorites(true);
        presenter.saveNickName(listed.get(0), "출근역");
        next();
        presenter.onSelect(listed.get(1));
        presenter.onSelectAll();
        next();

        List<IFavoriteData> kept = fromServer();
        assertEquals(1, kept.size());
        assertEquals("출근역", kept.get(0).getNickName());
    }
}
