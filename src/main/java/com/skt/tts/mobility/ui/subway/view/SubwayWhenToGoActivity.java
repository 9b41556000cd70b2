/*
 * Runs a "when to go" dialog that lets the user pick a day and time, departure or arrival mode,
 * and two checkboxes, then reports the choice to a presenter. The presenter, a
 * SubwayPresenterProxy bound into the layout, first pushes the current values in through
 * showOptions and setSelectedOption. Selecting a tab updates selectedTab, and moving the time
 * picker clears both checkboxes. Confirming reads the picker and checkboxes, passes them with
 * selectedTab to onOptionsChanged and finishes the activity, while cancel just finishes.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwayWhenToGoBinding;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.custom.picker.ViewTmapTimePicker;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.subway.ISubwayWhenToGoPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayWhenToGoView;
import com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy;

import androidx.databinding.DataBindingUtil;

public class SubwayWhenToGoActivity extends CommonUseCaseActivity implements ISubwayWhenToGoView
{
    public ISubwayWhenToGoPresenter presenter;
    public ActivitySubwayWhenToGoBinding binding;

    /**
     * Tab position chosen by the user, where 0 is the first tab added and 1 the second. It starts
     * at 0 because the first tab is selected before the listener is attached, so no selection
     * event reports it.
     */
    public int selectedTab = 0;
    public boolean departureChecked = false;
    public boolean arrivalChecked = false;

    /**
     * Snapshot of the picker values, filled only when the positive button is pressed.
     */
    public int currentDay;
    public int currentHour;
    public int currentMinute;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_subway_when_to_go);

        SubwayPresenterProxy presenterProxy = new SubwayPresenterProxy();
        presenterProxy.createWhenToGoPresenter(this);
        presenter = presenterProxy;
        binding.setPresenter(presenterProxy);

        setupViews();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void showOptions( String[] options )
    {
        if ( options != null )
        {
            // options[0] is the day label and options[1] must read "<marker> <hour>:<minute>".
            // Arrays shorter than two are ignored, while a second entry with no space or colon
            // makes the split indexing throw.
            if ( options.length >= 2 )
            {
                int ampm = 0;

                String[] daySrc = options[1].split(" ");
                String[] dayAmPm = daySrc[1].split(":");

                // ampm becomes 1 only when the marker equals "오후". Any other marker gives 0. For
                // example, "오후 3:25" gives ampm 1, hour 3 - 1 = 2 and minute 25.
                if ( daySrc[0].equals("오전") || !daySrc[0].equals("오후") )
                    ampm = 0;
                else
                    ampm = 1;

                binding.timePicker.setCurrentDay(options[0]);
                binding.timePicker.set_CurrentAmPm( ampm);
                binding.timePicker.setCurrentHour(Integer.parseInt(dayAmPm[0]) -1);
                binding.timePicker.setCurrentMinute(Integer.parseInt(dayAmPm[1]));
            }
        }
    }

    @Override
    public void showPicker()
    {
        // Only the first checkbox is cleared here, and only if it is checked.
        if ( binding.firstCheckBox.isChecked() )
        {
            binding.firstCheckBox.setChecked( false );
        }
    }

    @Override
    public void uncheckLastCheckBox()
    {
        if ( binding.lastCheckBox.isChecked() )
        {
            binding.lastCheckBox.setChecked( false );
        }
    }

    @Override
    public void setSelectedOption(int position )
    {
        // Selecting the tab runs the tab listener, so selectedTab and the analytics event follow.
        // A position with no tab makes getTabAt return null and this line throw.
        binding.tabLayout.getTabAt(position).select();
    }

    public final void setupViews()
    {
        TabLayout.Tab tab1 = binding.tabLayout.newTab();
        tab1.setText("출발");
        tab1.setTag(0);
        binding.tabLayout.addTab(tab1);

        TabLayout.Tab tab2 = binding.tabLayout.newTab();
        tab2.setText("도착");
        tab2.setTag(1);
        binding.tabLayout.addTab(tab2);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected( TabLayout.Tab tab )
            {
                onTabChanged( tab.getPosition() );


                // Position 0 logs the departure event, and any other position counts as tab 1.
                if (tab.getPosition() == 0) {
                    AnalyticsTool.trackEventAll("popup_whentogo", "tap_tab_departure");
                    selectedTab = 0;
                } else {
                    AnalyticsTool.trackEventAll("popup_whentogo", "tap_tab_arrive");
                    selectedTab = 1;
                }

            }

            @Override
            public void onTabUnselected( TabLayout.Tab tab )
            {
            }

            @Override
            public void onTabReselected( TabLayout.Tab tab )
            {
            }
        });

        // Mode 1 is TabLayout.MODE_FIXED, so both tabs share the bar width instead of scrolling.
        binding.tabLayout.setTabMode(1);

        binding.negativeButton.setText( R.string.cancel );
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTool.trackEventAll("popup_whentogo", "tap_cancel");
                finish();
            }
        });

        binding.positiveButton.setText( R.string.ok );
        binding.positiveButton.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTool.trackEventAll("popup_whentogo", "tap_confirm");
                // The values are read at confirm time, so picker changes made earlier only matter
                // through their final state.
                currentDay = binding.timePicker.getCurrentDay();
                currentHour = binding.timePicker.getCurrentHour();
                currentMinute = binding.timePicker.getCurrentMinute();

                if(binding.firstCheckBox.isChecked())
                    departureChecked = true;
                else
                    departureChecked = false;

                if(binding.lastCheckBox.isChecked())
                    arrivalChecked = true;
                else
                    arrivalChecked = false;

                // The presenter receives the values before finish, so it has them before the
                // dialog closes.
                presenter.onOptionsChanged( currentDay, currentHour, currentMinute, selectedTab, departureChecked, arrivalChecked);
                finish();
            }
        });

        binding.timePicker.setOnPickerListener( new ViewTmapTimePicker.OnPickerTimeListener() {
            @Override
            public void onTimeChanged()
            {
                // Any time change clears both checkboxes, so they never stay checked alongside a
                // manually picked time.
                binding.firstCheckBox.setChecked(false);
                binding.lastCheckBox.setChecked(false);
            }

            @Override
            public void onTimeConfirmed()
            {
                // Confirming inside the picker goes to the presenter's onConfirm and does not run
                // the positive-button path.
                presenter.onConfirm();
            }
        } );
    }

    public final void onTabChanged( int tab )
    {

    }
}
