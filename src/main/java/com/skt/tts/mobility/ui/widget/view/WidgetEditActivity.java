/*
 * Lets the user select and remove the items of one home-screen widget, in a list that supports
 * long-press dragging. onCreate accepts only a positive widget id, binds a WidgetEditPresenter and
 * calls setupAdapter. setupAdapter fills a WidgetEditAdapter from the presenter's widgets and
 * wraps it for drag-and-drop. showItemRemoved turns the selection count into the delete and
 * select-all labels. showEditComplete refreshes the count header, or shows the empty layout when
 * no items remain.
 */
package com.skt.tts.mobility.ui.widget.view;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityWidgetEditBinding;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.ui.custom.DividerItemDecorator;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.widget.IWidgetEditPresenter;
import com.skt.tts.mobility.ui.widget.IWidgetEditView;
import com.skt.tts.mobility.ui.widget.presenter.WidgetEditPresenter;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetEditActivity extends CommonUseCaseActivity implements IWidgetEditView {
    public ActivityWidgetEditBinding binding;
    public IWidgetEditPresenter presenter;
    public WidgetEditAdapter adapter;

    /**
     * The log tag is the class's simple name, taken from Kotlin reflection.
     */
    public final String tag = Reflection.getOrCreateKotlinClass(WidgetEditActivity.class).getSimpleName();

    /**
     * With 2 of 5 items selected, the buttons read "삭제 2" and "전체 선택". With 5 of 5 selected, the
     * second reads "전체 해제". With 0 selected, delete is disabled and labelled "삭제".
     */
    @Override
    public void showItemRemoved(int selectCount) {
        binding.widgetEditRemove.setEnabled(selectCount > 0);

        String doneButtonText;
        if (selectCount > 0) {
            doneButtonText = "삭제 " + selectCount;
        } else {
            doneButtonText = "삭제";
        }
        binding.widgetEditRemove.setText(doneButtonText);

        String allRemoveText;
        if (selectCount > 0 && adapter != null
                && selectCount == adapter.getItemCount()) {
            allRemoveText = "전체 해제";
        } else {
            allRemoveText = "전체 선택";
        }
        binding.widgetEditRemoveAll.setText(allRemoveText);
    }

    /**
     * The remove button's enabled state doubles as the "list has items" test. With 4 items the
     * header shows "4 개" and the empty layout is hidden.
     */
    @Override
    public void showEditComplete() {
        binding.widgetEditRemove.setEnabled((adapter != null ? adapter.getItemCount() : 0) > 0);
        if (binding.widgetEditRemove.isEnabled()) {
            binding.layoutAvoid.setVisibility(View.GONE);
            binding.headerCountView.setText((adapter != null ? Integer.valueOf(adapter.getItemCount()) : null) + " 개");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            binding.layoutAvoid.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs the presenter to be bound to the layout already, as onCreate does. Otherwise
     * checkNotNull throws.
     */
    public final void setupAdapter() {
        IWidgetEditPresenter boundPresenter = binding.getPresenter();
        Intrinsics.checkNotNull(boundPresenter);
        adapter = new WidgetEditAdapter(WidgetEditActivity.this, boundPresenter);
        adapter.setItems(binding.getPresenter().getWidgets());

        binding.headerCountView.setText(adapter.getItemCount() + " 개");
        binding.listView.addItemDecoration(
                new DividerItemDecorator(WidgetEditActivity.this, R.drawable.tts_divider));

        // The list view receives the value returned by item.createWrappedAdapter(adapter). The adapter field keeps
        // the unwrapped adapter used for counts and refreshes.
        RecyclerViewDragDropManager item = new RecyclerViewDragDropManager();
        // Dragging starts only on a long press, never on a plain move.
        item.setInitiateOnMove(false);
        item.setInitiateOnLongPress(true);
        item.attachRecyclerView(binding.listView);

        binding.listView.setAdapter(item.createWrappedAdapter(adapter));

        // Remove starts disabled until a selection is reported. layoutAvoid is shown only when the
        // list is empty.
        binding.widgetEditRemove.setEnabled(false);
        binding.layoutAvoid.setVisibility(
                adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        // An id of 0 or below, including the default for a missing extra, skips all setup. The
        // activity logs and calls close() without setting a layout.
        if (appWidgetId > 0) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_widget_edit);
            presenter = new WidgetEditPresenter(this, appWidgetId);
            binding.setPresenter(presenter);
            setupAdapter();
        } else {
            LogEx.debug(tag, "widget Id error");
            close();
        }
        // super.onCreate runs in both branches, after the setup or the close call.
        super.onCreate(savedInstanceState);
    }
}
