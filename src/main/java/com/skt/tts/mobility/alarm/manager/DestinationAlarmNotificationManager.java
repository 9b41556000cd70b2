/*
 * Builds and posts the notifications for a destination alarm as a rider moves along a transit
 * route. showStatusNotification reads a status model's mode and its start, current and next
 * stations. It writes the title, content and summary fields, may play a cue through
 * DestinationAlarmSoundManager and log an analytics event, then picks a high, normal or low
 * priority notification. One shared instance lives in a static field and holds its context weakly;
 * the text fields and the soundPlayed and finalStationNotified flags persist between calls, so
 * earlier updates shape later ones. A high-priority alert schedules dismissRunnable to cancel the
 * notification five seconds later, and each new post or cancelScheduledDismiss removes that
 * pending timer.
 */
package com.skt.tts.mobility.alarm.manager;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.alarm.model.DestinationAlarmStatusModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.alarm.model.DestinationAlarmModel;
import com.skt.tts.mobility.ui.framework.notification.NotificationManager;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import java.lang.ref.WeakReference;

/**
 * Keeps per-alarm text and flags in public fields that persist between showStatusNotification
 * calls, so code reading them sees the text of the last notification composed.
 */
public class DestinationAlarmNotificationManager {

    /**
     * Shared instance created lazily by getInstance; volatile so a thread reading it sees a fully
     * constructed manager.
     */
    public static volatile DestinationAlarmNotificationManager instance;
    /**
     * Weak so the manager does not hold the first Context it was given; every use calls get(),
     * which yields null once that context has been collected.
     */
    public WeakReference<Context> contextRef;
    /**
     * True once a get-off cue has played for the current alighting point. Mode 1, and mode 2 with
     * more than one section left, reset it to false. Mode 2 at its last section and mode 3 with a
     * next station set it to true, and mode 3 plays its cue only while it is still false.
     */
    public boolean soundPlayed;
    /**
     * Set when the final walk (next leg WALKING with station type 2) has been reported. Mode 4
     * sounds and vibrates only while this is false, so after mode 3 or one mode 4 report, later
     * mode 4 updates stay quiet; nothing in this class clears it.
     */
    public boolean finalStationNotified;
    /**
     * Title, body and summary of the last notification composed. Branches that match no case leave
     * them unchanged, so the previous call's text can be posted again.
     */
    public String titleText;
    public String contentText;
    public String summaryText;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the manager, and the dismiss timer runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Cancels the commute notification. It is posted five seconds after each high-priority alert
     * and runs unless a newer post or cancelScheduledDismiss removes it first.
     */
    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            // Looks the notification manager up with whatever the weak reference still holds; a
            // null manager ends the run without cancelling anything.
            NotificationManager notificationManager = NotificationManager.getInstance(contextRef.get());
            if (notificationManager == null) {
                return;
            }

            notificationManager.cancelCommuteNotification(contextRef.get());
        }
    };

    /**
     * Wraps the context weakly; the handler and dismissRunnable field initializers have already
     * run before this body.
     */
    public DestinationAlarmNotificationManager(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Returns the shared manager, creating it on the first call. After that, the context passed by
     * later callers is ignored, and the manager keeps using the first caller's context while the
     * weak reference still holds it.
     */
    public static DestinationAlarmNotificationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DestinationAlarmNotificationManager.class) {
                instance = new DestinationAlarmNotificationManager(context);
            }
        }

        return instance;
    }

    /**
     * Returns the summary from the most recent composing call: a mirror of the content, the fixed
     * closing text, empty for ending modes, or null before anything set it.
     */
    public String getSummaryText() {
        return this.summaryText;
    }

    /**
     * Turns one status update into a notification. Modes 6, 7 and 8 end the alarm. Otherwise the
     * current leg's transport mode picks the branch: BUS or SUBWAY legs handle modes 1 to 4, and
     * WALKING legs describe boarding the next vehicle. Four local flags gathered along the way
     * decide which NotificationManager method posts the result. A null status model posts nothing.
     */
    @SuppressLint("WrongConstant")
    public void showStatusNotification(DestinationAlarmStatusModel statusModel) {
        // Guards only a null reference field; a collected context still reaches the calls below as
        // null.
        if (contextRef == null) {
            return;
        }

        // sound and vibrate are passed to the notification. arrived marks the alarm-ending modes.
        // alert routes to the high-priority notification with its five-second dismiss timer.
        boolean sound = false;
        boolean vibrate = false;
        boolean arrived = false;
        boolean alert = false;

        if (statusModel != null) {

            RouteGuideViewModel.MobilityStation startStation = statusModel.getStartStation();
            RouteGuideViewModel.MobilityStation currentStation = statusModel.getCurrentStation();
            RouteGuideViewModel.MobilityStation nextStation = statusModel.getNextStation();
            // Without a current station no text is composed, but the post below still happens if
            // contentText holds text from an earlier call.
            if (currentStation != null) {
                // 6: destination reached, 7: left the route, 8: far past the scheduled time
                if (statusModel.getStatusMode() == 6
                        || statusModel.getStatusMode() == 7
                        || statusModel.getStatusMode() == 8) {

                    if (statusModel.getStatusMode() == 7) {
                        titleText = "이동경로를 벗어났습니다.";
                        contentText = "하차알림을 종료합니다.";
                    } else if (statusModel.getStatusMode() == 8) {
                        titleText = "설정하신 경로의 예정시간보다 많이 지났습니다.";
                        contentText = "하차알림을 종료합니다.";
                    } else {
                        // Mode 6 reads the destination name from the alarm model, which must be
                        // non-null here.
                        titleText = "목적지(" + statusModel.getAlarmModel().getDestinationName() + ")입니다.";
                        contentText = "하차알림을 종료합니다.\n대중교통 이용 후에는 손씻기로 건강을 지켜주세요.";
                    }

                    // Ending modes clear the summary instead of mirroring the content.
                    summaryText = "";

                    // The finish event is logged only when a screen id is stored in preferences;
                    // an empty or missing id skips analytics.
                    if (!TextUtils.isEmpty(UseCasePreference.getDestinationAlarmScreenId())) {
                        AnalyticsTool.trackEventAll(UseCasePreference.getDestinationAlarmScreenId(), "alarm_finish");
                    }

                    // Ending modes sound and vibrate without alert, so they go to
                    // showDestinationNotification with arrived true and no dismiss timer.
                    sound = true;
                    vibrate = true;
                    arrived = true;

                } else {

                    // Switching on the mode string throws NullPointerException if getTransportMode
                    // returns null. A mode other than BUS, SUBWAY or WALKING leaves the text
                    // fields untouched.
                    switch (currentStation.getTransportMode()) {

                        case "BUS":
                        case "SUBWAY": {

                            // Mode 1 counts down the remaining sections. Example: a bus leg with 5
                            // sections left gives title = start station name and content =
                            // end-station name + 까지 5정류장, with only sound set, so the low-priority
                            // notification is used. At 2 the high-priority alert fires, at 1 a
                            // sounding, vibrating normal notification follows, and at 0 or less no
                            // branch writes text, so the previous content is posted again.
                            if (statusModel.getStatusMode() == 1) {
                                if (currentStation.getRemainingSections() > 2) {

                                    titleText = currentStation.getStartStationName();
                                    switch (currentStation.getTransportMode()) {
                                        case "BUS":
                                            // startStation is dereferenced without a null check,
                                            // so this branch needs a start station; the count is
                                            // labelled with its end-station name.
                                            contentText = startStation.getEndStationName() + "까지 ";
                                            contentText += (currentStation.getRemainingSections() + "정류장");
                                            break;

                                        case "SUBWAY":
                                            contentText = startStation.getEndStationName() + "역까지 ";
                                            contentText += (currentStation.getRemainingSections() + "개 역");
                                            break;
                                    }

                                    sound = true;
                                } else {
                                    if (currentStation.getRemainingSections() == 2) {
                                        contentText = "하차 ";
                                        titleText = currentStation.getStartStationName();
                                        switch (currentStation.getTransportMode()) {
                                            case "BUS":
                                                contentText += (currentStation.getRemainingSections() + "정류장 전 입니다. 미리 준비하세요");
                                                // Cue id 2 is used for buses and 3 for subways, both
                                                // through the same DestinationAlarmSoundManager
                                                // instance and the current context.
                                                DestinationAlarmSoundManager.getInstance(contextRef.get()).play(contextRef.get(), 2);
                                                break;
                                            case "SUBWAY":
                                                contentText += (currentStation.getRemainingSections() + "역 전 입니다. 미리 준비하세요");
                                                DestinationAlarmSoundManager.getInstance(contextRef.get()).play(contextRef.get(), 3);
                                                break;
                                        }

                                        if (!TextUtils.isEmpty(UseCasePreference.getDestinationAlarmScreenId())) {
                                            AnalyticsTool.trackEventAll(UseCasePreference.getDestinationAlarmScreenId(), "alarm_twostation");
                                        }

                                        // alert makes this the high-priority notification that the
                                        // handler dismisses after five seconds.
                                        alert = true;
                                        sound = true;
                                    } else if (currentStation.getRemainingSections() == 1) {
                                        switch (currentStation.getTransportMode()) {
                                            case "BUS":
                                                titleText = currentStation.getEndStationName() + "정류장으로 이동 중";
                                                contentText = "다음 정류장 하차입니다. (1정류장 남음)";
                                                break;
                                            case "SUBWAY":
                                                titleText = currentStation.getEndStationName() + "역으로 이동 중";
                                                contentText = "다음 역 하차입니다. (1개역 남음)";
                                                break;
                                        }

                                        if (!TextUtils.isEmpty(UseCasePreference.getDestinationAlarmScreenId())) {
                                            AnalyticsTool.trackEventAll(UseCasePreference.getDestinationAlarmScreenId(), "alarm_onestation");
                                        }

                                        sound = true;
                                        vibrate = true;
                                    }
                                }

                                // Every mode 1 update clears soundPlayed, so a later mode 3
                                // arrival can play its cue again.
                                soundPlayed = false;
                                // The summary mirrors whatever content is current, including
                                // content kept from an earlier call when no branch matched.
                                summaryText = contentText;

                            } else if (statusModel.getStatusMode() == 2) {

                                // Mode 2 uses a lower threshold than mode 1. More than one section
                                // left gives a plain progress line; one or fewer triggers the
                                // get-off alert.
                                if (currentStation.getRemainingSections() > 1) {
                                    switch (currentStation.getTransportMode()) {
                                        case "BUS":
                                            // The title names the next leg's start station when a
                                            // next leg exists, otherwise the current leg's end
                                            // station. Example: a next leg starting at A gives A +
                                            // 정류장으로 이동 중.
                                            titleText = (nextStation != null ? nextStation.getStartStationName() : currentStation.getEndStationName()) + "정류장으로 이동 중";

                                            contentText = startStation.getEndStationName() + "까지 ";
                                            contentText += (currentStation.getRemainingSections() + "정류장");

                                            break;
                                        case "SUBWAY":
                                            titleText = (nextStation != null ? nextStation.getStartStationName() : currentStation.getEndStationName()) + "역으로 이동 중";
                                            contentText = startStation.getEndStationName() + "역까지 ";
                                            contentText += (currentStation.getRemainingSections() + "개 역");
                                            break;
                                    }
                                    // Progress updates keep the cue unplayed, so the alert below
                                    // can still play it.
                                    soundPlayed = false;
                                } else {
                                    // On a walking leg the name and mode come from the next leg,
                                    // which must be non-null here; on any other leg they come from
                                    // the current one.
                                    String stationName = "";
                                    String mode = "";
                                    if (!currentStation.getTransportMode().equalsIgnoreCase("WALKING")) {
                                        stationName = currentStation.getEndStationName();
                                        mode = currentStation.getTransportMode();
                                    } else {
                                        stationName = nextStation.getStartStationName();
                                        mode = nextStation.getTransportMode();
                                    }

                                    // The chosen mode picks cue 4 for BUS and 5 for SUBWAY. Any
                                    // other mode composes nothing but still sets the flags below.
                                    switch (mode) {
                                        case "BUS":
                                            contentText = "이번 정류장 하차입니다";
                                            titleText = "하차정류장(" + stationName + ")으로 이동 중";

                                            DestinationAlarmSoundManager.getInstance(contextRef.get()).play(contextRef.get(), 4);
                                            break;
                                        case "SUBWAY":
                                            titleText = "하차역(" + stationName + ")으로 이동 중";
                                            // The door hint prefers the current leg's offDoor over
                                            // the next leg's; if neither is set, contentText keeps
                                            // its previous value.
                                            if (currentStation != null && currentStation.getOffDoor() != null) {
                                                contentText = currentStation.getOffDoor() + " 문 하차입니다.";
                                            } else if (nextStation != null && nextStation.getOffDoor() != null) {
                                                contentText = nextStation.getOffDoor() + " 문 하차입니다.";
                                            }

                                            DestinationAlarmSoundManager.getInstance(contextRef.get()).play(contextRef.get(), 5);
                                            break;
                                    }
                                    // Marks the get-off cue as played, so a following mode 3
                                    // arrival does not play it a second time.
                                    soundPlayed = true;
                                    alert = true;
                                    sound = true;
                                }

                                summaryText = contentText;

                            } else if (statusModel.getStatusMode() == 3) {

                                // Mode 3 is an arrival at the alighting point. With a next leg,
                                // the text describes the transfer or the final walk; without one,
                                // the alarm ends with the fixed closing message.
                                if (nextStation != null) {
                                    switch (nextStation.getTransportMode()) {
                                        case "WALKING":
                                            // Only station type 2 on a walking next leg writes
                                            // text. Any other type leaves every text field
                                            // unchanged, while the flags and finish event below
                                            // still apply.
                                            if (nextStation.getStationType() == 2) {

                                                switch (currentStation.getTransportMode()) {
                                                    case "SUBWAY":
                                                        titleText = "하차역(" + currentStation.getEndStationName() + ")입니다.";
                                                        contentText = currentStation.getStartTimeLabel() + ". ";
                                                        contentText += statusModel.getAlarmModel().getDestinationName() + "까지 도보 " + nextStation.getDistanceText();
                                                        break;
                                                    case "BUS":
                                                        titleText = "하차정류장(" + currentStation.getEndStationName() + ")입니다.";
                                                        contentText = statusModel.getAlarmModel().getDestinationName() + "까지 도보 " + nextStation.getDistanceText();
                                                        break;
                                                }

                                                summaryText = statusModel.getAlarmModel().getDestinationName() + "(최종목적지)까지 도보 " + nextStation.getDistanceText();

                                                // Recording the final walk here keeps a later mode 4
                                                // update for the same walk from sounding and
                                                // vibrating again.
                                                finalStationNotified = true;
                                            }
                                            break;
                                        case "BUS":

                                            switch (currentStation.getTransportMode()) {
                                                case "SUBWAY":
                                                    titleText = "환승하차(" + currentStation.getEndStationName() + ")입니다.";
                                                    contentText = nextStation.getStartStationName() + nextStation.getStartDisplayIdsLabel();
                                                    contentText += ("에서 " + nextStation.getLineName() + "버스 환승 ");

                                                    // The cast requires the next leg to be a
                                                    // MobilityViewModel, or it throws
                                                    // ClassCastException. Real-time text is appended
                                                    // only when a real-time model is present.
                                                    RouteGuideViewModel.MobilityViewModel subwayModel = (RouteGuideViewModel.MobilityViewModel) nextStation;
                                                    if (subwayModel.getRealTimeModel() != null) {
                                                        contentText += "(" + subwayModel.buildSubwayRemainText(false) + ")";
                                                    }

                                                    break;
                                                case "BUS":
                                                    // When both stop names match (ignoring case), the
                                                    // transfer happens at this stop, and the content
                                                    // states that instead of repeating the name.
                                                    if (currentStation.getEndStationName().equalsIgnoreCase(nextStation.getStartStationName())) {
                                                        titleText = "환승정류장(" + currentStation.getEndStationName() + ")입니다.";
                                                        contentText = "동일정류장" + nextStation.getStartDisplayIdsLabel();
                                                        contentText += ("에서 " + nextStation.getLineName() + "버스 환승 ");
                                                    } else {
                                                        titleText = currentStation.getEndStationName() + "입니다.";
                                                        contentText = nextStation.getStartStationName() + nextStation.getStartDisplayIdsLabel();
                                                        contentText += ("에서 " + nextStation.getLineName() + "버스 환승 ");
                                                    }

                                                    RouteGuideViewModel.MobilityViewModel busModel = (RouteGuideViewModel.MobilityViewModel) nextStation;
                                                    if (busModel.getRealTimeModel() != null) {
                                                        contentText += "(" + busModel.buildSubwayRemainText(false) + ")";
                                                    }

                                                    break;
                                            }

                                            summaryText = contentText;

                                            // The cue plays only if mode 2 has not already played
                                            // it at the last section.
                                            if (!soundPlayed) {
                                                DestinationAlarmSoundManager.getInstance(contextRef.get()).play(contextRef.get(), 4);
                                            }
                                            break;
                                        case "SUBWAY":
                                            switch (currentStation.getTransportMode()) {
                                                case "SUBWAY":
                                                    titleText = currentStation.getEndStationName() + "입니다.";
                                                    contentText = nextStation.getLineName() + " ";

                                                    RouteGuideViewModel.MobilityViewModel subwayModel = (RouteGuideViewModel.MobilityViewModel) nextStation;
                                                    if (subwayModel.getRealTimeModel() != null) {
                                                        if (!TextUtils.isEmpty(subwayModel.getSubwayRemainLabel())) {
                                                            contentText += subwayModel.getSubwayRemainLabel() + "행 환승";
                                                        }
                                                        contentText += (" (" + subwayModel.buildSubwayRemainText(false) + ")");
                                                    }

                                                    break;
                                                case "BUS":
                                                    titleText = "환승하차(" + currentStation.getEndStationName() + ")입니다.";
                                                    contentText = nextStation.getStartStationName() + "역에서 " + nextStation.getLineName();
                                                    contentText += (" 지하철 환승 ");

                                                    RouteGuideViewModel.MobilityViewModel busModel = (RouteGuideViewModel.MobilityViewModel) nextStation;
                                                    if (busModel.getRealTimeModel() != null) {
                                                        contentText += "(";
                                                        if (!TextUtils.isEmpty(busModel.getSubwayRemainLabel())) {
                                                            contentText += busModel.getSubwayRemainLabel() + "행, ";
                                                        }
                                                        contentText += busModel.buildSubwayRemainText(false) + ")";
                                                    }
                                                    break;
                                            }

                                            summaryText = contentText;

                                            if (!soundPlayed) {
                                                DestinationAlarmSoundManager.getInstance(contextRef.get()).play(contextRef.get(), 5);
                                            }
                                            break;
                                    }

                                    // Set after any next-leg type, including WALKING, where no cue
                                    // is played.
                                    soundPlayed = true;
                                } else {
                                    // Without a next leg this arrival ends the route. The closing
                                    // text is written and the cue plays unless mode 2 already
                                    // played it; soundPlayed is not set in this branch.
                                    switch (currentStation.getTransportMode()) {
                                        case "BUS":

                                            titleText = "하차정류장(" + currentStation.getEndStationName() + ")입니다.";
                                            contentText = "하차알림을 종료합니다.\n대중교통 이용 후에는 손씻기로 건강을 지켜주세요.";

                                            summaryText = "하차알림을 종료합니다.\n대중교통 이용 후에는 손씻기로 건강을 지켜주세요.";

                                            if (!soundPlayed) {
                                                DestinationAlarmSoundManager.getInstance(contextRef.get()).play(contextRef.get(), 4);
                                            }
                                            break;

                                        case "SUBWAY":

                                            titleText = "하차역(" + currentStation.getEndStationName() + ")입니다.";
                                            contentText = "하차알림을 종료합니다.\n대중교통 이용 후에는 손씻기로 건강을 지켜주세요.";

                                            summaryText = "하차알림을 종료합니다.\n대중교통 이용 후에는 손씻기로 건강을 지켜주세요.";

                                            if (!soundPlayed) {
                                                DestinationAlarmSoundManager.getInstance(contextRef.get()).play(contextRef.get(), 5);
                                            }

                                            break;
                                    }
                                }

                                // Every mode 3 update logs the finish event, whichever branch
                                // composed the text.
                                if (!TextUtils.isEmpty(UseCasePreference.getDestinationAlarmScreenId())) {
                                    AnalyticsTool.trackEventAll(UseCasePreference.getDestinationAlarmScreenId(), "alarm_finish");
                                }

                                // alert sends every mode 3 arrival to the high-priority
                                // notification, dismissed after five seconds.
                                alert = true;
                                sound = true;
                                vibrate = true;

                            } else if (statusModel.getStatusMode() == 4 && nextStation != null) {

                                // Mode 4 repeats mode 3's arrival text without a cue and without
                                // alert, so it posts quietly unless the final walk is being
                                // reported for the first time. Mode 4 with no next leg matches no
                                // branch, composes nothing and leaves the summary untouched.
                                switch (nextStation.getTransportMode()) {
                                    case "WALKING":
                                        if (nextStation.getStationType() == 2) {

                                            switch (currentStation.getTransportMode()) {
                                                case "SUBWAY":
                                                    titleText = "하차역(" + currentStation.getEndStationName() + ")입니다.";
                                                    contentText = currentStation.getStartTimeLabel() + ". ";
                                                    contentText += statusModel.getAlarmModel().getDestinationName() + "까지 도보 " + nextStation.getDistanceText();
                                                    break;
                                                case "BUS":
                                                    titleText = "하차정류장(" + currentStation.getEndStationName() + ")입니다.";
                                                    contentText = statusModel.getAlarmModel().getDestinationName() + "까지 도보 " + nextStation.getDistanceText();
                                                    break;
                                            }

                                            summaryText = statusModel.getAlarmModel().getDestinationName() + "(최종목적지)까지 도보 " + nextStation.getDistanceText();

                                            // notify loudly only the first time the final walk is reached
                                            if (!finalStationNotified) {
                                                // Only this first report gets sound and vibrate,
                                                // which routes it to showDestinationNotification;
                                                // later mode 4 updates fall to the low-priority
                                                // call.
                                                finalStationNotified = true;
                                                sound = true;
                                                vibrate = true;
                                            }
                                        }
                                        break;
                                    case "BUS":
                                        // Unlike mode 3, the bus transfer title here does not
                                        // depend on whether the next stop has the same name; only
                                        // the content does.
                                        titleText = currentStation.getEndStationName() + "입니다.";
                                        if (currentStation.getEndStationName().equalsIgnoreCase(nextStation.getStartStationName())) {
                                            contentText = "동일정류장" + nextStation.getStartDisplayIdsLabel();
                                            contentText += ("에서 " + nextStation.getLineName() + "버스 환승 ");
                                        } else {
                                            contentText = nextStation.getStartStationName() + nextStation.getStartDisplayIdsLabel();
                                            contentText += ("에서 " + nextStation.getLineName() + "버스 환승 ");
                                        }

                                        RouteGuideViewModel.MobilityViewModel busModel = (RouteGuideViewModel.MobilityViewModel) nextStation;
                                        if (busModel.getRealTimeModel() != null) {
                                            contentText += "(" + busModel.buildSubwayRemainText(false) + ")";
                                        }
                                        break;
                                    case "SUBWAY":
                                        // For a same-name subway transfer, the content is the line
                                        // name plus direction text, or just the transfer word when
                                        // no direction label exists. Without a real-time model,
                                        // only the line name remains.
                                        if (currentStation.getEndStationName().equalsIgnoreCase(nextStation.getStartStationName())) {
                                            titleText = "환승역(" + currentStation.getEndStationName() + ")입니다.";
                                            contentText = nextStation.getLineName() + " ";

                                            RouteGuideViewModel.MobilityViewModel subwayModel = (RouteGuideViewModel.MobilityViewModel) nextStation;
                                            if (subwayModel.getRealTimeModel() != null) {
                                                if (!TextUtils.isEmpty(subwayModel.getSubwayRemainLabel())) {
                                                    contentText += subwayModel.getSubwayRemainLabel() + "행 환승";
                                                } else {
                                                    contentText += " 환승";
                                                }

                                                contentText += (" (" + subwayModel.buildSubwayRemainText(false) + ")");
                                            }
                                        } else {
                                            titleText = currentStation.getEndStationName() + "입니다.";
                                            contentText = nextStation.getStartStationName() + "에서 " + nextStation.getLineName() + " 지하철 환승";

                                            RouteGuideViewModel.MobilityViewModel subwayModel = (RouteGuideViewModel.MobilityViewModel) nextStation;
                                            if (subwayModel.getRealTimeModel() != null) {
                                                // This is the only call in the method that passes
                                                // true to buildSubwayRemainText.
                                                contentText += (" (" + subwayModel.buildSubwayRemainText(true) + ")");
                                            }
                                        }
                                        break;
                                }

                                // Also runs for the WALKING case when the station type is not 2,
                                // so the summary then mirrors content kept from an earlier call.
                                summaryText = contentText;
                            }

                            // Leaves the BUS/SUBWAY case. Status values other than modes 1 to 4
                            // compose nothing and reuse the previous text.
                            break;
                        }

                        // A walking leg describes boarding the next vehicle. nextStation must be
                        // non-null here, because it is switched on without a check.
                        case "WALKING": {

                            // Station type 2 on a walking leg composes no boarding text, so the
                            // previous content is posted again. Example: a next BUS leg gives
                            // title = line name + 버스 승차 and content = stop name + stop ids label +
                            // space, followed by the real-time remaining text when available.
                            if (currentStation.getStationType() != 2) {
                                switch (nextStation.getTransportMode()) {
                                    case "BUS":
                                        contentText = nextStation.getStartStationName() + nextStation.getStartDisplayIdsLabel() + " ";
                                        titleText = nextStation.getLineName() + " 버스 승차";

                                        RouteGuideViewModel.MobilityViewModel busModel = (RouteGuideViewModel.MobilityViewModel) nextStation;
                                        if (busModel.getRealTimeModel() != null) {
                                            contentText += busModel.buildSubwayRemainText(false);
                                        }
                                        break;
                                    case "SUBWAY":
                                        contentText = nextStation.getStartStationName() + "역";
                                        titleText = nextStation.getLineName() + " 지하철 승차";

                                        RouteGuideViewModel.MobilityViewModel subwayModel = (RouteGuideViewModel.MobilityViewModel) nextStation;
                                        if (subwayModel.getRealTimeModel() != null) {
                                            contentText += subwayModel.buildSubwayRemainText(false);
                                        }

                                        break;
                                }
                            }

                            // Walking legs set no sound, vibrate or alert, so their updates go out
                            // through the low-priority notification.
                            summaryText = contentText;
                            break;
                        }
                    }
                }
            }

            // Posting depends only on contentText being non-empty. Because the field survives
            // calls, it stays empty only until some branch or startForegroundNotification first
            // writes it.
            if (!TextUtils.isEmpty(contentText)) {
                NotificationManager notificationManager = NotificationManager.getInstance(contextRef.get());
                if (notificationManager != null) {
                    if (handler != null) {
                        // Any pending dismiss is removed before posting, so a timer from an
                        // earlier alert cannot cancel this newer notification.
                        handler.removeCallbacks(dismissRunnable);
                    }

                    if (alert) {
                        // High-priority path, taken by the mode 1 two-section alert, the mode 2
                        // get-off alert and every mode 3 arrival.
                        notificationManager.showHighDestinationNotification(contextRef.get(), titleText, contentText, sound, vibrate);

                        if (handler != null) {
                            // Five seconds (5 × 1000 ms) later the handler runs dismissRunnable,
                            // unless another post or cancelScheduledDismiss removes it first.
                            handler.postDelayed(dismissRunnable, 5 * 1000L);
                        }
                    } else {
                        // vibrate without alert covers the ending modes, the one-section warning
                        // and the first mode 4 final-walk report; arrived is passed only on this
                        // path.
                        if (vibrate) {
                            notificationManager.showDestinationNotification(contextRef.get(), titleText, contentText, sound, vibrate, arrived);
                        } else {
                            // Everything else, such as progress counts and walking legs, uses the
                            // low-priority notification with the computed sound flag.
                            notificationManager.showLowDestinationNotification(contextRef.get(), titleText, contentText, sound, vibrate);
                        }
                    }
                }

            }
        }
    }

    /**
     * Puts the given service in the foreground with a low-priority notification whose title comes
     * from a string resource and whose content reads origin → destination. Both arguments must be
     * non-null, or nothing happens. The text fields are overwritten, so a later
     * showStatusNotification that composes nothing posts this route text again.
     */
    public void startForegroundNotification(Service service, DestinationAlarmModel alarmModel) {
        if (contextRef == null) {
            return;
        }

        if (service == null || alarmModel == null) {
            return;
        }

        // Example: origin A and destination B give content A → B, which is also stored as the
        // summary.
        contentText = alarmModel.getOriginName() + " → " + alarmModel.getDestinationName();
        titleText = contextRef.get().getString(R.string.navi_start_destination_alarm_for_title);
        summaryText = contentText;

        NotificationManager notificationManager = NotificationManager.getInstance(contextRef.get());
        if (notificationManager != null) {
            Notification notification = notificationManager.buildLowPriorityNotification(contextRef.get(), titleText, contentText, true);
            // A fixed id means repeated calls reuse the same foreground notification; if the
            // notification manager lookup returns null, startForeground is never called.
            service.startForeground(1022575981, notification);
        }
    }

    /**
     * Removes a pending five-second dismiss so the last high-priority alert stays posted; it has
     * no effect when no dismiss is pending.
     */
    public void cancelScheduledDismiss() {
        if (handler != null && dismissRunnable != null) {
            handler.removeCallbacks(dismissRunnable);
        }
    }
}
