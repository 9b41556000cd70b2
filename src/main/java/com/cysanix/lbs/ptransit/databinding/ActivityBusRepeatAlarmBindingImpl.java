/*
 * Wires a repeat-alarm layout's views to an IBusRepeatAlarmPresenter. The constructor fills a
 * 14-slot array through mapBindings and passes the slots to ActivityBusRepeatAlarmBinding. It then
 * clears the binding tags, creates four click listeners numbered 1 to 4 and calls invalidateAll,
 * so the next executeBindings pass attaches them. Each click returns to onItemClick with its
 * listener number and becomes one presenter call, using the presenter stored at that moment.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

/**
 * Each listener made in the constructor reports back to this instance's onItemClick.
 */
public class ActivityBusRepeatAlarmBindingImpl extends ActivityBusRepeatAlarmBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 5 to 13, none of which gets a listener. R.id.layout_repeat_alarm_no_item
        // lands in slot 9, which the parent keeps as secondButtonLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.title_line, 7);
        sViewsWithIds.put(R.id.repeat_alarm_List, 8);
        sViewsWithIds.put(R.id.layout_repeat_alarm_no_item, 9);
        sViewsWithIds.put(R.id.layout_repeat_alarm_no_item_content, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.text, 12);
        sViewsWithIds.put(R.id.button_layout, 13);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public ActivityBusRepeatAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 slots are 0 for the root, 1 to 4 for imageButton, textView, firstButton and
        // secondButton, and 5 to 13 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityBusRepeatAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the binding tags on the four clickable views and, below, on the root, leaving
        // those tags free.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageButton.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view so it can be fetched from there.
        setRootTag(root);
        // listeners
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 and schedules the pass that attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit, since only 0x2 matters to executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 54 is accepted. Null clears the presenter, and an object of another type throws
        // ClassCastException.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.bus.IBusRepeatAlarmPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.bus.IBusRepeatAlarmPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x1 alone makes the next pass do nothing. The new presenter is still used
            // because onItemClick reads mPresenter on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock, so a concurrent setter's bit is kept
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll() has set 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstButton.setOnClickListener(mCallback3);
            this.secondButton.setOnClickListener(mCallback4);
            this.imageButton.setOnClickListener(mCallback1);
            this.textView.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Unknown ids are ignored, and so is every click while mPresenter is null.
        switch(sourceId) {
            // Listener 3, on firstButton, calls loadAlarms.
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusRepeatAlarmPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.loadAlarms();
                }
                break;
            }
            // Listener 4, on secondButton, calls onAddAlarmClicked.
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusRepeatAlarmPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onAddAlarmClicked();
                }
                break;
            }
            // Listener 1, on imageButton, calls onBackPressed.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusRepeatAlarmPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onBackPressed();
                }
                break;
            }
            // Listener 2, on textView, calls onDeleteClicked.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusRepeatAlarmPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onDeleteClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
