/*
 * Fills the route-building list from one row layout whose sections are shown or hidden by
 * position: a start row, one row per route leg, an add row and an end row. The row count is kept
 * in itemCount, which is 3 until updateRoutes supplies legs and then the leg count plus 3, so the
 * add and end rows always sit at the last two positions. Start and end names come from the shared
 * presenter, and leg details come from the stored DiyRouteModal list. Row taps go back to the
 * presenter, carrying the leg index where a leg is involved.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewRouteDiyListItemBinding;
import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.mobility.base.util.TransitColorUtils;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.view.adapter.DataBindingViewHolder;
import com.skt.tts.mobility.ui.route.IRouteDiyPresenter;
import com.skt.tts.mobility.ui.route.model.DiyRouteModal;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RouteDiyAdapter extends RecyclerView.Adapter<DataBindingViewHolder<ViewRouteDiyListItemBinding>> {

    public IRouteDiyPresenter presenter;
    public ArrayList<DiyRouteModal> routes;
    /**
     * Starts at 3 while routes is still null: positions 0, 1 and 2 are then start, add and end, so
     * the leg branch that reads routes is never reached before updateRoutes.
     */
    public int itemCount = 3;
    public int commuteCount = 0;

    /**
     * Held weakly so the adapter does not keep the context alive; get() is read on each bind where
     * a context is needed.
     */
    public WeakReference<Context> contextRef;

    public RouteDiyAdapter(final Context context, final IRouteDiyPresenter presenter ) {
        this.contextRef = new WeakReference<>(context);
        this.presenter = presenter;
    }

    public void updateRoutes(final ArrayList<DiyRouteModal> routes, final int commuteCount) {
        this.routes = routes;
        this.commuteCount = commuteCount;
        // Example: two legs give 5 rows; positions 1 and 2 map to legs 0 and 1, position 3 is the
        // add row and position 4 the end row.
        this.itemCount = routes.size() + 3;
    }

    /**
     * Returns an empty string for a null place. Any display name other than the three fixed labels
     * checked below is used as is. For those labels the name is replaced by the address: the
     * combined POI name first, then the road address when the type is ROAD, else the lot address.
     * When there is no address, the station name is used instead.
     */
    public final String placeDisplayName(final Place place) {
        String startName = "";
        if(place != null) {
            startName = place.getDisplayName();
            if(place.getDisplayName().equals("집") || place.getDisplayName().equals("회사") || place.getDisplayName().equals("학교")) {
                if(place.getLocation().getAddress() != null) {
                    Address addr = place.getLocation().getAddress();
                    if (!TextUtils.isEmpty(addr.getPoiName())) {
                        startName = addr.concatPoiName();
                    } else if (TextUtils.equals(addr.getAddressType(), "ROAD")) {
                        startName = addr.getRoadAddress();
                    } else {
                        startName = addr.getLotAddress();
                    }
                }else if(place.getLocation().getStation() != null){
                    startName = place.getLocation().getStation().getName();
                }
            }
        }

        return startName;
    }

    @Override
    public DataBindingViewHolder<ViewRouteDiyListItemBinding> onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_route_diy_list_item, parent, false);
        return new DataBindingViewHolder<>(view);
    }

    // Rows: start place first, then the route legs, then the add row, and the end place last.
    @Override
    public void onBindViewHolder(final DataBindingViewHolder<ViewRouteDiyListItemBinding> holder, final int position) {

        // Every branch sets all five section visibilities, because holders are recycled and a row
        // may have shown a different section before.
        if(position == 0) {
            holder.binding.startLayout.setVisibility(View.VISIBLE);
            holder.binding.getOnLayout.setVisibility(View.GONE);
            holder.binding.getOffLayout.setVisibility(View.GONE);
            holder.binding.addLayout.setVisibility(View.GONE);
            holder.binding.endLayout.setVisibility(View.GONE);

            String startName = "";
            final Place place = presenter.getStartPlace();
            startName = placeDisplayName(place);
            holder.binding.startStationText.setText(startName);
        }else if(position == itemCount -2){
            holder.binding.startLayout.setVisibility(View.GONE);
            holder.binding.getOnLayout.setVisibility(View.GONE);
            holder.binding.getOffLayout.setVisibility(View.GONE);
            holder.binding.addLayout.setVisibility(View.VISIBLE);
            holder.binding.endLayout.setVisibility(View.GONE);

            // At a commute count of 5 or more the add row is hidden, and the return skips setting
            // up its background and click listeners.
            if(commuteCount >= 5){
                holder.binding.addLayout.setVisibility(View.GONE);
                return;
            }

            GradientDrawable shape = (GradientDrawable) holder.binding.addText.getBackground();
            if(shape != null) {
                // mutate gives this view its own drawable state, so recoloring does not change
                // other views that share the same background resource.
                shape.mutate();
                shape.setColor(Color.parseColor("#111111"));
                shape.setStroke(DisplayUtils.dpToPx(contextRef.get(), 2.0F), Color.parseColor("#111111"));
            }

            holder.binding.addSubwayIcon.setOnClickListener(v -> presenter.swapPlaces());
            holder.binding.addBusIcon.setOnClickListener(v -> presenter.clearPlaces());
        }else if(position == itemCount -1){
            holder.binding.startLayout.setVisibility(View.GONE);
            holder.binding.getOnLayout.setVisibility(View.GONE);
            holder.binding.getOffLayout.setVisibility(View.GONE);
            holder.binding.addLayout.setVisibility(View.GONE);
            holder.binding.endLayout.setVisibility(View.VISIBLE);

            String endName = "";
            final Place place = presenter.getEndPlace();
            endName = placeDisplayName(place);
            holder.binding.endStationText.setText(endName);
        }else{
            holder.binding.startLayout.setVisibility(View.GONE);
            holder.binding.getOnLayout.setVisibility(View.VISIBLE);
            holder.binding.getOffLayout.setVisibility(View.VISIBLE);
            holder.binding.addLayout.setVisibility(View.GONE);
            holder.binding.endLayout.setVisibility(View.GONE);

            // position - 1 is the leg index, since position 0 is the start row.
            holder.binding.cancelGetOnIcon.setOnClickListener(v -> presenter.selectPlace(position -1));

            // Guards against a position beyond the stored legs; such a row is left with only the
            // visibilities set above.
            if(routes.size() > (position-1) ) {
                final DiyRouteModal modal = routes.get(position -1);
                if(modal != null) {
                    // Subway and bus legs fill the same views in different ways; any other mode
                    // leaves the leg row's contents untouched.
                    switch(modal.getTransitMode()) {
                        case "SUBWAY":
                            holder.binding.descriptionLayout.setVisibility(View.GONE);
                            holder.binding.getOnIcon.setVisibility(View.GONE);
                            SubwayUtil.applyStationIconResource(contextRef.get(), holder.binding.getOnText, (int)modal.getLineTypeId());
                            holder.binding.getOnStationText.setText(asDisplayText(modal.getStartName()));
                            String stopCount = modal.getSortOrder() + "개 역 이동";
                            holder.binding.stopStationText.setText(stopCount);

                            final int subColor = TransitColorUtils.getSubwayTypeColor((int)modal.getLineTypeId());
                            holder.binding.getOnLineView.setBackgroundColor(subColor);

                            // INVISIBLE rather than GONE keeps the icon's space, so the row does
                            // not shift between favorite and non-favorite legs.
                            holder.binding.cancelGetOnIcon.setVisibility(modal.isFavorite() ? View.VISIBLE : View.INVISIBLE);

                            // A selected subway leg shows only its boarding part; the alighting
                            // section is drawn only for unselected legs.
                            if(modal.isSelected()) {
                                holder.binding.getOffLayout.setVisibility(View.GONE);
                            }else {
                                holder.binding.getOffLayout.setVisibility(View.VISIBLE);
                                SubwayUtil.applyRouteBadge(contextRef.get(), holder.binding.getOffText, (int) modal.getLineTypeId(), false);
                                holder.binding.getOffText.setText("하차");
                                holder.binding.getOffText.setTextColor(SubwayUtil.getLineColor(modal.getLineTypeId()));
                                holder.binding.getOffStationText.setText(asDisplayText(modal.getEndName()));
                            }
                            break;

                        case "BUS":
                            holder.binding.getOnStationText.setText(modal.getStartName() + " 정류장");
                            holder.binding.stopStationText.setText(modal.getSortOrder() + "개 역 이동");

                            final int laneColor = BusUtil.getLaneColorByText(modal.getLineTypeIdForText());
                            BusUtil.setRouteBadgeNoColor(contextRef.get(), holder.binding.getOnText, modal.getLineTypeIdForText(), true, false);
                            // The bus branch sets getOnIcon and descriptionLayout visible because
                            // the subway branch hides them, and a recycled row may arrive with
                            // them hidden.
                            holder.binding.getOnIcon.setVisibility(View.VISIBLE);
                            holder.binding.getOnIcon.setBackgroundResource(R.drawable.ico_btn_m_bus_white);
                            holder.binding.getOnLineView.setBackgroundColor(laneColor);
                            holder.binding.cancelGetOnIcon.setVisibility(View.VISIBLE);
                            holder.binding.descriptionLayout.setVisibility(View.VISIBLE);
                            BusUtil.setBusNameLabel(holder.binding.routeTypeText, modal.getLineTypeIdForText());
                            holder.binding.routeWayText.setText(modal.getLineName());
                            holder.binding.getOffLayout.setVisibility(View.VISIBLE);
                            BusUtil.setRouteBadgeNoColor(contextRef.get(), holder.binding.getOffText, modal.getLineTypeIdForText(), false, false);
                            holder.binding.getOffText.setText("하차");
                            holder.binding.getOffText.setTextColor(laneColor);
                            holder.binding.getOffStationText.setText(modal.getEndName() + " 정류장");
                            break;

                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Returns the text unchanged; subway station names pass through it, while bus names get a stop
     * suffix added instead.
     */
    public final String asDisplayText(final String xText) {
        return xText;
    }
}
