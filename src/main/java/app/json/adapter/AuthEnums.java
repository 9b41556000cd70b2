package app.json.adapter;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * Readers for the enum-like string values of the auth replies, behind the ReaderAdapterA..G
 * wrappers. Each reads the next JSON value as its string form: null for JSON null, the text of a
 * string, number or boolean; objects and arrays are skipped and give null. A read error gives
 * null as well.
 */
public final class AuthEnums {

    public interface JsonReaderAdapter {
        Object parse(JsonReader reader);
    }

    public static Object parseA(JsonReader reader) {
        return readValue(reader);
    }

    public static Object parseB(JsonReader reader) {
        return readValue(reader);
    }

    public static Object parseC(JsonReader reader) {
        return readValue(reader);
    }

    public static Object parseD(JsonReader reader) {
        return readValue(reader);
    }

    public static Object parseE(JsonReader reader) {
        return readValue(reader);
    }

    public static Object parseF(JsonReader reader) {
        return readValue(reader);
    }

    public static Object parseG(JsonReader reader) {
        return readValue(reader);
    }

    public static String readValue(JsonReader reader) {
        try {
            JsonToken token = reader.peek();
            switch (token) {
                case NULL:
                    reader.nextNull();
                    return null;
                case BOOLEAN:
                    return String.valueOf(reader.nextBoolean());
                case STRING:
                case NUMBER:
                    return reader.nextString();
                default:
                    reader.skipValue();
                    return null;
            }
        } catch (IOException e) {
            return null;
        }
    }
}
