/*
 * Holds typed references to the views of the commute-time setting screen and to the presenter that
 * handles their events. The concrete subclass fills these fields from the mapped view array,
 * attaches click listeners and passes the presenter into the included time-info binding. The view
 * fields are final and set once in the constructor, while the presenter stays writable through
 * setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.skt.tts.mobility.ui.custom.picker.ViewTmapTimePicker;
import com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter;

public abstract class ActivitySettingCommuteTimeBinding extends ViewDataBinding {
	public final LinearLayout layoutContent;
	/**
	 * Child binding for the included time-info layout; it is registered as contained in the
	 * constructor, so its pending rebinds run through this binding.
	 */
	public final ViewSettingCommuteTimeInfoBinding timeInfoView;
	public final Button confirmButton;
	public final TextView startTimeLabel;
	public final TextView endTimeLabel;
	public final TextView titleText;
	public final TextView descriptionText;
	public final TabLayout tabLayout;
	public final TextView timeValueText;
	public final ViewTmapTimePicker timePicker;
	public final ImageButton closeButton;
	public final TextView dayLabelText;
	public final TextView dayLabelTwo;
	public final TextView dayLabelThree;
	/**
	 * Written only through setPresenter and null until then; the click handlers check for null
	 * before calling it.
	 */
	public ISettingCommuteTimePresenter presenter;
	/**
	 * layoutDayPicker, layoutTitle, line and line2 are accepted here but not stored in any field.
	 */
	public ActivitySettingCommuteTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
												LinearLayout layoutContent, ViewSettingCommuteTimeInfoBinding timeInfoView, Button confirmButton, TextView startTimeLabel,
												ConstraintLayout layoutDayPicker, ConstraintLayout layoutTitle, View line, View line2, TextView endTimeLabel,
												TextView titleText, TextView descriptionText, TabLayout tabLayout, TextView timeValueText, ViewTmapTimePicker timePicker,
												ImageButton closeButton, TextView dayLabelText, TextView dayLabelTwo, TextView dayLabelThree) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layoutContent = layoutContent;
		this.timeInfoView = timeInfoView;
		// This must come after the assignment above because it registers the field's value. It
		// makes this binding the container of the included one, so the included layout rebinds as
		// part of this binding.
		setContainedBinding(this.timeInfoView);
		this.confirmButton = confirmButton;
		this.startTimeLabel = startTimeLabel;
		this.endTimeLabel = endTimeLabel;
		this.titleText = titleText;
		this.descriptionText = descriptionText;
		this.tabLayout = tabLayout;
		this.timeValueText = timeValueText;
		this.timePicker = timePicker;
		this.closeButton = closeButton;
		this.dayLabelText = dayLabelText;
		this.dayLabelTwo = dayLabelTwo;
		this.dayLabelThree = dayLabelThree;
	}
	public abstract void setPresenter(ISettingCommuteTimePresenter presenter);
}
