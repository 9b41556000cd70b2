/*
 * Shows a subway station's header and two arrival panels, one for the previous direction and one
 * for the next, backed by a presenter and real-time data. setPresenter must run before any other
 * call, because it binds the layouts and creates prevHolder and nextHolder, which every later
 * update reads. updateRealTime and refresh store the station and view model and pass through
 * updateViews to updateHolder. updateHolder picks the message or the arrival rows for each holder.
 * Each holder keeps up to two RemainInfo entries and sends its panel's clicks to the presenter.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.DetailSubwayDetailsTimetableStationBinding;
import com.cysanix.lbs.ptransit.databinding.ViewSubwayDetailTimeTableInfoBinding;
import com.cysanix.lbs.ptransit.databinding.ViewSubwayDetailTimeTableInfoItemBinding;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.base.util.TransitColorUtils;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.framework.domainmodel.StationInfo;
import com.skt.tts.mobility.ui.framework.spannable.TextStyleBuilder;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel.RemainInfo;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubwayDetailTimeTableInfoView extends LinearLayout {

	/**
	 * Set by setPresenter; the holder click listeners read it at click time and ignore clicks
	 * while it is null.
	 */
	public ISubwayDetailPresenter presenter;
	
	/**
	 * Both holders are created only in setPresenter; until then they are null and any update that
	 * touches them fails.
	 */
	public ViewHolder prevHolder;
	public ViewHolder nextHolder;
	
	public DetailSubwayDetailsTimetableStationBinding headerBinding;
	public ViewSubwayDetailTimeTableInfoBinding timeTableBinding;
	
	/**
	 * The last values given to updateRealTime (and stationInfo also by setStationInfo); refresh
	 * redraws from them and does nothing until both are set.
	 */
	public StationInfo stationInfo;
	public RouteGuideRealTimeViewModel viewModel;
	
	public SubwayDetailTimeTableInfoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SubwayDetailTimeTableInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

	}
	
	/**
	 * Holds one direction's panel: a main row (binding), a second row (subBinding), up to two
	 * arrivals, and the tab type sent to the presenter when it is selected.
	 */
	public class ViewHolder {

		public final int type;
		
		public RemainInfo firstInfo;
		public RemainInfo secondInfo;
		
		public boolean enabled;

		public final ViewSubwayDetailTimeTableInfoItemBinding binding;
		public final ViewSubwayDetailTimeTableInfoItemBinding subBinding;
		
		public OnClickListener clickListener = new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Selecting a tab needs both an enabled holder and crowd data. Any other click
				// goes to onTimetableClicked instead.
				if (presenter == null) return;
				
				// Selecting a tab needs both an enabled holder and crowd data. Any other click
				// goes to onTimetableClicked instead.
				if (isEnabled() && hasRemainInfo()) {
					presenter.onTabSelected(type);
				} else {
					presenter.onTimetableClicked();
				}
			
			}
			
		};

		public ViewHolder(int type, ViewSubwayDetailTimeTableInfoItemBinding binding, ViewSubwayDetailTimeTableInfoItemBinding subBinding) {
			this.type = type;
			this.binding = binding;
			this.subBinding = subBinding;
		}
		
		public OnClickListener getListener() {
			return this.clickListener;
		}
		
		public ViewSubwayDetailTimeTableInfoItemBinding getBinding() {
			return this.binding;
		}
		
		public RemainInfo getFirstInfo() {
			return this.firstInfo;
		}
		
		public ViewSubwayDetailTimeTableInfoItemBinding getSubBinding() {
			return this.subBinding;
		}
		
		public RemainInfo getSecondInfo() {
			return this.secondInfo;
		}
		
		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}
		
		public boolean isEnabled() {
			return this.enabled;
		}
		
		/**
		 * True when either stored arrival has a non-empty car crowd list, e.g. first has none and
		 * second has two cars gives true; false when both are null or empty.
		 */
		public final boolean hasRemainInfo() {
			if (this.firstInfo == null || ValidationUtils.isEmpty(this.firstInfo.getCarCrowdTypes())) {
				if (this.secondInfo == null || ValidationUtils.isEmpty(this.secondInfo.getCarCrowdTypes())) {
					return false;
				}
			} 
			
			return true;
		}
		
		public int getType() {
			return this.type;
		}
		
		/**
		 * Clears both entries first, so an empty or null list leaves the holder with no arrivals;
		 * only indexes 0 and 1 are kept and any later entries are ignored.
		 */
		public void setRemainList(List<RouteGuideRealTimeViewModel.RemainInfo> remains) {
			this.firstInfo = null;
			this.secondInfo = null;
			
			if (ValidationUtils.isEmpty(remains)) return;
			
			this.firstInfo = remains.get(0);
			if (remains.size() > 1) {
				this.secondInfo = remains.get(1);
			}
		}
	}
	
	/**
	 * Puts the loading message in gray on both holders and forces one line; setHolderMessage also
	 * hides each holder's right text, crowd view and second row.
	 */
	public void showLoadingState() {
		prevHolder.getBinding().leftInfoText.setMaxLines(1);
		prevHolder.getBinding().leftInfoText.setSingleLine(true);
		setHolderMessage(prevHolder, "조회중", R.color.tts_speech_gray);
		
		nextHolder.getBinding().leftInfoText.setMaxLines(1);
		nextHolder.getBinding().leftInfoText.setSingleLine(true);
		setHolderMessage(nextHolder, "조회중", R.color.tts_speech_gray);
		
	}
	
	/**
	 * Joins names with "∙", e.g. A, B, C gives "A∙B∙C"; a single station gives its name, and null
	 * or an empty list gives "".
	 */
	public String joinStationNames(ArrayList<StationInfo> stationInfos) {
		String info = "";
		if(stationInfos != null) {
			if(stationInfos.size() > 1) {
				for(int i = 0; i < stationInfos.size(); ++i){
					if(info.equals("")) {
						info = (stationInfos.get(i).getName());	
					} else {
						info += "∙" + (stationInfos.get(i).getName());
					}

				} /* end of for */
			} else if(stationInfos.size() == 1) {
				info = (stationInfos.get(0).getName());
			}
		}
		
		return info;
	}
	
	public void setPresenter(ISubwayDetailPresenter presenter) {
		
		// The header and body bindings are found by id inside this view, so the child layouts must
		// already be inflated when this is called.
		this.presenter = presenter;
		
		/* Header */
		headerBinding = DataBindingUtil.bind(this.findViewById(R.id.detail_subway_station_info));
		
		/* Body */
		timeTableBinding = DataBindingUtil.bind(this.findViewById(R.id.detail_subway_station_time_info));
		
		// The left group is the previous-direction holder with type 2, and the right group is the
		// next direction with type 1; the type is what onTabSelected receives.
		ViewHolder holder = new ViewHolder(2, timeTableBinding.firstInfo, timeTableBinding.secondInfo);
		timeTableBinding.leftGroup.setOnClickListener(holder.getListener());
		
		prevHolder = holder;
		holder = new ViewHolder(1, timeTableBinding.thirdInfo, timeTableBinding.fourthInfo);
		timeTableBinding.rightGroup.setOnClickListener(holder.getListener());
		
		nextHolder = holder;
		
	}
	
	/**
	 * An empty name hides its icon with INVISIBLE, which keeps its space so the layout does not
	 * shift, and clears the text.
	 */
	public void setStationNames(String prev, String next) {
		
		DetailSubwayDetailsTimetableStationBinding headerBinding = getHeaderBinding();
		
		if (TextUtils.isEmpty(prev)) {
			headerBinding.firstIcon.setVisibility(View.INVISIBLE);
			headerBinding.firstText.setText("");
		} else {
			if (headerBinding.firstIcon.getVisibility() != View.VISIBLE) {
				headerBinding.firstIcon.setVisibility(View.VISIBLE);
			}
			headerBinding.firstText.setText(prev);
		}
		
		if (TextUtils.isEmpty(next)) {
			headerBinding.secondIcon.setVisibility(View.INVISIBLE);
			headerBinding.secondText.setText("");
		} else {
			if (headerBinding.secondIcon.getVisibility() != View.VISIBLE) {
				headerBinding.secondIcon.setVisibility(View.VISIBLE);			
			}
			headerBinding.secondText.setText(next);
		}
	}
	
	/**
	 * Binds the header on first use, so setStationNames and setRoute also work before setPresenter
	 * has bound it.
	 */
	private DetailSubwayDetailsTimetableStationBinding getHeaderBinding() {
		
		if (headerBinding == null) {
			headerBinding = DataBindingUtil.bind(this.findViewById(R.id.detail_subway_station_info));
		}
		
		return headerBinding;
	}
	
	/**
	 * Redraws with isAutomatic false, so showRemainInfo updates only the right-hand time text and
	 * leaves the schedule, direction and crowd views as last drawn.
	 */
	public void refresh() {
		if (this.stationInfo == null || this.viewModel == null) {
			return;
		}
		
		updateViews(this.stationInfo, this.viewModel, false);

	}
	public final void setHolderMessage(ViewHolder holder, String message, int color) {
		setHolderStatus(holder, message, color, false);
	}
	
	/**
	 * Turns a holder into a single status line: the message goes on the left, the right text is
	 * cleared, and both the crowd view and the second row are hidden.
	 */
	public final void setHolderStatus(ViewHolder holder, String message, int color, boolean bold) {
		setStyledText(holder.getBinding().leftInfoText, message, color, bold);
		holder.getBinding().rightInfoText.setText("");
		holder.getBinding().carCrowdContainer.setVisibility(View.GONE);
		holder.getSubBinding().getRoot().setVisibility(View.GONE);
	}
	
	public final void setHolderBoldMessage(ViewHolder holder, String message, int color) {
		setHolderStatus(holder, message, color, true);
	}

	/**
	 * A null target is ignored, and any exception while building the styled text is printed and
	 * swallowed, leaving the old text in place.
	 */
	public final void setStyledText(TextView target, String message, int color, boolean bold) {
	
		if (target == null) {
			return;
		}
		
		try {
			TextStyleBuilder builder = new TextStyleBuilder(this.getContext());
			builder.appendStyledColor(message, this.getContext().getResources().getColor(color), bold);
			target.setText(builder.build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}

	
	public void setRoute(String lineName, long subwayCode) {
		
		DetailSubwayDetailsTimetableStationBinding headerBinding = this.getHeaderBinding();
		
		// mutate() gives this view its own drawable state, so recoloring does not change other
		// views sharing the same background; both backgrounds must be GradientDrawables or the
		// cast throws.
		GradientDrawable dotBackground = (GradientDrawable) headerBinding.thirdIcon.getBackground().mutate();
		GradientDrawable textBackground = (GradientDrawable) headerBinding.thirdText.getBackground().mutate();

		// The code is narrowed to int for the color lookup; the same color fills the dot and draws
		// a 3dp stroke around the line name.
		int color = TransitColorUtils.getSubwayTypeColor((int) subwayCode);
		
		dotBackground.setColor(color);
		textBackground.setStroke(DistanceUtil.dpToPx(this.getContext(), 3), color);
		headerBinding.thirdText.setText(lineName);
	}
	
	/**
	 * Null arguments are ignored without changing the stored values; otherwise both are kept for
	 * refresh and the full redraw runs, with exceptions printed and swallowed.
	 */
	public void updateRealTime(StationInfo stationInfo, RouteGuideRealTimeViewModel viewModel) {
		
		if (stationInfo == null || viewModel == null) {
			return;
		}
		
		try {
			
			this.stationInfo = stationInfo;
			this.viewModel = viewModel;
			
			viewModel.isStatusActive();

			updateViews(stationInfo, viewModel, true);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Needs at least two entries and shows the one at index 1 as the first-train line (label,
	 * schedule, direction, all gray); with fewer the second row is hidden.
	 */
	public final void showFirstTrain(ViewSubwayDetailTimeTableInfoItemBinding subBinding, List<RouteGuideRealTimeViewModel.RemainInfo> usy_remainList) {
		
		boolean showTrain = false;

		if (!ValidationUtils.isEmpty(usy_remainList) && usy_remainList.size() >= 2) {
			RouteGuideRealTimeViewModel.RemainInfo firstInfo = usy_remainList.get(1);
			subBinding.getRoot().setVisibility(View.VISIBLE);

			TextStyleBuilder builder = new TextStyleBuilder(this.getContext());
			
			int gray_textColor = this.getContext().getResources().getColor(R.color.tts_speech_gray);
			
			builder.appendColored("첫차 ", gray_textColor);
			builder.appendColored(firstInfo.getSchedule() + " ", gray_textColor);
			builder.appendColored(firstInfo.getDirection(), gray_textColor);

			subBinding.leftInfoText.setText(builder.build());
			subBinding.rightInfoText.setText("");
			
			((Activity) this.getContext()).runOnUiThread(
					new Runnable() {
						@Override
						public void run() {
							subBinding.carCrowdContainer.setVisibility(View.GONE);
						}
					}
					);
			
			showTrain = true;
		}
		
		if (!showTrain) {
			subBinding.getRoot().setVisibility(View.GONE);
		}
	}

	/**
	 * Always fills the right text with the time and crowd hint. Only when isAutomatic is set does
	 * it also rebuild the left text (schedule, express marker, direction) and the crowd view.
	 */
	public final void showRemainInfo(ViewSubwayDetailTimeTableInfoItemBinding binding,
								RemainInfo remainInfo,
								boolean isActive,
								boolean isAutomatic) {
		
		int gray_textColor = this.getContext().getResources().getColor(R.color.tts_speech_gray);
		int asx_textColor = this.getContext().getResources().getColor(R.color.tts_red);
		
		TextStyleBuilder builder = new TextStyleBuilder(this.getContext());
		
		if (binding.getRoot().getVisibility() != View.VISIBLE) {
			binding.getRoot().setVisibility(View.VISIBLE);
		}
		
		// Active status with a negative remaining time shows the arrival text instead of a
		// duration; inactive status always formats the time as remaining minutes.
		if (isActive) {
			if (remainInfo.getRemainTimes() < 0) {
				builder.appendColored(remainInfo.getArrivalText() , asx_textColor);
			} else {
				builder.appendColored(TransportTextUtil.formatDurationOrOne(remainInfo.getRemainTimes()), asx_textColor);
			}
		} else {
			builder.appendColored(TransportTextUtil.formatRemainingMinutes(remainInfo.getRemainTimes()), asx_textColor);
		}
		
		// A crowd type with a positive icon resource adds an inline icon; with no crowd type, a
		// non-empty crowded value is shown in gray parentheses instead.
		if (!TextUtils.isEmpty(remainInfo.getCrowdType())) {
			int resId = remainInfo.getCrowdIconRes();
			if(resId > 0) {
				builder.appendText(" ");
				builder.appendResourceWithAlignment(remainInfo.getCrowdType(), resId, 2);
			}
		} else {
			if (!TextUtils.isEmpty(remainInfo.getCrowded())) {
				builder.appendColored(" (" + remainInfo.getCrowded() + ")", this.getContext().getResources().getColor(R.color.tts_text_gray));
			}	
		}
		
		binding.rightInfoText.setText(builder.build());
		
		if (!isAutomatic) {
			return;
		}
		
		// Reuses the builder, so it must be cleared or the left text would repeat the right text's
		// content.
		builder.clear();
		if (!TextUtils.isEmpty(remainInfo.getSchedule())) {
			builder.appendColored(remainInfo.getSchedule() + " ", gray_textColor);
		}
			
		// Only the two listed subway types add a marker; an express flag with any other type adds
		// nothing.
		if (remainInfo.isSubwayExpress()) {
			if (TextUtils.equals(remainInfo.getSubwayType(), "SUBWAY_EXPRESS")) {
				builder.appendColored("(급) ", asx_textColor);
			} else if (TextUtils.equals(remainInfo.getSubwayType(), "SUBWAY_SUPER_EXPRESS")) {
				builder.appendColored("(특) ", asx_textColor);
			}
		}
		
		builder.appendColored(remainInfo.getDirection(), gray_textColor);

		binding.leftInfoText.setText(builder.build());
		
		
		// The live icon appears only while the view model is notified and status is active; a null
		// view model hides it.
		boolean showCrowd = viewModel != null && viewModel.isNotified() && isActive;
		showCrowdInfo(binding, remainInfo, showCrowd);			
	}
	
	
	/**
	 * With no crowd list the whole container is hidden; otherwise the live icon is shown or hidden
	 * as asked, and its animation follows isReserved only when shown.
	 */
	public final void showCrowdInfo(ViewSubwayDetailTimeTableInfoItemBinding binding, RemainInfo info, boolean showLiveIcon) {

		if (info != null && !ValidationUtils.isEmpty(info.getCarCrowdTypes())) {
			
			binding.liveIconView.setVisibility(showLiveIcon ? View.VISIBLE : View.GONE);
			if (showLiveIcon) {
				binding.liveIconView.setShowGif(info.isReserved());
			}

			binding.carCrowdContainer.setVisibility(View.VISIBLE);
			binding.carCrowdView.setSubwayCarCrowdData(info.getCarCrowdTypes());
			
		} else {
			binding.carCrowdContainer.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * Holders update first; the guide text is hidden when the view model is forward, and otherwise
	 * shows the real-time message with the display time when active, or the plain guide message.
	 */
	public final void updateViews(StationInfo stationInfo, RouteGuideRealTimeViewModel viewModel, boolean isAutomatic) {
		
		updateHolder(this.prevHolder, isAutomatic, true, stationInfo, viewModel);
		updateHolder(this.nextHolder, isAutomatic, false, stationInfo, viewModel);
		
		if (viewModel.isForward()) {
			timeTableBinding.guideText.setVisibility(View.GONE);
		} else {
			
			String message = "";
			if (viewModel.isStatusActive()) {
				String time = viewModel.getDisplayTime();
				message = this.getContext().getString(R.string.subway_timetable_realtime_guide_message, time);
			} else {
				message = this.getContext().getString(R.string.subway_timetable_guide_message);
			}
			
			timeTableBinding.guideText.setVisibility(View.VISIBLE);
			timeTableBinding.guideText.setText(message);
		}
		
	}
	
	/**
	 * Active status reads the last/closed lists, and inactive reads the remain/first lists.
	 * Enabled follows isForward, so tab clicks work only in forward mode.
	 */
	public final void updateHolder(ViewHolder holder, boolean isAutomatic, boolean isPrev, StationInfo stationInfo, RouteGuideRealTimeViewModel viewModel) {

		boolean isActive = viewModel.isStatusActive();
		boolean isAvailable = isPrev ? stationInfo.isPrevStationAvailable() : stationInfo.isNextStationAvailable();
		
		ArrayList<StationInfo> stationList = isPrev ? stationInfo.getPreviousStationList() : stationInfo.getNextStationList();

		ArrayList<RouteGuideRealTimeViewModel.RemainInfo> firstList = isPrev ? viewModel.getSubwayRemainList() : viewModel.getSubwayFirstList();
		
		ArrayList<RouteGuideRealTimeViewModel.RemainInfo> remainList = isActive
				? (isPrev ? viewModel.getSubwayLastList() : viewModel.getSubwayClosedList())
				: firstList;
		
		holder.setRemainList(remainList);
		holder.setEnabled(viewModel.isForward());

		// The checks run in order: no stations, unavailable, no arrivals, then real data; the
		// first match decides, so an empty station list wins over every other state.
		if (ValidationUtils.isEmpty(stationList)) {
			setHolderMessage(holder, "마지막 역입니다.", R.color.tts_speech_gray);
		} else if (!isAvailable) {
			setHolderMessage(holder, "정보없음", R.color.tts_speech_gray);
		} else if (ValidationUtils.isEmpty(remainList)) {
			setHolderMessage(holder, "실시간 정보없음\n(시간표를 확인해보세요)", R.color.tts_speech_gray);
			// Set after setHolderMessage so the two-line message is not cut to the single line
			// left by the loading state.
			holder.getBinding().leftInfoText.setMaxLines(2);
			holder.getBinding().leftInfoText.setSingleLine(false);
		} else {

			RemainInfo firstInfo = holder.getFirstInfo();
			
			// A closed first arrival shows the bold status and fills the second row from
			// firstList, not the active list, then stops before the normal rows are drawn.
			if (firstInfo != null && firstInfo.isClosed()) {
				setHolderBoldMessage(holder, "운행종료", R.color.tts_speech_gray);
				showFirstTrain(holder.getSubBinding(), firstList);
				return;
			}
			
			if (holder.getFirstInfo() != null) {
				showRemainInfo(holder.getBinding(), holder.getFirstInfo(), isActive, isAutomatic);
			} else {
				holder.getBinding().getRoot().setVisibility(View.GONE);
			}
			
			if (holder.getSecondInfo() != null) {
				// A closed second arrival shows a red last-train notice in the second row with the
				// time and crowd view cleared.
				if (holder.getSecondInfo().isClosed()) {
					holder.getSubBinding().getRoot().setVisibility(View.VISIBLE);
					setStyledText(holder.getSubBinding().leftInfoText, "막차입니다.", R.color.tts_red, false);
					holder.getSubBinding().rightInfoText.setText("");
					holder.getSubBinding().carCrowdContainer.setVisibility(View.GONE);
				} else {
					showRemainInfo(holder.getSubBinding(), holder.getSecondInfo(), isActive, isAutomatic);
				}
			} else {
				holder.getSubBinding().getRoot().setVisibility(View.GONE);
			}
		}

	}
	
	/**
	 * Null is ignored; otherwise the station is stored for refresh and the joined previous and
	 * next names go into the header.
	 */
	public void setStationInfo(StationInfo stationInfo) {
		
		if (stationInfo == null) {
			return;
		}
		
		this.stationInfo = stationInfo;
		
		setStationNames(	joinStationNames(stationInfo.getPreviousStationList()),
				joinStationNames(stationInfo.getNextStationList())
				);
	}

}
