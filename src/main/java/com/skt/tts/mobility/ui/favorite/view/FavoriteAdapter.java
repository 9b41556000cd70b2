/*
 * RecyclerView adapter for a list of favorites of mixed kinds, choosing each row's layout and
 * binding variable by the item's favorite type. getItemViewType returns a layout resource id as
 * the view type, and onCreateViewHolder inflates that id directly. ViewHolder.bindItem puts the
 * item into the variable that matches its type, always sets the presenter, and picks the route
 * icon for route rows. The item list is read and replaced under a lock on itself.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteRouteListItemBinding;
import com.skt.tts.bigmac.transport.dto.common.RouteModal;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {

	public final LayoutInflater inflater;

	/**
	 * Contents change only through setItems, which clears and refills the list under its lock.
	 */
	public final List<IFavoriteData> items = new ArrayList<>();
	public IFavoriteBasePresenter presenter;

	public FavoriteAdapter(final Context context, final int historyCount, final IFavoriteBasePresenter presenter) {
		this.presenter = presenter;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public IFavoriteData getItem(int position) {
		IFavoriteData result = null;
		synchronized (items) {
			// A position past the end yields null instead of throwing, and callers treat null as
			// nothing to bind.
			if (items.size() > position) {
				result = items.get(position);
			}
		}
		return result;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int position) {
		// Marks the holder not recyclable, so its views are not reused for other positions.
		viewHolder.setIsRecyclable(false);
		ViewHolder.bind(viewHolder, position);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// i is the layout resource id returned by getItemViewType.
		final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, i, viewGroup, false);
		return new ViewHolder(viewDataBinding);
	}

	public void setItems(final List<IFavoriteData> itemList) {
		synchronized (items) {
			items.clear();
			// A null or empty list leaves items empty, so the adapter shows no rows.
			if (!ValidationUtils.isEmpty(itemList)) {
				items.addAll(itemList);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// 따로 전역변수를 사용하지 않고 size 를 이용한다.
		return ValidationUtils.isEmpty(items) ? 0 : items.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		public ViewDataBinding binding;

		public static void bind(ViewHolder viewHolder, int position) {
			viewHolder.bindItem(position);
		}

		public final void bindItem(int position) {
			IFavoriteData item = getItem(position);
			if (item == null) {
				return;
			}
			// Types 11, 12, 13 and 21 fall to the default site layout in getItemViewType. A type
			// not listed here gets no item variable but still gets the presenter.
			int type = item.getFavoriteType();

			// variable ids come from the generated BR class
			switch (type) {
			case 11:
			case 12:
			case 13:
			case 21:
				binding.setVariable(47, item);
				break;
			case 31:
				binding.setVariable(70, item);
				break;
			case 32:
			case 33:
			case 51:
			case 52:
			case 53:
				binding.setVariable(57, item);
				// Only the types that use the route layout adjust the icon.
				applyRouteBackground(item);
				break;
			case 41:
				binding.setVariable(4, item);
				break;
			case 42:
				binding.setVariable(5, item);
				break;
			}
			binding.setVariable(54, presenter);
			binding.executePendingBindings();
		}

		public final void applyRouteBackground(final IFavoriteData item) {

			if (binding instanceof ViewFavoriteRouteListItemBinding && item instanceof FavoriteRouteData) {

				final ViewFavoriteRouteListItemBinding routeListItemBinding = (ViewFavoriteRouteListItemBinding)binding;
				FavoriteRouteData favoriteRouteData = (FavoriteRouteData) item;
				List<RouteModal> routes = favoriteRouteData.getRouteModal();

				// Every route item except type 53 gets the plain route icon, and so does a type 53
				// item with no route segments.
				if(favoriteRouteData.getFavoriteType() != 53 || ValidationUtils.isEmpty(routes)){
					routeListItemBinding.routeIcon.setBackgroundResource(R.drawable.ico_ic_m_route);
					return;
				}

				boolean isExpress = false;

				// The loop does not stop at a match; one SUBWAY segment of express or super
				// express type is enough, so a bus segment followed by an express subway segment
				// gives the express icon.
				for (RouteModal route : routes) {
					if ("SUBWAY".equalsIgnoreCase(route.getTransitMode())
							&& ("SUBWAY_EXPRESS".equalsIgnoreCase(route.getSubwayType())
							|| "SUBWAY_SUPER_EXPRESS".equalsIgnoreCase(route.getSubwayType()))) {
						isExpress = true;
					}
				}

				routeListItemBinding.routeIcon.setBackgroundResource(isExpress ? R.drawable.ico_ic_m_my_route_express : R.drawable.ico_ic_m_my_route);
			}
		}


		private ViewHolder(final ViewDataBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	@Override
	public int getItemViewType(final int position) {
		// A null item, meaning a position past the end, falls back to the site layout, just as
		// unknown types do.
		final IFavoriteData item = getItem(position);

		if (item != null) {
			switch (item.getFavoriteType()) {
			case 31:
				return R.layout.view_favorite_subway_item;
			case 32:
			case 33:
			case 51:
			case 52:
			case 53:
				return R.layout.view_favorite_route_list_item;
			case 41:
				return R.layout.view_favorite_bus_line_item;
			case 42:
				return R.layout.view_favorite_bus_station_item;
			default:
				return R.layout.view_favorite_site_list_item;
			}
		}
		return R.layout.view_favorite_site_list_item;
	}
}
