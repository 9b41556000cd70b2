/*
 * Lists autocomplete suggestions using a single keyword row layout. setItems replaces the list and
 * redraws it, and each ViewHolder binds the shared presenter, its suggestion and its position into
 * that layout.
 */
package com.skt.tts.mobility.ui.search.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.search.AutoCompleteData;
import com.skt.tts.mobility.ui.search.ISearchAutoCompletePresenter;

import java.util.List;

public class SearchAutoCompleteAdapter extends RecyclerView.Adapter<SearchAutoCompleteAdapter.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public ISearchAutoCompletePresenter presenter;

    public List<AutoCompleteData> items;

    public SearchAutoCompleteAdapter(Context context, ISearchAutoCompletePresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns null when the position is past the end of the list or no list has been set, so a row
     * can be bound with a null item.
     */
    public final AutoCompleteData getItem(int position) {
        if (items != null && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(SearchAutoCompleteAdapter.ViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public SearchAutoCompleteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // viewType is ignored because every row uses the same layout.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_search_keyword_item, parent, false);
        return new SearchAutoCompleteAdapter.ViewHolder(binding);
    }

    public void setItems(List<AutoCompleteData> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        private ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The row's position is bound along with the presenter and the item, and
         * executePendingBindings applies all three immediately.
         */
        public final void bindData(int pos) {
            binding.setVariable(54, presenter);
            binding.setVariable(3, getItem(pos));
            binding.setVariable(53, pos);
            binding.executePendingBindings();
        }
    }

}
