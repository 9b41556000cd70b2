/*
 * Shows the repeat alarms as a list with two button rows and switches between a normal mode and an
 * edit mode. The presenter is made in onCreate and answers through showAlarmList,
 * setSwitchChecked, highlightDay and the button methods. The first button row's visibility acts as
 * the edit-mode flag: setSwitchChecked sets it, showAlarmList reads it to choose the helper text,
 * and onBackPressed reads it to save instead of leaving.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityBusRepeatAlarmBinding;
import com.skt.tts.mobility.ui.bus.BusRepeatAlarmData;
import com.skt.tts.mobility.ui.bus.IBusRepeatAlarmPresenter;
import com.skt.tts.mobility.ui.bus.IBusRepeatAlarmView;
import com.skt.tts.mobility.ui.bus.presenter.BusRepeatAlarmPresenter;
import com.skt.tts.mobility.ui.bus.view.adapter.BusRepeatAlarmAdapter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import java.util.ArrayList;

public class BusRepeatAlarmActivity extends CommonUseCaseActivity implements IBusRepeatAlarmView
{
    public IBusRepeatAlarmPresenter presenter;
    public ActivityBusRepeatAlarmBinding binding;


    public ArrayList<BusRepeatAlarmData> repeatAlarmList = new ArrayList<>();
    public BusRepeatAlarmAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The binding and the presenter are set up before super.onCreate, and the adapter is built
        // after it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_repeat_alarm);
        presenter = new BusRepeatAlarmPresenter(this);
        binding.setPresenter((BusRepeatAlarmPresenter) presenter);
        super.onCreate(savedInstanceState);

        initViews();
        binding.repeatAlarmList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the empty list; a repeat_alarm_enabled click selects a day, a
        // favorite_list click changes the time, and other ids are ignored.
        adapter = new BusRepeatAlarmAdapter(this, presenter, repeatAlarmList, new IOnRecyclerViewItemClickListener()
        {
            @Override
            public void onItemClick(View v, int position)
            {
                switch (v.getId())
                {
                    case R.id.repeat_alarm_enabled:
                        presenter.onDaySelected(position);
                        break;
                    case R.id.favorite_list:
                        presenter.onTimeChanged(position);
                        break;
                }
            }
        });
        binding.repeatAlarmList.setAdapter(adapter);
    }

    @Override
    public void finishScreen()
    {
        // Re-enables the second button that showEmptyView disables.
        binding.secondButton.setEnabled(true);
    }

    public final void initViews()
    {
    }

    @Override
    public void showAlarmList(ArrayList<BusRepeatAlarmData> alarmList)
    {
        // The field is replaced even by null or an empty list.
        repeatAlarmList = alarmList;

        // An empty or null list hides the list, the helper text and the first button row, and
        // shows only the second button row. The adapter keeps its earlier items. A non-empty
        // list shows the list again and hides the second row; the helper text shows outside edit mode.
        if (alarmList == null || alarmList.isEmpty())
        {
            binding.repeatAlarmList.setVisibility(View.GONE);
            binding.textView.setVisibility(View.GONE);
            binding.firstButtonLayout.setVisibility(View.GONE);
            binding.secondButtonLayout.setVisibility(View.VISIBLE);
            return;
        }

        binding.repeatAlarmList.setVisibility(View.VISIBLE);
        binding.textView.setVisibility(binding.firstButtonLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.secondButtonLayout.setVisibility(View.GONE);
        adapter.setAlarms(alarmList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView()
    {
        binding.secondButton.setEnabled(false);
    }

    @Override
    public void showConfirmDialog(String secondButtonTitle, String firstButtonTitle)
    {
        // Sets only the two buttons' titles; their visibility is left as it is.
        binding.secondButton.setText(secondButtonTitle);
        binding.firstButton.setText(firstButtonTitle);
    }

    @Override
    public void setSwitchChecked(boolean checked)
    {
        // Checked means edit mode: the first button row is shown and the helper text hidden, and
        // the adapter is switched and redrawn in full.
        if (checked)
        {
            binding.firstButtonLayout.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.GONE);
        } else
        {
            binding.firstButtonLayout.setVisibility(View.GONE);
            binding.textView.setVisibility(View.VISIBLE);
        }
        if (adapter != null)
        {
            adapter.setEditMode(checked);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed()
    {
        // In edit mode, back saves through the presenter instead of closing the screen.
        if (binding.firstButtonLayout.getVisibility() == View.VISIBLE)
        {
            presenter.onSaveClicked();
        } else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void highlightDay(int position)
    {
        if (adapter != null)
        {
            // Redraws only that row, not the whole list.
            adapter.notifyItemChanged(position);
        }
    }
}
