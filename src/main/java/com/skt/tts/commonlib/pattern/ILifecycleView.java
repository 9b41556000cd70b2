package com.skt.tts.commonlib.pattern;

import android.app.Activity;

/**
 * A view whose lifecycle callbacks are relayed to registered listeners.
 */
public interface ILifecycleView extends IView {
    Activity getActivity();

    void close();

    void addListener(IViewLifecycleListener listener);

    void removeListener(IViewLifecycleListener listener);
}
