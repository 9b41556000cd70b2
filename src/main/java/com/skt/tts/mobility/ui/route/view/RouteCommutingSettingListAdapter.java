/*
 * Lists commute routes in a RecyclerView, with the user's own (DIY) routes for the current commute
 * direction moved to the front. setRoutes must run before binding: it splits the DIY routes out
 * and reorders the shared list. Every count, view type and position mapping then depends on
 * whether that DIY list is empty. Without DIY routes, position 0 is an add item and the routes
 * shift down by one; with them, each position maps straight to a route, and headers mark the DIY
 * and recommended groups. Each route item rebuilds its subway and bus segment rows on every bind.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewRouteCommuteResultItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultAddBusItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultAddSubwayItemBinding;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RouteCommutingSettingListAdapter extends RecyclerView.Adapter<RouteCommutingSettingListAdapter.RouteCommuteResultHolder> {
	public IRouteCommutingSettingPresenter presenter;
	public ArrayList<RouteGuideViewModel> routes;
	/**
	 * Filled only by setRoutes with the routes matching the current direction's DIY favourite
	 * type; whether it is empty decides if the add item exists.
	 */
	public ArrayList<RouteGuideViewModel> diyRoutes = new ArrayList<>();
	/**
	 * Held through a WeakReference; get() supplies the context for ratio drawing and for the dp
	 * conversion of stroke widths.
	 */
	public WeakReference<Context> contextRef;
	public LayoutInflater inflater;

	public RouteCommutingSettingListAdapter(Context context, IRouteCommutingSettingPresenter presenter) {
		contextRef = new WeakReference<Context>(context);
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.presenter = presenter;
	}

	/**
	 * An empty or null route list gives 0 items, so the add item never appears on its own; 3
	 * routes without DIY give 4 items.
	 */
	@Override
	public int getItemCount() {
		// Without DIY routes an extra "add" item is shown at position 0
		if (hasNoDiyRoutes())
			return ValidationUtils.isEmpty(routes) ? 0 : routes.size() + 1;
		else
			return ValidationUtils.isEmpty(routes) ? 0 : routes.size();
	}

	/**
	 * Layout resource ids double as view types, so onCreateViewHolder can inflate the id it
	 * receives directly.
	 */
	@Override
	public int getItemViewType(int position) {
		if (position == 0 && hasNoDiyRoutes() )
			return R.layout.view_route_diy_add_item;
		else
			return R.layout.view_route_commute_result_item;
	}
	@Override
	public void onBindViewHolder(RouteCommuteResultHolder holder, int position) {
		holder.bind(position);
	}

	@Override
	public RouteCommuteResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
		return new RouteCommuteResultHolder(binding);
	}

	public class RouteCommuteResultHolder extends RecyclerView.ViewHolder {
		public ViewDataBinding binding;

		public RouteCommuteResultHolder(ViewDataBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public void bind(int position) {
			// Every holder, the add item included, gets the presenter; only route items go on to
			// fill in route data.
			binding.setVariable(54, presenter);
			if (binding instanceof ViewRouteCommuteResultItemBinding) {
				RouteGuideViewModel route = RouteCommutingSettingListAdapter.this.getRouteAt(position);
				bindHeaders(position);
				bindRouteInfo(position, route);
				binding.executePendingBindings();
			}
		}

		/**
		 * DIY routes sit at the front and rule out the add item, so positions here equal indexes
		 * into routes. With 2 DIY routes, position 0 shows the DIY title and position 2 the
		 * recommended title. Position 1 shows headerLayout, and positions 0 and 1 show the arrow.
		 * Each branch sets visibility explicitly because holders are recycled.
		 */
		public final void bindHeaders(int position) {
			ViewRouteCommuteResultItemBinding itemBinding = ((ViewRouteCommuteResultItemBinding)binding);

			if (diyRoutes.size() > 0 && position == 0) {
				itemBinding.titleText.setVisibility(View.VISIBLE);
				itemBinding.titleText.setText(R.string.route_diy);
			} else if (diyRoutes.size() > 0 && position == diyRoutes.size()){
				itemBinding.titleText.setVisibility(View.VISIBLE);
				itemBinding.titleText.setText(R.string.route_recommand);
			} else {
				itemBinding.titleText.setVisibility(View.GONE);
			}

			if (diyRoutes.size() > 0 && position == diyRoutes.size() - 1 ) {
				itemBinding.headerLayout.setVisibility(View.VISIBLE);
			} else {
				itemBinding.headerLayout.setVisibility(View.GONE);
			}

			if (diyRoutes.size() > 0 && position < diyRoutes.size()) {
				itemBinding.arrowImage.setVisibility(View.VISIBLE);
			} else {
				itemBinding.arrowImage.setVisibility(View.GONE);
			}
		}

		public final void bindRouteInfo(int route_index, RouteGuideViewModel route) {
			ViewRouteCommuteResultItemBinding itemBinding = ((ViewRouteCommuteResultItemBinding)binding);

			itemBinding.setRouteGuideViewModel(route);

			// StringUtil applies an absolute-size span of 22 to the "시간" and "분" text before the
			// title goes into feeText.
			SpannableString spannableString = new SpannableString(route.getTitleText());
			StringUtil.applyAbsoluteSizeSpan(spannableString, "시간", 22f);
			StringUtil.applyAbsoluteSizeSpan(spannableString, "분", 22f);
			itemBinding.feeText.setText(spannableString);
			itemBinding.walkText.setText("도보 " + route.getWalkTime());
			itemBinding.timeText.setText(route.getFare());

			// A recycled holder still carries the previous route's ratio views and segment rows,
			// so both containers are cleared before being redrawn.
			itemBinding.takeOnRatioView.removeAllViews();
			itemBinding.takeOnRatioView.setWillNotDraw(false);
			itemBinding.takeOnRatioView.drawRatio(contextRef.get(), route);

			itemBinding.bodyLayout.removeAllViews();

			// A null result leaves bodyLayout empty.
			List segments = route.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL");
			if (segments != null) {
				for (int i = 0; i < segments.size(); i++) {
					RouteGuideViewModel.MobilityViewModel model = (RouteGuideViewModel.MobilityViewModel) segments.get(i);
					// Only SUBWAY and BUS segments get a row; any other transport mode adds
					// nothing to bodyLayout.
					switch (model.getTransportMode()) {
						case "SUBWAY":
							ViewDataBinding subwayBinding = DataBindingUtil.inflate(inflater, R.layout.view_route_result_add_subway_item, null, true);
							if (subwayBinding != null) {
								ViewRouteResultAddSubwayItemBinding itemSubwayBinding = (ViewRouteResultAddSubwayItemBinding)subwayBinding;
								itemSubwayBinding.descriptionLayout.setVisibility(View.GONE);
								itemSubwayBinding.otherText.setVisibility(View.GONE);
								itemSubwayBinding.getOffLayout.setVisibility(View.GONE);
								itemSubwayBinding.otherText.setVisibility(View.GONE);
								itemSubwayBinding.nameText.setText(model.getStartStationName());
								itemSubwayBinding.typeView.setBackgroundColor(model.getIconType());
								SubwayUtil.applyLineLabel(itemSubwayBinding.typeText, model.getLineCode(), true);

								// On the last leg the get-off row shows the end station, with a
								// white badge outlined 1.2dp in the leg's icon colour.
								if (model.isLastStep()) {
									itemSubwayBinding.getOffLayout.setVisibility(View.VISIBLE);
									itemSubwayBinding.getOffStationText.setText(model.getEndStationName());
									int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.2f, contextRef.get().getResources().getDisplayMetrics());
									itemSubwayBinding.getOffText.setTextColor(model.getIconType());
									GradientDrawable drawable = (GradientDrawable) itemSubwayBinding.getOffText.getBackground();
									if (drawable != null) {
										// mutate() gives this view its own drawable state, so the
										// recolouring does not spread to other views sharing the
										// same background.
										drawable.mutate();
										drawable.setColor(Color.WHITE);
										drawable.setStroke(strokeWidth, model.getIconType());
									}
								}
								if (model.isExpress() || model.isSuperExpress()) {
									itemSubwayBinding.symbolText.setVisibility(View.VISIBLE);
									// Express takes precedence, so a leg flagged as both shows
									// "급행".
									itemSubwayBinding.symbolText.setText(model.isExpress() ? "급행" : "특급");
								} else {
									itemSubwayBinding.symbolText.setVisibility(View.GONE);
								}

								itemBinding.bodyLayout.addView(itemSubwayBinding.getRoot());
							}
							break;
						case "BUS":
							ViewDataBinding busBinding = DataBindingUtil.inflate(inflater, R.layout.view_route_result_add_bus_item, null, true);
							if (busBinding != null) {
								ViewRouteResultAddBusItemBinding itemBusBinding = (ViewRouteResultAddBusItemBinding)busBinding;
								String text = model.getSummaryText();
								// Only a non-null summary text shows the description row, and
								// tapping it hands this segment to presenter.selectSegment.
								if (text != null) {
									itemBusBinding.descriptionLayout.setVisibility(View.VISIBLE);
									itemBusBinding.otherText.setText(text);
									itemBusBinding.otherLayout.setOnClickListener(view -> presenter.selectSegment(model));
								} else {
									itemBusBinding.descriptionLayout.setVisibility(View.GONE);
								}
								itemBusBinding.getOffLayout.setVisibility(View.GONE);
								itemBusBinding.otherLine.setVisibility(View.GONE);

								itemBusBinding.descriptionText.setText(model.getStartStationName());
								itemBusBinding.nameText.setText(model.getRouteName());
								BusUtil.setBusLineLabel(itemBusBinding.typeText, model.getLineCode());
								itemBusBinding.typeView.setBackgroundColor(model.getIconType());

								// Same last-leg badge as in the subway row.
								if (model.isLastStep()) {
									itemBusBinding.getOffLayout.setVisibility(View.VISIBLE);
									itemBusBinding.getOffStationText.setText(model.getEndStationName());
									int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.2f, contextRef.get().getResources().getDisplayMetrics());
									itemBusBinding.getOffText.setTextColor(model.getIconType());
									GradientDrawable drawable = (GradientDrawable) itemBusBinding.getOffText.getBackground();
									if (drawable != null) {
										drawable.mutate();
										drawable.setColor(Color.WHITE);
										drawable.setStroke(strokeWidth, model.getIconType());
									}
								}

								itemBinding.bodyLayout.addView(itemBusBinding.getRoot());
							}
							break;
					}
				}
			}
		}
	}

	/**
	 * Reflects the last setRoutes call; before any call diyRoutes is empty, so this returns true.
	 */
	public final boolean hasNoDiyRoutes() {
		return diyRoutes.size() == 0;
	}

	/**
	 * With no DIY routes, position 1 maps to routes[0] and position 3 to routes[2]. Position 0
	 * also maps to index 0, but it belongs to the add item, which is never bound to a route.
	 */
	public final RouteGuideViewModel getRouteAt(int routeIndex) {
		// Position 0 is taken by the "add" item when there are no DIY routes
		return hasNoDiyRoutes() ? routes.get(routeIndex > 0 ? routeIndex - 1 : 0) : routes.get(routeIndex);
	}

	/**
	 * Keeps the caller's list itself and reorders it in place, so the list passed in is changed. A
	 * null list clears diyRoutes and leaves the item count at 0.
	 */
	public void setRoutes(ArrayList<RouteGuideViewModel> results) {
		routes = results;
		diyRoutes.clear();
		if(routes != null) {
			// Moves the user's own routes for the current commute direction to the front
			String favoriteType = presenter.getCommuteCount() == 1 ? "TO_WORK_DIY" : "TO_HOME_DIY";
			for (RouteGuideViewModel route : routes) {
				if (route.hasFavoriteType(favoriteType)) {
					diyRoutes.add(route);
				}
			}

			// removeAll drops the DIY routes, then each is inserted at index 0, which reverses
			// their order: DIY A then B in the input ends up as B, A, followed by the other
			// routes.
			routes.removeAll(diyRoutes);
			for (RouteGuideViewModel route : diyRoutes) {
				routes.add(0, route);
			}
		}
	}
}
