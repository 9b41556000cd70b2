/*
 * Feeds a RecyclerView of transit route results in which every row uses one default item layout
 * and shows different sections depending on the row. setRouteModels stores the routes and collects
 * those marked ROUTE_DIY into diyRoutes. setBuxiModel can add one extra card, so getItemCount is
 * the route count plus one when that card exists. Each bind maps the adapter position to either
 * the card or a route index, fills badges and section titles, then draws either an inner-city row
 * with per-segment bus and subway rows or an outer-city row. Row taps go to the presenter's
 * selectRouteAt with the position and the route, or with null for the card.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultAddBusItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultAddSubwayItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultDefaultItemBinding;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter;
import com.skt.tts.mobility.ui.route.RouteSearchType;
import com.skt.tts.mobility.ui.route.model.BuxiViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Home route guide list adapter
 */
public class RouteSearchResultHomeAdapter extends RecyclerView.Adapter<RouteSearchResultHomeAdapter.RouteSearchResultHomeHolder> {

    /**
     * Routes in list order. When this is null, getItemCount returns 0 even if the card model is
     * set. Replace it through setRouteModels so that diyRoutes stays in step.
     */
    public ArrayList<RouteGuideViewModel> routeModels;

    // Home 프래그먼트에서 사용하는 부시카드 Model
    public BuxiViewModel buxiModel;

    /**
     * Held weakly so the adapter does not keep the context alive. get() returns null once the
     * context is collected, and the dp conversions and ratio drawing below pass that result on.
     */
    public WeakReference<Context> contextRef;

    /**
     * Receives row taps through selectRouteAt and segment summary taps through onSegmentSelect. It
     * is also set as a variable on each inner-city binding.
     */
    public IRouteSearchResultHomePresenter presenter;

    // 대중교통검색결과 필터타입값
    public RouteSearchType.RouteTypeInnerFilter filter;

    // 회피경로 리스트 아이템 생성에 필요한 LayoutInflater 객체 멤버변수화
    public LayoutInflater inflater;

    /**
     * getCardOrder is treated as a 1-based row, so order 2 places the card at position 1. Setting
     * null removes the card from both the count and bind.
     */
    public void setBuxiModel(BuxiViewModel buxiModel) {
        this.buxiModel = buxiModel;
    }

    /**
     * Rebuilds diyRoutes from scratch, so pins from an earlier list do not carry over. Each route
     * with favorite type ROUTE_DIY is marked pinned and appended in list order. No change
     * notification is sent here, so the rows refresh only when the caller notifies the adapter.
     */
    public void setRouteModels(ArrayList<RouteGuideViewModel> routeModels) {
        this.routeModels = routeModels;

        // Cleared before the null check, so passing null also empties the DIY list.
        diyRoutes.clear();
        if(null != this.routeModels) {
            for (RouteGuideViewModel model : this.routeModels) {
                if(model.hasFavoriteType("ROUTE_DIY") == true) {
                    model.setPinned(true);  // 회피경로에 Pin아이콘을 붙임
                    diyRoutes.add(model);
                }
            }
        }

    }

    /**
     * DIY routes in the order they appear in routeModels. bindBadges treats its size as the number
     * of leading DIY rows: titles go on position 0 and on position size, and the divider on
     * position size - 1. bindInnerCityItem drops the final footer whenever this list is non-empty.
     */
    public ArrayList<RouteGuideViewModel> diyRoutes = new ArrayList<>();

    /**
     * Resolves the LayoutInflater once from the given context. It is then reused for every row and
     * segment inflation for the adapter's lifetime.
     */
    public RouteSearchResultHomeAdapter(Context context, IRouteSearchResultHomePresenter presenter, RouteSearchType.RouteTypeInnerFilter filter) {
        this.contextRef = new WeakReference<Context>(context);
        this.presenter = presenter;
        this.filter = filter;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public RouteSearchResultHomeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same default item layout. The bind methods switch its sections
        // on or off, which is why each bind path resets the visibility of the parts it does not
        // use.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_route_result_default_item, parent, false);
        return new RouteSearchResultHomeHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteSearchResultHomeHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * Example: 3 routes and a card give 4, 3 routes and no card give 3, and null routes give 0
     * regardless of the card.
     */
    @Override
    public int getItemCount() {
        if(null != routeModels) {
            int itemCount = routeModels.size();

            if(null != buxiModel) {
                itemCount += 1;
            }

            return itemCount;
        }

        return 0;
    }

    /**
     * Wraps one inflated item binding. The bind methods cast it to
     * ViewRouteResultDefaultItemBinding, which matches the only layout onCreateViewHolder
     * inflates.
     */
    public class RouteSearchResultHomeHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public RouteSearchResultHomeHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Maps the adapter position to content. Take a card of order 2 and 3 routes: position 0
         * shows route 0 and position 1 shows the card. Positions 2 and 3 show routes 1 and 2,
         * because every position at or past the card order is shifted back by one. Without a card,
         * the position is the route index directly.
         */
        public void bind(int position) {
            // The binding attaches its own listeners on its first pass; running it now lets the
            // row's tap below take the place of the binding's on the row.
            binding.executePendingBindings();
            /* 부시카드를 해당 위치에 보여주기위하여 구등 함 */
            if(null != buxiModel && buxiModel.getCardOrder() == position+1) {
                bindBuxi(position, buxiModel);
            } else {
                RouteGuideViewModel model = routeModels.get(null != buxiModel && buxiModel.getCardOrder() <= position ? position - 1 : position);
                bindBadges(position, model);

                // cityType is read with no null check, so every route must carry one. Any value
                // other than INNER_CITY, in any letter case, takes the outer-city layout.
                if(model.getCityType().equalsIgnoreCase("INNER_CITY")) {
                    bindInnerCityItem(position, model);
                } else {
                    bindOuterCityItem(position, model);
                }
            }
        }

        /**
         * 부시카드 바인딩
         * @param model
         */
        public final void bindBuxi(int position, BuxiViewModel model) {
            ViewRouteResultDefaultItemBinding viewBinding = (ViewRouteResultDefaultItemBinding)binding;
            // The card row reports its own position with a null route to the presenter.
            viewBinding.itemContainer.setOnClickListener(view ->
                    presenter.selectRouteAt(position, null)
            );

            // Shows the card section and hides every route section that a recycled row may still
            // show. The visibility checks only skip redundant setVisibility calls.
            viewBinding.buxiContainer.setVisibility(View.VISIBLE);

            if(viewBinding.lastItemLayout.getVisibility() != View.GONE) {
                viewBinding.lastItemLayout.setVisibility(View.GONE);
            }
            if(viewBinding.subInfoLayout.getVisibility() != View.GONE) {
                viewBinding.subInfoLayout.setVisibility(View.GONE);
            }
            if(viewBinding.transitSummaryLayout.getVisibility() != View.GONE) {
                viewBinding.transitSummaryLayout.setVisibility(View.GONE);
            }
            if(viewBinding.walkingLayout.getVisibility() != View.GONE) {
                viewBinding.walkingLayout.setVisibility(View.GONE);
            }
            if(viewBinding.labelText.getVisibility() != View.GONE) {
                viewBinding.labelText.setVisibility(View.GONE);
            }
            // 시간, 분 글자 크기 조정
            SpannableString hourString = new SpannableString(model.getTimeText());
            // The unit words 시간 and 분 in the card's time text are given an absolute size span of
            // 22 through StringUtil.
            StringUtil.applyAbsoluteSizeSpan(hourString, "시간", 22);
            StringUtil.applyAbsoluteSizeSpan(hourString, "분", 22);
            viewBinding.buxiTimeText.setText(hourString);

            viewBinding.buxiDistanceText.setText(model.getDistanceText());
            viewBinding.buxiPriceText.setText(model.getMinPriceText());
        }

        /**
         * 회피경로 설명용 배지
         * @param position
         * @param model
         */
        public final void bindBadges(int position, RouteGuideViewModel model) {
            ViewRouteResultDefaultItemBinding viewBinding = (ViewRouteResultDefaultItemBinding)binding;
            // Reshown on every route bind because the walking branch of bindInnerCityItem hides
            // it, and this row may be recycled from a walking route.
            if(viewBinding.badgeLayout.getVisibility() != View.VISIBLE) {
                viewBinding.badgeLayout.setVisibility(View.VISIBLE);
            }

            // Only the OPTIMAL filter splits the list into a DIY section and a recommended
            // section. With 2 DIY routes, position 0 gets the route_diy title, position 2 gets the
            // route_recommand title, and other rows get no title. The first-item spacer shows only
            // at position 0 when no title sits there.
            if(filter == RouteSearchType.RouteTypeInnerFilter.OPTIMAL) {
                viewBinding.firstItemSpace.setVisibility(View.GONE);
                if(diyRoutes.size() > 0 && position == 0) {
                    viewBinding.sectionTitleText.setVisibility(View.VISIBLE);
                    viewBinding.sectionTitleText.setText(R.string.route_diy);
                } else if(diyRoutes.size() > 0 && position == diyRoutes.size()) {
                    viewBinding.sectionTitleText.setVisibility(View.VISIBLE);
                    viewBinding.sectionTitleText.setText(R.string.route_recommand);
                } else {
                    viewBinding.sectionTitleText.setVisibility(View.GONE);
                    if(position == 0) {
                        viewBinding.firstItemSpace.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.firstItemSpace.setVisibility(View.GONE);
                    }
                }
            } else {
                // Other filters show no section titles, and only position 0 gets the top spacer.
                viewBinding.sectionTitleText.setVisibility(View.GONE);
                if(position == 0) {
                    viewBinding.firstItemSpace.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.firstItemSpace.setVisibility(View.GONE);
                }
            }

            // The divider closes the DIY section. With 2 DIY routes it appears on position 1, and
            // only if that row's route is itself a DIY route.
            if(filter == RouteSearchType.RouteTypeInnerFilter.OPTIMAL) {
                if(model.hasFavoriteType("ROUTE_DIY") == true && diyRoutes.size() > 0 && position == (diyRoutes.size()-1)) {
                    viewBinding.diyDivider.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.diyDivider.setVisibility(View.GONE);
                }
            } else {
                viewBinding.diyDivider.setVisibility(View.GONE);
            }

            // DIY 경로인 경우 Pin 표시
            viewBinding.pinIcon.setVisibility(diyRoutes.contains(model) ? View.VISIBLE : View.GONE);
            // contains compares routes by equals against the list collected in setRouteModels, so
            // a route outside the current list shows neither the pin nor the route image.
            viewBinding.routeImage.setVisibility(diyRoutes.contains(model) ? View.VISIBLE : View.GONE);

        }

        /**
         * Fills an inner-city row. It sets the presenter and view model on the binding and wires
         * the row tap. It then shows either a walking-only layout or a transit summary with a
         * ratio bar and one inflated segment row per summary mobility model. Each visible part is
         * set on both branches because rows are recycled between routes.
         */
        public final void bindInnerCityItem(int position, RouteGuideViewModel model) {
            ViewRouteResultDefaultItemBinding viewBinding = (ViewRouteResultDefaultItemBinding)binding;

            viewBinding.setPresenter(presenter);
            viewBinding.setViewModel(model);

            viewBinding.itemContainer.setOnClickListener(view ->
                    presenter.selectRouteAt(position, model)
            );

            if(model != null) {
                // 왼쪽 Margin 및 배경 초기화
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)viewBinding.badgeLayout.getLayoutParams();
                // The badge layout's left margin and background are reset, undoing whatever an
                // earlier use of this recycled row applied.
                params.setMargins(DisplayUtils.dpToPx(contextRef.get(), 0), 0, 0, 0);
                viewBinding.badgeLayout.setLayoutParams(params);
                viewBinding.badgeLayout.setBackgroundResource(0);

                // Hides the card section that a recycled card row may have left visible.
                viewBinding.buxiContainer.setVisibility(View.GONE);

                // 리스트의 마지막 아이템, 그리고 순수 추천 경로탭 에 있을 때에만 마지막 단계 표시함
                if(/* 리스트의 마지막 아이템 */position == routeModels.size()-1 /* DIY 경로가 없을 때 */ && diyRoutes.size() <= 0) {
                    // position is the adapter position, compared with the last route index. With 4
                    // routes and no DIY routes, the footer goes on position 3 only.
                    viewBinding.lastItemLayout.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.lastItemLayout.setVisibility(View.GONE);
                }

                if(model.getRouteMode().equalsIgnoreCase("WALKING")) {  // 도보 허용 시 경로가 도보인 경우
                    // A walking route hides the badges and the transit summary, clears segment
                    // rows left from an earlier transit route, then fills the walking section.
                    viewBinding.badgeLayout.setVisibility(View.GONE);
                    viewBinding.transitSummaryLayout.setVisibility(View.GONE);
                    viewBinding.segmentContainer.removeAllViews();
                    viewBinding.walkingLayout.setVisibility(View.VISIBLE);

                    SpannableString hourString = new SpannableString(model.getTitleText());
                    StringUtil.applyAbsoluteSizeSpan(hourString, "시간", 22);
                    StringUtil.applyAbsoluteSizeSpan(hourString, "분", 22);

                    viewBinding.walkingTimeText.setText(hourString);
                    // The title view shows the plain title text prefixed with 도보, while the time
                    // view above gets the span-sized copy.
                    viewBinding.walkingTitleText.setText("도보 " + model.getTitleText());
                    viewBinding.walkingDistanceText.setText(model.getDistance());

                    // The label depends only on whether the route guide's label equals
                    // OPTIMUM_WALKING_MAIN_ROAD. TextUtils.equals also accepts a null label, which
                    // falls to 도보경로.
                    if(TextUtils.equals("OPTIMUM_WALKING_MAIN_ROAD", model.getRouteGuide().getRouteLabel())) {
                        viewBinding.walkingRouteLabelText.setText("큰길우선");
                    } else {
                        viewBinding.walkingRouteLabelText.setText("도보경로");
                    }

                } else {
                    // Transit rows reverse the walking branch: the summary is shown and the
                    // walking section is hidden.
                    if(viewBinding.transitSummaryLayout.getVisibility() != View.VISIBLE) {
                        viewBinding.transitSummaryLayout.setVisibility(View.VISIBLE);
                    }

                    if(viewBinding.walkingLayout.getVisibility() != View.GONE) {
                        viewBinding.walkingLayout.setVisibility(View.GONE);
                    }

                    // 시간, 분 글자 크기 조정
                    SpannableString hourString = new SpannableString(model.getTitleText());
                    StringUtil.applyAbsoluteSizeSpan(hourString, "시간", 22);
                    StringUtil.applyAbsoluteSizeSpan(hourString, "분", 22);

                    viewBinding.timeText.setText(hourString);
                    viewBinding.walkTimeText.setText("도보 " + model.getWalkTime());
                    viewBinding.walkTimeText.setVisibility(View.VISIBLE);

                    // The fare text is set in both cases, but the indicator shows only when a fare
                    // is present and does not contain 요금정보. An empty fare leaves empty text and no
                    // indicator.
                    if(!TextUtils.isEmpty(model.getFare()) && !model.getFare().contains("요금정보")){
                        viewBinding.fareIndicator.setVisibility(View.VISIBLE);
                        viewBinding.fareText.setText(model.getFare());
                    } else{
                        viewBinding.fareIndicator.setVisibility(View.GONE);
                        viewBinding.fareText.setText(model.getFare());
                    }

                    viewBinding.summaryText.setVisibility(View.GONE);

                    // Cleared before drawing so a recycled row does not keep bars from an earlier
                    // route. setWillNotDraw(false) lets the view's own drawing run.
                    viewBinding.ratioView.removeAllViews();
                    viewBinding.ratioView.setVisibility(View.VISIBLE);
                    viewBinding.ratioView.setWillNotDraw(false);
                    viewBinding.ratioView.drawRatio(contextRef.get(), model);

                    viewBinding.subInfoLayout.setVisibility(View.GONE);
                    // The label view shows only when the model's label is non-empty. Otherwise it
                    // is hidden so an older label does not linger.
                    if(!TextUtils.isEmpty(model.getLabel())) {
                        viewBinding.labelText.setVisibility(View.VISIBLE);
                        viewBinding.labelText.setText(model.getLabel());
                    } else {
                        viewBinding.labelText.setVisibility(View.GONE);
                    }

                    // Segment rows are rebuilt on every bind: the container is emptied and one row
                    // is inflated per model, so binding cost grows with the segment count.
                    viewBinding.segmentContainer.removeAllViews();
                    List<RouteGuideViewModel.MobilityViewModel> segmentModels = (List<RouteGuideViewModel.MobilityViewModel>) model.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL");
                    if(null != segmentModels && segmentModels.size() > 0) {
                        ViewDataBinding segmentBinding = null;
                        ViewRouteResultAddBusItemBinding segmentBusBinding;
                        ViewRouteResultAddSubwayItemBinding segmentSubwayBinding;

                        for(int i=0; i<segmentModels.size(); i++) {
                            RouteGuideViewModel.MobilityViewModel segmentModel = segmentModels.get(i);
                            String iconTypeText = segmentModel.getTransportMode();

                            // Only BUS and SUBWAY select a layout here. The second switch below
                            // likewise adds a row for those two modes only and falls to default
                            // for any other mode.
                            switch (iconTypeText) {
                                case "BUS":
                                    // With a null parent, the attach flag has no effect. The row
                                    // joins the list only through addView on segmentContainer.
                                    segmentBinding = DataBindingUtil.inflate(inflater, R.layout.view_route_result_add_bus_item, null, true);
                                    break;
                                case "SUBWAY":
                                    segmentBinding = DataBindingUtil.inflate(inflater, R.layout.view_route_result_add_subway_item, null, true);
                                    break;
                            }

                            if(null != segmentBinding) {
                                switch (iconTypeText) {
                                    case "BUS":
                                        segmentBusBinding = (ViewRouteResultAddBusItemBinding) segmentBinding;
                                        // Bus row defaults are no summary arrow and hidden arrival
                                        // and last-step sections. Each is then turned on case by
                                        // case.
                                        segmentBusBinding.summaryButtonText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                                        segmentBusBinding.arrivalLayout.setVisibility(View.GONE);
                                        segmentBusBinding.lastStepLayout.setVisibility(View.GONE);

                                        // The first segment shows arrival info built by
                                        // buildRouteArrivalHtml(0). When the segment has summary
                                        // text, it also shows a spaced summary button with a link
                                        // arrow that sends the segment to onSegmentSelect.
                                        if (i == 0) {
                                            segmentBusBinding.arrivalLayout.setVisibility(View.VISIBLE);

                                            segmentBusBinding.arrivalText.setText(segmentModel.buildRouteArrivalHtml(0));

                                            // 요약 버튼에 대한 노출 분기 처리
                                            if (!TextUtils.isEmpty(segmentModel.getSummaryText())) {
                                                segmentBusBinding.summarySpacer.setVisibility(View.VISIBLE);
                                                segmentBusBinding.summaryButtonText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_btn_s_arrow_link_gray, 0);
                                                segmentBusBinding.summaryButtonText.setText(segmentModel.getSummaryText());
                                                segmentBusBinding.summaryButton.setOnClickListener(view -> {
                                                    presenter.onSegmentSelect(segmentModel);
                                                });
                                            }
                                        } else if (!TextUtils.isEmpty(segmentModel.getSummaryText())) {
                                            // Later bus segments show the arrival section only to
                                            // host the summary button, with empty arrival text and
                                            // no spacer.
                                            segmentBusBinding.arrivalLayout.setVisibility(View.VISIBLE);

                                            segmentBusBinding.arrivalText.setText("");
                                            segmentBusBinding.summarySpacer.setVisibility(View.GONE);
                                            segmentBusBinding.summaryButtonText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_btn_s_arrow_link_gray, 0);
                                            segmentBusBinding.summaryButtonText.setText(segmentModel.getSummaryText());
                                            segmentBusBinding.summaryButton.setOnClickListener(view -> {
                                                presenter.onSegmentSelect(segmentModel);
                                            });
                                        }

                                        segmentBusBinding.stationNameText.setText(segmentModel.getStartStationName());

                                        segmentBusBinding.routeNameText.setText(segmentModel.getRouteName());
                                        // The line label comes from the line code through BusUtil.
                                        // The color bar and the last-step badge use getIconType as
                                        // a color value.
                                        BusUtil.setBusLineLabel(segmentBusBinding.lineLabel, segmentModel.getLineCode());

                                        segmentBusBinding.lineColorBar.setBackgroundColor(segmentModel.getIconType());
                                        // The last-bus icon is shown only for segments flagged as
                                        // the last bus.
                                        segmentBusBinding.lastBusIcon.setVisibility(segmentModel.isLastBus() ? View.VISIBLE : View.GONE);

                                        if (segmentModel.isLastStep()) {
                                            segmentBusBinding.lastStepLayout.setVisibility(View.VISIBLE);
                                            segmentBusBinding.lastStepText.setText(segmentModel.getEndStationName());

                                            // 1.2dp is converted to pixels and truncated. At a
                                            // density of 3.0 this gives 3.6, which is cast to 3
                                            // pixels.
                                            int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.2f, contextRef.get().getResources().getDisplayMetrics());
                                            segmentBusBinding.lastStepBadge.setTextColor(
                                                    segmentModel.getIconType());
                                            GradientDrawable drawable = (GradientDrawable) segmentBusBinding.lastStepBadge.getBackground();
                                            if (drawable != null) {
                                                // mutate gives this view its own drawable state, so
                                                // the white fill and colored stroke do not spread to
                                                // other views sharing the same background resource.
                                                drawable.mutate();
                                                drawable.setColor(Color.WHITE);
                                                drawable.setStroke(strokeWidth, segmentModel.getIconType());
                                            }
                                        }

                                        // The finished bus row is appended in segment order, so
                                        // the container follows the order of the summary mobility
                                        // models.
                                        viewBinding.segmentContainer.addView(segmentBusBinding.getRoot());
                                        break;
                                    case "SUBWAY":
                                        // 지하철 정보 레이아웃 바인딩

                                        segmentSubwayBinding = (ViewRouteResultAddSubwayItemBinding) segmentBinding;

                                        // Each optional subway section starts hidden and is shown
                                        // case by case below.
                                        segmentSubwayBinding.arrivalLayout.setVisibility(View.GONE);
                                        segmentSubwayBinding.infoLayout.setVisibility(View.GONE);
                                        segmentSubwayBinding.lastStepLayout.setVisibility(View.GONE);
                                        segmentSubwayBinding.expressText.setVisibility(View.GONE);

                                        if (i == 0) { // 첫번째 정보인 경우 승차 위치와 상태값 표시

                                            segmentSubwayBinding.arrivalLayout.setVisibility(View.VISIBLE);

                                            segmentSubwayBinding.crowdText.setTextForCrowd(segmentModel.buildRouteArrivalHtml(0));

                                            // Hidden again when setTextForCrowd leaves the text
                                            // empty, so a first segment without arrival data shows
                                            // no blank arrival box.
                                            if(TextUtils.isEmpty(segmentSubwayBinding.crowdText.getText())) {
                                                segmentSubwayBinding.arrivalLayout.setVisibility(View.GONE);
                                            }
                                        }

                                        segmentSubwayBinding.stationNameText.setText(segmentModel.getStartStationName());

                                        if(segmentModel.isExpress()) {
                                            segmentSubwayBinding.expressText.setVisibility(View.VISIBLE);
                                            segmentSubwayBinding.expressText.setText("급행");
                                        }
                                        // Super express is checked after express, so a segment
                                        // flagged as both shows 특급.
                                        if(segmentModel.isSuperExpress()) {
                                            segmentSubwayBinding.expressText.setVisibility(View.VISIBLE);
                                            segmentSubwayBinding.expressText.setText("특급");
                                        }

                                        segmentSubwayBinding.lineColorBar.setBackgroundColor(segmentModel.getIconType());
                                        SubwayUtil.applyLineLabel(segmentSubwayBinding.lineLabel, segmentModel.getLineCode(), true);

                                        if (segmentModel.isLastStep()) {
                                            segmentSubwayBinding.lastStepLayout.setVisibility(View.VISIBLE);
                                            segmentSubwayBinding.lastStepText.setText(segmentModel.getEndStationName());

                                            // Same 1.2dp stroke conversion as the bus badge; at
                                            // density 2.0 it gives 2.4, which is cast to 2 pixels.
                                            int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.2f, contextRef.get().getResources().getDisplayMetrics());
                                            segmentSubwayBinding.lastStepBadge.setTextColor(segmentModel.getIconType());
                                            GradientDrawable drawable = (GradientDrawable) segmentSubwayBinding.lastStepBadge.getBackground();
                                            if (drawable != null) {
                                                drawable.mutate();
                                                drawable.setColor(Color.WHITE);
                                                drawable.setStroke(strokeWidth, segmentModel.getIconType());
                                            }
                                        }

                                        // The finished subway row is appended after any earlier
                                        // segment rows.
                                        viewBinding.segmentContainer.addView(segmentSubwayBinding.getRoot());
                                        break;
                                    default:
                                        break;

                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Fills an outer-city row with a text summary instead of the ratio bar. The walk time and
         * fare indicator are kept invisible. Every summary mobility model is drawn with the bus
         * segment layout, whatever its transport mode.
         */
        public final void bindOuterCityItem(int position, RouteGuideViewModel model) {
            ViewRouteResultDefaultItemBinding viewBinding = (ViewRouteResultDefaultItemBinding)binding;
            viewBinding.itemContainer.setOnClickListener(view ->
                    presenter.selectRouteAt(position, model)
            );

            // Hides the card section and the inner-city-only sections that a recycled row may
            // still show.
            viewBinding.buxiContainer.setVisibility(View.GONE);

            if(viewBinding.lastItemLayout.getVisibility() != View.GONE) {
                viewBinding.lastItemLayout.setVisibility(View.GONE);
            }
            if(viewBinding.subInfoLayout.getVisibility() != View.GONE) {
                viewBinding.subInfoLayout.setVisibility(View.GONE);
            }
            if(viewBinding.walkingLayout.getVisibility() != View.GONE) {
                viewBinding.walkingLayout.setVisibility(View.GONE);
            }
            if(viewBinding.labelText.getVisibility() != View.GONE) {
                viewBinding.labelText.setVisibility(View.GONE);
            }

            viewBinding.transitSummaryLayout.setVisibility(View.VISIBLE);
            viewBinding.timeText.setText(model.getTitleText());
            // INVISIBLE rather than GONE keeps these views' space in the layout while hiding them.
            viewBinding.walkTimeText.setVisibility(View.INVISIBLE);
            viewBinding.fareIndicator.setVisibility(View.INVISIBLE);

            if(!TextUtils.isEmpty(model.getFare()) && !model.getFare().contains("요금정보")){
                viewBinding.fareText.setText(model.getFare());
            } else{
                viewBinding.fareText.setText(model.getFare());
            }
            viewBinding.summaryText.setVisibility(View.VISIBLE);
            // The summary line comes from the model's buildSummaryText, replacing the ratio bar
            // used by inner-city rows.
            viewBinding.summaryText.setText(model.buildSummaryText());

            viewBinding.ratioView.removeAllViews();
            // The ratio bar is emptied and hidden so bars drawn for an inner-city route do not
            // show on this row.
            viewBinding.ratioView.setVisibility(View.GONE);

            viewBinding.segmentContainer.removeAllViews();
            List<RouteGuideViewModel.MobilityViewModel> outerMobilityModels = (List<RouteGuideViewModel.MobilityViewModel>)model.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL");
            if(null != outerMobilityModels && outerMobilityModels.size() > 0) {
                for(int i=0; i<outerMobilityModels.size(); i++) {
                    RouteGuideViewModel.MobilityViewModel outerModel = outerMobilityModels.get(i);
                    // All segments use the bus item layout. The label is set from the transport
                    // mode through BusUtil rather than from a line code.
                    ViewDataBinding segmentBinding = DataBindingUtil.inflate(inflater, R.layout.view_route_result_add_bus_item, null, true);

                    if(null != segmentBinding) {
                        ViewRouteResultAddBusItemBinding outerSegmentBinding = (ViewRouteResultAddBusItemBinding) segmentBinding;
                        outerSegmentBinding.arrivalLayout.setVisibility(View.GONE);
                        outerSegmentBinding.lastStepText.setVisibility(View.GONE);
                        outerSegmentBinding.routeNameText.setText(outerModel.getRouteName());
                        // The station name view shows the segment's summary text value in its icon
                        // color.
                        outerSegmentBinding.stationNameText.setText(outerModel.getSummaryTextValue());
                        outerSegmentBinding.stationNameText.setTextColor(outerModel.getIconType());

                        // Only the last segment shows the end station. With 3 segments, index 2
                        // gets the last-step section, while indices 0 and 1 hide it.
                        if (i == outerMobilityModels.size() - 1) {
                            outerSegmentBinding.lastStepLayout.setVisibility(View.VISIBLE);
                            outerSegmentBinding.lastStepText.setVisibility(View.VISIBLE);
                            outerSegmentBinding.lastStepText.setText(outerModel.getEndStationName());
                        } else {
                            outerSegmentBinding.lastStepLayout.setVisibility(View.GONE);
                            outerSegmentBinding.lastStepText.setVisibility(View.GONE);
                        }

                        BusUtil.setBusStopLabelWithColor(outerSegmentBinding.lineLabel, outerModel.getTransportMode(), outerModel.getIconType());

                        outerSegmentBinding.lineColorBar.setBackgroundColor(outerModel.getIconType());
                        outerSegmentBinding.lastStepBadge.setTextColor(outerModel.getIconType());
                        GradientDrawable drawable = (GradientDrawable) outerSegmentBinding.lastStepBadge.getBackground();
                        if (drawable != null) {
                            drawable.mutate();
                            drawable.setColor(Color.WHITE);
                            // The stroke width 2 here is in raw pixels, unlike the 1.2dp
                            // conversion used for inner-city rows.
                            drawable.setStroke(2, outerModel.getIconType());
                        }

                        // Rows are appended in model order beneath the outer-city summary.
                        viewBinding.segmentContainer.addView(outerSegmentBinding.getRoot());
                    }
                }
            }
        }
    }
}
