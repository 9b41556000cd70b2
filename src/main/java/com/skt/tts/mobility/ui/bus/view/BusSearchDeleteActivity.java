/*
 * Screen for deleting recent bus searches. The presenter fills a list of HistoryBusData, a tap on
 * a row's check icon goes back to presenter.onItemRemoved with that row's position, and the
 * presenter sets the confirm button's enabled state and the labels of the two buttons.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityBusSearchDeleteBinding;
import com.skt.tts.mobility.ui.bus.IBusSearchDeletePresenter;
import com.skt.tts.mobility.ui.bus.IBusSearchDeleteView;
import com.skt.tts.mobility.ui.bus.presenter.BusSearchDeletePresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusSearchDeleteAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import java.util.List;

public class BusSearchDeleteActivity extends CommonUseCaseActivity implements IBusSearchDeleteView {
    private IBusSearchDeletePresenter presenter;

    private ActivityBusSearchDeleteBinding binding;
    private BusSearchDeleteAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Unlike the other screens here, super.onCreate runs before the presenter and binding are
        // created.
        super.onCreate(savedInstanceState);
        presenter = new BusSearchDeletePresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_search_delete);
        binding.setPresenter(presenter);

        binding.mRecentSearchListView.setLayoutManager(new LinearLayoutManager(getActivity()));

        IOnRecyclerViewItemClickListener listener = new IOnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the check icon removes an item; clicks on any other child of a row are
                // ignored.
                switch (view.getId()) {
                    case R.id.delete_check_icon:
                        presenter.onItemRemoved(position);
                        break;

                    default:
                        break;
                }
            }
        };
        adapter = new BusSearchDeleteAdapter(this, listener);
        binding.mRecentSearchListView.setAdapter(adapter);
    }

    @Override
    public void showHistoryList(List<HistoryBusData> historyList) {
        // adapter is assigned at the end of onCreate, and earlier calls are dropped. The full list
        // is replaced and redrawn.
        if (adapter != null) {
            adapter.setItems(historyList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyView() {
        // showEmptyView enables the confirm button and hideDeleteButton disables it. These two
        // methods are the only code here that change its enabled state.
        binding.mDeleteConfirmButton.setEnabled(true);
    }

    @Override
    public void hideDeleteButton() {
        binding.mDeleteConfirmButton.setEnabled(false);
    }

    @Override
    public void showConfirmDialog(String OkButtonText, String cancelButtonText) {
        // Relabels the two existing buttons; no dialog is created here.
        binding.mDeleteConfirmButton.setText(OkButtonText);
        binding.mDeleteCancelButton.setText(cancelButtonText);
    }
}
