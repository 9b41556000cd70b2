/*
 * Shows the user's favorite routes as a vertical list with dividers, plus an empty-state layout, a
 * loading state and a one-button alert. onCreate builds a FavoriteRoutePresenter bound to this
 * view. onCreateView inflates the layout and hands it that presenter. onViewCreated builds the
 * adapter around the same presenter. From then on the presenter drives the screen through
 * showRouteList, setLoading and showMessage, and attaching to a host that doesn't implement
 * IOnListFragmentInteractionListener fails at once.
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
import com.cysanix.lbs.ptransit.databinding.FragmentFavoriteRouteBinding;
import com.skt.tts.mobility.ui.custom.DividerItemDecorator;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteRouteView;
import com.skt.tts.mobility.ui.favorite.IOnListFragmentInteractionListener;
import com.skt.tts.mobility.ui.favorite.presenter.FavoriteRoutePresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;

import androidx.databinding.DataBindingUtil;

import java.util.List;

public class FavoriteRouteFragment extends CommonUseCaseFragment implements IFavoriteRouteView {
    /**
     * Created in onCreate and shared by the layout binding and the adapter, so user actions from
     * both reach the same presenter instance.
     */
    public IFavoriteBasePresenter presenter;
    public FragmentFavoriteRouteBinding binding;
    public RecyclerView recyclerView;
    public FavoriteAdapter adapter;
    /**
     * Holds the alert currently shown, or null; dismissAlert clears it so at most one alert is
     * tracked at a time.
     */
    public CommonAlertDialog alertDialog;

    public FavoriteRouteFragment() {
        super();
    }

    /**
     * Dismisses and forgets the tracked alert; with nothing shown, or when called twice, it does
     * nothing.
     */
    public final void dismissAlert() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * Builds the fragment with an empty arguments Bundle; nothing is read back from it in this
     * class.
     */
    public static FavoriteRouteFragment newInstance() {
        FavoriteRouteFragment fragment = new FavoriteRouteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupRecyclerView() {
        recyclerView = binding.routeList;
        // Turns off splitting touch events across children, so a multi-finger gesture is delivered
        // to one row only.
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(getActivity(), R.drawable.tts_divider);
        recyclerView.addItemDecoration(dividerItemDecorator);

        // Needs presenter from onCreate and binding from onCreateView, which is why this runs from
        // onViewCreated. The site and subway fragments build the same adapter with 1 and 4 in
        // place of 2.
        adapter = new FavoriteAdapter(getActivity(), 2, presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showRouteList(List<IFavoriteData> list) {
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
        // Closes any alert still open before building the next one, so alerts never stack.
        dismissAlert();
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(getActivity());
        builder.setMessage(message);
        // The OK handler body is empty, so pressing OK runs no extra action here.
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
        // The host must implement IOnListFragmentInteractionListener; any other context ends in a
        // RuntimeException during attach.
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

        // Must exist before onCreateView, which passes it to binding.setPresenter.
        presenter = new FavoriteRoutePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = (FragmentFavoriteRouteBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_route, container, false);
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
