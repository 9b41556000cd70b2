/*
 * Concrete binding that maps a 16-slot view array onto the parent's fields, attaches two click
 * listeners to the header buttons and forwards clicks to IBusAddingPresenter. Construction creates
 * both listeners and calls invalidateAll, whose flag 0x2 makes the next executeBindings install
 * them. setPresenter stores the presenter and sets 0x1, which executeBindings does not act on, so
 * the presenter is read only when a click happens. mDirtyFlags is read and written under the
 * object's monitor in every method that touches it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.bus.IBusAddingPresenter;

/**
 * Sends header button clicks to IBusAddingPresenter. The left button has id 1 and calls onBackClicked.
 * The right button has id 2 and calls onHomeClicked.
 */
public class ActivityBusAddingBindingImpl extends ActivityBusAddingBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The thirteen ids fill slots 3 to 15. Slot 0 is the root, and slots 1 and 2 are the left and
     * right buttons, the only views with listeners.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.layout_icon, 6);
        sViewsWithIds.put(R.id.favorite_list_icon, 7);
        sViewsWithIds.put(R.id.layout_bus_stop, 8);
        sViewsWithIds.put(R.id.bus_stop_station_name, 9);
        sViewsWithIds.put(R.id.bus_stop_rt, 10);
        sViewsWithIds.put(R.id.pipe, 11);
        sViewsWithIds.put(R.id.bus_stop_direction, 12);
        sViewsWithIds.put(R.id.layout_shadow_8dp, 13);
        sViewsWithIds.put(R.id.shadow_8dp, 14);
        sViewsWithIds.put(R.id.bus_number_list_view, 15);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The number in each name is the id passed to onItemClick.
     */
    public final android.view.View.OnClickListener mClickListener2;
    public final android.view.View.OnClickListener mClickListener1;

    public ActivityBusAddingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots, because the highest index read is 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityBusAddingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. Slot 12 becomes the direction text, 10
        // the rt text and 9 the stop name, so bus_stop_direction, bus_stop_rt and
        // bus_stop_station_name land in those fields; slot 11, pipe, becomes line.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[5]
            , (View) bindings[11]
            , (ImageView) bindings[14]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (TextView) bindings[4]
            );
        // The root ConstraintLayout is kept in this class because the parent has no field for it.
        // Its tag and the buttons' tags are cleared before setRootTag ties the root to this
        // binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftImageButton.setTag(null);
        this.rightImageButton.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mClickListener1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 2 so that the first executeBindings() pass attaches both button listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock; a setPresenter call during binding sets 0x1
        // again, and hasPendingBindings sees it afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long presenterDirtyFlags = dirtyFlags & 2;
        if (presenterDirtyFlags != 0) {

            this.leftImageButton.setOnClickListener(mClickListener1);
            this.rightImageButton.setOnClickListener(mClickListener2);
        }
    }

    /**
     * True whenever any bit is set, including 0x1, which causes no view work.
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
     * Overwrites the flags with 2 rather than OR-ing, so the value is 2 whatever was pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Id 54 is the only accepted variable; a value of another type throws ClassCastException in
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((IBusAddingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This neither clears nor reattaches the listeners; an existing listener picks up the new
     * presenter on its next click.
     */
    @Override
    public void setPresenter(IBusAddingPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Unknown ids do nothing, and a null presenter makes ids 1 and 2 no-ops as well.
     */
    @Override
    public final void onItemClick(int id, android.view.View view) {
        switch(id) {
            case 1: {
                // localize variables for thread safety
                IBusAddingPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IBusAddingPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onHomeClicked();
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
