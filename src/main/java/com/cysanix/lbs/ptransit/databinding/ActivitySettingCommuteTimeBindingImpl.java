/*
 * Binds the commute-time setting layout. The constructor casts entries of the mapBindings view
 * array into the base class fields, clears their tags and creates nine click listeners, each
 * carrying a source id. Setters and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, attaches listeners on the first pass and
 * hands the presenter to the included time-info binding. Every click comes back through
 * onItemClick, which maps its source id to a presenter call and drops the click when no presenter
 * is set.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;

public class ActivitySettingCommuteTimeBindingImpl extends ActivitySettingCommuteTimeBinding implements OnClickListener.Listener {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// The 19 slots cover every mapped view, indices 0 to 18. The included info layout sits
		// inside the view at index 2 and takes index 11.
		sIncludes = new ViewDataBinding.IncludedLayouts(19);
		sIncludes.setIncludes(2, new String[]{"view_setting_commute_time_info"},
				new int[]{11}, new int[]{com.cysanix.lbs.ptransit.R.layout.view_setting_commute_time_info});
		// Views that have ids but no binding expressions take indices 12 to 18, after the views
		// that carry binding tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.layout_title, 12);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.title_text, 13);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.line, 14);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.tab_layout, 15);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.time_picker, 16);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.line2, 17);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.layout_day_picker, 18);
	}
	public final ConstraintLayout rootLayout;
	public final View.OnClickListener startTimeClickListener;
	public final View.OnClickListener tabClickListener;
	public final View.OnClickListener amClickListener;
	public final View.OnClickListener closeClickListener;
	public final View.OnClickListener pmClickListener;
	public final View.OnClickListener timeValueClickListener;
	public final View.OnClickListener confirmClickListener;
	public final View.OnClickListener dayClickListener;
	public final View.OnClickListener endTimeClickListener;
	/**
	 * Bit 0x2 means the presenter changed and 0x4 means the one-time setup is due. The starting
	 * value of -1 is replaced by invalidateAll at the end of the constructor.
	 */
	public long mDirtyFlags = -1;
	public ActivitySettingCommuteTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the view tree once and returns an array indexed by the numbers in
		// sIncludes, in sViewsWithIds and in the views' binding tags.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}
	public ActivitySettingCommuteTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The array indices pick each view; for example, bindings[11] is the included info binding
		// and bindings[0] is the root layout.
		super(bindingComponent, root, 1
				, (android.widget.LinearLayout) bindings[2]
				, (com.cysanix.lbs.ptransit.databinding.ViewSettingCommuteTimeInfoBinding) bindings[11]
				, (android.widget.Button) bindings[10]
				, (android.widget.TextView) bindings[7]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
				, (android.view.View) bindings[14]
				, (android.view.View) bindings[17]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[9]
				, (com.google.android.material.tabs.TabLayout) bindings[15]
				, (android.widget.TextView) bindings[6]
				, (com.skt.tts.mobility.ui.custom.picker.ViewTmapTimePicker) bindings[16]
				, (android.widget.ImageButton) bindings[1]
				, (android.widget.TextView) bindings[13]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[5]
		);
		// Tags are cleared after mapping so that the binding tags no longer sit on these views.
		this.layoutContent.setTag(null);
		this.confirmButton.setTag(null);
		this.startTimeLabel.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.endTimeLabel.setTag(null);
		this.titleText.setTag(null);
		this.descriptionText.setTag(null);
		this.timeValueText.setTag(null);
		this.closeButton.setTag(null);
		this.dayLabelTwo.setTag(null);
		this.dayLabelThree.setTag(null);
		setRootTag(root);
		// Each listener forwards to onItemClick with its own id from 1 to 9, and that id decides
		// which presenter method the view triggers.
		startTimeClickListener = new OnClickListener(this, 6);
		endTimeClickListener = new OnClickListener(this, 4);
		amClickListener = new OnClickListener(this, 2);
		confirmClickListener = new OnClickListener(this, 1);
		closeClickListener = new OnClickListener(this, 9);
		dayClickListener = new OnClickListener(this, 7);
		timeValueClickListener = new OnClickListener(this, 5);
		pmClickListener = new OnClickListener(this, 3);
		tabClickListener = new OnClickListener(this, 8);
		// This must run last, after the listeners exist, because the first executeBindings pass
		// attaches them.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 marks the one-time listener and tag setup as pending
			mDirtyFlags = 0x4L;
		}
		// Forces the included binding to redo all of its bindings as well.
		timeInfoView.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending change in the included binding also counts, even when this binding's own bits
		// are all clear.
		if (timeInfoView.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 54 is the presenter's variable id; any other id leaves state untouched and returns
		// false.
		if (54 == variableId) {
			setPresenter((com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	@Override
	public void setPresenter(com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter presenter) {
		// The field is written before the flag is set, so a rebind that sees bit 0x2 reads the new
		// presenter.
		this.presenter = presenter;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(54);
		super.requestRebind();
	}
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Flags are read and zeroed under the lock, so a setter called during binding re-marks its
		// bit for the next pass instead of losing it.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter presenter = this.presenter;
		// This block runs only after invalidateAll. The confirm button gets id 9
		// (onCommuteTimeConfirmed), the close button gets id 1 (onCommuteTimeSaved), and the text
		// views get ids 2 to 8, all of which end in onCommuteTypeClicked.
		if ((dirtyFlags & 0x4L) != 0) {
			this.timeInfoView.setMode(0);
			this.confirmButton.setOnClickListener(closeClickListener);
			this.startTimeLabel.setOnClickListener(startTimeClickListener);
			this.endTimeLabel.setOnClickListener(amClickListener);
			this.titleText.setOnClickListener(dayClickListener);
			this.descriptionText.setOnClickListener(tabClickListener);
			this.timeValueText.setOnClickListener(timeValueClickListener);
			this.closeButton.setOnClickListener(confirmClickListener);
			this.dayLabelTwo.setOnClickListener(pmClickListener);
			this.dayLabelThree.setOnClickListener(endTimeClickListener);
			this.dayLabelThree.setTag(Integer.valueOf(4));
		}
		// 0x6 matches either a new presenter or the first pass. After construction the flags are
		// 0x4, so the included binding receives the presenter even while it is still null. A later
		// setPresenter leaves only 0x2 set and skips the setup block above.
		if ((dirtyFlags & 0x6L) != 0) {
			this.timeInfoView.setPresenter(presenter);
		}
		// Runs the included binding's pending work after its presenter has been set.
		executeBindingsOn(timeInfoView);
	}
	@Override
	public final void onItemClick(int sourceId, View callbackArg_0) {
		// With a null presenter every click is a no-op. Ids 2 to 7 pass their own id as the type,
		// while id 8 passes 1. For instance, a tap on titleText carries id 7 and calls
		// onCommuteTypeClicked(view, 7).
		switch(sourceId) {
			case 1: {
				// Read once into a local, so the null check and the call use the same reference.
				com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter presenter = this.presenter;
				boolean presenterJavaLangObjectNull = false;
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.onCommuteTimeSaved();
				}
				break;
			}
			case 8: {
				com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter presenter = this.presenter;
				boolean presenterJavaLangObjectNull = false;
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.onCommuteTypeClicked(callbackArg_0, 1);
				}
				break;
			}
			case 9: {
				com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter presenter = this.presenter;
				boolean presenterJavaLangObjectNull = false;
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.onCommuteTimeConfirmed();
				}
				break;
			}
			case 2: {
				com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter presenter = this.presenter;
				boolean presenterJavaLangObjectNull = false;
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.onCommuteTypeClicked(callbackArg_0, 2);
				}
				break;
			}
			case 3: {
				com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter presenter = this.presenter;
				boolean presenterJavaLangObjectNull = false;
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.onCommuteTypeClicked(callbackArg_0, 3);
				}
				break;
			}
			case 4: {
				com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter presenter = this.presenter;
				boolean presenterJavaLangObjectNull = false;
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.onCommuteTypeClicked(callbackArg_0, 4);
				}
				break;
			}
			case 5: {
				com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter presenter = this.presenter;
				boolean presenterJavaLangObjectNull = false;
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.onCommuteTypeClicked(callbackArg_0, 5);
				}
				break;
			}
			case 6: {
				com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter presenter = this.presenter;
				boolean presenterJavaLangObjectNull = false;
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.onCommuteTypeClicked(callbackArg_0, 6);
				}
				break;
			}
			case 7: {
				com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter presenter = this.presenter;
				boolean presenterJavaLangObjectNull = false;
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.onCommuteTypeClicked(callbackArg_0, 7);
				}
				break;
			}
		}
	}
}
