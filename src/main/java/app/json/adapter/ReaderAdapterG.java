/*
 * Plugs AuthEnums.parseG into the JsonReaderAdapter interface, with one shared static instance
 * that callers reuse.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ReaderAdapterG implements AuthEnums.JsonReaderAdapter {
    public static final ReaderAdapterG INSTANCE = new ReaderAdapterG();

    public static AuthEnums.JsonReaderAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader reader) {
        // Adds no handling, so reader advancement and any error come straight from parseG.
        return AuthEnums.parseG(reader);
    }
}
