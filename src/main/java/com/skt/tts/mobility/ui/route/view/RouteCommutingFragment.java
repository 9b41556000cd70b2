/*
 * Hosts one commute direction, chosen by commuteType, showing either a prompt to set up the route
 * or a non-scrolling list of route cards. onCreateView builds the binding and presenter, then
 * onViewCreated sets commuteText, starts the presenter and calls setupList, which creates the
 * adapter and draws the first page state. The presenter reports back through showRoutes, which
 * fills the adapter and switches between the list and the no-data message. Showing or hiding the
 * fragment goes through refreshState, which either restarts navigation or refreshes the routes.
 */
package com.skt.tts.mobility.ui.route.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentRouteGotoBinding;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.custom.DividerItemDecorator;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.route.IRouteCommutingPresenter;
import com.skt.tts.mobility.ui.route.IRouteCommutingView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.presenter.RouteCommutingPresenter;

import java.util.ArrayList;

public class RouteCommutingFragment extends CommonUseCaseFragment implements IRouteCommutingView {
    /**
     * Defaults to 0 until newInstance or the restored argument sets it; it picks the labels and is
     * passed to the presenter and the adapter.
     */
    public int commuteType;
    public FragmentRouteGotoBinding binding;
    public RouteCommutingListAdapter listAdapter;
    public IRouteCommutingPresenter presenter;
    /**
     * Label built from commuteType and the favorite commute work type; showPage and showRoutes
     * format it into titles, so it must be set before they run.
     */
    public String commuteText;

    private static final String ARG_COMMUTE_TYPE = "commute_type";

    /**
     * The type is kept in this field and in a Bundle argument, so a fragment rebuilt by the
     * system restores it in onCreate.
     */
    public static RouteCommutingFragment newInstance(int type) {
        RouteCommutingFragment fragment = new RouteCommutingFragment();
        fragment.commuteType = type;
        Bundle args = new Bundle();
        args.putInt(ARG_COMMUTE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showPage(int page) {
        // The presenter is created in onCreateView, so calls made before the view exists do
        // nothing.
        if (presenter == null) {
            return;
        }
        // The page argument is not read; the label is rebuilt from the current work type on every
        // call.
        commuteText = TransportTextUtil.getCommuteLabel(commuteType, FavoriteManager.getInstance().getCommuteWorkType().code);
        // A set route shows a spinner while data loads; with no route the icon and a prompt naming
        // the commute are shown instead.
        if (presenter.isCommuteRouteSet()) {
            binding.titleText.setText(String.format(getResources().getString(R.string.commuting_load_data)));
            binding.iconView.setVisibility(View.GONE);
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.loadingView.startLoading();
        } else {
            binding.titleText.setText(String.format(getResources().getString(R.string.commuting_no_data_text), commuteText));
            binding.iconView.setVisibility(View.VISIBLE);
            binding.loadingView.setVisibility(View.GONE);
            binding.loadingView.clearAnimation();
        }
        binding.actionButton.setText(String.format(getResources().getString(R.string.commuting_no_data_button_text), commuteText));
    }

    public final void refreshState(boolean hide) {
        // hide false means the fragment became visible, so the page is redrawn and navigation
        // restarts; when hidden, only the routes are refreshed.
        if (!hide) {
            showPage(FavoriteManager.getInstance().getCommuteWorkType().code);
            presenter.startNavigation();
        } else {
            presenter.refreshRoutes();
        }

        // The presenter's enabled flag follows the hide value, so it is true while hidden.
        presenter.setRouteEnabled(hide);
    }

    public final void setupList() {
        // Loading stays true until showRoutes delivers a non-empty list.
        binding.setLoading(true);
        listAdapter = new RouteCommutingListAdapter(getActivity(), presenter);
        listAdapter.setCommuteType(commuteType);
        // Only one child receives a multi-touch gesture at a time.
        binding.resultList.setMotionEventSplittingEnabled(false);
        binding.resultList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off for the list itself.
                return false;
            }
        });

        binding.resultList.setAdapter(listAdapter);

        showPage(FavoriteManager.getInstance().getCommuteWorkType().code);
    }

    @Override
    public void showLoading() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.tts_rotate_anim);
        binding.backButton.startAnimation(animation);
    }

    @Override
    public void showEmpty() {
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRoutes(ArrayList<RouteGuideViewModel> result, boolean force) {
        if (listAdapter != null) {
            // The null check covers results that arrive before setupList has built the adapter,
            // since onViewCreated starts the presenter first.
            listAdapter.updateItems(result, force);
        }

        // Non-empty results show the list with the empty flag taken from force; an empty or null
        // result keeps the loading flag set and shows the no-data prompt.
        if (result != null && result.size() > 0) {
            binding.setLoading(false);
            binding.setEmpty(force);
        } else {
            binding.setLoading(true);
            binding.titleText.setText(String.format(getResources().getString(R.string.commuting_no_data_text), commuteText));
            binding.iconView.setVisibility(View.VISIBLE);
            binding.loadingView.setVisibility(View.GONE);
            binding.loadingView.clearAnimation();

        }
    }

    public void refreshIfVisible(boolean isVisibleToUser) {
        // Hidden fragments are skipped; onHiddenChanged handles them when they are shown again.
        if(!isHidden()){
            refreshState(isVisibleToUser);
        }
    }

    @Override
    public View getRootView() {
        if (binding != null) {
            return binding.getRoot();
        }
        return super.getRootView();
    }

    public void refreshData() {
        if (presenter != null) {
            presenter.startNavigation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(ARG_COMMUTE_TYPE)) {
            commuteType = getArguments().getInt(ARG_COMMUTE_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_route_goto, container, false);

        // Created here with this view and the commuteType restored in onCreate; the cast below
        // holds because the object was just built as that class.
        presenter = new RouteCommutingPresenter(this, getActivity(), commuteType);
        binding.setPresenter((RouteCommutingPresenter) presenter);
        binding.resultList.addItemDecoration(new DividerItemDecorator(getActivity(), R.drawable.tts_divider_4dp));

        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the hidden flag straight through as refreshState's hide value.
        refreshState(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // commuteText must exist before setupList, whose showPage call formats it into the title.
        commuteText = TransportTextUtil.getCommuteLabel(commuteType, FavoriteManager.getInstance().getCommuteWorkType().code);
        presenter.startNavigation();
        setupList();
    }


}
