/*
 * Shows the user's favorite places in a list driven by a presenter. onCreate builds the presenter,
 * and onCreateView builds the adapter around it and binds it to the layout. The presenter then
 * calls showPlaceItems and showItemCount, and showItemCount toggles the edit button and guide
 * message together. clearItems opens a selection dialog whose confirmed choice is turned into a
 * commute type and passed to the presenter.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentFavoritePlaceBinding;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.mobility.ui.custom.DividerItemDecorator;
import com.skt.tts.mobility.ui.favorite.IFavoriteMyPlacePresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteMyPlaceView;
import com.skt.tts.mobility.ui.favorite.presenter.FavoriteMyPlacePresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSelectDialog;

/**
 * 즐겨찾기지정자(장소) Fragment
 *
 * fragment_favorite_place
 */
public class FavoriteMyPlaceFragment extends CommonUseCaseFragment implements IFavoriteMyPlaceView {

	public IFavoriteMyPlacePresenter presenter;

	public FragmentFavoritePlaceBinding binding;

	public MyFavoritePlaceAdapter adapter;

	public FavoriteMyPlaceFragment() {
	}

	/**
	 * The arguments Bundle is empty; the fragment reads nothing from it.
	 */
	public static FavoriteMyPlaceFragment newInstance() {

		final Bundle args = new Bundle();

		final FavoriteMyPlaceFragment fragment = new FavoriteMyPlaceFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Created in onCreate because onCreateView needs it for both the adapter and the binding.
		presenter = new FavoriteMyPlacePresenter(this);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_place, container, false);
		// The adapter is kept so presenter callbacks can replace its items; showPlaceItems
		// therefore relies on onCreateView having run.
		binding.favoriteList.setAdapter(adapter = new MyFavoritePlaceAdapter(getContext(), presenter));
		binding.favoriteList.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.favoriteList.addItemDecoration(new DividerItemDecorator(getActivity(),
				R.drawable.tts_divider));

		binding.setPresenter(presenter);

		return binding.getRoot();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void showPlaceItems(final MyFavoritePlaceItem[] items) {
		adapter.setItems(items);
	}

	@Override
	public void showItemCount(final int count) {
		// Both views show only when there is at least one item; a count of zero hides both.
		binding.editButton.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
		binding.guideMessage.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void clearItems() {
		final CommonSelectDialog.Builder builder = CommonSelectDialog.newBuilder(getActivity());
		// Cancel just closes the dialog without telling the presenter.
		builder.cancelButton(new DialogInterface.OnClickListener() {

			@Override
			public void onClick(final DialogInterface dialog, final int which) {
				// do nothing.
			}
		});
		builder.confirmButton(new DialogInterface.OnClickListener() {

			@Override
			public void onClick(final DialogInterface dialog, final int which) {
				// The dialog's which index is mapped straight to a commute type, so the dialog's
				// item order must line up with that enum's ValueOf mapping.
				final TypeValue.CommuteWorkEnumType commuteWorkType = TypeValue.CommuteWorkEnumType.ValueOf(which);	// 선택된 아이템
				presenter.onCommuteTypeSelected(commuteWorkType);
			}
		});
		builder.show();
	}
}
