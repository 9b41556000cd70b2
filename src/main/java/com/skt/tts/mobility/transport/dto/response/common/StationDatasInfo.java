/*
 * Pairs an int sid with an array of long values; being Serializable, it can be written with Java
 * object serialization along with the objects that hold it.
 */
package com.skt.tts.mobility.transport.dto.response.common;

import java.io.Serializable;

public class StationDatasInfo implements Serializable {
    public int sid;
    public long[] wifiAps;

    public int getSid() {
        return sid;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it show up in this object.
     */
    public long[] getWifiAps() {
        return wifiAps;
    }

    public void setSid( int sid ) {
        this.sid = sid;
    }

    public void setWifiAps( long[] wifiAps ) {
        this.wifiAps = wifiAps;
    }
}
