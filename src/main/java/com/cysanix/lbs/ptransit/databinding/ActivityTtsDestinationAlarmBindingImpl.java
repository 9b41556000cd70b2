/*
 * Wires the destination alarm layout to an IDestinationAlarmPresenter. mapBindings fills an
 * eighteen-slot view array; the constructor hands seventeen slots to the
 * ActivityTtsDestinationAlarmBinding constructor, keeps slot 5 itself and builds five click
 * listeners with ids 1 to 5. invalidateAll sets bit 0x2, and the next executeBindings attaches
 * each listener to its view. Clicks come back through onItemClick, which switches on the id and
 * calls whatever presenter mPresenter holds at that moment, so setPresenter needs no view pass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;

/**
 * Binds five clickable views to the destination alarm presenter. By listener id: 1 startButton
 * runs openVolumeSetting, 2 backButton runs onBackButtonClicked, 3 textStart runs onSearchClicked, 4 layoutList runs
 * showFinishAlarmDialog, 5 alarmToggleLayout runs setAlarmEnabled(false).
 */
public class ActivityTtsDestinationAlarmBindingImpl extends ActivityTtsDestinationAlarmBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 6 to 17 are found by these ids; slot 0 is the root and slots 1 to 5 are found by
        // their binding tags.
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.layout_text, 7);
        sViewsWithIds.put(R.id.text_start, 8);
        sViewsWithIds.put(R.id.layout_info, 9);
        sViewsWithIds.put(R.id.layout_bound, 10);
        sViewsWithIds.put(R.id.layout_summary, 11);
        sViewsWithIds.put(R.id.text_route, 12);
        sViewsWithIds.put(R.id.text_entrance_station, 13);
        sViewsWithIds.put(R.id.layout_list, 14);
        sViewsWithIds.put(R.id.nested_scroll_view, 15);
        sViewsWithIds.put(R.id.detail_recycler_view, 16);
        sViewsWithIds.put(R.id.image_refresh, 17);
    }
    // bit 0x1: presenter changed, bit 0x2: listeners need binding
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout alarmToggleLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener layoutClickListener;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener summaryClickListener;
    @Nullable
    public final android.view.View.OnClickListener refreshClickListener;

    public ActivityTtsDestinationAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityTtsDestinationAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order. The layoutTitle field
        // receives slot 0, the root, while the view with id layout_title (slot 6) arrives as
        // layoutTitle2. The textStart field receives slot 3, while id text_start (slot 8) arrives
        // as textStartLabel; the superclass keeps neither.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            );
        this.backButton.setTag(null);
        // Because layoutTitle holds the root slot, this clears the root's tag.
        this.layoutTitle.setTag(null);
        this.layoutList.setTag(null);
        // Slot 5 has no superclass field, so it is held here; it is the fifth tagged view and gets
        // the id 5 listener.
        this.alarmToggleLayout = (android.widget.RelativeLayout) bindings[5];
        this.alarmToggleLayout.setTag(null);
        this.textStart.setTag(null);
        this.startButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The second argument is the sourceId that onItemClick switches on; construction order
        // does not matter, and executeBindings decides which view each listener serves.
        layoutClickListener = new OnClickListener(this, 5);
        refreshClickListener = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        summaryClickListener = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, so after construction they are 0x2 rather than
                // the -1 start value, and any pending 0x1 is dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the only accepted id; other ids return false and change nothing, and a
        // non-presenter object fails on the cast.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.alarm.IDestinationAlarmPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.alarm.IDestinationAlarmPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only bit 0x2 leads to view work, so this bit keeps hasPendingBindings true until the
            // next pass clears it; the new presenter is used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set by another thread after this snapshot stay in mDirtyFlags for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when 0x2 was set, at construction or after invalidateAll; each
            // setOnClickListener replaces the view's previous listener.
            this.backButton.setOnClickListener(mCallback2);
            this.layoutList.setOnClickListener(summaryClickListener);
            this.alarmToggleLayout.setOnClickListener(layoutClickListener);
            this.textStart.setOnClickListener(refreshClickListener);
            this.startButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.skt.tts.mobility.ui.alarm.IDestinationAlarmPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is copied to a local before the switch, so each case tests and calls the
        // same reference. A null presenter or an id outside 1 to 5 makes the click a no-op. Case 5
        // passes false, so this path never calls setAlarmEnabled(true).
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.openVolumeSetting();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onBackButtonClicked();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onSearchClicked();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.showFinishAlarmDialog();
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.setAlarmEnabled(false);
                }
                break;
            }
        }
    }
}
