/*
 * Declares no methods; it serves only as a type for a station-info presenter.
 */
package com.skt.tts.mobility.ui.subway;

public interface ISubwayStationInfoPresenter {
}
