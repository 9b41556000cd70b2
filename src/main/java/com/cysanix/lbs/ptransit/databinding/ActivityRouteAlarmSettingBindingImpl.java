/*
 * Connects the alarm setting layout to its presenter by turning view clicks into presenter calls.
 * The constructor maps the inflated layout into a 19-slot array, hands the slots to the base
 * class, builds thirteen click listeners that each carry a numeric source id, and calls
 * invalidateAll. executeBindings then attaches those listeners, and every later click arrives in
 * onItemClick, which switches on the source id and calls whatever presenter is current at that
 * moment. A dirty-flag word guarded by synchronized(this) records what still needs binding: bit
 * 0x2 means the listeners must be attached, and bit 0x1 means the presenter changed.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ActivityRouteAlarmSettingBindingImpl extends ActivityRouteAlarmSettingBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves every view from this one layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id. Slots 14 to 18
     * come from this table, while slots 0 to 13 are located by the binding tags that the
     * constructor later clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 14);
        sViewsWithIds.put(R.id.alarm_title, 15);
        sViewsWithIds.put(R.id.alarm_time_picker, 16);
        sViewsWithIds.put(R.id.route_alarm_type_text, 17);
        sViewsWithIds.put(R.id.alarm_type_layout, 18);
    }
    /**
     * Each listener forwards to onItemClick with the id it was built with. All of them are final
     * and built once, so every executeBindings pass attaches the same instances.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    /**
     * Inflation entry point: mapBindings walks the root's view tree into an array of 19 entries,
     * indices 0 to 18, which the three-argument constructor then casts.
     */
    public ActivityRouteAlarmSettingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the base constructor's parameter order. For example,
     * slot 8 becomes dayOptionOneText, slot 9 minutes0Text and slot 1 backButton.
     */
    public ActivityRouteAlarmSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.skt.tts.mobility.ui.custom.picker.ViewTmapTimePicker) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find the views at slots 0 to 13. The
        // views found by id at slots 14 to 18 are not touched.
        this.dayOptionSixText.setTag(null);
        this.dayOptionTwoText.setTag(null);
        this.dayOptionSevenText.setTag(null);
        this.dayOptionOneText.setTag(null);
        this.dayOptionFiveText.setTag(null);
        this.dayOptionThreeText.setTag(null);
        this.dayOptionFourText.setTag(null);
        this.minutes15Text.setTag(null);
        this.minutes30Text.setTag(null);
        this.minutes5Text.setTag(null);
        this.minutes0Text.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        this.confirmText.setTag(null);
        // Associates this binding with the root view so that it can be retrieved from the root
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 11);
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 12);
        mCallback8 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 13);
        mCallback10 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 9);
        mCallback6 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones initial flag word with just 0x2 and requests a rebind, so the
        // first executeBindings pass attaches every listener. The field initializer for
        // mDirtyFlags runs before this constructor body, so this assignment is the value that
        // counts.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 54 is accepted; any other id returns false and changes nothing. A value
        // of the wrong type for id 54 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 54 is the binding id of the presenter variable
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.route.IRouteAlarmSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.route.IRouteAlarmSettingPresenter Presenter) {
        this.mPresenter = Presenter;
        // The flag is raised under the same lock that executeBindings and hasPendingBindings take.
        // Bit 0x1 makes hasPendingBindings report true, but executeBindings binds nothing for it,
        // because the click handler reads mPresenter directly.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 54, then asks for a rebind, which runs executeBindings on
        // a later pass rather than immediately.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.skt.tts.mobility.ui.route.IRouteAlarmSettingPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter was copied into a local once, so the null check and the call in each case
        // see the same reference even if setPresenter runs meanwhile; a null presenter makes every
        // click a no-op. Source 1 (back button) calls release, 2 to 8 are the day options, 9 to 12
        // the minute options and 13 (confirm) calls saveSetting. Any id outside 1 to 13 matches no
        // case.
        switch(sourceId) {
            // Minute options pass their minute count to setAlarmTime: source 11 (minutes15Text)
            // sends 15, source 12 sends 30, source 10 sends 5 and source 9 sends 0.
            case 11: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setAlarmTime(15);
                }
                break;
            }
            case 12: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setAlarmTime(30);
                }
                break;
            }
            // Source 8 comes from dayOptionOneText and passes 1, breaking the sequence of the
            // other day options. Each other day option passes its own number; for example, source
            // 6 from dayOptionSixText passes 6, all through setAlarmVolume.
            case 8: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setAlarmVolume(1);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setAlarmVolume(2);
                }
                break;
            }
            case 9: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setAlarmTime(0);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setAlarmVolume(6);
                }
                break;
            }
            // The confirm text at source 13 saves through the presenter; this binding itself
            // stores none of the chosen values.
            case 13: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.saveSetting();
                }
                break;
            }
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setAlarmVolume(7);
                }
                break;
            }
            case 10: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setAlarmTime(5);
                }
                break;
            }
            // The back button only calls release on the presenter; nothing in this binding closes
            // the screen.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.release();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setAlarmVolume(3);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setAlarmVolume(4);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setAlarmVolume(5);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a flag raised by setPresenter during
        // the rest of this method is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, which happens through invalidateAll. A
        // pass triggered only by setPresenter (bit 0x1) attaches nothing, and the listeners
        // themselves never change.
        if ((dirtyFlags & 0x2L) != 0) {
                this.dayOptionSixText.setOnClickListener(mCallback6);
                this.dayOptionTwoText.setOnClickListener(mCallback2);
                this.dayOptionSevenText.setOnClickListener(mCallback7);
                this.dayOptionOneText.setOnClickListener(mCallback8);
                this.dayOptionFiveText.setOnClickListener(mCallback5);
                this.dayOptionThreeText.setOnClickListener(mCallback3);
                this.dayOptionFourText.setOnClickListener(mCallback4);
                this.minutes15Text.setOnClickListener(mCallback11);
                this.minutes30Text.setOnClickListener(mCallback12);
                this.minutes5Text.setOnClickListener(mCallback10);
                this.minutes0Text.setOnClickListener(mCallback9);
                this.backButton.setOnClickListener(mCallback1);
                this.confirmText.setOnClickListener(mCallback13);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit is set, including the presenter bit that executeBindings
        // otherwise ignores.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the word rather than ORing into it, so a pending 0x1 presenter bit is
            // dropped. Because executeBindings does nothing for that bit, the next pass behaves
            // the same either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
