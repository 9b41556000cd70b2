/*
 * Draws one bus route as a vertical list of stations, one row per entry in the route's
 * up-direction lane list. Each row shows the station name, a status text, a favorite toggle, line
 * pieces tinted by the route type, a marker for the selected station, and the bus or arrival info
 * attached to that station. Three values decide which stretch of the route is drawn in the bus
 * line color and which in the button stroke color: the station's order, the route id and the
 * direction field. Origin, terminus and the station whose order equals the route id get labels.
 * onBindViewHolder stores the row's holder in a field first, and bindBusInfo, showLeftIcon and
 * showRightIcon write into that field, so they reach the row being bound only when called during
 * that bind.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusLaneListItemBinding;
import com.skt.tts.mobility.ui.bus.BusBISData;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

public class BusRouteAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusLaneListItemBinding>> {
    /**
     * Used for colors, strings and display metrics, so it must be set before any row is bound.
     */
    public Context context;
    /**
     * Supplies the station rows, the route type used for tinting and the route id compared with
     * station orders. getItemCount reads it directly, so it must be set before the adapter is
     * attached.
     */
    public BusRouteData routeData;
    public IOnRecyclerViewItemClickListener itemClickListener;
    public DataBindingViewHolder<BusLaneListItemBinding> holder;

    /**
     * Position of the selected station. Its row gets the bold marker, and the row just before it
     * gets the bold indicator.
     */
    public int selectedPosition;
    /**
     * Compared with 0 and 1 to choose which side of the route-id station uses which color.
     */
    public int direction;

    @Override
    public int getItemCount() {
        // Counts only the up-direction lanes, and the terminus check below compares station orders
        // against this same count.
        return routeData.getUpBisLanes().size();
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<BusLaneListItemBinding> holder, final int position) {
        //전 position에서 선언한 holder와 달라서 재정의 한다.
        this.holder = holder;

        //첫번째 아이템에만 구분선 보여준다
        if(position == 0) {
            // Only the first row shows the divider, and it turns bold only when the first station
            // is selected. All later rows hide it.
            holder.binding.busLaneDividerView.setVisibility(View.VISIBLE);
            this.holder.binding.topLineView.setVisibility(View.VISIBLE); // 기점 위에는 라인무조건 표시

            if(selectedPosition == 0 ) {
                this.holder.binding.busLaneDividerView.setBackgroundResource(R.color.tts_divider_bold_stroke);
            }
        }else {
            holder.binding.busLaneDividerView.setVisibility(View.GONE);
            this.holder.binding.topLineView.setVisibility(View.VISIBLE); // 기점 위에는 라인무조건 표시
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //onClickListener에서 사용하기 위해 fianl position을 선언해 줬다.
                itemClickListener.onItemClick(v, position);
            }
        };

        // Station data for this row, taken from the same up-direction list that getItemCount
        // counts.
        BusLaneBISData item = routeData.getUpBisLanes().get(position);

        //즐겨찾기 체크 여부
        this.holder.binding.favoriteCheckBox.setChecked(item.isBookmarked());

        this.holder.binding.busNumberText.setText(item.getStationName());
        // Both text colors are reset before the branches, so a recycled row that was dimmed in the
        // first branch gets normal colors back.
        this.holder.binding.busNumberText.setTextColor(context.getResources().getColor(R.color.tts_black));
        this.holder.binding.busNumberTypeText.setTextColor(context.getResources().getColor(R.color.tts_text_gray));

        // A transfer count of exactly 29 dims both texts, removes the row's tap listener and hides
        // the favorite area. Otherwise a display id of "0" shows the no_info text and any other
        // value is shown as is. Both of those branches attach the listener to the row and the
        // favorite area.
        if(item.getTransferCount() == 29) { // 정차하지 않는 정류소
            this.holder.binding.busNumberTypeText.setText(context.getText(R.string.no_stop));
            this.holder.binding.busNumberText.setTextColor(context.getResources().getColor(R.color.tts_text_hint_color));
            this.holder.binding.busNumberTypeText.setTextColor(context.getResources().getColor(R.color.tts_text_hint_color));
            this.holder.binding.busLaneLayout.setOnClickListener(null);
            this.holder.binding.favoriteLayout.setVisibility(View.GONE); // 즐겨찾기 없음
        } else if(item.getDisplayIdText().equals("0")) {
            this.holder.binding.busNumberTypeText.setText(context.getText(R.string.no_info));
            this.holder.binding.busLaneLayout.setOnClickListener(onClickListener);
            this.holder.binding.favoriteLayout.setOnClickListener(onClickListener);
            this.holder.binding.favoriteLayout.setVisibility(View.VISIBLE); // 즐겨찾기 있음
        } else { //일반적인 경우
            this.holder.binding.busNumberTypeText.setText(item.getDisplayIdText());
            this.holder.binding.busLaneLayout.setOnClickListener(onClickListener);
            this.holder.binding.favoriteLayout.setOnClickListener(onClickListener);
            this.holder.binding.favoriteLayout.setVisibility(View.VISIBLE); // 즐겨찾기 있음
        }

        // 그려줄 선 색상 설정(경로 타입 별 색상 분기)
        ((GradientDrawable) this.holder.binding.lineSegmentTopView.getBackground().mutate()).setColor(BusUtil.getLaneColor(routeData.getRouteType()));
        ((GradientDrawable) this.holder.binding.topLineView.getBackground().mutate()).setColor(BusUtil.getLaneColor(routeData.getRouteType()));
        // mutate() gives each view its own drawable before tinting, so setting a color does not
        // change other views built from the same drawable resource. The two circle views are
        // type-checked first because the station-order branches below replace their backgrounds
        // with plain color resources, which are no longer GradientDrawable when the holder is
        // reused.
        if (this.holder.binding.stationCircleView.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) this.holder.binding.stationCircleView.getBackground().mutate()).setColor(BusUtil.getLaneColor(routeData.getRouteType()));
        }
        ((GradientDrawable) this.holder.binding.busStopIconView.getBackground().mutate()).setColor(BusUtil.getLaneColor(routeData.getRouteType()));
        ((GradientDrawable) this.holder.binding.bottomLineView.getBackground().mutate()).setColor(BusUtil.getLaneColor(routeData.getRouteType()));
        if (this.holder.binding.stationCircleReturnView.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) this.holder.binding.stationCircleReturnView.getBackground().mutate()).setColor(BusUtil.getLaneColor(routeData.getRouteType()));
        }

        //마커와 인디케이터 배경색을 흰색으로 먼저 초기화
        this.holder.binding.busLaneMarkerView.setBackgroundResource(R.color.tts_white);
        // Reset together with the marker just above, so a recycled row drops any earlier highlight
        // before the selection is applied.
        this.holder.binding.busLaneIndicatorView.setBackgroundResource(R.color.tts_white);

        // Example: with selectedPosition 3, row 3 gets the bold marker and row 2 the bold
        // indicator. With selectedPosition 0, no row is at -1, so only the marker shows.
        if(position == selectedPosition) { // 선택한 위치
            this.holder.binding.busLaneMarkerView.setBackgroundResource(R.color.tts_divider_bold_stroke);
        } else if(position == (selectedPosition - 1)) { // 선택한 위치 바로 앞
            this.holder.binding.busLaneIndicatorView.setBackgroundResource(R.color.tts_divider_bold_stroke);
        }

        //LayoutVisible 초기화
        this.holder.binding.nextArrivalLayout.setVisibility(View.GONE);
        // All ten info layouts start hidden, so the helpers below only need to turn on the ones
        // this station uses.
        this.holder.binding.arrivalInfoLayout.setVisibility(View.GONE);
        this.holder.binding.stationLayout.setVisibility(View.GONE);
        this.holder.binding.stationInfoLayout.setVisibility(View.GONE);
        this.holder.binding.busNumberLayout.setVisibility(View.GONE);
        this.holder.binding.remainInfoLayout.setVisibility(View.GONE);
        this.holder.binding.arrivalTimeLayout.setVisibility(View.GONE);
        this.holder.binding.arrivalLayout.setVisibility(View.GONE);
        this.holder.binding.stationNameLayout.setVisibility(View.GONE);
        this.holder.binding.busNumberInfoLayout.setVisibility(View.GONE);

        // Skipped when the station has neither bus nor arrival info. In each list the last entry
        // goes to bindBusInfo, the one before it to the left icon and the first to the right icon.
        // For example, with three buses index 2 is bound, index 1 shows the left icon and index 0
        // the right. A list longer than three binds nothing.
        if (!(item.getBusInfos().size()==0 && item.getArrivalInfos().size()==0)) {
            if(item.getBusInfos().size() == 1) { // 버스 1개
                bindBusInfo(item.getBusInfos().get(0));
            } else if(item.getBusInfos().size() == 2) { // 버스 2개
                bindBusInfo(item.getBusInfos().get(1));
                showLeftIcon(item.getBusInfos().get(0));
            } else if(item.getBusInfos().size() == 3) { // 버스 3개
                bindBusInfo(item.getBusInfos().get(2));
                showLeftIcon(item.getBusInfos().get(1));
                showRightIcon(item.getBusInfos().get(0));
            }

            // Arrival infos are applied after bus infos. Where both touch the same layouts or text
            // views, the arrival values are the ones left showing.
            if(item.getArrivalInfos().size() == 1) { // 도착 1개
                bindBusInfo(item.getArrivalInfos().get(0));
            } else if(item.getArrivalInfos().size() == 2) { // 도착 2개
                bindBusInfo(item.getArrivalInfos().get(1));
                showLeftIcon(item.getArrivalInfos().get(0));
            } else if(item.getArrivalInfos().size() == 3) { // 도착 3개
                bindBusInfo(item.getArrivalInfos().get(2));
                showLeftIcon(item.getArrivalInfos().get(1));
                showRightIcon(item.getArrivalInfos().get(0));
            }
        }

        // Converts 2 dp to pixels for the stroke width; at a display density of 3 this gives 6 px.
        int borderWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        // Station order 0 gets the Korean origin label. Its outline and circles use the button
        // stroke color only when the route id is not -1 and direction is not 0; otherwise they use
        // the bus line color.
        if (item.getStationOrder() == 0) { // 기점
            if ((routeData.getRouteId() != -1) && (direction != 0)) {
                ((GradientDrawable) this.holder.binding.busNumberRegionText.getBackground().mutate()).setStroke(borderWidth, context.getResources().getColor(R.color.tts_button_stroke));
                this.holder.binding.stationCircleView.setBackgroundResource(R.color.tts_button_stroke);
                this.holder.binding.stationCircleReturnView.setBackgroundResource(R.color.tts_button_stroke);
            } else {
                ((GradientDrawable) this.holder.binding.busNumberRegionText.getBackground().mutate()).setStroke(borderWidth, context.getResources().getColor(R.color.tts_bus_line));
                this.holder.binding.stationCircleView.setBackgroundResource(R.color.tts_bus_line);
                this.holder.binding.stationCircleReturnView.setBackgroundResource(R.color.tts_bus_line);
            }
            this.holder.binding.busStopHighlightView.setVisibility(View.GONE);
            this.holder.binding.stationCircleView.setVisibility(View.VISIBLE);
            this.holder.binding.busNumberRegionText.setVisibility(View.VISIBLE);
            this.holder.binding.busNumberRegionText.setText("기점");
            this.holder.binding.alertIndicatorView.setVisibility(View.VISIBLE);
            this.holder.binding.alertLayout.setVisibility(View.VISIBLE);
        } else if (item.getStationOrder() == (getItemCount() - 1)) { // 종점
            if ((routeData.getRouteId() != -1) && direction != 1) {
                ((GradientDrawable) this.holder.binding.busNumberRegionText.getBackground().mutate()).setStroke(borderWidth, context.getResources().getColor(R.color.tts_button_stroke));
                this.holder.binding.busStopHighlightView.setBackgroundResource(R.color.tts_button_stroke);
            } else {
                ((GradientDrawable) this.holder.binding.busNumberRegionText.getBackground().mutate()).setStroke(borderWidth, context.getResources().getColor(R.color.tts_bus_line));
                this.holder.binding.busStopHighlightView.setBackgroundResource(R.color.tts_bus_line);
            }
            this.holder.binding.busNumberRegionText.setVisibility(View.VISIBLE);
            this.holder.binding.busNumberRegionText.setText("종점");
            this.holder.binding.busStopHighlightView.setVisibility(View.VISIBLE);
            this.holder.binding.stationCircleView.setVisibility(View.GONE);
            this.holder.binding.alertIndicatorView.setVisibility(View.VISIBLE);
            this.holder.binding.alertLayout.setVisibility(View.GONE);
        } else if (item.getStationOrder() == routeData.getRouteId()) { // 회차 지점
            ((GradientDrawable) this.holder.binding.busNumberRegionText.getBackground().mutate()).setStroke(borderWidth, context.getResources().getColor(R.color.tts_bus_line));
            if (direction == 0) {
                this.holder.binding.busStopHighlightView.setBackgroundResource(R.color.tts_bus_line);
                this.holder.binding.stationCircleView.setBackgroundResource(R.color.tts_button_stroke);
                this.holder.binding.stationCircleReturnView.setBackgroundResource(R.color.tts_button_stroke);
            } else {
                this.holder.binding.busStopHighlightView.setBackgroundResource(R.color.tts_button_stroke);
                this.holder.binding.stationCircleView.setBackgroundResource(R.color.tts_bus_line);
                this.holder.binding.stationCircleReturnView.setBackgroundResource(R.color.tts_bus_line);
            }
            this.holder.binding.busStopHighlightView.setVisibility(View.VISIBLE);
            this.holder.binding.stationCircleView.setVisibility(View.VISIBLE);
            this.holder.binding.busNumberRegionText.setVisibility(View.VISIBLE);
            this.holder.binding.busNumberRegionText.setText("회차");
            this.holder.binding.alertIndicatorView.setVisibility(View.VISIBLE);
            this.holder.binding.alertLayout.setVisibility(View.VISIBLE);
        } else { // 해당 사항 없는 경우
            // With a route id of -1, every part uses the bus line color. Otherwise, direction 0
            // colors stations before the route-id order in the bus line color and those after it
            // in the stroke color, and any other direction reverses that. For example, with route
            // id 10 and direction 0, order 5 gets the bus line color and order 15 the stroke
            // color.
            if (routeData.getRouteId() == -1) {
                ((GradientDrawable) this.holder.binding.busStopBackgroundView.getBackground().mutate()).setStroke(borderWidth, context.getResources().getColor(R.color.tts_bus_line));
                this.holder.binding.busStopHighlightView.setBackgroundResource(R.color.tts_bus_line);
                this.holder.binding.stationCircleView.setBackgroundResource(R.color.tts_bus_line);
                this.holder.binding.stationCircleReturnView.setBackgroundResource(R.color.tts_bus_line);
            } else if (item.getStationOrder() < routeData.getRouteId()) { // 회차 지점 이전 정류소
                if (direction == 0) {
                    ((GradientDrawable) this.holder.binding.busStopBackgroundView.getBackground().mutate()).setStroke(borderWidth, context.getResources().getColor(R.color.tts_bus_line));
                    this.holder.binding.busStopHighlightView.setBackgroundResource(R.color.tts_bus_line);
                    this.holder.binding.stationCircleView.setBackgroundResource(R.color.tts_bus_line);
                    this.holder.binding.stationCircleReturnView.setBackgroundResource(R.color.tts_bus_line);
                } else {
                    ((GradientDrawable) this.holder.binding.busStopBackgroundView.getBackground().mutate()).setStroke(borderWidth, context.getResources().getColor(R.color.tts_button_stroke));
                    this.holder.binding.busStopHighlightView.setBackgroundResource(R.color.tts_button_stroke);
                    this.holder.binding.stationCircleView.setBackgroundResource(R.color.tts_button_stroke);
                    this.holder.binding.stationCircleReturnView.setBackgroundResource(R.color.tts_button_stroke);
                }
            } else if (item.getStationOrder() > routeData.getRouteId()) { // 회차 지점 이후 정류소
                if (direction == 0) {
                    ((GradientDrawable) this.holder.binding.busStopBackgroundView.getBackground().mutate()).setStroke(borderWidth, context.getResources().getColor(R.color.tts_button_stroke));
                    this.holder.binding.busStopHighlightView.setBackgroundResource(R.color.tts_button_stroke);
                    this.holder.binding.stationCircleView.setBackgroundResource(R.color.tts_button_stroke);
                    this.holder.binding.stationCircleReturnView.setBackgroundResource(R.color.tts_button_stroke);
                } else {
                    ((GradientDrawable) this.holder.binding.busStopBackgroundView.getBackground().mutate()).setStroke(borderWidth, context.getResources().getColor(R.color.tts_bus_line));
                    this.holder.binding.busStopHighlightView.setBackgroundResource(R.color.tts_bus_line);
                    this.holder.binding.stationCircleView.setBackgroundResource(R.color.tts_bus_line);
                    this.holder.binding.stationCircleReturnView.setBackgroundResource(R.color.tts_bus_line);
                }
            }
            this.holder.binding.busStopHighlightView.setVisibility(View.VISIBLE);
            this.holder.binding.stationCircleView.setVisibility(View.VISIBLE);
            // Only the origin, terminus and route-id rows show the region label text.
            this.holder.binding.busNumberRegionText.setVisibility(View.GONE);
            this.holder.binding.alertIndicatorView.setVisibility(View.VISIBLE);
            this.holder.binding.alertLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public DataBindingViewHolder<BusLaneListItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.bus_lane_list_item, parent, false);
        // Holders are created with no values set; all row state comes from onBindViewHolder.
        return new DataBindingViewHolder<BusLaneListItemBinding>(view);
    }

    /**
     * Shows one of two side layouts, chosen by whether the info's direction equals "1". It writes
     * into the holder field, so it must run during onBindViewHolder after that field is set.
     */
    public void showLeftIcon(BusBISData info) {
        if(info.getDirection().equals("1")) {
            holder.binding.stationInfoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.stationNameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern as showLeftIcon, using the other pair of side layouts.
     */
    public void showRightIcon(BusBISData info) {
        if(info.getDirection().equals("1")) {
            holder.binding.busNumberLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.busNumberInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes into the holder field, so it affects only the row currently being bound. A non-empty
     * plate number is shown; otherwise the bus id is shown. Whether the direction equals "1" picks
     * one of two layout groups, and each branch also sets its group's sibling layouts.
     */
    public void bindBusInfo(BusBISData info) {
        if(info.getPlateNo() != null && !info.getPlateNo().equals("")) {
            if(info.getDirection().equals("1")) {
                holder.binding.nextArrivalLayout.setVisibility(View.VISIBLE);
                holder.binding.arrivalInfoLayout.setVisibility(View.GONE);
                holder.binding.stationLayout.setVisibility(View.VISIBLE);
                holder.binding.busStopTimeText.setText(info.getPlateNo());
            } else {
                holder.binding.remainInfoLayout.setVisibility(View.VISIBLE);
                holder.binding.arrivalTimeLayout.setVisibility(View.GONE);
                holder.binding.arrivalLayout.setVisibility(View.VISIBLE);
                holder.binding.busStopInfoText.setText(info.getPlateNo());
            }
        } else {
            if(info.getDirection().equals("1")) {
                holder.binding.nextArrivalLayout.setVisibility(View.GONE);
                holder.binding.arrivalInfoLayout.setVisibility(View.VISIBLE);
                holder.binding.stationLayout.setVisibility(View.VISIBLE);
                holder.binding.busStopNameText.setText(info.getBusId());
            } else {
                holder.binding.remainInfoLayout.setVisibility(View.GONE);
                holder.binding.arrivalTimeLayout.setVisibility(View.VISIBLE);
                holder.binding.arrivalLayout.setVisibility(View.VISIBLE);
                holder.binding.busStopDistanceText.setText(info.getBusId());
            }
        }
    }
}
