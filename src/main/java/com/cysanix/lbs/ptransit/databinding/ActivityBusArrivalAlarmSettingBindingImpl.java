/*
 * Wires the views of an alarm-setting layout to an IBusArrivalAlarmSettingPresenter. The
 * constructor locates the views with ViewDataBinding.mapBindings, clears their binding tags,
 * builds nine click listeners numbered 1 to 9 and calls invalidateAll. The first executeBindings
 * pass then attaches each listener to its view. A click reaches onItemClick with the listener's
 * number, which selects the presenter method to call. onItemClick reads mPresenter at that moment,
 * so a presenter set after the listeners were attached is still used. mDirtyFlags is the state
 * shared between the setters and the binding pass, and every method here touches it inside
 * synchronized(this).
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

/**
 * Implements the Listener that each OnClickListener built in the constructor is given, so every
 * click those listeners handle arrives in onItemClick on this instance.
 */
public class ActivityBusArrivalAlarmSettingBindingImpl extends ActivityBusArrivalAlarmSettingBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps views found by id, rather than by binding tag, to their slots in the bindings
        // array. None of slots 10 to 16 receives a click listener in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 10);
        sViewsWithIds.put(R.id.title_icon, 11);
        sViewsWithIds.put(R.id.title_text, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.time_picker, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.layout_day_picker, 16);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback8;

    public ActivityBusArrivalAlarmSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array length 17 covers slot 0 for the root layout, slots 1 to 9 for the nine tagged
        // views that get click listeners, and slots 10 to 16 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityBusArrivalAlarmSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. Each cast assumes
        // the view in that slot has the stated type, and a mismatch throws ClassCastException
        // before any field is set.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.skt.tts.mobility.ui.custom.picker.ViewTmapTimePicker) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings matched on, leaving each view's tag free for
        // other code.
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        // The root layout is not one of the parent's parameters, so this class keeps it in its own
        // field, taken from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hourText.setTag(null);
        this.minuteText.setTag(null);
        this.amPmText.setTag(null);
        this.dayText.setTag(null);
        this.closeButton.setTag(null);
        this.weekdayText3.setTag(null);
        this.weekdayText4.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 7);
        mCallback9 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 9);
        mCallback6 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 8);
        // Starts with only flag 0x2 set, which makes the first pass attach all nine listeners.
        // Until that pass runs, these views have no listener from this class.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 from setPresenter is dropped. executeBindings
        // never tests 0x1, so no work is lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any invalidateAll or setPresenter call until the next executeBindings
        // clears the flags.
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
        // 54 is the same id that setPresenter reports through notifyPropertyChanged. Any other id
        // returns false and changes nothing. A null variable passes the cast and clears the
        // presenter, while an object of another type throws ClassCastException.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingPresenter Presenter) {
        // Null is accepted; with no presenter, every case in onItemClick does nothing.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets flag 0x1, which executeBindings does not test, so the rebind requested below
            // attaches nothing. Clicks still pick up the new presenter because onItemClick reads
            // mPresenter on each click.
            mDirtyFlags |= 0x1L;
        }
        // Tells the callbacks registered on this binding that variable 54 changed.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside one lock, so a setter that runs during the pass sets
        // fresh bits and gets another pass instead of having its bits cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a pass that follows invalidateAll(). A pass triggered by setPresenter
        // alone leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            // Calling setOnClickListener again on a later pass replaces each view's listener with
            // the same object, so repeated passes do not stack listeners.
            this.confirmButton.setOnClickListener(mCallback9);
            this.titleText.setOnClickListener(mCallback6);
            this.hourText.setOnClickListener(mCallback2);
            this.minuteText.setOnClickListener(mCallback7);
            this.amPmText.setOnClickListener(mCallback8);
            this.dayText.setOnClickListener(mCallback5);
            this.closeButton.setOnClickListener(mCallback1);
            this.weekdayText3.setOnClickListener(mCallback3);
            this.weekdayText4.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // A sourceId with no case matches nothing in the switch, and the click is dropped.
        switch(sourceId) {
            // Listener 1, on closeButton, calls onCloseClicked without passing the view.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onCloseClicked();
                }
                break;
            }
            // Listener 7, on minuteText.
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Seven of the nine listeners end in onViewClicked with the clicked view, so
                    // the presenter can tell them apart only by that view.
                    presenter.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Listener 3, on weekdayText3.
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Listener 9, on confirmButton, calls saveSettings.
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.saveSettings();
                }
                break;
            }
            // Listener 5, on dayText.
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Listener 6, on titleText.
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Listener 8, on amPmText.
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Listener 4, on weekdayText4.
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onViewClicked(callbackArg_0);
                }
                break;
            }
            // Listener 2, on hourText.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onViewClicked(callbackArg_0);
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
