/*
 * Map marker for one point of a transit route. It inflates a marker layout, fills it from the
 * mobility model chosen by index, and captures the view as the marker bitmap. The constructor
 * calls createIconView first, which picks the bubble shape and anchor, then fills the view per
 * transport mode and sets the map position. The bitmap is captured only after that, so every text
 * and color change must come before the capture. Start markers sit at the segment's end
 * coordinates with its end station name, and other markers use the start coordinates and start
 * station name.
 */
package com.skt.tts.mobility.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.base.util.ViewUtil;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel.MobilityViewModel;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import java.util.ArrayList;

public class RoutePointMarker extends TMapMarkerItem {

    public RoutePointMarker(Context context, int index, int position, boolean isStart, ArrayList<MobilityViewModel> mobilityViewModels) {
        // position, not index, builds the title and drives the alternation below; index only picks
        // the model.
        setTitle("MARKER_POINT_ID" + position);
        setPriority(2);

        View markerView;
        boolean isOdd = position % 2 != 0;
        // Start markers always get isUp false. Other markers alternate by position: position 3
        // gives true and position 4 gives false, so consecutive markers switch bubble and anchor.
        boolean isUp = isStart ? false : isOdd;
        // An index outside the list throws before any view is built.
        MobilityViewModel mobilityViewModel = mobilityViewModels.get(index);

        markerView = createIconView(context, isUp);
        switch (mobilityViewModel.getTransportMode()) {
            case "WALKING":
                // WALKING changes getPriority() from 2 to 0 and sets no point, label or station image.
                setPriority(0);
                break;
            case "SUBWAY":
                TextView subwayStationImg = markerView.findViewById(R.id.station_image);
                subwayStationImg.setVisibility(View.VISIBLE);
                SubwayUtil.applyLineLabel(subwayStationImg, mobilityViewModel.getLineCode(), true);

                // A start subway marker adds the start time label in parentheses when it is
                // present: name "A" with label "L" gives "A (L)". With no end station name, the
                // text stays as inflated.
                if (isStart) {
                    setPosition(new TMapPoint(mobilityViewModel.getEndLatitude(), mobilityViewModel.getEndLongitude()));
                    if (!TextUtils.isEmpty(mobilityViewModel.getEndStationName())) {
                        if (TextUtils.isEmpty(mobilityViewModel.getStartTimeLabel())) {
                            ((TextView) markerView.findViewById(R.id.station_name)).setText(mobilityViewModel.getEndStationName());
                        } else {
                            ((TextView) markerView.findViewById(R.id.station_name)).setText(mobilityViewModel.getEndStationName() + String.format(" (%s)", mobilityViewModel.getStartTimeLabel()));
                        }
                    }

                } else {
                    setPosition(new TMapPoint(mobilityViewModel.getStartLatitude(), mobilityViewModel.getStartLongitude()));
                    if (!TextUtils.isEmpty(mobilityViewModel.getStartStationName())) {

                        // Non-start labels follow a precedence. Transfer info wins, shown with its
                        // own prefix. Next, when there is no end time label, the start time label
                        // is added if present. Otherwise the end time label is shown with the
                        // other prefix.
                        if (!TextUtils.isEmpty(mobilityViewModel.getTransferInfo())) {
                            ((TextView) markerView.findViewById(R.id.station_name)).setText(mobilityViewModel.getStartStationName() + String.format(" (빠른하차 %s)", mobilityViewModel.getTransferInfo()));
                        } else if (TextUtils.isEmpty(mobilityViewModel.getEndTimeLabel())) {
                            if (TextUtils.isEmpty(mobilityViewModel.getStartTimeLabel())) {
                                ((TextView) markerView.findViewById(R.id.station_name)).setText(mobilityViewModel.getStartStationName());
                            } else {
                                ((TextView) markerView.findViewById(R.id.station_name)).setText(mobilityViewModel.getStartStationName() + String.format(" (%s)", mobilityViewModel.getStartTimeLabel()));
                            }
                        } else {
                            ((TextView) markerView.findViewById(R.id.station_name)).setText(mobilityViewModel.getStartStationName() + String.format(" (빠른환승 %s)", mobilityViewModel.getEndTimeLabel()));
                        }
                    }
                }
                break;
            case "BUS":
                LinearLayout busStationImg = (LinearLayout) markerView.findViewById(R.id.bus_station_image);
                busStationImg.setVisibility(View.VISIBLE);

                // mutate() gives this marker its own drawable state, so recoloring does not change
                // other views that use the same background resource.
                GradientDrawable drawable = (GradientDrawable) busStationImg.getBackground().mutate();
                drawable.setColor(mobilityViewModel.getIconType());
                // The stroke is 2 dp converted to pixels, in the same color as the fill.
                drawable.setStroke(DistanceUtil.dpToPx(context, 2), mobilityViewModel.getIconType());

                if (isStart) {
                    setPosition(new TMapPoint(mobilityViewModel.getEndLatitude(), mobilityViewModel.getEndLongitude()));

                    // A start bus marker replaces the line color with gray and a walking icon. It
                    // sets the end station name without checking whether it is empty.
                    drawable.setColor(Color.GRAY);
                    drawable.setStroke(DistanceUtil.dpToPx(context, 2), Color.GRAY);
                    ((ImageView) markerView.findViewById(R.id.bus_station_image_src)).setImageResource(R.drawable.ico_walking_white);
                    ((TextView) markerView.findViewById(R.id.station_name)).setText(mobilityViewModel.getEndStationName());
                } else {
                    setPosition(new TMapPoint(mobilityViewModel.getStartLatitude(), mobilityViewModel.getStartLongitude()));
                    if (!TextUtils.isEmpty(mobilityViewModel.getStartStationName())) {
                        ((TextView) markerView.findViewById(R.id.station_name)).setText(mobilityViewModel.getStartStationName());
                    }
                }
                break;
            default:
                // Any mode other than WALKING, SUBWAY or BUS lands here. Its start marker gets the
                // same gray walking look as a bus start marker.
                if (isStart) {
                    setPosition(new TMapPoint(mobilityViewModel.getEndLatitude(), mobilityViewModel.getEndLongitude()));
                    LinearLayout walkingStationImg = (LinearLayout) markerView.findViewById(R.id.bus_station_image);
                    walkingStationImg.setVisibility(View.VISIBLE);

                    GradientDrawable walkingDrawable = (GradientDrawable) walkingStationImg.getBackground().mutate();
                    walkingDrawable.setColor(Color.GRAY);
                    walkingDrawable.setStroke(DistanceUtil.dpToPx(context, 2), Color.GRAY);
                    ((ImageView) markerView.findViewById(R.id.bus_station_image_src)).setImageResource(R.drawable.ico_walking_white);
                    ((TextView) markerView.findViewById(R.id.station_name)).setText(mobilityViewModel.getEndStationName());
                } else {
                    TextView stationImg = markerView.findViewById(R.id.station_image);
                    stationImg.setVisibility(View.VISIBLE);
                    setPosition(new TMapPoint(mobilityViewModel.getStartLatitude(), mobilityViewModel.getStartLongitude()));
                    // The transport mode string and the icon color are both passed on to style the
                    // stop label.
                    BusUtil.setBusStopLabelWithColor(stationImg, mobilityViewModel.getTransportMode(), mobilityViewModel.getIconType());
                    if (!TextUtils.isEmpty(mobilityViewModel.getStartStationName())) {
                        ((TextView) markerView.findViewById(R.id.station_name)).setText(mobilityViewModel.getStartStationName());
                    }
                }
                break;
        }

        markerView.requestLayout();
        Bitmap bitmap = ViewUtil.captureViewBitmap(markerView, false);
        // If no bitmap comes back, setIcon() is skipped.
        if (bitmap != null) {
            setIcon(bitmap);
        }
    }

    /**
     * Besides returning the view, this sets the marker's anchor, so the anchor always matches the
     * bubble picked here.
     */
    public final View createIconView(Context context, boolean isUp) {
        // A bitmap from getIcon() is recycled before the view is rebuilt. A recycled bitmap cannot be
        // drawn again.
        Bitmap icon = getIcon();
        if (icon != null && !icon.isRecycled()) {
            icon.recycle();
        }

        // Inflating with a null root drops the layout params declared on the layout's root view.
        View iconView = LayoutInflater.from(context).inflate(R.layout.view_map_icon_route_marker, null);
        View stationLayout = iconView.findViewById(R.id.station_layout);

        // isUp picks message_map_num_down with a y value of 1.0 for setAnchor(). Otherwise it picks
        // message_map_num_up with 0.03.
        stationLayout.setBackgroundResource(isUp ? R.drawable.message_map_num_down : R.drawable.message_map_num_up);
        // x 0.5 centers the icon horizontally on the point.
        setAnchor(0.5f, isUp ? 1.0f : 0.03f);
        return iconView;
    }
}
