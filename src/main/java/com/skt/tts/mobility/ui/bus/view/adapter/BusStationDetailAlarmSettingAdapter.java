/*
 * Draws the stops of a route as a vertical timeline for picking an alarm stop. Each row shows the
 * stop name, its display id text and a circle with connecting lines, and tapping the get-out icon
 * reports the row position to the presenter through onDaySelected. Row visuals depend on the
 * position (first and last rows) and on the item's terminal and pinned flags. The list starts
 * empty and is replaced with setItems, and the context from the constructor supplies colours,
 * strings and display metrics.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusAlarmSettingListItemBinding;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.IBusStationDetailAlarmSettingPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bus 알람 설정 정류장 리스트 Adapter
 */
public class BusStationDetailAlarmSettingAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusAlarmSettingListItemBinding>> {

    /**
     * Starts as an empty list so getItemCount returns 0 before setItems is called.
     */
    public List<BusLaneBISData> items = new ArrayList<>();
    public IBusStationDetailAlarmSettingPresenter presenter;
    public Context context;
    public DataBindingViewHolder<BusAlarmSettingListItemBinding> viewHolder;

    public BusStationDetailAlarmSettingAdapter(Context context, IBusStationDetailAlarmSettingPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<BusAlarmSettingListItemBinding> holder, final int position) {
        viewHolder = holder;
        final BusLaneBISData item = items.get(position);

        // Captures this row's position; the presenter receives only the index, not the item.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDaySelected(position);
            }
        };

        // A pinned item shows the get-out icon as selected.
        if (item.isPinned()) {
            viewHolder.binding.getOutIcon.setSelected(true);
        }
        else {
            viewHolder.binding.getOutIcon.setSelected(false);
        }
        // Visibilities are reset to their defaults on every bind before the first-row and last-row
        // rules run, so recycled views do not carry another row's state.
        viewHolder.binding.busStationStatus.setVisibility(View.GONE);
        viewHolder.binding.busStationLine.setVisibility(View.VISIBLE);
        viewHolder.binding.busStationLine2.setVisibility(View.VISIBLE);
        viewHolder.binding.getOutIcon.setVisibility(View.VISIBLE);
        // With a single item, position 0 takes only this branch, so its lower line stays visible.
        if (position == 0) {
            // first row
            viewHolder.binding.busStationStatus.setVisibility(View.VISIBLE);
            viewHolder.binding.busStationLine.setVisibility(View.GONE);
            viewHolder.binding.getOutIcon.setVisibility(View.GONE);
        }
        else if ( items.size() - 1 == position) {
            // last row
            viewHolder.binding.busStationLine2.setVisibility(View.GONE);
        }

        viewHolder.binding.busStationName.setText(item.getStationName());
        viewHolder.binding.busStationName.setTextColor(context.getResources().getColor(R.color.tts_black));
        viewHolder.binding.busStationRt.setTextColor(context.getResources().getColor(R.color.tts_text_gray));

        // Terminal stops are greyed out, labelled no_stop and lose the icon; no click listener is
        // set in this branch.
        if (item.isTerminal()) {
            viewHolder.binding.busStationRt.setText(context.getText(R.string.no_stop));
            viewHolder.binding.busStationName.setTextColor(context.getResources().getColor(R.color.tts_text_hint_color));
            viewHolder.binding.busStationRt.setTextColor(context.getResources().getColor(R.color.tts_text_hint_color));
            viewHolder.binding.getOutIcon.setVisibility(View.GONE);
        }
        else {
            // An empty or "0" display id shows no_info instead; both non-terminal branches attach
            // the same listener.
            if (TextUtils.isEmpty( item.getDisplayIdText()) || item.getDisplayIdText().equals("0")) {
                viewHolder.binding.busStationRt.setText(context.getText(R.string.no_info));
                viewHolder.binding.getOutIcon.setOnClickListener(clickListener);
            }
            else {
                viewHolder.binding.busStationRt.setText(item.getDisplayIdText());
                viewHolder.binding.getOutIcon.setOnClickListener(clickListener);
            }
        }

        // Converts 2dp to pixels for the current density; for example, a density of 3.0 gives 6
        // pixels.
        int strokeWidthInPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        if (item.isTerminal()) {
            // mutate() gives this view its own drawable state so the stroke colour does not spill
            // into other rows that share the background; the cast requires the background to be a
            // GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) viewHolder.binding.busStationCircle.getBackground().mutate();
            drawable.setStroke(strokeWidthInPixel, context.getResources().getColor(R.color.tts_button_stroke));
        }
        else {
            GradientDrawable drawable = (GradientDrawable) viewHolder.binding.busStationCircle.getBackground().mutate();
            drawable.setStroke(strokeWidthInPixel, context.getResources().getColor(R.color.tts_bus_line));
        }
    }

    @Override
    public DataBindingViewHolder<BusAlarmSettingListItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_alarm_setting_list_item, parent, false);
        return new DataBindingViewHolder<>(convertView);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter.
     */
    public void setItems(List<BusLaneBISData> items) {
        this.items = items;
    }
}
