/*
 * Shows favorite subway entries as a divided vertical list with an empty-state layout, a loading
 * state and a single alert dialog. onCreate ties a FavoriteSubwayPresenter to this view.
 * onCreateView inflates the layout and binds that presenter into it. onViewCreated then builds the
 * adapter around the same presenter. The presenter updates the screen through showSubwayList,
 * setLoading and showMessage, and attaching to a host without IOnListFragmentInteractionListener
 * throws.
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
import com.cysanix.lbs.ptransit.databinding.FragmentFavoriteSubwayBinding;
import com.skt.tts.mobility.ui.custom.DividerItemDecorator;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteSubwayView;
import com.skt.tts.mobility.ui.favorite.IOnListFragmentInteractionListener;
import com.skt.tts.mobility.ui.favorite.presenter.FavoriteSubwayPresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;

import androidx.databinding.DataBindingUtil;

import java.util.List;

public class FavoriteSubwayFragment extends CommonUseCaseFragment implements IFavoriteSubwayView {
    /**
     * Set in onCreate; the binding and the adapter both receive this same instance.
     */
    public IFavoriteBasePresenter presenter;
    public FragmentFavoriteSubwayBinding binding;
    public RecyclerView recyclerView;
    public FavoriteAdapter adapter;
    /**
     * Tracks the alert currently shown; null when none is tracked.
     */
    public CommonAlertDialog alertDialog;

    public FavoriteSubwayFragment() {
        super();
    }

    /**
     * Closes the tracked alert and drops the reference, so a later call with nothing shown does
     * nothing.
     */
    public final void dismissAlert() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * Gives the fragment an empty arguments Bundle that nothing here reads.
     */
    public static FavoriteSubwayFragment newInstance() {
        FavoriteSubwayFragment fragment = new FavoriteSubwayFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupRecyclerView() {
        recyclerView = binding.subwayList;
        // Prevents touch events from being split between rows during multi-finger gestures.
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(getActivity(), R.drawable.tts_divider);
        recyclerView.addItemDecoration(dividerItemDecorator);

        // Depends on binding and presenter, so it can only run once onCreateView has finished. The
        // route and site fragments pass 2 and 1 where this passes 4.
        adapter = new FavoriteAdapter(getActivity(), 4, presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showSubwayList(List<IFavoriteData> list) {
        if (list != null && list.size() > 0) {
            binding.topLayout.listContainer.setVisibility(View.VISIBLE);
            binding.avoidLayout.setVisibility(View.INVISIBLE);
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        } else {
            binding.topLayout.listContainer.setVisibility(View.INVISIBLE);
            binding.avoidLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        // Dismisses any earlier alert first, so a new message replaces it instead of stacking. The
        // OK handler below is empty, so OK adds no action here.
        dismissAlert();
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(getActivity());
        builder.setMessage(message);
        builder.setOkButton((dialog, which) -> {

        });
        alertDialog = builder.show();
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
        // Only hosts implementing IOnListFragmentInteractionListener are accepted; any other
        // context throws a RuntimeException while attaching.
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

        // Built before onCreateView, which needs it for binding.setPresenter.
        presenter = new FavoriteSubwayPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes attachToParent false; the fragment manager adds the returned root to the
        // container.
        binding = (FragmentFavoriteSubwayBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_subway, container, false);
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
        // Runs after onCreateView, so binding and presenter are both ready for the adapter.
        setupRecyclerView();
    }
}
