/*
 * Implements the DIY bus route binding: it locates the views of the inflated layout, wires the
 * back button and the confirm text to click callbacks, and forwards those clicks to the current
 * presenter. A long of dirty bits records pending work. Setters and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears them under the instance lock. Only
 * the invalidate-all bit changes any view. A presenter change takes effect at click time, because
 * onItemClick reads mPresenter when the click happens.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ActivityRouteDiyBusRouteBindingImpl extends ActivityRouteDiyBusRouteBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array that mapBindings fills; slots 0 to
        // 2, used for the root, the back button and the confirm text, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.title_icon, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.station_detail, 7);
        sViewsWithIds.put(R.id.detail, 8);
        sViewsWithIds.put(R.id.depart, 9);
        sViewsWithIds.put(R.id.pipe, 10);
        sViewsWithIds.put(R.id.arrival, 11);
        sViewsWithIds.put(R.id.region_layout, 12);
        sViewsWithIds.put(R.id.region, 13);
        sViewsWithIds.put(R.id.radio_group, 14);
        sViewsWithIds.put(R.id.bus_lint_up, 15);
        sViewsWithIds.put(R.id.bus_lint_down, 16);
        sViewsWithIds.put(R.id.radio_group_divider, 17);
        sViewsWithIds.put(R.id.bus_list, 18);
        sViewsWithIds.put(R.id.bottom_shadow, 19);
        sViewsWithIds.put(R.id.layout_bottom_button, 20);
    }
    /**
     * All bits start set; the invalidateAll() call at the end of the constructor narrows this to the
     * invalidate-all bit 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public ActivityRouteDiyBusRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the size of the bindings array, one slot beyond the highest index, 20, used in the
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityRouteDiyBusRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RadioGroup) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.confirmText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // This runs after both callbacks are created, so the first executeBindings() attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setter or
        // invalidateAll, because each of them leaves a bit set in mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a presenter bit set earlier is dropped;
                // executeBindings acts on no bit but 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 54, telling the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 54 is the id of the presenter variable
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.route.IRouteDiyBusRoutePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.route.IRouteDiyBusRoutePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: with the flags at 0 this leaves 0x1; executeBindings then finds 0x1 & 0x2
            // == 0 and attaches nothing, and the new presenter is used on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 54 changed, then schedules a rebind.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock, so a setter running during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on invalidate-all, that is after construction or an explicit
        // invalidateAll().
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmText.setOnClickListener(mCallback2);
            this.backButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the click listeners built in the constructor with their source id: 1, the back
        // button, calls release and 2, the confirm text, calls loadRoute, each skipped when no
        // presenter is set.
        if (sourceId == 1) {
            // localize variables for thread safety
            // presenter
            com.skt.tts.mobility.ui.route.IRouteDiyBusRoutePresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.release();
            }
        }
        else if (sourceId == 2) {
            // presenter
            com.skt.tts.mobility.ui.route.IRouteDiyBusRoutePresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.loadRoute();
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
