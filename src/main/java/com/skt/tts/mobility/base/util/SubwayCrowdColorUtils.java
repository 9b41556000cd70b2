/*
 * Keeps a process-wide table from car crowd type to a hex color string, filled from a list of
 * CrowdColor entries, and turns lookups into Android color ints with a gray fallback. Writers and
 * color lookups all lock on crowdColorMap; refreshColors reloads the table from AppCommonFacade.
 */
package com.skt.tts.mobility.base.util;

import android.graphics.Color;
import android.util.Log;

import com.skt.tts.bigmac.transport.dto.common.AppCommonProfile;

import app.facade.AppCommonFacade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubwayCrowdColorUtils {
    public static final String TAG = "SubwayCrowdColorUtils";

    public static final Map<String, String> crowdColorMap = new HashMap<>();
    public static final List<AppCommonProfile.CrowdColor> crowdColorList = new ArrayList<>();

    /**
     * Returns the shared list itself, read without the lock, so later setCrowdColors calls change
     * what callers hold.
     */
    public static List<AppCommonProfile.CrowdColor> getCrowdColors() {
        return SubwayCrowdColorUtils.crowdColorList;
    }

    public static int getCrowdColor(String crowdType) {
        synchronized (SubwayCrowdColorUtils.crowdColorMap) {
            try {
                // Stored colors have no '#'. An unknown type gives "#null", which parseColor
                // rejects, so the call lands in the gray fallback.
                return Color.parseColor("#" + SubwayCrowdColorUtils.crowdColorMap.get(crowdType));
            } catch (final Exception e) {
                Log.e(SubwayCrowdColorUtils.TAG, "color map size : " + SubwayCrowdColorUtils.crowdColorMap.size() + ", crowdType : [" + crowdType + "]");

                return Color.parseColor("#d8d8d8");
            }
        }
    }

    public static void refreshColors() {
        synchronized (SubwayCrowdColorUtils.crowdColorMap) {
            SubwayCrowdColorUtils.crowdColorMap.clear();
            // setCrowdColors takes the same lock again, which Java monitors allow on the thread
            // that already holds it.
            SubwayCrowdColorUtils.setCrowdColors(AppCommonFacade.getCrowdColors());
        }
    }

    public static void setCrowdColors(final List<AppCommonProfile.CrowdColor> crowdColors) {
        synchronized (SubwayCrowdColorUtils.crowdColorMap) {
            SubwayCrowdColorUtils.crowdColorList.clear();
            SubwayCrowdColorUtils.crowdColorList.addAll(crowdColors);

            SubwayCrowdColorUtils.crowdColorMap.clear();
            for (final AppCommonProfile.CrowdColor crowdColor : crowdColors) {
                SubwayCrowdColorUtils.crowdColorMap.put(crowdColor.getCarCrowdType(), crowdColor.getColor());
            }
        }
    }
}
