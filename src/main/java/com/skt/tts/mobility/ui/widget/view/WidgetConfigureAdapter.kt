/*
 * Feeds the widget configure RecyclerView with one row per configured favorite plus a trailing
 * footer row. setItems swaps in the list and notifies the RecyclerView. getItemViewType turns each
 * row's category into a layout id, onCreateViewHolder inflates that layout directly, and the
 * holder fills the row according to the binding class it received.
 */
package com.skt.tts.mobility.ui.widget.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.lbs.ptransit.R
import com.cysanix.lbs.ptransit.databinding.WidgetConfigureListBusItemBinding
import com.cysanix.lbs.ptransit.databinding.WidgetConfigureListItemSubwayBinding
import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel

class WidgetConfigureAdapter (context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private var items: List<WidgetConfigureViewModel>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ItemViewHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        val viewModel = getItemAt(position)
        // 40 is the bus category, 30 the subway category
        return when (viewModel?.category) {
            40 -> {
                R.layout.widget_configure_list_bus_item
            }
            30 -> {
                R.layout.widget_configure_list_item_subway
            }
            else -> R.layout.widget_footer_item
        }
    }

    override fun getItemCount(): Int {
        // The extra 1 is the footer; with a null list the count is 1 and only the footer shows.
        return (items?.size ?: 0) + 1
    }

    fun getItemAt(position: Int): WidgetConfigureViewModel? {
        // Positions below itemCount - 1 map into the list, and the last position returns null,
        // which selects the footer layout. With 2 items, positions 0 and 1 are items and 2 is the
        // footer.
        return when(itemCount - 1 > position) {
            true -> items?.get(position)
            false -> null
        }
    }

    fun setItems(items: List<WidgetConfigureViewModel>?) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The footer binding matches no branch, so nothing is set on it here.
            when (binding) {
                is WidgetConfigureListBusItemBinding -> {
                    getItemAt(position)?.let { viewModel ->
                        binding.viewModel = viewModel
                        binding.busListView.setBusListData(viewModel.buildBusDataList())
                    }
                }
                is WidgetConfigureListItemSubwayBinding-> {
                    getItemAt(position)?.let { viewModel ->
                        binding.viewModel = viewModel
                    }
                }
            }
            binding.executePendingBindings()
        }
    }

}
