/*
 * Lists four vehicle types, each pairing a fixed int code from the private Code holder with a
 * selector drawable resource for its icon; ValueOf maps a code back to its constant.
 */
package com.skt.tts.mobility.ui.route;

import com.cysanix.lbs.ptransit.R;

public enum VehicleType {
    TRANSFER(Code.TRANSFER, R.drawable.ico_m_bus_selector),
    TAXI(Code.TAXI, R.drawable.ico_m_taxi_selector),
    CAR(Code.CAR, R.drawable.ico_m_driver_selector),
    WALK(Code.WALK, R.drawable.ico_m_walk_selector);
    /**
     * Holds the codes in a nested class so that the constant declarations above can name them.
     */
    private static class Code {
        private static final int TRANSFER = 0;
        private static final int TAXI = 1;
        private static final int CAR = 2;
        private static final int WALK = 3;
    }

    public final int drawableId;
    public final int code;

    VehicleType(int code, int drawableId) {
        this.code = code;
        this.drawableId = drawableId;
    }

    /**
     * Compares the value against each constant's code in turn. Any value outside 0 to 3, such as 4
     * or -1, throws IllegalArgumentException instead of returning null.
     */
    public static VehicleType ValueOf(int value) {
        if (value == TRANSFER.code) {
            return TRANSFER;
        } else if (value == TAXI.code) {
            return TAXI;
        } else if (value == CAR.code) {
            return CAR;
        } else if (value == WALK.code) {
            return WALK;
        } else {
            throw new IllegalArgumentException();
        }
    }
}
