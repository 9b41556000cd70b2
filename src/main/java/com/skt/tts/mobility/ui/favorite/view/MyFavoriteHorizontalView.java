/*
 * A horizontal RecyclerView lists the user's favorites as cells: home, work, every saved place, an
 * add-place cell while there are fewer than five cells, and a trailing MORE cell. The constructor
 * reads a unique key from XML, wires a MyFavoriteHorizontalAdapter with itemListener, registers
 * with FavoriteManager under that key and fills the list at once. Later manager events rebuild the
 * list through refreshItems. itemListener handles empty cells itself (setting screens, the
 * work-type dialog, or the favorites screen for MORE) and forwards filled ones to the host's
 * listener.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.TypeValue.CommuteWorkEnumType;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem.MyFavoriteUIType;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSelectDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import java.util.ArrayList;
import java.util.List;

public class MyFavoriteHorizontalView extends RecyclerView {
	public static final String favoriteRouteKey = BaseApplication.getInstance().getString(R.string.favorite_key_route);
	public static final String TAG = MyFavoriteHorizontalView.class.getSimpleName();

	public        Context                                    context = null;
	public        String                                     uniqueKey;
	/**
	 * Rebuilt from scratch by each refreshItems call and then copied into the adapter.
	 */
	public        List<MyFavoritePlaceItem>                  items   = new ArrayList<>(6);
	public        MyFavoriteHorizontalAdapter                adapter;
	public        FavoriteManager                            favoriteManager;
	/**
	 * Set by the host; receives taps on cells that carry data.
	 */
	public MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener listener;

	public final MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener       itemListener = new MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener() {
		@Override
		public void onItemSelected(MyFavoritePlaceItem.MyFavoriteUIType type, FavoritePlaceData data) {
			// Unlike the static row, this listener logs no analytics event.
			if( data == null ) {
				switch( type ) {
					case HOME:
						Navigator.getNavigator().showFavoriteSetting(1, 11);
						return;
					case WORK:
						showSelectDialog();
						return;
					case MY_PLACE:
						Navigator.getNavigator().showFavoriteSetting(1, 13);
						return;
					case MORE:
						// The favorites screen opens with a second argument of 2 when this view's
						// key equals the route key and 1 otherwise. A view without the attribute
						// has a null key, which TextUtils.equals treats as unequal, so it gets 1.
						if (TextUtils.equals(getFavoriteRouteKey(), getUniqueKey(MyFavoriteHorizontalView.this)))
						{
							Navigator.getNavigator().openFavorites(2, 2);
						} else {
							Navigator.getNavigator().openFavorites(2, 1);
						}
						return;
				}
			}

			if (listener != null) {
				listener.onItemSelected(type, data);
			}
		}

		@Override
		public void onMoreClicked() {
		}
	};


	public MyFavoriteHorizontalView(Context context, AttributeSet attrs) {
		this( context, attrs, 0 );
	}

	public MyFavoriteHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		this.context = context;

		TypedArray typedArray =
				getContext().obtainStyledAttributes(attrs, R.styleable.MyFavoriteHorizontalView, defStyleAttr, 0);

		// Attribute index 0 sets uniqueKey; there is no default, so without the attribute the key
		// stays null.
		if (typedArray.hasValue(0)) {
			uniqueKey = typedArray.getString(0);
		}

		typedArray.recycle();

		// The adapter and the manager must both exist before refreshItems runs at the end of the
		// constructor, because it uses both.
		adapter = new MyFavoriteHorizontalAdapter(context, itemListener);

		setAdapter(adapter);
		setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

		favoriteManager = FavoriteManager.getInstance();

		// onFavoriteAdded refreshes only for the three favorite types listed below; onEvent
		// refreshes for any event type.
		favoriteManager.registerListener(uniqueKey, new IFavoriteDataListener.SimpleFavoriteDataListener() {
			@Override
			public void onFavoriteAdded(IFavoriteData data) {
				getLogTag();
				String logMessage = "mUniqueKey : " + uniqueKey;
				// 11: home, 12: work, 13: my place
				if (data.getFavoriteType() == 11
						|| data.getFavoriteType() == 12
						|| data.getFavoriteType() == 13) {
					refreshItems();
				}
			}

			@Override
			public void onEvent(@IFavoriteDataListener.EventType int eventType) {
				getLogTag();
				String logMessage = "mUniqueKey : " + uniqueKey;
				refreshItems();
			}
		});

		// Fills the list immediately, so the view is not empty before the first manager event.
		refreshItems();
	}

	public static String getLogTag() {
		return TAG;
	}

	public void refreshItems() {
		// Clearing this list does not disturb the adapter, which holds its own copy from the
		// previous setItems.
		items.clear();

		FavoritePlaceData homePlace = favoriteManager.getHomeFavorite();
		items.add(new MyFavoritePlaceItem(MyFavoriteUIType.HOME, homePlace));

		FavoritePlaceData workPlace = favoriteManager.getWorkFavorite();
		items.add(new MyFavoritePlaceItem(MyFavoriteUIType.WORK, workPlace));

		List<FavoritePlaceData> placeFavorites = favoriteManager.getPlaceFavorites();

		// A null or empty place list adds no place cells.
		if (!ValidationUtils.isEmpty(placeFavorites)) {
			for (FavoritePlaceData place : placeFavorites) {
				items.add(new MyFavoritePlaceItem(MyFavoriteUIType.MY_PLACE, place));
			}
		}

		// The count includes home and work. With 2 saved places the list has 4 entries, so an
		// empty MY_PLACE add cell follows and MORE makes 6; with 3 places the list already has 5,
		// no add cell is added, and MORE again makes 6.
		if (items.size() < 5) {
			items.add(new MyFavoritePlaceItem(MyFavoriteUIType.MY_PLACE, null));
		}

		// MORE is always last, with null data, so a tap on it takes the empty-slot branch.
		items.add(new MyFavoritePlaceItem(MyFavoriteUIType.MORE, null));

		adapter.setItems(items);
	}

	/**
	 * Same commute-save flow as the static row: on success the work setting screen opens, and on
	 * failure a short toast appears.
	 */
	public final void setCommuteWorkPlace(CommuteWorkEnumType type) {
		favoriteManager.updateCommuteSetting(type, new IFavoriteDataListener.SimpleFavoriteDataListener() {
			@Override
			public void onError(int eventType, ServiceThrowable throwable, Object extras) {
				CommonToast.showShort(context, "회사 / 학교 설정을 실패하였습니다.");
			}

			@Override
			public void onCommuteWorkChanged(CommuteWorkEnumType workType) {
				Navigator.getNavigator().showFavoriteSetting(1, 12);
			}
		});
	}

	public final void showSelectDialog() {
		if (context != null) {
			final CommonSelectDialog.Builder builder = CommonSelectDialog.newBuilder(context);

			builder.cancelButton((dialog, which) -> {
				// Do Nothing
			});

			builder.confirmButton((dialog, which) -> {
				// The dialog's selection index becomes a commute type through
				// CommuteWorkEnumType.ValueOf.
				CommuteWorkEnumType workType = CommuteWorkEnumType.ValueOf(which);
				setCommuteWorkPlace(workType);
			});

			builder.show();
		}
	}

	/**
	 * These static accessors only read, or call through to, the given view's members.
	 */
	public static String getUniqueKey(MyFavoriteHorizontalView view) {
		return view.uniqueKey;
	}

	public static Context contextOf(MyFavoriteHorizontalView view) {
		return view.context;
	}

	public static void showSelectDialogFrom(MyFavoriteHorizontalView view) {
		view.showSelectDialog();
	}

	public static String getFavoriteRouteKey() {
		return favoriteRouteKey;
	}

	public static MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener getListener(MyFavoriteHorizontalView view) {
		return view.listener;
	}

	public void setOnMyFavoriteItemSelectedListener(MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener listener) {
		this.listener = listener;
	}
}
