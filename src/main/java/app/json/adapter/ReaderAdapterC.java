/*
 * Plugs AuthEnums.parseC into the JsonReaderAdapter interface, with one shared static instance
 * that callers reuse.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterC implements AuthEnums.JsonReaderAdapter {
    public static final ReaderAdapterC INSTANCE = new ReaderAdapterC();

    public static AuthEnums.JsonReaderAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader reader) {
        // Adds no handling, so reader advancement and any error come straight from parseC.
        return AuthEnums.parseC(reader);
    }
}
