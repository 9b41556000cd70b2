/*
 * Colours a compact strip of up to ten small car views directly from a list of crowd-type strings,
 * with no markers or arrival text. initCarViews points the inherited carViews list at the small
 * car ids, and setSubwayCarCrowdData fills it lazily before walking all ten slots. Slots past the
 * end of the list are hidden as GONE, or as INVISIBLE when invisibleWhenEmpty is set, so that flag
 * must be set before the data call.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.SubwayCrowdColorUtils;

import java.util.List;

public class SubwayCarCrowdSimpleView extends SubwayCarCrowdView {
    // cars without data are hidden as INVISIBLE instead of GONE
    public boolean invisibleWhenEmpty = false;

    public SubwayCarCrowdSimpleView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubwayCarCrowdSimpleView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fills carViews only while it is empty, so later calls keep the first lookups; list order
     * makes index i the small view for car i + 1.
     */
    @Override
    public void initCarViews() {
        if(carViews.isEmpty()) {
            carViews.add(findViewById(R.id.car_1_small));
            carViews.add(findViewById(R.id.car_2_small));
            carViews.add(findViewById(R.id.car_3_small));
            carViews.add(findViewById(R.id.car_4_small));
            carViews.add(findViewById(R.id.car_5_small));
            carViews.add(findViewById(R.id.car_6_small));
            carViews.add(findViewById(R.id.car_7_small));
            carViews.add(findViewById(R.id.car_8_small));
            carViews.add(findViewById(R.id.car_9_small));
            carViews.add(findViewById(R.id.car_10_small));
        }
    }

    /**
     * A null or empty list returns before any view is touched, so the previous colours and
     * visibility stay. With three types, slots 0 to 2 are shown and coloured and slots 3 to 9 are
     * hidden.
     */
    public void setSubwayCarCrowdData(List<String> carCrowdTypes) {
        if (ValidationUtils.isEmpty(carCrowdTypes)) {
            return;
        }
        initCarViews();

        for (int i = 0; i < 10; i++) {
            View carView = getCarView(i);
            if (carCrowdTypes != null && carCrowdTypes.size() > i) {
                carView.setVisibility(View.VISIBLE);
                if (!ValidationUtils.isEmpty(carCrowdTypes)) {
                    carView.setVisibility(View.VISIBLE);
                    String type = carCrowdTypes.get(i);
                    // The unknown type gets the fixed grey colour resource instead of a colour
                    // from SubwayCrowdColorUtils, and here the whole car view is coloured, not a
                    // child text.
                    if (!TextUtils.equals(type, "SUBWAY_CAR_CROWD_UNKNOWN")) {
                        carView.setBackgroundColor(SubwayCrowdColorUtils.getCrowdColor(type));
                    } else {
                        carView.setBackgroundResource(R.color.color_d8d8d8);
                    }
                }
            } else {
                carView.setVisibility(invisibleWhenEmpty ? View.INVISIBLE : View.GONE);
            }

            // postInvalidate only schedules a redraw, so it may also be called from a thread other
            // than the UI thread.
            carView.postInvalidate();
        }
    }
}
