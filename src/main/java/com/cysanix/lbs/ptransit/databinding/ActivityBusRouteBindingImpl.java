/*
 * Wires the bus route screen's views to its presenter through data binding. The static id table
 * and mapBindings place the views in a 51-slot array. The constructor casts those slots into the
 * base class fields, clears the tags on the bound views and builds eleven click listeners, each
 * carrying a source id. A 0x2 dirty bit set by invalidateAll makes the next executeBindings attach
 * listeners to ten views. Later taps reach onItemClick, which switches on the source id and calls
 * the presenter stored by setPresenter, if one is set. After the field initialiser, every read or
 * write of dirtyFlags holds the binding's own lock.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

/**
 * Implements the Listener interface so that each generated click listener reports back to
 * onItemClick with its source id.
 */
public class ActivityBusRouteBindingImpl extends ActivityBusRouteBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings receives null for includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 50 are found by resource id through this table. Slots 0 to 10 are not
        // listed; they are the root and the ten views that later receive click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 11);
        sViewsWithIds.put(R.id.title_icon, 12);
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.frameLayout, 15);
        sViewsWithIds.put(R.id.layout_title_open, 16);
        sViewsWithIds.put(R.id.title_icon_open, 17);
        sViewsWithIds.put(R.id.title_text_open, 18);
        sViewsWithIds.put(R.id.line_open, 19);
        sViewsWithIds.put(R.id.sliding_layout, 20);
        sViewsWithIds.put(R.id.bus_map, 21);
        sViewsWithIds.put(R.id.bottom_drawer, 22);
        sViewsWithIds.put(R.id.handler, 23);
        sViewsWithIds.put(R.id.station_detail, 24);
        sViewsWithIds.put(R.id.station_detail_top, 25);
        sViewsWithIds.put(R.id.bus_name_layout, 26);
        sViewsWithIds.put(R.id.bus_name, 27);
        sViewsWithIds.put(R.id.detail, 28);
        sViewsWithIds.put(R.id.depart, 29);
        sViewsWithIds.put(R.id.pipe, 30);
        sViewsWithIds.put(R.id.arrival, 31);
        sViewsWithIds.put(R.id.start_end_time_data_layout, 32);
        sViewsWithIds.put(R.id.start_end_time_data, 33);
        sViewsWithIds.put(R.id.interval_data_layout, 34);
        sViewsWithIds.put(R.id.interval_data, 35);
        sViewsWithIds.put(R.id.favorite_button2, 36);
        sViewsWithIds.put(R.id.station_detail_line, 37);
        sViewsWithIds.put(R.id.station_detail_bottom, 38);
        sViewsWithIds.put(R.id.depart_arrival, 39);
        sViewsWithIds.put(R.id.bus_region, 40);
        sViewsWithIds.put(R.id.radio_group, 41);
        sViewsWithIds.put(R.id.bus_lint_up, 42);
        sViewsWithIds.put(R.id.bus_lint_down, 43);
        sViewsWithIds.put(R.id.radio_group_divider, 44);
        sViewsWithIds.put(R.id.bus_list, 45);
        sViewsWithIds.put(R.id.bottom_shadow, 46);
        sViewsWithIds.put(R.id.current_position_background, 47);
        sViewsWithIds.put(R.id.current_position, 48);
        sViewsWithIds.put(R.id.floating_bus_refresh_background, 49);
        sViewsWithIds.put(R.id.floating_bus_refresh, 50);
    }
    // bit 0x1: presenter changed, bit 0x2: click listeners still to be bound
    public long dirtyFlags = -1L;
    /**
     * The root view from slot 0, whose tag the constructor clears.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener forwards to onItemClick with the id it was given at construction. The number
     * in a field's name differs from that id: for example, mCallback12 carries 3 and mCallback24
     * carries 11.
     */
    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback18;
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback16;
    public final android.view.View.OnClickListener mCallback14;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback20;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback22;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback24;

    public ActivityBusRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 51 is the size of the bindings array, covering slots 0 to 50, and 50 is the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    public ActivityBusRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads one slot. That slot must hold a view of the cast type or a
        // ClassCastException is thrown, so the layout and this argument order must change
        // together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[46]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RadioGroup) bindings[41]
            , (android.view.View) bindings[44]
            , (android.widget.Button) bindings[7]
            , (com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        // Runs after super, so these fields are already assigned from the slot 0 to 10 views.
        this.favoriteLayout.setTag(null);
        this.upDirectionLayout.setTag(null);
        this.downDirectionLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.upButton.setTag(null);
        this.downButton.setTag(null);
        this.backButton.setTag(null);
        this.refreshButton.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.currentPositionButton.setTag(null);
        this.mapButton.setTag(null);
        setRootTag(root);
        // Listener ids must match the cases in onItemClick. A new listener needs a new case there,
        // and reusing an id gives two views the same action.
        mCallback12 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 9);
        mCallback8 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 10);
        mCallback6 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 6);
        mCallback24 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 11);
        // Called last, after every final field is assigned, so the first rebind it requests finds
        // the listeners ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which clears any pending 0x1 bit. executeBindings tests
            // only 0x2, so the listener pass still runs.
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, when -1L sets every bit, until the first executeBindings
            // zeroes the flags. It becomes true again after any setPresenter or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // 54 is the id of the presenter variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 54 is handled; any other id returns false, telling the caller that this binding
        // has no such variable. A value of the wrong type throws ClassCastException at the cast.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.bus.IBusRoutePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.bus.IBusRoutePresenter Presenter) {
        // onItemClick reads this field at the moment of each tap, so a new presenter takes effect
        // on the next tap even before any rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            // The OR keeps a pending 0x2, so setting a presenter before the first rebind does not
            // cancel the listener wiring.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 54, the same id that setVariable accepts.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    // this binding observes no fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so bits set while views are being updated
        // stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 causes work. A presenter change (0x1) on its own updates nothing, because
        // the listeners look up the presenter when tapped. Example: after construction the flags
        // are 0x2, so the first pass attaches all ten listeners, and later passes triggered only
        // by setPresenter skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // favoriteLayout gets id 6, which calls onReturnClicked.
            this.favoriteLayout.setOnClickListener(mCallback6);
            // upDirectionLayout gets id 9 (onCurrentLocationClicked).
            this.upDirectionLayout.setOnClickListener(mCallback20);
            // downDirectionLayout gets id 10 (onFavoriteToggled(false)).
            this.downDirectionLayout.setOnClickListener(mCallback22);
            // upButton gets id 8 (onRouteRefresh).
            this.upButton.setOnClickListener(mCallback16);
            // downButton gets id 7 (onNavigationStarted).
            this.downButton.setOnClickListener(mCallback18);
            this.backButton.setOnClickListener(mCallback2);
            // refreshButton shares mCallback22 with downDirectionLayout, so taps on either view
            // arrive as id 10.
            this.refreshButton.setOnClickListener(mCallback22);
            // favoriteCheckBox gets id 4 (onReturnClicked), currentPositionButton id 2
            // (onHomeClicked) and mapButton id 11 (onMapClicked).
            this.favoriteCheckBox.setOnClickListener(mCallback10);
            this.currentPositionButton.setOnClickListener(mCallback8);
            this.mapButton.setOnClickListener(mCallback24);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.skt.tts.mobility.ui.bus.IBusRoutePresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;


        // True when a presenter is set. When it is false, every case below does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        // Source ids 1 to 11 match those given to the listeners in the constructor. For example,
        // backButton holds mCallback2, which carries id 1. Any other id falls through with no
        // action.
        switch(sourceId) {
            case 1: {
                if (presenterJavaLangObjectNull) {
                    presenter.onCloseClicked();
                }
                break;
            }
            case 2: {
                if (presenterJavaLangObjectNull) {
                    presenter.onHomeClicked();
                }
                break;
            }
            case 3: {
                if (presenterJavaLangObjectNull) {
                    presenter.onCloseClicked();
                }
                break;
            }
            case 4: {
                if (presenterJavaLangObjectNull) {
                    presenter.onReturnClicked();
                }
                break;
            }
            case 5: {
                if (presenterJavaLangObjectNull) {
                    presenter.onHomeClicked();
                }
                break;
            }
            case 6: {
                if (presenterJavaLangObjectNull) {
                    presenter.onReturnClicked();
                }
                break;
            }
            case 7: {
                if (presenterJavaLangObjectNull) {
                    presenter.onNavigationStarted();
                }
                break;
            }
            case 8: {
                if (presenterJavaLangObjectNull) {
                    presenter.onRouteRefresh();
                }
                break;
            }
            case 9: {
                if (presenterJavaLangObjectNull) {
                    presenter.onCurrentLocationClicked();
                }
                break;
            }
            case 10: {
                if (presenterJavaLangObjectNull) {
                    // Passes the constant false whichever view fired id 10, so refreshButton and
                    // downDirectionLayout produce the same call.
                    presenter.onFavoriteToggled(false);
                }
                break;
            }
            // Example: mapButton holds mCallback24, which carries id 11, so a tap on it lands here
            // and calls onMapClicked.
            case 11: {
                if (presenterJavaLangObjectNull) {
                    presenter.onMapClicked();
                }
                break;
            }
        }
    }
}
