/*
 * Runs the main screen: a tab bar switches between route, bus and subway fragments stacked in one
 * container, alongside a drawer menu, a header strip whose height animates, and marketing popups,
 * while an IHomePresenter drives the view through the IHomeView callbacks. A tap on a tab goes
 * through the tab listener to switchTab, which adds the fragment if it is missing, shows it,
 * stores the position in UseCasePreference and logs analytics; onTabUnselected hides the fragment
 * being left through hideTab. The stored home position is shared state: selectScheduledTab can
 * rewrite it during onCreate, and onResume reads it back to restore the tab. currentTab mirrors
 * the displayed tab and decides where activity results, back presses and the static helpers act.
 */
package com.skt.tts.mobility.ui.home.view;

import androidx.core.app.ActivityCompat;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.widget.preference.AppPreferences;

import com.google.android.material.tabs.TabLayout;
import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityHomeBinding;
import com.skt.tts.bigmac.transport.dto.common.MarketingPopup;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.analytics.ScreenId;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.bus.view.BusHomeFragment;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.navigator.DeepLinkHelper;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.MarketingAlertDialog;
import com.skt.tts.mobility.ui.home.IHomePresenter;
import com.skt.tts.mobility.ui.home.IHomeView;
import com.skt.tts.mobility.ui.home.presenter.HomePresenter;
import com.skt.tts.mobility.ui.route.view.RouteHomeFragment;
import com.skt.tts.mobility.ui.search.SearchData;
import com.skt.tts.mobility.ui.subway.view.SubwayHomeFragment;

import java.util.Calendar;

public class HomeActivity extends CommonUseCaseActivity implements IHomeView {

    public static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * These titles double as fragment tags, so index i must match tab position i; onCreate uses
     * them to find fragments the system restored.
     */
    public static final String[] TAB_TITLES = new String[]{"Route", "Bus", "Subway"};

    /**
     * A first back press sets this, and a runnable posted by that press clears it 2000 ms later; a
     * second press while it is true takes the exit path.
     */
    public boolean backPressedOnce = false;

    public ActivityHomeBinding homeBinding;
    public IHomePresenter presenter;

    /**
     * Each fragment field stays null until switchTab or createFragments adds that fragment, so
     * callers null-check it, except onBackPressed, which relies on currentTab being 2.
     */
    public RouteHomeFragment routeFragment;
    public BusHomeFragment busFragment;
    public SubwayHomeFragment subwayFragment;

    /**
     * Starts at -1 so the first switchTab call always runs, whatever position was saved.
     */
    public int currentTab = -1;
    public int routeTab;
    /**
     * Lets showLoading schedule createFragments once per activity instance.
     */
    public boolean createFragmentsPending = true;
    /**
     * Static, so every HomeActivity in the process shares it; once a popup has been handled,
     * refreshHome stops asking for more.
     */
    public static boolean marketingPopupShown = false;

    /**
     * Kept so dismissDialogs and onStop can close them later.
     */
    public CommonAlertDialog confirmDialog;
    public MarketingAlertDialog marketingDialog;

    public ValueAnimator heightAnimator;

    /**
     * Writes each animated integer into alarmLayout's layout params. Any running animation is
     * cancelled first, so a collapse started during an expand does not compete with the earlier
     * animator.
     */
    public final void animateHeight(final int fromHeight, final int toHeight, final int duration) {
        if (heightAnimator != null) {
            heightAnimator.cancel();
        }
        heightAnimator = ValueAnimator.ofInt(fromHeight, toHeight);
        heightAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = homeBinding.alarmLayout.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            homeBinding.alarmLayout.setLayoutParams(params);
        });
        heightAnimator.setDuration(duration);
        heightAnimator.start();
    }

    /**
     * Returns true only when both times are set, weekends has at least seven characters, today's
     * flag is '1', and now lies between today's start and end, both bounds inclusive.
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so on a Tuesday (3) the code
     * reads weekends[2]. Both bounds go onto today's date and keep the current seconds, so a
     * window whose end is earlier than its start yields false.
     */
    public final boolean isInServiceTime(Time start, Time end, String weekends) {
        Calendar current = Calendar.getInstance();
        long currentTime = System.currentTimeMillis();
        boolean inService = false;
        if (start != null && end != null) {
            // One flag per weekday, Sunday first; a null, empty or shorter string means no
            // service.
            if (!TextUtils.isEmpty(weekends) && weekends.length() >= 7) {
                char[] weekend = weekends.toCharArray();
                if (weekend != null && weekend.length > current.get(Calendar.DAY_OF_WEEK) - 1) {
                    if (weekend[current.get(Calendar.DAY_OF_WEEK) - 1] == '1') {
                        // Only the hour and minute change on the same Calendar, so startTime is
                        // captured before the end values overwrite those fields.
                        current.set(Calendar.HOUR_OF_DAY, start.getHour());
                        current.set(Calendar.MINUTE, start.getMinute());
                        long startTime = current.getTimeInMillis();

                        current.set(Calendar.HOUR_OF_DAY, end.getHour());
                        current.set(Calendar.MINUTE, end.getMinute());
                        long endTime = current.getTimeInMillis();

                        if (currentTime >= startTime && currentTime <= endTime) {
                            inService = true;
                        }
                    }
                }
            }
        }
        return inService;
    }

    // Preselects the route home and one of its tabs while the current time lies in a configured schedule
    public final void selectScheduledTab() {
        // The first schedule wins. Only the stored preferences change here; onResume reads them
        // back through switchTab.
        if (AppPreferences.isStartWithWorkPage()) {
            if (isInServiceTime(AppPreferences.getFromTimeToWork(), AppPreferences.getToTimeToWork(), AppPreferences.getToWorkDayOfWeek())) {
                // Home position 0 is the route tab, following the order in which setupTabs adds
                // the tabs.
                UseCasePreference.setLastSelectedHome(0);
                UseCasePreference.setLastSelectedRouteTab(1);
                return;
            }
            if (isInServiceTime(AppPreferences.getFromTimeToHome(), AppPreferences.getToTimeToHome(), AppPreferences.getToHomeDayOfWeek())) {
                UseCasePreference.setLastSelectedHome(0);
                UseCasePreference.setLastSelectedRouteTab(2);
            }
        }
    }

    /**
     * INVISIBLE keeps the icon's space in the layout, where GONE would remove it.
     */
    @Override
    public void showEmptyState() {
        homeBinding.noticeNewIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * Compares with the stored position rather than currentTab; switchTab also skips a position
     * equal to currentTab.
     */
    @Override
    public void showTabSelected(int index) {
        if (UseCasePreference.getLastSelectedHome() != index) {
            switchTab(index);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The subway and route tabs open their screens through this activity; their results go to their fragment.
        if (currentTab == 2 && subwayFragment != null) {
            subwayFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (currentTab == 0 && routeFragment != null) {
            routeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shrinks from the last measured height to zero over 200 ms.
     */
    public void collapseHeader() {
        animateHeight(homeBinding.alarmLayout.getMeasuredHeight(), 0, 200);
    }

    public View getAnchorView() {
        return homeBinding.headerLayout;
    }

    /**
     * Grows to 56 dp, converted by DisplayUtils.dpToPx, over 200 ms; switchTab calls this each
     * time the subway tab is entered.
     */
    public void expandHeader() {
        animateHeight(homeBinding.alarmLayout.getMeasuredHeight(), DisplayUtils.dpToPx(this, 56.0F), 200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogEx.debug(TAG, "onCreate start");

        presenter = new HomePresenter(this);

        // The binding and its presenter are set up before super.onCreate, and setupTabs at the end
        // needs homeBinding.
        homeBinding = (ActivityHomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_home);

        homeBinding.setPresenter(presenter);

        super.onCreate(savedInstanceState);
        // After a restore, the FragmentManager recreates the tagged fragments while the fields
        // here start null; removing them by tag stops switchTab or createFragments from adding a
        // second copy beside them.
        if(savedInstanceState != null) {
            for (String TAB_TITLE : TAB_TITLES) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAB_TITLE);
                if (fragment != null) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();
                }
            }
        }

        setupTabs();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Because switchTab ignores a position equal to currentTab, this only acts on the first resume
     * (currentTab -1) or after the stored position changed apart from switchTab, as
     * selectScheduledTab does.
     */
    @Override
    public void onResume() {
        super.onResume();
        showPermissionRequest();
        switchTab(UseCasePreference.getLastSelectedHome());
    }

    @Override
    public void onStop() {
        // Only the marketing dialog is dismissed here, and its field stays set, unlike in
        // dismissDialogs.
        super.onStop();
        if (marketingDialog != null && marketingDialog.isShowing()) {
            marketingDialog.dismiss();
        }
    }

    /**
     * Builds only the fragments still null, so repeated calls, or calls after switchTab built
     * one, create no duplicates. Any exception is printed and swallowed.
     */
    public final void createFragments() {
        // Skips the work when the delayed post from showLoading arrives after finish().
        if (isFinishing())
            return;

        try {
            if (routeFragment == null) {
                routeFragment = RouteHomeFragment.newInstance();

                // Each fragment is added hidden, so building it ahead of time does not change the
                // visible tab; commitAllowingStateLoss lets the delayed call go ahead even after
                // state was saved.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fragment_view, routeFragment, TAB_TITLES[0]);
                transaction.hide(routeFragment);
                transaction.commitAllowingStateLoss();
            }

            if (busFragment == null) {
                busFragment = BusHomeFragment.newInstance();

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fragment_view, busFragment, TAB_TITLES[1]);
                transaction.hide(busFragment);
                transaction.commitAllowingStateLoss();
            }

            if (subwayFragment == null) {
                subwayFragment = SubwayHomeFragment.newInstance();

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fragment_view, subwayFragment, TAB_TITLES[2]);
                transaction.hide(subwayFragment);
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing before the binding exists or when position equals currentTab. Otherwise it
     * stores the position, adds the fragment under its tag if missing, shows it and logs the page,
     * then sets currentTab and selects the tab in the bar. The old fragment is not hidden here;
     * that comes from onTabUnselected when select() moves the selection. A position outside 0 to 2
     * is still stored and set as currentTab, but no fragment is shown.
     */
    public final void switchTab(int position) {
        if (homeBinding != null && homeBinding.tabLayout != null) {
            if (currentTab != position) {
                UseCasePreference.setLastSelectedHome(position);
                switch(position) {
                    case 0: {
                        // Used only to build the analytics screen name for the route sub-tab.
                        int tab = UseCasePreference.getLastSelectedRouteTab();
                        if(routeFragment == null) {
                            routeFragment = RouteHomeFragment.newInstance();

                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.add(R.id.fragment_view, routeFragment, TAB_TITLES[0]);
                            transaction.commit();
                        }

                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.show(routeFragment);
                        transaction.commit();

                        AnalyticsTool.trackPageAll(ScreenId.getScreenNameBySub(position, tab));
                        break;
                    }
                    case 1: {
                        if(busFragment == null) {
                            busFragment = BusHomeFragment.newInstance();

                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.add(R.id.fragment_view, busFragment, TAB_TITLES[1]);
                            transaction.commit();
                        }

                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.show(busFragment);
                        transaction.commit();

                        AnalyticsTool.trackPageAll(ScreenId.getScreenName(position));
                        break;
                    }
                    case 2:
                        // Entering the subway tab expands the header strip before the fragment is
                        // shown.
                        expandHeader();
                        if (subwayFragment == null) {
                            subwayFragment = SubwayHomeFragment.newInstance();

                            FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                            transaction2.add(R.id.fragment_view, subwayFragment, TAB_TITLES[2]);
                            transaction2.commit();
                        }

                        FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                        transaction2.show(subwayFragment);
                        transaction2.commit();

                        AnalyticsTool.trackPageAll(ScreenId.getScreenName(position));
                        break;
                }
                // currentTab is set before the tab bar is touched. If the bar's selection callback
                // re-enters switchTab with the same position, the check above stops it.
                currentTab = position;
                // getTabAt returns null for an index outside the tab count, which this check
                // handles by skipping selection.
                if (homeBinding.tabLayout.getTabAt(position) != null)
                    homeBinding.tabLayout.getTabAt(position).select();
            }
        }
    }

    /**
     * Adds the tabs, links selection to switchTab and hideTab, hides the indicator by giving it
     * zero height, and connects the drawer to the menu layout.
     */
    public final void setupTabs() {
        // The order of the three tabs added below defines positions 0, 1 and 2 for switchTab,
        // hideTab and TAB_TITLES.
        TabLayout.Tab tabRoute = homeBinding.tabLayout.newTab();
        tabRoute.setText(getString(R.string.search_route));
        homeBinding.tabLayout.addTab(tabRoute);

        TabLayout.Tab tabBus = homeBinding.tabLayout.newTab();
        tabBus.setText(getString(R.string.bus));
        homeBinding.tabLayout.addTab(tabBus);

        TabLayout.Tab tabSubway = homeBinding.tabLayout.newTab();
        tabSubway.setText(getString(R.string.subway));
        homeBinding.tabLayout.addTab(tabSubway);

        // The listener is added after the tabs, so the automatic selection of the first added tab
        // fires no callback; position 0 starts selected without calling switchTab.
        homeBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The analytics screen name uses currentTab, which is still the tab being left,
                // because switchTab updates it afterwards.
                int tabRoute = UseCasePreference.getLastSelectedRouteTab();
                switch(tab.getPosition()) {
                    case 0:
                        AnalyticsTool.trackEventAll(ScreenId.getScreenNameBySub(currentTab, tabRoute), "tap_tab_routemain");
                        break;
                    case 1:
                        AnalyticsTool.trackEventAll(ScreenId.getScreenNameBySub(currentTab, tabRoute), "tap_tab_busmain");
                        break;
                    case 2:
                        AnalyticsTool.trackEventAll(ScreenId.getScreenNameBySub(currentTab, tabRoute), "tap_tab_subwaymain");
                        break;
                }

                switchTab(tab.getPosition());
            }

            // TabLayout reports the old tab as unselected before it reports the new one as
            // selected, so the old fragment's hide is committed before the new one is shown.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                hideTab(tab.getPosition());
            }
        });

        homeBinding.tabLayout.setSelectedTabIndicatorHeight(0);

        homeBinding.menuLayout.setDrawerLayout(homeBinding.drawerLayout);

        // Runs last, so a scheduled preference is already stored when onResume calls switchTab.
        selectScheduledTab();
    }


    @Override
    public void showNoticeNewIcon() {
        homeBinding.noticeNewIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The first call posts createFragments 100 ms later on a Handler for the calling thread's
     * looper, so all three fragments get built hidden; later calls do nothing.
     */
    @Override
    public void showLoading() {
        if (createFragmentsPending) {
            createFragmentsPending = false;

            Handler handler = new Handler();
            handler.postDelayed(() -> createFragments(), 100);
        }
    }

    /**
     * Passes the ids on to the subway fragment; ignored while that fragment has not been built.
     */
    @Override
    public void showNoticeDetail(long childId, int mapIndex) {
        if (subwayFragment != null) {
            subwayFragment.onStationChanged(childId, mapIndex);
        }
    }

    /**
     * Asks the presenter for another popup only while no popup has been handled in this process.
     */
    @Override
    public void refreshHome() {
        if (!marketingPopupShown)
            presenter.showNextMarketingPopup();
    }

    /**
     * With the drawer closed, a first press arms exit for 2000 ms and shows a toast, and a second
     * press within that time exits. If DestinationAlarmManager reports a connection, exit has to
     * be confirmed in a dialog whose OK calls presenter.onMenuClicked before finishing; otherwise
     * StatusRepository is marked not ready and finishAffinity closes the task's activities.
     */
    @Override
    public void onBackPressed() {
        if (homeBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            homeBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (backPressedOnce) {
            if (DestinationAlarmManager.getInstance().isConnected()) {
                // Disarmed, so after cancelling the dialog the user again needs two presses to
                // reach it.
                backPressedOnce = false;
                dismissDialogs();
                CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
                builder.setTitleRes(R.string.dialog_content_routeexit_title);
                builder.setMessageRes(R.string.dialog_content_routeexit_detail);
                builder.setOkButton((dialog, which) -> {
                    presenter.onMenuClicked();
                    finish();
                    ActivityCompat.finishAffinity(this);
                });
                builder.setCancelButton((dialog, which) -> {
                });
                confirmDialog = builder.show();
            } else {
                super.onBackPressed();
                StatusRepository.setReady(false);
                ActivityCompat.finishAffinity(this);
            }
        } else {
            // currentTab becomes 2 only after switchTab has created subwayFragment, so it is
            // non-null here. The subway screen closes its own map, selection or content before
            // back counts toward exit.
            if (currentTab == 2) {
                if (subwayFragment.isMapVisible()) {
                    subwayFragment.showDirections();
                    return;
                } else if (subwayFragment.hasSelectedPoint()) {
                    subwayFragment.hideAll();
                    return;
                } else if (subwayFragment.isContentVisible()) {
                    subwayFragment.refreshPresenter();
                    return;
                }
            }

            backPressedOnce = true;
            CommonToast.showShortResource(this, R.string.ready_to_finish_message);
            // Each arming posts its own reset on a new Handler.
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Forwards touch-down events to the visible subway tab
        if (action == MotionEvent.ACTION_DOWN && homeBinding.tabLayout.getSelectedTabPosition() == 2) {
            if (subwayFragment != null && subwayFragment.isVisible()) {
                subwayFragment.handleTouchDown(ev);
            }
        }

        // An IllegalArgumentException during dispatch is printed, and the event is reported as not
        // consumed.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Shows or hides the inline titleLayout banner rather than a dialog. The title goes to
     * alarmMessageText, and msg goes to the sub-message line, which is removed from layout when
     * msg is empty. setSelected(true) marks the text views selected, which TextView needs for
     * marquee scrolling when the layout turns it on.
     */
    @Override
    public void showConfirmDialog(boolean show, String title, String msg) {
        if (show) {
            homeBinding.titleLayout.setVisibility(View.VISIBLE);

            homeBinding.alarmMessageText.setText(title);
            homeBinding.alarmMessageText.setSelected(true);

            if (TextUtils.isEmpty(msg)) {
                homeBinding.alarmSubMessageText.setVisibility(View.GONE);
            } else {
                homeBinding.alarmSubMessageText.setVisibility(View.VISIBLE);
                homeBinding.alarmSubMessageText.setText(msg);
                homeBinding.alarmSubMessageText.setSelected(true);
            }
        } else {
            homeBinding.titleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Passes type and data in the order requestSearch takes them; dropped while the route fragment
     * has not been built.
     */
    @Override
    public void showSearchResult(SearchData data, int type) {
        if (routeFragment != null)
            routeFragment.requestSearch(type, data);
    }


    /**
     * Hides the fragment at a tab position if it exists and ignores unknown positions or missing
     * fragments; the commit allows state loss and any exception is printed and swallowed.
     */
    public final void hideTab(int position) {
        if (isFinishing())
            return;

        try {
            switch(position) {
                case 0:
                    if(routeFragment != null) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.hide(routeFragment);
                        transaction.commitAllowingStateLoss();
                    }
                    break;
                case 1:
                    if(busFragment != null) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.hide(busFragment);
                        transaction.commitAllowingStateLoss();
                    }
                    break;
                case 2:
                     if(subwayFragment != null) {
                         FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                         transaction.hide(subwayFragment);
                         transaction.commitAllowingStateLoss();
                     }
                     break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static bridges that take the activity explicitly and add no checks, so activity must not be
     * null.
     */
    public static int getCurrentTab(HomeActivity activity) {
        return activity.currentTab;
    }

    public static void selectTabFromStatic(HomeActivity activity, int selected) {
        activity.switchTab(selected);
    }

    public static void hideTabFromStatic(HomeActivity activity, int hide) {
        activity.hideTab(hide);
    }

    /**
     * Dismisses both dialogs and clears their fields; each CommonAlertDialog is preceded by a call
     * here, so at most one tracked confirmation dialog is open.
     */
    public final void dismissDialogs() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        if (marketingDialog != null) {
            marketingDialog.dismiss();
            marketingDialog = null;
        }
    }

    /**
     * The argument named top becomes titleLayout's bottom margin; the cast needs titleLayout's
     * parent to be a RelativeLayout.
     */
    @Override
    public void setTitleBottomMargin(int top) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) homeBinding.titleLayout.getLayoutParams();
        params.bottomMargin = top;
        homeBinding.titleLayout.setLayoutParams(params);
    }

    /**
     * Chooses how to present the popup from displayType. POPUP_FULL_SCREEN hands the link, with
     * the popup id appended, to DeepLinkHelper; SNACKBAR shows the link text for 10000 ms; any
     * other value, null included, opens a MarketingAlertDialog. marketingPopupShown is set before
     * branching, even when nothing ends up displayed.
     */
    @Override
    public void showMarketingPopup(MarketingPopup marketingPopup) {
        if (marketingPopup == null)
            return;

        long popupId = marketingPopup.getId();
        String imgUrl = marketingPopup.getImageUrl();
        String headerLink = marketingPopup.getLinkUrl();
        String displayType = marketingPopup.getDisplayType();

        marketingPopupShown = true;

        if ("POPUP_FULL_SCREEN".equals(displayType)) {
            if (!TextUtils.isEmpty(headerLink)) {
                // Joins with '&', so the link must already carry a query string; for id 42 a link
                // ending in ?a=1 becomes ?a=1&marketingPopupId=42.
                Uri url = Uri.parse(headerLink + "&marketingPopupId=" + popupId);
                DeepLinkHelper.handleDeepLink(getBaseContext(), url);
            }
        } else if ("SNACKBAR".equals(displayType)) {
            if (!TextUtils.isEmpty(marketingPopup.getLinkText())) {
                CommonSnackbar.make(homeBinding.coordinatorLayout, builder -> {
                    builder.setMessage(marketingPopup.getLinkText());
                    builder.setDuration(10000);
                    if (!TextUtils.isEmpty(headerLink))
                        builder.setActionText("자세히보기");
                    // The listener is attached even without action text and opens the link only
                    // when isValidUrl accepts it.
                    builder.setActionListener(v -> {
                        if (ValidationUtils.isValidUrl(headerLink)) {
                            Uri url = Uri.parse(headerLink);
                            DeepLinkHelper.handleDeepLink(getBaseContext(), url);
                        }
                    });
                    return builder.build();
                });
            }
        } else {
            // Only one marketing dialog is open at a time; a popup arriving while one is visible
            // is dropped.
            if (marketingDialog != null && marketingDialog.isShowing())
                return;

            MarketingAlertDialog.Builder builder = MarketingAlertDialog.createBuilder(this);
            builder.setImage(imgUrl, (dialog, which) -> {
                AnalyticsTool.trackEventAll("popup_event", "tap_image");
                if (ValidationUtils.isValidUrl(headerLink)) {
                    Uri url = Uri.parse(headerLink);
                    DeepLinkHelper.handleDeepLink(getBaseContext(), url);
                }
            });
            // On close, a checked do-not-show-again box, read through MarketingAlertDialog's
            // static state, sends popupId to presenter.onNoticeSelected; the checkbox listener
            // itself only logs.
            builder.setPositiveButtonRes(R.string.close, (dialog, which) -> {
                AnalyticsTool.trackEventAll("popup_event", "tap_close");
                if (MarketingAlertDialog.isDontShowAgain())
                    presenter.onNoticeSelected(popupId);
            });
            builder.setCheckBoxTextRes(R.string.no_show_anymore, (button, isChecked) -> AnalyticsTool.trackEventAll("popup_event", "tap_neversee"));
            builder.setCancelListener(dialog -> {
            });

            marketingDialog = builder.showDialog();
        }
    }

    @Override
    public void showPermissionRequest() {
        // Refreshes the drawer menu and skips the call when no binding exists yet.
        if(homeBinding != null) {
            homeBinding.menuLayout.refresh();
        }
    }

    /**
     * Replaces any open dialog with a question whose buttons go back to the presenter: onRefresh
     * on OK, onMenuClicked on cancel.
     */
    @Override
    public void showLoginScreen() {
        dismissDialogs();
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(R.string.dialog_content_ask_to_run_destination);
        builder.setOkButton((dialog, which) -> {
            presenter.onRefresh();
        });
        builder.setCancelButton((dialog, which) -> {
            presenter.onMenuClicked();
        });
        confirmDialog = builder.show();
    }

    /**
     * Dispatches by view id. Opening the menu also calls subwayFragment.hideAll when that fragment
     * exists, and logs a tap on the current screen plus a menu page view.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_image:
                presenter.onSearchClicked();
                break;
            case R.id.layout_destination_alarm_round:
                presenter.onDestinationAlarmClicked();
                break;
            case R.id.menu:
                homeBinding.drawerLayout.openDrawer(GravityCompat.START);
                if (subwayFragment != null)
                    subwayFragment.hideAll();

                AnalyticsTool.trackEventAll(ScreenId.getScreenNameBySub(currentTab, UseCasePreference.getLastSelectedRouteTab()), "tap_menu");
                AnalyticsTool.trackPageAll("menu");
                break;
        }
    }
}
