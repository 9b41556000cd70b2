/*
 * Wraps a RecyclerView row and binds its generated data binding once, in the constructor, so
 * adapters reach the row's views through binding.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

public class DataBindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public T binding;

    public DataBindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
