/*
 * Callback contract for reporting that the location setting was turned on or off.
 */
package com.skt.tts.mobility.ui.framework.location;

public interface ILocationSettingListener {

    void onLocationSettingChanged(boolean enabled);
}
