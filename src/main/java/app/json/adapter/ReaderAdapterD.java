/*
 * Plugs AuthEnums.parseD into the JsonReaderAdapter interface, with one shared static instance
 * that callers reuse.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterD implements AuthEnums.JsonReaderAdapter {
    public static final ReaderAdapterD INSTANCE = new ReaderAdapterD();

    public static AuthEnums.JsonReaderAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader reader) {
        // Adds no handling, so reader advancement and any error come straight from parseD.
        return AuthEnums.parseD(reader);
    }
}
