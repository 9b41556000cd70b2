/*
 * Concrete binding that locates the action bar's views in a view tree, wires ten click listeners
 * to them and forwards each click to the current ISubwayHomePresenter. Construction maps the views
 * into a 17-slot array, passes them to the abstract parent, creates one listener per click id and
 * calls invalidateAll, so the next executeBindings pass installs the listeners. After that,
 * setPresenter only swaps the presenter and sets a dirty bit. onItemClick reads the presenter
 * fresh on every click and does nothing while it is null. mDirtyFlags is the shared state, guarded
 * by the object's monitor in every method that touches it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.subway.ISubwayHomePresenter;

public class ActionBarSubwaySearchDoubleBindingImpl extends ActionBarSubwaySearchDoubleBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. These six ids fill slots 11 to 16 for
     * views that get no listener, while slots 0 to 10 hold the root and the ten clickable views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_via, 11);
        sViewsWithIds.put(R.id.departure_layout, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.transfer_layout, 14);
        sViewsWithIds.put(R.id.line_1, 15);
        sViewsWithIds.put(R.id.arrive_layout, 16);
    }
    // views
    public final RelativeLayout rootLayout2;
    /**
     * One listener per click id, each built with this binding and its id; onItemClick switches on
     * that id.
     */
    public final View.OnClickListener mClickListener7;
    public final View.OnClickListener mClickListener5;
    public final View.OnClickListener mClickListener3;
    public final View.OnClickListener mClickListener1;
    public final View.OnClickListener mClickListener8;
    public final View.OnClickListener mClickListener6;
    public final View.OnClickListener mClickListener4;
    public final View.OnClickListener mClickListener2;
    public final View.OnClickListener mClickListener10;
    public final View.OnClickListener mClickListener9;

    /**
     * Allocates 17 slots because the highest index read in the next constructor is 16; a smaller
     * count would leave bindings[16] out of range.
     */
    public ActionBarSubwaySearchDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order in this super call must match the parent constructor's parameter order: slot 16
     * becomes arriveLayout, slot 7 departureText, slot 14 transferLayout, and so on. A mismatch
     * could throw ClassCastException or bind the wrong view.
     */
    public ActionBarSubwaySearchDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[11]
            , (View) bindings[13]
            , (View) bindings[15]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[14]
            );
        // Clears the tag on each view that gets a listener, and on the root below, before
        // setRootTag tags the root with this binding.
        this.departureText.setTag(null);
        this.swapIcon.setTag(null);
        this.backIcon.setTag(null);
        this.arrivalText.setTag(null);
        this.favoriteIcon.setTag(null);
        this.settingsIcon.setTag(null);
        // The root sits in slot 0 and is kept only in this class, since the parent constructor has
        // no parameter for it.
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.deleteIcon.setTag(null);
        this.micIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.viaText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener7 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 7);
        // The listeners are built before invalidateAll below, so they are non-null by the time
        // executeBindings installs them.
        mClickListener5 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        mClickListener3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mClickListener1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mClickListener8 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 8);
        mClickListener6 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 6);
        mClickListener4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mClickListener2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mClickListener10 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 10);
        mClickListener9 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 9);
        // Sets the flags to 2 so that the first executeBindings() pass installs all ten click listeners.
        invalidateAll();
    }

    /**
     * Runs on a rebind request. It copies and clears the flags first so that invalidations
     * arriving while views are updated are kept for the next pass rather than lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 0x2, set by invalidateAll(), installs listeners. A presenter change (0x1) needs no
        // rebinding, because every click reads this.presenter when it fires.
        long presenterDirtyFlags = dirtyFlags & 2;
        if (presenterDirtyFlags != 0) {

            // Click mapping, from view to id to presenter call: departureText 7 onHomeResume,
            // swapIcon 2 onFavoriteRemoved, backIcon 1 onSwipeDown, arrivalText 3 onShowDetails,
            // favoriteIcon 9 onNearbyClicked, settingsIcon 10 onHomeShown, deleteIcon 8
            // onRefreshClicked, micIcon 4 onMapLoaded, searchIcon 6 onClearViaClicked, viaText 5
            // onTrainArrivalClicked.
            this.departureText.setOnClickListener(mClickListener7);
            this.swapIcon.setOnClickListener(mClickListener2);
            this.backIcon.setOnClickListener(mClickListener1);
            this.arrivalText.setOnClickListener(mClickListener3);
            this.favoriteIcon.setOnClickListener(mClickListener9);
            this.settingsIcon.setOnClickListener(mClickListener10);
            this.deleteIcon.setOnClickListener(mClickListener8);
            this.micIcon.setOnClickListener(mClickListener4);
            this.searchIcon.setOnClickListener(mClickListener6);
            this.viaText.setOnClickListener(mClickListener5);
        }
    }

    /**
     * True while any flag bit is set, for example 0x1 right after setPresenter, until the next
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the flags rather than OR-ing them, so a pending 0x1 from setPresenter is dropped;
     * nothing is lost because bit 0x1 triggers no view work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns true only for variable id 54, which sets the presenter; any other id is ignored and
     * returns false. The cast throws ClassCastException if the value is not an
     * ISubwayHomePresenter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((ISubwayHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: flags of 0 become 0x1 here. executeBindings then tests 0x1 & 2, which is 0, so no
     * view is touched, and the new presenter takes effect on the next click.
     */
    @Override
    public void setPresenter(ISubwayHomePresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        // The notification fires even when the same presenter is set again, since no equality
        // check is made.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, android.view.View view) {
        // Ids not listed here fall through the switch and do nothing.
        switch(id) {
            case 7: {
                // localize variables for thread safety
                ISubwayHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Copying the field into a local means the null check and the call see the same
                // object, even if setPresenter runs on another thread in between.
                presenterJavaLangObjectNull = (presenter) != (null);
                // A null presenter makes every case a no-op, so clicks made before setPresenter
                // are silently dropped.
                if (presenterJavaLangObjectNull) {
                    presenter.onHomeResume();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ISubwayHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onTrainArrivalClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ISubwayHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onShowDetails();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ISubwayHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSwipeDown();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                ISubwayHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onRefreshClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ISubwayHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClearViaClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ISubwayHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onMapLoaded();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ISubwayHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onFavoriteRemoved();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                ISubwayHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onHomeShown();
                }
                break;
            }
            // The cases are not in id order. Because each case ends in break, their order has no
            // effect on which method runs.
            case 9: {
                // localize variables for thread safety
                ISubwayHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onNearbyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
