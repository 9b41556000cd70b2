/*
 * Turns a taxi route response into display texts and a map polyline description, and can turn that
 * description into a drawable map line. The context constructor formats duration, taxi fare, toll
 * and distance through TransportTextUtil and then calls buildPolyLine. buildPolyLine reads colours
 * and dp widths through the context kept in contextRef. toTMapPolyLine builds a new map line from
 * the stored polyLine on each call. Only the four texts and polyLine go through a Parcel;
 * contextRef is not written, so an unparcelled instance has it null.
 */
package com.skt.tts.mobility.ui.route.model;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapPolyLine;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.TaxiRouteGuide;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.mobility.base.util.TransportTextUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RouteGuideVehicleViewModel implements Parcelable {
    public static final Creator<RouteGuideVehicleViewModel> CREATOR = new Creator<RouteGuideVehicleViewModel>() {
        @Override
        public RouteGuideVehicleViewModel createFromParcel(Parcel source) {
            return new RouteGuideVehicleViewModel(source);
        }

        @Override
        public RouteGuideVehicleViewModel[] newArray(int size) {
            return new RouteGuideVehicleViewModel[size];
        }
    };

    public RouteGuideVehicleViewModel() {}

    /**
     * Held weakly so this model does not keep a Context alive; buildPolyLine needs it to resolve
     * colours and convert dp.
     */
    public WeakReference<Context> contextRef;

    public String durationText;

    public String taxiCostText;

    public String tollCostText;

    public String distanceText;

    /**
     * Stays null unless buildPolyLine found at least one point, and toTMapPolyLine returns null in
     * that case.
     */
    public RouteGuideViewModel.MobilityPolyLine polyLine;

    public String getDistanceText() {
        return distanceText;
    }

    public String getTaxiCostText() {
        return taxiCostText;
    }

    public TMapPolyLine toTMapPolyLine() {
        if (polyLine == null) {
            return null;
        }
        // A fresh map line is built on every call, so changes to the returned object never reach
        // polyLine.
        TMapPolyLine tMapPolyLine = new TMapPolyLine();
        tMapPolyLine.setColor(polyLine.getLineColor());
        tMapPolyLine.setBorderColor(polyLine.getBorderColor());
        tMapPolyLine.setWidth(polyLine.getLineWidth());
        tMapPolyLine.setBorderWidth(polyLine.getBorderWidth());
        // line style 1 is drawn dashed
        if (polyLine.getLineStyle() == 1) {
            // Pixel intervals: 15 drawn, 15 skipped, starting 5 into the pattern. The border gets
            // the same effect so its dashes line up with the line's.
            float dashIntervals[]={15, 15};
            float phase = 5;
            tMapPolyLine.setDashEffect(new DashPathEffect(dashIntervals,phase));
            tMapPolyLine.setBorderDashEffect(new DashPathEffect(dashIntervals,phase));
        }
        if (polyLine.getLatitudes() != null && polyLine.getLongitudes() != null) {
            // The loop follows the latitude list's size and pairs each index with the same
            // longitude index, so the longitude list must have at least as many entries.
            for (int i = 0; i < polyLine.getLatitudes().size(); i++) {
                tMapPolyLine.addPoint(new TMapPoint(polyLine.getLatitudes().get(i), polyLine.getLongitudes().get(i)));
            }
        }

        return tMapPolyLine;
    }

    public String getDurationText() {
        return durationText;
    }

    public String getTollCostText() {
        return tollCostText;
    }

    public RouteGuideVehicleViewModel(Context context, TaxiRouteGuide vehicle) {
        // The reference is stored before the early returns, so a null vehicle or route guide still
        // yields an instance with a context but null texts and no polyline.
        contextRef = new WeakReference<>(context);
        if (vehicle == null) return;
        if (vehicle.getRouteGuide() == null) return;

        durationText = TransportTextUtil.formatHoursMinutes(vehicle.getRouteGuide().getPrimaryExpectedDurationSecs());
        taxiCostText = TransportTextUtil.formatWon(vehicle.getTaxiCost());
        tollCostText = TransportTextUtil.formatWon(vehicle.getTollgateCost());
        distanceText = TransportTextUtil.formatDistanceKm(vehicle.getRouteGuide().getPrimaryDistance());
        buildPolyLine(vehicle);
    }

    public final void buildPolyLine(TaxiRouteGuide vehicle) {
        // Expects a non-null vehicle and route guide, which the constructor checks before calling.
        // It also needs contextRef to hold a live context, so call it only on an instance built
        // with the context constructor.
        if (vehicle.getRouteGuide().getPolyline() == null) return;

        ArrayList<GeoCoordinate> polyLines = vehicle.getRouteGuide().getPolyline();
        // An empty coordinate list leaves polyLine null, exactly as a missing list does.
        if (polyLines.size() > 0) {
            polyLine = new RouteGuideViewModel.MobilityPolyLine();
            polyLine.setLineColor(ContextCompat.getColor(contextRef.get(), R.color.tts_dash_blue));
            polyLine.setBorderColor(ContextCompat.getColor(contextRef.get(), R.color.tts_white));
            // The border is 2dp wider than the line, converted to pixels for the current display.
            polyLine.setLineWidth(DisplayUtils.dpToPx(contextRef.get(), 6.0F));
            polyLine.setBorderWidth(DisplayUtils.dpToPx(contextRef.get(), 8.0F));
            boolean originLocationYN = false;
            // An origin coordinate, when present, sets the start point; otherwise the loop below
            // takes the first polyline point.
            if (vehicle.getRouteGuide().getOrigin().getLocation() != null &&
                    vehicle.getRouteGuide().getOrigin().getLocation().getGeoCoordinate() != null) {
                originLocationYN = true;
                polyLine.setStartLatitude(vehicle.getRouteGuide().getOrigin().getLocation().getGeoCoordinate().getLatitude());
                polyLine.setStartLongitude(vehicle.getRouteGuide().getOrigin().getLocation().getGeoCoordinate().getLongitude());
            }
            if (contextRef != null) {
                for(int i=0; i<polyLines.size(); i++) {
                    // without an origin location the first polyline point is the start
                    if (i == 0 && !originLocationYN) {
                        polyLine.setStartLatitude(polyLines.get(i).getLatitude());
                        polyLine.setStartLongitude(polyLines.get(i).getLongitude());
                    }
                    polyLine.addPoint(polyLines.get(i).getLatitude(), polyLines.get(i).getLongitude());
                }

            }

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // contextRef is not written, so after unparcelling buildPolyLine cannot resolve colours;
        // the Parcel constructor reads these same five values in this order.
        dest.writeString(durationText);
        dest.writeString(taxiCostText);
        dest.writeString(tollCostText);
        dest.writeString(distanceText);
        dest.writeParcelable(polyLine, flags);
    }

    public RouteGuideVehicleViewModel(Parcel in) {
        durationText = in.readString();
        taxiCostText = in.readString();
        tollCostText = in.readString();
        distanceText = in.readString();
        polyLine = in.readParcelable(RouteGuideViewModel.MobilityPolyLine.class.getClassLoader());
    }
}
