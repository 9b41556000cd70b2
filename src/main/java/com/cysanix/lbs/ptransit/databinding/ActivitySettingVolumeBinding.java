/*
 * Holds the volume setting views that the code keeps: two indicator seek bars, four image views, a
 * divider and a close button. It also holds a presenter that is set through the abstract
 * setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.base.extension.indicatorseekbar.IndicatorSeekBar;
import com.skt.tts.mobility.ui.home.ISettingVolumePresenter;

public abstract class ActivitySettingVolumeBinding extends ViewDataBinding {
	public final ImageView imageViewOne;
	public final ImageView imageViewTwo;
	public final ImageView imageViewThree;
	public final ImageView imageViewFour;
	public final View dividerView;
	public final IndicatorSeekBar volumeSeekBarOne;
	public final IndicatorSeekBar volumeSeekBarTwo;
	public final ImageButton closeButton;
	/**
	 * Writable presenter, assigned only through setPresenter, which a subclass provides.
	 */
	public ISettingVolumePresenter presenter;
	/**
	 * Of the twenty views passed in, only eight are stored. The seven layouts, the title, the icon
	 * and the three labels are not kept after construction.
	 */
	public ActivitySettingVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewOne,
											ImageView imageViewTwo, ImageView imageViewThree, ImageView imageViewFour, RelativeLayout volumeLayoutOne,
											LinearLayout volumeLayoutTwo, RelativeLayout volumeLayoutThree, RelativeLayout volumeLayoutFour, RelativeLayout volumeLayoutFive,
											RelativeLayout volumeLayoutSix, View dividerView, IndicatorSeekBar volumeSeekBarOne, IndicatorSeekBar volumeSeekBarTwo,
											ImageButton closeButton, RelativeLayout volumeLayoutSeven, TextView titleView, ImageView iconView, TextView labelOne, TextView labelTwo,
											TextView labelThree) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageViewOne = imageViewOne;
		this.imageViewTwo = imageViewTwo;
		this.imageViewThree = imageViewThree;
		this.imageViewFour = imageViewFour;
		this.dividerView = dividerView;
		this.volumeSeekBarOne = volumeSeekBarOne;
		this.volumeSeekBarTwo = volumeSeekBarTwo;
		this.closeButton = closeButton;
	}
	public abstract void setPresenter(ISettingVolumePresenter presenter);
}
