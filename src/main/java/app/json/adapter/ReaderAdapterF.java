/*
 * Plugs AuthEnums.parseF into the JsonReaderAdapter interface, with one shared static instance
 * that callers reuse.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterF implements AuthEnums.JsonReaderAdapter {
    public static final ReaderAdapterF INSTANCE = new ReaderAdapterF();

    public static AuthEnums.JsonReaderAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader reader) {
        // Adds no handling, so reader advancement and any error come straight from parseF.
        return AuthEnums.parseF(reader);
    }
}
