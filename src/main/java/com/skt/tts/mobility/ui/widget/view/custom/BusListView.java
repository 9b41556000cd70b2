/*
 * Shows a stop's bus lines as a horizontal row of text labels: one per line that has a label, each
 * tinted by its line type and spaced 6dp apart. Each setBusListData call rebuilds the row from
 * scratch, from the copy held in busList.
 */
package com.skt.tts.mobility.ui.widget.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

import java.util.ArrayList;

/**
 * The bus lines of a favourite stop in one row: each line's number in its line colour.
 */
public class BusListView extends LinearLayout {

    public final ArrayList<WidgetConfigureViewModel.WidgetBusData> busList = new ArrayList<>();

    public BusListView(Context context) {
        super(context);
        init();
    }

    public BusListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BusListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setBusListData(ArrayList<WidgetConfigureViewModel.WidgetBusData> buses) {
        // Clearing the list first and removing all views makes each call replace the row rather
        // than add to it; null leaves the row empty.
        busList.clear();
        if (buses != null) {
            busList.addAll(buses);
        }
        removeAllViews();
        // The 6dp gap is converted to pixels for this screen's density.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (WidgetConfigureViewModel.WidgetBusData bus : busList) {
            // A line with no label would show as an empty gap, so it gets no view.
            if (TextUtils.isEmpty(bus.getLabel())) {
                continue;
            }
            TextView label = new TextView(getContext());
            label.setText(bus.getLabel());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setSingleLine(true);
            label.setTextColor(BusUtil.getLaneColor(bus.getType()));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMarginEnd(margin);
            addView(label, lp);
        }
    }
}
