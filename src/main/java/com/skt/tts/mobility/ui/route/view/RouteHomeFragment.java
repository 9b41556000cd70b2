/*
 * The route home screen: a search header with start and end fields and a favorite strip, above
 * three tabs (history, to work or school, from work or school). Each tab is backed by a child
 * fragment that is created on first use and then shown or hidden. onCreate must run before
 * onCreateView and setupViews, because both hand the presenter to the binding and listeners. The
 * last main route type and tab come from UseCasePreference and name every analytics screen, and
 * showTab writes the tab back. FavoriteManager events refresh the commute tabs and their labels,
 * and onHiddenChanged replays the presenter refresh and the header animation whenever the fragment
 * becomes visible again.
 */
package com.skt.tts.mobility.ui.route.view;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentRouteBinding;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.analytics.ScreenId;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView;
import com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.home.IHomeView;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.route.IRouteHomePresenter;
import com.skt.tts.mobility.ui.route.IRouteHomeView;
import com.skt.tts.mobility.ui.route.presenter.RouteHomePresenter;
import com.skt.tts.mobility.ui.search.SearchData;

public class RouteHomeFragment extends CommonUseCaseFragment implements IRouteHomeView {
    /**
     * TAG is also the key under which setupViews registers the favorite listener with
     * FavoriteManager.
     */
    public static final String TAG = RouteHomeFragment.class.getSimpleName();

    public FragmentRouteBinding binding;
    public IRouteHomePresenter presenter;

    /**
     * The three tab fragments, for positions 0, 1 and 2, stay null until their tab is first shown,
     * so every other method null-checks them before use.
     */
    public RouteHistoryFragment historyFragment;
    public RouteCommutingFragment officeCommuteFragment;
    public RouteCommutingFragment homeCommuteFragment;

    /**
     * Only one margin animation runs at a time: animateTopMargin cancels the previous animator
     * before replacing it.
     */
    public ValueAnimator animator;

    /**
     * Both are -1 until setupViews reads the preferences, and both are passed to
     * ScreenId.getScreenNameBySub for every event and page view this fragment logs.
     */
    public int mainRouteType = -1;
    public int selectedTab = -1;

    /**
     * onHiddenChanged reads this to choose which header animation to replay.
     */
    public boolean expanded = false;

    public static RouteHomeFragment newInstance() {
        return new RouteHomeFragment();
    }

    /**
     * Hands the request to the presenter unchanged, so presenter must already exist, i.e. onCreate
     * has run.
     */
    public void requestSearch(int type, SearchData data) {
        presenter.resolveSearchType(type, data);
    }

    public MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener favoriteItemListener = new MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener() {
        @Override
        public void onMoreClicked() {
            // "More" does not open a list here; it asks the presenter to load the home screen.
            presenter.loadHome();
        }

        @Override
        public void onItemSelected(MyFavoritePlaceItem.MyFavoriteUIType uiType, FavoritePlaceData data) {
            // The search info is built from only the favorite's coordinate and address.
            PoiSearchInfo info = new PoiSearchInfo();
            info.setNavLocation(data.getGeoCoordinate());
            info.setAddress(data.getAddress());

            // 도착지만 입력되어 있고 출발지가 비어 있으면 1(출발지), 아니면 2(도착지).
            CharSequence startText = binding.searchHeader.textStart.getText();
            // When both fields are already filled, the else branch runs, so the favorite replaces
            // the destination.
            if (binding.searchHeader.textEnd.getText().length() != 0 && startText.length() == 0) {
                presenter.resolveSearchType(1, new SearchData(info));
            } else {
                presenter.resolveSearchType(2, new SearchData(info));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is built before super.onCreate and before onCreateView passes it to the
        // binding, and it gets this fragment as its view.
        presenter = new RouteHomePresenter(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_route, container, false);
        binding.setPresenter(presenter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
    }

    public final void setupViews() {
        // These restored values feed the analytics screen names; the stored tab itself is shown
        // later by onResume.
        mainRouteType = UseCasePreference.getLastSelectedHome();
        selectedTab = UseCasePreference.getLastSelectedRouteTab();

        // This order fixes positions 0, 1 and 2, which showTab, hideTabFragment and the
        // getTabAt(1) and getTabAt(2) calls in updateCommuteLabels rely on; these labels are
        // defaults that updateCommuteLabels may replace at the end of this method.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.card_view_recent_use));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.card_view_title_to_work));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.card_view_title_leave_office));

        // 1 is TabLayout.MODE_FIXED, so the three tabs share the width instead of scrolling.
        binding.tabLayout.setTabMode(1);
        // The listener is added after the tabs, so adding them and the automatic selection of the
        // first tab trigger neither analytics nor showTab.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        // selectedTab still holds the tab being left here, because showTab updates
                        // it only afterwards, so each tap is logged against the previous screen.
                        AnalyticsTool.trackEventAll(ScreenId.getScreenNameBySub(mainRouteType, selectedTab), "tap_tab_history");
                        break;

                    case 1:
                        AnalyticsTool.trackEventAll(ScreenId.getScreenNameBySub(mainRouteType, selectedTab), "tap_tab_gooffice");
                        break;

                    case 2:
                        AnalyticsTool.trackEventAll(ScreenId.getScreenNameBySub(mainRouteType, selectedTab), "tap_tab_gohome");
                        break;
                }
                RouteHomeFragment.this.showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TabLayout reports the unselected tab before the newly selected one, so the old
                // fragment is hidden before showTab shows the new one.
                RouteHomeFragment.this.hideTabFragment(tab.getPosition());
            }
        });

        binding.searchHeader.favoriteView.setOnMyFavoriteItemSelectedListener(favoriteItemListener);

        // Favorite additions of category 10, list clears and initialization refresh the commute
        // tabs, while onEvent, for any event type, only redraws the favorite strip.
        FavoriteManager.getInstance().registerListener(TAG, new IFavoriteDataListener.SimpleFavoriteDataListener() {
            @Override
            public void onFavoriteAdded(IFavoriteData data) {
                if (data.getFavoriteCategory() == 10) {
                    //갱신.
                    RouteHomeFragment.this.refreshCommuteData();
                }
            }

            @Override
            public void onEvent(@IFavoriteDataListener.EventType int type) {
                RouteHomeFragment.this.refreshFavorites();
            }

            @Override
            public void onListCleared() {
                //갱신.
                RouteHomeFragment.this.refreshCommuteData();
            }

            @Override
            public void onInitialized() {
                //갱신.
                RouteHomeFragment.this.refreshCommuteData();
            }
        });

        // Labels are applied only after the tabs exist, because updateCommuteLabels calls
        // getTabAt(1) and getTabAt(2).
        TypeValue.CommuteWorkEnumType enumType = FavoriteManager.getInstance().getCommuteWorkType();
        updateCommuteLabels(enumType);
    }

    public final void updateCommuteLabels(TypeValue.CommuteWorkEnumType enumType) {
        int commuteWorkType = enumType.code;
        // Code 2 switches both commute tabs to school labels, and any other code keeps the work
        // labels; each existing commute fragment then gets the same code through showPage so its
        // page matches its label.
        if (commuteWorkType == 2) {
            binding.tabLayout.getTabAt(1).setText(R.string.card_view_title_to_school);
            binding.tabLayout.getTabAt(2).setText(R.string.card_view_title_leave_school);
        } else {
            binding.tabLayout.getTabAt(1).setText(R.string.card_view_title_to_work);
            binding.tabLayout.getTabAt(2).setText(R.string.card_view_title_leave_office);
        }

        if (officeCommuteFragment != null) {
            officeCommuteFragment.showPage(commuteWorkType);
        }

        if (homeCommuteFragment != null) {
            homeCommuteFragment.showPage(commuteWorkType);
        }
    }

    /**
     * Data is refreshed first, then the labels, with the commute type read again from
     * FavoriteManager, so a type change made elsewhere reaches the tab labels and both commute
     * fragments.
     */
    public final void refreshCommuteData() {
        if (officeCommuteFragment != null) {
            officeCommuteFragment.refreshData();
        }

        if (homeCommuteFragment != null) {
            homeCommuteFragment.refreshData();
        }

        updateCommuteLabels(FavoriteManager.getInstance().getCommuteWorkType());
    }

    public final void refreshFavorites() {
        binding.searchHeader.favoriteView.refreshFavorites();
    }

    /**
     * The tab is saved at once so onResume restores it later. A new child is added in its own
     * committed transaction and then shown in a second one; queued commits run in order, so the
     * add always runs before the show. Other tabs are not hidden here; onTabUnselected does that.
     */
    public final void showTab(int tab) {
        selectedTab = tab;
        UseCasePreference.setLastSelectedRouteTab(tab);

        switch (selectedTab) {
            case 0:
                if (historyFragment == null) {
                    historyFragment = RouteHistoryFragment.newInstance(getActivity());
                    FragmentTransaction t = getChildFragmentManager().beginTransaction();
                    t.add(R.id.route_fragment_view, historyFragment);
                    t.commit();
                }

                FragmentTransaction t = getChildFragmentManager().beginTransaction();
                t.show(historyFragment);
                t.commit();
                break;

            case 1:
                if (officeCommuteFragment == null) {
                    // Each commute fragment is created with its own tab position, 1 or 2.
                    officeCommuteFragment = RouteCommutingFragment.newInstance(1);
                    FragmentTransaction t1 = getChildFragmentManager().beginTransaction();
                    t1.add(R.id.route_fragment_view, officeCommuteFragment);
                    t1.commit();
                }

                FragmentTransaction t1 = getChildFragmentManager().beginTransaction();
                t1.show(officeCommuteFragment);
                t1.commit();
                break;

            case 2:
                if (homeCommuteFragment == null) {
                    homeCommuteFragment = RouteCommutingFragment.newInstance(2);
                    FragmentTransaction t2 = getChildFragmentManager().beginTransaction();
                    t2.add(R.id.route_fragment_view, homeCommuteFragment);
                    t2.commit();
                }

                FragmentTransaction t2 = getChildFragmentManager().beginTransaction();
                t2.show(homeCommuteFragment);
                t2.commit();
                break;
        }

        // This keeps the TabLayout in step when showTab is called directly, as from onResume; when
        // called from onTabSelected the tab is already selected, so this only reaches the empty
        // onTabReselected.
        binding.tabLayout.getTabAt(tab).select();
    }

    /**
     * Unlike showTab, this uses commitAllowingStateLoss, so a hide issued after the fragment
     * manager has saved its state does not throw.
     */
    public final void hideTabFragment(int tab) {
        switch (tab) {
            case 0:
                if (historyFragment != null) {
                    FragmentTransaction t = getChildFragmentManager().beginTransaction();
                    t.hide(historyFragment);
                    t.commitAllowingStateLoss();
                }
                break;

            case 1:
                if (officeCommuteFragment != null) {
                    FragmentTransaction t = getChildFragmentManager().beginTransaction();
                    t.hide(officeCommuteFragment);
                    t.commitAllowingStateLoss();
                }
                break;

            case 2:
                if (homeCommuteFragment != null) {
                    FragmentTransaction t = getChildFragmentManager().beginTransaction();
                    t.hide(homeCommuteFragment);
                    t.commitAllowingStateLoss();
                }
                break;
        }
    }

    /**
     * Every frame writes the animated value into the container's top margin and reapplies the
     * params so the container is laid out again; the container's params must be
     * FrameLayout.LayoutParams for the cast to hold, and duration is in milliseconds.
     */
    public final void animateTopMargin(int from, int to, int duration) {
        if (animator != null) {
            animator.cancel();
        }

        animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(animation -> {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.container.getLayoutParams();
            layoutParams.topMargin = (int)animation.getAnimatedValue();
            binding.container.setLayoutParams(layoutParams);
        });

        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Requires the host to be HomeActivity; it pairs the activity's collapseHeader with moving the
     * container's top margin from 96dp to 40dp over 200 ms.
     */
    public void expandHeader() {
        ((HomeActivity)getActivity()).collapseHeader();

        animateTopMargin(
                DisplayUtils.dpToPx(getActivity(), 96.0F),
                DisplayUtils.dpToPx(getActivity(), 40.0F),
                200);
    }

    /**
     * From and to are both 96dp, so the first frame sets the margin straight to 96dp, for example
     * back from 40dp after expandHeader, and keeps it there for 200 ms.
     */
    public void collapseHeader() {
        ((HomeActivity)getActivity()).expandHeader();

        animateTopMargin(
                DisplayUtils.dpToPx(getActivity(), 96.0F),
                DisplayUtils.dpToPx(getActivity(), 96.0F),
                200);
    }

    @Override
    public View getRootView() {
        // Before onCreateView has bound the layout, the base class supplies the root.
        return binding == null ? super.getRootView() : binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // On becoming visible, the presenter refreshes, the page view is logged with the restored
        // type and tab, and the header animation matching expanded is replayed.
        if (!hidden) {
            presenter.onRefresh();

            AnalyticsTool.trackPageAll(ScreenId.getScreenNameBySub(mainRouteType, selectedTab));

            if (expanded) {
                expandHeader();
            } else {
                collapseHeader();
            }
        }

        // Commute fragments get the flag whether hidden or shown, so they can react in both
        // directions.
        if (officeCommuteFragment != null) {
            officeCommuteFragment.refreshIfVisible(hidden);
        }

        if (homeCommuteFragment != null) {
            homeCommuteFragment.refreshIfVisible(hidden);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The favorite strip is reloaded on every start, in addition to the reloads triggered by
        // FavoriteManager events.
        refreshFavorites();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the last selected tab on every resume, as a link may store another while Home is only paused.
        showTab(UseCasePreference.getLastSelectedRouteTab());
        ((IHomeView)getActivity()).showLoading();
    }

    /**
     * Called by the presenter as the view's loading step; here it only asks the host, which must
     * implement IHomeView, to mark its tab 0 as selected.
     */
    @Override
    public void showLoading() {
        ((IHomeView)getActivity()).showTabSelected(0);
    }

    @Override
    public void showStartName(String name) {
        // favoriteItemListener reads these two fields to choose type 1 or 2, so the names set here
        // decide where the next tapped favorite goes.
        binding.searchHeader.textStart.setText(name);
    }

    @Override
    public void showEndName(String name) {
        binding.searchHeader.textEnd.setText(name);
    }
}
