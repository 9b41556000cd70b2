/*
 * A screen presenter that runs a drop-off alarm for a route the user is riding. onStart and
 * onNewIntent call initAlarm, which takes the alarm model kept by DestinationAlarmManager or
 * builds one from the saved route guide and the intent's request, then binds it to the view. Next
 * it checks Wi-Fi and starts the service, which begins a one-second ticker, a 60-second refresh
 * loop and the subway AP and arrival requests. Network replies come back through onModelUpdated,
 * which picks the branch by the model instance passed in. serviceState records how far startup has
 * got, and actionPending stops a second navigation until the next onResume.
 */
package com.skt.tts.mobility.ui.alarm.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.request.route.ArrivalRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchSubwayAPRequest;
import com.skt.tts.bigmac.transport.dto.response.route.ArrivalResult;
import com.skt.tts.bigmac.transport.dto.response.route.RouteGuideResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchSubwayAPResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.DateTimeUtils;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.alarm.IDestinationAlarmPresenter;
import com.skt.tts.mobility.ui.alarm.IDestinationAlarmView;
import com.skt.tts.mobility.ui.alarm.model.DestinationAlarmModel;
import com.skt.tts.mobility.ui.alarm.model.SubwayWifiApModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.DestinationAlarmNavigator;
import com.skt.tts.mobility.ui.framework.navigator.ExternalNavigator;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel.MobilityViewModel;

import app.solvatec.api.ApiClient;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;

/**
 * Holds every running piece of the alarm screen in public fields: the model, the Call objects that
 * are in flight, the Handler timers and the mobility lists taken from the route guide.
 */
public class DestinationAlarmPresenter extends CommonUseCasePresenter implements IDestinationAlarmPresenter {

    /**
     * Delay between automatic arrival refreshes, converted to milliseconds wherever a post is
     * scheduled: 60 * 1000L = 60000 ms.
     */
    private static final int REFRESH_INTERVAL_SEC = 60;

    /**
     * Startup progress: SERVICE_CREATE until the Wi-Fi check begins, SERVICE_INIT while it waits
     * for the user, and SERVICE_RUNNING once startAlarmService has run.
     */
    public enum DestinationAlarmState {
        SERVICE_CREATE,
        SERVICE_INIT,
        SERVICE_RUNNING,
    }

    public IDestinationAlarmView view;
    public DestinationAlarmModel alarmModel;
    public RouteGuideModel routeGuideModel;
    public RouteGuideRealTimeModel realTimeModel;
    public LocationModel locationModel;
    public SubwayWifiApModel subwayWifiApModel;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the presenter; releaseTimers(true) sets it to null, and after that no timer can be posted
     * again.
     */
    public Handler handler = new Handler();
    /**
     * Each Call is kept so the next request of the same kind can cancel it before it replaces it.
     */
    public Call<RouteGuideResult> routeGuideCall;
    public Call<ArrivalResult> arrivalCall;
    public Call<SearchSubwayAPResult> subwayApCall;
    /**
     * Set by each navigation action before it opens another screen, and cleared in onResume, so a
     * second tap made before the user returns is ignored.
     */
    public boolean actionPending = false;
    /**
     * Chooses what the title shows: the route guide's own title text when true, the computed
     * arrival clock when false; onSearchClicked switches it.
     */
    public boolean showRemainingTime = true;

    /**
     * Live arrival entries from the last real-time reply; the second ticker counts their remaining
     * times down between refreshes.
     */
    public ArrayList<RouteGuideRealTimeViewModel> realTimeViewModels;
    /**
     * Both lists are filled by bindAlarmData from the route guide's filters; onItemChecked maps a
     * position in the full list to a page in the pager list.
     */
    public ArrayList<MobilityViewModel> allMobilityModels;
    public ArrayList<MobilityViewModel> pagerMobilityModels;

    /**
     * Taken from the "fromType" intent extra, -1 if absent; getScreenName and view.showCount
     * depend on it.
     */
    public int entryType = -1;
    /**
     * Starts at SERVICE_CREATE, so only the first checkWifiAndStart call runs the Wi-Fi check.
     */
    public DestinationAlarmState serviceState = DestinationAlarmState.SERVICE_CREATE;

    /**
     * Creates the four models with this presenter as their listener, so their results come back
     * through onModelUpdated.
     */
    public DestinationAlarmPresenter(IDestinationAlarmView view) {
        super(view);
        this.view = view;
        this.routeGuideModel = new RouteGuideModel(view.getActivity(), this);
        this.realTimeModel = new RouteGuideRealTimeModel(this);
        this.subwayWifiApModel = new SubwayWifiApModel(this);
        this.locationModel = new LocationModel(this);

        this.entryType = view.getActivity().getIntent().getIntExtra("fromType", -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * A new intent reruns initAlarm, which keeps an alarm model that already exists rather than
     * building one from the new extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initAlarm(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // onDestroy releases the timers for good: the Handler and both runnables are set to null.
        hideProgressIfActive();
        releaseTimers(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        AnalyticsTool.trackPageAll(getScreenName());

        // The location check runs before the alarm starts; if resolution is needed, its answer
        // comes back in onActivityResult under request code 1001.
        requestLocationSettings();
        initAlarm(view.getActivity().getIntent());
    }

    @Override
    public void onStop() {
        super.onStop();

        hideProgressIfActive();
        // Stopping only removes the pending posts, so a later onStart can post the same runnables
        // again through startAlarmService.
        releaseTimers(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Lets the next navigation tap through after the user returns from a screen opened by an
        // earlier tap.
        actionPending = false;
    }

    /**
     * Stops the alarm service and its manager hold, then leaves the screen through the shared
     * navigator rather than closing the view.
     */
    @Override
    public void stopAlarm() {

        stopAlarmService();

        Navigator.getNavigator().goBack();
    }

    /**
     * The route ran far past its expected time: the alarm ends as stopAlarm ends it.
     */
    @Override
    public void stopAlarmByTimeout() {
        stopAlarm();
    }

    /**
     * The back key ends the alarm too: the service stops before the view closes, so no alarm keeps
     * running once the screen is gone.
     */
    @Override
    public void onBackPressed() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_finishbtn");

        stopAlarmService();

        view.close();
    }

    // Screen name for analytics, chosen by the screen the alarm was started from
    public final String getScreenName() {
        if (entryType == 1) {
            return "bus_route_getoffalarm";
        }
        if (entryType == 2) {
            return "subway_route_getoffalarm";
        }
        return "route_transit_getoffalarm";
    }

    /**
     * Always removes the pending ticker and refresh posts; with forceStop it also drops the
     * runnables and the Handler. After that, startRefreshTimer and startSecondTicker still create
     * runnables, but they have nothing to post them on.
     */
    public final void releaseTimers(boolean forceStop) {
        if (this.handler != null) {
            if (this.secondTicker != null) {
                this.handler.removeCallbacks(this.secondTicker);
            }
            if (this.refreshRunnable != null) {
                this.handler.removeCallbacks(this.refreshRunnable);
            }
        }
        if (forceStop) {
            this.secondTicker = null;
            this.refreshRunnable = null;
            this.handler = null;
        }
    }

    /**
     * Opens the timetable web page. The URL is the map server base, then a path from resources,
     * then the start station id of the chosen mobility.
     */
    @Override
    public void selectMobility(MobilityViewModel model) {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_timetable");

        // The event is tracked before the actionPending check, so a tap that is ignored is still
        // counted.
        if (actionPending) return;

        actionPending = true;

        String title = this.view.getActivity().getString(R.string.time_schedule_for_subway);
        String url = ReleaseManager.getMapServerBaseUrl();

        url += this.view.getActivity().getString(R.string.time_schedule_url);
        url += model.getStartStationId();

        Navigator.getNavigator().openWebView(title, url);
    }

    @Override
    public void addMobility(MobilityViewModel model) {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_alterbus");

        if (actionPending) return;

        actionPending = true;

        if (model != null) {
            Navigator.getNavigator().openAlternativeBus(model.getStartStationId(), model);
        }
    }

    /**
     * When the station type is 8, the end station is shown; for any other type the start station
     * is shown. A null model still sets actionPending.
     */
    @Override
    public void removeMobility(MobilityViewModel model) {
        if (actionPending) return;

        actionPending = true;

        if (model != null) {
            if (model.getStationType() == 8) {
                Navigator.getNavigator().showStationInfo(model.getEndStationId(), 8, 0);
            } else {
                Navigator.getNavigator().showStationInfo(model.getStartStationId(), 8, 0);
            }
        }
    }

    /**
     * Uses the same end-or-start station choice as removeMobility, but opens the station detail
     * screen with the id passed as a string.
     */
    @Override
    public void setMobility(MobilityViewModel model) {

        if (actionPending) return;
        actionPending = true;

        if (model != null) {
            if (model.getStationType() == 8) {
                Navigator.getNavigator().showStationDetail(Long.toString(model.getEndStationId()), 9207);
            } else {
                Navigator.getNavigator().showStationDetail(Long.toString(model.getStartStationId()), 9207);
            }
        }
    }

    /**
     * Toggles between the title text and the arrival clock, then redraws the title straight away.
     */
    @Override
    public void onSearchClicked() {
        showRemainingTime = !showRemainingTime;

        updateTimeText();
    }

    /**
     * The long value is handed on as a station id to the station info screen, in the same way
     * removeMobility hands on a station id.
     */
    @Override
    public void onTimeChanged(long newDateTime) {
        if (actionPending) return;

        actionPending = true;

        Navigator.getNavigator().showStationInfo(newDateTime, 8, 0);
    }

    @Override
    public void onTimeSelected(long newDateTime) {
        if (actionPending) return;

        actionPending = true;

        Navigator.getNavigator().showStationDetail(Long.toString(newDateTime), 9207);
    }

    /**
     * Turns a row position in the full mobility list into a page index of the map pager; the two
     * lists differ in length, so the index cannot be used as is.
     */
    @Override
    public void onItemChecked(int position, boolean isChecked) {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_nodemap");

        if (actionPending) return;

        actionPending = true;

        int target = position;

        // Middle rows look for the pager entry with the same start station id and use its index,
        // plus one when checked. A match at pager index 1 gives 2 when checked and 1 when not;
        // with no match, target stays equal to position.
        if (position > 0) {
            if (position != allMobilityModels.size() - 1) {
                MobilityViewModel currentSelect = allMobilityModels.get(position);
                for (int count = 0; count < this.pagerMobilityModels.size(); count++) {
                    MobilityViewModel compareModel = this.pagerMobilityModels.get(count);
                    if (compareModel.getStartStationId() == currentSelect.getStartStationId()) {
                        target = isChecked ? count + 1 : count;
                        break;
                    }
                }
            } else {
                MobilityViewModel currentSelect = allMobilityModels.get(position);
                // The last row, with pager size 5: a walking leg maps to 4, another mode maps to 3
                // when checked and 2 when not.
                if (currentSelect.getTransportMode().equalsIgnoreCase("WALKING")) {
                    target = this.pagerMobilityModels.size() - 1;
                } else {
                    target = isChecked ? this.pagerMobilityModels.size() - 2 : this.pagerMobilityModels.size() - 3;
                }
            }
        } else if (isChecked) {
            // Row 0: checked maps to page 2, unchecked maps to page 1 unless the first leg is
            // walking, in which case it stays 0.
            target = 2;
        } else if (!allMobilityModels.get(position).getTransportMode().equalsIgnoreCase("WALKING")) {
            target++;
        }

        // Unlike the other taps, this one does not go through the shared Navigator; the alarm
        // navigator opens the map page directly.
        DestinationAlarmNavigator.getInstance().showMapPage(target, false);
    }

    /**
     * Not gated by actionPending, so repeated station taps each open a map view; a null model is
     * only tracked.
     */
    @Override
    public void onStationSelected(RouteGuideViewModel.MobilityStation model) {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_eachmap");

        if (model != null) {
            DestinationAlarmNavigator.getInstance().showStation(model);
        }
    }

    /**
     * Turns sound on through the navigator; startAlarmService also calls this when the intent asks
     * to show the volume screen.
     */
    @Override
    public void openVolumeSetting() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_volumesetting");
        Navigator.getNavigator().setSoundEnabled(true);
    }

    @Override
    public void onBackButtonClicked() {
        if (getActiveActivity() != null) {
            getActiveActivity().onBackPressed();
        }
    }

    /**
     * Shows a confirm dialog for ending the alarm. Cancel only logs events and sets the tracked
     * page back, while OK shows a toast and then ends the alarm by way of onBackPressed.
     */
    @Override
    public void showFinishAlarmDialog() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_finishbtn");
        AnalyticsTool.trackPageAll("popup_finishalarm");

        CommonAlertDialog.Builder dialog = CommonAlertDialog.newBuilder(this.view.getActivity());
        dialog.setTitle(this.view.getActivity().getResources().getString(R.string.dialog_content_routeexit_title));
        dialog.setMessage(this.view.getActivity().getResources().getString(R.string.dialog_content_routeexit_detail));
        dialog.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTool.trackEventAll("popup_finishalarm", "tap_cancel");
                AnalyticsTool.trackPageAll(getScreenName());
            }
        });
        dialog.setOkButton( new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonToast.showShort(DestinationAlarmPresenter.this.view.getActivity(), DestinationAlarmPresenter.this.view.getActivity().getResources().getString(R.string.toast_content_routeexit));
                AnalyticsTool.trackEventAll("popup_finishalarm", "tap_confirm");
                AnalyticsTool.trackPageAll(getScreenName());
                // onBackPressed is posted to the main looper, so it runs after the dialog's click
                // callback returns rather than inside it.
                new Handler(Looper.getMainLooper()).post( new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Runs from both onStart and onNewIntent. An alarm model already held by the manager is
     * reused, so the alarm survives the screen being recreated. Otherwise a new model is built
     * from the saved route guide and the intent's route request.
     */
    public final void initAlarm(Intent intent) {
        // Without a view there is no activity, intent or dialogs, so nothing can be started.
        if (this.view == null) return;

        // The key saved with the manager is the current screen name, so it depends on entryType.
        DestinationAlarmManager.getInstance().saveAlarmKey(getScreenName());

        this.alarmModel = DestinationAlarmManager.getInstance().getAlarmModel();
        // A null manager model means no alarm is running yet; an alarm with neither a route
        // request nor a route guide has nothing to track, so the screen closes.
        if (this.alarmModel == null) {
            this.alarmModel = new DestinationAlarmModel();

            if (intent != null) {
                alarmModel.setRouteGuide(UseCasePreference.getRouteGuideViewModel());

                RouteGuideRequest loadRouteRequest = intent.getParcelableExtra("extra_key_route_detail_find_request");
                alarmModel.setRouteRequest(loadRouteRequest);
            }

            if (alarmModel.getRouteRequest() == null && alarmModel.getRouteGuide() == null) {
                view.close();
                return;
            }

            DestinationAlarmManager.getInstance().setAlarmModel(alarmModel);
        } else {
            // A model that is being reused already has live times, so the list is redrawn right
            // away.
            updateListView();
        }

        // Runs on both paths, so a reused model from an earlier screen reports to this presenter
        // from now on.
        this.alarmModel.setPresenter(this);

        // A model with only a route request is stored with the manager, but nothing is bound or
        // started until a route guide is present.
        if (alarmModel.getRouteGuide() == null) {
            return;
        }

        bindAlarmData();

        // Reached on each onStart and new intent; whether the alarm starts, restarts or waits
        // depends on serviceState in checkWifiAndStart.
        checkWifiAndStart(this.view.getActivity(), intent);
    }

    /**
     * Pushes route guide, origin, destination, entry count and title to the view, then builds the
     * two mobility lists used by onItemChecked and updateTimeText. Requires alarmModel and its
     * route guide to be non-null.
     */
    public final void bindAlarmData() {

        view.showRouteGuide(alarmModel.getRouteGuide());
        view.showAlert(alarmModel.getOriginName(), alarmModel.getDestinationName());
        view.showCount(this.entryType);

        view.showTitle(alarmModel.getRouteGuide().getTitleText());

        this.allMobilityModels = this.alarmModel.getRouteGuide().getFilteredMobilityModels("ALL_MOBILITY_MODEL");
        this.pagerMobilityModels = this.alarmModel.getRouteGuide().getFilteredMobilityModels("MOBILITY_PAGER_MODEL");
    }

    /**
     * Writes the title in one of two modes. In clock mode the arrival clock of the last mobility
     * leg is parsed as HH:mm; if parsing gives null, the title stays as it is.
     */
    public final void updateTimeText() {

        if (this.showRemainingTime) {
            view.showTitle(alarmModel.getRouteGuide().getTitleText());
        } else {
            if (allMobilityModels != null) {
                Date scheduledDate = DateTimeUtils.parseDate("HH:mm", allMobilityModels.get(allMobilityModels.size() - 1).getArrivalClock());
                if (scheduledDate != null) {
                    DateFormat formatter = new SimpleDateFormat("h시 mm분");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(scheduledDate);
                    // A prefix is chosen by whether the 24-hour value is below 12. For "14:05",
                    // hour 14 picks the second prefix, and the h pattern prints 2 with minutes 05.
                    String amPm = calendar.get(Calendar.HOUR_OF_DAY) < 12 ? "오전 " : "오후 ";
                    String formattedTime = amPm + formatter.format(calendar.getTime()) + " 도착";

                    view.showTitle(formattedTime);
                }
            }
        }
    }

    /**
     * Reads the hour, minute and remaining time from the alarm model and sends them to the view on
     * the UI thread, since this can be called from outside the main thread.
     */
    public final void updateListView() {
        final int hour = this.alarmModel.getHour();
        final int minute = this.alarmModel.getMinute();
        final int remainingTime = this.alarmModel.getRemainingTime();

        // When the remaining time reaches exactly 1, a fresh route request is made, without the
        // retry step.
        if (remainingTime == 1) {
            requestRoute(false);
        }

        String log = "updateListView step:" + hour + " / stop:" + minute + " / alarm:" + remainingTime;
        this.view.getActivity().runOnUiThread(() -> {
            this.view.showTime(remainingTime, hour, minute);
        });
    }

    /**
     * Sends each reply to its branch by comparing the model instance to the presenter's own
     * models; a null model only redraws the list.
     */
    @Override
    public void onModelUpdated(IModel model) {
        super.onModelUpdated(model);

        hideProgressIfActive();

        if (model == null) {
            updateListView();
        } else if (this.routeGuideModel == model) {
            // Only the first route of a route guide reply is applied. The title is refreshed, and
            // an arrival request follows, so a route refresh always leads into a real-time
            // refresh.
            RouteGuideViewModel viewModel = this.routeGuideModel.getRouteAt(0);

            if (viewModel != null) {
                alarmModel.getRouteGuide().applyArrivalTimes(viewModel);
            }

            updateTimeText();

            requestArrival();
        } else if (this.realTimeModel == model) {
            // Real-time arrivals are saved on the model and applied to the guide; the refresh loop
            // is then restarted, so its 60 seconds count from this reply.
            realTimeViewModels = this.realTimeModel.getViewModels();

            if (realTimeViewModels != null) {
                alarmModel.setRealTimeRoutes(realTimeViewModels);
                alarmModel.getRouteGuide().applyRealTimeInfo(realTimeViewModels);
            }

            startRefreshTimer();
        } else if (this.subwayWifiApModel == model) {
            if (alarmModel != null) {
                if (alarmModel.getRouteGuide() != null) {
                    // Subway AP results are applied only when both the alarm model and its guide
                    // exist, since this reply can arrive after the model changes.
                    alarmModel.getRouteGuide().applySubwayApData(subwayWifiApModel.getSearchResult());
                }
            }
        }
    }

    /**
     * Refreshes the route only when the refresh request holds at least one route modal. With a
     * request that has an empty modal list, it falls back to an arrival request; with no refresh
     * request, nothing happens.
     */
    public final void requestRoute(boolean retry) {
        // A previous route call that has been executed is cancelled before it is replaced, so only
        // the newest reply is expected.
        if (this.routeGuideCall != null) {
            if (this.routeGuideCall.isExecuted()) {
                routeGuideCall.cancel();
            }
        }

        if (alarmModel.getRefreshRequest() != null) {
            if (alarmModel.getRefreshRequest().getGuide() != null && alarmModel.getRefreshRequest().getGuide().getRouteModal() != null && alarmModel.getRefreshRequest().getGuide().getRouteModal().size() != 0) {
                if (retry) retry();
                this.routeGuideCall = ApiClient.createFavoriteApi().refreshRouteLocation(alarmModel.getRefreshRequest());
                Transaction.createWithListener(routeGuideCall, this.routeGuideModel, this);
            } else {
                requestArrival();
            }
        }
    }

    /**
     * Asks for subway Wi-Fi AP data only when the request from the alarm model has at least one
     * id; the reply goes to subwayWifiApModel.
     */
    public final void requestSubwayWifiAp() {
        if (this.subwayApCall != null) {
            if (this.subwayApCall.isExecuted()) {
                subwayApCall.cancel();
            }
        }

        if (this.alarmModel != null) {
            SearchSubwayAPRequest subwayWifiApRequest = this.alarmModel.getSubwayApRequest();
            if (subwayWifiApRequest != null) {
                if (subwayWifiApRequest.getId() != null && subwayWifiApRequest.getId().size() > 0) {
                    this.subwayApCall = ApiClient.createSearchApi().searchSubwayAp(subwayWifiApRequest);
                    startTransaction(this.subwayApCall, this.subwayWifiApModel, this);
                }
            }
        }
    }

    /**
     * Builds the arrival request from the current route guide. A null request skips the call, and
     * the reply reaches the realTimeModel branch of onModelUpdated.
     */
    public final void requestArrival() {
        if (this.arrivalCall != null) {
            if (this.arrivalCall.isExecuted()) {
                arrivalCall.cancel();
            }
        }

        if (this.alarmModel != null) {
            ArrivalRequest routeRequest = alarmModel.getRouteGuide().createArrivalRequest();
            if (routeRequest != null) {
                this.arrivalCall = ApiClient.createFavoriteApi().getArrival(routeRequest);
                Transaction.createWithListener(arrivalCall, this.realTimeModel, this);
            }
        }
    }

    @Override
    public void onTransactionError(Call call, Throwable t, String message) {
        // JSON mapping errors are ignored; all other errors get the default handling
        if (!(t instanceof JsonMappingException)) {
            super.onTransactionError(call, t, message);
        }
    }

    /**
     * A manual refresh: the route is requested with retry, loading is dismissed, and a pending
     * refresh is pushed back a full 60 seconds.
     */
    @Override
    public void setAlarmEnabled(boolean refreshAccepted) {
        AnalyticsTool.trackEventAll(getScreenName(), refreshAccepted ? "tap_refresh_auto" : "tap_refresh");

        requestRoute(true);
        view.dismissLoading();
        if (this.handler != null) {
            if (this.refreshRunnable != null) {
                this.handler.removeCallbacks(refreshRunnable);
                this.handler.postDelayed(refreshRunnable, REFRESH_INTERVAL_SEC * 1000L);
            }
        }
    }

    public Runnable refreshRunnable;
    public Runnable secondTicker;
    /**
     * Creates the refresh runnable once. Each run checks location settings, refreshes arrivals and
     * schedules the next run; any pending post is removed first, so the next run happens 60
     * seconds from now.
     */
    public final void startRefreshTimer() {
        if (refreshRunnable == null) {
            refreshRunnable = () -> {
                requestLocationSettings();
                refreshNow();
                if (handler != null) {
                    handler.postDelayed(refreshRunnable, REFRESH_INTERVAL_SEC * 1000L);
                }
            };
        }
        if (this.handler != null) {
            if (this.refreshRunnable != null) {
                this.handler.removeCallbacks(refreshRunnable);
                this.handler.postDelayed(refreshRunnable, REFRESH_INTERVAL_SEC * 1000L);
            }
        }
    }

    /**
     * Creates the one-second ticker once. Each tick counts down every real-time entry, hides the
     * keyboard and posts itself again for as long as the Handler exists.
     */
    public final void startSecondTicker() {
        if (this.secondTicker == null) {
            this.secondTicker = () -> {
                if (realTimeViewModels != null && realTimeViewModels.size() > 0) {
                    for (RouteGuideRealTimeViewModel item : realTimeViewModels) {
                        item.decrementRemainTimes();
                    }
                }
                this.view.hideKeyboard();
                if (handler != null) {
                    handler.postDelayed(secondTicker, 1000L);
                }
            };
        }
        // Removing before posting keeps a single pending tick when startAlarmService runs again
        // after onStart.
        if (this.handler != null) {
            this.handler.removeCallbacks(secondTicker);
            this.handler.postDelayed(secondTicker, 1000L);
        }
    }

    /**
     * Called from the refresh runnable: it asks for fresh arrivals, dismisses loading and
     * reschedules the refresh 60 seconds out.
     */
    public final void refreshNow() {
        requestArrival();

        view.dismissLoading();

        AnalyticsTool.trackEventAll(getScreenName(), "tap_refresh_auto");

        if (this.handler != null) {
            if (this.refreshRunnable != null) {
                this.handler.removeCallbacks(refreshRunnable);
                this.handler.postDelayed(refreshRunnable, REFRESH_INTERVAL_SEC * 1000L);
            }
        }
    }

    /**
     * The service is started, and a toast shown, only when the manager is not already connected;
     * release is called on the manager in both cases.
     */
    public final void startAlarmManager() {
        if(!DestinationAlarmManager.getInstance().isConnected()){
            DestinationAlarmManager.getInstance().startAlarmService(BaseApplication.getInstance().getApplicationContext());

            CommonToast.showShort(this.view.getActivity(), this.view.getActivity().getResources().getString(R.string.navi_start_destination_alarm));
        }

        DestinationAlarmManager.getInstance().release();
    }

    /**
     * If the location settings check fails, the returned exception is used for resolution with
     * request code 1001, which onActivityResult handles.
     */
    public final void requestLocationSettings() {
        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean locationSettingsSucceded, ResolvableApiException e) {
                if (!locationSettingsSucceded) {
                    locationModel.resolveLocationSettings(view.getActivity(), 1001, e);
                }
            }
        });
    }

    /**
     * The Wi-Fi manager comes from the application context; with no intent, the start is skipped.
     */
    public final void checkWifiAndStart(Activity activity, Intent intent) {
        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (activity == null || intent == null || wifi == null) return;

        // A running state or a connected manager restarts timers and requests straight away. From
        // CREATE, the state moves to INIT before any dialog appears; while in INIT, later calls do
        // nothing until the user answers.
        if (serviceState == DestinationAlarmState.SERVICE_RUNNING || DestinationAlarmManager.getInstance().isConnected()) {
            startAlarmService(intent);
        } else if (serviceState == DestinationAlarmState.SERVICE_CREATE) {
            serviceState = DestinationAlarmState.SERVICE_INIT;
            // Below API 21 the check is whether Wi-Fi is enabled; from 21 up it is whether
            // scanning is always available.
            if (Build.VERSION.SDK_INT < 21) {
                checkWifiEnabled(activity, intent, wifi);
            } else {
                checkWifiScanAvailable(activity, intent, wifi);
            }
        }
    }

    /**
     * Marks the service running, then starts the ticker, the refresh loop, the AP and arrival
     * requests and the manager service. The volume screen opens when the intent extra asks for it.
     */
    public final void startAlarmService(Intent intent) {
        serviceState = DestinationAlarmState.SERVICE_RUNNING;

        startSecondTicker();
        startRefreshTimer();
        requestSubwayWifiAp();
        requestArrival();
        startAlarmManager();

        if (intent != null) {
            if (intent.getBooleanExtra("extra_key_show_volume_activity", false) == true) {
                openVolumeSetting();
            }
        }
    }

    /**
     * Stops the service through the application context and releases the manager; the alarm model
     * held by the manager is not cleared here.
     */
    public final void stopAlarmService() {

        DestinationAlarmManager.getInstance().stopAlarmService(BaseApplication.getInstance().getApplicationContext());
        DestinationAlarmManager.getInstance().release();
    }

    /**
     * If Wi-Fi is off, a dialog appears. Allow turns Wi-Fi on and starts; cancel shows a second
     * notice whose OK also starts, so each choice in the dialogs ends in startAlarmService.
     */
    public final void checkWifiEnabled(Activity activity, Intent intent, WifiManager wifi) {
        if (wifi.isWifiEnabled()) {
            startAlarmService(intent);
        } else {
            CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(activity);
            builder.setMessage("정확한 하차알림을 위해\nWi-fi 사용을 허용해 주세요.");
            builder.setCancelButton((d, w) -> {
                CommonAlertDialog.Builder builder2 = CommonAlertDialog.newBuilder(activity);
                builder2.setMessage("Wi-fi 사용을 허용하지 않는 경우\n정상적인 하차알림 이용이 어려울 수 있습니다.");
                builder2.setOkButton((d2, w2) -> {
                    startAlarmService(intent);
                });
                builder2.show();
            });
            builder.setPositiveRes(R.string.allow, (d, w) -> {
                wifi.setWifiEnabled(true);
                startAlarmService(intent);
            });
            builder.show();
        }
    }

    /**
     * If background scanning is off, OK opens the system scan settings with request code 1002; the
     * alarm starts later, from onActivityResult.
     */
    public final void checkWifiScanAvailable(Activity activity, Intent intent, WifiManager wifi) {
        if (wifi.isScanAlwaysAvailable()) {
            startAlarmService(intent);
        } else {
            CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(activity);
            builder.setMessage("다음 Wi-Fi 네트워크 검색 설정을\n'허용'해 주셔야\n정상적인 하차알림 이용이 가능합니다.");
            builder.setOkButton((d, w) -> {
                ExternalNavigator.getInstance().openWifiScanSettings(1002);
            });
            builder.show();
        }
    }

    /**
     * Handles the results of the settings screens this presenter opened: 1001 for location, 1002
     * for the Wi-Fi scan settings.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                view.getActivity();
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                break;
            // A cancelled location fix asks again; an accepted one reruns initAlarm with the
            // activity's current intent.
            case 1001:
                if (resultCode == Activity.RESULT_CANCELED) {
                    requestLocationSettings();
                } else if (resultCode == Activity.RESULT_OK) {
                    this.initAlarm(this.view.getActivity().getIntent());
                }
                break;
            // When scanning is still not allowed, a notice is shown and its button starts the
            // alarm anyway; a RESULT_OK starts it directly.
            case 1002:
                if (resultCode != Activity.RESULT_OK) {
                    CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this.view.getActivity());
                    builder.setMessage("Wi-Fi 네트워크 검색 설정을\n허용하지 않는 경우\n정상적인 하차알림 이용이\n어려울 수 있습니다.");
                    builder.setPositiveButton("확인", (d, w) -> {
                        startAlarmService(this.view.getActivity().getIntent());
                    });
                    builder.show();
                } else {
                    startAlarmService(this.view.getActivity().getIntent());
                }
                break;
        }
    }
}
