/*
 * Supplies the rows of the recent route search list. Each row shows a start-to-end title with an
 * arrow image and, when a route modal exists, a strip of its transport legs. Tapping a row sends
 * its position to presenter.selectHistory, and its delete button sends the same index to
 * presenter.removeHistory. setHistories only stores the list, so the caller must notify the
 * adapter to redraw.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.RouteHistoryListItemBinding;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView;
import com.skt.tts.mobility.ui.route.IRouteHistoryPresenter;

import java.util.ArrayList;

public class RouteHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public LayoutInflater inflater;
    public IRouteHistoryPresenter presenter;
    public ArrayList<RouteSearchHistory> histories;
    public Context context;

    public RouteHistoryListAdapter(Context context, IRouteHistoryPresenter presenter)
    {
        this.context = context;
        this.presenter = presenter;

        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores the reference without any notify call, so the rows refresh only when the caller or
     * the presenter notifies the adapter.
     */
    public void setHistories(ArrayList<RouteSearchHistory> histories) {
        this.histories = histories;
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ViewDataBinding view = DataBindingUtil.inflate(inflater, R.layout.route_history_list_item, parent, false);
        return new RouteViewHolder(view);
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof RouteViewHolder) {
            ((RouteViewHolder)holder).bindPosition(position);
        }
        // The position is captured when the row is bound, and that value is what selectHistory
        // receives on a tap.
        holder.itemView.setOnClickListener((view)->presenter.selectHistory(position));
    }

    @Override
    public int getItemViewType(int position)
    {
        // Returns the default type, so every row uses the single RouteViewHolder layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount()
    {
        // A null or empty list gives 0; otherwise this is the list size.
        return histories != null && histories.size() > 0 ? histories.size() : 0;
    }

    public class RouteViewHolder extends RecyclerView.ViewHolder
    {
        public RouteHistoryListItemBinding binding;

        public RouteViewHolder(@NonNull ViewDataBinding binding)
        {
            super(binding.getRoot());
            // The cast holds because onCreateViewHolder inflates only route_history_list_item,
            // whose binding class is RouteHistoryListItemBinding.
            this.binding = (RouteHistoryListItemBinding)binding;
        }

        public void bindPosition(int index)
        {
            // The delete button captures the same bound index that the row click passes to
            // selectHistory.
            binding.historyDelete.setOnClickListener(v -> presenter.removeHistory(index));

            // histories is non-null here, because getItemCount returns 0 when it is null and no
            // row is bound then.
            RouteSearchHistory history = histories.get(index);
            bindHistory(history);
        }

        public final void bindHistory(RouteSearchHistory history)
        {
            // For start A and end B this builds "A -> B", and StringUtil replaces "->" with the
            // ico_list_arrow image.
            String title = history.getStartName() + " -> " + history.getEndName();

            SpannableString spannableString = StringUtil.applyImageSpansToString(title, "->",
                    ContextCompat.getDrawable(context, R.drawable.ico_list_arrow));

            binding.historyText.setText(spannableString);

            RouteTakeOnMobilityView routeMobilityView = binding.routeMobilityView;
            // The strip is shown only when both the guide and its route modal exist. Old children
            // are removed first, so a recycled holder does not keep the previous row's legs.
            if (history.getGuide() != null && history.getGuide().getRouteModal() != null) {
                routeMobilityView.setVisibility(View.VISIBLE);
                routeMobilityView.removeAllViews();
                routeMobilityView.setWillNotDraw(false);

                routeMobilityView.setRouteHistory(context, history);

            } else {
                routeMobilityView.setVisibility(View.GONE);
            }
        }
    }
}
