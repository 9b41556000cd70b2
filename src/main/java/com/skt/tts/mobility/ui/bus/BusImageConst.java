/*
 * Three read-only lookup tables built once in the static initializer, all keyed by the same set of
 * strings. The keys are route-type codes "0" to "6", "10" to "15", "20" to "22" and "26", plus the
 * named modes noinfo, train, plane, express, intercity and airplane. COLOR_MAP maps each key to a
 * hex color, TXT_MAP to a short Korean label and INDEX_MAP to an integer.
 */
package com.skt.tts.mobility.ui.bus;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BusImageConst {

    /**
     * Keys are strings, so an integer route type must be converted first, for example
     * String.valueOf(11) gives "11". A key not in the table returns null.
     */
    public static final Map<String, String> COLOR_MAP;
    public static final Map<String, String> TXT_MAP;
    public static final Map<String, Integer> INDEX_MAP;

    static {


        // Raw Map types are used, so the compiler does not check the key and value types. Every
        // put must use a String key and a value of the declared type.
        Map colorMap = new HashMap();
        colorMap.put("0", "#b3b3b3");
        colorMap.put("1", "#51c33e");
        colorMap.put("2", "#1c93f1");
        colorMap.put("3", "#8ac645");
        colorMap.put("4", "#eb1212");
        colorMap.put("5", "#31c8f4");
        colorMap.put("6", "#fd4c51");
        colorMap.put("10", "#00c87a");
        colorMap.put("11", "#447dff");
        colorMap.put("12", "#00b347");
        colorMap.put("13", "#e6a700");
        colorMap.put("14", "#d91313");
        colorMap.put("15", "#c62828");
        colorMap.put("20", "#d67d2b");
        // "21", "22" and "intercity" share one color.
        colorMap.put("21", "#f5460e");
        colorMap.put("22", "#f5460e");
        colorMap.put("26", "#ab47bc");

        colorMap.put("noinfo", "#b3b3b3");
        colorMap.put("train", "#769cfe");
        colorMap.put("plane", "#4cb3f4");
        colorMap.put("express", "#e03e28");
        colorMap.put("intercity", "#f5460e");
        colorMap.put("airplane", "#68abdc");
        // Wrapped as unmodifiable, so a put on COLOR_MAP throws UnsupportedOperationException.
        COLOR_MAP = Collections.unmodifiableMap(colorMap);

        Map txtMap = new HashMap();
        txtMap.put("0", "기타");
        txtMap.put("1", "일반");
        txtMap.put("2", "좌석");
        txtMap.put("3", "마을");
        txtMap.put("4", "직행");
        txtMap.put("5", "공항");
        // "6", "15" and "26" share the same label text.
        txtMap.put("6", "급행");
        txtMap.put("10", "외곽");
        txtMap.put("11", "간선");
        txtMap.put("12", "지선");
        txtMap.put("13", "순환");
        txtMap.put("14", "광역");
        txtMap.put("15", "급행");
        txtMap.put("20", "농어촌");
        txtMap.put("21", "시외");
        txtMap.put("22", "시외");
        txtMap.put("26", "급행");

        txtMap.put("noinfo", "없음");
        txtMap.put("train", "기차");
        txtMap.put("plane", "항공");
        txtMap.put("express", "고속");
        txtMap.put("intercity", "시외");
        txtMap.put("airplane", "항공");
        TXT_MAP = Collections.unmodifiableMap(txtMap);

        // Several keys share the value 16, including "0", "5" and all six named modes.
        Map indexMap = new HashMap();
        indexMap.put("0", 16);
        indexMap.put("1", 4);
        indexMap.put("2", 10);
        indexMap.put("3", 5);
        indexMap.put("4", 12);
        indexMap.put("5", 16);
        indexMap.put("6", 9);
        indexMap.put("10", 13);
        indexMap.put("11", 1);
        indexMap.put("12", 2);
        indexMap.put("13", 3);
        indexMap.put("14", 7);
        indexMap.put("15", 8);
        indexMap.put("20", 6);
        indexMap.put("21", 14);
        indexMap.put("22", 15);
        indexMap.put("26", 11);

        indexMap.put("noinfo", 16);
        indexMap.put("train", 16);
        indexMap.put("plane", 16);
        indexMap.put("express", 16);
        indexMap.put("intercity", 16);
        indexMap.put("airplane", 16);
        INDEX_MAP = Collections.unmodifiableMap(indexMap);
    }

}
