package com.skt.tts.commonlib.pattern;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 약한 참조로 보관한 INonStaticHandler에 handleMessage를 전달하는 Handler.
 */
public class WeakReferenceHandler extends Handler {

    public WeakReference<INonStaticHandler> handlerRef;

    /**
     * Instantiates a new Weak reference handler.
     *
     * @param handlerRef the handler ref
     */
    public WeakReferenceHandler(INonStaticHandler handlerRef) {
        // With a null target, handlerRef stays null and every message is dropped.
        if (handlerRef == null) {
            return;
        }

        this.handlerRef = new WeakReference<>(handlerRef);
    }

    @Override
    public void handleMessage(Message msg) {
        if (handlerRef == null) {
            return;
        }
        // The weak reference lets the target be collected; messages arriving after that are
        // ignored.
        INonStaticHandler handler = handlerRef.get();
        if (handler != null) {
            handler.handleMessage(msg);
        }
    }
}
