/*
 * Checks, through the facades under Robolectric, four things about the local stores. Favourites
 * keep their saved order and a new one goes in front. Marketing popups drop out once shown their
 * repeat count or once closed. A tap on the subway map finds the nearest station. Alarms can be
 * found, updated and deleted. Favourite reads run on a background thread and are polled, since a
 * write may land after the call returns.
 */
package app.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.skt.tts.bigmac.transport.dto.common.MarketingPopup;
import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.transit.entity.AlarmEntity;
import app.widget.model.SubwayStationInfo;

/**
 * The local databases as the app opens them at start (MobilityApplication.initializeComponents).
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    @Test
    public void favouritesKeepTheirSavedOrderAndANewOneGoesFirst() throws Exception {
        // The names B, A, C are out of alphabetical order, so the result shows the saved order and
        // not one sorted by name.
        FavoriteFacade.replaceFavorites(30, Arrays.asList(station(301, "B"), station(302, "A"), station(303, "C")));
        assertEquals(Arrays.asList(301L, 302L, 303L), awaitFavoriteIds(30, 3));

        // A favourite not yet stored is expected at the front, ahead of the three saved before it.
        FavoriteFacade.updateFavorite(station(304, "D"));
        assertEquals(Arrays.asList(304L, 301L, 302L, 303L), awaitFavoriteIds(30, 4));
    }

    @Test
    public void popupStopsAfterItsRepeatCountOrWhenClosedForGood() {
        long now = System.currentTimeMillis();
        // Both popups opened a minute ago and close in a minute, so both are due; 11 may show
        // twice, and 12 has a repeat count of -1.
        AppCommonFacade.insertMarketingPopups(Arrays.asList(popup(11, now, 2), popup(12, now, -1)));
        assertEquals(2, AppCommonFacade.getMarketingPopups().size());

        MarketingPopup shown = popup(11, now, 2);
        // Saving 11 with a show count equal to its repeat count of 2 should take it out of the due
        // list.
        shown.setShowCount(2);
        AppCommonFacade.insertMarketingPopup(shown);
        AppCommonFacade.deleteMarketingPopup(12);

        assertTrue(AppCommonFacade.getMarketingPopups().isEmpty());
        // The test expects both rows to stay stored; they only drop out of what getMarketingPopups
        // returns.
        assertEquals(2, AppCommonFacade.getMarketingPopupEntities().size());
    }

    @Test
    public void tapOnTheMapFindsTheNearestStationOfTheShippedMap() {
        // City Hall sits at (330, 500) on the shipped Seoul map, on lines 1 and 2.
        SubwayStationInfo station = SubwayFacade.findNearestStation(338, 493, "SEOUL", "SUBWAY_GENERAL");
        // The tap at (338, 493) is 8 and 7 units from City Hall's point, close enough to pick it.
        assertNotNull(station);
        assertEquals(1002L, station.getStationId());
        assertEquals(Arrays.asList(1, 2), station.getLines());
        assertEquals("시청", SubwayFacade.getStationName("SUBWAY_GENERAL", 1002L));

        // A tap far from every station is expected to find none.
        assertNull(SubwayFacade.findNearestStation(700, 60, "SEOUL", "SUBWAY_GENERAL"));
    }

    @Test
    public void alarmRowsAreFoundUpdatedAndDeletedByType() {
        AlarmEntity bus = alarm(501, "GET_ON_BUS_ALARM");
        AlarmEntity toWork = alarm(502, "TO_WORK_ALARM");
        toWork.setStationId(0L);
        toWork.setBusLineId(0L);
        AppCommonFacade.insertAlarm(bus);
        AppCommonFacade.insertAlarm(toWork);

        AlarmEntity found = AppCommonFacade.findAlarm(1002L, 7000L, 3);
        assertNotNull(found);
        assertEquals(501L, found.getAlarmId());
        assertEquals(Arrays.asList("12-345"), found.getStationDisplayIds());

        AppCommonFacade.updateAlarmSequence(501, 4);
        AppCommonFacade.updateAlarmStatus(501, 0);
        assertEquals(4, AppCommonFacade.getAlarm(501).getCurrentCnt());
        assertEquals(0, AppCommonFacade.getAlarm(501).getAlarmOn());

        // The match is on type, hour, minute, minutes ahead and day mask; only the hour differs in
        // the second call, 9 against the stored 8.
        assertTrue(AppCommonFacade.isAlarmExists("TO_WORK_ALARM", 8, 30, 10, "1111100"));
        assertFalse(AppCommonFacade.isAlarmExists("TO_WORK_ALARM", 9, 30, 10, "1111100"));

        // Type 1 is expected to remove the to-work alarm and leave the bus one.
        AppCommonFacade.deleteAlarmsByType(1);
        assertTrue(AppCommonFacade.getToWorkAlarms().isEmpty());
        assertEquals(1, AppCommonFacade.getBusBoardingAlarms().size());
    }

    /** Reads the favourites off the main thread, as FavoriteCache does, until count are stored. */
    private static List<Long> awaitFavoriteIds(int category, int count) throws InterruptedException {
        List<Long> ids = new ArrayList<>();
        // Polls every 50 ms, up to 100 times (about 5 s), rereading from scratch until count ids
        // are seen; on timeout it returns the last read and the caller's assert fails.
        for (int i = 0; i < 100 && ids.size() < count; i++) {
            Thread.sleep(50);
            ids.clear();
            for (IFavoriteData data : readFavorites(category)) {
                ids.add(data.getFavoriteId());
            }
        }
        return ids;
    }

    private static List<IFavoriteData> readFavorites(int category) throws InterruptedException {
        List<List<IFavoriteData>> result = new ArrayList<>();
        // A one-element list carries the result out of the lambda, and join makes it ready before
        // get(0).
        Thread reader = new Thread(() -> result.add(FavoriteFacade.getFavorites(category)));
        reader.start();
        reader.join();
        return result.get(0);
    }

    private static FavoriteSubwayStationData station(long id, String name) {
        FavoriteSubwayStationData data = new FavoriteSubwayStationData();
        data.setFavoriteId(id);
        data.setNickName(name);
        return data;
    }

    private static MarketingPopup popup(long id, long now, int repeat) {
        MarketingPopup popup = new MarketingPopup();
        popup.setId(id);
        // The display window runs from one minute before now to one minute after, so the popup is
        // due when the test reads it.
        popup.setOpenedAt(now - 60000);
        popup.setClosedAt(now + 60000);
        popup.setRepeatCount(repeat);
        popup.setDisplayType(MarketingPopup.DISPLAY_POPUP);
        return popup;
    }

    private static AlarmEntity alarm(long id, String type) {
        AlarmEntity alarm = new AlarmEntity();
        alarm.setAlarmId(id);
        alarm.setAlarmType(type);
        alarm.setStationId(1002L);
        alarm.setBusLineId(7000L);
        alarm.setStationOrder(3);
        alarm.setStationDisplayIds(new ArrayList<>(Arrays.asList("12-345")));
        alarm.setHour(8);
        alarm.setMinute(30);
        alarm.setMinAgo(10);
        alarm.setAlarmDayOfWeek("1111100");
        alarm.setAlarmOn(1);
        return alarm;
    }
}
