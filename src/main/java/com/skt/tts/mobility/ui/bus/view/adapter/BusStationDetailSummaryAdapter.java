/*
 * Fills each row of a bus-station summary list from a list of BusLaneListData: the route label and
 * its colour, the destination, and up to two upcoming arrivals, each with optional detail text.
 * The presenter is attached to each row's binding once, when the holder is created, while
 * onBindViewHolder sets the row's views for its position on every bind. Taps on the row and on its
 * detail button both report the bound position to the item click listener. The lanes list is read
 * by reference, and setLanes swaps it without notifying the RecyclerView.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusStationDetailSummaryListBinding;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter;
import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import java.util.ArrayList;

public class BusStationDetailSummaryAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusStationDetailSummaryListBinding>> {
    public IBusStationDetailPresenter presenter;
    /**
     * Rows to show, read by index in onBindViewHolder and sized by getItemCount; the constructor
     * replaces this empty default with the caller's list.
     */
    public ArrayList<BusLaneListData> lanes = new ArrayList<>();
    public IOnRecyclerViewItemClickListener listener;
    /**
     * Set to each holder as it is bound, so after a layout pass it points to the last row bound,
     * not to any particular position.
     */
    public DataBindingViewHolder<BusStationDetailSummaryListBinding> holder;

    /**
     * context is neither stored nor used; list is kept by reference, so changes the caller makes
     * to it show once the adapter is notified.
     */
    public BusStationDetailSummaryAdapter(Context context, IBusStationDetailPresenter presenter, ArrayList<BusLaneListData> list, IOnRecyclerViewItemClickListener itemClickListener) {
        this.presenter = presenter;
        this.lanes = list;
        this.listener = itemClickListener;
    }

    @Override
    public DataBindingViewHolder<BusStationDetailSummaryListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_station_detail_summary_list, parent, false);

        DataBindingViewHolder<BusStationDetailSummaryListBinding> holder = new DataBindingViewHolder<>(view);
        // The presenter is the same for every row, so it is bound once here rather than on each
        // bind.
        holder.binding.setPresenter(this.presenter);

        return holder;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<BusStationDetailSummaryListBinding> holder, int position) {
        // Every view update below goes through this field, which equals the holder parameter for
        // the rest of this call.
        this.holder = holder;
        BusLaneListData lane = this.lanes.get(position);
        this.holder.binding.busLabelText.setText(lane.getBusLabel());
        // The toggle state comes from the lane, so a recycled row shows this lane's expanded state
        // rather than the previous row's.
        this.holder.binding.expandToggle.setChecked(lane.isExpanded());

        this.holder.binding.busLabelText.setTextColor(BusUtil.getLaneColor(lane.getRouteType()));

        // The destination is hidden when it is null, empty or the literal text NULL; for example,
        // a destination of "NULL" hides the view instead of printing it.
        if (lane.getDestination() != null && !lane.getDestination().equals("") && !lane.getDestination().equals("NULL")) {
            this.holder.binding.destinationText.setVisibility(View.VISIBLE);
            this.holder.binding.destinationText.setText(lane.getDestination());
        } else {
            this.holder.binding.destinationText.setVisibility(View.GONE);
        }

        BusUtil.setBusLineLabel(this.holder.binding.busTypeLabel, lane.getRouteType());

        // Only arrivals 0 and 1 are ever shown. With no arrivals, the first-arrival text is cleared
        // and its detail hidden on this bind.
        if (lane.getArrivals().size() > 0) {
            this.holder.binding.firstArrivalText.setText(lane.getArrivals().get(0).getDisplaySpanned());
            // The detail text comes from the first case that matches. With both title and routeId
            // set it shows stops before plus seats, so title 3 and routeId 12 give " (3정류장 전,
            // 12석)"; otherwise title and direction give stops before plus direction; otherwise a
            // title alone gives stops before; with no title the detail is hidden. Highlighted
            // arrivals add the 막차 prefix inside the parentheses. Title, routeId and direction are
            // compared with equals, so they must not be null here.
            if (lane.getArrivals().get(0).isHighlighted()) {
                if(!lane.getArrivals().get(0).getTitle().equals("") && !lane.getArrivals().get(0).getRouteId().equals("")) {
                    this.holder.binding.firstArrivalDetailText.setVisibility(View.VISIBLE);
                    this.holder.binding.firstArrivalDetailText.setText(String.format(" (막차, %s정류장 전, %s석)", lane.getArrivals().get(0).getTitle(), lane.getArrivals().get(0).getRouteId()));
                } else if(!lane.getArrivals().get(0).getTitle().equals("") && !lane.getArrivals().get(0).getDirection().equals("")) {
                    this.holder.binding.firstArrivalDetailText.setVisibility(View.VISIBLE);
                    this.holder.binding.firstArrivalDetailText.setText(String.format(" (막차, %s정류장 전, %s)", lane.getArrivals().get(0).getTitle(), lane.getArrivals().get(0).getDirection()));
                } else if(!lane.getArrivals().get(0).getTitle().equals("") && lane.getArrivals().get(0).getRouteId().equals("")) {
                    // This case is reached only with a non-empty title whose routeId and direction
                    // are both empty, because the earlier cases catch the rest; for example, title
                    // 3 gives " (막차, 3정류장 전)".
                    this.holder.binding.firstArrivalDetailText.setVisibility(View.VISIBLE);
                    this.holder.binding.firstArrivalDetailText.setText(String.format(" (막차, %s정류장 전)", lane.getArrivals().get(0).getTitle()));
                } else {
                    this.holder.binding.firstArrivalDetailText.setVisibility(View.GONE);
                }
            } else {
                // No stop/seat detail while the bus is arriving or departing
                if(!this.holder.binding.firstArrivalText.getText().toString().equalsIgnoreCase("도착 또는 출발")) {
                    // The same three cases as the highlighted branch, without the 막차 prefix.
                    if(!lane.getArrivals().get(0).getTitle().equals("") && !lane.getArrivals().get(0).getRouteId().equals("")) {
                        this.holder.binding.firstArrivalDetailText.setVisibility(View.VISIBLE);
                        this.holder.binding.firstArrivalDetailText.setText(String.format(" (%s정류장 전, %s석)", lane.getArrivals().get(0).getTitle(), lane.getArrivals().get(0).getRouteId()));
                    } else if(!lane.getArrivals().get(0).getTitle().equals("") && !lane.getArrivals().get(0).getDirection().equals("")) {
                        this.holder.binding.firstArrivalDetailText.setVisibility(View.VISIBLE);
                        this.holder.binding.firstArrivalDetailText.setText(String.format(" (%s정류장 전, %s)", lane.getArrivals().get(0).getTitle(), lane.getArrivals().get(0).getDirection()));
                    } else if(!lane.getArrivals().get(0).getTitle().equals("") && lane.getArrivals().get(0).getRouteId().equals("")) {
                        this.holder.binding.firstArrivalDetailText.setVisibility(View.VISIBLE);
                        this.holder.binding.firstArrivalDetailText.setText(String.format(" (%s정류장 전)", lane.getArrivals().get(0).getTitle()));
                    } else {
                        this.holder.binding.firstArrivalDetailText.setVisibility(View.GONE);
                    }
                } else {
                    // The comparison above reads the text just set from getDisplaySpanned, so it
                    // matches on the rendered display text, ignoring case.
                    this.holder.binding.firstArrivalDetailText.setText("");
                }
            }
        } else {
            this.holder.binding.firstArrivalText.setText("");
            this.holder.binding.firstArrivalDetailText.setText("");
            this.holder.binding.firstArrivalDetailText.setVisibility(View.GONE);
        }

        // The whole second-arrival layout shows only when there are two or more arrivals. Its text
        // view hides when getDisplayText is empty, although the text it shows comes from
        // getDisplaySpanned.
        if (lane.getArrivals().size() > 1) {
            this.holder.binding.secondArrivalLayout.setVisibility(View.VISIBLE);
            if(!lane.getArrivals().get(1).getDisplayText().equals("")) {
                this.holder.binding.secondArrivalText.setText(lane.getArrivals().get(1).getDisplaySpanned());
                this.holder.binding.secondArrivalText.setVisibility(View.VISIBLE);
            } else {
                this.holder.binding.secondArrivalText.setVisibility(View.GONE);
            }

            // Uses the same detail cases and 막차 prefix as the first arrival, but with no check for
            // the arriving-or-departing text.
            if (lane.getArrivals().get(1).isHighlighted()) {
                if(!lane.getArrivals().get(1).getTitle().equals("") && !lane.getArrivals().get(1).getRouteId().equals("")) {
                    this.holder.binding.secondArrivalDetailText.setVisibility(View.VISIBLE);
                    this.holder.binding.secondArrivalDetailText.setText(String.format(" (막차, %s정류장 전, %s석)", lane.getArrivals().get(1).getTitle(), lane.getArrivals().get(1).getRouteId()));
                } else if(!lane.getArrivals().get(1).getTitle().equals("") && !lane.getArrivals().get(1).getDirection().equals("")) {
                    this.holder.binding.secondArrivalDetailText.setVisibility(View.VISIBLE);
                    this.holder.binding.secondArrivalDetailText.setText(String.format(" (막차, %s정류장 전, %s)", lane.getArrivals().get(1).getTitle(), lane.getArrivals().get(1).getDirection()));
                } else if(!lane.getArrivals().get(1).getTitle().equals("") && lane.getArrivals().get(1).getRouteId().equals("")) {
                    this.holder.binding.secondArrivalDetailText.setVisibility(View.VISIBLE);
                    this.holder.binding.secondArrivalDetailText.setText(String.format(" (막차, %s정류장 전)", lane.getArrivals().get(1).getTitle()));
                } else {
                    this.holder.binding.secondArrivalDetailText.setVisibility(View.GONE);
                }
            } else {
                if(!lane.getArrivals().get(1).getTitle().equals("") && !lane.getArrivals().get(1).getRouteId().equals("")) {
                    this.holder.binding.secondArrivalDetailText.setVisibility(View.VISIBLE);
                    this.holder.binding.secondArrivalDetailText.setText(String.format(" (%s정류장 전, %s석)", lane.getArrivals().get(1).getTitle(),  lane.getArrivals().get(1).getRouteId()));
                } else if(!lane.getArrivals().get(1).getTitle().equals("") && !lane.getArrivals().get(1).getDirection().equals("")) {
                    this.holder.binding.secondArrivalDetailText.setVisibility(View.VISIBLE);
                    this.holder.binding.secondArrivalDetailText.setText(String.format(" (%s정류장 전, %s)", lane.getArrivals().get(1).getTitle(), lane.getArrivals().get(1).getDirection()));
                } else if(!lane.getArrivals().get(1).getTitle().equals("") && lane.getArrivals().get(1).getRouteId().equals("")) {
                    this.holder.binding.secondArrivalDetailText.setVisibility(View.VISIBLE);
                    this.holder.binding.secondArrivalDetailText.setText(String.format(" (%s정류장 전)", lane.getArrivals().get(1).getTitle()));
                } else {
                    this.holder.binding.secondArrivalDetailText.setVisibility(View.GONE);
                }
            }
        } else {
            this.holder.binding.secondArrivalLayout.setVisibility(View.GONE);
        }

        // A new listener is built on each bind and captures that bind's position, so a click
        // reports the position this row was last bound at.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the adapter's listener field, which the local variable of the same
                // name shadows here.
                BusStationDetailSummaryAdapter.this.listener.onItemClick(view, position);
            }
        };

        this.holder.binding.laneLayout.setOnClickListener(listener);
        // The row and the detail button report the same position, so the listener can tell them
        // apart only by the view argument.
        this.holder.binding.laneDetailButton.setOnClickListener(listener);
        // extraInfoView is hidden on every bind, whatever the lane holds.
        this.holder.binding.extraInfoView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // The row count follows whichever list lanes currently points to.
        return this.lanes.size();
    }

    /**
     * Only swaps the list reference. Until the caller notifies the adapter, the RecyclerView is
     * not told of the change, though later binds and getItemCount already read the new list.
     */
    public void setLanes(ArrayList<BusLaneListData> lanes) {
        this.lanes = lanes;
    }
}
