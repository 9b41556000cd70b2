/*
 * Shows two route cards, express and general, each filled from a RouteGuideViewModel, and enables
 * the next button when either model is commute-highlighted. onCreate builds the inflater, the data
 * binding and the presenter, and all three must exist before the presenter calls
 * showDepartureRoute or showArrivalRoute. showDepartureRoute renders both cards through
 * renderCard, then calls showArrivalRoute to set the next-button state and rebind the models.
 * renderCard rebuilds a card's ratio view and its bus and subway rows from scratch on every call.
 * Tapping a bus row's extra text hands that leg back to the presenter through selectDiyRoute.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDiySelectBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteDiyCardItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultAddBusItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultAddSubwayItemBinding;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.custom.RouteTakeOnRatioView;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.route.IRouteDiySelectPresenter;
import com.skt.tts.mobility.ui.route.IRouteDiySelectView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.presenter.RouteDiySelectPresenter;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import java.util.List;

public class RouteDiySelectActivity extends CommonUseCaseActivity implements IRouteDiySelectView
{
    /**
     * Set in onCreate and used by renderCard to inflate the per-leg rows, so renderCard must not
     * run before onCreate.
     */
    public LayoutInflater inflater;

    public ActivityRouteDiySelectBinding binding;
    /**
     * Created in onCreate with this activity as its view; the bus row click handlers capture it.
     */
    public IRouteDiySelectPresenter presenter;

    /**
     * Fills one card binding from a model. A null model hides the card and returns, so a missing
     * express or general route leaves only the other card showing. Both the ratio view and the row
     * container are emptied before they are refilled, so calling this again for the same card does
     * not stack rows.
     */
    public void renderCard(ViewRouteDiyCardItemBinding cardItem, RouteGuideViewModel viewModel)
    {
        if (viewModel == null) {
            cardItem.getRoot().setVisibility(View.GONE);
            return;
        }

        // A card hidden earlier by a null model is shown again once a model arrives.
        if (cardItem.getRoot().getVisibility() != View.VISIBLE) {
            cardItem.getRoot().setVisibility(View.VISIBLE);
        }

        cardItem.setModel(viewModel);


        // 타이틀 텍스트 설정
        // 시간과 분 부분의 글자 크기를 지정
        SpannableString titleSpan = new SpannableString(viewModel.getTitleText());
        StringUtil.applyAbsoluteSizeSpan(titleSpan, "시간", 22.0f);
        StringUtil.applyAbsoluteSizeSpan(titleSpan, "분", 22.0f);

        // The spanned title goes into feeText and the fare into timeText; keep the layout's view
        // roles in mind when changing either.
        cardItem.feeText.setText(titleSpan);
        cardItem.walkText.setText("도보 " + viewModel.getWalkTime());
        cardItem.timeText.setText(viewModel.getFare());


        // 비율 뷰 설정
        cardItem.ratioView.removeAllViews();

        RouteTakeOnRatioView ratioView = cardItem.ratioView;
        // ViewGroups skip onDraw by default, so the flag is cleared to let the ratio view draw the
        // ratio itself.
        ratioView.setWillNotDraw(false);
        ratioView.drawRatio(this, viewModel);


        // 수단 카드 설정
        cardItem.cardLayout.removeAllViews();

        // Only models selected by the "SUMMARY_MOBILITY_MODEL" key become rows. A null list leaves
        // the card with its title and ratio but no rows.
        List<RouteGuideViewModel.MobilityViewModel> mobilities =  viewModel.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL");
        if (mobilities == null) {
            return;
        }

        for (int i = 0; i < mobilities.size(); i++) {
            RouteGuideViewModel.MobilityViewModel mobility = mobilities.get(i);

            // Modes other than BUS and SUBWAY add no row. The mode must be non-null, because
            // switching on a null String throws NullPointerException.
            switch (mobility.getTransportMode()) {
                case "BUS":
                    // With a null parent the attach flag has no effect and the row is not attached
                    // on inflation, so it is added to cardLayout explicitly at the end of the
                    // branch.
                    ViewRouteResultAddBusItemBinding busItem = (ViewRouteResultAddBusItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_route_result_add_bus_item, null, true);
                    if (busItem != null) {
                        String otherText = mobility.getSummaryText();
                        // When summary text exists, the description block is shown and tapping
                        // otherLayout passes this leg to presenter.selectDiyRoute. Without it the
                        // block is hidden and no click is wired.
                        if (otherText != null) {
                            busItem.descriptionLayout.setVisibility(View.VISIBLE);
                            busItem.otherText.setText(otherText);
                            busItem.otherLayout.setOnClickListener((view)-> presenter.selectDiyRoute(mobility));

                        } else {
                            busItem.descriptionLayout.setVisibility(View.GONE);
                        }

                        // The get-off row is hidden on each new row, so only the leg flagged as
                        // last shows its alighting station.
                        busItem.getOffLayout.setVisibility(View.GONE);
                        busItem.otherLine.setVisibility(View.GONE);
                        busItem.descriptionText.setText(mobility.getStartStationName());
                        busItem.nameText.setText(mobility.getRouteName());
                        BusUtil.setBusLineLabel(busItem.typeText, mobility.getLineCode());
                        // getIconType is used as a color int here and again for the get-off text
                        // color and outline stroke.
                        busItem.typeView.setBackgroundColor(mobility.getIconType());

                        if (mobility.isLastStep()) {
                            busItem.getOffLayout.setVisibility(View.VISIBLE);
                            busItem.getOffStationText.setText(mobility.getEndStationName());

                            // Converts 1.2dp to pixels with the screen density and truncates with
                            // the cast. For example, a density of 3.0 gives 3.6, which becomes 3
                            // px.
                            final int STROKE_WIDTH = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.2f, getResources().getDisplayMetrics());
                            busItem.getOffText.setTextColor(mobility.getIconType());
                            // The cast needs the background to be a GradientDrawable; any other
                            // drawable type throws ClassCastException.
                            GradientDrawable gradientDrawable = (GradientDrawable) busItem.getOffText.getBackground();
                            if (gradientDrawable != null) {
                                // mutate() detaches this drawable's state, so the white fill and
                                // colored stroke do not leak into other views inflated from the
                                // same background resource.
                                gradientDrawable.mutate();
                                gradientDrawable.setColor(Color.WHITE);
                                gradientDrawable.setStroke(STROKE_WIDTH, mobility.getIconType());
                            }
                        }
                        cardItem.cardLayout.addView(busItem.getRoot());
                    }
                    break;
                case "SUBWAY":
                    // Follows the same inflate, fill and explicit addView pattern as the bus
                    // branch.
                    ViewRouteResultAddSubwayItemBinding subwayItem = (ViewRouteResultAddSubwayItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_route_result_add_subway_item, null, true);
                    if (subwayItem != null) {
                        subwayItem.descriptionLayout.setVisibility(View.GONE);
                        subwayItem.otherText.setVisibility(View.GONE);
                        subwayItem.getOffLayout.setVisibility(View.GONE);
                        subwayItem.otherText.setVisibility(View.GONE);
                        // Subway rows show the boarding station as the name, whereas bus rows show
                        // the route name and put the station in the description.
                        subwayItem.nameText.setText(mobility.getStartStationName());
                        subwayItem.typeView.setBackgroundColor(mobility.getIconType());

                        SubwayUtil.applyLineLabel(subwayItem.typeText, mobility.getLineCode(), true);
                        if (mobility.isLastStep()) {
                            subwayItem.getOffLayout.setVisibility(View.VISIBLE);
                            subwayItem.getOffStationText.setText(mobility.getEndStationName());

                            final int STROKE_WIDTH = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.2f, getResources().getDisplayMetrics());
                            subwayItem.getOffText.setTextColor(mobility.getIconType());
                            GradientDrawable gradientDrawable = (GradientDrawable) subwayItem.getOffText.getBackground();
                            if (gradientDrawable != null) {
                                gradientDrawable.mutate();
                                gradientDrawable.setColor(Color.WHITE);
                                gradientDrawable.setStroke(STROKE_WIDTH, mobility.getIconType());
                            }
                        }

                        // When both flags are true, the express check wins and 급행 is shown; 특급
                        // appears only when isSuperExpress alone is true.
                        if (mobility.isExpress() || mobility.isSuperExpress()) {
                            subwayItem.symbolText.setVisibility(View.VISIBLE);
                            subwayItem.symbolText.setText(mobility.isExpress() ? "급행" : "특급");

                        } else {
                            subwayItem.symbolText.setVisibility(View.GONE);
                        }

                        cardItem.cardLayout.addView(subwayItem.getRoot());
                    }
                    break;
            }

        }
    }

    /*****************************************************************************************************
     * IRouteDiySelectView Interface 구현
     *****************************************************************************************************/
    @Override
    public void showDepartureRoute(RouteGuideViewModel expressViewModel, RouteGuideViewModel normalViewModel)
    {
        // Each renderCard sets its card's model first, so both cards are populated before
        // showArrivalRoute computes the button state.
        renderCard(binding.expressCardItem, expressViewModel);
        renderCard(binding.generalCardItem, normalViewModel);
        // Sets the models a second time, including null ones, and flushes bindings. The flush that
        // follows catches anything renderCard queued after that.
        showArrivalRoute(expressViewModel, normalViewModel);

        binding.executePendingBindings();
    }

    @Override
    public void showArrivalRoute(RouteGuideViewModel expressViewModel, RouteGuideViewModel normalViewModel)
    {
        // Counts the highlighted models, with null models adding nothing. For example, a
        // highlighted express model and a null normal model give 1, which enables next; two
        // unhighlighted models give 0, which disables it.
        int enableSum = 0;

        if (expressViewModel != null) {
            if (expressViewModel.getCommuteHighlight()) {
                enableSum++;
            }
        }

        if (normalViewModel != null) {
            if (normalViewModel.getCommuteHighlight()) {
                enableSum++;
            }
        }

        binding.nextText.setEnabled(enableSum > 0);
        // Unlike renderCard, this passes null models straight to the bindings.
        binding.expressCardItem.setModel(expressViewModel);
        binding.generalCardItem.setModel(normalViewModel);

        // Applies the binding expressions now rather than on the next frame, so the new state is
        // visible right away.
        binding.executePendingBindings();
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_diy_select);
        // The presenter receives this activity as its view. The cast assumes the concrete
        // RouteDiySelectPresenter, because the layout's presenter variable is declared with that
        // type.
        presenter = new RouteDiySelectPresenter(this);
        binding.setPresenter((RouteDiySelectPresenter)presenter);
    }
}
