/*
 * Builds the destination alarm map binding and routes three buttons to the presenter. The
 * constructor maps eleven views into slots, passes them to the base class, clears the tags on the
 * bound ones and creates listeners for source ids 1 to 3. It then requests a full rebind.
 * executeBindings attaches the listeners only when the full-rebind bit 0x2 is set. onItemClick
 * maps each id to one presenter call, and mDirtyFlags is shared under a lock on this.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;

public class ActivityDestinationAlarmMapBindingImpl extends ActivityDestinationAlarmMapBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 10 come from this id table. Slots 1 to 3 are the tagged buttons, and slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.layout_text, 5);
        sViewsWithIds.put(R.id.text_start, 6);
        sViewsWithIds.put(R.id.image_od_arrow, 7);
        sViewsWithIds.put(R.id.text_end, 8);
        sViewsWithIds.put(R.id.detail_map, 9);
        sViewsWithIds.put(R.id.detail_view_pager, 10);
    }
    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full rebind. Starting at -1 reports pending
     * bindings from the start.
     */
    public long mDirtyFlags = -1L;
    /**
     * mCallback2, 3 and 4 carry source ids 1, 2 and 3.
     */
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;

    public ActivityDestinationAlarmMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityDestinationAlarmMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as layoutTitle, so that field holds the whole layout. The
        // view with id layout_title sits in slot 4 and is passed as the layoutTitleBar argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, including the root's tag through
        // layoutTitle.
        this.buttonBack.setTag(null);
        this.layoutTitle.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonPrevious.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        // The full-rebind request is what gets the three listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 bit loses nothing, because executeBindings ignores that
                // bit when it is set alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than 54. A wrong value type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 54 is the id of the presenter variable
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.alarm.IDestinationAlarmMapPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.alarm.IDestinationAlarmMapPresenter Presenter) {
        // Clicks read this field directly, so a new presenter applies on the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock keeps a setPresenter bit that
            // arrives during the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Mapping: buttonPrevious goes to id 1
        // (refresh), buttonBack to 2 (toggleLocationMode) and buttonNext to 3 (clearRoute).
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonBack.setOnClickListener(mCallback3);
            this.buttonNext.setOnClickListener(mCallback4);
            this.buttonPrevious.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.skt.tts.mobility.ui.alarm.IDestinationAlarmMapPresenter presenter = mPresenter;

        // The presenter was read once into a local, so each case's null check and call see the
        // same object. A click made with no presenter set is dropped.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter.refresh();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 2 comes from buttonBack.
                    presenter.toggleLocationMode();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {
                    // Id 3 comes from buttonNext.
                    presenter.clearRoute();
                }
                break;
            }
        }
    }
}
