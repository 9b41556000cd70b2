/*
 * Binds repeating bus alarms into rows. Each row shows the station, the bus number colored by bus
 * type, an optional direction, the selected days, the alarm time and an on/off switch. An
 * edit-mode flag swaps the switch for an icon area on every row, and taps on the row or the switch
 * go to the item click listener with the row position. setEditMode and setAlarms only change
 * fields, so the rows reflect them once the caller has them rebound.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusAlarmListBinding;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.bus.BusRepeatAlarmData;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.IBusRepeatAlarmPresenter;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import java.util.ArrayList;

public class BusRepeatAlarmAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusAlarmListBinding>> {
    //수정 모드인지 여부
    public boolean editMode = false;
    //데이터 리스트
    public ArrayList<BusRepeatAlarmData> alarms = new ArrayList<>();
    public IOnRecyclerViewItemClickListener itemClickListener;
    public IBusRepeatAlarmPresenter presenter;
    public DataBindingViewHolder<BusAlarmListBinding> holder;
    public Context context;

    public BusRepeatAlarmAdapter (Context context, IBusRepeatAlarmPresenter presenter,ArrayList<BusRepeatAlarmData> alarms, IOnRecyclerViewItemClickListener itemClickListener) {
        this.context = context;
        this.presenter = presenter;
        this.alarms = alarms;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return alarms.size();
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<BusAlarmListBinding> holder, final int position) {
        // Overwritten on each bind, so it points at the most recently bound row.
        this.holder = holder;
        BusRepeatAlarmData item = alarms.get(position);

        // Shared by the row layout and the switch, so the listener tells the two taps apart by the
        // view passed in.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        };

        //수정 모드에 따라 체크ui, 아이콘 토글
        if(!editMode) {
            // Each bind sets both views explicitly because a recycled row may have last been bound
            // in the other mode.
            this.holder.binding.repeatAlarmEnabled.setVisibility(View.VISIBLE);
            this.holder.binding.iconLayout.setVisibility(View.GONE);
        } else {
            this.holder.binding.repeatAlarmEnabled.setVisibility(View.GONE);
            this.holder.binding.iconLayout.setVisibility(View.VISIBLE);
        }

        this.holder.binding.favoriteListLayout.setOnClickListener(onClickListener);
        this.holder.binding.repeatAlarmEnabled.setOnClickListener(onClickListener);
        this.holder.binding.busStopStationName.setText(item.getStationName());
        this.holder.binding.busStopStationNameRt.setText(item.getStationDetail());
        this.holder.binding.busNumber.setText(item.getBusNumber());
        // BusUtil picks the number's text color from the bus type.
        this.holder.binding.busNumber.setTextColor(BusUtil.getLaneColor(item.getBusType()));

        //방향이 없는 경우엔 방향 UI전체를 표시하지 않기 위해서
        //뷰의 visibility를 gone처리한다
        if (item.getDirection() == null || item.getDirection().equals("") || item.getDirection().equals("-")) {
            // Null, an empty string and "-" all count as no direction. For example, "-" hides both
            // the direction text and its arrow. Any other value is formatted into the
            // bus_to_station_substring string, and both views are shown again.
            this.holder.binding.busNumberDirection.setVisibility(View.GONE);
            this.holder.binding.busNumberArrow.setVisibility(View.GONE);
        } else {
            this.holder.binding.busNumberDirection.setText(context.getString(R.string.bus_to_station_substring, item.getDirection()));
            this.holder.binding.busNumberDirection.setVisibility(View.VISIBLE);
            this.holder.binding.busNumberArrow.setVisibility(View.VISIBLE);
        }

        // StringUtil turns the stored days into display text.
        this.holder.binding.busNumberTerm.setText(StringUtil.getSelectedDaysText(item.getDays()));
        this.holder.binding.busStopAlarmTime.setText(item.getAlarmTime());
        // The switch shows the stored enabled state, and checkIcon shows the item's own checked
        // flag.
        this.holder.binding.repeatAlarmEnabled.setChecked(item.isAlarmEnabled());//알람 체크 여부에 따른 UI
        this.holder.binding.checkIcon.setChecked(item.isChecked());//어댑터 수정 모드일 때 선택한 항목 체크

    }

    @Override
    public DataBindingViewHolder<BusAlarmListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.bus_alarm_list, parent, false);
        DataBindingViewHolder<BusAlarmListBinding> holder = new DataBindingViewHolder<BusAlarmListBinding>(view);
        // The layout binding gets the presenter once per holder, at creation.
        holder.binding.setPresenter(presenter);
        return holder;
    }

    /**
     * Sets the flag only; rows switch mode when they are next bound.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
    public void setAlarms(ArrayList<BusRepeatAlarmData> alarms) {
        this.alarms = alarms;
    }
}
