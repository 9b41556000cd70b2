/*
 * Holds transit colors grouped by each entry's transit type and answers color and name lookups
 * against the "SUBWAY", "BUS" and "TRAIN" groups. loadColorMap must run first; until then every
 * lookup finds no list and returns 0 or "기타". Each lookup scans its group in load order and
 * returns the first entry that matches on line type id, bus type, train type or an etc substring.
 * Stored colors are hex without '#', which is added before Color.parseColor.
 */
package com.skt.tts.mobility.base.util;

import android.graphics.Color;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.TransitColor;
import com.skt.tts.commonlib.utils.ValidationUtils;

import app.facade.AppCommonFacade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransitColorUtils {
    /**
     * The key is each entry's getTransitType value, and each list keeps the order the facade
     * returned.
     */
    public static final Map<String, ArrayList<TransitColor>> transitColorMap = new HashMap<>();

    public static int getSubwayFontColor(final int lineTypeId) {
        return TransitColorUtils.getFontColorByLineId("SUBWAY", lineTypeId);
    }

    public static int getSubwayFontColorByEtc(final String etc) {
        return TransitColorUtils.getFontColorByEtc("SUBWAY", etc);
    }

    /**
     * Returns 0 when the group is missing or empty, or has no entry with that line type id; as a
     * color int, 0 is fully transparent.
     */
    public static int getFontColorByLineId(final String transitId, final int lineTypeId) {
        final ArrayList<TransitColor> colors = TransitColorUtils.getColorList(transitId);
        if (!ValidationUtils.isEmpty(colors)) {
            for (final TransitColor color : colors) {
                if (color.getSubwayLineTypeId() == lineTypeId) {
                    return Color.parseColor("#" + color.getFontColor());
                }
            }
        }
        return 0;
    }

    public static int getFontColorByEtc(final String transitId, final String etc) {
        final ArrayList<TransitColor> colors = TransitColorUtils.getColorList(transitId);
        if (!ValidationUtils.isEmpty(colors)) {
            for (final TransitColor color : colors) {
                // Matching is substring containment after trimming both sides, so etc "2" matches
                // any entry whose etc contains "2", and the first such entry in load order wins.
                // There is no empty check here, so an empty or blank etc matches the first entry.
                if (color.getEtc().trim().contains(etc.trim())) {
                    return Color.parseColor("#" + color.getFontColor());
                }
            }
        }
        return 0;
    }

    public static int getSubwayTypeColor(final int lineTypeId) {
        return TransitColorUtils.getTypeColorByLineId("SUBWAY", lineTypeId);
    }

    public static int getSubwayTypeColorByEtc(final String etc) {
        return TransitColorUtils.getTypeColorByEtc("SUBWAY", etc);
    }

    public static int getTypeColorByLineId(final String transitId, final int lineTypeId) {
        final ArrayList<TransitColor> colors = TransitColorUtils.getColorList(transitId);
        if (!ValidationUtils.isEmpty(colors)) {
            for (final TransitColor color : colors) {
                if (color.getSubwayLineTypeId() == lineTypeId) {
                    return Color.parseColor("#" + color.getTypeColor());
                }
            }
        }
        return 0;
    }

    public static int getTypeColorByEtc(final String transitId, final String etc) {
        // Empty or null etc returns 0 before the scan, since an empty string is contained in every
        // etc.
        if (TextUtils.isEmpty(etc)) {
            return 0;
        }

        final ArrayList<TransitColor> colors = TransitColorUtils.getColorList(transitId);
        if (!ValidationUtils.isEmpty(colors)) {
            for (final TransitColor color : colors) {
                if (color.getEtc().trim().contains(etc.trim())) {
                    return Color.parseColor("#" + color.getTypeColor());
                }
            }
        }
        return 0;
    }

    public static String getSubwayTypeName(final int lineTypeId) {
        return TransitColorUtils.getTypeNameByLineId("SUBWAY", lineTypeId);
    }

    public static String getSubwayTypeNameByEtc(final String etc) {
        return TransitColorUtils.getTypeNameByEtc("SUBWAY", etc);
    }

    public static String getTypeNameByLineId(final String transitId, final int lineTypeId) {
        final ArrayList<TransitColor> colors = TransitColorUtils.getColorList(transitId);
        if (!ValidationUtils.isEmpty(colors)) {
            for (final TransitColor color : colors) {
                if (color.getSubwayLineTypeId() == lineTypeId) {
                    return color.getTypeName();
                }
            }
        }
        // "기타" is the name fallback when the group is missing or no entry has that line id.
        return "기타";
    }

    public static String getTypeNameByEtc(final String transitId, final String etc) {
        if (TextUtils.isEmpty(etc)) {
            return "기타";
        }

        final ArrayList<TransitColor> colors = TransitColorUtils.getColorList(transitId);
        if (!ValidationUtils.isEmpty(colors)) {
            for (final TransitColor color : colors) {
                if (color.getEtc().trim().contains(etc.trim())) {
                    return color.getTypeName();
                }
            }
        }
        return "기타";
    }

    public static int getBusColor(final int busType) {
        return TransitColorUtils.getBusTypeColor("BUS", busType);
    }

    public static int getBusColorByText(final String busStr) {
        // Integer.parseInt throws NumberFormatException for text such as "" or " 3", and the
        // exception reaches the caller.
        final int busType = Integer.parseInt(busStr);
        return TransitColorUtils.getBusTypeColor("BUS", busType);
    }

    public static int getBusTypeColor(final String transitId, final int busType) {
        final ArrayList<TransitColor> colors = TransitColorUtils.getColorList(transitId);
        if (!ValidationUtils.isEmpty(colors)) {
            for (final TransitColor color : colors) {
                // Bus entries are matched on getBusType and answered with the type color; the
                // first entry with that bus type wins.
                if (color.getBusType() == busType) {
                    return Color.parseColor("#" + color.getTypeColor());
                }
            }
        }
        return 0;
    }

    public static String getBusTypeName(final int busType) {
        return TransitColorUtils.getTypeNameByBusType("BUS", busType);
    }

    public static String getBusTypeNameByText(final String busTypeStr) {
        final int busType = Integer.parseInt(busTypeStr);
        return TransitColorUtils.getTypeNameByBusType("BUS", busType);
    }

    public static String getTypeNameByBusType(final String transitId, final int busType) {
        final ArrayList<TransitColor> colors = TransitColorUtils.getColorList(transitId);
        if (!ValidationUtils.isEmpty(colors)) {
            for (final TransitColor color : colors) {
                if (color.getBusType() == busType) {
                    return color.getTypeName();
                }
            }
        }
        return "기타";
    }

    public static int getTrainTypeColor(final String groupTrainType) {
        final ArrayList<TransitColor> colors = TransitColorUtils.getColorList("TRAIN");
        if (!ValidationUtils.isEmpty(colors)) {
            for (final TransitColor color : colors) {
                // The comparison ignores case, so "abc" and "ABC" pick the same entry.
                if (color.getTrainType().equalsIgnoreCase(groupTrainType)) {
                    return Color.parseColor("#" + color.getTypeColor());
                }
            }
        }
        return 0;
    }

    public static ArrayList<TransitColor> getColorList(final String transitId) {
        // Returns the live list from the map, or null when the type was never loaded; callers in
        // this class check it with ValidationUtils.isEmpty.
        return TransitColorUtils.transitColorMap.get(transitId);
    }

    /**
     * Uses only the group's first entry in load order, and returns 0 when the group is missing or
     * empty.
     */
    public static int getFirstTypeColor(final String transitId) {
        final ArrayList<TransitColor> colors = TransitColorUtils.getColorList(transitId);
        if (!ValidationUtils.isEmpty(colors)) {
            return Color.parseColor("#" + colors.get(0).getTypeColor());
        }
        return 0;
    }

    public static String getFirstTypeName(final String transitId) {
        final ArrayList<TransitColor> colors = TransitColorUtils.getColorList(transitId);
        if (!ValidationUtils.isEmpty(colors)) {
            return colors.get(0).getTypeName();
        }
        return "기타";
    }

    public static void loadColorMap() {
        // Clearing first means an empty facade result leaves the map empty rather than keeping the
        // old groups.
        TransitColorUtils.transitColorMap.clear();

        final List<TransitColor> transitColors = AppCommonFacade.getTransitColors();
        if (ValidationUtils.isEmpty(transitColors)) {
            return;
        }

        // 교통수단 종류별로 색상 목록을 묶어서 저장
        for (final TransitColor color : transitColors) {
            // An existing group is appended to in place, so the put only matters for a type's
            // first entry. Example: entries of type BUS, SUBWAY, BUS give a two-item BUS list and
            // a one-item SUBWAY list.
            ArrayList<TransitColor> colors = TransitColorUtils.getColorList(color.getTransitType());
            if (colors == null) {
                colors = new ArrayList<>();
            }
            colors.add(color);

            TransitColorUtils.transitColorMap.put(color.getTransitType(), colors);
        }
    }
}
