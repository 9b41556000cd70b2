/*
 * Draws a thin proportional route bar. For each segment in the ALL_MOBILITY_MODEL list, it appends
 * a 2 dp transparent spacer and then a 2 dp-high colored view whose share of the width follows the
 * segment ratio. Nothing is cleared first, so every call appends another set.
 */
package com.skt.tts.mobility.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public class RouteTakeOnRatioView extends LinearLayout {

    public RouteTakeOnRatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteTakeOnRatioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void drawRatio(Context context, RouteGuideViewModel model) {
        if (context == null || model == null) {
            return;
        }

        if (model.getFilteredMobilityModels("ALL_MOBILITY_MODEL") == null) {
            return;
        }

        // getFilteredMobilityModels is called again here, after the null check; the loop relies on
        // this second call also returning non-null.
        for (RouteGuideViewModel.MobilityViewModel mobilityViewModel : model.getFilteredMobilityModels("ALL_MOBILITY_MODEL")) {
            // 여백값
            LinearLayout.LayoutParams vertDotSepartor = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            vertDotSepartor.width = DisplayUtils.dpToPx(context, 2.0F);
            View v1 = new View(context);
            v1.setLayoutParams(vertDotSepartor);
            v1.setBackgroundColor(Color.TRANSPARENT);
            addView(v1);

            // 그려질 실제 그래프 라인
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            params.weight = mobilityViewModel.getSegmentRatio();
            params.height = DisplayUtils.dpToPx(context, 2.0F);
            View v2 = new View(context);
            v2.setLayoutParams(params);
            // The icon type is used directly as a color int; a value of 0 gives a transparent bar.
            v2.setBackgroundColor(mobilityViewModel.getIconType() == 0 ? 0 : mobilityViewModel.getIconType());
            addView(v2);
        }
    }
}
