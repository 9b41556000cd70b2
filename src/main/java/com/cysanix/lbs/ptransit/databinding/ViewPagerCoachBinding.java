/*
 * Holds final references to the coach pager's four page RelativeLayouts and its root
 * RelativeLayout, which a subclass supplies after inflating the layout. No variables are declared,
 * so the type only exposes these views.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ViewPagerCoachBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutPage1;
    @NonNull
    public final android.widget.RelativeLayout layoutPage2;
    @NonNull
    public final android.widget.RelativeLayout layoutPage3;
    @NonNull
    public final android.widget.RelativeLayout layoutPage4;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * The arguments arrive as pages 1 to 4 and then the root, matching the subclass's casts from
     * slots 1, 3, 5, 7 and 0, followed by the four title layouts.
     */
    public ViewPagerCoachBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout layoutPage1
        , android.widget.RelativeLayout layoutPage2
        , android.widget.RelativeLayout layoutPage3
        , android.widget.RelativeLayout layoutPage4
        , android.widget.RelativeLayout rootLayout
        , android.widget.LinearLayout titlePage1
        , android.widget.LinearLayout titlePage2
        , android.widget.LinearLayout titlePage3
        , android.widget.LinearLayout titlePage4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPage1 = layoutPage1;
        this.layoutPage2 = layoutPage2;
        this.layoutPage3 = layoutPage3;
        this.layoutPage4 = layoutPage4;
        this.rootLayout = rootLayout;
    }
}
