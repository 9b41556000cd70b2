/*
 * Plugs AuthEnums.parseE into the JsonReaderAdapter interface, with one shared static instance
 * that callers reuse.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterE implements AuthEnums.JsonReaderAdapter {
    public static final ReaderAdapterE INSTANCE = new ReaderAdapterE();

    public static AuthEnums.JsonReaderAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader reader) {
        // Adds no handling, so reader advancement and any error come straight from parseE.
        return AuthEnums.parseE(reader);
    }
}
