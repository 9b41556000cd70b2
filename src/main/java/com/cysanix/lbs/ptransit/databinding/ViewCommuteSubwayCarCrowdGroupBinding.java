/*
 * Declares the two crowd panels of a subway commute view as public fields, each a ConstraintLayout
 * with an info text and a SubwayCarCrowdSimpleView, filled once from the constructor so callers
 * reach the views without lookups.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdSimpleView;

public abstract class ViewCommuteSubwayCarCrowdGroupBinding extends ViewDataBinding {

    public final ConstraintLayout firstLayout;
    public final TextView firstInfo;
    public final TextView secondInfo;
    public final ConstraintLayout secondLayout;
    public final SubwayCarCrowdSimpleView firstCrowdView;
    public final SubwayCarCrowdSimpleView secondCrowdView;

    /**
     * The second layout is the seventh argument, after both info texts, and the two text views and
     * the two crowd views share types, so a caller that swaps them compiles but attaches the wrong
     * panel.
     */
    public ViewCommuteSubwayCarCrowdGroupBinding(Object object, View view, int bindingInt, ConstraintLayout constraintLayout, TextView firstInfo, TextView secondInfo,
            ConstraintLayout constraintLayout1, SubwayCarCrowdSimpleView subwayCarCrowdSimpleView, SubwayCarCrowdSimpleView subwayCarCrowdSimpleView1) {
        super(object, view, bindingInt);

        this.firstLayout = constraintLayout;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
        this.secondLayout = constraintLayout1;
        this.firstCrowdView = subwayCarCrowdSimpleView;
        this.secondCrowdView = subwayCarCrowdSimpleView1;
    }
}
