/*
 * Holds the views of the start-with-work setting screen, two included time-info bindings (start
 * and end) and two variables, the used flag and the presenter, which the concrete subclass turns
 * into view state. The view fields are set once in the constructor; used and presenter change only
 * through the abstract setters.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.home.ISettingStartWithWorkPresenter;

public abstract class ActivitySettingStartWithWorkBinding extends ViewDataBinding {
	public final CheckBox checkBox;
	public final TextView startTimeText;
	public final TextView endTimeText;
	public final RelativeLayout layoutStartTime;
	public final RelativeLayout layoutEndTime;
	public final ViewSettingCommuteTimeInfoBinding startTimeInfoView;
	public final ViewSettingCommuteTimeInfoBinding endTimeInfoView;
	public final TextView startTimeDesc;
	public final TextView endTimeDesc;
	public final TextView startTimeTitle;
	public final TextView endTimeTitle;
	public final ImageButton backButton;
	public final TextView guideText;
	/**
	 * Whether the setting is on. The subclass uses it for the checkbox state, the description text
	 * and the visibility of both time-info rows.
	 */
	public boolean used;
	public ISettingStartWithWorkPresenter presenter;
	/**
	 * layoutScroll, layoutToWork, titleDivider and titleLayout are accepted here but not stored.
	 */
	public ActivitySettingStartWithWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
												  CheckBox checkBox, TextView startTimeText, TextView endTimeText, RelativeLayout layoutStartTime,
												  RelativeLayout layoutEndTime, ScrollView layoutScroll, ConstraintLayout layoutToWork,
												  ViewSettingCommuteTimeInfoBinding startTimeInfoView, ViewSettingCommuteTimeInfoBinding endTimeInfoView, TextView startTimeDesc,
												  TextView endTimeDesc, TextView startTimeTitle, TextView endTimeTitle, ImageButton backButton,
												  View titleDivider, RelativeLayout titleLayout, TextView guideText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.checkBox = checkBox;
		this.startTimeText = startTimeText;
		this.endTimeText = endTimeText;
		this.layoutStartTime = layoutStartTime;
		this.layoutEndTime = layoutEndTime;
		this.startTimeInfoView = startTimeInfoView;
		// Each included binding is registered as contained right after its field is assigned, so
		// its rebinds run through this binding.
		setContainedBinding(this.startTimeInfoView);
		this.endTimeInfoView = endTimeInfoView;
		setContainedBinding(this.endTimeInfoView);
		this.startTimeDesc = startTimeDesc;
		this.endTimeDesc = endTimeDesc;
		this.startTimeTitle = startTimeTitle;
		this.endTimeTitle = endTimeTitle;
		this.backButton = backButton;
		this.guideText = guideText;
	}
	public abstract void setUsed(boolean used);
	public abstract void setPresenter(ISettingStartWithWorkPresenter presenter);
}
