/*
 * Draws a row of coloured strips, one for each crowd color from SubwayCrowdColorUtils, ordered by
 * crowd type. The strips are built once, from the constructor, and each takes an equal weight of
 * the layout. Every strip's colour comes from SubwayCrowdColorUtils.getCrowdColor for that type.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.skt.tts.bigmac.transport.dto.common.AppCommonProfile;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.SubwayCrowdColorUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SubwayCarCrowdLineView extends LinearLayout {
    /**
     * Read when the view is created; buildColorViews sorts this list in place.
     */
    public List<AppCommonProfile.CrowdColor> crowdColors = SubwayCrowdColorUtils.getCrowdColors();
    public SubwayCarCrowdLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubwayCarCrowdLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        buildColorViews();
    }

    public final void buildColorViews() {
        // A null or empty list adds no strips.
        if ( ValidationUtils.isEmpty(crowdColors) )
            return;

        // order by crowd type
        Collections.sort(crowdColors, new Comparator<AppCommonProfile.CrowdColor>() {
            public int compare(AppCommonProfile.CrowdColor o1, AppCommonProfile.CrowdColor o2) {
                if (o1.getCarCrowdType().compareTo(o2.getCarCrowdType()) > 0) {
                    return 1;
                }

                if (o1.getCarCrowdType().compareTo(o2.getCarCrowdType()) < 0) {
                    return -1;
                }

                return 0;
            }
        });

        // One LayoutParams object is shared by every strip, each with weight 1, so n colours each
        // get 1/n of the space; for example, 4 colours get a quarter each.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        for (AppCommonProfile.CrowdColor color : crowdColors) {
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(params);
            textView.setBackgroundColor(SubwayCrowdColorUtils.getCrowdColor(color.getCarCrowdType()));
            addView(textView);
        }
    }
}
