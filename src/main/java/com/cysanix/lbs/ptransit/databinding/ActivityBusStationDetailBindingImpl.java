/*
 * Builds the bus station detail binding from an inflated layout and routes its seven clickable
 * views to the presenter. Construction uses mapBindings to collect 22 views into an array, hands
 * them to the base constructor and clears their tags. It then creates one click listener per
 * source id and marks everything dirty. The next executeBindings pass sees the full-rebind bit and
 * attaches the listeners. Each click comes back through onItemClick with its source id, which
 * selects a presenter method. mDirtyFlags is the state shared between the setters and the binding
 * pass, and it is guarded by synchronizing on this.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;

public class ActivityBusStationDetailBindingImpl extends ActivityBusStationDetailBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves every view either by its binding tag
     * or through the id table below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that have no binding expression.
     * Slots 8 to 21 come from this table. Slot 0 is the root, and slots 1 to 7 are the tagged
     * clickable views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.layout_title_open, 11);
        sViewsWithIds.put(R.id.title_text_open, 12);
        sViewsWithIds.put(R.id.line_open, 13);
        sViewsWithIds.put(R.id.sliding_layout, 14);
        sViewsWithIds.put(R.id.bus_map, 15);
        sViewsWithIds.put(R.id.bottom_drawer, 16);
        sViewsWithIds.put(R.id.bottom_shadow, 17);
        sViewsWithIds.put(R.id.current_position_background, 18);
        sViewsWithIds.put(R.id.current_position, 19);
        sViewsWithIds.put(R.id.floating_bus_refresh_background, 20);
        sViewsWithIds.put(R.id.floating_bus_refresh, 21);
    }
    /**
     * Bit 0x1 means the presenter changed and bit 0x2 asks for a full rebind. Starting at -1 sets
     * every bit, so hasPendingBindings reports true even before invalidateAll runs in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mCallbackN is built once in the constructor with source id N and reused. A later full
     * rebind attaches the same instances again instead of allocating new ones.
     */
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public ActivityBusStationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the array size, one more than the highest slot index (21) in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views by slot, and each cast must match the view's type in the layout or
     * construction throws ClassCastException. The 0 passed as the third argument declares no
     * observable local fields to track.
     */
    public ActivityBusStationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags on the tagged views, the markers mapBindings used to find them, so the
        // tag is free for other code.
        this.layoutCurrentPosition.setTag(null);
        this.mapControlLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonBack.setTag(null);
        this.buttonMenu.setTag(null);
        this.favoriteButton.setTag(null);
        this.imageAlarm.setTag(null);
        this.imageRefresh.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Each listener forwards its click to onItemClick together with the id given here.
        mCallback5 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 7);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        // Raises the full-rebind bit and schedules a pass. That pass is what attaches the
        // listeners, so without this call no view would respond to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending presenter bit. Nothing is lost, because
                // executeBindings does nothing when bit 0x1 is set on its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or a setPresenter call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 54, telling the caller the variable does not belong to
     * this layout. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 54 is the id of the presenter variable
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter Presenter) {
        // The field is written before the flag is raised, and click handlers read it directly. A
        // new presenter therefore takes effect on the next click, even before any rebind runs.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that variable 54 changed.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setPresenter call
            // made during the pass then leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. A presenter change alone (0x1) leaves them
        // as they are. Source ids: layoutCurrentPosition 6, mapControlLayout 7, buttonBack 1,
        // buttonMenu 3, favoriteButton 4, imageAlarm 2, imageRefresh 5.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutCurrentPosition.setOnClickListener(mCallback6);
            this.mapControlLayout.setOnClickListener(mCallback7);
            this.buttonBack.setOnClickListener(mCallback1);
            this.buttonMenu.setOnClickListener(mCallback3);
            this.favoriteButton.setOnClickListener(mCallback4);
            this.imageAlarm.setOnClickListener(mCallback2);
            this.imageRefresh.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull3 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull4 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull5 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull6 = false;

        // Ids 1 and 3 both call onBack, and ids 2, 5 and 7 all call onRefreshClicked.
        switch(sourceId) {
            // Every case checks for null first, so a click that arrives while no presenter is set
            // is silently dropped. The presenter was copied into a local above, so the check and
            // the call use the same object even if setPresenter runs in between.
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter.onRefreshClicked()
                if (presenterJavaLangObjectNull) {
                    // Example: a tap on imageRefresh reaches this line with id 5, which it got
                    // from mCallback5.
                    presenter.onRefreshClicked();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                // presenter.onBack()
                if (presenterJavaLangObjectNull1) {
                    presenter.onBack();
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull2 = (presenter) != (null);
                // presenter.onRefresh()
                if (presenterJavaLangObjectNull2) {
                    // Id 6 comes from layoutCurrentPosition. It is the only case that calls
                    // onRefresh rather than onRefreshClicked.
                    presenter.onRefresh();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull3 = (presenter) != (null);
                // presenter.onCallClick()
                if (presenterJavaLangObjectNull3) {
                    // favoriteButton is a CheckBox, so it has already toggled when this click
                    // arrives. The binding neither reads nor resets its checked state.
                    presenter.onCallClick();
                }
                break;
            }
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull4 = (presenter) != (null);
                // presenter.onRefreshClicked()
                if (presenterJavaLangObjectNull4) {
                    // Id 7 comes from the mapControlLayout container.
                    presenter.onRefreshClicked();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull5 = (presenter) != (null);
                // presenter.onBack()
                if (presenterJavaLangObjectNull5) {
                    // Id 1 comes from buttonBack.
                    presenter.onBack();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull6 = (presenter) != (null);
                // presenter.onRefreshClicked()
                if (presenterJavaLangObjectNull6) {
                    // Id 2 comes from imageAlarm.
                    presenter.onRefreshClicked();
                }
                break;
            }
        }
    }
}
