/*
 * Constructor is private; the nested holder's static initializer creates an instance when that
 * holder class first initializes.
 */
package com.skt.tts.mobility.ui.framework.location;

public final class MobilityLocationManager {
    private MobilityLocationManager() {
    }

    /**
     * 싱글턴 지연 초기화용 홀더
     */
    public static class LazyHolder {
        static {
            new MobilityLocationManager();
        }
    }
}
