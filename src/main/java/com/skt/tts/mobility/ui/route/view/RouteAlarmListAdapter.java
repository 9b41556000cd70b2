/*
 * Renders each Alarm as a row and routes row interactions back to the presenter. All holders share
 * the adapter's alarms list and editMode flag. A row click outside edit mode asks the presenter to
 * select that position. Inside edit mode it flips the alarm's checked flag and tells the presenter
 * the selection changed. The on/off checkbox writes the new alarmOn value into the alarm and
 * passes it to presenter.updateAlarm.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.databinding.RouteAlarmListItemBinding;
import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.route.IRouteAlarmPresenter;

import java.util.ArrayList;

/**
 * 경로 알람 목록 어댑터
 */
public class RouteAlarmListAdapter extends RecyclerView.Adapter<RouteAlarmListAdapter.RouteCommuteAlarmHolder> {

    public LayoutInflater inflater;
    public Context context;
    public IRouteAlarmPresenter presenter;
    /**
     * Starts empty so getItemCount is 0 until setAlarms runs; setAlarms stores the caller's list
     * object itself, so the adapter and the caller share it.
     */
    public ArrayList<Alarm> alarms = new ArrayList<>();
    /**
     * Decides both what a row click does and which control, checkbox or selection toggle, each row
     * shows.
     */
    public boolean editMode;

    public RouteAlarmListAdapter(Context context, IRouteAlarmPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public RouteCommuteAlarmHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final RouteAlarmListItemBinding binding = RouteAlarmListItemBinding.inflate(inflater, parent, false);
        // Every row binding receives the same presenter, so layout expressions in the row can call
        // it directly.
        binding.setPresenter(presenter);
        return new RouteCommuteAlarmHolder(binding);
    }

    /**
     * The presenter is told before the full redraw, so it can refresh counts while every row swaps
     * between checkbox and toggle.
     */
    public void setEditMode(boolean isEdit) {
        editMode = isEdit;
        presenter.notifyAlarmChanged();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RouteCommuteAlarmHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return alarms.size();
    }

    public void setAlarms(ArrayList<Alarm> alarms) {
        this.alarms = alarms;
        notifyDataSetChanged();
    }


    public class RouteCommuteAlarmHolder extends RecyclerView.ViewHolder {
        public RouteAlarmListItemBinding binding;

        public RouteCommuteAlarmHolder(RouteAlarmListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public void bind(int position) {

            bindAlarm(position);

            // The click listener captures the position at bind time; notifyItemChanged below
            // rebinds the row, which replaces the listener.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!editMode) {
                        presenter.selectAlarm(position);
                        return;
                    }

                    // In edit mode a click only flips the local checked flag, e.g. false to true;
                    // the presenter then recounts the selection and the row is redrawn to show the
                    // new toggle state.
                    Alarm commutingAlarm = alarms.get(position);
                    commutingAlarm.setChecked(!commutingAlarm.isChecked());
                    presenter.notifyAlarmChanged();
                    notifyItemChanged(position);

                }
            });
        }


        public final String formatDays(String selection) {

            return StringUtil.getSelectedDaysText(selection);
        }


        public final String formatMinutesAgo(int minutesAgo) {
            // Positive values read as minutes ahead, e.g. 10 gives "10분 전"; 0 or a negative value
            // gives "정시".
            if (minutesAgo > 0) {
                return String.format("%d분 전", minutesAgo);
            } else {
                return "정시";
            }
        }

        /**
         * 알람 item 정보 셋팅
         */
        public final void bindAlarm(int position) {

            final Alarm alarm = alarms.get(position);

            // A null entry leaves the holder's views as they were last bound, since nothing below
            // runs.
            if (alarm != null) {

                final Time alarmTime = alarm.getAlarmTime();

                final int hour = alarmTime.getHour();
                binding.commuteAlarmAmpm.setText(hour < 12 ? "오전" : "오후");
                // The 24-hour value is shown on a 12-hour clock: 0:30 gives 오전 "12:30", 13:05
                // gives 오후 "1:05", and 12:00 stays "12:00" with 오후.
                binding.commuteAlarmTime.setText(String.format("%d:%02d", hour == 0 ? 12 : hour > 12 ? hour - 12 : hour, alarmTime.getMinute()));

                binding.commuteAlarmType.setText(formatMinutesAgo(alarm.getMinAgo()));
                binding.commuteAlarmDay.setText(formatDays(alarm.getAlarmDayOfWeek()));

                // The old listener is removed first so that setting the checked state of a
                // recycled row does not fire the previous alarm's listener and send a spurious
                // updateAlarm.
                binding.alarmEditCheckbox.setOnCheckedChangeListener(null);

                // Only alarmOn equal to 1 counts as on; any other value shows the checkbox
                // unchecked.
                binding.alarmEditCheckbox.setChecked(alarm.getAlarmOn() == 1);
                binding.alarmEditCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    alarm.setAlarmOn(isChecked ? 1 : 0);
                    presenter.updateAlarm(alarm);

                });
                binding.alarmToggle.setSelected(alarm.isChecked());
                // Edit mode hides the on/off checkbox and shows the selection toggle instead, and
                // normal mode does the reverse.
                binding.alarmEditCheckbox.setVisibility(editMode ? View.GONE : View.VISIBLE);
                binding.alarmToggle.setVisibility(editMode ? View.VISIBLE : View.GONE);
            }
        }
    }


}
