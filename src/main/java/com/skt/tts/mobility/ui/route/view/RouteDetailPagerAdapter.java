/*
 * Shows a multi-leg route as swipeable pages, one page per mobility segment of a route guide
 * model. setRouteGuideModel stores the filtered segment list and rebuilds every page, and
 * instantiateItem inflates one page and hands it to bindItem. bindItem shows the origin on the
 * first page and the destination on the last page. Pages in between go to the bus, subway or
 * fallback binder, chosen by the segment's transport mode. Each binder has a station-type-8 form
 * that looks ahead to the next segment to describe the transfer, and a boarding form that shows
 * departure, arrivals and ride length. Every click handler forwards to whichever of the two
 * presenters is non-null.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewPagerRouteDetailItemBinding;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.ui.alarm.IDestinationAlarmMapPresenter;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.view.adapter.DataBindingViewHolder;
import com.skt.tts.mobility.ui.route.IRouteDetailPresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Adapter whose page count and content come entirely from mobilityModels; endpoint names and
 * presenters only affect how pages are labelled and what clicks do.
 */
public class RouteDetailPagerAdapter extends PagerAdapter {

    /**
     * Held weakly so the adapter does not keep the context alive; get() may return null once the
     * context is collected, and both inflation and the dp-to-pixel conversion read it through this
     * reference.
     */
    public WeakReference<Context> contextRef;
    /**
     * Either presenter may be null, and every listener checks each one separately, so the adapter
     * works with one, both or neither.
     */
    public IRouteDetailPresenter routePresenter;
    public IDestinationAlarmMapPresenter alarmMapPresenter;

    /**
     * Kept for reference; pages are built only from mobilityModels, which is derived from this
     * model.
     */
    public RouteGuideViewModel routeGuideModel;
    /**
     * Stays null until setRouteGuideModel receives a non-null model; while null, getCount reports
     * 0 and bindItem returns false. Passing null later keeps the previous list.
     */
    public ArrayList<RouteGuideViewModel.MobilityViewModel> mobilityModels;

    /**
     * Titles for the first and last pages only; setting them does not rebuild pages, so set them
     * before setRouteGuideModel or they appear only after the next rebuild.
     */
    public String startName;
    public String endName;

    /**
     * Stores both presenters as given (null allowed) and wraps the context weakly; no pages exist
     * until a route guide model is set.
     */
    public RouteDetailPagerAdapter(Context context, IRouteDetailPresenter presenter, IDestinationAlarmMapPresenter mapPresenter) {
        this.routePresenter = presenter;
        this.alarmMapPresenter = mapPresenter;
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Recolours a badge's shape background. fill=true gives a solid colour with a same-colour 2dp
     * border; fill=false gives a white body with a 2dp coloured outline, which is how the
     * alighting badges here are drawn. The background must be a GradientDrawable or the cast
     * fails.
     */
    public final void styleBadge(View badge, int color, boolean fill) {
        if (badge == null) {
            return;
        }

        // mutate gives this view its own drawable state, so recolouring one badge does not tint
        // other views inflated from the same drawable resource.
        GradientDrawable badgeLayout = (GradientDrawable)badge.getBackground().mutate();
        if (badgeLayout == null) {
            return;
        }

        if (fill) {
            badgeLayout.setColor(color);
            // dpToPx converts 2dp using the context's density, so the outline width scales with
            // the screen.
            badgeLayout.setStroke(DistanceUtil.dpToPx(contextRef.get(), 2), color);
        } else {
            badgeLayout.setColor(Color.WHITE);
            badgeLayout.setStroke(DistanceUtil.dpToPx(contextRef.get(), 2), color);
        }
    }

    /**
     * Replaces the data and forces a full rebuild; with a non-null model the page list becomes the
     * subset filtered by the pager key.
     */
    public void setRouteGuideModel(RouteGuideViewModel guide) {
        routeGuideModel = guide;
        if (routeGuideModel != null) {
            mobilityModels = routeGuideModel.getFilteredMobilityModels("MOBILITY_PAGER_MODEL");
        }
        // Because getItemPosition returns POSITION_NONE, this call destroys and re-instantiates
        // every live page, which re-runs bindItem and resets any refresh or progress state on
        // them.
        notifyDataSetChanged();
    }

    public void setEndpointNames(String start, String end) {
        startName = start;
        endName = end;
    }

    /**
     * Binds a bus segment page. Station type 8 produces the alighting page, whose lower row
     * describes how to reach the next segment. Any other type produces the boarding page with line
     * label, arrival times, ride duration and stop count. index is the segment's position in
     * mobilityModels and is used only for the look-ahead.
     */
    public final void bindBusItem(DataBindingViewHolder<ViewPagerRouteDetailItemBinding> holder, RouteGuideViewModel.MobilityViewModel mobilityModel, int index) {
        if (mobilityModel.getStationType() == 8) {
            holder.binding.pagerIcon.setVisibility(View.GONE);

            holder.binding.routeGetOff.setVisibility(View.VISIBLE);
            holder.binding.routeGetOff.setText("하차");
            // getIconType is used as an ARGB colour int both for the text and for the badge
            // outline.
            holder.binding.routeGetOff.setTextColor(mobilityModel.getIconType());
            styleBadge(holder.binding.routeGetOff, mobilityModel.getIconType(), false);

            holder.binding.timeStamp.setText(mobilityModel.getArrivalClock());

            holder.binding.pagerTitle.setText(mobilityModel.getRouteName());
            holder.binding.routeName.setText("");
            holder.binding.stationId.setText("");
            holder.binding.stationId.setVisibility(View.GONE);
            holder.binding.busType.setVisibility(View.GONE);
            holder.binding.subwayType.setVisibility(View.GONE);
            holder.binding.interTrainLayout.setVisibility(View.GONE);
            holder.binding.interBusLayout.setVisibility(View.GONE);
            holder.binding.interAirLayout.setVisibility(View.GONE);

            // INVISIBLE rather than GONE keeps the arrival block's space, so the page layout does
            // not shift between segment types.
            holder.binding.infoLayout.setVisibility(View.INVISIBLE);
            holder.binding.takeLayout.setVisibility(View.VISIBLE);
            holder.binding.lineSeparate.setVisibility(View.VISIBLE);
            holder.binding.stationDetail.setVisibility(View.VISIBLE);
            holder.binding.iconButton.setVisibility(View.GONE);

            // Look-ahead to the next segment picks the transfer text. For example, with index 2 of
            // 5, segment 3 is read. If it is WALKING, its own duration and transfer info are shown
            // with the separator visible; other modes show a fixed label with the separator
            // hidden.
            if (index + 1 < mobilityModels.size()) {
                RouteGuideViewModel.MobilityViewModel next = mobilityModels.get(index + 1);
                switch (next.getTransportMode()) {
                    case "BUS": {
                        // A following bus at station type 2 leaves the transfer row blank.
                        if (next.getStationType() == 2) {
                            holder.binding.takeTime.setText("");
                            holder.binding.takeInfo.setText("");
                            holder.binding.lineSeparate.setVisibility(View.INVISIBLE);
                        } else if (!TextUtils.isEmpty(mobilityModel.getRouteName()) && !TextUtils.isEmpty(next.getLineName())) {
                            if (mobilityModel.getRouteName().equalsIgnoreCase(next.getLineName())) {
                                holder.binding.takeTime.setText("동일 정류장 환승");
                                holder.binding.takeInfo.setText("");
                                holder.binding.lineSeparate.setVisibility(View.INVISIBLE);
                            } else {
                                holder.binding.takeTime.setText("환승 도보");
                                holder.binding.takeInfo.setText("");
                                holder.binding.lineSeparate.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.binding.takeTime.setText("동일 정류장 환승");
                            holder.binding.takeInfo.setText("");
                            holder.binding.lineSeparate.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                    case "WALKING": {
                        holder.binding.takeTime.setText("도보 " + next.getDurationText());
                        holder.binding.takeInfo.setText(next.getTransferInfo());
                        holder.binding.lineSeparate.setVisibility(View.VISIBLE);
                        break;
                    }
                    // For a following subway the walk details come from this bus segment, not the
                    // next one; an empty transfer info selects the fixed station-transfer label
                    // instead.
                    case "SUBWAY": {
                        if (TextUtils.isEmpty(mobilityModel.getTransferInfo())) {
                            holder.binding.takeTime.setText("지하철역 환승 도보");
                            holder.binding.takeInfo.setText("");
                            holder.binding.lineSeparate.setVisibility(View.INVISIBLE);
                        } else {
                            holder.binding.takeTime.setText("도보 " + mobilityModel.getDurationText());
                            holder.binding.takeInfo.setText(mobilityModel.getTransferInfo());
                            holder.binding.lineSeparate.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    default: {
                        holder.binding.takeTime.setText("도보 이동");
                        holder.binding.takeInfo.setText("");
                        holder.binding.lineSeparate.setVisibility(View.INVISIBLE);
                        break;
                    }
                }
            } else {
                holder.binding.takeTime.setText("");
                holder.binding.takeInfo.setText("");
                holder.binding.takeTime.setVisibility(View.INVISIBLE);
            }
            return;
        }

        // Boarding form: the page is freshly inflated for each bind, so views not touched here
        // keep their layout defaults.
        holder.binding.pagerIcon.setVisibility(View.GONE);
        holder.binding.stationDetail.setVisibility(View.VISIBLE);

        holder.binding.routeGetOff.setVisibility(View.GONE);

        holder.binding.timeStamp.setText(mobilityModel.getDepartureClock());
        holder.binding.pagerTitle.setText(mobilityModel.getLineName());
        holder.binding.routeName.setText(mobilityModel.getRouteName());
        holder.binding.routeName.setTextColor(Color.parseColor("#111111"));
        // The station id row shows this segment's start display ids and is only made visible in
        // the bus boarding form.
        holder.binding.stationId.setText(mobilityModel.getStartDisplayIdsLabel());
        holder.binding.stationId.setVisibility(View.VISIBLE);
        holder.binding.busType.setVisibility(View.VISIBLE);
        holder.binding.subwayType.setVisibility(View.GONE);
        holder.binding.interTrainLayout.setVisibility(View.GONE);
        holder.binding.interBusLayout.setVisibility(View.GONE);
        holder.binding.interAirLayout.setVisibility(View.GONE);

        // A non-null summary text is what enables the alternative-bus button; tapping it
        // highlights this segment and adds it to the alarm map.
        if (mobilityModel.getSummaryText() != null) {
            holder.binding.iconButton.setVisibility(View.VISIBLE);
            holder.binding.iconButton.setBackgroundResource(R.drawable.btn_s_ico_substitution_bus);
            holder.binding.iconButton.setContentDescription("Other buses");
            holder.binding.iconButton.setOnClickListener(v -> {
                if (routePresenter != null) {
                    routePresenter.highlightSegment(mobilityModel);
                }
                if (alarmMapPresenter != null) {
                    alarmMapPresenter.addMobility(mobilityModel);
                }
            });
        } else {
            holder.binding.iconButton.setVisibility(View.GONE);
        }
        // The line code int is turned into its decimal string for the label, coloured with the
        // segment's icon colour.
        BusUtil.setBusNameLabelWithColor(holder.binding.busType, Integer.toString(mobilityModel.getLineCode()), mobilityModel.getIconType());

        holder.binding.infoLayout.setVisibility(View.VISIBLE);
        // The first arrival line is always set from index 0. The second (index 1) is set only when
        // the segment has no real-time updates and the builder returns non-null; otherwise
        // secondTime keeps its layout default.
        holder.binding.firstTime.setText(mobilityModel.buildBusArrivalHtml(0));
        holder.binding.firstInfo.setText("");

        if (!(mobilityModel.hasRealTimeUpdates()) && mobilityModel.buildBusArrivalHtml(1) != null) {
            holder.binding.secondTime.setText(mobilityModel.buildBusArrivalHtml(1));
            holder.binding.secondInfo.setText("");
        }
        holder.binding.takeLayout.setVisibility(View.VISIBLE);
        holder.binding.takeTime.setText(mobilityModel.getDurationText());
        // The stop count text from the model is followed by a fixed suffix, so for example a count
        // text of 5 produces "5 정류장 이동".
        holder.binding.takeInfo.setText(mobilityModel.getVisibleStationCountText() + " 정류장 이동");


        // With no presenter a refresh would reach no one, so the refresh button keeps its layout
        // default and gets no listener.
        if (routePresenter == null && alarmMapPresenter == null) {
            return;
        }

        holder.binding.refresh.setVisibility(View.VISIBLE);
        // On tap the button is swapped for the progress view before the presenters reload. Nothing
        // in this adapter swaps it back, so the button returns only when the page is rebuilt, for
        // example by setRouteGuideModel.
        holder.binding.refresh.setOnClickListener(v -> {
            holder.binding.refresh.setVisibility(View.INVISIBLE);
            holder.binding.progress.setVisibility(View.VISIBLE);

            if (routePresenter != null) {
                routePresenter.updateRouteView();
            }
            if (alarmMapPresenter != null) {
                alarmMapPresenter.onMapReady();
            }
        });
        // The empty listener makes the progress view clickable, so taps on it are consumed there
        // instead of reaching the parent layouts' click handlers.
        holder.binding.progress.setOnClickListener(v -> {
            return;
        });
    }

    /**
     * Binds a subway segment page with the same two forms as the bus binder. The alighting form
     * adds the exit door and a walk-to-next text, and the boarding form adds the fast transfer or
     * exit hint and line badge.
     */
    public final void bindSubwayItem(DataBindingViewHolder<ViewPagerRouteDetailItemBinding> holder, RouteGuideViewModel.MobilityViewModel mobilityModel, int index) {
        if (mobilityModel.getStationType() == 8) {
            holder.binding.pagerIcon.setVisibility(View.GONE);

            holder.binding.routeGetOff.setVisibility(View.VISIBLE);
            holder.binding.routeGetOff.setText("하차");
            holder.binding.routeGetOff.setTextColor(mobilityModel.getIconType());
            styleBadge(holder.binding.routeGetOff, mobilityModel.getIconType(), false);

            holder.binding.timeStamp.setText(mobilityModel.getArrivalClock());

            if (mobilityModel.getSummaryText() != null) {
                // A non-null summary is appended in parentheses, e.g. route name "A" with summary
                // "B" gives "A (B)".
                holder.binding.pagerTitle.setText(mobilityModel.getRouteName() + " (" + mobilityModel.getSummaryText() + ")");
            } else {
                holder.binding.pagerTitle.setText(mobilityModel.getRouteName());
            }
            holder.binding.routeName.setText("");
            holder.binding.stationId.setText("");
            holder.binding.stationId.setVisibility(View.GONE);
            holder.binding.busType.setVisibility(View.GONE);
            holder.binding.subwayType.setVisibility(View.GONE);
            holder.binding.interTrainLayout.setVisibility(View.GONE);
            holder.binding.interBusLayout.setVisibility(View.GONE);
            holder.binding.interAirLayout.setVisibility(View.GONE);

            holder.binding.infoLayout.setVisibility(View.VISIBLE);
            holder.binding.takeLayout.setVisibility(View.VISIBLE);
            holder.binding.lineSeparate.setVisibility(View.VISIBLE);
            holder.binding.stationDetail.setVisibility(View.VISIBLE);
            holder.binding.iconButton.setVisibility(View.GONE);

            // The alighting form hides the first time line and reuses firstInfo for the exit door;
            // if the door is null, firstInfo keeps its layout default.
            holder.binding.firstTime.setVisibility(View.GONE);
            if (mobilityModel.getOffDoor() != null) {
                holder.binding.firstInfo.setText("내리는 문 " + mobilityModel.getOffDoor());
            }
            holder.binding.secondTime.setText("");
            holder.binding.secondInfo.setText("");

            // With waiting text present the lower row reads prefix + waiting text. The next
            // segment decides the prefix. A non-type-2 SUBWAY gets the transfer-walk prefix, any
            // other non-type-2 mode gets the plain walk prefix, and a type-2 direct transfer gets
            // an empty prefix. A type-2 segment that is not a direct transfer, or no next segment
            // at all, gets the walk prefix.
            if (mobilityModel.waitingText != null) {
                String rideTime = mobilityModel.waitingText;
                String prefix;

                if (index + 1 < mobilityModels.size()) {
                    RouteGuideViewModel.MobilityViewModel mobility = mobilityModels.get(index + 1);
                    if (mobility.getStationType() != 2) {
                        if (mobility.getTransportMode().equalsIgnoreCase("SUBWAY")) {
                            prefix = "환승 도보 ";
                        } else {
                            prefix = "도보 ";
                        }
                    } else if (mobility.isDirectTransfer()) {
                        prefix = "";
                    } else {
                        prefix = "도보 ";
                    }
                } else {
                    prefix = "도보 ";
                }

                // An empty prefix (direct transfer) or empty transfer info hides the whole row.
                // Otherwise, for example, prefix "도보 " and waiting text "5 min" yield "도보 5 min"
                // with the transfer info beside it.
                if (TextUtils.isEmpty(mobilityModel.getTransferInfo()) || TextUtils.isEmpty(prefix)) {
                    holder.binding.lineSeparate.setVisibility(View.GONE);
                    holder.binding.takeInfo.setText("");
                    holder.binding.takeTime.setText("");
                } else {
                    holder.binding.lineSeparate.setVisibility(View.VISIBLE);
                    holder.binding.takeInfo.setText(mobilityModel.getTransferInfo());
                    holder.binding.takeTime.setText(prefix + rideTime);
                }
            } else {
                // Without waiting text only a coarse label remains. A type-2 next segment or no
                // next segment hides the time text, otherwise the generic walk label is shown, and
                // the separator and info are always hidden in this branch.
                if(index + 1 < mobilityModels.size()) {
                    RouteGuideViewModel.MobilityViewModel mobility = mobilityModels.get(index + 1);
                    if (mobility.getStationType() == 2) {
                        holder.binding.takeTime.setVisibility(View.INVISIBLE);
                    } else {
                        holder.binding.takeTime.setText("도보 이동");
                    }
                }else{
                    holder.binding.takeTime.setVisibility(View.INVISIBLE);
                }
                holder.binding.lineSeparate.setVisibility(View.INVISIBLE);
                holder.binding.takeInfo.setVisibility(View.INVISIBLE);
            }
            return;
        }

        // Boarding form for a subway segment, shown on a freshly inflated page.
        holder.binding.pagerIcon.setVisibility(View.GONE);
        holder.binding.routeGetOff.setVisibility(View.GONE);
        holder.binding.stationDetail.setVisibility(View.VISIBLE);

        holder.binding.timeStamp.setText(mobilityModel.getDepartureClock());
        holder.binding.pagerTitle.setText(mobilityModel.getLineName());

        // Two hints compete for routeName. The end time label gives the fast-transfer text and
        // transfer info gives the fast-exit text, and each is skipped when empty or when it
        // contains "정보없음". If both pass, the second setText overwrites the first.
        String fastTransfer = mobilityModel.getEndTimeLabel();
        if (!TextUtils.isEmpty(fastTransfer)
                && fastTransfer.contains("정보없음") == false) {
            holder.binding.routeName.setText("빠른 환승 " + fastTransfer);
        }
        String fastSubway = mobilityModel.getTransferInfo();
        if (!TextUtils.isEmpty(fastSubway)
                && fastSubway.contains("정보없음") == false) {
            holder.binding.routeName.setText("빠른 하차 " + fastSubway);
        }
        holder.binding.routeName.setTextColor(Color.parseColor("#888888"));

        holder.binding.stationId.setText("");
        holder.binding.stationId.setVisibility(View.GONE);
        holder.binding.busType.setVisibility(View.GONE);
        holder.binding.subwayType.setVisibility(View.VISIBLE);
        holder.binding.interTrainLayout.setVisibility(View.GONE);
        holder.binding.interBusLayout.setVisibility(View.GONE);
        holder.binding.interAirLayout.setVisibility(View.GONE);

        // Unlike the bus form, the icon button is always shown here; its tap selects this segment
        // on both presenters.
        holder.binding.iconButton.setVisibility(View.VISIBLE);
        holder.binding.iconButton.setOnClickListener(v -> {
            if (routePresenter != null) {
                routePresenter.onSegmentSelected(mobilityModel);
            }
            if (alarmMapPresenter != null) {
                alarmMapPresenter.selectMobility(mobilityModel);
            }
        });
        // The line badge is built from the numeric line code; the true flag is passed through
        // unchanged to SubwayUtil.
        SubwayUtil.applyLineLabel(holder.binding.subwayType, mobilityModel.getLineCode(), true);

        holder.binding.infoLayout.setVisibility(View.VISIBLE);
        // Same two-arrival rule as the bus form, using the subway arrival builder and the
        // crowd-aware setter of the time views.
        holder.binding.firstTime.setTextForCrowd(mobilityModel.buildSubwayArrivalHtml(0));
        holder.binding.firstInfo.setText("");

        if (!(mobilityModel.hasRealTimeUpdates()) && mobilityModel.buildSubwayArrivalHtml(1) != null) {
            holder.binding.secondTime.setTextForCrowd(mobilityModel.buildSubwayArrivalHtml(1));
            holder.binding.secondInfo.setText("");
        }
        holder.binding.takeLayout.setVisibility(View.VISIBLE);
        holder.binding.takeTime.setText(mobilityModel.getDurationText());
        // Same ride summary as the bus form but with the station-count suffix "역 이동".
        holder.binding.takeInfo.setText(mobilityModel.getVisibleStationCountText() + " 역 이동");

        if (routePresenter == null && alarmMapPresenter == null) {
            return;
        }

        holder.binding.refresh.setVisibility(View.VISIBLE);
        holder.binding.refresh.setOnClickListener(v -> {
            holder.binding.refresh.setVisibility(View.INVISIBLE);
            holder.binding.progress.setVisibility(View.VISIBLE);

            if (routePresenter != null) {
                routePresenter.updateRouteView();
            }
            if (alarmMapPresenter != null) {
                alarmMapPresenter.onMapReady();
            }
        });
        holder.binding.progress.setOnClickListener(v -> {
            return;
        });
    }

    /**
     * Binds every segment whose mode is neither BUS nor SUBWAY. Station type 8 gives an alighting
     * page with walk or transfer text. Otherwise the page shows a mode badge for intercity bus,
     * express bus, train or flight plus the ride duration. Refresh and the icon button are hidden
     * in both forms.
     */
    public final void bindIntercityItem(DataBindingViewHolder<ViewPagerRouteDetailItemBinding> holder, RouteGuideViewModel.MobilityViewModel mobilityModel, int index) {
        if (mobilityModel.getStationType() == 8) {
            holder.binding.pagerIcon.setVisibility(View.GONE);

            holder.binding.routeGetOff.setVisibility(View.VISIBLE);
            holder.binding.routeGetOff.setText("하차");
            holder.binding.routeGetOff.setTextColor(mobilityModel.getIconType());
            styleBadge(holder.binding.routeGetOff, mobilityModel.getIconType(), false);

            holder.binding.timeStamp.setText(mobilityModel.getArrivalClock());

            holder.binding.pagerTitle.setText(mobilityModel.getRouteName());
            holder.binding.routeName.setText("");
            holder.binding.stationId.setText("");
            holder.binding.stationId.setVisibility(View.GONE);
            holder.binding.busType.setVisibility(View.GONE);
            holder.binding.subwayType.setVisibility(View.GONE);
            holder.binding.interTrainLayout.setVisibility(View.GONE);
            holder.binding.interBusLayout.setVisibility(View.GONE);
            holder.binding.interAirLayout.setVisibility(View.GONE);

            holder.binding.infoLayout.setVisibility(View.INVISIBLE);
            holder.binding.takeLayout.setVisibility(View.VISIBLE);
            holder.binding.lineSeparate.setVisibility(View.VISIBLE);
            // This binder hides the refresh area in both forms, so intercity pages show no refresh
            // control even when a presenter exists.
            holder.binding.refreshLayout.setVisibility(View.GONE);
            holder.binding.iconButton.setVisibility(View.GONE);
            holder.binding.stationDetail.setVisibility(View.GONE);

            // Waiting text means a walk to the next leg, shown with this segment's transfer info.
            if (mobilityModel.waitingText != null) {
                holder.binding.takeTime.setText("도보 " + mobilityModel.waitingText);
                holder.binding.takeInfo.setText(mobilityModel.getTransferInfo());
            } else {
                // Without waiting text the label depends only on the next segment's mode: SUBWAY
                // and BUS get their own transfer labels and anything else gets the same-stop
                // label. With no next segment the text is hidden.
                if (index + 1 < mobilityModels.size()) {
                    String transportType = mobilityModels.get(index + 1).getTransportMode();
                    switch (transportType) {
                        case "SUBWAY": {
                            holder.binding.takeTime.setText("지하철역 환승 도보");
                            break;
                        }
                        case "BUS": {
                            holder.binding.takeTime.setText("버스 정류장 환승");
                            break;
                        }
                        default: {
                            holder.binding.takeTime.setText("동일 정류장 환승");
                            break;
                        }
                    }
                } else {
                    holder.binding.takeTime.setVisibility(View.INVISIBLE);
                }
                holder.binding.lineSeparate.setVisibility(View.INVISIBLE);
                holder.binding.takeInfo.setVisibility(View.INVISIBLE);
            }
            return;
        }

        // Boarding form; the station id text is filled but its row stays hidden for these modes.
        holder.binding.pagerIcon.setVisibility(View.GONE);

        holder.binding.routeGetOff.setVisibility(View.GONE);
        holder.binding.timeStamp.setText(mobilityModel.getDepartureClock());
        holder.binding.pagerTitle.setText(mobilityModel.getLineName());
        holder.binding.routeName.setText(mobilityModel.getRouteName());
        holder.binding.routeName.setTextColor(Color.parseColor("#111111"));
        holder.binding.stationId.setText(mobilityModel.getStartDisplayIdsLabel());
        holder.binding.stationId.setVisibility(View.GONE);
        holder.binding.busType.setVisibility(View.GONE);
        holder.binding.subwayType.setVisibility(View.GONE);
        holder.binding.interTrainLayout.setVisibility(View.GONE);
        holder.binding.interBusLayout.setVisibility(View.GONE);
        holder.binding.interAirLayout.setVisibility(View.GONE);
        holder.binding.refreshLayout.setVisibility(View.GONE);
        holder.binding.iconButton.setVisibility(View.GONE);

        holder.binding.routeName.setTextColor(Color.parseColor("#111111"));
        // Each known mode shows its own badge layout tinted with the segment's icon colour and
        // sets a fixed routeName label; TRAIN uses the model's summary value instead. An
        // unrecognised mode leaves all three badge layouts hidden.
        switch (mobilityModel.getTransportMode()) {
            case "INTERCITY_BUS": {
                BusUtil.setBusStopLabelWithColor(holder.binding.busType, mobilityModel.getTransportMode(), mobilityModel.getIconType());
                holder.binding.routeName.setText("시외");
                holder.binding.interBusLayout.setVisibility(View.VISIBLE);
                GradientDrawable gradientDrawable = (GradientDrawable)holder.binding.interBusLayout.getBackground();
                if (gradientDrawable != null) {
                    // mutate keeps the tint on this page's copy of the background; setStroke takes
                    // pixels, so the border is 1px regardless of density.
                    gradientDrawable.mutate();
                    gradientDrawable.setColor(mobilityModel.getIconType());
                    gradientDrawable.setStroke(1, mobilityModel.getIconType());
                }
                break;
            }
            case "EXPRESS_BUS": {
                BusUtil.setBusStopLabelWithColor(holder.binding.busType, mobilityModel.getTransportMode(), mobilityModel.getIconType());
                holder.binding.routeName.setText("고속");
                holder.binding.interBusLayout.setVisibility(View.VISIBLE);
                GradientDrawable gradientDrawable = (GradientDrawable)holder.binding.interBusLayout.getBackground();
                if (gradientDrawable != null) {
                    gradientDrawable.mutate();
                    gradientDrawable.setColor(mobilityModel.getIconType());
                    gradientDrawable.setStroke(1, mobilityModel.getIconType());
                }
                break;
            }
            case "TRAIN": {
                BusUtil.setBusStopLabelWithColor(holder.binding.busType, mobilityModel.getTransportMode(), mobilityModel.getIconType());
                holder.binding.routeName.setText(mobilityModel.getSummaryTextValue());
                holder.binding.interTrainLayout.setVisibility(View.VISIBLE);
                GradientDrawable gradientDrawable = (GradientDrawable)holder.binding.interTrainLayout.getBackground();
                if (gradientDrawable != null) {
                    gradientDrawable.mutate();
                    gradientDrawable.setColor(mobilityModel.getIconType());
                    gradientDrawable.setStroke(1, mobilityModel.getIconType());
                }
                break;
            }
            case "FLIGHT": {
                BusUtil.setBusStopLabelWithColor(holder.binding.busType, mobilityModel.getTransportMode(), mobilityModel.getIconType());
                holder.binding.routeName.setText("항공");
                holder.binding.interAirLayout.setVisibility(View.VISIBLE);
                GradientDrawable gradientDrawable = (GradientDrawable)holder.binding.interAirLayout.getBackground();
                if (gradientDrawable != null) {
                    gradientDrawable.mutate();
                    gradientDrawable.setColor(mobilityModel.getIconType());
                    gradientDrawable.setStroke(1, mobilityModel.getIconType());
                }
                break;
            }
            default:break;
        }

        // Intercity pages have no arrival block or stop count; only the ride duration is shown,
        // with the separator hidden.
        holder.binding.infoLayout.setVisibility(View.INVISIBLE);
        holder.binding.takeLayout.setVisibility(View.VISIBLE);
        holder.binding.takeTime.setText(mobilityModel.getDurationText());
        holder.binding.lineSeparate.setVisibility(View.INVISIBLE);
        holder.binding.takeInfo.setText("");
        // Only the route presenter is wired here. Its refresh runs first, and then the button is
        // swapped for the progress view.
        if (routePresenter != null) {
            holder.binding.refresh.setVisibility(View.VISIBLE);
            holder.binding.refresh.setOnClickListener(v -> {
                routePresenter.updateRouteView();

                holder.binding.refresh.setVisibility(View.INVISIBLE);
                holder.binding.progress.setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * Binds one page by position and returns false only when no segment list exists; with a list
     * it returns true even if holder is null. position must be below mobilityModels.size() or
     * get() throws.
     */
    public final boolean bindItem(DataBindingViewHolder<ViewPagerRouteDetailItemBinding> holder, int position) {
        if (mobilityModels == null) {
            return false;
        }

        if (holder != null) {

            // A tap anywhere on the page starts the route on the route presenter and refreshes the
            // alarm map.
            holder.binding.rootLayout.setOnClickListener(v -> {
                if (routePresenter != null) {
                    routePresenter.startRoute();
                }
                if (alarmMapPresenter != null) {
                    alarmMapPresenter.refresh();
                }
            });

            // Read once and captured by the listener below, so the tap handler always acts on this
            // page's segment.
            RouteGuideViewModel.MobilityViewModel mobilityModel = mobilityModels.get(position);
            // The round badge only reacts for BUS and SUBWAY segments, with a different presenter
            // call for each; taps on other modes do nothing.
            holder.binding.roundLayout.setOnClickListener(v -> {
                switch(mobilityModel.getTransportMode()) {
                    case "BUS": {
                        if (routePresenter != null) {
                            routePresenter.selectSegment(mobilityModel);
                        }
                        if (alarmMapPresenter != null) {
                            alarmMapPresenter.setDestinationMobility(mobilityModel);
                        }
                        break;
                    }
                    case "SUBWAY": {
                        if(routePresenter != null) {
                            routePresenter.showSegmentDetail(mobilityModel);
                        }
                        if (alarmMapPresenter != null) {
                            alarmMapPresenter.removeMobility(mobilityModel);
                        }
                        break;
                    }
                }
            });

            // The first page is always the origin, whatever its mode: map pin, start name,
            // departure clock. A walking first segment also shows its walk duration and transfer
            // info; otherwise that row is blank.
            if (position == 0) {
                holder.binding.pagerIcon.setVisibility(View.VISIBLE);
                holder.binding.routeGetOff.setVisibility(View.GONE);
                holder.binding.pagerIcon.setBackgroundResource(R.drawable.route_map_pin_def);

                holder.binding.infoLayout.setVisibility(View.INVISIBLE);
                holder.binding.exitLayout.setVisibility(View.GONE);
                holder.binding.takeLayout.setVisibility(View.VISIBLE);
                holder.binding.refreshLayout.setVisibility(View.GONE);

                holder.binding.pagerTitle.setText(startName);
                holder.binding.routeName.setText("");
                holder.binding.stationId.setText("");
                holder.binding.stationId.setVisibility(View.GONE);

                holder.binding.busType.setVisibility(View.GONE);
                holder.binding.subwayType.setVisibility(View.GONE);
                holder.binding.interTrainLayout.setVisibility(View.GONE);
                holder.binding.interBusLayout.setVisibility(View.GONE);
                holder.binding.interAirLayout.setVisibility(View.GONE);

                holder.binding.iconButton.setVisibility(View.GONE);
                holder.binding.timeStamp.setText(mobilityModel.getDepartureClock());
                holder.binding.stationDetail.setVisibility(View.GONE);

                if (mobilityModel.getTransportMode().equalsIgnoreCase("WALKING")) {
                    holder.binding.lineSeparate.setVisibility(View.VISIBLE);
                    holder.binding.takeTime.setText("도보 " + mobilityModel.getDurationText());
                    holder.binding.takeInfo.setText(mobilityModel.getTransferInfo());
                } else {
                    holder.binding.lineSeparate.setVisibility(View.INVISIBLE);
                    holder.binding.takeTime.setText("");
                    holder.binding.takeInfo.setText("");
                }
            } else if (position >= this.mobilityModels.size() - 1) {
                holder.binding.pagerIcon.setVisibility(View.VISIBLE);
                holder.binding.routeGetOff.setVisibility(View.GONE);
                holder.binding.pagerIcon.setBackgroundResource(R.drawable.route_map_pin_arrival);

                holder.binding.infoLayout.setVisibility(View.INVISIBLE);
                holder.binding.exitLayout.setVisibility(View.GONE);
                holder.binding.takeLayout.setVisibility(View.VISIBLE);
                holder.binding.refreshLayout.setVisibility(View.GONE);

                holder.binding.pagerTitle.setText(this.endName);
                holder.binding.routeName.setText("");
                holder.binding.stationId.setText("");
                holder.binding.stationId.setVisibility(View.GONE);

                holder.binding.busType.setVisibility(View.GONE);
                holder.binding.subwayType.setVisibility(View.GONE);
                holder.binding.interTrainLayout.setVisibility(View.GONE);
                holder.binding.interBusLayout.setVisibility(View.GONE);
                holder.binding.interAirLayout.setVisibility(View.GONE);

                holder.binding.iconButton.setVisibility(View.GONE);
                holder.binding.stationDetail.setVisibility(View.GONE);

                holder.binding.timeStamp.setText(mobilityModel.getArrivalClock());

                holder.binding.lineSeparate.setVisibility(View.INVISIBLE);
                holder.binding.takeTime.setText("");
                holder.binding.takeInfo.setText("");
            } else {
                // Any middle mode other than BUS or SUBWAY, WALKING included, falls through to the
                // intercity binder.
                switch (mobilityModel.getTransportMode()) {
                    case "BUS": {
                        bindBusItem(holder, mobilityModel, position);
                        break;
                    }
                    case "SUBWAY": {
                        bindSubwayItem(holder, mobilityModel, position);
                        break;
                    }
                    default: {
                        bindIntercityItem(holder, mobilityModel, position);
                        break;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Uses the View-based overload and casts the container to ViewPager; it removes exactly the
     * view that instantiateItem returned as the page key.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        // Zero pages until a segment list exists, which keeps bindItem's get() from running on
        // null.
        if (mobilityModels == null) {
            return 0;
        }
        return mobilityModels.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The context comes from the weak reference. The view is inflated unattached (false)
        // because addView below attaches it explicitly.
        Context context = contextRef.get();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_pager_route_detail_item, container, false);

        View v = view;
        DataBindingViewHolder<ViewPagerRouteDetailItemBinding> holder = new DataBindingViewHolder<>(v);
        if (v != null) {
            bindItem(holder, position);
            // The page is added at child index 0, and the view itself is returned as the page key,
            // which isViewFromObject matches by identity.
            container.addView(v, 0);
        }
        return v;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    // Forces every page to be rebuilt when the data set changes.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
