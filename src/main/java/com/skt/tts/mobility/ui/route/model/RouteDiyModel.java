/*
 * Turns a route search result into display view models for an express route and a normal route.
 * onResult builds each view model only when that route and its origin are present, runs
 * applyTransitModes on it, and then notifies the presenter. applyTransitModes sets the city type
 * and folds the route's list of transit modes into a single route mode, plus summary text for a
 * second long-distance mode. When a later result lacks a route, that view model field keeps its
 * earlier value.
 */
package com.skt.tts.mobility.ui.route.model;

import android.content.Context;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.response.route.RouteDiyResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;

import kotlin.text.StringsKt;

public class RouteDiyModel extends DtoModel<RouteDiyResult> {
    /**
     * Passed to RouteGuideViewModel.fromRouteGuide whenever a view model is built.
     */
    public final Context appContext;

    public RouteDiyModel(Context context, IPresenter presenter, String viewName) {
        super(presenter);

        this.appContext = context;
    }

    public RouteGuideViewModel expressViewModel;
    public RouteGuideViewModel normalViewModel;

    public final RouteGuideViewModel getExpressViewModel() {
        return expressViewModel;
    }

    public final RouteGuideViewModel getNormalViewModel() {
        return normalViewModel;
    }

    @Override
    public void onResult(RouteDiyResult data) {
        if(data != null) {
            RouteGuide express = data.getExpress();
            if(express != null && express.getOrigin() != null) {
                expressViewModel = RouteGuideViewModel.fromRouteGuide(appContext, data.getExpress());

                if(expressViewModel != null) {
                    RouteGuide routeGuide = data.getExpress();

                    applyTransitModes(routeGuide, expressViewModel);
                }
            }

            RouteGuide normal = data.getNormal();
            if(normal != null && normal.getOrigin() != null) {
                normalViewModel = RouteGuideViewModel.fromRouteGuide(appContext, data.getNormal());

                if(normalViewModel != null) {
                    RouteGuide routeGuide = data.getNormal();

                    applyTransitModes(routeGuide, normalViewModel);
                }
            }
        }

        notifyPresenter();
    }

    /**
     * Modes are read in list order, so the outcome depends on the sequence: a later mode can
     * upgrade or replace what an earlier one set. An empty route type falls back to "INNER_CITY".
     */
    public final void applyTransitModes(RouteGuide data, RouteGuideViewModel viewModel) {
        if(!TextUtils.isEmpty(data.getRouteType()))
            viewModel.setCityType(data.getRouteType());
        else {
            viewModel.setCityType("INNER_CITY");
        }

        if(data.getTransitMode() == null)
            data.addTransitMode("WALKING");

        if(data.getTransitMode() != null) {
            for(String transitMode : data.getTransitMode()) {
                // Long-distance modes (flight, train, intercity bus, express bus) are compared
                // case-insensitively. The first one sets the route mode and replaces a BUS, SUBWAY
                // or BUS_SUBWAY set earlier. A further long-distance mode goes to the summary text
                // instead; for example, [TRAIN, EXPRESS_BUS] gives route mode TRAIN and summary
                // EXPRESS_BUS.
                if(StringsKt.equals(transitMode, "FLIGHT", true) || StringsKt.equals(transitMode, "TRAIN", true)
                        || StringsKt.equals(transitMode, "INTERCITY_BUS", true) || StringsKt.equals(transitMode, "EXPRESS_BUS", true)) {
                    if(!TextUtils.isEmpty(viewModel.getRouteMode())) {
                        if (StringsKt.equals(viewModel.getRouteMode(), "FLIGHT", true) || StringsKt.equals(viewModel.getRouteMode(), "TRAIN", true)
                                || StringsKt.equals(viewModel.getRouteMode(), "INTERCITY_BUS", true) || StringsKt.equals(viewModel.getRouteMode(), "EXPRESS_BUS", true)) {
                            viewModel.setSummaryText(transitMode);
                        }
                        else
                            viewModel.setRouteMode(transitMode);
                    }
                    else
                        viewModel.setRouteMode(transitMode);
                }
                else if(StringsKt.equals(transitMode,"BUS", true)) {
                    // BUS sets "BUS" on an empty mode and upgrades SUBWAY to BUS_SUBWAY. Otherwise
                    // it leaves the mode alone, so it never overrides a long-distance mode. For
                    // example, [SUBWAY, BUS] ends as BUS_SUBWAY.
                    if(!TextUtils.isEmpty(viewModel.getRouteMode())) {
                        //지하철이 이미 설정 되었으면.
                        if(StringsKt.equals(viewModel.getRouteMode(), "SUBWAY", true))
                            viewModel.setRouteMode("BUS_SUBWAY");
                    }
                    else
                        viewModel.setRouteMode(("BUS"));
                }
                else if(StringsKt.equals(transitMode,"SUBWAY", true)) {
                    // This mirrors the BUS branch: an existing BUS becomes BUS_SUBWAY, and any
                    // other existing mode is kept.
                    if(!TextUtils.isEmpty(viewModel.getRouteMode())) {
                        //버스가 이미 설정 되었으면.
                        if(StringsKt.equals(viewModel.getRouteMode(), "BUS", true))
                            viewModel.setRouteMode("BUS_SUBWAY");
                    }
                    else
                        viewModel.setRouteMode("SUBWAY");
                }
            }

            // When no mode was recognized, for example a list holding only WALKING, the route mode
            // becomes WALKING.
            if(TextUtils.isEmpty(viewModel.getRouteMode())) {
                viewModel.setRouteMode("WALKING");
            }
        }
    }
}
