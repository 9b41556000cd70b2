/*
 * Reports the direction of a finished scroll. onScrolled records the latest vertical delta. When
 * the state returns to idle from any other state, onScrollDirectionChanged fires with true for a
 * positive delta, and the delta is then reset.
 */
package com.skt.tts.mobility.ui.framework.utils;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    public int scrollDelta;
    public int scrollState;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Only the last dy before idle decides the direction, because onScrolled overwrites it
        // rather than adding. For example, dy 30 then -5 reports upward, and a final zero fires
        // nothing.
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            int scrollDelta = this.scrollDelta;
            if (scrollDelta != 0) {
                boolean scrollDown = scrollDelta > 0;
                onScrollDirectionChanged(scrollDown);
            }

            this.scrollDelta = 0;
        }

        scrollState = newState;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        scrollDelta = dy;
    }

    /**
     * 사용자 스크롤 방향 감지.
     * scrollDown을 확인하여, 상단 또는 하단 추가 데이터를 호출할 수 있다.
     * @param scrollDown true일 때 아래 방향 스크롤
     */
    public abstract void onScrollDirectionChanged(boolean scrollDown);
}
