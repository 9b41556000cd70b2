/*
 * Coordinates the home screen. It routes the launch intent, loads the profile and initial data
 * after short handler delays, and sends each model's update through onModelUpdated to the view.
 * The profile model's update triggers loadInitialData, which requests the latest notice and the
 * revised terms. The terms result either opens an info dialog with request code 1001 or requests
 * marketing popups; onActivityResult for 1001 also requests popups, so popups follow the terms
 * step either way. While the destination alarm manager is connected, onResume starts a one-second
 * loop in which refreshAlarmStatus reposts alarmRefreshTask until the summary text is empty;
 * onPause and a lost connection remove it.
 */
package com.skt.tts.mobility.ui.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.MarketingPopup;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.MobilityApplication;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmNotificationManager;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.manager.history.presenter.HistoryManager;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.AppParameterPreference;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.DeepLinkHelper;
import com.skt.tts.mobility.ui.framework.navigator.DestinationAlarmNavigator;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.home.IHomePresenter;
import com.skt.tts.mobility.ui.home.IHomeView;
import com.skt.tts.mobility.ui.home.model.AppProfileModel;
import com.skt.tts.mobility.ui.home.model.LatestNoticeModel;
import com.skt.tts.mobility.ui.home.model.MainAdvertiseModel;
import com.skt.tts.mobility.ui.home.model.MarketingModel;
import com.skt.tts.mobility.ui.home.model.RevisedTermsModel;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.search.SearchData;

import app.widget.preference.AppPreferences;

import java.util.List;

/**
 * Handles Home screen behavior for the mobility launcher.
 */
public class HomePresenter extends CommonUseCasePresenter implements IHomePresenter {

    public LocationModel locationModel;
    public MarketingModel marketingModel;
    public LatestNoticeModel latestNoticeModel;
    public RevisedTermsModel revisedTermsModel;
    /**
     * Created in the constructor together with the location, marketing and notice models;
     * revisedTermsModel alone is created later, in loadInitialData.
     */
    public AppProfileModel appProfileModel = null;
    public IHomeView homeView;
    /**
     * Bound to the thread that constructs the presenter and used for every delayed task here:
     * startup, initial data and the alarm refresh loop. stopAlarmRefresh(true) sets it to null.
     */
    public Handler handler = new Handler();
    /**
     * Created lazily by scheduleAlarmRefresh and then reused, so removeCallbacks finds the same
     * instance that was posted.
     */
    public Runnable alarmRefreshTask;
    /**
     * When true, showNextMarketingPopup still picks a popup but neither records it nor shows it.
     */
    public boolean suppressPopup = false;

    public HomePresenter(IHomeView homeView) {
        super(homeView);
        this.homeView = homeView;
        locationModel = new LocationModel(this);
        marketingModel = new MarketingModel(this);
        latestNoticeModel = new LatestNoticeModel(this);
        appProfileModel = new AppProfileModel(this);
    }

    /**
     * Returns whether the app version differs from the stored one.
     */
    public final boolean isVersionChanged() {
        String version = VersionChecker.getAppVersion(homeView.getActivity());
        String savedVersion = StatusRepository.getSavedDeviceId();

        // Either value missing yields false, so an absent stored value never counts as a change.
        if (version == null || savedVersion == null) {
            return false;
        }
        return !savedVersion.equals(version);
    }

    /**
     * Returns whether notices changed compared to our cached notice ID.
     */
    public final boolean isTermsChanged() {
        return StatusRepository.getLastUpdateTime() != AppPreferences.getLatestNoticeId();
    }

    /**
     * Checks for notices / version updates and shows or hides the update mark.
     */
    public final void checkNoticeAndVersion() {
        // Either check alone is enough to show the new-mark icon; the view shows its empty state
        // only when both report no change. Because of short-circuit evaluation, the version check
        // is skipped when the terms check is already true.
        if (isTermsChanged() || isVersionChanged()) {
            homeView.showNoticeNewIcon();
        } else {
            homeView.showEmptyState();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTool.sendAppDebug("ttsdebug", "home", "oncreate");
        AnalyticsTool.trackPageAll("home");
        // The intent is routed at once, before the delayed loading below, so tab, deep link and
        // route requests act without waiting.
        handleLaunchIntent(homeView.getActivity().getIntent());
        // If the profile is not loaded yet, fetchProfile runs instead, and loadInitialData follows
        // from onModelUpdated once appProfileModel reports. History is queried in both cases.
        handler.postDelayed(() -> {
            if (!AppProfileModel.isLoaded()) {
                appProfileModel.fetchProfile();
            } else {
                loadInitialData();
            }
            HistoryManager.getInstance().queryAllHistory(null);
        }, 30);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the home presenter ends the whole application through
        // MobilityApplication.exitApplication.
        MobilityApplication.exitApplication();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogEx.debug("HomePresenter", "onResume start");
        checkNoticeAndVersion();
        // When connected, the summary is shown now and the one-second refresh loop starts.
        // Otherwise the summary is hidden, the login screen opens only if a destination alarm
        // model is still stored, and any pending refresh is cancelled.
        if (DestinationAlarmManager.getInstance().isConnected()) {
            refreshAlarmStatus();
            scheduleAlarmRefresh();
        } else {
            homeView.showConfirmDialog(false, null, null);
            if(UseCasePreference.getDestinationAlarmModel() != null) {
                homeView.showLoginScreen();
            }
            stopAlarmRefresh(false);
        }
        LogEx.debug("HomePresenter", "onResume start");
    }

    @Override
    public void showNextMarketingPopup() {
        // Rotation rule: if the first cached popup has priority 0, it is the one shown. Otherwise
        // the popup after the one whose ID was stored last is chosen, wrapping to 0. With IDs 5,
        // 8, 9 and stored ID 8, index becomes 2 and popup 9 is chosen. With stored ID 9, index
        // becomes 3, which wraps to 0. With an unknown ID, index stays 0.
        List<MarketingPopup> popups = marketingModel.getCachedPopups();
        if (!ValidationUtils.isEmpty(popups)) {
            long showPopupIdPref = UseCasePreference.getLastShowMarketingPopupId();
            MarketingPopup marketingPopup;
            int index = 0;
            int size = popups.size();
            marketingPopup = popups.get(index);
            if (marketingPopup.getPriority() != 0) {
                for (int i = 0; i < size; i++) {
                    if (popups.get(i).getId() == showPopupIdPref) {
                        index = i + 1;
                        break;
                    }
                }
                index = (index < size) ? index : 0;
                marketingPopup = popups.get(index);
            }
            // Showing a popup raises its show count, stamps the current time, saves it through
            // MarketingModel and stores its ID, so the next call moves on to the following popup.
            if (marketingPopup != null && !suppressPopup) {
                LogEx.debug("HomePresenter", " show candidateIndex=" + index + marketingPopup.toString());
                UseCasePreference.setLastShowMarketingPopupId(marketingPopup.getId());
                marketingPopup.setShowCount(marketingPopup.getShowCount() + 1);
                marketingPopup.setShowTime(System.currentTimeMillis());
                MarketingModel.saveMarketingPopup(marketingPopup);
                homeView.showMarketingPopup(marketingPopup);
            }

        }
    }

    @Override
    public void onNoticeSelected(long timeStamp) {
        // Only records the timestamp through MarketingModel; the view is not touched here.
        MarketingModel.saveShowTime(timeStamp);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Passing false keeps both the task and the handler, so the next onResume can restart the
        // loop.
        stopAlarmRefresh(false);
    }

    @Override
    public void onDestinationAlarmClicked() {
        DestinationAlarmNavigator.getInstance().moveToDestinationAlarm();
    }

    @Override
    public void onModelUpdated(IModel model) {
        // The profile and terms models are matched by identity; the other three are matched by
        // type, so any instance of those classes that reports to this presenter is handled.
        if (model == appProfileModel) {
            loadInitialData();
        } else if (model == revisedTermsModel) {
            if (!TextUtils.isEmpty(revisedTermsModel.getRevisedTermsUrl())) {
                // Request code 1001 returns through onActivityResult, which then requests
                // marketing popups.
                Navigator.getNavigator().showInfoDialog("", revisedTermsModel.getRevisedTermsUrl(), "", 1001);
            } else {
                marketingModel.requestPopups(homeView.getActivity(), this);
            }
        } else if (model instanceof MainAdvertiseModel) {
            AppParameterPreference.setTaxiLinkUrl(((MainAdvertiseModel) model).getLinkUrl());
        } else if (model instanceof MarketingModel) {
            homeView.refreshHome();
        } else if (model instanceof LatestNoticeModel) {
            // When the latest notice arrives, the new-mark icon is recomputed and the view is
            // asked to show the permission request.
            checkNoticeAndVersion();
            homeView.showPermissionRequest();
        }
    }

    @Override
    public void onRefresh() {
        /**
         * Checks for location settings and navigates to the alarm screen if satisfied.
         */
        locationModel.checkLocationSettings(homeView.getActivity(), (satisfied, exception) -> {
            if (satisfied) {
                DestinationAlarmNavigator.getInstance().moveToDestinationAlarm();
            } else {
                // When the settings check fails, its exception is handed to the resolver together
                // with request code 9007.
                locationModel.resolveLocationSettings(homeView.getActivity(), 9007, exception);
            }
        });
    }

    /**
     * Handles launch intents (tab selection, deep links, route guide requests, search).
     */
    public final void handleLaunchIntent(Intent intent) {
        // An intent without extras is ignored entirely, including its FINISH_APP flag.
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        // The tab selection does not stop the checks below. The later cases are exclusive, and the
        // first one that matches returns.
        int tabId = intent.getIntExtra("tab_value", -1);
        if (tabId != -1) {
            homeView.showTabSelected(tabId);
        }

        // Check for URI deep link
        Uri uri = intent.getParcelableExtra("key_deep_link_URI");
        if (null != uri) {
            DeepLinkHelper.handleDeepLink(homeView.getActivity(), uri);
            return;
        }
        // Check for route guide request
        RouteGuideRequest routeGuideForm = intent.getParcelableExtra("key_deep_link_FORM");
        if (null != routeGuideForm) {
            Navigator.getNavigator().showRouteProgress(routeGuideForm);
            return;
        }
        // The defaults -1 and 0 mean the extra is absent. Both values must be positive to open the
        // detail: station 42 with type 1 opens it, while station 42 with type 0 falls through.
        final long stationId = intent.getLongExtra("extra_key_current_station_id", -1); // station id
        final int searchType = intent.getIntExtra("extra_key_search_type", 0); // search type
        if (stationId > 0 && searchType > 0) {
            homeView.showNoticeDetail(stationId, searchType);
            return;
        }

        // Show search result
        if (searchType > 0) {
            final SearchData searchItem = intent.getParcelableExtra("extra_key_search_item"); // search item
            if (searchItem != null) {
                homeView.showTabSelected(0);
                // After tab 0 is selected, the result waits one second and is dropped if the
                // active activity is then not a HomeActivity.
                new Handler().postDelayed(() -> {
                    if (((MobilityApplication) BaseApplication.getInstance()).getActiveActivity() instanceof HomeActivity) {
                        homeView.showSearchResult(searchItem, searchType);
                    }
                }, 1000);
                return;
            }
        }

        // Reached only when none of the deep link, route, detail or search cases returned.
        if (intent.getBooleanExtra("FINISH_APP", false)) {
            homeView.close();
        }
    }

    @Override
    public void onMenuClicked() {
        DestinationAlarmManager.getInstance().stopAlarmService(getActivity().getApplicationContext());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents go through the same routing as the launch intent in onCreate.
        handleLaunchIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the code given to the revised-terms dialog in onModelUpdated; code 0 carries a
        // search result back.
        switch (requestCode) {
            case 1001:
                marketingModel.requestPopups(homeView.getActivity(), this);
                break;

            case 0:
                // Unlike the launch path, a result is shown only if the station ID, the search
                // type and the search item are all present and the numbers are positive.
                if (resultCode == Activity.RESULT_OK) {
                    final long stationId = data.getLongExtra("extra_key_current_station_id", -1); // station id
                    final int searchType = data.getIntExtra("extra_key_search_type", 0); // search type
                    final SearchData searchItem = data.getParcelableExtra("extra_key_search_item"); // search item

                    if (stationId > 0 && searchType > 0 && searchItem != null) {
                        homeView.showSearchResult(searchItem, searchType);
                    }
                }
                break;
        }
    }

    @Override
    public void onSearchClicked() {

    }

    /**
     * Starts / refreshes alarm countdown summary on Home.
     */
    public final void refreshAlarmStatus() {
        // Each call reposts alarmRefreshTask one second later while a non-empty summary exists,
        // which is what keeps the loop running. An empty summary or a lost connection hides the
        // summary and cancels the loop.
        if (DestinationAlarmManager.getInstance().isConnected()) {
            String message = DestinationAlarmNotificationManager.getInstance(getActivity()).getSummaryText();
            if (!TextUtils.isEmpty(message)) {
                homeView.showConfirmDialog(true, message, "");
                // The handler is null after stopAlarmRefresh(true), and in that case the repost is
                // skipped.
                if (null != handler) {
                    handler.postDelayed(alarmRefreshTask, 1000);
                }
                return;
            }
        }
        homeView.showConfirmDialog(false, null, null);
        stopAlarmRefresh(false);
    }

    /**
     * Loads notices and favorites on Home (deferred during launch).
     */
    public final void loadInitialData() {
        // Favorites are synced right away; the notice and terms requests wait 100 ms on the
        // handler.
        FavoriteManager.getInstance().syncFavorites();
        // A new RevisedTermsModel is created on each call, so onModelUpdated matches only the
        // latest instance. Until this runs, revisedTermsModel is null.
        handler.postDelayed(() -> {
            latestNoticeModel.requestLatestNotice(homeView.getActivity());
            revisedTermsModel = new RevisedTermsModel(this);
            revisedTermsModel.requestRevisedTerms();
        }, 100);
    }

    /**
     * Starts periodic refresh for alarm countdown.
     */
    public final void scheduleAlarmRefresh() {
        // removeCallbacks before posting leaves at most one pending run, so calling this twice
        // does not double the loop.
        if (alarmRefreshTask == null) {
            alarmRefreshTask = () -> refreshAlarmStatus();
        }
        handler.removeCallbacks(alarmRefreshTask);
        handler.postDelayed(alarmRefreshTask, 1000);
    }

    /**
     * Stops alarm countdown refresh; optionally releases resources.
     */
    public final void stopAlarmRefresh(boolean isLast) {
        // With true, the task and the handler are also set to null; refreshAlarmStatus checks the
        // handler for null before reposting.
        handler.removeCallbacks(alarmRefreshTask);
        if (isLast) {
            alarmRefreshTask = null;
            handler = null;
        }
    }
}
