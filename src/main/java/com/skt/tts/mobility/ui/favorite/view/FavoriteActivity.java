/*
 * Hosts the favorites screen, where a tab layout picks which of five list fragments fills the
 * fragment_view container. onCreate creates the presenter, binds the layout and reads the last
 * selected tab from preferences into currentTab before it registers the tab listener. Selecting a
 * tab logs an analytics event, then showFragment swaps in that tab's fragment and reports the new
 * position to the presenter. The presenter drives the screen back through setTabIndex and
 * showCommuteType.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityFavoriteBinding;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.favorite.FavoriteTabIndex;
import com.skt.tts.mobility.ui.favorite.IFavoritePresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteView;
import com.skt.tts.mobility.ui.favorite.IOnListFragmentInteractionListener;
import com.skt.tts.mobility.ui.favorite.presenter.FavoritePresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;

import java.util.Map;
import java.util.WeakHashMap;

public class FavoriteActivity extends CommonUseCaseActivity implements IFavoriteView, IOnListFragmentInteractionListener {

    public ActivityFavoriteBinding binding;
    public IFavoritePresenter presenter;

    /**
     * showFragment looks up a tab position here before it creates a new fragment for it; the map
     * holds its keys weakly.
     */
    public final Map<Integer, Fragment> fragmentCache = new WeakHashMap();
    /**
     * Position of the tab last committed, starting from the stored preference; analytics events
     * use it as the screen name of the tab being left.
     */
    public int currentTab;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FavoritePresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite);
        binding.setPresenter(presenter);
        // Read before the listener is registered, so the first tap's event names the stored tab as
        // its source screen.
        currentTab = UseCasePreference.getLastSelectedFavorite();

        setupTabListener();
    }

    public void setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(final TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        // currentTab still holds the previous position here, since showFragment
                        // updates it later; going from tab 1 to tab 2 logs tab 1's screen name
                        // with "tap_tab_route".
                        AnalyticsTool.trackEventAll(FavoriteTabIndex.toScreenName(currentTab), "tap_tab_homeoffice");
                        break;
                    case 1:
                        AnalyticsTool.trackEventAll(FavoriteTabIndex.toScreenName(currentTab), "tap_tab_site");
                        break;
                    case 2:
                        AnalyticsTool.trackEventAll(FavoriteTabIndex.toScreenName(currentTab), "tap_tab_route");
                        break;
                    case 3:
                        AnalyticsTool.trackEventAll(FavoriteTabIndex.toScreenName(currentTab), "tap_tab_bus");
                        break;
                    case 4:
                        AnalyticsTool.trackEventAll(FavoriteTabIndex.toScreenName(currentTab), "tap_tab_subway");
                        break;
                }

                // Positions outside 0 to 4 log nothing, and showFragment finds no fragment for
                // them.
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }
        });
    }

    public final void showFragment(int position) {

        // The transaction is posted to the UI thread, so showFragment works the same whether it is
        // reached from the tab listener or from setTabIndex.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Fragment fragment = null;
                fragment = fragmentCache.get(position);
                if (fragment == null) {
                    switch (position) {
                        case 0:
                            fragment = FavoriteMyPlaceFragment.newInstance();
                            break;
                        case 1:
                            fragment = FavoriteSiteFragment.newInstance();
                            break;
                        case 2:
                            fragment = FavoriteRouteFragment.newInstance();
                            break;
                        case 3:
                            fragment = FavoriteBusFragment.newInstance();
                            break;
                        case 4:
                            fragment = FavoriteSubwayFragment.newInstance();
                            break;
                    }
                }
                if (fragment != null) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_view, fragment);
                    fragmentTransaction.commit();
                    // currentTab takes the new position before the presenter is told; a position
                    // with no fragment leaves currentTab unchanged.
                    presenter.onTabSelected(currentTab = position);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
	    // isEditMode here returns false, so a back press always goes on to the default handling.
	    if(isEditMode()) return;
        // startActivityFromIntent is overridden below to do nothing, so this call has no effect.
        startActivityFromIntent(null);
        super.onBackPressed();
    }

    @Override
    public void startActivityFromIntent(final Intent intent) {
        // override and do nothing
    }

    @Override
    public void setTabIndex(int index) {
        try {
            // Selecting a different tab fires onTabSelected, which loads its fragment. Selecting
            // the tab that is already current fires no selection, so the fragment for the stored
            // preference is shown directly.
            if (binding.tabLayout.getSelectedTabPosition() != index) {
                // getTabAt returns null for an index out of range; the exception that follows is
                // caught below and printed, and the tabs stay as they were.
                binding.tabLayout.getTabAt(index).select();
            } else {
                showFragment(UseCasePreference.getLastSelectedFavorite());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCommuteType(TypeValue.CommuteWorkEnumType commuteType) {
        // commuteType must not be null; any value other than GO_TO_WORK gives the first tab the
        // school label.
        if (commuteType.equals(TypeValue.CommuteWorkEnumType.GO_TO_WORK)) {
            binding.tabLayout.getTabAt(0).setText(R.string.my_place);
        } else {
            binding.tabLayout.getTabAt(0).setText(R.string.my_place_school);
        }
    }

	@Override
	public boolean isEditMode() {
    	return false;
	}
}
