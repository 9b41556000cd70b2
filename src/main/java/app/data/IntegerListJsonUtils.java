/*
 * Converts objects, and integer lists in particular, to and from JSON with Gson, building a new
 * Gson on each call. A null input serializes to null, and a null or empty string deserializes to
 * null rather than to an empty list.
 */
package app.data;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class IntegerListJsonUtils {

    public static String toJson(Object object) {
        if (object == null) {
            return null;
        } else {
            return (new GsonBuilder()).create().toJson(object);
        }
    }

    public static <T> T fromJson(String json, Type type) {
        return (new GsonBuilder()).create().fromJson(json, type);
    }

    public static String toJsonIntegerList(ArrayList<Integer> list) {
        return list == null ? null : toJson(list);
    }

    public static ArrayList<Integer> fromJsonIntegerList(String json) {
        // The TypeToken subclass captures ArrayList<Integer>, so Gson produces Integer elements.
        Type type = (new com.google.gson.reflect.TypeToken<ArrayList<Integer>>() {
        }).getType();
        return (ArrayList<Integer>) (TextUtils.isEmpty(json) ? null : fromJson(json, type));
    }

}
