/*
 * Moves a view vertically in step with the panel by the distance the panel has slid from its
 * collapsed position. The view moves upward when positive is true, which is the default, and
 * downward otherwise.
 */
package com.skt.tts.mobility.base.extension.slidingpanel.callback;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 해당 object가 SliderLayout의 슬라이드의 상태값에 따라서 상대적으로 이동할때 사용하기 위한 콜백 구현체
 */
public class SlideWithActionImpl extends SlideWithAction {

    public final WeakReference<View> viewRef;
    public final boolean positive;

    public SlideWithActionImpl(View view) {
        this(view, true);
    }

    public SlideWithActionImpl(View view, boolean positive) {
        if (view == null || !(view instanceof View)) {
            throw new IllegalArgumentException("전달받은 View 객채가 정상적이지 않습니다.");
        }
        viewRef = new WeakReference<View>(view);
        this.positive = positive;
    }

    @Override
    public void applyPanelOffset(int panelHeight, int travel, float slideOffset, int bottom) {
        int delta = isPositive() ? 1 : -1;

        View view = viewRef.get();
        // bottom - travel is the negated slid distance. With travel 800 and offset 0.25, bottom is
        // 600, so diff is -200 when positive and 200 when not.
        float diff = delta * (bottom - travel);

        // setTranslationY is skipped when the value already matches, which avoids a redundant
        // redraw.
        if (view != null && diff != view.getTranslationY()) {
            view.setTranslationY(diff);
        }
    }

    public boolean isPositive() {
        return positive;
    }
}
