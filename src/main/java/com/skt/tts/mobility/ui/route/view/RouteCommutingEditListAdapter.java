/*
 * Shows the commute routes as draggable cards so the user can reorder them. The drag library calls
 * onCheckCanStartDrag and onItemDragStarted when a drag begins, onMoveItem as the card moves, and
 * onItemDragFinished once at the end, which hands the start and end positions to the presenter.
 * The list given to setRouteItems is shared with the caller and is reordered in place. Each bind
 * rebuilds the card's leg rows from scratch, with one inflated bus or subway row per summary leg.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Vibrator;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewRouteCommuteEditItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultAddBusItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultAddSubwayItemBinding;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RouteCommutingEditListAdapter extends RecyclerView.Adapter<RouteCommutingEditListAdapter.RouteCommuteResultHolder>
        implements DraggableItemAdapter<RouteCommutingEditListAdapter.RouteCommuteResultHolder> {
    /**
     * Obtained once from the constructor's context and reused for the card and for every leg row
     * inflated in bindModel.
     */
    public LayoutInflater inflater;

    /**
     * Same list object the caller passes to setRouteItems, so onMoveItem reorders the caller's
     * list too; it stays null until set, and getItemCount reports that as zero rows.
     */
    public ArrayList<RouteGuideViewModel> routeItems;

    public IRouteCommutingEditPresenter presenter;

    /**
     * Held weakly, so get() can return null once the context is gone; bindModel passes that result
     * straight to drawRatio.
     */
    public WeakReference<Context> contextRef = null;

    /**
     * May be null when no vibrator service is available, hence the check in onItemDragStarted.
     */
    public final Vibrator vibrator;

    public RouteCommutingEditListAdapter(Context context, IRouteCommutingEditPresenter presenter) {
        contextRef = new WeakReference<>(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.presenter = presenter;
        // Row ids come from getItemId, the first favorite id of each route, so two routes sharing
        // that id would collide in RecyclerView's id tracking.
        setHasStableIds(true);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @NonNull
    @Override
    public RouteCommuteResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewRouteCommuteEditItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.view_route_commute_edit_item, parent, false);
        return new RouteCommuteResultHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteCommuteResultHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // Zero for both a null and an empty list; getItemId and bind index routeItems directly and
        // rely on this count to stay in range.
        return ValidationUtils.isEmpty(routeItems) ? 0 : routeItems.size();
    }

    @Override
    public void onItemDragStarted(int position) {
        if (vibrator != null) {
            // A short 80 ms pulse marks the start of a drag.
            vibrator.vibrate(80L);
        }
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        // Every drop target is accepted, and with the null range returned below no card is fenced
        // off, so any card can move to any slot.
        return true;
    }

    @Override
    public void onItemDragFinished(int initialPosition, int finalPosition, boolean result) {
        // Runs once at the end with the outer positions; by now onMoveItem has already reordered
        // routeItems, and the presenter is told whatever the result flag says.
        presenter.updateTime(initialPosition, finalPosition);
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(RouteCommuteResultHolder viewHolder, int position) {
        return null;
    }

    @Override
    public boolean onCheckCanStartDrag(RouteCommuteResultHolder holder, int position, int x, int y) {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return routeItems.get(position).getFirstFavoriteId();
    }

    public void setRouteItems(ArrayList<RouteGuideViewModel> routeItems) {
        // Only stores the reference and makes no notify call, so nothing is redrawn until the
        // caller notifies the adapter.
        this.routeItems = routeItems;
    }

    @Override
    public void onMoveItem(int initial, int second) {
        // Remove, then insert at the target index: for [A, B, C] moving 0 to 2, removal leaves [B,
        // C] and the insert at 2 appends A, giving [B, C, A].
        RouteGuideViewModel viewModel = this.routeItems.remove(initial);
        this.routeItems.add(second, viewModel);
    }

    public class RouteCommuteResultHolder extends AbstractDraggableItemViewHolder {
        public ViewRouteCommuteEditItemBinding binding;

        public RouteCommuteResultHolder(ViewRouteCommuteEditItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            RouteGuideViewModel model = routeItems.get(position);
            binding.setRouteCommutingEditPresenter(presenter);
            bindModel(position, model);
            // Flushes the pending binding variables now, so the card shows the new route at once
            // rather than on a later frame.
            binding.executePendingBindings();
        }

        public final void bindModel(int position, RouteGuideViewModel model) {
            binding.setRouteGuideViewModel(model);
            binding.setPosition(position);

            // The title's hour and minute unit words are passed to StringUtil with an absolute
            // size of 22.
            SpannableString span = new SpannableString(model.getTitleText());
            StringUtil.applyAbsoluteSizeSpan(span, "시간", 22.0F);
            StringUtil.applyAbsoluteSizeSpan(span, "분", 22.0F);
            binding.totalTakeTimeText.setText(span);

            binding.walkText.setText("도보 " + model.getWalkTime());
            binding.feeText.setText(model.getFare());
            // Holders are recycled, so both containers are emptied before refilling; otherwise
            // rows from a previously bound route would stay under the new one.
            binding.takeOnRatioView.removeAllViews();

            // Turns drawing back on for this container so drawRatio's output is painted; a
            // ViewGroup skips its own drawing by default.
            binding.takeOnRatioView.setWillNotDraw(false);
            binding.takeOnRatioView.drawRatio(contextRef.get(), model);
            binding.bodyLayout.removeAllViews();

            // Only the summary subset of legs is listed; a null result leaves bodyLayout empty.
            List<RouteGuideViewModel.MobilityViewModel> mobilityItems = model.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL");
            if (mobilityItems != null) {
                for (int i = 0; i < mobilityItems.size(); i++) {
                    RouteGuideViewModel.MobilityViewModel mobilityModel = mobilityItems.get(i);
                    String transportMode = mobilityModel.getTransportMode();
                    // Only BUS and SUBWAY legs add a row; any other mode is skipped.
                    switch (transportMode) {
                        case "BUS":
                            // No parent is given, so the attach flag has no effect and the row is
                            // added to bodyLayout by hand at the end of the case.
                            final ViewDataBinding childView = DataBindingUtil.inflate(inflater, R.layout.view_route_result_add_bus_item, null, true);
                            if (childView != null) {
                                ViewRouteResultAddBusItemBinding childViewBinding = (ViewRouteResultAddBusItemBinding) childView;
                                String stationNameHtml = mobilityModel.getSummaryText();
                                // The tappable description block appears only when the leg carries
                                // summary text; a tap passes that leg to presenter.selectStation.
                                if (stationNameHtml != null) {
                                    childViewBinding.descriptionLayout.setVisibility(View.VISIBLE);
                                    childViewBinding.otherText.setText(stationNameHtml);
                                    childViewBinding.otherLayout.setOnClickListener(v -> {
                                        presenter.selectStation(mobilityModel);
                                    });
                                } else {
                                    childViewBinding.descriptionLayout.setVisibility(View.GONE);
                                }
                                // The get-off block starts hidden and is shown below only for the
                                // route's last leg.
                                childViewBinding.getOffLayout.setVisibility(View.GONE);
                                childViewBinding.otherLine.setVisibility(View.GONE);
                                String stationName = mobilityModel.getStartStationName();
                                childViewBinding.descriptionText.setText(stationName);

                                childViewBinding.nameText.setText(mobilityModel.getRouteName());

                                BusUtil.setBusLineLabel(childViewBinding.typeText, mobilityModel.getLineCode());

                                // getIconType is used as a color value here and again for the
                                // get-off text and outline.
                                childViewBinding.typeView.setBackgroundColor(mobilityModel.getIconType());

                                if (mobilityModel.isLastStep()) {
                                    childViewBinding.getOffLayout.setVisibility(View.VISIBLE);

                                    childViewBinding.getOffStationText.setText(mobilityModel.getEndStationName());
                                    childViewBinding.getOffText.setTextColor(mobilityModel.getIconType());

                                    GradientDrawable drawable = (GradientDrawable) childViewBinding.getOffText.getBackground();
                                    if (drawable != null) {
                                        // mutate gives this view its own drawable state, so
                                        // recoloring does not leak into other views sharing the
                                        // same background resource.
                                        drawable.mutate();
                                        drawable.setColor(Color.WHITE);
                                        // White fill with a 2 px outline in the leg color.
                                        drawable.setStroke(2, mobilityModel.getIconType());
                                    }
                                }
                                binding.bodyLayout.addView(childViewBinding.getRoot());
                            }
                            break;
                        case "SUBWAY":
                            final ViewDataBinding subwayChildView = DataBindingUtil.inflate(inflater, R.layout.view_route_result_add_subway_item, null, true);
                            if (subwayChildView != null) {
                                ViewRouteResultAddSubwayItemBinding childViewBinding = (ViewRouteResultAddSubwayItemBinding) subwayChildView;
                                // Subway rows never show the description or other text, only the
                                // name, the line label and, for the last leg, the get-off block.
                                childViewBinding.descriptionLayout.setVisibility(View.GONE);
                                childViewBinding.otherText.setVisibility(View.GONE);
                                childViewBinding.getOffLayout.setVisibility(View.GONE);
                                childViewBinding.otherText.setVisibility(View.GONE);
                                childViewBinding.nameText.setText(mobilityModel.getStartStationName());
                                childViewBinding.typeView.setBackgroundColor(mobilityModel.getIconType());

                                SubwayUtil.applyLineLabel(childViewBinding.typeText, mobilityModel.getLineCode(), true);

                                if (mobilityModel.isLastStep()) {
                                    childViewBinding.getOffLayout.setVisibility(View.VISIBLE);

                                    childViewBinding.getOffStationText.setText(mobilityModel.getEndStationName());
                                    childViewBinding.getOffText.setTextColor(mobilityModel.getIconType());

                                    GradientDrawable drawable = (GradientDrawable) childViewBinding.getOffText.getBackground();
                                    if (drawable != null) {
                                        drawable.mutate();
                                        drawable.setColor(Color.WHITE);
                                        drawable.setStroke(2, mobilityModel.getIconType());
                                    }
                                }

                                // When both flags are set the express label wins, because
                                // isExpress is tested first.
                                if (mobilityModel.isExpress() || mobilityModel.isSuperExpress()) {
                                    childViewBinding.symbolText.setVisibility(View.VISIBLE);
                                    childViewBinding.symbolText.setText(mobilityModel.isExpress() ? "급행" : "특급");
                                } else {
                                    childViewBinding.symbolText.setVisibility(View.GONE);
                                }
                                binding.bodyLayout.addView(childViewBinding.getRoot());
                            }
                            break;
                    }
                }
            }

        }
    }
}
