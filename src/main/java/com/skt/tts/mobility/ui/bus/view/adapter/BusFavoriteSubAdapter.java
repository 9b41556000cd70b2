/*
 * Binds each favorite bus line row: the line name in its lane color, up to two upcoming arrivals,
 * and the alarm icon state chosen from the item's rank. Arrival times count down on screen.
 * setRemainTimeText shows a time, then posts a TimerRunnable one second later that calls
 * setRemainTimeText again with one second less, and stores that runnable as the time view's tag.
 * onBindViewHolder removes the tagged runnables before rebinding, so a recycled row never runs two
 * countdowns. The static stopTimers flag, set through setStopTimers, halts the countdowns of every
 * instance on their next tick.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusFavoriteListBusNumberBinding;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalDetail;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.IBusHomePresenter;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.framework.widget.view.IOnFavoriteBusRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BusFavoriteSubAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusFavoriteListBusNumberBinding>> {

    /**
     * Used only to resolve color resources during binding.
     */
    public Context context;
    /**
     * Replaced by the constructor argument, so the adapter reads the caller's own list rather than
     * a copy; changes the caller makes to it show up once the caller notifies the adapter.
     */
    public List<FavoriteBusLineData> items = new ArrayList<>();
    /**
     * Overwritten on every bind, so it only refers to the most recently bound holder, not to any
     * particular row.
     */
    public DataBindingViewHolder<BusFavoriteListBusNumberBinding> currentHolder;
    public IBusHomePresenter presenter;
    /**
     * Static, so one setStopTimers call affects the countdowns in every instance of this adapter;
     * it is checked at each tick inside setRemainTimeText.
     */
    public static boolean stopTimers;
    public IOnFavoriteBusRecyclerViewItemClickListener itemClickListener;

    public BusFavoriteSubAdapter(Context context, IBusHomePresenter presenter, List<FavoriteBusLineData> items, IOnFavoriteBusRecyclerViewItemClickListener itemClickListener) {
        this.context = context;
        this.presenter = presenter;
        this.items = items;
        this.itemClickListener = itemClickListener;

    }

    /**
     * Fills one row: arrival slot 0 drives the upper time views, and slot 1, when present, drives
     * the second layout, each through the same status cascade.
     */
    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<BusFavoriteListBusNumberBinding> holder, final int position) {
        currentHolder = holder;
        // A recycled holder may still carry a countdown from the row it showed before; removing
        // the tagged runnables first keeps that old chain from overwriting the new row's times
        // each second.
        if (currentHolder.binding.stationRemainTimeSecondText.getTag() != null) {
            currentHolder.binding.stationRemainTimeSecondText.removeCallbacks((Runnable) currentHolder.binding.stationRemainTimeSecondText.getTag());
        }
        if (currentHolder.binding.stationRemainStationSecondText.getTag() != null) {
            currentHolder.binding.stationRemainStationSecondText.removeCallbacks((Runnable) currentHolder.binding.stationRemainStationSecondText.getTag());
        }
        // Hides the divider under the last row only; e.g. with 3 items, position 2 hides it and
        // positions 0 and 1 show it.
        if (items.size() - 1 == position) {
            currentHolder.binding.lineImage.setVisibility(View.GONE);
        } else {
            currentHolder.binding.lineImage.setVisibility(View.VISIBLE);
        }
        FavoriteBusLineData item = items.get(position);

        currentHolder.binding.busNumberText.setText(item.getItemName());
        currentHolder.binding.busNumberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        currentHolder.binding.busNumberText.setTextColor(BusUtil.getLaneColor(item.getBusLine().getType()));

        // With no arrival data the row shows the item's label in gray in the time view and hides
        // the second arrival layout.
        if (item.getArrivalDetails() == null) {
            currentHolder.binding.stationRemainTimeSecondText.setTextColor(context.getResources().getColor(R.color.tts_text_gray));
            currentHolder.binding.stationRemainTimeSecondText.setText(item.getLabel());
            currentHolder.binding.layoutBusInfoSecond.setVisibility(View.GONE);
        } else {
            // Status order matters: garage waiting wins over turn waiting, which wins over last
            // bus; only the last-bus and normal branches start a countdown and paint the time red.
            if (item.getArrivalDetails().get(0) != null) {

                final BusArrivalDetail busArrivalDetail = item.getArrivalDetails().get(0);
                // Waiting states show a fixed gray message and clear the tail text; no countdown
                // is scheduled, and the cancel at the top of the bind has already stopped any old
                // one.
                if (busArrivalDetail.getDesc().isGarageWaiting()) {
                    currentHolder.binding.stationRemainTimeSecondText.setTextColor(context.getResources().getColor(R.color.tts_text_gray));
                    currentHolder.binding.stationRemainTimeSecondText.setText(BaseApplication.getInstance().getString(R.string.no_arrival_wait_end_point));
                    currentHolder.binding.stationRemainTimeFirstText.setText("");
                } else if (busArrivalDetail.getDesc().isTurnWaiting()) {
                    currentHolder.binding.stationRemainTimeSecondText.setTextColor(context.getResources().getColor(R.color.tts_text_gray));
                    currentHolder.binding.stationRemainTimeSecondText.setText(BaseApplication.getInstance().getString(R.string.no_arrival_wait_turning_point));
                    currentHolder.binding.stationRemainTimeFirstText.setText("");
                } else if (busArrivalDetail.getDesc().isLast()){
                    setRemainTimeText(currentHolder.binding.stationRemainTimeSecondText, currentHolder.binding.stationRemainTimeFirstText, busArrivalDetail.getRemainTimes());
                    currentHolder.binding.stationRemainTimeSecondText.setTextColor(context.getResources().getColor(R.color.tts_red));
                    // The tail is built once from the starting seconds; later ticks only change
                    // the time text, and setRemainTimeText clears the tail itself once the
                    // formatted time becomes the arrival-or-departure label.
                    if (TransportTextUtil.formatEtaFromSeconds(busArrivalDetail.getRemainTimes()).equals("도착 또는 출발")) {
                        currentHolder.binding.stationRemainTimeFirstText.setText("");
                    }else if ( !TextUtils.isEmpty(busArrivalDetail.getDesc().getCrowded())) {
                        currentHolder.binding.stationRemainTimeFirstText.setText(String.format(" (막차, %s정류장 전, %s)",
                                busArrivalDetail.getRemainStops(),
                                busArrivalDetail.getDesc().getCrowded()));
                    } else if ( busArrivalDetail.getDesc().getRemainSeats() > -1) {
                        currentHolder.binding.stationRemainTimeFirstText.setText(String.format(" (막차, %s정류장 전, %s석)",
                                busArrivalDetail.getRemainStops(),
                                busArrivalDetail.getDesc().getRemainSeats()));
                    } else {
                        currentHolder.binding.stationRemainTimeFirstText.setText(String.format(" (막차, %s정류장 전)",busArrivalDetail.getRemainStops()));
                    }
                } else {
                    // Normal arrival: red time text with a running countdown and a tail of stops
                    // plus crowding or seats when present; e.g. 2 stops with empty crowding text
                    // and seats -1 gives " (2정류장 전)".
                    setRemainTimeText(currentHolder.binding.stationRemainTimeSecondText, currentHolder.binding.stationRemainTimeFirstText, busArrivalDetail.getRemainTimes());
                    currentHolder.binding.stationRemainTimeSecondText.setTextColor(context.getResources().getColor(R.color.tts_red));
                    if (TransportTextUtil.formatEtaFromSeconds(busArrivalDetail.getRemainTimes()).equals("도착 또는 출발")) {
                        currentHolder.binding.stationRemainTimeFirstText.setText("");
                    } else if ( !TextUtils.isEmpty(busArrivalDetail.getDesc().getCrowded())) {
                        currentHolder.binding.stationRemainTimeFirstText.setText(String.format(" (%s정류장 전, %s)",
                                busArrivalDetail.getRemainStops(),
                                busArrivalDetail.getDesc().getCrowded()));
                    } else if ( busArrivalDetail.getDesc().getRemainSeats() > -1) {
                        currentHolder.binding.stationRemainTimeFirstText.setText(String.format(" (%s정류장 전, %s석)",
                                busArrivalDetail.getRemainStops(),
                                busArrivalDetail.getDesc().getRemainSeats()));
                    } else {
                        currentHolder.binding.stationRemainTimeFirstText.setText(String.format(" (%s정류장 전)",busArrivalDetail.getRemainStops()));
                    }
                }
            }

            // The second arrival is shown only when the list has at least two entries and the
            // second is non-null; otherwise its layout is hidden.
            if (item.getArrivalDetails().size() > 1 && item.getArrivalDetails().get(1) != null) {
                final BusArrivalDetail busArrivalDetail = item.getArrivalDetails().get(1);
                currentHolder.binding.layoutBusInfoSecond.setVisibility(View.VISIBLE);
                // Same cascade as the first arrival, but it writes to the second layout's views,
                // whose time view carries its own countdown tag.
                if (busArrivalDetail.getDesc().isGarageWaiting()) {
                    currentHolder.binding.stationRemainStationSecondText.setTextColor(context.getResources().getColor(R.color.tts_text_gray));
                    currentHolder.binding.stationRemainStationSecondText.setText(BaseApplication.getInstance().getString(R.string.no_arrival_wait_end_point));
                    currentHolder.binding.stationRemainStationFirstText.setText("");
                } else if (busArrivalDetail.getDesc().isTurnWaiting()) {
                    currentHolder.binding.stationRemainStationSecondText.setTextColor(context.getResources().getColor(R.color.tts_text_gray));
                    currentHolder.binding.stationRemainStationSecondText.setText(BaseApplication.getInstance().getString(R.string.no_arrival_wait_turning_point));
                    currentHolder.binding.stationRemainStationFirstText.setText("");
                } else if (busArrivalDetail.getDesc().isLast()){
                    setRemainTimeText(currentHolder.binding.stationRemainStationSecondText, currentHolder.binding.stationRemainStationFirstText, busArrivalDetail.getRemainTimes());
                    currentHolder.binding.stationRemainStationSecondText.setTextColor(context.getResources().getColor(R.color.tts_red));
                    if (TransportTextUtil.formatEtaFromSeconds(busArrivalDetail.getRemainTimes()).equals("도착 또는 출발")) {
                        currentHolder.binding.stationRemainStationFirstText.setText("");
                    }else if ( !TextUtils.isEmpty(busArrivalDetail.getDesc().getCrowded())) {
                        currentHolder.binding.stationRemainStationFirstText.setText(String.format(" (막차, %s정류장 전, %s)",
                                busArrivalDetail.getRemainStops(),
                                busArrivalDetail.getDesc().getCrowded()));
                    } else if ( busArrivalDetail.getDesc().getRemainSeats() > -1) {
                        currentHolder.binding.stationRemainStationFirstText.setText(String.format(" (막차, %s정류장 전, %s석)",
                                busArrivalDetail.getRemainStops(),
                                busArrivalDetail.getDesc().getRemainSeats()));
                    } else {
                        currentHolder.binding.stationRemainStationFirstText.setText(String.format(" (막차, %s정류장 전)",busArrivalDetail.getRemainStops()));
                    }
                } else {
                    setRemainTimeText(currentHolder.binding.stationRemainStationSecondText, currentHolder.binding.stationRemainStationFirstText, busArrivalDetail.getRemainTimes());
                    currentHolder.binding.stationRemainStationSecondText.setTextColor(context.getResources().getColor(R.color.tts_red));
                    if (TransportTextUtil.formatEtaFromSeconds(busArrivalDetail.getRemainTimes()).equals("도착 또는 출발")) {
                        currentHolder.binding.stationRemainStationFirstText.setText("");
                    }else if ( !TextUtils.isEmpty(busArrivalDetail.getDesc().getCrowded())) {
                        currentHolder.binding.stationRemainStationFirstText.setText(String.format(" (%s정류장 전, %s)",
                                busArrivalDetail.getRemainStops(),
                                busArrivalDetail.getDesc().getCrowded()));
                    } else if ( busArrivalDetail.getDesc().getRemainSeats() > -1) {
                        currentHolder.binding.stationRemainStationFirstText.setText(String.format(" (%s정류장 전, %s석)",
                                busArrivalDetail.getRemainStops(),
                                busArrivalDetail.getDesc().getRemainSeats()));
                    } else {
                        currentHolder.binding.stationRemainStationFirstText.setText(String.format(" (%s정류장 전)",busArrivalDetail.getRemainStops()));
                    }
                }
            } else {
                currentHolder.binding.layoutBusInfoSecond.setVisibility(View.GONE);
            }
        }
        // The listener captures the position at bind time and reports it in the second argument,
        // with -1 in the first; the row and the alarm icon share it, so the receiver tells them
        // apart by the clicked view.
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, -1, position);
            }
        };

        currentHolder.binding.rootLayout.setOnClickListener(clickListener);
        currentHolder.binding.getOnNotificationImage.setOnClickListener(clickListener);

        // Rank picks the alarm icon state: 0 is hovered, 1 or 2 is selected, -1 is neither; any
        // other rank leaves the flags as the holder last had them.
        if (item.getRank() == 0) {
            currentHolder.binding.getOnNotificationImage.setSelected(false);
            currentHolder.binding.getOnNotificationImage.setHovered(true);
        } else if (item.getRank() == 1 || item.getRank() == 2){
            currentHolder.binding.getOnNotificationImage.setSelected(true);
            currentHolder.binding.getOnNotificationImage.setHovered(false);
        } else if(item.getRank() == -1) {
            currentHolder.binding.getOnNotificationImage.setSelected(false);
            currentHolder.binding.getOnNotificationImage.setHovered(false);
        }
    }

    /**
     * Inflates one row and hands the presenter to its binding once per holder rather than on each
     * bind.
     */
    @NonNull
    @Override
    public DataBindingViewHolder<BusFavoriteListBusNumberBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_favorite_list_bus_number, parent, false);
        final DataBindingViewHolder<BusFavoriteListBusNumberBinding> holder = new DataBindingViewHolder<>(view);
        holder.binding.setPresenter(presenter);
        return holder;
    }

    // Shows the remaining time and, unless timers are stopped or the bus has arrived, schedules a one-second countdown
    public final void setRemainTimeText(final TextView text1, final TextView text2, final int seconds) {
        // The value is formatted and displayed before any timer decision, so even a stopped timer
        // leaves the current value on screen.
        text1.setText(TransportTextUtil.formatEtaFromSeconds(seconds));
        // When stopped, the pending tick on this view is removed and no new one is posted, so
        // clearing the flag later does not resume the countdown; it restarts only when this method
        // is called again, e.g. by a rebind.
        if( stopTimers ) {
            if( text1.getTag() != null ) {
                text1.removeCallbacks((Runnable) text1.getTag());
            }
            return;
        }

        // Reaching the arrival-or-departure label ends the chain: the tail text is cleared and the
        // pending tick is removed.
        if(TransportTextUtil.formatEtaFromSeconds(seconds).equals("도착 또는 출발")) {
            text2.setText("");
            if( text1.getTag() != null ) {
                text1.removeCallbacks((Runnable) text1.getTag());
            }
        } else {
            // Counts down by one per second, while values of 0 or less are reposted unchanged;
            // e.g. 65 posts 64, then 63 a second later, while 0 keeps posting 0.
            Runnable runnable = new TimerRunnable(text1, text2, (seconds > 0) ? seconds-1 : seconds);
            text1.postDelayed(runnable, 1000);
            // The tag is replaced with the newest runnable on each tick, which is what lets
            // onBindViewHolder and the stop branch cancel the current one.
            text1.setTag(runnable);
        }
    }

    /**
     * An inner class, so each tick holds a reference to this adapter and its two views until it
     * runs or is removed.
     */
    public class TimerRunnable implements Runnable {
        public TextView timeView;
        public TextView tailView;
        public int remainSeconds;

        public TimerRunnable(TextView timeView, TextView tailView, int remainSeconds) {
            this.timeView = timeView;
            this.tailView = tailView;
            this.remainSeconds = remainSeconds;
        }

        @Override
        public void run() {
            // Re-enters setRemainTimeText, which either ends the chain or posts the next
            // TimerRunnable.
            setRemainTimeText(timeView, tailView, remainSeconds);
        }
    }

    /**
     * Takes effect on the next tick of each running countdown, not at once, since nothing is
     * removed here.
     */
    public static void setStopTimers(boolean stop) {
        stopTimers = stop;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
