/*
 * Emptiness, blankness and format checks for text, collections, maps and arrays, plus a check of
 * the external storage state. The isNotEmpty, isNullOrEmpty, isEmptyList and isValid variants only
 * delegate to isEmpty or isBlank, and the URL and number checks test for blank or empty input
 * first, so a null argument counts as empty and never reaches a method call.
 */
package com.skt.tts.commonlib.utils;

import android.os.Environment;
import android.util.Patterns;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ValidationUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyList(List<?> list) {
        return isEmpty(list);
    }

    /**
     * trim() strips characters up to U+0020, so tabs and newlines alone count as blank, while a
     * non-breaking space does not.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * A value is valid when it has some text other than blanks.
     */
    public static boolean isValid(String text) {
        return !isBlank(text);
    }

    /**
     * A web address, or a link of any scheme such as ptrans://notice.
     */
    public static boolean isValidUrl(String url) {
        return !isBlank(url) && (Patterns.WEB_URL.matcher(url.trim()).matches() || url.trim().matches("[a-zA-Z][a-zA-Z0-9+.-]*://\\S+"));
    }

    /**
     * A decimal number with an optional sign, such as "37.5663" or "-122.08" (a geo: URI's
     * coordinates).
     */
    public static boolean isNumeric(String text) {
        // The text is not trimmed, so " 1" fails, and a digit is needed on each side of a point,
        // so "1." and ".5" fail, as does an exponent such as "1e5".
        return !isEmpty(text) && text.matches("[-+]?\\d+(\\.\\d+)?");
    }

    public static boolean isExternalStorageAvailable() {
        // A read-only mount reports a different state than MEDIA_MOUNTED, so it gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
