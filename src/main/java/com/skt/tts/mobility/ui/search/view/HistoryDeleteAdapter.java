/*
 * Shows history entries in a RecyclerView with one layout per history kind. getItemViewType maps
 * each entry's type string to a layout resource id, and onCreateViewHolder inflates exactly that
 * id through data binding. The ViewHolder's bindData then casts the binding to the matching
 * generated class, so the type-to-layout table and the casts in bindData must stay in step.
 * updateList replaces both the list and the query type, and the query type only changes how subway
 * station rows look.
 */
package com.skt.tts.mobility.ui.search.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewHistoryDeleteRouteItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewHistoryDeleteSubwayStationItemBinding;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView;
import com.skt.tts.mobility.ui.search.HistoryRouteData;
import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.IHistoryDeletePresenter;

import java.util.List;

public class HistoryDeleteAdapter extends RecyclerView.Adapter<HistoryDeleteAdapter.ViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public IHistoryDeletePresenter presenter;
    public String queryType;
    public List<IHistoryData> historyList;

    public HistoryDeleteAdapter(Context context, IHistoryDeletePresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        // The inflater is resolved once from the context and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns null for any position at or beyond the list size, and also while no list has been
     * set.
     */
    public final IHistoryData getItem(int position) {
        if (null != historyList && historyList.size() > position) {
            return historyList.get(position);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(HistoryDeleteAdapter.ViewHolder holder, int position) {
        if (null != historyList) {
            holder.bindData(historyList.get(position));
        }
    }

    @Override
    public HistoryDeleteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new HistoryDeleteAdapter.ViewHolder(binding);
    }

    /**
     * The list is kept by reference rather than copied, and the whole list is redrawn.
     */
    public void updateList(String queryType, List<IHistoryData> list) {
        this.queryType = queryType;
        this.historyList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null != historyList ? historyList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is a layout resource id rather than a small index, which lets
        // onCreateViewHolder inflate it directly. HISTORY_ROUTE and HISTORY_SUBWAY_ROUTE share the
        // route layout, and any unrecognised type falls back to the keyword layout.
        IHistoryData historyData = getItem(position);
        if (TextUtils.equals(historyData.getType(), "HISTORY_KEYWORD")) {
            return R.layout.view_history_delete_keyword_item;
        } else if (TextUtils.equals(historyData.getType(), "HISTORY_POI")) {
            return R.layout.view_history_delete_poi_item;
        } else if (TextUtils.equals(historyData.getType(), "HISTORY_BUS_STATION")) {
            return R.layout.view_history_delete_bus_station_item;
        } else if (TextUtils.equals(historyData.getType(), "HISTORY_BUS_LINE")) {
            return R.layout.view_history_delete_bus_line_item;
        } else if (TextUtils.equals(historyData.getType(), "HISTORY_SUBWAY_STATION")) {
            return R.layout.view_history_delete_subway_station_item;
        } else if (TextUtils.equals(historyData.getType(), "HISTORY_SUBWAY_ROUTE")) {
            return R.layout.view_history_delete_route_item;
        } else if (TextUtils.equals(historyData.getType(), "HISTORY_ROUTE")) {
            return R.layout.view_history_delete_route_item;
        } else {
            return R.layout.view_history_delete_keyword_item;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        private ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindData(IHistoryData historyData) {
            // Both route kinds are cast to the route binding and to HistoryRouteData, which holds
            // because getItemViewType gives both of them the route layout.
            if (TextUtils.equals(historyData.getType(), "HISTORY_ROUTE")
                    || TextUtils.equals(historyData.getType(), "HISTORY_SUBWAY_ROUTE")) {
                ViewHistoryDeleteRouteItemBinding routeBinding = (ViewHistoryDeleteRouteItemBinding) binding;
                HistoryRouteData item = (HistoryRouteData) historyData;
                SpannableString title = buildRouteTitle(item);
                routeBinding.historyText.setText(title);
                RouteTakeOnMobilityView routeView = routeBinding.routeView;
                // The route drawing is shown only when the entry has a guide with a route modal;
                // otherwise it is hidden. Old children are removed first because a recycled holder
                // may still carry an earlier row's drawing, and setWillNotDraw(false) lets this
                // ViewGroup run its own onDraw.
                if (item.getGuide() != null && item.getGuide().getRouteModal() != null) {
                    routeView.setVisibility(View.VISIBLE);
                    routeView.removeAllViews();
                    routeView.setWillNotDraw(false);
                    routeView.setRouteHistory(context, item);
                } else {
                    routeView.setVisibility(View.GONE);
                }
            } else if (TextUtils.equals(historyData.getType(), "HISTORY_SUBWAY_STATION")) {
                ViewHistoryDeleteSubwayStationItemBinding subwayBinding = (ViewHistoryDeleteSubwayStationItemBinding) binding;
                // Detail text is hidden only when the list came from the HISTORY_QUERY_SUBWAY
                // query; every other query shows it.
                if (TextUtils.equals(queryType, "HISTORY_QUERY_SUBWAY")) {
                    subwayBinding.detailText.setVisibility(View.GONE);
                } else {
                    subwayBinding.detailText.setVisibility(View.VISIBLE);
                }
            }
            // Every row kind, including those with no special handling above, gets the presenter
            // and its entry through the binding, and executePendingBindings applies them
            // immediately rather than on the next frame.
            binding.setVariable(54, presenter);
            binding.setVariable(23, historyData);
            binding.executePendingBindings();
        }

        public SpannableString buildRouteTitle(HistoryRouteData historyRouteData) {
            String startPoint = historyRouteData.getStartName();
            String wayPoint = historyRouteData.getWayPointName();
            String endPoint = historyRouteData.getEndName();

            // The waypoint is inserted only when present: start Home, no waypoint and end Office
            // give Home->Office, while a waypoint Park gives Home->Park->Office.
            String title = TextUtils.isEmpty(wayPoint) ? startPoint + "->" + endPoint : startPoint + "->" + wayPoint + "->" + endPoint;
            // Passes the title, the "->" marker and the list arrow drawable to
            // StringUtil.applyImageSpansToString, whose SpannableString becomes the row title.
            return StringUtil.applyImageSpansToString(title, "->", ContextCompat.getDrawable(context, R.drawable.ico_list_arrow));
        }
    }
}
