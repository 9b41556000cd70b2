/*
 * Base RecyclerView adapter for search results that owns the shared row list, the selected row and
 * the inflater, while subclasses supply view holders and index labels. Reads and writes of items
 * here run while locked on the list itself, and each change is followed by a notify call so the
 * RecyclerView rebinds.
 */
package com.skt.tts.mobility.ui.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.search.SearchData;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchResultAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
{
	public LayoutInflater inflater;
	/**
	 * Index of the highlighted row; it starts on the first row.
	 */
	public int selectedPosition = 0;
	public final List<SearchData> items = new ArrayList<>();
	public FavoriteManager favoriteManager = FavoriteManager.getInstance();
	public Context context;

	public SearchResultAdapter(Context context)
	{
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Returns null instead of throwing when the position is outside the list.
	 */
	public SearchData getItem(int position)
	{
		SearchData item = null;
		try
		{
			synchronized (items)
			{
				item = items.get(position);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return item;
	}

	/**
	 * Returns the first row whose station id text equals key, or 0 when none does.
	 */
	public int indexOfSearchKey(String key)
	{
		synchronized (items)
		{
			int position = 0;
			for (int i = 0; i < items.size(); i++)
			{
				if (TextUtils.equals(key, items.get(i).getStationIdText()))
				{
					position = i;
					break;
				}
			}
			return position;
		}
	}

	/**
	 * Returns the live list, not a copy; code here locks on it before touching it.
	 */
	public List<SearchData> getItems()
	{
		return items;
	}

	public int getSelectedPosition()
	{
		return selectedPosition;
	}

	public void setItems(List<SearchData> items)
	{
		synchronized (this.items)
		{
			// Copies first when given this same list, since clearing would otherwise empty the
			// source before addAll.
			List<SearchData> source = items == this.items ? new ArrayList<>(items) : items;
			this.items.clear();
			if (!ValidationUtils.isEmpty(source)) {
				this.items.addAll(source);
			}
		}

		notifyDataSetChanged();
	}

	/**
	 * Both the old and the new rows are rebound so each picks its normal or focus layout again.
	 */
	public void setSelectedPosition(int selectedPosition)
	{
		if (selectedPosition != this.selectedPosition)
		{
			int oldPos = this.selectedPosition;
			this.selectedPosition = selectedPosition;
			notifyItemChanged(oldPos);
			notifyItemChanged(this.selectedPosition);
		}
	}

	public void refreshSelected() {
		notifyItemChanged(selectedPosition);
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	public abstract String getIndexLabel(SearchData data);

	public abstract int findPositionByLabel(String label);
}
