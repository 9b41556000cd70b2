/*
 * Feeds the widget-add RecyclerView with either the bus or the subway favorites, one tab at a
 * time, followed by a footer row. setItems splits the incoming view models by category into two
 * lists, and the tabType setter points currentItems at one of them. Every count, lookup and view
 * type is then read through currentItems. Each view type is a layout id, so onCreateViewHolder
 * inflates whatever getItemViewType returned, and the holder picks how to fill the row by its
 * binding class. Ticking a checkbox stores the state in the row's view model and reports it to the
 * presenter.
 */
package com.skt.tts.mobility.ui.widget.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.lbs.ptransit.R
import com.cysanix.lbs.ptransit.databinding.WidgetAddListItemBusBinding
import com.cysanix.lbs.ptransit.databinding.WidgetAddListItemSubwayBinding
import com.cysanix.lbs.ptransit.databinding.WidgetFooterItemBinding
import com.skt.tts.mobility.ui.widget.IWidgetAddPresenter
import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel

class WidgetAddAdapter (context: Context, private val presenter: IWidgetAddPresenter): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    val busItems = ArrayList<WidgetConfigureViewModel>()  // Bus Data
    val subwayItems = ArrayList<WidgetConfigureViewModel>() // Subway Data
    /**
     * Stays null until tabType is assigned, because the initializer of tabType does not run its
     * setter; while it is null, only the footer row exists.
     */
    var currentItems: ArrayList<WidgetConfigureViewModel>? = null
    var tabType = TabType.BUS
        set(value) {
            field = value
            currentItems = if (value == TabType.BUS) busItems else subwayItems
        }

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
                R.layout.widget_add_list_item_bus
            }
            30 -> {
                R.layout.widget_add_list_item_subway
            }
            else -> R.layout.widget_footer_item
        }
    }

    override fun getItemCount(): Int {
        return (currentItems?.size?:0) + 1
    }

    fun getItemAt(position: Int): WidgetConfigureViewModel? {
        // With 3 items itemCount is 4, so positions 0 to 2 return items and position 3 returns
        // null, which getItemViewType maps to the footer layout.
        return when(itemCount - 1 > position) {
            true -> currentItems?.get(position)
            false -> null
        }
    }

    fun setItems(items: ArrayList<WidgetConfigureViewModel>?) {
        busItems.clear()
        subwayItems.clear()
        // Categories other than 40 and 30 land in neither list and are never shown.
        items?.filter { it.category == 40 }?.let { busItems.addAll(it) }
        items?.filter { it.category == 30 }?.let { subwayItems.addAll(it) }

        // Re-applies the current tab so currentItems points at the refreshed list
        tabType = tabType
    }

    inner class ItemViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            when (binding) {
                is WidgetAddListItemBusBinding -> {
                    getItemAt(position)?.let { viewModel ->
                        binding.viewModel = viewModel
                        binding.busListView.setBusListData(viewModel.buildBusDataList())
                        // A new listener is attached on every bind, replacing the one left from
                        // the holder's previous item, so a recycled checkbox reports to the view
                        // model now shown.
                        binding.checkBox.setOnCheckedChangeListener(OnCheckedChangeListener(viewModel))
                    }
                }
                is WidgetAddListItemSubwayBinding -> {
                    getItemAt(position)?.let { viewModel ->
                        binding.viewModel = viewModel
                        binding.checkBox.setOnCheckedChangeListener(OnCheckedChangeListener(viewModel))
                    }
                }
                is WidgetFooterItemBinding -> {
                    binding.textInfo.setText(R.string.widget_add_info)
                }
            }
            binding.executePendingBindings()
        }
    }

    inner class OnCheckedChangeListener(private val viewModel: WidgetConfigureViewModel): CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            viewModel.isChecked = isChecked
            presenter.setWidgetSelected(viewModel, isChecked)
        }
    }
}
