/*
 * Base type for the subway widget item layout. Its constructor receives the views of four similar
 * sections, each with five station and five time text views, four row layouts, a title, an icon,
 * an info layout, a time text and a gradient; the first and third sections also have a time view
 * layout. It also receives a clock, a direction icon, a footer, guide texts and a logo layout.
 * Only layoutRoot is stored, and no variable or setter is declared.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetItemSubwayBinding extends ViewDataBinding {
    // views
    public final LinearLayout layoutRoot;
    /**
     * The parameters are positional, so an implementation must pass the views in exactly this
     * order; layoutRoot, which follows footerText, is the only argument whose position affects
     * stored state.
     */
    public WidgetItemSubwayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView clockTime
        , ImageView directionIcon
        , TextView firstStation1
        , TextView firstStation2
        , TextView firstStation3
        , TextView firstStation4
        , TextView firstStation5
        , TextView firstTime1
        , TextView firstTime2
        , TextView firstTime3
        , TextView firstTime4
        , TextView firstTime5
        , LinearLayout firstRow1
        , LinearLayout firstRow2
        , LinearLayout firstRow3
        , LinearLayout firstRow4
        , TextView firstTitle
        , ImageView firstIcon
        , LinearLayout firstInfoLayout
        , TextView firstTimeText
        , LinearLayout firstTimeView
        , ImageView firstGradient
        , TextView secondStation1
        , TextView secondStation2
        , TextView secondStation3
        , TextView secondStation4
        , TextView secondStation5
        , TextView secondTime1
        , TextView secondTime2
        , TextView secondTime3
        , TextView secondTime4
        , TextView secondTime5
        , LinearLayout secondRow1
        , LinearLayout secondRow2
        , LinearLayout secondRow3
        , LinearLayout secondRow4
        , TextView secondTitle
        , ImageView secondIcon
        , LinearLayout secondInfoLayout
        , TextView secondTimeText
        , ImageView secondGradient
        , TextView thirdStation1
        , TextView thirdStation2
        , TextView thirdStation3
        , TextView thirdStation4
        , TextView thirdStation5
        , TextView thirdTime1
        , TextView thirdTime2
        , TextView thirdTime3
        , TextView thirdTime4
        , TextView thirdTime5
        , LinearLayout thirdRow1
        , LinearLayout thirdRow2
        , LinearLayout thirdRow3
        , LinearLayout thirdRow4
        , TextView thirdTitle
        , ImageView thirdIcon
        , LinearLayout thirdInfoLayout
        , TextView thirdTimeText
        , LinearLayout thirdTimeView
        , ImageView thirdGradient
        , TextView fourthStation1
        , TextView fourthStation2
        , TextView fourthStation3
        , TextView fourthStation4
        , TextView fourthStation5
        , TextView fourthTime1
        , TextView fourthTime2
        , TextView fourthTime3
        , TextView fourthTime4
        , TextView fourthTime5
        , LinearLayout fourthRow1
        , LinearLayout fourthRow2
        , LinearLayout fourthRow3
        , LinearLayout fourthRow4
        , TextView fourthTitle
        , ImageView fourthIcon
        , LinearLayout fourthInfoLayout
        , TextView fourthTimeText
        , ImageView fourthGradient
        , TextView footerText
        , LinearLayout layoutRoot
        , TextView extraGuideText
        , TextView innerText
        , RelativeLayout subWayLogoTrain
        , LinearLayout subwayGuideLayout
    ) {
        // _localFieldCount is forwarded unchanged, and the base class sizes its tracking of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }
}
