/*
 * Names the two widget list tabs, bus and subway, each with an int code.
 */
package com.skt.tts.mobility.ui.widget.view;

public enum TabType {
    BUS(1),
    SUBWAY(2);

    public final int type;

    TabType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
