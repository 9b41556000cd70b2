/*
 * Sets up the screen for adding items to one home-screen widget. onCreate reads the widget id from
 * the launching intent and builds a WidgetAddPresenter for it. A WidgetAddAdapter sharing that
 * presenter is filled with the presenter's widget models and shown in the list. Picking a tab
 * switches the adapter between bus and subway items through showTab. The showWidgetAdded callback
 * turns the selection count into the confirm button's label and enabled state.
 */
package com.skt.tts.mobility.ui.widget.view;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityWidgetAddBinding;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.custom.DividerItemDecorator;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.widget.IWidgetAddPresenter;
import com.skt.tts.mobility.ui.widget.IWidgetAddView;
import com.skt.tts.mobility.ui.widget.presenter.WidgetAddPresenter;

public final class WidgetAddActivity extends CommonUseCaseActivity implements IWidgetAddView {
    public ActivityWidgetAddBinding binding;
    public IWidgetAddPresenter presenter;
    public WidgetAddAdapter adapter;

    /**
     * A count of 3 gives "추가 3" and an enabled button. Zero or a negative count gives plain "추가"
     * and a disabled button.
     */
    @Override
    public void showWidgetAdded(int count) {
        String okButtonText;
        if (count > 0) {
            okButtonText = "추가 " + count;
        } else {
            okButtonText = "추가";
        }
        binding.selectOkBtn.setText(okButtonText);
        binding.selectOkBtn.setEnabled(count > 0);
    }

    /**
     * Position 0 maps to BUS and any other position maps to SUBWAY. The adapter must be notified
     * so the list redraws for the new type.
     */
    public final void showTab(int position) {
        adapter.setTabType(position == 0 ? TabType.BUS : TabType.SUBWAY);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra yields 0, and that value is passed to the presenter unchanged.
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_widget_add);
        presenter = new WidgetAddPresenter(this, appWidgetId);
        adapter = new WidgetAddAdapter(this, presenter);
        binding.setPresenter(presenter);

        // 1 is TabLayout.MODE_FIXED.
        binding.tabLayout.setTabMode(1);
        // Only onTabSelected acts: it logs the chosen tab index and passes the index to showTab.
        // Index 0 is the bus tab there. The other two callbacks do nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    AnalyticsTool.trackEventAll("widget_add", "tap_tab_bus");
                } else {
                    AnalyticsTool.trackEventAll("widget_add", "tap_tab_subway");
                }
                showTab(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        binding.listView.setAdapter(adapter);
        binding.listView.addItemDecoration(new DividerItemDecorator(this, R.drawable.tts_divider));
        // This reads back the presenter that was just bound, so the list starts with its widget
        // models. A null binding value passes null items.
        IWidgetAddPresenter boundPresenter = binding.getPresenter();
        adapter.setItems(boundPresenter != null ? boundPresenter.getWidgetModels() : null);
        adapter.notifyDataSetChanged();
        // The OK button starts disabled until showWidgetAdded reports a positive count.
        binding.selectOkBtn.setEnabled(false);
        super.onCreate(savedInstanceState);
    }
}
