package com.skt.tts.mobility.ui.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.skt.tts.mobility.AppDriver;
import com.skt.tts.mobility.ui.home.LaunchFlowTest;
import com.skt.tts.mobility.ui.route.view.RouteAlarmListActivity;
import com.skt.tts.mobility.ui.route.view.RouteCommutingEditActivity;
import com.skt.tts.mobility.ui.route.view.RouteCommutingListAdapter;
import com.skt.tts.mobility.ui.route.view.RouteCommutingSettingActivity;
import com.skt.tts.mobility.ui.search.view.SearchActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import app.facade.AppCommonFacade;

/**
 * Commute routes and their pre-warning alarms, from Home's To-work tab against the stand-in
 * server: home at Seoul Station, work at Gwanghwamun.
 */
@RunWith(RobolectricTestRunner.class)
public class CommuteJobsTest {

    private AppDriver driver;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        driver = LaunchFlowTest.newDeviceAtHome();
    }

    /** Types the keyword in the place search that is open and picks the first place found. */
    private void pickPlace(String keyword) {
        SearchActivity search = (SearchActivity) driver.top().activity();
        search.binding.searchInput.setText(keyword);
        search.onEditorAction(search.binding.searchInput, EditorInfo.IME_ACTION_SEARCH, null);
        driver.follow(20000);
        driver.tap("Select");
    }

    private List<WorkInfo> toWorkWork() throws Exception {
        return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("tag_commute_type_to_work").get();
    }

    /**
     * The kinds of Home's To-work cards in order; each card shows its own leg: the bus card its line
     * and stop, the subway card no bus texts.
     */
    private String cardKinds() {
        RecyclerView cards = cards(driver.top().activity().getWindow().getDecorView());
        String kinds = "";
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            cards.scrollToPosition(i);
            driver.follow(1000);
            RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(i);
            if (holder instanceof RouteCommutingListAdapter.FooterViewHolder) {
                continue;
            }
            List<String> card = new java.util.ArrayList<>();
            AppDriver.shownTexts(holder.itemView, card);
            boolean bus = card.contains("470");
            assertTrue(card.toString(), bus ? card.contains("서울역버스환승센터") && !card.toString().contains("빠른") : !card.contains("대체") && !card.contains("서울역버스환승센터"));
            kinds += bus ? "bus " : "subway ";
        }
        return kinds;
    }

    /** Home's shown list of To-work cards. */
    private static RecyclerView cards(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof RouteCommutingListAdapter && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = cards(((android.view.ViewGroup) view).getChildAt(i));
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
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        row.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        driver.follow(20000);
    }

    @Test
    public void commuteRoutesEditAlarmsAndPreWarning() throws Exception {
        // To-work tab: set up home, work and two routes
        driver.tap("To work");
        driver.tap("Set up 출근");
        RouteCommutingSettingActivity setting = (RouteCommutingSettingActivity) driver.top().activity();
        setting.binding.departureText.performClick(); // the box shows "Enter home"
        driver.follow(20000);
        pickPlace("서울역");
        setting.binding.destinationText.performClick();
        driver.follow(20000);
        driver.tap("School");
        driver.tap("Office"); // the work place is an office, one choice at a time
        java.util.ArrayList<View> school = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(school, "School", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!((android.widget.RadioButton) school.get(0)).isChecked());
        driver.tap("OK");
        pickPlace("광화문");
        RecyclerView routes = setting.binding.recyclerViewRoute;
        assertEquals(3, routes.getAdapter().getItemCount()); // "make my own route", bus, subway
        // the subway route's last leg reads where it gets off: 하차, then its station
        List<String> rows = AppDriver.visibleTexts(setting);
        assertEquals(rows.toString(), "하차", rows.get(rows.indexOf("종각") - 1));
        tapInRow(routes, 1, "Select");
        tapInRow(routes, 2, "Select");
        driver.tap("2개 완료");
        List<String> shown = AppDriver.visibleTexts(driver.top().activity());
        // the user's own routes, without the recommendations' Save and Cancel
        assertTrue(shown.toString(), shown.contains("Edit routes") && shown.contains("470") && !shown.contains("Loading routes…")
                && !shown.contains("Save") && !shown.contains("Cancel"));
        // both routes' cards (which comes first follows the clock: the stand-in's runs on, as the device's does)
        String kinds = cardKinds();
        assertTrue(kinds, kinds.equals("bus subway ") || kinds.equals("subway bus "));

        // Home's To-work cards: a finger's drags on the list bring each card, the second one too, into
        // view to its end, and each text the card shows (the bus's arrivals, the subway's quick door,
        // crowding and arrivals) shows whole, with room for its line: each card is dragged up, part by
        // part, until its end shows, and every text it shows has been read whole on the way.
        RecyclerView cards = cards(driver.top().activity().getWindow().getDecorView());
        View box = (View) cards.getParent();
        for (int i = 0; i < 2; i++) {
            java.util.Set<View> read = new java.util.HashSet<>();
            for (int drag = 0; drag < 6 && card(cards, i) != null; drag++) {
                texts(card(cards, i), true, read);
                int[] boxAt = new int[2];
                int[] cardAt = new int[2];
                box.getLocationInWindow(boxAt);
                card(cards, i).getLocationInWindow(cardAt);
                int below = cardAt[1] + card(cards, i).getHeight() - (boxAt[1] + box.getHeight());
                if (below <= 0) {
                    break;
                }
                dragUp(box, Math.min(Math.max(cardAt[1] - boxAt[1], below), box.getHeight() * 3 / 4));
            }
            assertTrue("card " + i + " is not on the screen", card(cards, i) != null);
            java.util.Set<View> unread = new java.util.HashSet<>();
            texts(card(cards, i), false, unread);
            List<String> texts = new java.util.ArrayList<>();
            AppDriver.shownTexts(card(cards, i), texts);
            unread.removeAll(read);
            assertTrue("not read whole: " + unread + " of " + texts, unread.isEmpty() && String.join(" ", texts).matches(kinds.startsWith("bus") == (i == 0) ? ".*(도착 또는 출발|개 전).*" : ".*빠른 환승.*"));
        }

        // edit: the second route dragged to the top stays first
        driver.tap("Edit routes");
        RouteCommutingEditActivity edit = (RouteCommutingEditActivity) driver.top().activity();
        assertEquals(2, edit.listAdapter.getItemCount());
        long second = edit.listAdapter.getItemId(1);
        // a drop of the second row on the first, as the drag manager reports it (its long-press
        // drag does not run on Robolectric's paused frames)
        edit.listAdapter.onMoveItem(1, 0);
        edit.listAdapter.onItemDragFinished(1, 0, true);
        driver.follow(20000);
        driver.tap("Back");
        assertEquals(kinds.startsWith("bus") ? "subway bus " : "bus subway ", cardKinds());
        driver.tap("Edit routes");
        edit = (RouteCommutingEditActivity) driver.top().activity();
        assertEquals(second, edit.listAdapter.getItemId(0));

        // a pre-warning alarm on weekdays and today, queued with WorkManager
        driver.tap("No alarms set.");
        RouteAlarmListActivity alarms = (RouteAlarmListActivity) driver.top().activity();
        driver.tap("알람 추가");
        String today = new String[] {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"}[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
        if (today.equals("Sun") || today.equals("Sat")) {
            driver.tap(today);
        }
        Calendar now = Calendar.getInstance();
        driver.tap("Confirm");
        assertTrue(driver.top().activity() == alarms);
        // a new alarm starts at the current time
        int minutes = AppCommonFacade.getToWorkAlarms().get(0).getHour() * 60 + AppCommonFacade.getToWorkAlarms().get(0).getMinute();
        assertTrue(String.valueOf(minutes), Math.abs(minutes - (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE))) <= 1);
        List<WorkInfo> work = toWorkWork();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // WorkManager runs it when its time comes: the pre-warning notification is posted
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        for (int i = 0; i < 9 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
            driver.passTime(Duration.ofHours(3));
        }
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("출근 미리알림", posted.get(0).extras.getString(Notification.EXTRA_TITLE));

        // edit: 15 minutes before
        driver.tap("정시");
        driver.tap("15 min before");
        driver.tap("Confirm");
        assertTrue(AppDriver.visibleTexts(alarms).contains("15분 전"));

        // off
        tapInRow(alarms.binding.routeAlarmList, 0, "Alarm on");
        assertEquals(0, AppCommonFacade.getToWorkAlarms().get(0).getAlarmOn());

        // delete
        driver.tap("편집");
        driver.tap("15분 전");
        driver.tap("삭제 1");
        driver.tap("OK");
        assertTrue(AppDriver.visibleTexts(alarms).toString(), AppDriver.visibleTexts(alarms).contains("No alarms set."));
        assertTrue(AppCommonFacade.getToWorkAlarms().isEmpty());
    }

    /**
     * Home and work set in Home's slots, no route of the user's own: Save on To work's recommended
     * routes keeps the first as the user's route (a bus or a subway one, as the arrivals fall), and the tab
     * shows it as the user's own.
     */
    @Test
    public void savedRecommendationShowsAsOwnRoute() {
        driver.tap("등록"); // home
        pickPlace("서울역");
        driver.tap("등록"); // work, an office
        driver.tap("Office");
        driver.tap("OK");
        pickPlace("광화문");
        driver.tap("To work");
        assertTrue(AppDriver.visibleTexts(driver.top().activity()).contains("Save"));
        driver.tap("Save");
        List<String> shown = AppDriver.visibleTexts(driver.top().activity());
        assertTrue(shown.toString(), shown.contains("Edit routes") && !shown.contains("Save") && !shown.contains("Cancel"));
    }

    /**
     * Home at Seoul Station, work at Hongik University: on To work's card of the subway route with a
     * transfer at 시청, a tap on the second leg shows that leg at once, not at the next second's countdown.
     */
    @Test
    public void tappedLegOfCardShowsAtOnce() {
        driver.tap("등록"); // home
        pickPlace("서울역");
        driver.tap("등록"); // work, an office
        driver.tap("Office");
        driver.tap("OK");
        pickPlace("홍익대학교");
        driver.tap("To work");
        RecyclerView cards = cards(driver.top().activity().getWindow().getDecorView());
        for (int i = 0; i < cards.getAdapter().getItemCount() - 1; i++) {
            RouteCommutingListAdapter.RouteViewHolder card = (RouteCommutingListAdapter.RouteViewHolder) cards.findViewHolderForAdapterPosition(i);
            if (card.binding.routeView.getChildCount() == 2) {
                card.binding.routeView.getChildAt(1).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the next frame
                List<String> texts = new java.util.ArrayList<>();
                AppDriver.shownTexts(card(cards, i), texts);
                assertTrue(texts.toString(), texts.contains("시청") && !texts.contains("서울역"));
                return;
            }
        }
        throw new AssertionError("no card with a transfer");
    }

    /** The list's row at the position, when the list has laid it out. */
    private static View card(RecyclerView cards, int position) {
        RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Adds the views under the view that show a text; with whole, only those shown whole on the screen, each with room for a line. */
    private static void texts(View view, boolean whole, java.util.Set<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        android.graphics.Rect shown = new android.graphics.Rect();
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().trim().length() > 0
                && (!whole || view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && view.getHeight() >= ((android.widget.TextView) view).getLineHeight())) {
            out.add(view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts(((android.view.ViewGroup) view).getChildAt(i), whole, out);
        }
    }

    /** A finger's drag up on the scrolling box, by the given distance. */
    private void dragUp(View box, int distance) {
        int[] boxAt = new int[2];
        box.getLocationInWindow(boxAt);
        float x = boxAt[0] + box.getWidth() / 2f, from = boxAt[1] + box.getHeight() - 1;
        float to = from - distance - android.view.ViewConfiguration.get(box.getContext()).getScaledTouchSlop();
        long t = android.os.SystemClock.uptimeMillis();
        android.app.Activity screen = driver.top().activity();
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 30, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        // the finger rests before it lifts, so the box does not fling on
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 900, android.view.MotionEvent.ACTION_UP, x, to, 0));
        driver.follow(3000);
    }
}
