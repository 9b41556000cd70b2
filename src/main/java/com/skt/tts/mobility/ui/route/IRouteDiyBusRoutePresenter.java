/*
 * Declares loading a bus route, picking a direction or stop by int, and release.
 */
package com.skt.tts.mobility.ui.route;

public interface IRouteDiyBusRoutePresenter {
    void selectDirection(int selectDirection);

    void loadRoute();

    void selectStop(int index);

    void release();
}
