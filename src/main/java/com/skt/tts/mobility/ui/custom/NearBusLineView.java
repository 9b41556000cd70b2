/*
 * Layout that lists nearby bus lines, adding one inflated row per bus group. Each row shows a
 * line-type label and the group's route names joined by commas. setData only adds rows, so rows
 * from earlier calls stay, and the public binding field ends up on the last row inflated.
 */
package com.skt.tts.mobility.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewNearBusLineBinding;
import com.skt.tts.commonlib.utils.CommonUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

public class NearBusLineView extends LinearLayout {
    public ViewNearBusLineBinding binding;

    public NearBusLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearBusLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void setData(ArrayList<SubwayUtil.BusInfo> buses) {
        // Input that ValidationUtils.isEmpty reports as empty leaves the view unchanged.
        if (ValidationUtils.isEmpty(buses)) {
            return;
        }

        for (SubwayUtil.BusInfo bus : buses) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false so the row can get its own layout params before it is added at
            // the end of the loop body.
            binding = DataBindingUtil.inflate(inflater, R.layout.view_near_bus_line, this, false);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every row, the first included, wraps its content and gets an 8 dp top margin
            // converted to pixels.
            layoutParams.setMargins(0, CommonUtils.dpToPx(8), 0, 0);
            binding.getRoot().setLayoutParams(layoutParams);

            binding.layout.setVisibility(View.VISIBLE);

            BusUtil.setBusLineLabel(binding.busNumberTypeImage, bus.getLineType());

            String routes = "";

            for (int i = 0; i < bus.getLineNames().size(); i++) {

                // Joining keys on the result still being empty. ["N26", "740"] gives "N26, 740",
                // but a leading empty name is absorbed: ["", "740"] gives "740". A group with no
                // names leaves the text empty.
                if (routes.equals("")) {
                    routes = bus.getLineNames().get(i);
                } else {
                    routes = routes + ", " + bus.getLineNames().get(i);
                }

            }

            binding.busNumber.setText(routes);

            addView(binding.getRoot());
        }
    }
}
