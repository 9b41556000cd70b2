/*
 * Lists commute route cards followed by one footer row, and lets the user pick a leg on each card
 * to see its details. updateItems replaces the data and the footer flag and redraws everything;
 * getItemCount adds the footer only when at least one route exists, and getItemViewType marks the
 * last position as the footer. Each card binds its leg lanes, then fills one detail section for
 * the leg indexed by getTransferCount, through bindBus, or through bindSubway and bindTransfer.
 * Taps on lanes, stations and the footer go to the presenter.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.RouteGotoListFooterBinding;
import com.cysanix.lbs.ptransit.databinding.RouteGotoListItemBinding;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.custom.RouteGotoLaneItemView;
import com.skt.tts.mobility.ui.route.IRouteCommutingPresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel.MobilityStation;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel.MobilityViewModel;

import java.util.ArrayList;

public class RouteCommutingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public IRouteCommutingPresenter presenter;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Starts as an empty list; updateItems swaps in the caller's list object rather than copying
     * it.
     */
    public ArrayList<RouteGuideViewModel> items = new ArrayList<>();
    /**
     * Set by updateItems and read when the footer row binds.
     */
    public boolean showFooter = false;
    /**
     * 1 selects the first recommendation string of each pair in the footer; any other value
     * selects the second.
     */
    public int commuteType;

    public void setCommuteType(int commuteType) {
        this.commuteType = commuteType;
    }

    public void updateItems(ArrayList<RouteGuideViewModel> newItems, boolean showFooter) {
        // clear() empties whatever list is currently held, which may be a list a caller passed in
        // earlier.
        if (newItems == null || newItems.size() == 0) {
            items.clear();
        } else {
            items = newItems;
        }

        this.showFooter = showFooter;

        // Every row is redrawn, including the footer, whose text depends on showFooter.
        notifyDataSetChanged();
    }

    public RouteCommutingListAdapter(Context context, IRouteCommutingPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final RouteGuideViewModel getRouteAt(int position) {
        // Locks on the list currently held; updateItems can replace that object, so the lock
        // guards one list instance rather than the field.
        synchronized (items) {
            return items.get(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the footer from getItemViewType and every other type inflates a route card;
        // both bindings receive the presenter once here, not on each bind.
        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.route_goto_list_footer, parent, false);
            ((RouteGotoListFooterBinding) binding).setPresenter(this.presenter);
            return new FooterViewHolder(binding);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.route_goto_list_item, parent, false);
            ((RouteGotoListItemBinding) binding).setPresenter(this.presenter);
            return new RouteViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not a route card is treated as the footer.
        if (holder instanceof RouteViewHolder) {
            ((RouteViewHolder) holder).bind(position);
        } else {
            ((FooterViewHolder) holder).bind();
        }
    }

    @Override
    public int getItemCount() {
        // Three routes give four rows with the footer at position 3; no routes give zero rows, so
        // the footer never shows alone.
        return items == null || items.size() == 0 ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) { // 아이템목록 맨 끝 +1
            return 1;
        }
        return super.getItemViewType(position);
    }

    public class RouteViewHolder extends RecyclerView.ViewHolder {
        public RouteGotoListItemBinding binding;

        public RouteViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (RouteGotoListItemBinding) binding;
        }

        public void bind(int position) {
            RouteGuideViewModel item = getRouteAt(position);

            // A null entry leaves the card as it was last bound.
            if (item == null) {
                return;
            }
            SpannableString span = new SpannableString(item.getTitleText());
            StringUtil.applyAbsoluteSizeSpan(span, "시간", 22.0F);
            StringUtil.applyAbsoluteSizeSpan(span, "분", 22.0F);
            binding.totalTimeText.setText(span);

            binding.setViewModel(item);

            // Lanes from the previously bound route are removed before new ones are added, since
            // holders are reused.
            binding.routeView.removeAllViews();

            ArrayList<MobilityViewModel> mobilityModels = item.getFilteredMobilityModels("MOBILITY_MODEL");
            if (mobilityModels != null) {
                for (int i = 0; i < mobilityModels.size(); i++) {
                    MobilityViewModel model = mobilityModels.get(i);
                    RouteGotoLaneItemView laneItem = new RouteGotoLaneItemView(context);
                    laneItem.bind(i, model);
                    // getTransferCount serves as the selected lane index, and tapping a lane
                    // stores its position there and rebinds the card. For example, 1 highlights
                    // the second leg.
                    laneItem.setSelected(item.getTransferCount() == i);
                    // Each lane's listener captures this card's route and its bind position.
                    laneItem.setOnClickListener(view -> {
                        AnalyticsTool.trackActionAll("tap_list_commutecardnode");
                        item.setTransferCount(((RouteGotoLaneItemView) view).getPosition());
                        notifyItemChanged(position);
                    });

                    binding.routeView.addView(laneItem);

                    // The last leg sets the take-off label's text color and a 6 px outline in that
                    // leg's color over a white fill; mutate keeps the change to this view's
                    // background.
                    if (model.isLastStep()) {
                        GradientDrawable drawable = (GradientDrawable) binding.takeOffText.getBackground().mutate();
                        binding.takeOffText.setTextColor(model.getIconType());
                        drawable.setColor(Color.WHITE);
                        drawable.setStroke(6, model.getIconType());
                    }
                }
            }

            // getTransferCount must be a valid index into the leg list; the leg it picks fills the
            // detail section. Without a leg list the detail section stays as it was last bound.
            if (mobilityModels == null) {
                return;
            }
            MobilityViewModel model = mobilityModels.get(item.getTransferCount());
            String transportMode = model.getTransportMode();
            // Only BUS and SUBWAY legs fill the detail section; other modes leave it as it was
            // last bound.
            switch (transportMode) {
                case "BUS":
                    bindBus(binding, model);
                    break;
                case "SUBWAY":
                    bindSubway(binding, model);
                    break;
            }
        }

        public final void bindBus(RouteGotoListItemBinding binding, MobilityViewModel model) {
            // Bus and subway details share one layout, so each method sets both groups'
            // visibility: bus shows routeInfoLayout and stationInfoText and hides the subway
            // content, crowd view and direction text, and bindSubway does the reverse.
            binding.routeInfoLayout.setVisibility(View.VISIBLE);
            binding.subwayContentLayout.setVisibility(View.GONE);
            binding.subwayCarCrowdGroupView.setVisibility(View.GONE);
            binding.firstTimeText.setText(model.getRouteName());
            binding.firstTimeText.setTextColor(model.getIconType());
            binding.secondTimeText.setText(model.getStartStationName());
            // The listener is replaced on each bind, so a station tap follows the leg currently
            // shown; bindSubway installs its own.
            binding.stationLayout.setOnClickListener(view -> {
                presenter.onSegmentClick(model);
            });


            if (binding.stationInfoTime.getVisibility() != View.VISIBLE) {
                binding.stationInfoTime.setVisibility(View.VISIBLE);
            }
            // bindTransfer hides this view for subway legs, so it is made visible again before the
            // remaining-time text is set.
            binding.stationInfoTime.setText(model.buildBusRemainHtml());

            // Legs with summary text get the alternative button, which passes the leg to
            // presenter.selectRouteSegment; without it, the commute block and the button are
            // hidden.
            if (model.getSummaryText() != null) {
                binding.commuteLayout.setVisibility(View.VISIBLE);
                binding.stationInfoAlterBus.setVisibility(View.VISIBLE);
                binding.stationInfoAlterBus.setText("대체");
                binding.stationInfoAlterBus.setOnClickListener(v -> {
                    presenter.selectRouteSegment(model);
                });
            } else {
                binding.commuteLayout.setVisibility(View.GONE);
                binding.stationInfoAlterBus.setVisibility(View.GONE);

            }

            binding.stationInfoText.setVisibility(View.VISIBLE);
            binding.stationInfoDirection.setVisibility(View.GONE);
        }

        public final void bindTransfer(MobilityViewModel model) {
            binding.stationInfoTime.setVisibility(View.GONE);
            // The crowd view takes the place of the time line for subway legs.
            binding.subwayCarCrowdGroupView.setVisibility(View.VISIBLE);

            // The callback sends the start station id, the last sub-station's end station id and
            // the real-time active flag to presenter.saveTimeRange; an empty sub-station list
            // sends nothing, and any exception raised inside is printed and dropped.
            binding.subwayCarCrowdGroupView.bindCommute(model, view -> {
                try {
                    ArrayList<MobilityStation> stationList = model.getSubStations();
                    if (ValidationUtils.isEmpty(stationList)) {
                        return;
                    }
                    MobilityStation lastStation = stationList.get(stationList.size() - 1);
                    presenter.saveTimeRange(model.getStartStationId(), lastStation.getEndStationId(), model.getRealTimeModel().isActive());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        public final void bindSubway(RouteGotoListItemBinding binding, MobilityViewModel model) {
            binding.routeInfoLayout.setVisibility(View.GONE);
            binding.subwayContentLayout.setVisibility(View.VISIBLE);
            binding.subwayNameText.setText(model.getStartStationName());
            binding.subwayNameText.setTextColor(model.getIconType());
            binding.stationInfoDirection.setText(model.getSummaryTextValue());

            // The end-time label takes priority over transfer info; with neither, the whole
            // fast-door block is hidden.
            if (!StringUtil.isNullOrEmpty(model.getEndTimeLabel())) {
                binding.fastDoorLayout.setVisibility(View.VISIBLE);
                binding.textFastDoor.setVisibility(View.VISIBLE);
                binding.textFastDoor.setText("빠른 환승 " + model.getEndTimeLabel());
            } else if (!StringUtil.isNullOrEmpty(model.getTransferInfo())) {
                binding.fastDoorLayout.setVisibility(View.VISIBLE);
                binding.textFastDoor.setVisibility(View.VISIBLE);
                binding.textFastDoor.setText("빠른 하차 " + model.getTransferInfo());
            } else {
                binding.fastDoorLayout.setVisibility(View.GONE);
            }

            binding.stationLayout.setOnClickListener(view -> {
                // Subway station taps go to setArrivalTime with the start station id rather than
                // to onSegmentClick.
                presenter.setArrivalTime(model.getStartStationId());
            });

            binding.stationInfoText.setVisibility(View.GONE);
            binding.stationInfoDirection.setVisibility(View.VISIBLE);

            bindTransfer(model);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public RouteGotoListFooterBinding binding;

        public FooterViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (RouteGotoListFooterBinding) binding;
        }

        public void bind() {
            // The footer row exists whenever routes exist, but its recommendation only appears
            // when showFooter is set.
            if (showFooter) {
                int resId;
                // Work type code 2 selects the school strings and any other code the work and home
                // strings; within each pair commuteType 1 picks the first, so code 2 with
                // commuteType 1 shows route_goto_school_recommand_text.
                if (FavoriteManager.getInstance().getCommuteWorkType().code == 2) {
                    resId = commuteType == 1 ? R.string.route_goto_school_recommand_text : R.string.route_leave_school_recommand_text;
                } else {
                    resId = commuteType == 1 ? R.string.route_goto_work_recommand_text : R.string.route_goto_home_recommand_text;
                }
                // The string resource is parsed as HTML, so its markup shows as styled text.
                binding.commutingRecommandText.setText(Html.fromHtml(context.getString(resId)));
                binding.gotoFooterRecommand.setVisibility(View.VISIBLE);
                // Only the shown branch enables the button; the hidden branch leaves its state
                // unchanged.
                binding.secondButton.setEnabled(true);

            } else {
                binding.gotoFooterRecommand.setVisibility(View.GONE);
            }
        }
    }
}
