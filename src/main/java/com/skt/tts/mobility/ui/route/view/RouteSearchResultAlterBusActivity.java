/*
 * Lists alternative buses in a vertical RecyclerView. The presenter is created before the binding
 * and the adapter, both of which take it, and it calls back to set the list, the title, the
 * refresh animation and progress redraws. A scroll listener tracks whether the user is dragging,
 * so progress redraws are skipped mid-drag.
 */
package com.skt.tts.mobility.ui.route.view;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteSearchResultAlterBusBinding;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.route.IRouteSearchResultAlterBusPresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultAlterBusView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.presenter.RouteSearchResultAlterBusPresenter;

import java.util.ArrayList;

public class RouteSearchResultAlterBusActivity extends CommonUseCaseActivity implements IRouteSearchResultAlterBusView {
    public ActivityRouteSearchResultAlterBusBinding binding;
    public IRouteSearchResultAlterBusPresenter presenter;
    public RouteSearchResultAlterBusAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Set true when a drag starts and false only at idle; settling leaves it unchanged, so a fling
     * after a drag still counts as scrolling.
     */
    public boolean scrolling = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new RouteSearchResultAlterBusPresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_search_result_alter_bus);
        binding.setPresenter(presenter);

        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        recyclerView = binding.mAlterBusRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        scrolling = true;
                        break;

                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrolling = false;
                        break;
                }
            }});

        adapter = new RouteSearchResultAlterBusAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        // A skipped redraw is not queued; the rows update on the next showProgress or
        // showAlternatives after scrolling stops.
        if (scrolling) {
            return;
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void startRefreshAnimation() {
        // The animation is loaded on every call, and starting it replaces any animation still
        // running on the button.
        Animation rotateAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.tts_rotate_anim);
        binding.mRefreshButton.startAnimation(rotateAnim);
    }

    @Override
    public void showAlternatives(ArrayList<RouteGuideViewModel.MobilityAlternativeBus> buses) {
        // Unlike showProgress, this redraws even during a drag, since the list itself has changed.
        adapter.setBuses(buses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTitle(String title) {
        binding.mTitleText.setText(title);
    }
}
