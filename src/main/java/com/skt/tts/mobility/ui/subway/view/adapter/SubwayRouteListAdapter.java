/*
 * Binds subway route legs into a list whose first row is a header and whose other rows each show
 * one leg. setData stores the leg models and a mode. getView reuses or inflates a row binding and
 * hands it to bindItem, which rebuilds the row from the model at position minus one, or from the
 * first model for the header. Expansion state lives on the models: the alarm flag opens a leg's
 * intermediate stations and the selected flag opens its crowd tooltip, and click listeners flip
 * both and then rebind or animate. Taps on stations, transfers and the end row go to the
 * presenter.
 */
package com.skt.tts.mobility.ui.subway.view.adapter;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.SubwayRouteListItemBinging;
import com.cysanix.lbs.ptransit.databinding.ViewRouteDetailStationListItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewSubwayRouteResultItemBinding;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.CurrentTime;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import androidx.databinding.DataBindingUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Rows are recycled, so bindItem sets most visibilities in both branches of each check; a state
 * left unset would carry over from whatever the view showed before.
 */
public class SubwayRouteListAdapter extends BaseAdapter {
	/**
	 * Row p (p ≥ 1) shows the model at index p − 1, and the header reads index 0. The models also
	 * carry the per-row alarm and selected flags, so these survive rebinds.
	 */
	public ArrayList<RouteGuideViewModel.MobilityViewModel> mobilityViewModels;

	/**
	 * Held weakly; resource lookups during binding go through get() on it.
	 */
	public WeakReference<Context> contextRef;
	public ISubwayRoutePresenter presenter;
	public LayoutInflater inflater;

	/**
	 * Set by setData. Mode 10 makes the header treat the route as wholly closed. Modes 10 and 11
	 * both hide the stations, crowd and car crowd views on leg rows.
	 */
	public int mode;

	/**
	 * Set when a crowd tooltip is opened; collapseExpandedItems does nothing while it is false.
	 */
	public boolean tooltipShown;

	/**
	 * The inflater is taken once from the strong context here, so inflating rows does not depend
	 * on the weak reference.
	 */
	public SubwayRouteListAdapter(Context context, ISubwayRoutePresenter presenter) {
		contextRef = new WeakReference<Context>(context);
		this.presenter = presenter;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * callback for view selected
	 *
	 * @param position selected position
	 */
	public void onPositionSelected(int position) {

	}

	/**
	 * collapse expanded view
	 */
	public final void collapseView(final RelativeLayout view) {
		// Loading the animation needs the context. With no view or no reference nothing happens,
		// and the view keeps its current visibility.
		if (null != view && null != contextRef) {
			Animation animation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.zoom_out);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The view stays visible while the zoom-out plays and is hidden only when it
					// ends, so its space closes after the animation.
					view.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
			view.startAnimation(animation);
		}
	}

	@Override
	public RouteGuideViewModel.MobilityViewModel getItem(int position) {
		// Indexes the list directly, without the header offset bindItem applies, and returns null
		// once position reaches the list size.
		if (mobilityViewModels != null && mobilityViewModels.size() > position) {
			return mobilityViewModels.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int i) {
		// The id is just the position, so ids follow rows, not models.
		return i;
	}

	@Override
	public int getCount() {
		// One extra row for the header. A null or empty list gives 0 rows, since binding the
		// header row reads the first model.
		return mobilityViewModels == null || mobilityViewModels.isEmpty() ? 0 : mobilityViewModels.size() + 1;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled row already carries its binding. A new item layout is inflated, unattached,
		// only when none is found.
		SubwayRouteListItemBinging binding = (SubwayRouteListItemBinging) DataBindingUtil.getBinding(view);
		if (binding == null) {
			binding = (SubwayRouteListItemBinging) DataBindingUtil.inflate(inflater, R.layout.item_subway_route_list, parent, false);
		}
		// Runs pending binding expressions now, so the row is complete before the list measures
		// it.
		bindItem(binding, position);
		binding.executePendingBindings();
		return binding.getRoot();
	}

	/**
	 * Event category for the mid-stop tap in bindItem; the tooltip tap in bindTooltip uses a fixed
	 * category of its own.
	 */
	public String analyticsTag = "subway_route_shorttime";

	public void setAnalyticsTag(String analyticsTag) {
		this.analyticsTag = analyticsTag;
	}

	/**
	 * Only stores the list and mode; no redraw is requested here.
	 */
	public void setData(ArrayList<RouteGuideViewModel.MobilityViewModel> mobilityViewModels, int mode) {
		new CurrentTime();
		this.mobilityViewModels = mobilityViewModels;
		this.mode = mode;
	}

	/**
	 * Binds the header for position 0 and a leg otherwise. It needs a non-empty list, which
	 * getCount ensures for every row it reports.
	 */
	public final void bindItem(final SubwayRouteListItemBinging binding, final int position) {
		if (binding == null) return;

		if (position == 0) {
			// The header counts as fully closed when the first leg is closed as a whole or the
			// mode is 10; then all four header rows are hidden.
			boolean subwayClosedAllNight = mobilityViewModels.get(0).isSubwayClosedWhole() || mode == 10;

			if (subwayClosedAllNight) {
				binding.resultItemBinding.stopRow.setVisibility(View.GONE);
				binding.resultItemBinding.transferRow.setVisibility(View.GONE);
				binding.resultItemBinding.startStationRow.setVisibility(View.GONE);
				binding.resultItemBinding.topDivider.setVisibility(View.GONE);
			} else {
				binding.resultItemBinding.stopRow.setVisibility(View.VISIBLE);
				binding.resultItemBinding.transferRow.setVisibility(View.GONE);
				binding.resultItemBinding.startStationRow.setVisibility(View.GONE);
				binding.resultItemBinding.topDivider.setVisibility(View.GONE);

				// Zero-padded HH:mm of the current clock; hour 9 and minute 5 give "09:05". It is
				// shown, and it is passed with the first leg's departure clock to formatTimeGap.
				CurrentTime time = new CurrentTime();
				String timeString = String.format("%02d", time.getHour()) + ":" + String.format("%02d", time.getMinute());
				binding.resultItemBinding.noticeText.setText(timeString);
				String beforTime = SubwayUtil.formatTimeGap(timeString, mobilityViewModels.get(0).getDepartureClock());
				// One fixed literal from formatTimeGap is shown as-is with the direction hidden;
				// any other gap gets a suffix and shows the direction.
				if (beforTime.equalsIgnoreCase("운행종료")) {
					binding.resultItemBinding.endStationText.setText(beforTime);
					binding.resultItemBinding.directionText.setVisibility(View.INVISIBLE);
				} else {
					binding.resultItemBinding.endStationText.setText(beforTime + " 후");
					binding.resultItemBinding.directionText.setVisibility(View.VISIBLE);
				}
			}
		} else {
			// Leg row: the stop row is hidden and the transfer and start rows are shown,
			// overriding what a recycled header view had.
			binding.resultItemBinding.stopRow.setVisibility(View.GONE);
			binding.resultItemBinding.transferRow.setVisibility(View.VISIBLE);
			binding.resultItemBinding.startStationRow.setVisibility(View.VISIBLE);
			binding.resultItemBinding.topDivider.setVisibility(View.GONE);

			// Captured final for the click listeners below, which are set again on each bind.
			final RouteGuideViewModel.MobilityViewModel mobilityViewModel = mobilityViewModels.get(position - 1);
			binding.resultItemBinding.startStationText.setVisibility(View.GONE);
			if (mobilityViewModel.isExpress()) {
				binding.resultItemBinding.startStationText.setVisibility(View.VISIBLE);
				binding.resultItemBinding.startStationText.setText("급행");
			}
			// The label starts hidden on each bind. When a leg is both express and super express,
			// this later check wins, and its text is the one shown.
			if (mobilityViewModel.isSuperExpress()) {
				binding.resultItemBinding.startStationText.setVisibility(View.VISIBLE);
				binding.resultItemBinding.startStationText.setText("특급");
			}
			binding.resultItemBinding.transferRow.setVisibility(View.VISIBLE);
			binding.resultItemBinding.startStationRow.setVisibility(View.VISIBLE);
			// Whole closure shows the warning in red at 10 dp in both texts. Partial closure shows
			// a running marker or the departure clock, plus the red warning. Otherwise both texts
			// show a running marker, or the departure and arrival clocks at 12 dp.
			if (mobilityViewModel.isSubwayClosedWhole()) {
				binding.resultItemBinding.durationText.setText(mobilityViewModel.getScheduleWarningMessage());
				binding.resultItemBinding.durationText.setTextColor(contextRef.get().getResources().getColor(R.color.tts_red));
				binding.resultItemBinding.durationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
				binding.resultItemBinding.statusText.setText(mobilityViewModel.getScheduleWarningMessage());
				binding.resultItemBinding.statusText.setTextColor(contextRef.get().getResources().getColor(R.color.tts_red));
				binding.resultItemBinding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
			} else if (mobilityViewModel.isSubwayClosedPartial()) {
				if (mobilityViewModel.isSubwayClosedFlag()) {
					binding.resultItemBinding.durationText.setText("운행중");
					binding.resultItemBinding.durationText.setTextColor(contextRef.get().getResources().getColor(R.color.tts_text_gray));
					binding.resultItemBinding.durationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
				} else {
					binding.resultItemBinding.durationText.setText(mobilityViewModel.getDepartureClock());
					binding.resultItemBinding.durationText.setTextColor(contextRef.get().getResources().getColor(R.color.tts_text_gray));
					binding.resultItemBinding.durationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
				}
				binding.resultItemBinding.statusText.setText(mobilityViewModel.getScheduleWarningMessage());
				binding.resultItemBinding.statusText.setTextColor(contextRef.get().getResources().getColor(R.color.tts_red));
				binding.resultItemBinding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
			} else {
				if (mobilityViewModel.isSubwayClosedFlag()) {
					binding.resultItemBinding.durationText.setText("운행중");
					binding.resultItemBinding.durationText.setTextColor(contextRef.get().getResources().getColor(R.color.tts_text_gray));
					binding.resultItemBinding.durationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
					binding.resultItemBinding.statusText.setText("운행중");
					binding.resultItemBinding.statusText.setTextColor(contextRef.get().getResources().getColor(R.color.tts_text_gray));
					binding.resultItemBinding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
				} else {
					binding.resultItemBinding.durationText.setText(mobilityViewModel.getDepartureClock());
					binding.resultItemBinding.durationText.setTextColor(contextRef.get().getResources().getColor(R.color.tts_text_gray));
					binding.resultItemBinding.durationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
					binding.resultItemBinding.statusText.setText(mobilityViewModel.getArrivalClock());
					binding.resultItemBinding.statusText.setTextColor(contextRef.get().getResources().getColor(R.color.tts_text_gray));
					binding.resultItemBinding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
				}
			}

			// The station icon here and the route badge further down are both styled from the
			// leg's line code.
			SubwayUtil.applyStationIconResource(contextRef.get(), binding.resultItemBinding.labelText, mobilityViewModel.getLineCode());

			binding.resultItemBinding.arrivalTimeText.setText(mobilityViewModel.getStartStationName());
			// The start station name and the second icon both report the start station as a
			// transfer; the first icon reports the end station.
			binding.resultItemBinding.arrivalTimeText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					presenter.onTransferSelected(mobilityViewModel.getStartStationId());
				}
			});
			binding.resultItemBinding.secondIconView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					presenter.onTransferSelected(mobilityViewModel.getStartStationId());
				}
			});
			binding.resultItemBinding.firstIconView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					presenter.onTransferSelected(mobilityViewModel.getEndStationId());
				}
			});

			binding.resultItemBinding.departureTimeText.setText("");
			binding.resultItemBinding.lineNameText.setText(mobilityViewModel.getSummaryTextValue());

			if (binding.resultItemBinding.departureTimeText.getVisibility() != View.GONE)
				binding.resultItemBinding.departureTimeText.setVisibility(View.GONE);
			if (binding.resultItemBinding.badgeText.getVisibility() != View.VISIBLE)
				binding.resultItemBinding.badgeText.setVisibility(View.VISIBLE);

			//set first train info
			if (mobilityViewModel.isFirstTrain()) {
				binding.resultItemBinding.firstTrainRow.setVisibility(View.VISIBLE);
			} else {
				binding.resultItemBinding.firstTrainRow.setVisibility(View.GONE);
			}

			// Both are reset to hidden. Each is shown when a fast-transfer or fast-exit label
			// exists and does not contain the no-information literal. If both labels qualify, the
			// fast-exit text, set second, is the one displayed.
			binding.resultItemBinding.bottomRow.setVisibility(View.GONE);
			binding.resultItemBinding.badgeText.setVisibility(View.GONE); // default
			//set fast transfer info
			if (null != mobilityViewModel.getEndTimeLabel() && !mobilityViewModel.getEndTimeLabel().contains("정보없음")) {
				binding.resultItemBinding.bottomRow.setVisibility(View.VISIBLE);
				binding.resultItemBinding.badgeText.setVisibility(View.VISIBLE);

				binding.resultItemBinding.badgeText.setText("빠른 환승 " + mobilityViewModels.get(position - 1).getEndTimeLabel());
			}
			// set fast exit info
			if (null != mobilityViewModel.getTransferInfo() && !mobilityViewModel.getTransferInfo().contains("정보없음")) {
				binding.resultItemBinding.bottomRow.setVisibility(View.VISIBLE);
				binding.resultItemBinding.badgeText.setVisibility(View.VISIBLE);

				binding.resultItemBinding.badgeText.setText("빠른 하차 " + mobilityViewModels.get(position - 1).getTransferInfo());
			}

			binding.resultItemBinding.extraText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					presenter.onStationSelected(mobilityViewModel.getStartStationId());
				}
			});
			binding.resultItemBinding.bottomDivider.setBackgroundColor(mobilityViewModel.getIconType());

			//set fare
			binding.resultItemBinding.fareText.setText(mobilityViewModel.getDurationText());

			//set mid station
			binding.resultItemBinding.lineDivider.setVisibility(View.VISIBLE); // default
			binding.resultItemBinding.stationNameText.setVisibility(View.VISIBLE); // default
			// Partial closure shows the station count and the station where service ends as two
			// HTML font runs in different colours; other legs get plain text.
			if (mobilityViewModel.isSubwayClosedPartial()) {
				StringBuffer mergedText = new StringBuffer();
				mergedText.append("<font color='#444444'>" + mobilityViewModel.getVisibleStationCountText() + " 역 이동</font>");
				mergedText.append("<font color='#ff3f00'>(" + mobilityViewModel.getTransferStationName() + "까지 운행)</font>");
				binding.resultItemBinding.stationNameText.setText(Html.fromHtml(mergedText.toString()));
			} else {
				binding.resultItemBinding.stationNameText.setText(mobilityViewModel.getVisibleStationCountText() + " 역 이동");
			}

			// The expand arrow appears only with more than one stop, matching the click guard
			// below, so single-stop legs cannot expand.
			if (mobilityViewModel.getStopCount() <= 1)
				binding.resultItemBinding.stationNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			else
				binding.resultItemBinding.stationNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_btn_arrow_down_nor, 0);
			binding.resultItemBinding.stationNameText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Flips the leg's alarm flag, which here acts as the expanded state, and
					// rebinds the list so the station list below opens or closes.
					if (mobilityViewModel.getStopCount() > 1) {
						AnalyticsTool.trackEventAll(analyticsTag, "tap_midstop");
						mobilityViewModel.setAlarmOn(!mobilityViewModel.isAlarmOn());
						notifyDataSetChanged();
					}
				}
			});

			if (mobilityViewModel.isAlarmOn()) {
				if (binding.resultItemBinding.extraGroup.getVisibility() != View.VISIBLE)
					binding.resultItemBinding.extraGroup.setVisibility(View.VISIBLE);
				// Cleared before refilling, so repeated rebinds of an expanded row do not stack
				// duplicate station views.
				binding.resultItemBinding.extraGroup.removeAllViews();
				binding.resultItemBinding.stationNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_btn_arrow_down_close_nor, 0);

				if (null != mobilityViewModel.getSubStations()) {
					// Starts at index 1 and skips the first sub-station, so four sub-stations give
					// three rows. A null list adds none.
					for (int idx = 1; idx < mobilityViewModel.getSubStations().size(); idx++) {
						ViewDataBinding extraBinding = DataBindingUtil.inflate(inflater, R.layout.view_route_detail_station_list_item, null, true);

						if (null != extraBinding) {
							final ViewRouteDetailStationListItemBinding extraViewItemBinding = (ViewRouteDetailStationListItemBinding) extraBinding;
							extraViewItemBinding.viewLineExpend.setBackgroundColor(mobilityViewModel.getIconType());
							extraViewItemBinding.textRouteExpendStation.setText(mobilityViewModel.getSubStations().get(idx).getStartStationName());
							BusUtil.setRouteBadgeOutline(contextRef.get(), extraViewItemBinding.textRouteExpend, mobilityViewModel.getIconType());

							// Per-station times show only on partially closed legs. A station
							// without time info is marked closed in red, a flagged leg shows the
							// running marker, and otherwise the station's arrival time is shown.
							// Other legs leave the time blank.
							if (mobilityViewModel.isSubwayClosedPartial()) {
								if (mobilityViewModel.getSubStations().get(idx).hasNoTimeInfo()) {
									extraViewItemBinding.timeStampVia.setText("운행 종료");
									extraViewItemBinding.timeStampVia.setTextColor(contextRef.get().getResources().getColor(R.color.tts_red));
									extraViewItemBinding.timeStampVia.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
								} else if (mobilityViewModel.isSubwayClosedFlag()) {
									extraViewItemBinding.timeStampVia.setText("운행중");
									extraViewItemBinding.timeStampVia.setTextColor(contextRef.get().getResources().getColor(R.color.tts_text_gray));
									extraViewItemBinding.timeStampVia.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
								} else {
									extraViewItemBinding.timeStampVia.setText(mobilityViewModel.getSubStations().get(idx).getArrivalTime());
									extraViewItemBinding.timeStampVia.setTextColor(contextRef.get().getResources().getColor(R.color.tts_text_gray));
									extraViewItemBinding.timeStampVia.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
								}
							} else {
								extraViewItemBinding.timeStampVia.setText("");
							}
						}
						binding.resultItemBinding.extraGroup.addView(extraBinding.getRoot());
					}
				}
			} else {
				if (binding.resultItemBinding.extraGroup.getVisibility() != View.GONE)
					binding.resultItemBinding.extraGroup.setVisibility(View.GONE);
			}

			// Modes other than 10 and 11 show real-time info. The stations group opens only for
			// legs that are not wholly closed and have the closed flag set, and the car group row
			// needs remain HTML to be available.
			if (mode != 10 && mode != 11) {
				if (binding.resultItemBinding.stationsGroup.getVisibility() != View.GONE)
					binding.resultItemBinding.stationsGroup.setVisibility(View.GONE);

				if (!mobilityViewModel.isSubwayClosedWhole() && mobilityViewModel.isSubwayClosedFlag()) {
					binding.resultItemBinding.stationsGroup.setVisibility(View.VISIBLE);
					if (mobilityViewModel.buildSubwayRemainHtml() != null) {
						binding.resultItemBinding.carGroupRow.setVisibility(View.VISIBLE);

						binding.resultItemBinding.crowdTypeView.setTextForCrowd(mobilityViewModel.buildSubwayRemainHtml());
						binding.resultItemBinding.titleText.setText("");
					} else {
						binding.resultItemBinding.carGroupRow.setVisibility(View.GONE);
					}
				}
				// Tooltip binding runs only in these modes. Modes 10 and 11 instead hide the crowd
				// rows and collapse an unselected tooltip below.
				bindTooltip(binding.resultItemBinding, mobilityViewModel);
			} else {
				if (binding.resultItemBinding.stationsGroup.getVisibility() != View.GONE)
					binding.resultItemBinding.stationsGroup.setVisibility(View.GONE);

				if (binding.resultItemBinding.crowdRow.getVisibility() != View.GONE)
					binding.resultItemBinding.crowdRow.setVisibility(View.GONE);

				if (!mobilityViewModel.isSelected() && binding.resultItemBinding.platformRow.getVisibility() != View.GONE) {
					collapseView(binding.resultItemBinding.platformRow);
				}

				binding.resultItemBinding.carCrowdGroupView.setVisibility(View.GONE);
			}

			// The badge is restyled for each leg, then given fixed text and the leg's icon colour.
			SubwayUtil.applyRouteBadge(contextRef.get(), binding.resultItemBinding.remainTimeText, mobilityViewModel.getLineCode(), false);
			binding.resultItemBinding.remainTimeText.setText("하차");
			binding.resultItemBinding.remainTimeText.setTextColor(mobilityViewModel.getIconType());

			//set sub title
			if (mobilityViewModel.isLastStep() && mobilityViewModel.getStartTimeLabel() != null) {
				// On the last step with a start-time label, end station A and label L give "A
				// (L)".
				binding.resultItemBinding.transferText.setText(mobilityViewModel.getEndStationName() + " (" + mobilityViewModel.getStartTimeLabel() + ")");
			} else {
				binding.resultItemBinding.transferText.setText(mobilityViewModel.getEndStationName());
			}
			binding.resultItemBinding.transferText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					presenter.onTransferSelected(mobilityViewModel.getEndStationId());
				}
			});

			//Set takeoff station
			binding.resultItemBinding.walkTimeText.setText("");
			// The door row is shown when an off-door value exists; otherwise only its text is
			// cleared.
			if (mobilityViewModels.get(position - 1).getOffDoor() != null) {
				binding.resultItemBinding.firstStopRow.setVisibility(View.VISIBLE);
				binding.resultItemBinding.distanceText.setText("내리는 문 " + mobilityViewModel.getOffDoor());
			} else {
				binding.resultItemBinding.distanceText.setText("");
			}
			//Set transfer guide
			binding.resultItemBinding.lastStopRow.setVisibility(View.VISIBLE);
			binding.resultItemBinding.stopCountText.setText("환승 도보 " + mobilityViewModel.getWaitingText());

			// Matches the last leg. With three legs getCount is 4, and row 3 gives 3 − 1 = 2 = 4 −
			// 2. That row swaps the transfer footer for the end-station row, whose tap goes to the
			// presenter.
			if (position - 1 == getCount() - 2) {
				binding.resultItemBinding.footerDivider.setVisibility(View.GONE);
				binding.resultItemBinding.thirdIconView.setVisibility(View.GONE);
				binding.resultItemBinding.lastStopRow.setVisibility(View.GONE);
				binding.resultItemBinding.endStationRow.setVisibility(View.VISIBLE);
				binding.resultItemBinding.endStationRow.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						presenter.onEndStationSelected();
					}
				});

				binding.resultItemBinding.timeRow.setVisibility(View.GONE);
				binding.resultItemBinding.topDivider.setVisibility(View.VISIBLE);
			} else {
				binding.resultItemBinding.footerDivider.setVisibility(View.VISIBLE);
				binding.resultItemBinding.thirdIconView.setVisibility(View.VISIBLE);
				binding.resultItemBinding.lastStopRow.setVisibility(View.VISIBLE);
				binding.resultItemBinding.endStationRow.setVisibility(View.GONE);

				binding.resultItemBinding.timeRow.setVisibility(View.VISIBLE);
				binding.resultItemBinding.topDivider.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * Binds a leg's crowd tooltip. The crowd row opens a platform panel whose open state is the
	 * model's selected flag, and the car crowd view's callback asks the presenter for a route.
	 */
	public final void bindTooltip(final ViewSubwayRouteResultItemBinding bindingItem, final RouteGuideViewModel.MobilityViewModel model) {
		boolean hasRemainInfos = model.hasRealTimeData();
		// Without a real-time model the crowd row is hidden and nothing else is bound, so the
		// platform row and car crowd view keep their previous state.
		if (model.getRealTimeModel() == null) {
			setVisibilityIfChanged(bindingItem.crowdRow, View.GONE);
			return;
		}

		// The crowd row shows only when the model has real-time data and the car crowd view finds
		// crowd data in the active remain infos.
		if (!hasRemainInfos || !bindingItem.carCrowdGroupView.hasCrowdData(model.getActiveRemainInfos())) {
			bindingItem.crowdRow.setVisibility(View.GONE);
		} else {
			bindingItem.crowdRow.setVisibility(View.VISIBLE);
			bindingItem.crowdRow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AnalyticsTool.trackEventAll("route_transit_detail", "tap_tooltip");
					// Opening shows the platform row at once and records tooltipShown for
					// collapseExpandedItems; closing animates it out. The selected flag flips in
					// both cases.
					if (model.isSelected() == false) {
						bindingItem.platformRow.setVisibility(View.VISIBLE);
						tooltipShown = true;
					} else {
						collapseView(bindingItem.platformRow);
					}
					model.setSelected(!model.isSelected());
				}
			});

			// Tapping an open panel collapses it; the flag flips either way.
			bindingItem.platformRow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (model.isSelected()) {
						collapseView(bindingItem.platformRow);
					}
					model.setSelected(!model.isSelected());
				}
			});
		}

		// Brings a recycled row in line with its model by collapsing a platform row that is still
		// showing for an unselected leg.
		if (!model.isSelected() && bindingItem.platformRow.getVisibility() != View.GONE) {
			collapseView(bindingItem.platformRow);
		}

		bindingItem.carCrowdGroupView.bindRoute(model, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Asks for a route from the leg's start station to the end station of its last
					// sub-station. An empty list does nothing, and any exception is printed and
					// the tap ignored.
					ArrayList<RouteGuideViewModel.MobilityStation> stations = model.getSubStations();
					if (ValidationUtils.isEmpty(stations)) {
						return;
					}
					RouteGuideViewModel.MobilityStation hideStation = stations.get(stations.size() - 1);
					presenter.onRouteRequested(model.getStartStationId(), hideStation.getEndStationId(), model.getRealTimeModel().isActive());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public final void setVisibilityIfChanged(View v, int visibility) {
		// Accepts null and skips the call when the visibility already matches.
		if (v != null && v.getVisibility() != visibility) {
			v.setVisibility(visibility);
		}
	}

	public void collapseExpandedItems() {
		// Returns early when no tooltip has been opened since the last collapse.
		if (!tooltipShown) {
			return;
		}
		// Clears every selected flag and rebinds, so bindTooltip collapses the open platform rows.
		// The flag resets only when the list is non-empty.
		if (!ValidationUtils.isEmpty(mobilityViewModels)) {
			for (RouteGuideViewModel.MobilityViewModel mobilityViewModel : mobilityViewModels) {
				if (mobilityViewModel.isSelected()) {
					mobilityViewModel.setSelected(false);
				}
			}
			tooltipShown = false;
			notifyDataSetChanged();
		}
	}
}
