/*
 * Binds the start-with-work setting layout. The constructor takes views from the mapBindings
 * array, clears their tags and creates three click listeners and one checked-change listener, each
 * with a source id. setUsed and setPresenter set dirty bits and request a rebind. executeBindings
 * applies the used flag to the checkbox, the description text and the time-info visibility,
 * attaches listeners and modes on the first pass, and passes the presenter to both included
 * bindings. Clicks and checkbox changes return through onItemClick and onItemCheckedChanged, which
 * call the presenter only when it is not null.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.generated.callback.OnCheckedChangeListener;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.home.ISettingStartWithWorkPresenter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivitySettingStartWithWorkBindingImpl extends ActivitySettingStartWithWorkBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// The 20 slots cover indices 0 to 19. The includes live inside the views at 4 and 6 and
		// take indices 8 and 9.
		sIncludes = new ViewDataBinding.IncludedLayouts(20);
		sIncludes.setIncludes(4, new String[]{"view_setting_commute_time_info"},
				new int[]{8}, new int[]{com.cysanix.lbs.ptransit.R.layout.view_setting_commute_time_info});
		sIncludes.setIncludes(6, new String[]{"view_setting_commute_time_info"},
				new int[]{9}, new int[]{com.cysanix.lbs.ptransit.R.layout.view_setting_commute_time_info});
		// Views that have ids but no binding expressions take indices 10 to 19.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.title_layout, 10);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.title_text, 11);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.title_divider, 12);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.layout_scroll, 13);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.layout_to_work, 14);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.start_time_title, 15);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.start_time_desc, 16);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.end_time_title, 17);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.end_time_desc, 18);
		sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.text_guide_info, 19);
	}
	public final ConstraintLayout rootLayout;
	public final LinearLayout endTimeInfoLayout;
	public final LinearLayout startTimeInfoLayout;
	public final View.OnClickListener startTimeLayoutClickListener;
	public final CompoundButton.OnCheckedChangeListener checkedChangeListener;
	public final View.OnClickListener backClickListener;
	public final View.OnClickListener endTimeLayoutClickListener;
	/**
	 * 0x4 is the used flag, 0x8 the presenter and 0x10 the one-time setup. invalidateAll in the
	 * constructor replaces the starting -1 with 0x10.
	 */
	public long mDirtyFlags = -1;
	public ActivitySettingStartWithWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}
	public ActivitySettingStartWithWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[9] becomes startTimeInfoView and bindings[8] becomes endTimeInfoView. The start
		// info is therefore the include inside view 6, and the end info is the include inside view
		// 4.
		super(bindingComponent, root, 2
				, (android.widget.CheckBox) bindings[3]
				, (android.widget.TextView) bindings[18]
				, (android.widget.TextView) bindings[17]
				, (android.widget.RelativeLayout) bindings[7]
				, (android.widget.RelativeLayout) bindings[5]
				, (android.widget.ScrollView) bindings[13]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
				, (com.cysanix.lbs.ptransit.databinding.ViewSettingCommuteTimeInfoBinding) bindings[9]
				, (com.cysanix.lbs.ptransit.databinding.ViewSettingCommuteTimeInfoBinding) bindings[8]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[16]
				, (android.widget.TextView) bindings[15]
				, (android.widget.TextView) bindings[19]
				, (android.widget.ImageButton) bindings[1]
				, (android.view.View) bindings[12]
				, (android.widget.RelativeLayout) bindings[10]
				, (android.widget.TextView) bindings[11]
		);
		this.checkBox.setTag(null);
		this.layoutStartTime.setTag(null);
		this.layoutEndTime.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// These two containers hold the includes, and their visibility follows the used flag.
		this.endTimeInfoLayout = (android.widget.LinearLayout) bindings[4];
		this.endTimeInfoLayout.setTag(null);
		this.startTimeInfoLayout = (android.widget.LinearLayout) bindings[6];
		this.startTimeInfoLayout.setTag(null);
		this.startTimeDesc.setTag(null);
		this.backButton.setTag(null);
		setRootTag(root);
		// Source ids: 1 is the back button, 2 the checkbox, 3 the end-time row and 4 the
		// start-time row.
		startTimeLayoutClickListener = new OnClickListener(this, 4);
		backClickListener = new OnClickListener(this, 1);
		endTimeLayoutClickListener = new OnClickListener(this, 3);
		checkedChangeListener = new OnCheckedChangeListener(this, 2);
		// This must run after the listeners are created, because the first binding pass attaches
		// them.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x10 marks the one-time listener and mode setup as pending
			mDirtyFlags = 0x10L;
		}
		endTimeInfoView.invalidateAll();
		startTimeInfoView.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either included binding also counts as pending.
		if (endTimeInfoView.hasPendingBindings()) {
			return true;
		}
		if (startTimeInfoView.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 35 sets used and 54 sets the presenter; any other id returns false.
		if (35 == variableId) {
			setUsed((Boolean) variable);
		}
		else if (54 == variableId) {
			setPresenter((ISettingStartWithWorkPresenter) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	@Override
	public void setUsed(boolean used) {
		this.used = used;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}
	@Override
	public void setPresenter(ISettingStartWithWorkPresenter presenter) {
		this.presenter = presenter;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(54);
		super.requestRebind();
	}
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Both variables are read once, so this pass works on one consistent snapshot.
		boolean used = this.used;
		ISettingStartWithWorkPresenter presenter = this.presenter;
		java.lang.String usedText = null;
		int infoVisibility = 0;
		// 0x14 matches a used change or the first pass. With used false, the text is the unused
		// string and both info rows become GONE. With used true, both rows are VISIBLE and the
		// text is the used string.
		if ((dirtyFlags & 0x14L) != 0) {
			if((dirtyFlags & 0x14L) != 0) {
				if(used) {
						dirtyFlags |= 0x40L;
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
				}
			}
			usedText = ((used) ? (startTimeDesc.getResources().getString(com.cysanix.lbs.ptransit.R.string.setting_used)) : (startTimeDesc.getResources().getString(com.cysanix.lbs.ptransit.R.string.setting_unused)));
			// the time info rows are hidden while the setting is off
			infoVisibility = ((used) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x14L) != 0) {
			// The adapter skips the call when the box already has that state, so a used value
			// echoed back after a user tap does not re-fire the checked listener. On the first
			// pass the listener is attached only after this call.
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, used);
			this.endTimeInfoLayout.setVisibility(infoVisibility);
			this.startTimeInfoLayout.setVisibility(infoVisibility);
			TextViewBindingAdapter.setText(this.startTimeDesc, usedText);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			// With a null second argument, the adapter attaches checkedChangeListener directly.
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedChangeListener, null);
			this.layoutStartTime.setOnClickListener(startTimeLayoutClickListener);
			this.layoutEndTime.setOnClickListener(endTimeLayoutClickListener);
			this.startTimeInfoView.setMode(2);
			this.endTimeInfoView.setMode(1);
			this.backButton.setOnClickListener(backClickListener);
		}
		// 0x18 matches a new presenter or the first pass; both includes then share the same
		// presenter.
		if ((dirtyFlags & 0x18L) != 0) {
			this.startTimeInfoView.setPresenter(presenter);
			this.endTimeInfoView.setPresenter(presenter);
		}
		executeBindingsOn(endTimeInfoView);
		executeBindingsOn(startTimeInfoView);
	}
	@Override
	public final void onItemCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked) {
		com.skt.tts.mobility.ui.home.ISettingStartWithWorkPresenter presenter = this.presenter;
		boolean presenterJavaLangObjectNull = false;
		presenterJavaLangObjectNull = (presenter) != (null);
		if (presenterJavaLangObjectNull) {
			presenter.onStartWithWorkToggled(isChecked);
		}
	}
	@Override
	public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
		// Back (1) calls onCancelClicked, the end-time row (3) calls onTimeClicked and the
		// start-time row (4) calls onSaveClicked. Any other id, or a null presenter, does nothing.
		switch(sourceId) {
			case 1: {
				com.skt.tts.mobility.ui.home.ISettingStartWithWorkPresenter presenter = this.presenter;
				boolean presenterJavaLangObjectNull = false;
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.onCancelClicked();
				}
				break;
			}
			case 3: {
				com.skt.tts.mobility.ui.home.ISettingStartWithWorkPresenter presenter = this.presenter;
				boolean presenterJavaLangObjectNull = false;
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.onTimeClicked();
				}
				break;
			}
			case 4: {
				com.skt.tts.mobility.ui.home.ISettingStartWithWorkPresenter presenter = this.presenter;
				boolean presenterJavaLangObjectNull = false;
				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.onSaveClicked();
				}
				break;
			}
		}
	}
}
