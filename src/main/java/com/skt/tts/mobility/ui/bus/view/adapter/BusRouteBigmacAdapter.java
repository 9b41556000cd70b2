/*
 * Binds each stop of a bus route's up-direction lane list into a list row: a highlight for the
 * selected row, the bookmark state and station name, a label for the origin, terminus and
 * turnaround stops, two line segments coloured by congestion, and a detail line. Both getItemCount
 * and onBindViewHolder read routeData.getUpBisLanes(), so the row count and the indexed stops come
 * from the same list. Taps on the name or favourite area go to the item click listener with the
 * position captured at bind time. setRouteData and setSelectedPosition only store values, so rows
 * change on their next bind.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusLaneListItemBigmacBinding;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.base.util.ViewUtil;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.framework.spannable.TextStyleBuilder;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import java.util.List;

public class BusRouteBigmacAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusLaneListItemBigmacBinding>> {

    public Context context;
    public IOnRecyclerViewItemClickListener itemClickListener;
    public BusRouteData routeData = new BusRouteData();
    /**
     * -1 matches no adapter position, because positions start at 0, so no row is highlighted until
     * setSelectedPosition is called.
     */
    public int selectedPosition = -1;

    static {
        int width = DisplayUtils.getScreenWidth();
        int leftMargin = DistanceUtil.dpToPx(BaseApplication.getAppContext(), 144);
    }

    public BusRouteBigmacAdapter(Context context, IOnRecyclerViewItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only stores the index; rows pick up the highlight when they are next bound, for example
     * after the caller asks the RecyclerView to refresh.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public DataBindingViewHolder<BusLaneListItemBigmacBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_lane_list_item_bigmac, parent, false);
        return new DataBindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<BusLaneListItemBigmacBinding> holder, int position) {
        // A final copy lets the anonymous listener capture it; a click reports the position as it
        // was at this bind.
        final int _position = position;
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, _position);
            }
        };

        // The selected row gets the bold divider colour and every other row is reset to white, so
        // a reused view does not keep an old highlight.
        if (position == selectedPosition) {
            holder.binding.bottomLaneLayout.setBackgroundResource(R.color.tts_divider_bold_stroke);
        } else {
            holder.binding.bottomLaneLayout.setBackgroundResource(R.color.white);
        }

        holder.binding.rootLayout.setTag(position);

        // Rows map one to one onto the up-direction lane list, so position must be below
        // getItemCount().
        BusLaneBISData stopData = routeData.getUpBisLanes().get(position);
        holder.binding.favoriteCheckBox.setChecked(stopData.isBookmarked());

        holder.binding.stationNameText.setText(stopData.getStationName());
        // The colour is reset to black first, so a reused row that last showed a terminal stop
        // does not keep the hint colour.
        holder.binding.stationNameText.setTextColor(context.getResources().getColor(R.color.tts_black));

        // Terminal stops are dimmed, take no clicks on the name and hide the favourite icons, and
        // their top circle is disabled; other stops send both areas to the shared listener.
        if(stopData.isTerminal()) {
            holder.binding.stationNameText.setTextColor(context.getResources().getColor(R.color.tts_text_hint_color));
            holder.binding.stationNameLayout.setOnClickListener(null);
            holder.binding.favoriteIconsLayout.setVisibility(View.GONE);
        } else {
            holder.binding.stationNameLayout.setOnClickListener(onClickListener);
            holder.binding.favoriteIconsLayout.setOnClickListener(onClickListener);
            holder.binding.favoriteIconsLayout.setVisibility(View.VISIBLE);
        }

        holder.binding.stationCircleTopView.setEnabled(!stopData.isTerminal());

        // 기점, 중간정류장, 회차, 종점
        if (stopData.getStationOrder() == 0) {
            // Order 0 is the origin: the upper segment is hidden and the label shows. The checks
            // run in order, so with 10 rows a stop of order 9 gets the terminus label. A stop gets
            // the turnaround label only when it is neither first nor last and its order equals
            // routeData.getRouteId(), the same value getStationCount returns.
            holder.binding.stationLineView.setVisibility(View.GONE);
            holder.binding.stationLine2View.setVisibility(View.VISIBLE);
            holder.binding.stationReturnCircleText.setVisibility(View.VISIBLE);
            holder.binding.stationReturnCircleText.setText("기점");
            holder.binding.lineView.setVisibility(View.VISIBLE);
        } else if (stopData.getStationOrder() == getItemCount() - 1) {
            // The terminus test compares the stop order with getItemCount() - 1, so it matches
            // only when stop orders run from 0 to size - 1 across the list.
            holder.binding.stationReturnCircleText.setVisibility(View.VISIBLE);
            holder.binding.stationReturnCircleText.setText("종점");
            holder.binding.stationLineView.setVisibility(View.VISIBLE);
            holder.binding.stationLine2View.setVisibility(View.GONE);
        } else if (stopData.getStationOrder() == routeData.getRouteId()) {
            holder.binding.stationLineView.setVisibility(View.VISIBLE);
            holder.binding.stationLine2View.setVisibility(View.VISIBLE);
            holder.binding.stationReturnCircleText.setVisibility(View.VISIBLE);
            holder.binding.stationReturnCircleText.setText("회차");
        } else {
            // Ordinary stops draw both segments and no label.
            holder.binding.stationLineView.setVisibility(View.VISIBLE);
            holder.binding.stationLine2View.setVisibility(View.VISIBLE);
            holder.binding.stationReturnCircleText.setVisibility(View.GONE);
        }

        // 혼잡도
        if (!TextUtils.isEmpty(stopData.getStateText()) && !stopData.getStateText().equals("CONGEST_LEVEL_NONE")) {
            // The lower segment takes this stop's congestion colour: green, yellow, the
            // notification colour for orange, or red. An empty or NONE state takes the neutral
            // stroke colour in the else branch, and any other non-empty text sets no background
            // here.
            if(stopData.getStateText().equals("CONGEST_LEVEL_GREEN")) {
                holder.binding.stationLine2View.setBackgroundResource(R.color.tts_green);
            } else if(stopData.getStateText().equals("CONGEST_LEVEL_YELLOW")) {
                holder.binding.stationLine2View.setBackgroundResource(R.color.tts_yellow);
            } else if(stopData.getStateText().equals("CONGEST_LEVEL_ORANGE")) {
                holder.binding.stationLine2View.setBackgroundResource(R.color.tts_notification_color);
            } else if(stopData.getStateText().equals("CONGEST_LEVEL_RED")) {
                holder.binding.stationLine2View.setBackgroundResource(R.color.tts_red);
            }
        } else {
            holder.binding.stationLine2View.setBackgroundResource(R.color.tts_button_stroke);
        }

        // The upper segment is coloured from the previous stop's congestion, so the line between
        // two stops shows the state of the stop it leaves. Row 0 has no previous stop, and its
        // upper segment keeps whatever background the view already had.
        if (position != 0) {
            BusLaneBISData prevStopData = routeData.getUpBisLanes().get(position - 1);
            if (!TextUtils.isEmpty(prevStopData.getStateText()) && !prevStopData.getStateText().equals("CONGEST_LEVEL_NONE")) {
                if (prevStopData.getStateText().equals("CONGEST_LEVEL_GREEN")) {
                    holder.binding.stationLineView.setBackgroundResource(R.color.tts_green);
                } else if (prevStopData.getStateText().equals("CONGEST_LEVEL_YELLOW")) {
                    holder.binding.stationLineView.setBackgroundResource(R.color.tts_yellow);
                } else if (prevStopData.getStateText().equals("CONGEST_LEVEL_ORANGE")) {
                    holder.binding.stationLineView.setBackgroundResource(R.color.tts_notification_color);
                } else if (prevStopData.getStateText().equals("CONGEST_LEVEL_RED")) {
                    holder.binding.stationLineView.setBackgroundResource(R.color.tts_red);
                }
            } else {
                holder.binding.stationLineView.setBackgroundResource(R.color.tts_button_stroke);
            }
        }

        bindStopInfo(holder.binding.stationDetailInfoText, stopData);
    }

    @Override
    public int getItemCount() {
        // The count is the size of the up-direction lane list, so a route whose list is empty
        // shows no rows.
        return routeData.getUpBisLanes().size();
    }

    /**
     * Replaces the whole data source without telling the RecyclerView, so the list shows the new
     * route only after it is refreshed.
     */
    public void setRouteData(BusRouteData routeData) {
        this.routeData = routeData;
    }

    /**
     * Returns the same value that the turnaround check compares stop orders against.
     */
    public int getStationCount() {
        return routeData.getRouteId();
    }

    /**
     * Terminal stops get the no-stop string in the hint colour. Other stops get gray text that
     * starts with the display id, or the no-info string when that id is null or empty. Then, each
     * behind a gray divider icon, come the first/last schedule if it is non-empty and the nearby
     * subway line badges if that list is non-empty. For example, a stop with an id and a schedule
     * but no subway list reads as id, divider, schedule. Any exception is printed and swallowed,
     * so the text view keeps its earlier content.
     */
    public final void bindStopInfo(TextView desOrdTextView, BusLaneBISData data) {
        try {
            if (data.isTerminal()) {
                desOrdTextView.setText(context.getString(R.string.no_stop));
                desOrdTextView.setTextColor(context.getResources().getColor(R.color.tts_text_hint_color));
            } else {
                desOrdTextView.setTextColor(context.getResources().getColor(R.color.tts_text_gray));

                TextStyleBuilder styleBuilder = new TextStyleBuilder(context);
                String text = "";
                if (data.getDisplayIdText() == null || TextUtils.isEmpty(data.getDisplayIdText())) {
                    text = context.getString(R.string.no_info);
                } else {
                    text = data.getDisplayIdText();
                }
                styleBuilder.appendText(text);

                if (!TextUtils.isEmpty(data.getFirstLastSchedule())) {
                    styleBuilder.appendResource(R.drawable.ico_ic_divider_gray);
                    styleBuilder.appendText(data.getFirstLastSchedule());
                }
                if (!ValidationUtils.isEmpty(data.getNearSubwayStations())) {
                    styleBuilder.appendResource(R.drawable.ico_ic_divider_gray);
                    addSubwayLineIcons(styleBuilder, data.getNearSubwayStations());
                }

                desOrdTextView.setText(styleBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each non-null station, inflates a 14 dp line badge, styles it with the line name,
     * renders it to a bitmap drawable and appends it tagged with that name. Null stations and
     * badges that render to null are skipped, and an empty or null list appends nothing.
     */
    public final void addSubwayLineIcons(TextStyleBuilder styleBuilder, List<BusLaneBISData.NearSubwayStation> nearSubwayStations) {
        if (!ValidationUtils.isEmpty(nearSubwayStations)) {
            for (int i = 0, size = nearSubwayStations.size(); i < size; i++) {
                BusLaneBISData.NearSubwayStation subwayStation = nearSubwayStations.get(i);
                if (subwayStation != null) {
                    // Inflated without a parent because the view is only rendered to a drawable
                    // and is never added to the hierarchy.
                    LinearLayout icon = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_subway_line_icon_14dp, null);
                    final TextView textLine14View = (TextView) icon.findViewById(R.id.text);
                    SubwayUtil.applySmallLineBadge14dp(textLine14View, subwayStation.getLineNoName(), true);

                    BitmapDrawable drawable = ViewUtil.toDrawable(icon);
                    if (drawable != null) {
                        styleBuilder.appendDrawableTagged(subwayStation.getLineNoName(), drawable);
                    }
                }
            }
        }
    }


}
