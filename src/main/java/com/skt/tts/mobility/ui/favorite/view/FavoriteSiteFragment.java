/*
 * Shows the user's favorite sites in a divided vertical list, switching to an empty-state layout
 * when there are none, with a loading state and a single alert. The presenter is created in
 * onCreate with this fragment as its view, then handed to the inflated binding in onCreateView and
 * to the adapter in onViewCreated. After that the presenter calls back into showSiteList,
 * setLoading and showMessage. The host must implement IOnListFragmentInteractionListener or
 * attaching throws.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentFavoriteSiteBinding;
import com.skt.tts.mobility.ui.custom.DividerItemDecorator;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteSitePresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteSiteView;
import com.skt.tts.mobility.ui.favorite.IOnListFragmentInteractionListener;
import com.skt.tts.mobility.ui.favorite.presenter.FavoriteSitePresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;

import androidx.databinding.DataBindingUtil;

import java.util.List;

public class FavoriteSiteFragment extends CommonUseCaseFragment implements IFavoriteSiteView {
    /**
     * One instance, built in onCreate, serves both the layout binding and the list adapter.
     */
    public IFavoriteSitePresenter presenter;
    public FragmentFavoriteSiteBinding binding;
    public RecyclerView recyclerView;
    /**
     * Built in setupRecyclerView around presenter; showSiteList hands it new items.
     */
    public FavoriteAdapter adapter;
    /**
     * The alert on screen, or null once dismissAlert has run.
     */
    public CommonAlertDialog alertDialog;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public FavoriteSiteFragment() {
    }

    /**
     * Dismisses the tracked alert and clears the field, so a repeated call is a no-op.
     */
    public final void dismissAlert() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * Attaches an empty Bundle as arguments; this class reads nothing from it.
     */
    public static FavoriteSiteFragment newInstance() {
        FavoriteSiteFragment fragment = new FavoriteSiteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupRecyclerView() {
        recyclerView = binding.siteList;
        // Stops touches being split between rows, so one row receives a whole multi-finger
        // gesture.
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(getActivity(), R.drawable.tts_divider);
        recyclerView.addItemDecoration(dividerItemDecorator);
        // Runs from onViewCreated because it needs binding from onCreateView and presenter from
        // onCreate. The route and subway fragments use 2 and 4 here instead of 1.
        adapter = new FavoriteAdapter(getActivity(), 1, presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showMessage(String message) {
        dismissAlert();
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(getActivity());
        builder.setMessage(message);
        builder.setOkButton((dialog, which) -> {

        });
        alertDialog = builder.show();
    }

    @Override
    public void showSiteList(List<IFavoriteData> list) {
        if (list != null && list.size() > 0) {
            binding.topLayout.listContainer.setVisibility(View.VISIBLE);
            binding.avoidLayout.setVisibility(View.INVISIBLE);
            adapter.setItems(list);
        } else {
            binding.topLayout.listContainer.setVisibility(View.INVISIBLE);
            binding.avoidLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            binding.topLayout.loadingView.setVisibility(View.VISIBLE);
            binding.topLayout.contentView.setVisibility(View.GONE);
        } else {
            binding.topLayout.loadingView.setVisibility(View.GONE);
            binding.topLayout.contentView.setVisibility(View.VISIBLE);
        }
        binding.topLayout.checkedToggle.setChecked(isLoading);
        binding.topLayout.uncheckedToggle.setChecked(!isLoading);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host context that isn't an IOnListFragmentInteractionListener makes attaching fail
        // with a RuntimeException.
        if (context instanceof IOnListFragmentInteractionListener) {
            IOnListFragmentInteractionListener mListener = (IOnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here so it exists before onCreateView binds it into the layout.
        presenter = new FavoriteSitePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager places the returned root in the
        // container.
        binding = (FragmentFavoriteSiteBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_site, container, false);
        binding.setPresenter(presenter);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }
}
