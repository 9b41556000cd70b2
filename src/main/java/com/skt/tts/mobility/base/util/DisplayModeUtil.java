/*
 * Holds the DisplayMode enum, whose OPENED and FOLDED constants carry ids 1 and 2.
 */
package com.skt.tts.mobility.base.util;

public final class DisplayModeUtil {

    static {
        new DisplayModeUtil();
    }

    public enum DisplayMode {

        OPENED(1),
        FOLDED(2);

        public final int id;

        private DisplayMode(int id) {
            this.id = id;
        }

        public final int getId() {
            return id;
        }
    }
}
