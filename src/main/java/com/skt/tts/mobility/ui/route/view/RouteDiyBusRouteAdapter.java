/*
 * The activity passes a BusRouteData through setRouteData and a stop through setSelectedPosition,
 * then calls notifyDataSetChanged itself. getTransferCount exposes the route id, which the
 * activity treats as the start of the down part. onBindViewHolder redraws each part of a row on
 * every bind: toggles, texts, highlight, line segments and labels. getOnIcon taps go to
 * presenter.selectStop and toggle expandedPosition, which disables getOffIcon on that row and
 * every row above it. getOffIcon taps on later rows go to presenter.selectDirection, and taps on
 * the lane layout go to itemClickListener.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewRouteDiyBusListItemBinding;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.view.adapter.DataBindingViewHolder;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.route.IRouteDiyBusRoutePresenter;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

/**
 * One row per entry of routeData.getUpBisLanes(). Each row draws the route line, the start, end and turn
 * labels, nearby subway lines and the get-on and get-off toggles.
 */
public class RouteDiyBusRouteAdapter extends RecyclerView.Adapter<DataBindingViewHolder<ViewRouteDiyBusListItemBinding>> {

    private Context context;
    private IOnRecyclerViewItemClickListener itemClickListener;
    /**
     * Holds the holder of the most recent bind. During onBindViewHolder it is the same object as
     * the holder parameter, so both names are used for the same row.
     */
    private DataBindingViewHolder<ViewRouteDiyBusListItemBinding> holder;
    /**
     * The start row uses the button stroke colour only when this is non-zero and the route id is
     * above 0; otherwise it uses the bus line colour.
     */
    private int routeMode = 0;
    private IRouteDiyBusRoutePresenter presenter;
    /**
     * -1 means no selection. A selected position highlights the top background of its row and the
     * bottom background of the row above.
     */
    private int selectedPosition = -1;
    /**
     * Starts as a fresh BusRouteData so getItemCount and getTransferCount have an object to read
     * before the first setRouteData.
     */
    private BusRouteData routeData = new BusRouteData();

    /**
     * Position of the last get-on tap, or -1 for none. Every row at or above it gets a disabled
     * get-off toggle.
     */
    private int expandedPosition = -1;

    public RouteDiyBusRouteAdapter(Context context, IRouteDiyBusRoutePresenter presenter, IOnRecyclerViewItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.presenter = presenter;
    }

    @Override
    public DataBindingViewHolder<ViewRouteDiyBusListItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_route_diy_bus_list_item, parent, false);
        return new DataBindingViewHolder<ViewRouteDiyBusListItemBinding>(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<ViewRouteDiyBusListItemBinding> holder, final int position) {
        // Holders are never recycled, so each row keeps its own views and the per-case visibility
        // set below cannot leak into another position.
        holder.setIsRecyclable(false);
        this.holder = holder;

        // The listener captures the position as bound; every notifyDataSetChanged rebinds all
        // rows, so it stays current.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        };

        this.holder.binding.layoutBusLane.setOnClickListener(listener);

        if (position == 0) {
            this.holder.binding.layoutBusLaneTop.setVisibility(View.VISIBLE);

           // Position 0 also gets the bold stroke on its top layout when it is the selected row.
           if (selectedPosition == 0) {
               this.holder.binding.layoutBusLaneTop.setBackgroundResource(R.color.tts_divider_bold_stroke);
           }

        } else {
            this.holder.binding.layoutBusLaneTop.setVisibility(View.GONE);
        }

        final BusLaneBISData bisData = routeData.getUpBisLanes().get(position);

        // Both toggles are cleared before isAlarmSet() and isPinned() set them, so a rebound row keeps no earlier
        // checked state.
        this.holder.binding.getOnIcon.setChecked(false);
        this.holder.binding.getOffIcon.setChecked(false);

        if (bisData.isAlarmSet()) {
            this.holder.binding.getOnIcon.setChecked(true);
        }

        if (bisData.isPinned()) {
            this.holder.binding.getOffIcon.setChecked(true);
        }

        this.holder.binding.busStationName.setText(bisData.getStationName());
        // A display id of "0" is treated like a missing one and shows the no-info text.
        if (!TextUtils.isEmpty(bisData.getDisplayIdText()) && !bisData.getDisplayIdText().equals("0")) {
            this.holder.binding.busStationRt.setText(bisData.getDisplayIdText());
        } else {
            this.holder.binding.busStationRt.setText(context.getText(R.string.no_info));
        }

        ((GradientDrawable)this.holder.binding.busStationBus2Circle.getBackground().mutate()).setColor(BusUtil.getLaneColor(routeData.getRouteType()));
        // Both backgrounds are reset to white before the highlight is applied, so only the rows
        // matched below stay marked.
        this.holder.binding.layoutBusLaneBackgroundTop.setBackgroundResource(R.color.tts_white);
        this.holder.binding.layoutBusLaneBackgroundBottom.setBackgroundResource(R.color.tts_white);

        // With selectedPosition 5, row 5 gets the top highlight and row 4 the bottom one, marking
        // the edge between them. With -1 no row matches, since -2 is never a position.
        if (position == selectedPosition) {
            this.holder.binding.layoutBusLaneBackgroundTop.setBackgroundResource(R.color.tts_divider_bold_stroke);
        } else if (position == selectedPosition - 1) {
            this.holder.binding.layoutBusLaneBackgroundBottom.setBackgroundResource(R.color.tts_divider_bold_stroke);
        }

        this.holder.binding.layoutBusStationBus2.setVisibility(View.GONE);
        // 2 dp in pixels for the circle stroke, for example 6 px at a display density of 3.
        int strokeSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
        // Order matters here: getStationOrder() == 0 and the last index are tested before getRouteId(). A getRouteId() of 0 or of
        // the last index therefore gets the start or end label, never the turn label.
        if (bisData.getStationOrder() == 0) {
            // 기점
            if (routeData.getRouteId() > 0 && routeMode != 0) {
                ((GradientDrawable)this.holder.binding.busStationReturnCircle.getBackground().mutate())
                        .setStroke(strokeSize, context.getResources().getColor(R.color.tts_button_stroke));
                // The start row colours its circle stroke and both line pieces with the same
                // colour, chosen by routeMode and the route id.
                this.holder.binding.busStationLine.setBackgroundResource(R.color.tts_button_stroke);
                this.holder.binding.busStationLineStep2.setBackgroundResource(R.color.tts_button_stroke);
            } else {
                ((GradientDrawable)this.holder.binding.busStationReturnCircle.getBackground().mutate())
                        .setStroke(strokeSize, context.getResources().getColor(R.color.tts_bus_line));
                this.holder.binding.busStationLine.setBackgroundResource(R.color.tts_bus_line);
                this.holder.binding.busStationLineStep2.setBackgroundResource(R.color.tts_bus_line);
            }

            // The start row shows busStationLine and hides busStationLine2. The end row does the
            // reverse, and the turn and middle rows show both.
            this.holder.binding.busStationLine2.setVisibility(View.GONE);
            this.holder.binding.busStationLine.setVisibility(View.VISIBLE);
            this.holder.binding.busStationReturnCircle.setVisibility(View.VISIBLE);
            this.holder.binding.busStationReturnCircle.setText("기점");


            this.holder.binding.line.setVisibility(View.VISIBLE);
            this.holder.binding.divider.setVisibility(View.VISIBLE);


        } else if (bisData.getStationOrder() == getItemCount() - 1) {
            // 종점
            ((GradientDrawable)this.holder.binding.busStationReturnCircle.getBackground().mutate())
                    .setStroke(strokeSize, context.getResources().getColor(R.color.tts_bus_line));
            // The end row is found by comparing getStationOrder() with the row count, not with the
            // position: with 30 rows, a station order of 29 gets the end label.
            this.holder.binding.busStationLine2.setBackgroundResource(R.color.tts_bus_line);
            this.holder.binding.busStationReturnCircle.setVisibility(View.VISIBLE);
            this.holder.binding.busStationReturnCircle.setText("종점");

            this.holder.binding.busStationLine2.setVisibility(View.VISIBLE);
            this.holder.binding.busStationLine.setVisibility(View.GONE);

            // Only the end row hides line and divider; every other branch shows them.
            this.holder.binding.line.setVisibility(View.GONE);
            this.holder.binding.divider.setVisibility(View.GONE);

        } else if (bisData.getStationOrder() == routeData.getRouteId()) {
            // 회차 지점
            this.holder.binding.busStationLine.setBackgroundResource(R.color.tts_bus_line);
            this.holder.binding.busStationLine2.setBackgroundResource(R.color.tts_bus_line);
            this.holder.binding.busStationLineStep2.setBackgroundResource(R.color.tts_bus_line);

            // The turn row is matched when getStationOrder() equals the route id, the same value
            // the activity uses as the first down position.
            this.holder.binding.busStationLine.setVisibility(View.VISIBLE);
            this.holder.binding.busStationLine2.setVisibility(View.VISIBLE);
            this.holder.binding.busStationReturnCircle.setVisibility(View.VISIBLE);
            this.holder.binding.busStationReturnCircle.setText("회차");

            this.holder.binding.line.setVisibility(View.VISIBLE);
            this.holder.binding.divider.setVisibility(View.VISIBLE);


        } else {
            // Rows with no label hide the circle and draw the line pieces in the bus line colour.
            this.holder.binding.busStationLine.setBackgroundResource(R.color.tts_bus_line);
            this.holder.binding.busStationLine2.setBackgroundResource(R.color.tts_bus_line);
            this.holder.binding.busStationLineStep2.setBackgroundResource(R.color.tts_bus_line);

            this.holder.binding.busStationLine.setVisibility(View.VISIBLE);
            this.holder.binding.busStationLine2.setVisibility(View.VISIBLE);
            this.holder.binding.busStationReturnCircle.setVisibility(View.GONE);

            this.holder.binding.line.setVisibility(View.VISIBLE);
            this.holder.binding.divider.setVisibility(View.VISIBLE);

            // Only middle rows show nearby subway labels. All four slots are hidden first, then
            // the first four entries of getNearSubwayStations() are shown; any further entries are not drawn.
            holder.binding.layoutNearSubwayStation.setVisibility(View.GONE);
            holder.binding.subway1.setVisibility(View.GONE);
            holder.binding.subway2.setVisibility(View.GONE);
            holder.binding.subway3.setVisibility(View.GONE);
            holder.binding.subway4.setVisibility(View.GONE);
            // A null getNearSubwayStations() keeps the section hidden. An empty list still shows the container, with
            // no labels in it.
            if (bisData.getNearSubwayStations() != null) {
                holder.binding.layoutNearSubwayStation.setVisibility(View.VISIBLE);
                // Counts entries seen; after 3 no slot matches, so the loop runs on without
                // drawing anything more.
                int subwayIdx = 0;
                for (BusLaneBISData.NearSubwayStation subwayStation : bisData.getNearSubwayStations()) {
                    if (subwayIdx == 0) {
                        holder.binding.subway1.setVisibility(View.VISIBLE);
                        SubwayUtil.applyLineLabel(holder.binding.subway1, subwayStation.getLineNo(), true);

                    } else if (subwayIdx == 1) {
                        holder.binding.subway2.setVisibility(View.VISIBLE);
                        SubwayUtil.applyLineLabel(holder.binding.subway2, subwayStation.getLineNo(), true);

                    } else if (subwayIdx == 2) {
                        holder.binding.subway3.setVisibility(View.VISIBLE);
                        SubwayUtil.applyLineLabel(holder.binding.subway3, subwayStation.getLineNo(), true);

                    } else if (subwayIdx == 3) {
                        holder.binding.subway4.setVisibility(View.VISIBLE);
                        SubwayUtil.applyLineLabel(holder.binding.subway4, subwayStation.getLineNo(), true);

                    }
                    subwayIdx++;
                }
            }
        }

        // Tells the presenter which stop was picked, then toggles expansion: with expandedPosition
        // 7, tapping row 7 clears it to -1 and tapping row 9 moves it to 9. Every row is then
        // rebound so the get-off toggles follow.
        this.holder.binding.getOnIcon.setOnClickListener(v -> {
            presenter.selectStop(position);
            if (expandedPosition == position) {
                expandedPosition = -1;
            } else {
                expandedPosition = position;
            }
            notifyDataSetChanged();
        });

        // With expandedPosition 9, rows 0 to 9 have get-off unchecked and disabled and get no
        // click listener, overriding isPinned() above; rows 10 and later send taps to
        // presenter.selectDirection. With -1, every row takes the listener.
        if (position <= expandedPosition) {
            // 승차정류장 이전
            this.holder.binding.getOffIcon.setChecked(false);
            this.holder.binding.getOffIcon.setEnabled(false);
        } else {
            this.holder.binding.getOffIcon.setOnClickListener(v -> presenter.selectDirection(position));
        }

        // Rows where isTerminal() is true disable the circle, hide both toggles and show the no-stop text
        // in the hint colour.
        this.holder.binding.busStationCircle.setEnabled(!bisData.isTerminal());

        if (bisData.isTerminal()) {
            this.holder.binding.getOffIcon.setVisibility(View.GONE);
            this.holder.binding.getOnIcon.setVisibility(View.GONE);

            // This replaces the display id text set earlier in the bind.
            this.holder.binding.busStationRt.setText(context.getText(R.string.no_stop));
            this.holder.binding.busStationName.setTextColor(context.getResources().getColor(R.color.tts_text_hint_color));
            this.holder.binding.busStationRt.setTextColor(context.getResources().getColor(R.color.tts_text_hint_color));
        } else {
            this.holder.binding.getOffIcon.setVisibility(View.VISIBLE);
            this.holder.binding.getOnIcon.setVisibility(View.VISIBLE);
            this.holder.binding.busStationName.setTextColor(context.getResources().getColor(R.color.tts_black));
            this.holder.binding.busStationRt.setTextColor(context.getResources().getColor(R.color.tts_text_gray));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows routeData.getUpBisLanes(), which onBindViewHolder indexes directly by position.
        return routeData.getUpBisLanes().size();
    }

    /**
     * Does not notify; the caller must call notifyDataSetChanged for rows to change, as
     * showBusRoute does.
     */
    public void setRouteData(BusRouteData routeData) {
        this.routeData = routeData;
    }

    /**
     * Also needs a following notifyDataSetChanged; showSelectedStop makes that call.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Returns routeData.getRouteId(). The activity uses it as the first position of the down part.
     */
    public int getTransferCount() {
        return routeData.getRouteId();
    }
}
