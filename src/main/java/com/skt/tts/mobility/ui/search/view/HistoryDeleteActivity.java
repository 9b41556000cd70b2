/*
 * Hosts the history deletion screen: it inflates the layout through data binding, creates a
 * HistoryDeletePresenter with this activity as its view, and hands that presenter both to the
 * layout binding and to the list adapter. The presenter then drives the screen by calling back
 * into the IHistoryDeleteView methods here. Those methods swap between the list and avoidLayout,
 * feed rows to the adapter, update the delete button's label and enabled state, and show a
 * confirmation dialog. The presenter has to exist before initRecyclerView runs, because the
 * adapter keeps the reference it is given.
 */
package com.skt.tts.mobility.ui.search.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityHistoryDeleteBinding;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.custom.DividerItemDecorator;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.IHistoryDeletePresenter;
import com.skt.tts.mobility.ui.search.IHistoryDeleteView;
import com.skt.tts.mobility.ui.search.presenter.HistoryDeletePresenter;

import java.util.List;

public class HistoryDeleteActivity extends CommonUseCaseActivity implements IHistoryDeleteView {
    public ActivityHistoryDeleteBinding binding;
    public HistoryDeleteAdapter adapter;

    public IHistoryDeletePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_history_delete);
        this.presenter = new HistoryDeletePresenter(this);
        // The binding setter takes the concrete presenter type, so the interface field is cast
        // here.
        binding.setPresenter((HistoryDeletePresenter) presenter);
        initRecyclerView();
    }

    public final void initRecyclerView() {
        adapter = new HistoryDeleteAdapter(getActivity(), presenter);

        // With splitting off, a multi-finger touch is not shared across several rows at once.
        binding.deleteList.setMotionEventSplittingEnabled(false);
        binding.deleteList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecorator divider = new DividerItemDecorator(getActivity(), R.drawable.tts_divider);
        divider.setSkipLastCount(0);
        binding.deleteList.addItemDecoration(divider);
        binding.deleteList.setAdapter(adapter);
    }

    @Override
    public void showErrorMessage(String message) {
        binding.deleteText.setText(message);
    }

    @Override
    public void showHistoryList(String queryType, List<IHistoryData> list) {
        // A null or empty list swaps in avoidLayout and returns before updateList, so the adapter
        // keeps whatever rows it already had.
        if (null == list || list.isEmpty()) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.avoidLayout.setVisibility(View.VISIBLE);
            return;
        }

        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.avoidLayout.setVisibility(View.GONE);

        adapter.updateList(queryType, list);
    }

    @Override
    public void showSelectedCount(int num) {
        // Zero selected rows leaves the button disabled with the plain label; a count of 3 enables
        // it and formats 3 into the delete_count string.
        if (0 == num) {
            binding.cancelText.setEnabled(false);
            binding.cancelText.setText(R.string.delete);
        } else {
            binding.cancelText.setEnabled(true);
            binding.cancelText.setText(getString(R.string.delete_count, num));
        }
        // Every row is bound again after the count changes; the null check covers a call made
        // before initRecyclerView has created the adapter.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishDeleting() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView() {
        AnalyticsTool.trackPageAll("popup_deletehistory");
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(getActivity());
        builder.setMessageRes(R.string.dialog_route_history_delete);
        builder.setCancelButton((dialog, which) -> {
            AnalyticsTool.trackEventAll("popup_deletehistory", "tap_cancel");
        });
        // Only confirming the dialog calls the presenter; cancelling just records an analytics
        // event.
        builder.setOkButton((dialog, which) -> {
            presenter.onDeleteCancelled();
            AnalyticsTool.trackEventAll("popup_deletehistory", "tap_confirm");
        });
        builder.show();
    }

    @Override
    public void close() {
        super.close();
        DisplayUtils.applyLeftInTransition(this);
    }
}
