/*
 * Shows an editable transit route as a list. It reads the places, route type and commute count
 * from the launching intent and builds a RouteDiyPresenter from the first and last places. It then
 * binds the layout to that presenter and attaches a RouteDiyAdapter that shares it. The presenter
 * later pushes route legs back through showDiyRoutes, which hands them to the adapter and redraws
 * the list.
 */
package com.skt.tts.mobility.ui.route.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDiyBinding;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.route.IRouteDiyPresenter;
import com.skt.tts.mobility.ui.route.IRouteDiyView;
import com.skt.tts.mobility.ui.route.model.DiyRouteModal;
import com.skt.tts.mobility.ui.route.presenter.RouteDiyPresenter;

import java.util.ArrayList;

public class RouteDiyActivity extends CommonUseCaseActivity implements IRouteDiyView {

    public RecyclerView recyclerView;
    public RouteDiyAdapter adapter;

    public ActivityRouteDiyBinding binding;

    public IRouteDiyPresenter presenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ArrayList<Place> extra = getIntent().getParcelableArrayListExtra("extra_key_route_find_form");
        final String routeType = getIntent().getStringExtra("extra_key_route_diy_type");
        final int commuteCount = getIntent().getIntExtra("extra_key_route_diy_commute_count", 0);

        // Without the place list the screen closes before any layout is set, so binding stays
        // null, and getRootView relies on that to fall back to the parent's root view.
        if(extra == null) {
            finish();
            return;
        }

        Place startPlace = null;
        // With one place only the start is set and the end stays null; with three places, for
        // example, indices 0 and 2 are used and the middle one is not passed on here.
        if(extra.size() > 0) {
            startPlace = extra.get(0);
        }

        Place endPlace = null;
        if(extra.size() > 1) {
            endPlace = extra.get(extra.size() -1);
        }

        // The presenter is built before the layout so that setPresenter and the adapter made in
        // initRecyclerView both receive a non-null instance.
        presenter = new RouteDiyPresenter(this, startPlace, endPlace, routeType, commuteCount);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_diy);
        binding.setPresenter(presenter);

        initRecyclerView();
    }

    public final void initRecyclerView() {
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setMotionEventSplittingEnabled(false);
        adapter = new RouteDiyAdapter(RouteDiyActivity.this, presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showDiyRoutes(ArrayList<DiyRouteModal> routes, int commuteCount) {
        // The title view is enabled only when at least one leg exists; updateRoutes does not
        // notify, so the full refresh below is needed for the new row count to show.
        binding.titleView.setEnabled(routes.size() > 0);
        adapter.updateRoutes(routes, commuteCount);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View getRootView() {
        if (binding != null) {
            return binding.getRoot();
        }
        return super.getRootView();
    }

}
