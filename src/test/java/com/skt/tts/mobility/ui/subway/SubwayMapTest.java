package com.skt.tts.mobility.ui.subway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.skt.tts.mobility.ui.subway.model.SubwayMapModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.widget.model.SubwayStationInfo;

/**
 * J21: the offline map of the chosen city comes from the shipped database and image, and a tap
 * on it finds the nearest station.
 */
@RunWith(RobolectricTestRunner.class)
public class SubwayMapTest {

    @Test
    public void chosenCityShowsItsShippedMapAndATapFindsItsStation() {
        SubwayMapModel map = new SubwayMapModel(RuntimeEnvironment.getApplication(), null);
        map.saveCurrentCity("BUSAN");

        Bitmap image = map.loadMapBitmap();
        assertNotNull(image);
        assertEquals(760, image.getHeight());

        // Choryang sits at (300, 500) on the shipped Busan map.
        SubwayStationInfo station = map.getMapTile(306, 492);
        assertEquals(2006L, station.getStationId());
        assertEquals("초량", map.getShortName(2006L));
        assertNull(map.getMapTile(60, 60));

        // The choice is kept for the next time the map opens.
        assertEquals("BUSAN", new SubwayMapModel(RuntimeEnvironment.getApplication(), null).getCurrentCity());
    }
}
