/*
 * Callbacks from a wheel view for item selection, the start and end of scrolling, and value
 * changes.
 */
package com.skt.tts.mobility.ui.framework.widget.view.wheel;

public interface IWheelEventListener
{
    void onItemSelected(WheelView view, int position);

    void onScrollFinished(WheelView view);

    void onScrollStarted(WheelView view);

    void onValueChanged(WheelView view, int oldValue, int newValue);
}
