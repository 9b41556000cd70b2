/*
 * Plugs AuthEnums.parseA into the JsonReaderAdapter interface, with one shared static instance
 * that callers reuse.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterA implements AuthEnums.JsonReaderAdapter {
    public static final ReaderAdapterA INSTANCE = new ReaderAdapterA();

    public static AuthEnums.JsonReaderAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader reader) {
        // Adds no handling, so reader advancement and any error come straight from parseA.
        return AuthEnums.parseA(reader);
    }
}
