/*
 * Shows a fixed row of favorite cells (home, work and up to three saved places) through data
 * binding rather than a list adapter. The constructor reads a unique id from XML, inflates the row
 * and registers with the shared FavoriteManager under that id. Each manager event calls
 * refreshFavorites, which pushes the current favorites, the commute type and itemSelectedListener
 * into the binding. Clicks land in itemSelectedListener, which logs an analytics event, handles
 * empty slots itself (setting screens or the work-type dialog) and passes the rest to the listener
 * set by the host. The constructor does not fill the row, so it stays blank until an event arrives
 * or refreshFavorites is called.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewMyFavoriteHorizontalStaticBinding;
import com.skt.tts.bigmac.transport.dto.common.TypeValue.CommuteWorkEnumType;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.analytics.ScreenId;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSelectDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import java.util.List;

public class MyFavoriteHorizontalStaticView extends LinearLayout {
	/**
	 * Resolved once at class initialization from the application instance, so BaseApplication must
	 * exist before this class is first used.
	 */
	public static final String favoriteRouteKey = BaseApplication.getInstance().getString(R.string.favorite_key_route);

	public static final String TAG = MyFavoriteHorizontalStaticView.class.getSimpleName();

	public interface OnMyFavoriteItemSelectedListener {
		void onItemSelected(MyFavoritePlaceItem.MyFavoriteUIType type, FavoritePlaceData data);
		void onMoreClicked();
	}

	public ViewMyFavoriteHorizontalStaticBinding binding;

	public Context context = null;
	public OnMyFavoriteItemSelectedListener listener;
	public FavoriteManager favoriteManager;
	/**
	 * Default key for manager registration and for the screen-id choice; an XML attribute can
	 * replace it.
	 */
	public String uniqueId = favoriteRouteKey;
	/**
	 * Analytics screen name, used only while uniqueId is the literal "route_search"; see
	 * getScreenId.
	 */
	public String screenId = "route_search";

	public final OnMyFavoriteItemSelectedListener itemSelectedListener = new OnMyFavoriteItemSelectedListener() {

		@Override
		public void onItemSelected(MyFavoritePlaceItem.MyFavoriteUIType type, FavoritePlaceData data) {

			// Every tap is logged first, whatever happens next; MY_PLACE logs a different event
			// for an empty slot than for a saved place.
			switch( type ) {
				case HOME: {
					AnalyticsTool.trackEventAll(getScreenId(), "tap_home");
					break;
				}
				case WORK: {
					AnalyticsTool.trackEventAll(getScreenId(), "tap_office");
					break;
				}
				case MY_PLACE: {
					if(data == null){
						AnalyticsTool.trackEventAll(getScreenId(), "tap_addgooften");
					} else {
						AnalyticsTool.trackEventAll(getScreenId(), "tap_gooften");
					}
					break;
				}
				case MORE: {
					AnalyticsTool.trackEventAll(getScreenId(), "tap_seemore");
					break;
				}
			}

			// Empty slots are handled here and never reach the host's onItemSelected; a MORE tap
			// with null data becomes onMoreClicked on the host listener instead.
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
						if (listener != null) {
							listener.onMoreClicked();
						}
						return;
				}
			}

			// Only taps whose data is non-null get this far.
			if (listener != null) {
				listener.onItemSelected(type, data);
			}
		}

		// Does nothing; MORE taps reach the host through the MORE branch above, not through this
		// method.
		@Override
		public void onMoreClicked() {
		}
	};

	public MyFavoriteHorizontalStaticView(Context context, AttributeSet attrs) {
		this( context, attrs, 0 );
	}

	public MyFavoriteHorizontalStaticView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		this.context = context;

		// Attribute index 0 of this view's styleable is read as the unique id; if it is absent,
		// the route key default stays.
		TypedArray typedArray =	getContext().obtainStyledAttributes(attrs, R.styleable.MyFavoriteHorizontalStaticView, defStyleAttr, 0);

		if (typedArray.hasValue(0)) {
			uniqueId = typedArray.getString(0);
		}

		// TypedArray must be recycled once read, because the framework pools these objects.
		typedArray.recycle();

		final LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated without a parent and then added below with MATCH_PARENT in both directions, so
		// the row fills this LinearLayout.
		binding = DataBindingUtil.inflate(inflater, R.layout.view_my_favorite_horizontal_static,
				null, false);

		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(binding.getRoot(), lp);

		favoriteManager = FavoriteManager.getInstance();

		// Registration is keyed by uniqueId, so the attribute must be read first. Any event type
		// triggers a full refresh, and exceptions from the refresh are printed and swallowed so
		// they do not propagate into the manager's callback.
		favoriteManager.registerListener(uniqueId, new IFavoriteDataListener.SimpleFavoriteDataListener() {
			@Override
			public void onEvent(@IFavoriteDataListener.EventType int eventType) {
				getLogTag();
				String logMessage = "unique_id : " + uniqueId;
				try {
					refreshFavorites();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public static String getLogTag() {
		return TAG;
	}

	public void refreshFavorites() {
		FavoritePlaceData homePlace = favoriteManager.getHomeFavorite();
		FavoritePlaceData workPlace = favoriteManager.getWorkFavorite();

		// Place slots take the first three entries of the manager's place list; missing entries
		// bind as null.
		List<FavoritePlaceData> placeFavorites = favoriteManager.getPlaceFavorites();
		FavoritePlaceData myPlace1 = getFavoriteAt(placeFavorites, 0);
		FavoritePlaceData myPlace2 = getFavoriteAt(placeFavorites, 1);
		FavoritePlaceData myPlace3 = getFavoriteAt(placeFavorites, 2);

		binding.setHomePlace(homePlace);
		binding.setWorkPlace(workPlace);
		binding.setMyPlace1(myPlace1);
		binding.setMyPlace2(myPlace2);
		binding.setMyPlace3(myPlace3);

		// INVISIBLE keeps the slot's space so the row does not shift; a slot is shown only when
		// the place before it exists. With one saved place, item 2 is visible and item 3 is
		// invisible.
		binding.myPlaceItem2.getRoot().setVisibility( myPlace1 == null ? INVISIBLE : VISIBLE);
		binding.myPlaceItem3.getRoot().setVisibility( myPlace2 == null ? INVISIBLE : VISIBLE);

		binding.setCommuteType(favoriteManager.getCommuteWorkType());

		// The listener is set on every refresh, so the cells receive it only after the first
		// refresh.
		binding.setItemSelectedListener(itemSelectedListener);
	}

	public String getScreenId() {
		// Only the literal "route_search" id uses the settable screenId; any other id takes the
		// name from the last selected route tab.
		if(TextUtils.equals(uniqueId, "route_search")) {
			return screenId;
		} else {
			return ScreenId.getScreenNameBySub(0, UseCasePreference.getLastSelectedRouteTab());
		}
	}

	/**
	 * Returns null for an empty list or when i is past the end; for a list of two, i = 2 gives
	 * null.
	 */
	public final FavoritePlaceData getFavoriteAt(List<FavoritePlaceData> placeFavoriteDataList, int i) {
		if (ValidationUtils.isEmpty(placeFavoriteDataList)) {
			return null;
		}

		if (placeFavoriteDataList.size() > i) {
			return placeFavoriteDataList.get(i);
		}
		return null;
	}

	/**
	 * Saves the chosen commute type through the manager; on success the work setting screen opens,
	 * and on failure a short toast is shown.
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
		// Without a context, no dialog is shown and the tap has no effect.
		if (context != null) {
			final CommonSelectDialog.Builder builder = CommonSelectDialog.newBuilder(context);

			builder.cancelButton((dialog, which) -> {
				// Do Nothing
			});

			builder.confirmButton((dialog, which) -> {
				// The dialog's selection index is mapped to a commute type by
				// CommuteWorkEnumType.ValueOf.
				CommuteWorkEnumType workType = CommuteWorkEnumType.ValueOf(which);
				setCommuteWorkPlace(workType);
			});

			builder.show();
		}
	}

	public void setOnMyFavoriteItemSelectedListener(OnMyFavoriteItemSelectedListener listener) {
		this.listener = listener;
	}

	public void setScreenId(String screenId) {
		this.screenId = screenId;
	}

}
