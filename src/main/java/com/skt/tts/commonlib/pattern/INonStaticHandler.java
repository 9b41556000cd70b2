package com.skt.tts.commonlib.pattern;

import android.os.Message;

/**
 * Receiver of the messages a WeakReferenceHandler relays.
 */
public interface INonStaticHandler {
    void handleMessage(Message msg);
}
