/*
 * Lists saved bus search history for deletion. RouteDiyBusDeletePresenter is created and bound to
 * the layout, then calls back to fill the list, set the two button labels, and enable or disable
 * the first button. Taps on a row's check icon reach the presenter as deleteItem with the row
 * position.
 */
package com.skt.tts.mobility.ui.route.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDiyBusDeleteBinding;
import com.skt.tts.mobility.ui.bus.IBusSearchDeleteView;
import com.skt.tts.mobility.ui.bus.view.adapter.BusSearchDeleteAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.route.IRouteDiyBusDeletePresenter;
import com.skt.tts.mobility.ui.route.presenter.RouteDiyBusDeletePresenter;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import java.util.List;

public class RouteDiyBusDeleteActivity extends CommonUseCaseActivity implements IBusSearchDeleteView {

    public ActivityRouteDiyBusDeleteBinding binding;

    public IRouteDiyBusDeletePresenter presenter;

    public BusSearchDeleteAdapter deleteAdapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new RouteDiyBusDeletePresenter(RouteDiyBusDeleteActivity.this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_diy_bus_delete);
        binding.setPresenter(presenter);

        RecyclerView recyclerView = binding.recentSearchListView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        IOnRecyclerViewItemClickListener onRecyclerViewItemClickListener = new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the check icon acts; taps on any other child view of a row are ignored.
                switch (view.getId()) {
                    case R.id.delete_check_icon:
                        presenter.deleteItem(position);
                        break;
                }
            }
        };
        deleteAdapter = new BusSearchDeleteAdapter(getActivity(), onRecyclerViewItemClickListener);
        binding.recentSearchListView.setAdapter(deleteAdapter);
    }

    @Override
    public void showConfirmDialog(String firstButtonText, String secondButtonText) {
        // Sets the text of the two layout buttons; nothing is shown or hidden here.
        binding.firstButton.setText(firstButtonText);
        binding.secondButton.setText(secondButtonText);
    }

    @Override
    public void showEmptyView() {
        // The first button's enabled state is changed only here and in hideDeleteButton, which
        // disables it.
        binding.firstButton.setEnabled(true);

    }

    @Override
    public void showHistoryList(List<HistoryBusData> historyBusDataList) {
        // Skipped when called before the adapter is created at the end of onCreate.
        if(deleteAdapter != null) {
            deleteAdapter.setItems(historyBusDataList);
            deleteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideDeleteButton() {
        binding.firstButton.setEnabled(false);
    }
}
