/*
 * Shows the bus favorites tab. A FavoriteBusPresenter created in onCreate is bound into the layout
 * in onCreateView and handed to a FavoriteAdapter built in onViewCreated. The presenter calls back
 * through IFavoriteBusView: showFavorites switches between the header and the empty view and fills
 * the adapter, showMessage keeps at most one alert open, and setLoading toggles the two header
 * options. onAttach requires the host to implement IOnListFragmentInteractionListener, which
 * FavoriteActivity does.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentFavoriteBusBinding;
import com.skt.tts.mobility.ui.custom.DividerItemDecorator;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteBusView;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.IOnListFragmentInteractionListener;
import com.skt.tts.mobility.ui.favorite.presenter.FavoriteBusPresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;

import java.util.List;

public class FavoriteBusFragment extends CommonUseCaseFragment implements IFavoriteBusView {

    public FragmentFavoriteBusBinding binding;
    public IFavoriteBasePresenter presenter;
    public RecyclerView recyclerView;
    public FavoriteAdapter adapter;

    public FavoriteBusFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty; FavoriteActivity calls this when showFragment has no fragment
     * for position 3.
     */
    public static FavoriteBusFragment newInstance() {
        FavoriteBusFragment fragment = new FavoriteBusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView, so the binding and the adapter both get a non-null
        // presenter.
        presenter = new FavoriteBusPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_bus, container, false);
        binding.setPresenter(presenter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding.favoriteList already exists.
        setupRecyclerView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails here with a RuntimeException; the cast value is not
        // kept.
        if (context instanceof IOnListFragmentInteractionListener) {
            IOnListFragmentInteractionListener listener = (IOnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public final void setupRecyclerView() {

        recyclerView = binding.favoriteList;
        // Touches are not split across children, so two rows cannot be touched at once.
        recyclerView.setMotionEventSplittingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new MyLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecorator(getActivity(),
                R.drawable.tts_divider));
        // Passing the presenter lets each row's binding receive it as a variable.
        adapter = new FavoriteAdapter(getActivity(), 3, presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showFavorites(List<IFavoriteData> favorites) {
        // For a null or empty list, the header is hidden and emptyView is shown, and the adapter
        // is not touched.
        if (favorites != null && favorites.size() > 0) {
            binding.listHeader.headerContainer.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.INVISIBLE);
            adapter.setItems(favorites);
            adapter.notifyDataSetChanged();
        } else {
            binding.listHeader.headerContainer.setVisibility(View.INVISIBLE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public CommonAlertDialog dialog = null;

    /**
     * Clearing the reference keeps a dismissed dialog from being dismissed a second time.
     */
    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void showMessage(String message) {
        // Any earlier dialog is closed first, so at most one dialog from this fragment is open.
        dismissDialog();

        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(getActivity());
        builder.setMessage(message);

        // The field initializer sets onClickListener when the fragment is constructed, before any
        // presenter callback can reach showMessage.
        builder.setOkButton(onClickListener);
        dialog = builder.show();
    }


    @Override
    public void setLoading(boolean isLoading) {
        // true shows the first option's indicator and false shows the second's; exactly one of the
        // two is ever visible.
        if (isLoading) {
            binding.listHeader.firstOptionIndicator.setVisibility(View.VISIBLE);
            binding.listHeader.secondOptionIndicator.setVisibility(View.GONE);
        } else {
            binding.listHeader.firstOptionIndicator.setVisibility(View.GONE);
            binding.listHeader.secondOptionIndicator.setVisibility(View.VISIBLE);
        }
        // The checked state follows the same rule, so each option is checked when its indicator is
        // visible.
        binding.listHeader.firstOption.setChecked(isLoading);
        binding.listHeader.secondOption.setChecked(!isLoading);
    }


    private DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {

        }
    };
}
