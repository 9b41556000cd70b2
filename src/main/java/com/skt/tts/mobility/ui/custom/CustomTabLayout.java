/*
 * Tab layout that clears the touch ripple each time it is attached to a window and can put a fixed
 * gap after each tab but the last. setTabSpacing reaches the tab views through the first child,
 * which it treats as the tab container, and sets only a right margin on each one.
 */
package com.skt.tts.mobility.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabSpacing(int spacing) {
        // The compound assignment converts dp to pixels and truncates to int, so 8 at density
        // 2.625 gives 21.
        spacing *= getResources().getDisplayMetrics().density;

        // The loop stops one short, so the last tab keeps whatever margins it already had.
        for (int i = 0; i < getTabCount() - 1; i++) {
            View tab = ((ViewGroup) getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p =
                    (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, spacing, 0);
            tab.requestLayout();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setTabRippleColorResource(android.R.color.transparent);
    }
}
