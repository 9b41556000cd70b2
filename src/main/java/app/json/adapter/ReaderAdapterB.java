/*
 * Plugs AuthEnums.parseB into the JsonReaderAdapter interface, with one shared static instance
 * that callers reuse.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterB implements AuthEnums.JsonReaderAdapter {
    public static final ReaderAdapterB INSTANCE = new ReaderAdapterB();

    public static AuthEnums.JsonReaderAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader reader) {
        // Adds no handling, so reader advancement and any error come straight from parseB.
        return AuthEnums.parseB(reader);
    }
}
