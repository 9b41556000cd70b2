/*
 * Hides a header with GONE when the slide offset rises above the trigger offset and shows it again
 * when the offset falls back below it.
 */
package com.skt.tts.mobility.base.extension.slidingpanel.callback;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 트리거 여부에 따라 헤더 View를 숨기거나 보여주는 콜백
 */
public class TriggerHeaderVisibleActionImpl extends TriggerAction {
    public final WeakReference<View> headerRef;

    public TriggerHeaderVisibleActionImpl(View header, float triggerOffset) {
        super(triggerOffset);
        if (header == null || !(header instanceof View)) {
            throw new IllegalArgumentException("전달받은 View 객채가 정상적이지 않습니다.");
        }
        headerRef = new WeakReference<View>(header);
    }

    @Override
    public void onTrigger(float offset, boolean trigger) {
        // A collected header turns the call into a no-op, although TriggerAction has already
        // flipped its triggered flag before calling here.
        if (headerRef.get() == null) {
            return;
        } else if (trigger) {
            headerRef.get().setVisibility(View.GONE);
        } else {
            headerRef.get().setVisibility(View.VISIBLE);
        }
    }
}
