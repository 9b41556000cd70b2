/*
 * Supplies the rows of the route-history delete list. Its list reference is replaced through
 * setHistories, which redraws everything. Each row gets the presenter and its history as binding
 * variables, a checkbox from the history's checked flag, a start-to-end title with an arrow image,
 * and a strip of the route's transport legs when a route modal exists.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.RouteHistoryDeleteListItemBinding;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView;
import com.skt.tts.mobility.ui.route.IRouteHistoryDeletePresenter;

import java.util.ArrayList;

public class RouteHistoryDeleteAdapter extends RecyclerView.Adapter<RouteHistoryDeleteAdapter.ViewHolder>
{
    public LayoutInflater inflater;
    public IRouteHistoryDeletePresenter presenter;
    public Context context;
    public ArrayList<RouteSearchHistory> histories;

    public RouteHistoryDeleteAdapter(Context context, IRouteHistoryDeletePresenter presenter)
    {
        this.context = context;
        this.presenter = presenter;

        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount()
    {
        // A null list gives zero rows, so RecyclerView never asks to bind against it.
        return histories != null ? histories.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        RouteHistoryDeleteListItemBinding binding = RouteHistoryDeleteListItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        if (histories != null) {
            holder.bind(histories.get(position));
        }
    }

    /**
     * Stores the caller's list reference and refreshes every row. Changes the caller makes to that
     * list later are not shown until this or another notify call runs.
     */
    public void setHistories(ArrayList<RouteSearchHistory> histories)
    {
        this.histories = histories;
        notifyDataSetChanged();
    }


    /*****************************************************************************************************
     * ViewHolder 클래스 구현
     *****************************************************************************************************/
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public final RouteHistoryDeleteListItemBinding binding;

        /**
         * Private, so only the enclosing adapter creates holders, one per inflated row binding.
         */
        private ViewHolder(RouteHistoryDeleteListItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RouteSearchHistory history)
        {
            bindHistory(history);
        }

        public final void bindHistory(RouteSearchHistory history)
        {

            // Layout expressions see this row's presenter and history once the pending bindings
            // are executed at the end of this method.
            binding.setPresenter(presenter);
            binding.setSearchHistory(history);

            // Set from the model on every bind, so a recycled row never keeps the previous row's
            // check state.
            binding.checkBox.setChecked(history.isChecked());

            // For start A and end B this builds "A -> B", and "->" is then replaced by the
            // ico_list_arrow image. A null name appears as the text "null" through string
            // concatenation.
            String title = history.getStartName() + " -> " + history.getEndName();

            SpannableString spannableString = StringUtil.applyImageSpansToString(title, "->",
                    ContextCompat.getDrawable(context, R.drawable.ico_list_arrow));

            binding.dateText.setText(spannableString);

            RouteTakeOnMobilityView routeMobilityView = binding.takeOnView;
            // The strip is shown only when both the guide and its route modal exist. Its children
            // are cleared first, because a recycled holder still holds the previous row's legs.
            if (history.getGuide() != null && history.getGuide().getRouteModal() != null) {
                routeMobilityView.setVisibility(View.VISIBLE);
                routeMobilityView.removeAllViews();
                routeMobilityView.setWillNotDraw(false);

                routeMobilityView.setRouteHistory(context, history);

            } else {
                routeMobilityView.setVisibility(View.GONE);
            }

            // Flushes the bound variables now, so the row draws with this history rather than the
            // previous one for a frame.
            binding.executePendingBindings();
        }
    }
}
